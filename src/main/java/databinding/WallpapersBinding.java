/*
 * Gathers the views of an inflated wallpapers screen into typed fields: the category list, the
 * wallpaper grid, and the carousel with its action button. It also holds the blurred preview panel
 * with two toggles and save, close and apply buttons, plus a loading text. bind resolves each id
 * under a FrameLayout root, and inflate builds that root first, attaching it only on request. The
 * fields are final, so one binding serves exactly one inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import rocas.minerales.piedrasyatribuciones.BlurView;
import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

/**
 * Views of the wallpapers layout (root FrameLayout). Layers from back to front: backgroundImage,
 * categoryList, gridLayout (wallpaperGrid), carouselLayout (carouselRecyclerview, actionButton with
 * actionIcon and actionText), wallpaperpan (previews and controlsPanel), loadingLayout.
 */
public final class WallpapersBinding {
    private final FrameLayout rootView;

    public final TextView actionText;
    public final ImageView actionIcon;
    public final LinearLayout actionButton;
    /**
     * The view at this id is a TextView, so only TextView methods apply to it.
     */
    public final TextView loadingLayout;
    /**
     * wallpaperpan is typed as the app's BlurView, so the view at that id must be of that class.
     */
    public final BlurView wallpaperpan;
    public final ImageView firstToggleIcon;
    public final ImageView secondToggleIcon;
    public final FrameLayout firstToggle;
    public final FrameLayout secondToggle;
    public final LinearLayout controlsPanel;
    public final ImageView previewImage;
    public final ImageView previewBackground;
    /**
     * saveButton, closeButton and applyButton share the Button type; their order in bind decides
     * which id lands in which field.
     */
    public final Button saveButton;
    public final Button closeButton;
    public final Button applyButton;
    /**
     * gridLayout is the FrameLayout around wallpaperGrid; hiding it hides the grid along with it.
     */
    public final FrameLayout gridLayout;
    public final RecyclerView wallpaperGrid;
    public final LinearLayout carouselLayout;
    /**
     * The same type that CarouselAdapter takes as its scroll target.
     */
    public final CarouselRecyclerview carouselRecyclerview;
    public final ImageView backgroundImage;
    public final RecyclerView categoryList;

    /**
     * Parameter order mirrors the argument order in bind. Several types repeat (ImageView,
     * FrameLayout, Button, TextView), so a misordered pair still compiles.
     */
    private WallpapersBinding(FrameLayout rootView, TextView actionText, ImageView actionIcon,
            LinearLayout actionButton, TextView loadingLayout, BlurView wallpaperpan,
            ImageView firstToggleIcon, ImageView secondToggleIcon, FrameLayout firstToggle,
            FrameLayout secondToggle, LinearLayout controlsPanel, ImageView previewImage,
            ImageView previewBackground, Button saveButton, Button closeButton, Button applyButton,
            FrameLayout gridLayout, RecyclerView wallpaperGrid, LinearLayout carouselLayout,
            CarouselRecyclerview carouselRecyclerview, ImageView backgroundImage,
            RecyclerView categoryList) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.actionButton = actionButton;
        this.loadingLayout = loadingLayout;
        this.wallpaperpan = wallpaperpan;
        this.firstToggleIcon = firstToggleIcon;
        this.secondToggleIcon = secondToggleIcon;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.controlsPanel = controlsPanel;
        this.previewImage = previewImage;
        this.previewBackground = previewBackground;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.gridLayout = gridLayout;
        this.wallpaperGrid = wallpaperGrid;
        this.carouselLayout = carouselLayout;
        this.carouselRecyclerview = carouselRecyclerview;
        this.backgroundImage = backgroundImage;
        this.categoryList = categoryList;
    }

    /**
     * The root passed to bind; use it as the displayed view.
     */
    public FrameLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static WallpapersBinding bind(View rootView) {
        // Example: for a layout without closeButton, the lookup fails right after saveButton
        // resolves, the exception names closeButton, and later ids are never looked up.
        return new WallpapersBinding((FrameLayout) rootView,
                requireChildViewById(rootView, R.id.actionText), requireChildViewById(rootView, R.id.actionIcon),
                requireChildViewById(rootView, R.id.actionButton), requireChildViewById(rootView, R.id.loadingLayout),
                requireChildViewById(rootView, R.id.wallpaperpan), requireChildViewById(rootView, R.id.firstToggleIcon),
                requireChildViewById(rootView, R.id.secondToggleIcon), requireChildViewById(rootView, R.id.firstToggle),
                requireChildViewById(rootView, R.id.secondToggle), requireChildViewById(rootView, R.id.controlsPanel),
                requireChildViewById(rootView, R.id.previewImage), requireChildViewById(rootView, R.id.previewBackground),
                requireChildViewById(rootView, R.id.saveButton), requireChildViewById(rootView, R.id.closeButton),
                requireChildViewById(rootView, R.id.applyButton), requireChildViewById(rootView, R.id.gridLayout),
                requireChildViewById(rootView, R.id.wallpaperGrid), requireChildViewById(rootView, R.id.carouselLayout),
                requireChildViewById(rootView, R.id.carouselRecyclerview), requireChildViewById(rootView, R.id.backgroundImage),
                requireChildViewById(rootView, R.id.categoryList));
    }

    public static WallpapersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so the returned view is the wallpapers root, which bind casts
        // to FrameLayout.
        View root = inflater.inflate(R.layout.wallpapers, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
