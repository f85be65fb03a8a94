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
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import rocas.minerales.piedrasyatribuciones.BlurView;
import rocas.minerales.piedrasyatribuciones.R;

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
    public final TextView loadingLayout;
    public final BlurView wallpaperpan;
    public final ImageView firstToggleIcon;
    public final ImageView secondToggleIcon;
    public final FrameLayout firstToggle;
    public final FrameLayout secondToggle;
    public final LinearLayout controlsPanel;
    public final ImageView previewImage;
    public final ImageView previewBackground;
    public final Button saveButton;
    public final Button closeButton;
    public final Button applyButton;
    public final FrameLayout gridLayout;
    public final RecyclerView wallpaperGrid;
    public final LinearLayout carouselLayout;
    public final CarouselRecyclerview carouselRecyclerview;
    public final ImageView backgroundImage;
    public final RecyclerView categoryList;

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

    public FrameLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static WallpapersBinding bind(View rootView) {
        return new WallpapersBinding((FrameLayout) rootView,
                find(rootView, R.id.actionText), find(rootView, R.id.actionIcon),
                find(rootView, R.id.actionButton), find(rootView, R.id.loadingLayout),
                find(rootView, R.id.wallpaperpan), find(rootView, R.id.firstToggleIcon),
                find(rootView, R.id.secondToggleIcon), find(rootView, R.id.firstToggle),
                find(rootView, R.id.secondToggle), find(rootView, R.id.controlsPanel),
                find(rootView, R.id.previewImage), find(rootView, R.id.previewBackground),
                find(rootView, R.id.saveButton), find(rootView, R.id.closeButton),
                find(rootView, R.id.applyButton), find(rootView, R.id.gridLayout),
                find(rootView, R.id.wallpaperGrid), find(rootView, R.id.carouselLayout),
                find(rootView, R.id.carouselRecyclerview), find(rootView, R.id.backgroundImage),
                find(rootView, R.id.categoryList));
    }

    public static WallpapersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpapers, parent, false);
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
