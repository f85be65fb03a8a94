package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import rocas.minerales.piedrasyatribuciones.R;

/** Views of the filtrado layout (root LinearLayout). */
public final class FiltradoBinding {
    private final LinearLayout rootView;

    public final Button reportButton;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recycler;

    private FiltradoBinding(LinearLayout rootView, Button reportButton, ImageView image, TextView title,
            TextView subtitle, RecyclerView recycler) {
        this.rootView = rootView;
        this.reportButton = reportButton;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static FiltradoBinding bind(View rootView) {
        return new FiltradoBinding((LinearLayout) rootView,
                find(rootView, R.id.reportButton), find(rootView, R.id.image), find(rootView, R.id.title),
                find(rootView, R.id.subtitle), find(rootView, R.id.recycler));
    }

    public static FiltradoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filtrado, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
