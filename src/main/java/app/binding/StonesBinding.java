/*
 * Holds typed references to the views of an inflated stones layout: the search field with its
 * clear and filter icons, the results recycler, a suggestion button, and the empty state with its
 * animation and text. bind resolves every id under the given root; inflate creates that root first
 * and can add it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

/** Views of the stones layout (root RelativeLayout); emptyView holds emptyAnimation and emptyText. */
public final class StonesBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    private final RelativeLayout rootView;

    public final LinearLayout emptyView;
    public final Button suggestionButton;
    public final EditText searchField;
    public final RecyclerView recycler;
    public final ImageView filterIcon;
    public final ImageView clearButton;
    public final TextView emptyText;
    public final LottieAnimationView emptyAnimation;

    private StonesBinding(RelativeLayout rootView, LinearLayout emptyView, Button suggestionButton,
            EditText searchField, RecyclerView recycler, ImageView filterIcon, ImageView clearButton,
            TextView emptyText, LottieAnimationView emptyAnimation) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.suggestionButton = suggestionButton;
        this.searchField = searchField;
        this.recycler = recycler;
        this.filterIcon = filterIcon;
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.emptyAnimation = emptyAnimation;
    }

    public RelativeLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static StonesBinding bind(View rootView) {
        // Each id is resolved in argument order, which must match the constructor. filterIcon and
        // clearButton are both ImageViews, so swapping them would compile and bind the wrong view.
        return new StonesBinding((RelativeLayout) rootView,
                requireChildViewById(rootView, R.id.emptyView), requireChildViewById(rootView, R.id.suggestionButton),
                requireChildViewById(rootView, R.id.searchField), requireChildViewById(rootView, R.id.recycler),
                requireChildViewById(rootView, R.id.filterIcon), requireChildViewById(rootView, R.id.clearButton),
                requireChildViewById(rootView, R.id.emptyText), requireChildViewById(rootView, R.id.emptyAnimation));
    }

    public static StonesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the stones root itself, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.stones, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
