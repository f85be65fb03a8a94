/*
 * Collects the views of an inflated fragment_result screen into typed fields. These include the
 * stone carousel and its page-dot recycler, the chosen stone's image, name, subtitle and
 * description, the paragraph and other-stones lists, and the speak button. They also include the
 * yes and no vote buttons and the five-star rating block. bind looks up each id under a given
 * root, inflate creates that root first, and getRoot is what the caller displays. The fields are
 * final and set once, so a new layout needs a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import rocas.minerales.piedrasyatribuciones.R;

import static views.ChildViewFinder.requireChildViewById;

/**
 * Views of the fragment_result layout (root LinearLayout). speakButton holds speakerIcon,
 * voteLayout the two vote buttons, ratingLayout the title, starsLayout (star1..star5), footer and
 * rate button.
 */
public final class FragmentResultBinding {
    /**
     * Typed as LinearLayout so getRoot returns it without a cast; bind performs that cast once.
     */
    private final LinearLayout rootView;

    public final RecyclerView pageIndicatorRec;
    public final LinearLayout voteLayout;
    public final TextView matchLabel;
    /**
     * The view at charactersRec must be a CarouselRecyclerview to fit this field.
     */
    public final CarouselRecyclerview charactersRec;
    public final ImageView stoneImage;
    public final RecyclerView otherStonesRec;
    public final FrameLayout speakButton;
    public final ImageView speakerIcon;
    public final TextView stoneNameText;
    public final TextView descriptionText;
    public final RecyclerView paragraphsRec;
    public final TextView subtitleText;
    public final LinearLayout ratingLayout;
    /**
     * Five separate ImageButton fields, one per star, filled in order from ids star1 to star5.
     */
    public final ImageButton star1;
    public final ImageButton star2;
    public final ImageButton star3;
    public final ImageButton star4;
    public final ImageButton star5;
    public final TextView ratingFooter;
    public final Button rateButton;
    public final LinearLayout starsLayout;
    public final TextView ratingTitle;
    public final Button voteYesButton;
    public final Button voteNoButton;

    /**
     * Parameter order must match the argument order in bind. Many neighbouring parameters share a
     * type (five ImageButtons, several TextViews and RecyclerViews), so a swap still compiles.
     */
    private FragmentResultBinding(LinearLayout rootView, RecyclerView pageIndicatorRec,
            LinearLayout voteLayout, TextView matchLabel, CarouselRecyclerview charactersRec,
            ImageView stoneImage, RecyclerView otherStonesRec, FrameLayout speakButton,
            ImageView speakerIcon, TextView stoneNameText, TextView descriptionText,
            RecyclerView paragraphsRec, TextView subtitleText, LinearLayout ratingLayout,
            ImageButton star1, ImageButton star2, ImageButton star3, ImageButton star4,
            ImageButton star5, TextView ratingFooter, Button rateButton, LinearLayout starsLayout,
            TextView ratingTitle, Button voteYesButton, Button voteNoButton) {
        this.rootView = rootView;
        this.pageIndicatorRec = pageIndicatorRec;
        this.voteLayout = voteLayout;
        this.matchLabel = matchLabel;
        this.charactersRec = charactersRec;
        this.stoneImage = stoneImage;
        this.otherStonesRec = otherStonesRec;
        this.speakButton = speakButton;
        this.speakerIcon = speakerIcon;
        this.stoneNameText = stoneNameText;
        this.descriptionText = descriptionText;
        this.paragraphsRec = paragraphsRec;
        this.subtitleText = subtitleText;
        this.ratingLayout = ratingLayout;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingFooter = ratingFooter;
        this.rateButton = rateButton;
        this.starsLayout = starsLayout;
        this.ratingTitle = ratingTitle;
        this.voteYesButton = voteYesButton;
        this.voteNoButton = voteNoButton;
    }

    /**
     * Returns the root given to bind, which is the view to put on screen or return from a
     * fragment.
     */
    public LinearLayout getRoot() {return rootView;}

    /** Throws NullPointerException naming the first id that is missing below rootView. */
    public static FragmentResultBinding bind(View rootView) {
        // Example: if the layout lacks ratingFooter, every lookup up to star5 succeeds, the
        // exception names ratingFooter, and the constructor never runs.
        return new FragmentResultBinding((LinearLayout) rootView,
                requireChildViewById(rootView, R.id.pageIndicatorRec), requireChildViewById(rootView, R.id.voteLayout),
                requireChildViewById(rootView, R.id.matchLabel), requireChildViewById(rootView, R.id.charactersRec),
                requireChildViewById(rootView, R.id.stoneImage), requireChildViewById(rootView, R.id.otherStonesRec),
                requireChildViewById(rootView, R.id.speakButton), requireChildViewById(rootView, R.id.speakerIcon),
                requireChildViewById(rootView, R.id.stoneNameText), requireChildViewById(rootView, R.id.descriptionText),
                requireChildViewById(rootView, R.id.paragraphsRec), requireChildViewById(rootView, R.id.subtitleText),
                requireChildViewById(rootView, R.id.ratingLayout), requireChildViewById(rootView, R.id.star1),
                requireChildViewById(rootView, R.id.star2), requireChildViewById(rootView, R.id.star3), requireChildViewById(rootView, R.id.star4),
                requireChildViewById(rootView, R.id.star5), requireChildViewById(rootView, R.id.ratingFooter),
                requireChildViewById(rootView, R.id.rateButton), requireChildViewById(rootView, R.id.starsLayout),
                requireChildViewById(rootView, R.id.ratingTitle), requireChildViewById(rootView, R.id.voteYesButton),
                requireChildViewById(rootView, R.id.voteNoButton));
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the fragment_result root, which bind casts to LinearLayout;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
