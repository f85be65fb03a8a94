package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import rocas.minerales.piedrasyatribuciones.R;

/** Views of the usages layout (root FrameLayout). */
public final class UsagesBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerList;

    private UsagesBinding(FrameLayout rootView, RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }

    public FrameLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the id when recyclerList is missing below rootView. */
    public static UsagesBinding bind(View rootView) {
        int id = R.id.recyclerList;
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new UsagesBinding((FrameLayout) rootView, recyclerList);
    }

    public static UsagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.usages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
