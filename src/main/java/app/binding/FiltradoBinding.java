/*
 * Wraps an inflated filtrado layout. bind looks up the report button, image, title, subtitle and
 * recycler under the root and stores them as public final fields; inflate creates the layout
 * first. Callers use getRoot as the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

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
        // Arguments are evaluated left to right in the constructor's parameter order. title and
        // subtitle are both TextViews, so swapping them would still compile and bind the wrong
        // views.
        return new FiltradoBinding((LinearLayout) rootView,
                requireChildViewById(rootView, R.id.reportButton), requireChildViewById(rootView, R.id.image), requireChildViewById(rootView, R.id.title),
                requireChildViewById(rootView, R.id.subtitle), requireChildViewById(rootView, R.id.recycler));
    }

    public static FiltradoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the filtrado root, not the parent; the next line
        // attaches it when asked.
        View root = inflater.inflate(R.layout.filtrado, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
