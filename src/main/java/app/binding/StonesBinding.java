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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import rocas.minerales.piedrasyatribuciones.R;

/** Views of the stones layout (root RelativeLayout); emptyView holds emptyAnimation and emptyText. */
public final class StonesBinding {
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
        return new StonesBinding((RelativeLayout) rootView,
                find(rootView, R.id.emptyView), find(rootView, R.id.suggestionButton),
                find(rootView, R.id.searchField), find(rootView, R.id.recycler),
                find(rootView, R.id.filterIcon), find(rootView, R.id.clearButton),
                find(rootView, R.id.emptyText), find(rootView, R.id.emptyAnimation));
    }

    public static StonesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stones, parent, false);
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
