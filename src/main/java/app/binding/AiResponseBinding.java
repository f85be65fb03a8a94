/*
 * Finds the reason text and the recycler inside an inflated ai_response layout and holds them as
 * typed fields. inflate builds the layout and can attach it; bind wraps a root that already
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

/** Views of the ai_response layout (root LinearLayout). */
public final class AiResponseBinding {
    private final LinearLayout rootView;

    public final TextView reason;
    public final RecyclerView recycler;

    private AiResponseBinding(LinearLayout rootView, TextView reason, RecyclerView recycler) {
        this.rootView = rootView;
        this.reason = reason;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static AiResponseBinding bind(View rootView) {
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new AiResponseBinding((LinearLayout) rootView,
                requireChildViewById(rootView, R.id.reason), requireChildViewById(rootView, R.id.recycler));
    }

    public static AiResponseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent, so
        // bind always receives the ai_response root.
        View root = inflater.inflate(R.layout.ai_response, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
