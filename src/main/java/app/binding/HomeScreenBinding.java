/*
 * Holds typed references to the views of the home_screen layout, so callers can reach each widget
 * through a field instead of repeated id lookups. The static inflate method builds the view tree
 * from that layout and hands its root to bind. bind looks up every required child by its resource
 * id in a set order and, only when all are found, passes them to the private constructor. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * returned binding has every field non-null. The layout root must be a RelativeLayout, because
 * bind casts it to that type twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sofakingforever.stars.AnimatedStarsView;

import rocas.minerales.piedrasyatribuciones.BlurView;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.RotateLoading;

/**
 * Instances come only from bind or inflate, since the constructor is private. Every view field is
 * public final, so the references are fixed once bind returns and callers read them directly
 * without getters.
 */
public final class HomeScreenBinding {
    /**
     * Holds the same RelativeLayout object that bind received as its root. historyProfileLLayout
     * also holds this object, so the two fields always refer to one view.
     */
    private final RelativeLayout rootLayout;

    /**
     * Each public field below is filled by bind from the child whose R.id has the same name, with
     * four exceptions. The three fields bound to the filterTag ids are looked up under those ids.
     * historyProfileLLayout is the root itself. The declared type of each field is the type that
     * bind requires the element under that id to have.
     */
    public final TextView casesColumnHeader;
    public final EditText clientTestAttemptMenu;
    /**
     * bind stores this RecyclerView as it finds it and sets neither an adapter nor a layout
     * manager on it. The same holds for historyRRView and itemRRViewList.
     */
    public final RecyclerView clientTestAttemptsList;
    /**
     * The element with id contentScrollView must be a RelativeLayout or a subclass, since bind
     * assigns the lookup result to this type. Any other class under that id makes bind throw
     * ClassCastException.
     */
    public final RelativeLayout contentScrollView;
    public final BlurView contentScrollViewCase;
    public final LinearLayout createClientPanel;
    public final Button createEditClientForm;
    public final Button createTestAttemptButton;
    public final ImageView cropImageSync;
    public final ImageView crossPhotoBtn;
    public final TextView crossSeparators;
    public final ImageView debugImage;
    public final ImageView debugImageHeader;
    public final ImageView deleteTestAttempt;
    public final LinearLayout descriptionPanel;
    public final LinearLayout drawerAppPanel;
    public final DatePicker exportDatePicker;
    public final ImageView exportPicker;
    public final BlurView exportPickerPreview;
    public final TextView exportPickerPreviewMenuText;
    public final TextView exportPickerPreviewText;
    public final TextView exportPickerText;
    /**
     * Filled from R.id.filterTag, not from an id matching this field name, so searching the layout
     * for this name will not find its element.
     */
    public final RelativeLayout firstMinerailRRLayout;
    /**
     * Filled from R.id.filterTagText, and that element must be a TextView or a subclass.
     */
    public final TextView firstSideMineralText;
    /**
     * Filled from R.id.filterTagSort, and that element must be a RelativeLayout or a subclass.
     */
    public final RelativeLayout firstSideRockRLayout;
    public final LinearLayout fixInformationBtn;
    public final LinearLayout formGroupLayout;
    /**
     * bind only stores the Lottie animation views, this one and historyTextNoteAnimView. It does
     * not load, start or stop an animation on either of them.
     */
    public final LottieAnimationView historyAnimView;
    public final LinearLayout historyClientLayout;
    public final RelativeLayout historyContentScrollView;
    /**
     * Not looked up by id. bind assigns the cast root view here, so this field and getRootLayout
     * return the same object, and no element with a historyProfileLLayout id is searched for.
     */
    public final RelativeLayout historyProfileLLayout;
    public final RecyclerView historyRRView;
    public final LinearLayout historySleepLayout;
    public final LinearLayout historyProfileTextLayout;
    public final TextView historyTextDuration;
    public final LottieAnimationView historyTextNoteAnimView;
    public final ImageView historyTextNoteImageView;
    public final RotateLoading historyTextNoteLoading;
    public final RotateLoading historyTextProfileIsLoadingLoading;
    public final LinearLayout historyTextWakeLayout;
    public final Button historyViewProgressStepBtn;
    public final RelativeLayout historyViewProgressStepLi;
    public final TextView historyViewProgressStepText;
    /**
     * Both star views are required and only stored. bind sets no property on either of them.
     */
    public final AnimatedStarsView homeAnimatedBackground;
    public final AnimatedStarsView homeAnimatedBackgroundCase;
    public final LinearLayout homeViewCasesBtn;
    public final ImageView imageBuildProfile;
    public final TextView infoSeparators;
    public final LinearLayout informationViewPictureBtn;
    public final LinearLayout internalStorageClientPanel;
    public final RelativeLayout itemRRViewLayout;
    public final RecyclerView itemRRViewList;
    public final ImageView itsMe;
    public final LinearLayout keyboardClientPanel;
    public final RelativeLayout modalSync;
    public final EditText modalSyncContentInput;
    public final LinearLayout nightTimeDrawerLi;

