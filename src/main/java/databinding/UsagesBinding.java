/*
 * Wraps an inflated usages layout and exposes its single recyclerList under a FrameLayout root.
 * inflate creates the layout and can add it to a parent; bind wraps a root that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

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
        // The root must be a FrameLayout, or the cast throws ClassCastException before the lookup
        // runs.
        return new UsagesBinding((FrameLayout) rootView, requireChildViewById(rootView, R.id.recyclerList));
    }

    public static UsagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value as the usages root rather than the parent.
        View root = inflater.inflate(R.layout.usages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