    /**
     * Only assigns each argument to its field and checks nothing, so the non-null guarantee comes
     * entirely from bind, its sole caller. The arguments are positional and many share a type.
     * Swapping two TextView or LinearLayout arguments in the call inside bind would still compile,
     * but would bind the wrong views to those fields.
     */
    private HomeScreenBinding(RelativeLayout rootView, TextView casesColumnHeader,
            EditText clientTestAttemptMenu, RecyclerView clientTestAttemptsList,
            RelativeLayout contentScrollView, BlurView contentScrollViewCase,
            LinearLayout createClientPanel, Button createEditClientForm,
            Button createTestAttemptButton, ImageView cropImageSync, ImageView crossPhotoBtn,
            TextView crossSeparators, ImageView debugImage, ImageView debugImageHeader,
            ImageView deleteTestAttempt, LinearLayout descriptionPanel, LinearLayout drawerAppPanel,
            DatePicker exportDatePicker, ImageView exportPicker, BlurView exportPickerPreview,
            TextView exportPickerPreviewMenuText, TextView exportPickerPreviewText, TextView exportPickerText,
            RelativeLayout firstMinerailRRLayout, TextView firstSideMineralText,
            RelativeLayout firstSideRockRLayout, LinearLayout fixInformationBtn,
            LinearLayout formGroupLayout,
            LottieAnimationView historyAnimView, LinearLayout historyClientLayout,
            RelativeLayout historyContentScrollView, RelativeLayout historyProfileLLayout,
            RecyclerView historyRRView, LinearLayout historySleepLayout,
            LinearLayout historyProfileTextLayout, TextView historyTextDuration,
            LottieAnimationView historyTextNoteAnimView, ImageView historyTextNoteImageView,
            RotateLoading historyTextNoteLoading, RotateLoading historyTextProfileIsLoadingLoading,
            LinearLayout historyTextWakeLayout, Button historyViewProgressStepBtn,
            RelativeLayout historyViewProgressStepLi, TextView historyViewProgressStepText,
            AnimatedStarsView homeAnimatedBackground, AnimatedStarsView homeAnimatedBackgroundCase,
            LinearLayout homeViewCasesBtn, ImageView imageBuildProfile,
            TextView infoSeparators, LinearLayout informationViewPictureBtn,
            LinearLayout internalStorageClientPanel, RelativeLayout itemRRViewLayout,
            RecyclerView itemRRViewList, ImageView itsMe,
            LinearLayout keyboardClientPanel, RelativeLayout modalSync,
            EditText modalSyncContentInput, LinearLayout nightTimeDrawerLi) {
        this.rootLayout = rootView;
        this.casesColumnHeader = casesColumnHeader;
        this.clientTestAttemptMenu = clientTestAttemptMenu;
        this.clientTestAttemptsList = clientTestAttemptsList;
        this.contentScrollView = contentScrollView;
        this.contentScrollViewCase = contentScrollViewCase;
        this.createClientPanel = createClientPanel;
        this.createEditClientForm = createEditClientForm;
        this.createTestAttemptButton = createTestAttemptButton;
        this.cropImageSync = cropImageSync;
        this.crossPhotoBtn = crossPhotoBtn;
        this.crossSeparators = crossSeparators;
        this.debugImage = debugImage;
        this.debugImageHeader = debugImageHeader;
        this.deleteTestAttempt = deleteTestAttempt;
        this.descriptionPanel = descriptionPanel;
        this.drawerAppPanel = drawerAppPanel;
        this.exportDatePicker = exportDatePicker;
        this.exportPicker = exportPicker;
        this.exportPickerPreview = exportPickerPreview;
        this.exportPickerPreviewMenuText = exportPickerPreviewMenuText;
        this.exportPickerPreviewText = exportPickerPreviewText;
        this.exportPickerText = exportPickerText;
        this.firstMinerailRRLayout = firstMinerailRRLayout;
        this.firstSideMineralText = firstSideMineralText;
        this.firstSideRockRLayout = firstSideRockRLayout;
        this.fixInformationBtn = fixInformationBtn;
        this.formGroupLayout = formGroupLayout;
        this.historyAnimView = historyAnimView;
        this.historyClientLayout = historyClientLayout;
        this.historyContentScrollView = historyContentScrollView;
        this.historyProfileLLayout = historyProfileLLayout;
        this.historyRRView = historyRRView;
        this.historySleepLayout = historySleepLayout;
        this.historyProfileTextLayout = historyProfileTextLayout;
        this.historyTextDuration = historyTextDuration;
        this.historyTextNoteAnimView = historyTextNoteAnimView;
        this.historyTextNoteImageView = historyTextNoteImageView;
        this.historyTextNoteLoading = historyTextNoteLoading;
        this.historyTextProfileIsLoadingLoading = historyTextProfileIsLoadingLoading;
        this.historyTextWakeLayout = historyTextWakeLayout;
        this.historyViewProgressStepBtn = historyViewProgressStepBtn;
        this.historyViewProgressStepLi = historyViewProgressStepLi;
        this.historyViewProgressStepText = historyViewProgressStepText;
        this.homeAnimatedBackground = homeAnimatedBackground;
        this.homeAnimatedBackgroundCase = homeAnimatedBackgroundCase;
        this.homeViewCasesBtn = homeViewCasesBtn;
        this.imageBuildProfile = imageBuildProfile;
        this.infoSeparators = infoSeparators;
        this.informationViewPictureBtn = informationViewPictureBtn;
        this.internalStorageClientPanel = internalStorageClientPanel;
        this.itemRRViewLayout = itemRRViewLayout;
        this.itemRRViewList = itemRRViewList;
        this.itsMe = itsMe;
        this.keyboardClientPanel = keyboardClientPanel;
        this.modalSync = modalSync;
        this.modalSyncContentInput = modalSyncContentInput;
        // This is the last assignment. Because the fields are final, nothing can replace these
        // references after the constructor returns.
        this.nightTimeDrawerLi = nightTimeDrawerLi;
    }

    /**
     * Returns the RelativeLayout passed to bind as the root of the tree, which is the same object
     * as historyProfileLLayout.
     */
    public RelativeLayout getRootLayout() {return rootLayout;}

    /**
     * Looks up the required views one at a time in the order of the nested ifs and keeps each
     * result in a local. Each level runs only if the previous view was found. So the first absent
     * id ends the search, control falls out of every open block to the throw at the end, and later
     * ids are never checked. For example, if the layout lacks only debugImage and itsMe, the
     * message names debugImage. itsMe is reported only once debugImage is present again.
     */
    public static HomeScreenBinding bind(View rootView) {
        // Holds the id being looked up at each step. After a failed check it still names the view
        // that was not found, which is what the error path after the nested blocks reads.
        int rootViewId;
        rootViewId = R.id.casesColumnHeader;
        // ViewBindings.findChildViewById is generic in its return type, so its result is cast to
        // the declared type of this local. An element of an incompatible class under this id
        // throws ClassCastException at this assignment instead of reaching the null check.
        TextView casesColumnHeader = ViewBindings.findChildViewById(rootView, rootViewId);
        // A null result means no view with this id was found under rootView. That skips every
        // remaining lookup as well as the return.
        if (casesColumnHeader != null) {
            rootViewId = R.id.clientTestAttemptMenu;
            EditText clientTestAttemptMenu = ViewBindings.findChildViewById(rootView, rootViewId);
            // If clientTestAttemptMenu is absent, casesColumnHeader has already been found but is
            // simply dropped when the exception is thrown. bind never returns a partly filled
            // binding.
            if (clientTestAttemptMenu != null) {
                rootViewId = R.id.clientTestAttemptsList;
                RecyclerView clientTestAttemptsList = ViewBindings.findChildViewById(rootView, rootViewId);
                if (clientTestAttemptsList != null) {
                    rootViewId = R.id.contentScrollView;
                    RelativeLayout contentScrollView = ViewBindings.findChildViewById(rootView, rootViewId);
                    if (contentScrollView != null) {
                        rootViewId = R.id.contentScrollViewCase;
                        BlurView contentScrollViewCase = ViewBindings.findChildViewById(rootView, rootViewId);
                        if (contentScrollViewCase != null) {
                            rootViewId = R.id.createClientPanel;
                            LinearLayout createClientPanel = ViewBindings.findChildViewById(rootView, rootViewId);
                            if (createClientPanel != null) {
                                rootViewId = R.id.createEditClientForm;
                                Button createEditClientForm = ViewBindings.findChildViewById(rootView, rootViewId);
                                if (createEditClientForm != null) {
                                    rootViewId = R.id.createTestAttemptButton;
                                    Button createTestAttemptButton = ViewBindings.findChildViewById(rootView, rootViewId);
                                    if (createTestAttemptButton != null) {
                                        rootViewId = R.id.cropImageSync;
                                        ImageView cropImageSync = ViewBindings.findChildViewById(rootView, rootViewId);
                                        if (cropImageSync != null) {
                                            rootViewId = R.id.crossPhotoBtn;
                                            ImageView crossPhotoBtn = ViewBindings.findChildViewById(rootView, rootViewId);
                                            if (crossPhotoBtn != null) {
                                                rootViewId = R.id.crossSeparators;
                                                TextView crossSeparators = ViewBindings.findChildViewById(rootView, rootViewId);
                                                if (crossSeparators != null) {
                                                    rootViewId = R.id.debugImage;
                                                    ImageView debugImage = ViewBindings.findChildViewById(rootView, rootViewId);
                                                    if (debugImage != null) {
                                                        rootViewId = R.id.debugImageHeader;
                                                        ImageView debugImageHeader = ViewBindings.findChildViewById(rootView, rootViewId);
                                                        if (debugImageHeader != null) {
                                                            rootViewId = R.id.deleteTestAttempt;
                                                            ImageView deleteTestAttempt = ViewBindings.findChildViewById(rootView, rootViewId);
                                                            if (deleteTestAttempt != null) {
                                                                rootViewId = R.id.descriptionPanel;
                                                                LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                if (descriptionPanel != null) {
                                                                    rootViewId = R.id.drawerAppPanel;
                                                                    LinearLayout drawerAppPanel = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                    if (drawerAppPanel != null) {
                                                                        rootViewId = R.id.exportDatePicker;
                                                                        DatePicker exportDatePicker = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                        if (exportDatePicker != null) {
                                                                            rootViewId = R.id.exportPicker;
                                                                            ImageView exportPicker = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                            if (exportPicker != null) {
                                                                                rootViewId = R.id.exportPickerPreview;
                                                                                BlurView exportPickerPreview = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                if (exportPickerPreview != null) {
                                                                                    rootViewId = R.id.exportPickerPreviewMenuText;
                                                                                    TextView exportPickerPreviewMenuText = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                    if (exportPickerPreviewMenuText != null) {
                                                                                        rootViewId = R.id.exportPickerPreviewText;
                                                                                        TextView exportPickerPreviewText = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                        if (exportPickerPreviewText != null) {
                                                                                            rootViewId = R.id.exportPickerText;
                                                                                            TextView exportPickerText = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                            if (exportPickerText != null) {
                                                                                                // This step looks up R.id.filterTag but stores the
                                                                                                // result as firstMinerailRRLayout. If that element
                                                                                                // is absent, the error message names filterTag, not
                                                                                                // the field.
                                                                                                rootViewId = R.id.filterTag;
                                                                                                RelativeLayout firstMinerailRRLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                // From here on, the next id is assigned on the same
                                                                                                // line as the preceding check. The steps still
                                                                                                // follow the same pattern: set rootViewId, look the
                                                                                                // view up, then test it for null. A failure at this
                                                                                                // step is reported as filterTagText.
                                                                                                if (firstMinerailRRLayout != null) {rootViewId = R.id.filterTagText;
                                                                                                TextView firstSideMineralText = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (firstSideMineralText != null) {
                                                                                                // filterTagSort fills firstSideRockRLayout. The
                                                                                                // three filterTag ids are looked up in the same
                                                                                                // relative order as the three fields they fill.
                                                                                                rootViewId = R.id.filterTagSort;
                                                                                                RelativeLayout firstSideRockRLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (firstSideRockRLayout != null) {rootViewId = R.id.fixInformationBtn;
                                                                                                LinearLayout fixInformationBtn = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (fixInformationBtn != null) {
                                                                                                rootViewId = R.id.formGroupLayout;
                                                                                                LinearLayout formGroupLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (formGroupLayout != null) {rootViewId = R.id.historyAnimView;
                                                                                                LottieAnimationView historyAnimView = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyAnimView != null) {rootViewId = R.id.historyClientLayout;
                                                                                                LinearLayout historyClientLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyClientLayout != null) {rootViewId = R.id.historyContentScrollView;
                                                                                                RelativeLayout historyContentScrollView = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                // Once historyContentScrollView is found, the next
                                                                                                // step does no lookup: the root itself fills
                                                                                                // historyProfileLLayout. The cast there throws
                                                                                                // ClassCastException for a root that is not a
                                                                                                // RelativeLayout. That can only happen after all the
                                                                                                // views above were found; if an earlier view is
                                                                                                // absent, the NullPointerException is thrown
                                                                                                // instead.
                                                                                                if (historyContentScrollView != null) {
                                                                                                // The root view itself serves as this layout.
                                                                                                RelativeLayout historyProfileLLayout = (RelativeLayout) rootView;
                                                                                                // historyProfileLLayout needs no null check, because
                                                                                                // the earlier lookups found children under rootView,
                                                                                                // so it cannot be null here. The chain resumes with
                                                                                                // historyRRView.
                                                                                                rootViewId = R.id.historyRRView;
                                                                                                RecyclerView historyRRView = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyRRView != null) {rootViewId = R.id.historySleepLayout;
                                                                                                LinearLayout historySleepLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historySleepLayout != null) {rootViewId = R.id.historyProfileTextLayout;
                                                                                                LinearLayout historyProfileTextLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyProfileTextLayout != null) {rootViewId = R.id.historyTextDuration;
                                                                                                TextView historyTextDuration = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextDuration != null) {rootViewId = R.id.historyTextNoteAnimView;
                                                                                                LottieAnimationView historyTextNoteAnimView = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextNoteAnimView != null) {rootViewId = R.id.historyTextNoteImageView;
                                                                                                ImageView historyTextNoteImageView = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextNoteImageView != null) {rootViewId = R.id.historyTextNoteLoading;
                                                                                                RotateLoading historyTextNoteLoading = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextNoteLoading != null) {rootViewId = R.id.historyTextProfileIsLoadingLoading;
                                                                                                RotateLoading historyTextProfileIsLoadingLoading = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextProfileIsLoadingLoading != null) {rootViewId = R.id.historyTextWakeLayout;
                                                                                                LinearLayout historyTextWakeLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyTextWakeLayout != null) {rootViewId = R.id.historyViewProgressStepBtn;
                                                                                                Button historyViewProgressStepBtn = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyViewProgressStepBtn != null) {rootViewId = R.id.historyViewProgressStepLi;
                                                                                                RelativeLayout historyViewProgressStepLi = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (historyViewProgressStepLi != null) {rootViewId = R.id.historyViewProgressStepText;
                                                                                                TextView historyViewProgressStepText = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                // Both homeAnimatedBackground and
                                                                                                // homeAnimatedBackgroundCase are required. A layout
                                                                                                // that has only one of them fails at the other's id.
                                                                                                if (historyViewProgressStepText != null) {rootViewId = R.id.homeAnimatedBackground;
                                                                                                AnimatedStarsView homeAnimatedBackground = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (homeAnimatedBackground != null) {rootViewId = R.id.homeAnimatedBackgroundCase;
                                                                                                AnimatedStarsView homeAnimatedBackgroundCase = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (homeAnimatedBackgroundCase != null) {rootViewId = R.id.homeViewCasesBtn;
                                                                                                LinearLayout homeViewCasesBtn = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (homeViewCasesBtn != null) {rootViewId = R.id.imageBuildProfile;
                                                                                                ImageView imageBuildProfile = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (imageBuildProfile != null) {rootViewId = R.id.infoSeparators;
                                                                                                TextView infoSeparators = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (infoSeparators != null) {rootViewId = R.id.informationViewPictureBtn;
                                                                                                LinearLayout informationViewPictureBtn = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (informationViewPictureBtn != null) {rootViewId = R.id.internalStorageClientPanel;
                                                                                                LinearLayout internalStorageClientPanel = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (internalStorageClientPanel != null) {rootViewId = R.id.itemRRViewLayout;
                                                                                                RelativeLayout itemRRViewLayout = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (itemRRViewLayout != null) {rootViewId = R.id.itemRRViewList;
                                                                                                RecyclerView itemRRViewList = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                // itsMe must be an ImageView or a subclass. This
                                                                                                // lookup uses R.id.itsMe, which is a different id
                                                                                                // from itsMeHome in the snowfall layout's binding.
                                                                                                if (itemRRViewList != null) {rootViewId = R.id.itsMe;
                                                                                                ImageView itsMe = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (itsMe != null) {rootViewId = R.id.keyboardClientPanel;
                                                                                                LinearLayout keyboardClientPanel = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (keyboardClientPanel != null) {rootViewId = R.id.modalSync;
                                                                                                RelativeLayout modalSync = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (modalSync != null) {rootViewId = R.id.modalSyncContentInput;
                                                                                                EditText modalSyncContentInput = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                if (modalSyncContentInput != null) {rootViewId = R.id.nightTimeDrawerLi;
                                                                                                LinearLayout nightTimeDrawerLi = ViewBindings.findChildViewById(rootView, rootViewId);
                                                                                                // nightTimeDrawerLi is the last lookup. Once it
                                                                                                // succeeds, every local is non-null and the binding
                                                                                                // is built.
                                                                                                if (nightTimeDrawerLi != null) {
                                                                                                // The root is cast again here to fill the rootLayout
                                                                                                // parameter. The remaining arguments run in the same
                                                                                                // order as the lookups and the constructor
                                                                                                // parameters, which keeps each local matched to the
                                                                                                // field of the same name.
                                                                                                return new HomeScreenBinding((RelativeLayout) rootView, casesColumnHeader, clientTestAttemptMenu,
                                                                                                clientTestAttemptsList, contentScrollView, contentScrollViewCase,
                                                                                                createClientPanel, createEditClientForm, createTestAttemptButton,
                                                                                                cropImageSync, crossPhotoBtn, crossSeparators,
                                                                                                debugImage, debugImageHeader, deleteTestAttempt,
                                                                                                descriptionPanel, drawerAppPanel, exportDatePicker,
                                                                                                exportPicker, exportPickerPreview, exportPickerPreviewMenuText,
                                                                                                exportPickerPreviewText, exportPickerText, firstMinerailRRLayout,
                                                                                                firstSideMineralText, firstSideRockRLayout, fixInformationBtn,
                                                                                                formGroupLayout, historyAnimView,
                                                                                                historyClientLayout, historyContentScrollView, historyProfileLLayout,
                                                                                                historyRRView, historySleepLayout, historyProfileTextLayout,
                                                                                                historyTextDuration, historyTextNoteAnimView, historyTextNoteImageView,
                                                                                                historyTextNoteLoading, historyTextProfileIsLoadingLoading, historyTextWakeLayout,
                                                                                                historyViewProgressStepBtn, historyViewProgressStepLi, historyViewProgressStepText,
                                                                                                homeAnimatedBackground, homeAnimatedBackgroundCase, homeViewCasesBtn,
                                                                                                imageBuildProfile, infoSeparators, informationViewPictureBtn,
                                                                                                internalStorageClientPanel, itemRRViewLayout, itemRRViewList,
                                                                                                itsMe, keyboardClientPanel, modalSync,
                                                                                                modalSyncContentInput, nightTimeDrawerLi);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed. rootViewId still holds that step's id, and
        // getResourceName turns it into the package:type/entry form, so the message shows which
        // layout id is absent.
        String missingId = rootView.getResources().getResourceName(rootViewId);
        // A missing view is signalled by a NullPointerException rather than by returning null, so
        // callers of bind or inflate get an exception. For instance, with R.id.debugImage absent,
        // the text is the fixed prefix followed by the resource name ending in id/debugImage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates the home_screen view tree and binds it in one call. parent supplies layout
     * parameters to the new root and, when attachToParent is true, also receives it as a child.
     * parent may be null only when attachToParent is false, because it is dereferenced in the
     * other case.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root rather than parent. bind
        // needs that root, and it must be a RelativeLayout.
        View root = inflater.inflate(R.layout.home_screen, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for an absent view, the
            // inflated tree is already a child of parent.
            parent.addView(root);
        }
        // Returns the binding whose getRootLayout is the view just inflated. Any exception from
        // bind propagates unchanged to the caller.
        return bind(root);
    }
}
