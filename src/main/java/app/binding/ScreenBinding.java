package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sofakingforever.stars.AnimatedStarsView;

import rocas.minerales.piedrasyatribuciones.BlurView;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.RotateLoading;


/**
 * Holds direct references to the views of one layout whose root is a RelativeLayout. Instances
 * come only from inflate, inflateWithParent or bind. bind either finds all 144 child views or
 * throws, so no field of a constructed binding is ever null.
 */
public final class ScreenBinding {
    /**
     * Unlike the children, this field is private and read through getRoot(). It is the view passed
     * to bind, not one found by ID, so it has no step in the lookup chain.
     */
    private final RelativeLayout rootLayout;
    /**
     * Every public field is final and non-null once the binding exists. They point into the tree
     * under getRoot(). Holding the binding keeps that whole tree reachable, so it should not
     * outlive the views it refers to.
     */
    public final LinearLayout linearLayoutB;
    public final TextView textViewC;
    public final RelativeLayout relativeLayoutD;
    public final RelativeLayout relativeLayoutE;
    public final TextView textViewF;
    public final TextView textViewG;
    public final ImageView imageViewH;
    public final LottieAnimationView lottieViewI;
    public final SnowfallView snowfallViewJ;
    public final RelativeLayout relativeLayoutK;
    public final ImageView imageViewL;
    public final RelativeLayout relativeLayoutM;
    /**
     * relativeLayoutN and relativeLayoutN2 are separate views, from IDs 2131296388 and 2131296472.
     */
    public final RelativeLayout relativeLayoutN;
    public final Button buttonO;
    /**
     * linearLayoutP and linearLayoutP2 are separate views, from IDs 2131296403 and 2131296490.
     */
    public final LinearLayout linearLayoutP;
    /**
     * linearLayoutQ and linearLayoutQ2 are separate views, from IDs 2131296404 and 2131296491.
     */
    public final LinearLayout linearLayoutQ;
    public final LinearLayout linearLayoutR;
    public final ScrollView scrollViewS;
    public final BlurView blurViewT;
    public final RelativeLayout relativeLayoutU;
    public final ImageButton imageButtonV;
    /**
     * Three fields share this stem: textViewW, textViewW2 and textViewW3. They come from IDs
     * 2131296429, 2131296525 and 2131296837 and are separate views.
     */
    public final TextView textViewW;
    public final TextView textViewX;
    public final RelativeLayout relativeLayoutY;
    public final RelativeLayout relativeLayoutZ;
    public final ImageView imageViewA;
    public final ImageView imageViewB;
    public final ImageView imageViewC;
    public final LottieAnimationView lottieViewD;
    public final Button buttonE;
    public final RelativeLayout relativeLayoutF;
    public final LinearLayout linearLayoutG;
    public final RelativeLayout relativeLayoutH;
    public final LinearLayout linearLayoutI;
    public final LinearLayout linearLayoutJ;
    public final TextView textViewK;
    public final RotateLoading rotateLoadingL;
    public final LinearLayout linearLayoutM;
    public final RelativeLayout relativeLayoutN2;
    public final RelativeLayout relativeLayoutO;
    public final LinearLayout linearLayoutP2;
    public final LinearLayout linearLayoutQ2;
    public final BlurView blurViewR;
    public final BlurView blurViewS;
    public final TextView textViewT;
    public final TextView textViewU;
    public final TextView textViewV;
    public final TextView textViewW2;
    public final Button buttonX;
    public final Button buttonY;
    public final TextView textViewZ;
    /**
     * This is not the same view as relativeLayoutA0. The two share a suffix but come from
     * different IDs: 2131296557 here and 2131296732 there.
     */
    public final LinearLayout linearLayoutA0;
    public final RelativeLayout relativeLayoutB0;
    public final LinearLayout linearLayoutC0;
    public final TextView textViewD0;
    public final Button buttonE0;
    public final Button buttonF0;
    public final LinearLayout linearLayoutG0;
    public final TextView textViewH0;
    public final Button buttonI0;
    public final ImageView imageViewJ0;
    public final ImageView imageViewK0;
    public final ImageView imageViewL0;
    public final LinearLayout linearLayoutM0;
    public final CardView cardViewN0;
    public final ImageView imageViewO0;
    public final RelativeLayout relativeLayoutP0;
    public final LinearLayout linearLayoutQ0;
    public final TextView textViewR0;
    public final ImageView imageViewS0;
    public final RotateLoading rotateLoadingT0;
    public final TextView textViewU0;
    public final TextView textViewV0;
    public final RelativeLayout relativeLayoutW0;
    public final LinearLayout linearLayoutX0;
    /**
     * The reference is only stored here. No adapter is set on it in this class.
     */
    public final RecyclerView recyclerViewY0;
    public final TextView textViewZ0;
    /**
     * This is not the same view as linearLayoutA0. It comes from ID 2131296732, not 2131296557.
     */
    public final RelativeLayout relativeLayoutA0;
    /**
     * The view is only stored here. Nothing is loaded into it in this class.
     */
    public final TemplateView templateViewB0;
    /**
     * The container is only stored here. No fragment is added to it in this class.
     */
    public final FragmentContainerView fragmentContainerC0;
    public final TextView textViewD1;
    public final ImageView imageViewE0;
    public final LinearLayout linearLayoutF0;
    public final RelativeLayout relativeLayoutG0;
    public final LottieAnimationView lottieViewH0;
    public final ImageView imageViewI0;
    public final ImageView imageViewJ1;
    public final FrameLayout frameLayoutK0;
    public final LottieAnimationView lottieViewL0;
    public final TextView textViewM0;
    public final TextView textViewN0;
    public final TextView textViewO0;
    public final RelativeLayout relativeLayoutP1;
    public final LinearLayout linearLayoutQ1;
    public final TextView textViewR1;
    public final LinearLayout linearLayoutS0;
    public final LottieAnimationView lottieViewT0;
    public final ImageView imageViewU0;
    /**
     * This class only stores the PreviewView reference. Nothing here starts a camera or connects
     * one to it.
     */
    public final PreviewView previewViewV0;
    public final TextView textViewW3;
    public final TextView textViewX1;
    public final LinearLayout linearLayoutY0;
    public final TextView textViewZ1;
    public final TextView textViewA1;
    public final ImageView imageViewB1;
    public final Button buttonC1;
    public final RotateLoading rotateLoadingD1;
    public final RotateLoading rotateLoadingE1;
    public final RotateLoading rotateLoadingF1;
    public final LottieAnimationView lottieViewG1;
    public final ImageView imageViewH1;
    public final ScrollView scrollViewI1;
    public final Button buttonJ1;
    public final LinearLayout linearLayoutK1;
    public final LinearLayout linearLayoutL1;
    public final CardView cardViewM1;
    public final CardView cardViewN1;
    public final CardView cardViewO1;
    public final CardView cardViewP1;
    public final TextView textViewQ1;
    public final TextView textViewR2;
    public final CardView cardViewS1;
    public final CardView cardViewT1;
    public final LinearLayout linearLayoutU1;
    public final RelativeLayout relativeLayoutV1;
    public final ImageButton imageButtonW1;
    public final ImageButton imageButtonX1;
    public final ImageButton imageButtonY1;
    public final ImageButton imageButtonZ1;
    public final ImageButton imageButtonA1;
    /**
     * animatedStarsB1 and animatedStarsC1 are two separate views, from IDs 2131296962 and
     * 2131296963.
     */
    public final AnimatedStarsView animatedStarsB1;
    public final AnimatedStarsView animatedStarsC1;
    public final Button buttonD1;
    public final RelativeLayout relativeLayoutE1;
    public final TextView textViewF1;
    public final TextView textViewG1;
    public final TextView textViewH1;
    /**
     * This is the only editable view in the binding. The binding itself neither reads nor writes
     * its text.
     */
    public final EditText editTextI1;
    public final TextView textViewJ1;
    public final TextView textViewK1;
    public final LinearLayout linearLayoutL2;
    public final TextView textViewM1;
    public final TextView textViewN1;
    public final TextView textViewO1;

    private ScreenBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout linearLayoutB,
            @NonNull TextView textViewC,
            @NonNull RelativeLayout relativeLayoutD,
            @NonNull RelativeLayout relativeLayoutE,
            @NonNull TextView textViewF,
            @NonNull TextView textViewG,
            @NonNull ImageView imageViewH,
            @NonNull LottieAnimationView lottieViewI,
            @NonNull SnowfallView snowfallViewJ,
            @NonNull RelativeLayout relativeLayoutK,
            @NonNull ImageView imageViewL,
            @NonNull RelativeLayout relativeLayoutM,
            @NonNull RelativeLayout relativeLayoutN,
            @NonNull Button buttonO,
            @NonNull LinearLayout linearLayoutP,
            @NonNull LinearLayout linearLayoutQ,
            @NonNull LinearLayout linearLayoutR,
            @NonNull ScrollView scrollViewS,
            @NonNull BlurView blurViewT,
            @NonNull RelativeLayout relativeLayoutU,
            @NonNull ImageButton imageButtonV,
            @NonNull TextView textViewW,
            @NonNull TextView textViewX,
            @NonNull RelativeLayout relativeLayoutY,
            @NonNull RelativeLayout relativeLayoutZ,
            @NonNull ImageView imageViewA,
            @NonNull ImageView imageViewB,
            @NonNull ImageView imageViewC,
            @NonNull LottieAnimationView lottieViewD,
            @NonNull Button buttonE,
            @NonNull RelativeLayout relativeLayoutF,
            @NonNull LinearLayout linearLayoutG,
            @NonNull RelativeLayout relativeLayoutH,
            @NonNull LinearLayout linearLayoutI,
            @NonNull LinearLayout linearLayoutJ,
            @NonNull TextView textViewK,
            @NonNull RotateLoading rotateLoadingL,
            @NonNull LinearLayout linearLayoutM,
            @NonNull RelativeLayout relativeLayoutN2,
            @NonNull RelativeLayout relativeLayoutO,
            @NonNull LinearLayout linearLayoutP2,
            @NonNull LinearLayout linearLayoutQ2,
            @NonNull BlurView blurViewR,
            @NonNull BlurView blurViewS,
            @NonNull TextView textViewT,
            @NonNull TextView textViewU,
            @NonNull TextView textViewV,
            @NonNull TextView textViewW2,
            @NonNull Button buttonX,
            @NonNull Button buttonY,
            @NonNull TextView textViewZ,
            @NonNull LinearLayout linearLayoutA0,
            @NonNull RelativeLayout relativeLayoutB0,
            @NonNull LinearLayout linearLayoutC0,
            @NonNull TextView textViewD0,
            @NonNull Button buttonE0,
            @NonNull Button buttonF0,
            @NonNull LinearLayout linearLayoutG0,
            @NonNull TextView textViewH0,
            @NonNull Button buttonI0,
            @NonNull ImageView imageViewJ0,
            @NonNull ImageView imageViewK0,
            @NonNull ImageView imageViewL0,
            @NonNull LinearLayout linearLayoutM0,
            @NonNull CardView cardViewN0,
            @NonNull ImageView imageViewO0,
            @NonNull RelativeLayout relativeLayoutP0,
            @NonNull LinearLayout linearLayoutQ0,
            @NonNull TextView textViewR0,
            @NonNull ImageView imageViewS0,
            @NonNull RotateLoading rotateLoadingT0,
            @NonNull TextView textViewU0,
            @NonNull TextView textViewV0,
            @NonNull RelativeLayout relativeLayoutW0,
            @NonNull LinearLayout linearLayoutX0,
            @NonNull RecyclerView recyclerViewY0,
            @NonNull TextView textViewZ0,
            @NonNull RelativeLayout relativeLayoutA0,
            @NonNull TemplateView templateViewB0,
            @NonNull FragmentContainerView fragmentContainerC0,
            @NonNull TextView textViewD1,
            @NonNull ImageView imageViewE0,
            @NonNull LinearLayout linearLayoutF0,
            @NonNull RelativeLayout relativeLayoutG0,
            @NonNull LottieAnimationView lottieViewH0,
            @NonNull ImageView imageViewI0,
            @NonNull ImageView imageViewJ1,
            @NonNull FrameLayout frameLayoutK0,
            @NonNull LottieAnimationView lottieViewL0,
            @NonNull TextView textViewM0,
            @NonNull TextView textViewN0,
            @NonNull TextView textViewO0,
            @NonNull RelativeLayout relativeLayoutP1,
            @NonNull LinearLayout linearLayoutQ1,
            @NonNull TextView textViewR1,
            @NonNull LinearLayout linearLayoutS0,
            @NonNull LottieAnimationView lottieViewT0,
            @NonNull ImageView imageViewU0,
            @NonNull PreviewView previewViewV0,
            @NonNull TextView textViewW3,
            @NonNull TextView textViewX1,
            @NonNull LinearLayout linearLayoutY0,
            @NonNull TextView textViewZ1,
            @NonNull TextView textViewA1,
            @NonNull ImageView imageViewB1,
            @NonNull Button buttonC1,
            @NonNull RotateLoading rotateLoadingD1,
            @NonNull RotateLoading rotateLoadingE1,
            @NonNull RotateLoading rotateLoadingF1,
            @NonNull LottieAnimationView lottieViewG1,
            @NonNull ImageView imageViewH1,
            @NonNull ScrollView scrollViewI1,
            @NonNull Button buttonJ1,
            @NonNull LinearLayout linearLayoutK1,
            @NonNull LinearLayout linearLayoutL1,
            @NonNull CardView cardViewM1,
            @NonNull CardView cardViewN1,
            @NonNull CardView cardViewO1,
            @NonNull CardView cardViewP1,
            @NonNull TextView textViewQ1,
            @NonNull TextView textViewR2,
            @NonNull CardView cardViewS1,
            @NonNull CardView cardViewT1,
            @NonNull LinearLayout linearLayoutU1,
            @NonNull RelativeLayout relativeLayoutV1,
            @NonNull ImageButton imageButtonW1,
            @NonNull ImageButton imageButtonX1,
            @NonNull ImageButton imageButtonY1,
            @NonNull ImageButton imageButtonZ1,
            @NonNull ImageButton imageButtonA1,
            @NonNull AnimatedStarsView animatedStarsB1,
            @NonNull AnimatedStarsView animatedStarsC1,
            @NonNull Button buttonD1,
            @NonNull RelativeLayout relativeLayoutE1,
            @NonNull TextView textViewF1,
            @NonNull TextView textViewG1,
            @NonNull TextView textViewH1,
            @NonNull EditText editTextI1,
            @NonNull TextView textViewJ1,
            @NonNull TextView textViewK1,
            @NonNull LinearLayout linearLayoutL2,
            @NonNull TextView textViewM1,
            @NonNull TextView textViewN1,
            @NonNull TextView textViewO1) {
        // These are plain stores. Each field is final and set exactly once here, so a binding
        // never changes which view a field points to.
        this.rootLayout = rootLayout;
        this.linearLayoutB = linearLayoutB;
        this.textViewC = textViewC;
        this.relativeLayoutD = relativeLayoutD;
        this.relativeLayoutE = relativeLayoutE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.imageViewH = imageViewH;
        this.lottieViewI = lottieViewI;
        this.snowfallViewJ = snowfallViewJ;
        this.relativeLayoutK = relativeLayoutK;
        this.imageViewL = imageViewL;
        this.relativeLayoutM = relativeLayoutM;
        this.relativeLayoutN = relativeLayoutN;
        this.buttonO = buttonO;
        this.linearLayoutP = linearLayoutP;
        this.linearLayoutQ = linearLayoutQ;
        this.linearLayoutR = linearLayoutR;
        this.scrollViewS = scrollViewS;
        this.blurViewT = blurViewT;
        this.relativeLayoutU = relativeLayoutU;
        this.imageButtonV = imageButtonV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.relativeLayoutY = relativeLayoutY;
        this.relativeLayoutZ = relativeLayoutZ;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.lottieViewD = lottieViewD;
        this.buttonE = buttonE;
        this.relativeLayoutF = relativeLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.relativeLayoutH = relativeLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.textViewK = textViewK;
        this.rotateLoadingL = rotateLoadingL;
        this.linearLayoutM = linearLayoutM;
        this.relativeLayoutN2 = relativeLayoutN2;
        this.relativeLayoutO = relativeLayoutO;
        this.linearLayoutP2 = linearLayoutP2;
        this.linearLayoutQ2 = linearLayoutQ2;
        this.blurViewR = blurViewR;
        this.blurViewS = blurViewS;
        this.textViewT = textViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW2 = textViewW2;
        this.buttonX = buttonX;
        this.buttonY = buttonY;
        this.textViewZ = textViewZ;
        this.linearLayoutA0 = linearLayoutA0;
        this.relativeLayoutB0 = relativeLayoutB0;
        this.linearLayoutC0 = linearLayoutC0;
        this.textViewD0 = textViewD0;
        this.buttonE0 = buttonE0;
        this.buttonF0 = buttonF0;
        this.linearLayoutG0 = linearLayoutG0;
        this.textViewH0 = textViewH0;
        this.buttonI0 = buttonI0;
        this.imageViewJ0 = imageViewJ0;
        this.imageViewK0 = imageViewK0;
        this.imageViewL0 = imageViewL0;
        this.linearLayoutM0 = linearLayoutM0;
        this.cardViewN0 = cardViewN0;
        this.imageViewO0 = imageViewO0;
        this.relativeLayoutP0 = relativeLayoutP0;
        this.linearLayoutQ0 = linearLayoutQ0;
        this.textViewR0 = textViewR0;
        this.imageViewS0 = imageViewS0;
        this.rotateLoadingT0 = rotateLoadingT0;
        this.textViewU0 = textViewU0;
        this.textViewV0 = textViewV0;
        this.relativeLayoutW0 = relativeLayoutW0;
        this.linearLayoutX0 = linearLayoutX0;
        this.recyclerViewY0 = recyclerViewY0;
        this.textViewZ0 = textViewZ0;
        this.relativeLayoutA0 = relativeLayoutA0;
        this.templateViewB0 = templateViewB0;
        this.fragmentContainerC0 = fragmentContainerC0;
        this.textViewD1 = textViewD1;
        this.imageViewE0 = imageViewE0;
        this.linearLayoutF0 = linearLayoutF0;
        this.relativeLayoutG0 = relativeLayoutG0;
        this.lottieViewH0 = lottieViewH0;
        this.imageViewI0 = imageViewI0;
        this.imageViewJ1 = imageViewJ1;
        this.frameLayoutK0 = frameLayoutK0;
        this.lottieViewL0 = lottieViewL0;
        this.textViewM0 = textViewM0;
        this.textViewN0 = textViewN0;
        this.textViewO0 = textViewO0;
        this.relativeLayoutP1 = relativeLayoutP1;
        this.linearLayoutQ1 = linearLayoutQ1;
        this.textViewR1 = textViewR1;
        this.linearLayoutS0 = linearLayoutS0;
        this.lottieViewT0 = lottieViewT0;
        this.imageViewU0 = imageViewU0;
        this.previewViewV0 = previewViewV0;
        this.textViewW3 = textViewW3;
        this.textViewX1 = textViewX1;
        this.linearLayoutY0 = linearLayoutY0;
        this.textViewZ1 = textViewZ1;
        this.textViewA1 = textViewA1;
        this.imageViewB1 = imageViewB1;
        this.buttonC1 = buttonC1;
        this.rotateLoadingD1 = rotateLoadingD1;
        this.rotateLoadingE1 = rotateLoadingE1;
        this.rotateLoadingF1 = rotateLoadingF1;
        this.lottieViewG1 = lottieViewG1;
        this.imageViewH1 = imageViewH1;
        this.scrollViewI1 = scrollViewI1;
        this.buttonJ1 = buttonJ1;
        this.linearLayoutK1 = linearLayoutK1;
        this.linearLayoutL1 = linearLayoutL1;
        this.cardViewM1 = cardViewM1;
        this.cardViewN1 = cardViewN1;
        this.cardViewO1 = cardViewO1;
        this.cardViewP1 = cardViewP1;
        this.textViewQ1 = textViewQ1;
        this.textViewR2 = textViewR2;
        this.cardViewS1 = cardViewS1;
        this.cardViewT1 = cardViewT1;
        this.linearLayoutU1 = linearLayoutU1;
        this.relativeLayoutV1 = relativeLayoutV1;
        this.imageButtonW1 = imageButtonW1;
        this.imageButtonX1 = imageButtonX1;
        this.imageButtonY1 = imageButtonY1;
        this.imageButtonZ1 = imageButtonZ1;
        this.imageButtonA1 = imageButtonA1;
        this.animatedStarsB1 = animatedStarsB1;
        this.animatedStarsC1 = animatedStarsC1;
        this.buttonD1 = buttonD1;
        this.relativeLayoutE1 = relativeLayoutE1;
        this.textViewF1 = textViewF1;
        this.textViewG1 = textViewG1;
        this.textViewH1 = textViewH1;
        this.editTextI1 = editTextI1;
        this.textViewJ1 = textViewJ1;
        this.textViewK1 = textViewK1;
        this.linearLayoutL2 = linearLayoutL2;
        this.textViewM1 = textViewM1;
        this.textViewN1 = textViewN1;
        this.textViewO1 = textViewO1;
    }

    /**
     * Returns the same view that bind received, cast to RelativeLayout. It is never null and is
     * the same instance on every call.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout parameters are not generated for any container, and
        // nothing is attached. The caller places getRoot() itself.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflation and attaching are separate steps; the comments inside the method explain why.
     */
    @NonNull
    public static ScreenBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false whatever attachToParent says, so inflate returns the
        // inflated root itself. With true, inflate would return parent, and bind would then cast
        // and search the parent instead of the layout's root. parent is still passed so the root
        // gets layout parameters generated for that parent's type.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing and bind throws, root is already
        // attached to parent and stays there.
        return bind(root);
    }

    /**
     * view must be the layout's root, not its parent or one of its children. The root itself is
     * cast to RelativeLayout, and each child ID is looked up under it. Calling bind twice on the
     * same view gives two bindings that point at the same view objects.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View view) {
        // Every child view is required; the first one missing is reported by its resource name.
        int fieldId = R.id.linearLayoutB;
        // The starting value of fieldId already equals this first ID, so this step needs no
        // separate assignment. Every later step writes fieldId before its lookup, using the same
        // constant. If a step sets one ID but looks up another, the message names the wrong view.
        // The result is cast to the variable's type before the null check, which works because
        // casting null never throws in Java. A view that exists under this ID but has a different
        // class throws ClassCastException here, not the missing-view message.
        LinearLayout linearLayoutB = ViewBindings.findChildViewById(view, R.id.linearLayoutB);
        if (linearLayoutB != null) {
            fieldId = R.id.textViewC;
            // Every step repeats the same three moves: set fieldId, look up and cast, test for
            // null. Lookups run in ascending ID order, which is also the order of the fields, the
            // constructor parameters and the constructor arguments. Keeping all four orders the
            // same makes a skipped or swapped entry easy to spot.
            TextView textViewC = ViewBindings.findChildViewById(view, R.id.textViewC);
            if (textViewC != null) {
                fieldId = R.id.relativeLayoutD;
                RelativeLayout relativeLayoutD = ViewBindings.findChildViewById(view, R.id.relativeLayoutD);
                if (relativeLayoutD != null) {
                    fieldId = R.id.relativeLayoutE;
                    RelativeLayout relativeLayoutE = ViewBindings.findChildViewById(view, R.id.relativeLayoutE);
                    if (relativeLayoutE != null) {
                        fieldId = R.id.textViewF;
                        TextView textViewF = ViewBindings.findChildViewById(view, R.id.textViewF);
                        if (textViewF != null) {
                            fieldId = R.id.textViewG;
                            TextView textViewG = ViewBindings.findChildViewById(view, R.id.textViewG);
                            if (textViewG != null) {
                                fieldId = R.id.imageViewH;
                                ImageView imageViewH = ViewBindings.findChildViewById(view, R.id.imageViewH);
                                if (imageViewH != null) {
                                    fieldId = R.id.lottieViewI;
                                    LottieAnimationView lottieViewI = ViewBindings.findChildViewById(view, R.id.lottieViewI);
                                    if (lottieViewI != null) {
                                        fieldId = R.id.snowfallViewJ;
                                        SnowfallView snowfallViewJ = ViewBindings.findChildViewById(view, R.id.snowfallViewJ);
                                        if (snowfallViewJ != null) {
                                            fieldId = R.id.relativeLayoutK;
                                            RelativeLayout relativeLayoutK = ViewBindings.findChildViewById(view, R.id.relativeLayoutK);
                                            if (relativeLayoutK != null) {
                                                fieldId = R.id.imageViewL;
                                                ImageView imageViewL = ViewBindings.findChildViewById(view, R.id.imageViewL);
                                                if (imageViewL != null) {
                                                    fieldId = R.id.relativeLayoutM;
                                                    RelativeLayout relativeLayoutM = ViewBindings.findChildViewById(view, R.id.relativeLayoutM);
                                                    if (relativeLayoutM != null) {
                                                        fieldId = R.id.relativeLayoutN;
                                                        RelativeLayout relativeLayoutN = ViewBindings.findChildViewById(view, R.id.relativeLayoutN);
                                                        if (relativeLayoutN != null) {
                                                            fieldId = R.id.buttonO;
                                                            Button buttonO = ViewBindings.findChildViewById(view, R.id.buttonO);
                                                            if (buttonO != null) {
                                                                fieldId = R.id.linearLayoutP;
                                                                LinearLayout linearLayoutP = ViewBindings.findChildViewById(view, R.id.linearLayoutP);
                                                                if (linearLayoutP != null) {
                                                                    fieldId = R.id.linearLayoutQ;
                                                                    LinearLayout linearLayoutQ = ViewBindings.findChildViewById(view, R.id.linearLayoutQ);
                                                                    if (linearLayoutQ != null) {
                                                                        fieldId = R.id.linearLayoutR;
                                                                        LinearLayout linearLayoutR = ViewBindings.findChildViewById(view, R.id.linearLayoutR);
                                                                        if (linearLayoutR != null) {
                                                                            fieldId = R.id.scrollViewS;
                                                                            ScrollView scrollViewS = ViewBindings.findChildViewById(view, R.id.scrollViewS);
                                                                            if (scrollViewS != null) {
                                                                                fieldId = R.id.blurViewT;
                                                                                BlurView blurViewT = ViewBindings.findChildViewById(view, R.id.blurViewT);
                                                                                if (blurViewT != null) {
                                                                                    fieldId = R.id.relativeLayoutU;
                                                                                    RelativeLayout relativeLayoutU = ViewBindings.findChildViewById(view, R.id.relativeLayoutU);
                                                                                    if (relativeLayoutU != null) {
                                                                                        fieldId = R.id.imageButtonV;
                                                                                        ImageButton imageButtonV = ViewBindings.findChildViewById(view, R.id.imageButtonV);
                                                                                        if (imageButtonV != null) {
                                                                                            fieldId = R.id.textViewW;
                                                                                            TextView textViewW = ViewBindings.findChildViewById(view, R.id.textViewW);
                                                                                            if (textViewW != null) {
                                                                                                fieldId = R.id.textViewX;
                                                                                                TextView textViewX = ViewBindings.findChildViewById(view, R.id.textViewX);
                                                                                                if (textViewX != null) {
                                                                                                // The indentation stops growing here, but the blocks
                                                                                                // keep nesting: each following if opens one more
                                                                                                // level. The runs of closing braces after the
                                                                                                // constructor call close those levels, one brace per
                                                                                                // lookup, 144 in all. Adding or removing a step
                                                                                                // means adding or removing exactly one closing
                                                                                                // brace, or the method no longer compiles.
                                                                                                fieldId = R.id.relativeLayoutY;
                                                                                                RelativeLayout relativeLayoutY = ViewBindings.findChildViewById(view, R.id.relativeLayoutY);
                                                                                                if (relativeLayoutY != null) {
                                                                                                fieldId = R.id.relativeLayoutZ;
                                                                                                RelativeLayout relativeLayoutZ = ViewBindings.findChildViewById(view, R.id.relativeLayoutZ);
                                                                                                if (relativeLayoutZ != null) {
                                                                                                fieldId = R.id.imageViewA;
                                                                                                ImageView imageViewA = ViewBindings.findChildViewById(view, R.id.imageViewA);
                                                                                                if (imageViewA != null) {
                                                                                                fieldId = R.id.imageViewB;
                                                                                                ImageView imageViewB = ViewBindings.findChildViewById(view, R.id.imageViewB);
                                                                                                if (imageViewB != null) {
                                                                                                fieldId = R.id.imageViewC;
                                                                                                ImageView imageViewC = ViewBindings.findChildViewById(view, R.id.imageViewC);
                                                                                                if (imageViewC != null) {
                                                                                                fieldId = R.id.lottieViewD;
                                                                                                LottieAnimationView lottieViewD = ViewBindings.findChildViewById(view, R.id.lottieViewD);
                                                                                                if (lottieViewD != null) {
                                                                                                fieldId = R.id.buttonE;
                                                                                                Button buttonE = ViewBindings.findChildViewById(view, R.id.buttonE);
                                                                                                if (buttonE != null) {
                                                                                                fieldId = R.id.relativeLayoutF;
                                                                                                RelativeLayout relativeLayoutF = ViewBindings.findChildViewById(view, R.id.relativeLayoutF);
                                                                                                if (relativeLayoutF != null) {
                                                                                                fieldId = R.id.linearLayoutG;
                                                                                                LinearLayout linearLayoutG = ViewBindings.findChildViewById(view, R.id.linearLayoutG);
                                                                                                if (linearLayoutG != null) {
                                                                                                fieldId = R.id.relativeLayoutH;
                                                                                                RelativeLayout relativeLayoutH = ViewBindings.findChildViewById(view, R.id.relativeLayoutH);
                                                                                                if (relativeLayoutH != null) {
                                                                                                fieldId = R.id.linearLayoutI;
                                                                                                LinearLayout linearLayoutI = ViewBindings.findChildViewById(view, R.id.linearLayoutI);
                                                                                                if (linearLayoutI != null) {
                                                                                                fieldId = R.id.linearLayoutJ;
                                                                                                LinearLayout linearLayoutJ = ViewBindings.findChildViewById(view, R.id.linearLayoutJ);
                                                                                                if (linearLayoutJ != null) {
                                                                                                fieldId = R.id.textViewK;
                                                                                                TextView textViewK = ViewBindings.findChildViewById(view, R.id.textViewK);
                                                                                                if (textViewK != null) {
                                                                                                fieldId = R.id.rotateLoadingL;
                                                                                                RotateLoading rotateLoadingL = ViewBindings.findChildViewById(view, R.id.rotateLoadingL);
                                                                                                if (rotateLoadingL != null) {
                                                                                                fieldId = R.id.linearLayoutM;
                                                                                                LinearLayout linearLayoutM = ViewBindings.findChildViewById(view, R.id.linearLayoutM);
                                                                                                if (linearLayoutM != null) {
                                                                                                fieldId = R.id.relativeLayoutN2;
                                                                                                RelativeLayout relativeLayoutN2 = ViewBindings.findChildViewById(view, R.id.relativeLayoutN2);
                                                                                                if (relativeLayoutN2 != null) {
                                                                                                fieldId = R.id.relativeLayoutO;
                                                                                                RelativeLayout relativeLayoutO = ViewBindings.findChildViewById(view, R.id.relativeLayoutO);
                                                                                                if (relativeLayoutO != null) {
                                                                                                fieldId = R.id.linearLayoutP2;
                                                                                                LinearLayout linearLayoutP2 = ViewBindings.findChildViewById(view, R.id.linearLayoutP2);
                                                                                                if (linearLayoutP2 != null) {
                                                                                                fieldId = R.id.linearLayoutQ2;
                                                                                                LinearLayout linearLayoutQ2 = ViewBindings.findChildViewById(view, R.id.linearLayoutQ2);
                                                                                                if (linearLayoutQ2 != null) {
                                                                                                fieldId = R.id.blurViewR;
                                                                                                BlurView blurViewR = ViewBindings.findChildViewById(view, R.id.blurViewR);
                                                                                                if (blurViewR != null) {
                                                                                                fieldId = R.id.blurViewS;
                                                                                                BlurView blurViewS = ViewBindings.findChildViewById(view, R.id.blurViewS);
                                                                                                if (blurViewS != null) {
                                                                                                fieldId = R.id.textViewT;
                                                                                                TextView textViewT = ViewBindings.findChildViewById(view, R.id.textViewT);
                                                                                                if (textViewT != null) {
                                                                                                fieldId = R.id.textViewU;
                                                                                                TextView textViewU = ViewBindings.findChildViewById(view, R.id.textViewU);
                                                                                                if (textViewU != null) {
                                                                                                fieldId = R.id.textViewV;
                                                                                                TextView textViewV = ViewBindings.findChildViewById(view, R.id.textViewV);
                                                                                                if (textViewV != null) {
                                                                                                fieldId = R.id.textViewW2;
                                                                                                TextView textViewW2 = ViewBindings.findChildViewById(view, R.id.textViewW2);
                                                                                                if (textViewW2 != null) {
                                                                                                fieldId = R.id.buttonX;
                                                                                                Button buttonX = ViewBindings.findChildViewById(view, R.id.buttonX);
                                                                                                if (buttonX != null) {
                                                                                                fieldId = R.id.buttonY;
                                                                                                Button buttonY = ViewBindings.findChildViewById(view, R.id.buttonY);
                                                                                                if (buttonY != null) {
                                                                                                fieldId = R.id.textViewZ;
                                                                                                TextView textViewZ = ViewBindings.findChildViewById(view, R.id.textViewZ);
                                                                                                if (textViewZ != null) {
                                                                                                fieldId = R.id.linearLayoutA0;
                                                                                                LinearLayout linearLayoutA0 = ViewBindings.findChildViewById(view, R.id.linearLayoutA0);
                                                                                                if (linearLayoutA0 != null) {
                                                                                                fieldId = R.id.relativeLayoutB0;
                                                                                                RelativeLayout relativeLayoutB0 = ViewBindings.findChildViewById(view, R.id.relativeLayoutB0);
                                                                                                if (relativeLayoutB0 != null) {
                                                                                                fieldId = R.id.linearLayoutC0;
                                                                                                LinearLayout linearLayoutC0 = ViewBindings.findChildViewById(view, R.id.linearLayoutC0);
                                                                                                if (linearLayoutC0 != null) {
                                                                                                fieldId = R.id.textViewD0;
                                                                                                TextView textViewD0 = ViewBindings.findChildViewById(view, R.id.textViewD0);
                                                                                                if (textViewD0 != null) {
                                                                                                fieldId = R.id.buttonE0;
                                                                                                Button buttonE0 = ViewBindings.findChildViewById(view, R.id.buttonE0);
                                                                                                if (buttonE0 != null) {
                                                                                                fieldId = R.id.buttonF0;
                                                                                                Button buttonF0 = ViewBindings.findChildViewById(view, R.id.buttonF0);
                                                                                                if (buttonF0 != null) {
                                                                                                fieldId = R.id.linearLayoutG0;
                                                                                                LinearLayout linearLayoutG0 = ViewBindings.findChildViewById(view, R.id.linearLayoutG0);
                                                                                                if (linearLayoutG0 != null) {
                                                                                                fieldId = R.id.textViewH0;
                                                                                                TextView textViewH0 = ViewBindings.findChildViewById(view, R.id.textViewH0);
                                                                                                if (textViewH0 != null) {
                                                                                                fieldId = R.id.buttonI0;
                                                                                                Button buttonI0 = ViewBindings.findChildViewById(view, R.id.buttonI0);
                                                                                                if (buttonI0 != null) {
                                                                                                fieldId = R.id.imageViewJ0;
                                                                                                ImageView imageViewJ0 = ViewBindings.findChildViewById(view, R.id.imageViewJ0);
                                                                                                if (imageViewJ0 != null) {
                                                                                                fieldId = R.id.imageViewK0;
                                                                                                ImageView imageViewK0 = ViewBindings.findChildViewById(view, R.id.imageViewK0);
                                                                                                if (imageViewK0 != null) {
                                                                                                fieldId = R.id.imageViewL0;
                                                                                                ImageView imageViewL0 = ViewBindings.findChildViewById(view, R.id.imageViewL0);
                                                                                                if (imageViewL0 != null) {
                                                                                                fieldId = R.id.linearLayoutM0;
                                                                                                LinearLayout linearLayoutM0 = ViewBindings.findChildViewById(view, R.id.linearLayoutM0);
                                                                                                if (linearLayoutM0 != null) {
                                                                                                fieldId = R.id.cardViewN0;
                                                                                                CardView cardViewN0 = ViewBindings.findChildViewById(view, R.id.cardViewN0);
                                                                                                if (cardViewN0 != null) {
                                                                                                fieldId = R.id.imageViewO0;
                                                                                                ImageView imageViewO0 = ViewBindings.findChildViewById(view, R.id.imageViewO0);
                                                                                                if (imageViewO0 != null) {
                                                                                                fieldId = R.id.relativeLayoutP0;
                                                                                                RelativeLayout relativeLayoutP0 = ViewBindings.findChildViewById(view, R.id.relativeLayoutP0);
                                                                                                if (relativeLayoutP0 != null) {
                                                                                                fieldId = R.id.linearLayoutQ0;
                                                                                                LinearLayout linearLayoutQ0 = ViewBindings.findChildViewById(view, R.id.linearLayoutQ0);
                                                                                                if (linearLayoutQ0 != null) {
                                                                                                fieldId = R.id.textViewR0;
                                                                                                TextView textViewR0 = ViewBindings.findChildViewById(view, R.id.textViewR0);
                                                                                                if (textViewR0 != null) {
                                                                                                fieldId = R.id.imageViewS0;
                                                                                                ImageView imageViewS0 = ViewBindings.findChildViewById(view, R.id.imageViewS0);
                                                                                                if (imageViewS0 != null) {
                                                                                                fieldId = R.id.rotateLoadingT0;
                                                                                                RotateLoading rotateLoadingT0 = ViewBindings.findChildViewById(view, R.id.rotateLoadingT0);
                                                                                                if (rotateLoadingT0 != null) {
                                                                                                fieldId = R.id.textViewU0;
                                                                                                TextView textViewU0 = ViewBindings.findChildViewById(view, R.id.textViewU0);
                                                                                                if (textViewU0 != null) {
                                                                                                fieldId = R.id.textViewV0;
                                                                                                TextView textViewV0 = ViewBindings.findChildViewById(view, R.id.textViewV0);
                                                                                                if (textViewV0 != null) {
                                                                                                fieldId = R.id.relativeLayoutW0;
                                                                                                RelativeLayout relativeLayoutW0 = ViewBindings.findChildViewById(view, R.id.relativeLayoutW0);
                                                                                                if (relativeLayoutW0 != null) {
                                                                                                fieldId = R.id.linearLayoutX0;
                                                                                                LinearLayout linearLayoutX0 = ViewBindings.findChildViewById(view, R.id.linearLayoutX0);
                                                                                                if (linearLayoutX0 != null) {
                                                                                                fieldId = R.id.recyclerViewY0;
                                                                                                RecyclerView recyclerViewY0 = ViewBindings.findChildViewById(view, R.id.recyclerViewY0);
                                                                                                if (recyclerViewY0 != null) {
                                                                                                fieldId = R.id.textViewZ0;
                                                                                                TextView textViewZ0 = ViewBindings.findChildViewById(view, R.id.textViewZ0);
                                                                                                if (textViewZ0 != null) {
                                                                                                fieldId = R.id.relativeLayoutA0;
                                                                                                RelativeLayout relativeLayoutA0 = ViewBindings.findChildViewById(view, R.id.relativeLayoutA0);
                                                                                                if (relativeLayoutA0 != null) {
                                                                                                fieldId = R.id.templateViewB0;
                                                                                                TemplateView templateViewB0 = ViewBindings.findChildViewById(view, R.id.templateViewB0);
                                                                                                if (templateViewB0 != null) {
                                                                                                fieldId = R.id.nav_host_fragment;
                                                                                                FragmentContainerView fragmentContainerC0 = ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
                                                                                                if (fragmentContainerC0 != null) {
                                                                                                fieldId = R.id.textViewD1;
                                                                                                TextView textViewD1 = ViewBindings.findChildViewById(view, R.id.textViewD1);
                                                                                                if (textViewD1 != null) {
                                                                                                fieldId = R.id.imageViewE0;
                                                                                                ImageView imageViewE0 = ViewBindings.findChildViewById(view, R.id.imageViewE0);
                                                                                                if (imageViewE0 != null) {
                                                                                                fieldId = R.id.linearLayoutF0;
                                                                                                LinearLayout linearLayoutF0 = ViewBindings.findChildViewById(view, R.id.linearLayoutF0);
                                                                                                if (linearLayoutF0 != null) {
                                                                                                fieldId = R.id.relativeLayoutG0;
                                                                                                RelativeLayout relativeLayoutG0 = ViewBindings.findChildViewById(view, R.id.relativeLayoutG0);
                                                                                                if (relativeLayoutG0 != null) {
                                                                                                fieldId = R.id.lottieViewH0;
                                                                                                LottieAnimationView lottieViewH0 = ViewBindings.findChildViewById(view, R.id.lottieViewH0);
                                                                                                if (lottieViewH0 != null) {
                                                                                                fieldId = R.id.imageViewI0;
                                                                                                ImageView imageViewI0 = ViewBindings.findChildViewById(view, R.id.imageViewI0);
                                                                                                if (imageViewI0 != null) {
                                                                                                fieldId = R.id.imageViewJ1;
                                                                                                ImageView imageViewJ1 = ViewBindings.findChildViewById(view, R.id.imageViewJ1);
                                                                                                if (imageViewJ1 != null) {
                                                                                                fieldId = R.id.frameLayoutK0;
                                                                                                FrameLayout frameLayoutK0 = ViewBindings.findChildViewById(view, R.id.frameLayoutK0);
                                                                                                if (frameLayoutK0 != null) {
                                                                                                fieldId = R.id.lottieViewL0;
                                                                                                LottieAnimationView lottieViewL0 = ViewBindings.findChildViewById(view, R.id.lottieViewL0);
                                                                                                if (lottieViewL0 != null) {
                                                                                                fieldId = R.id.textViewM0;
                                                                                                TextView textViewM0 = ViewBindings.findChildViewById(view, R.id.textViewM0);
                                                                                                if (textViewM0 != null) {
                                                                                                fieldId = R.id.textViewN0;
                                                                                                TextView textViewN0 = ViewBindings.findChildViewById(view, R.id.textViewN0);
                                                                                                if (textViewN0 != null) {
                                                                                                fieldId = R.id.textViewO0;
                                                                                                TextView textViewO0 = ViewBindings.findChildViewById(view, R.id.textViewO0);
                                                                                                if (textViewO0 != null) {
                                                                                                fieldId = R.id.relativeLayoutP1;
                                                                                                RelativeLayout relativeLayoutP1 = ViewBindings.findChildViewById(view, R.id.relativeLayoutP1);
                                                                                                if (relativeLayoutP1 != null) {
                                                                                                fieldId = R.id.linearLayoutQ1;
                                                                                                LinearLayout linearLayoutQ1 = ViewBindings.findChildViewById(view, R.id.linearLayoutQ1);
                                                                                                if (linearLayoutQ1 != null) {
                                                                                                fieldId = R.id.textViewR1;
                                                                                                TextView textViewR1 = ViewBindings.findChildViewById(view, R.id.textViewR1);
                                                                                                if (textViewR1 != null) {
                                                                                                fieldId = R.id.linearLayoutS0;
                                                                                                LinearLayout linearLayoutS0 = ViewBindings.findChildViewById(view, R.id.linearLayoutS0);
                                                                                                if (linearLayoutS0 != null) {
                                                                                                fieldId = R.id.lottieViewT0;
                                                                                                LottieAnimationView lottieViewT0 = ViewBindings.findChildViewById(view, R.id.lottieViewT0);
                                                                                                if (lottieViewT0 != null) {
                                                                                                fieldId = R.id.imageViewU0;
                                                                                                ImageView imageViewU0 = ViewBindings.findChildViewById(view, R.id.imageViewU0);
                                                                                                if (imageViewU0 != null) {
                                                                                                fieldId = R.id.previewViewV0;
                                                                                                PreviewView previewViewV0 = ViewBindings.findChildViewById(view, R.id.previewViewV0);
                                                                                                if (previewViewV0 != null) {
                                                                                                fieldId = R.id.textViewW3;
                                                                                                TextView textViewW3 = ViewBindings.findChildViewById(view, R.id.textViewW3);
                                                                                                if (textViewW3 != null) {
                                                                                                fieldId = R.id.textViewX1;
                                                                                                TextView textViewX1 = ViewBindings.findChildViewById(view, R.id.textViewX1);
                                                                                                if (textViewX1 != null) {
                                                                                                fieldId = R.id.linearLayoutY0;
                                                                                                LinearLayout linearLayoutY0 = ViewBindings.findChildViewById(view, R.id.linearLayoutY0);
                                                                                                if (linearLayoutY0 != null) {
                                                                                                fieldId = R.id.textViewZ1;
                                                                                                TextView textViewZ1 = ViewBindings.findChildViewById(view, R.id.textViewZ1);
                                                                                                if (textViewZ1 != null) {
                                                                                                fieldId = R.id.textViewA1;
                                                                                                TextView textViewA1 = ViewBindings.findChildViewById(view, R.id.textViewA1);
                                                                                                if (textViewA1 != null) {
                                                                                                fieldId = R.id.imageViewB1;
                                                                                                ImageView imageViewB1 = ViewBindings.findChildViewById(view, R.id.imageViewB1);
                                                                                                if (imageViewB1 != null) {
                                                                                                fieldId = R.id.buttonC1;
                                                                                                Button buttonC1 = ViewBindings.findChildViewById(view, R.id.buttonC1);
                                                                                                if (buttonC1 != null) {
                                                                                                fieldId = R.id.rotateLoadingD1;
                                                                                                RotateLoading rotateLoadingD1 = ViewBindings.findChildViewById(view, R.id.rotateLoadingD1);
                                                                                                if (rotateLoadingD1 != null) {
                                                                                                fieldId = R.id.rotateLoadingE1;
                                                                                                RotateLoading rotateLoadingE1 = ViewBindings.findChildViewById(view, R.id.rotateLoadingE1);
                                                                                                if (rotateLoadingE1 != null) {
                                                                                                fieldId = R.id.rotateLoadingF1;
                                                                                                RotateLoading rotateLoadingF1 = ViewBindings.findChildViewById(view, R.id.rotateLoadingF1);
                                                                                                if (rotateLoadingF1 != null) {
                                                                                                fieldId = R.id.lottieViewG1;
                                                                                                LottieAnimationView lottieViewG1 = ViewBindings.findChildViewById(view, R.id.lottieViewG1);
                                                                                                if (lottieViewG1 != null) {
                                                                                                fieldId = R.id.imageViewH1;
                                                                                                ImageView imageViewH1 = ViewBindings.findChildViewById(view, R.id.imageViewH1);
                                                                                                if (imageViewH1 != null) {
                                                                                                fieldId = R.id.scrollViewI1;
                                                                                                ScrollView scrollViewI1 = ViewBindings.findChildViewById(view, R.id.scrollViewI1);
                                                                                                if (scrollViewI1 != null) {
                                                                                                fieldId = R.id.buttonJ1;
                                                                                                Button buttonJ1 = ViewBindings.findChildViewById(view, R.id.buttonJ1);
                                                                                                if (buttonJ1 != null) {
                                                                                                fieldId = R.id.linearLayoutK1;
                                                                                                LinearLayout linearLayoutK1 = ViewBindings.findChildViewById(view, R.id.linearLayoutK1);
                                                                                                if (linearLayoutK1 != null) {
                                                                                                fieldId = R.id.linearLayoutL1;
                                                                                                LinearLayout linearLayoutL1 = ViewBindings.findChildViewById(view, R.id.linearLayoutL1);
                                                                                                if (linearLayoutL1 != null) {
                                                                                                fieldId = R.id.cardViewM1;
                                                                                                CardView cardViewM1 = ViewBindings.findChildViewById(view, R.id.cardViewM1);
                                                                                                if (cardViewM1 != null) {
                                                                                                fieldId = R.id.cardViewN1;
                                                                                                CardView cardViewN1 = ViewBindings.findChildViewById(view, R.id.cardViewN1);
                                                                                                if (cardViewN1 != null) {
                                                                                                fieldId = R.id.cardViewO1;
                                                                                                CardView cardViewO1 = ViewBindings.findChildViewById(view, R.id.cardViewO1);
                                                                                                if (cardViewO1 != null) {
                                                                                                fieldId = R.id.cardViewP1;
                                                                                                CardView cardViewP1 = ViewBindings.findChildViewById(view, R.id.cardViewP1);
                                                                                                if (cardViewP1 != null) {
                                                                                                fieldId = R.id.textViewQ1;
                                                                                                TextView textViewQ1 = ViewBindings.findChildViewById(view, R.id.textViewQ1);
                                                                                                if (textViewQ1 != null) {
                                                                                                fieldId = R.id.textViewR2;
                                                                                                TextView textViewR2 = ViewBindings.findChildViewById(view, R.id.textViewR2);
                                                                                                if (textViewR2 != null) {
                                                                                                fieldId = R.id.cardViewS1;
                                                                                                CardView cardViewS1 = ViewBindings.findChildViewById(view, R.id.cardViewS1);
                                                                                                if (cardViewS1 != null) {
                                                                                                fieldId = R.id.cardViewT1;
                                                                                                CardView cardViewT1 = ViewBindings.findChildViewById(view, R.id.cardViewT1);
                                                                                                if (cardViewT1 != null) {
                                                                                                fieldId = R.id.linearLayoutU1;
                                                                                                LinearLayout linearLayoutU1 = ViewBindings.findChildViewById(view, R.id.linearLayoutU1);
                                                                                                if (linearLayoutU1 != null) {
                                                                                                fieldId = R.id.relativeLayoutV1;
                                                                                                RelativeLayout relativeLayoutV1 = ViewBindings.findChildViewById(view, R.id.relativeLayoutV1);
                                                                                                if (relativeLayoutV1 != null) {
                                                                                                fieldId = R.id.imageButtonW1;
                                                                                                ImageButton imageButtonW1 = ViewBindings.findChildViewById(view, R.id.imageButtonW1);
                                                                                                if (imageButtonW1 != null) {
                                                                                                fieldId = R.id.imageButtonX1;
                                                                                                ImageButton imageButtonX1 = ViewBindings.findChildViewById(view, R.id.imageButtonX1);
                                                                                                if (imageButtonX1 != null) {
                                                                                                fieldId = R.id.imageButtonY1;
                                                                                                ImageButton imageButtonY1 = ViewBindings.findChildViewById(view, R.id.imageButtonY1);
                                                                                                if (imageButtonY1 != null) {
                                                                                                fieldId = R.id.imageButtonZ1;
                                                                                                ImageButton imageButtonZ1 = ViewBindings.findChildViewById(view, R.id.imageButtonZ1);
                                                                                                if (imageButtonZ1 != null) {
                                                                                                fieldId = R.id.imageButtonA1;
                                                                                                ImageButton imageButtonA1 = ViewBindings.findChildViewById(view, R.id.imageButtonA1);
                                                                                                if (imageButtonA1 != null) {
                                                                                                fieldId = R.id.animatedStarsB1;
                                                                                                AnimatedStarsView animatedStarsB1 = ViewBindings.findChildViewById(view, R.id.animatedStarsB1);
                                                                                                if (animatedStarsB1 != null) {
                                                                                                fieldId = R.id.animatedStarsC1;
                                                                                                AnimatedStarsView animatedStarsC1 = ViewBindings.findChildViewById(view, R.id.animatedStarsC1);
                                                                                                if (animatedStarsC1 != null) {
                                                                                                fieldId = R.id.buttonD1;
                                                                                                Button buttonD1 = ViewBindings.findChildViewById(view, R.id.buttonD1);
                                                                                                if (buttonD1 != null) {
                                                                                                fieldId = R.id.relativeLayoutE1;
                                                                                                RelativeLayout relativeLayoutE1 = ViewBindings.findChildViewById(view, R.id.relativeLayoutE1);
                                                                                                if (relativeLayoutE1 != null) {
                                                                                                fieldId = R.id.textViewF1;
                                                                                                TextView textViewF1 = ViewBindings.findChildViewById(view, R.id.textViewF1);
                                                                                                if (textViewF1 != null) {
                                                                                                fieldId = R.id.textViewG1;
                                                                                                TextView textViewG1 = ViewBindings.findChildViewById(view, R.id.textViewG1);
                                                                                                if (textViewG1 != null) {
                                                                                                fieldId = R.id.textViewH1;
                                                                                                TextView textViewH1 = ViewBindings.findChildViewById(view, R.id.textViewH1);
                                                                                                if (textViewH1 != null) {
                                                                                                fieldId = R.id.editTextI1;
                                                                                                EditText editTextI1 = ViewBindings.findChildViewById(view, R.id.editTextI1);
                                                                                                if (editTextI1 != null) {
                                                                                                fieldId = R.id.textViewJ1;
                                                                                                TextView textViewJ1 = ViewBindings.findChildViewById(view, R.id.textViewJ1);
                                                                                                if (textViewJ1 != null) {
                                                                                                fieldId = R.id.textViewK1;
                                                                                                TextView textViewK1 = ViewBindings.findChildViewById(view, R.id.textViewK1);
                                                                                                if (textViewK1 != null) {
                                                                                                fieldId = R.id.linearLayoutL2;
                                                                                                LinearLayout linearLayoutL2 = ViewBindings.findChildViewById(view, R.id.linearLayoutL2);
                                                                                                if (linearLayoutL2 != null) {
                                                                                                fieldId = R.id.textViewM1;
                                                                                                TextView textViewM1 = ViewBindings.findChildViewById(view, R.id.textViewM1);
                                                                                                if (textViewM1 != null) {
                                                                                                fieldId = R.id.textViewN1;
                                                                                                TextView textViewN1 = ViewBindings.findChildViewById(view, R.id.textViewN1);
                                                                                                if (textViewN1 != null) {
                                                                                                fieldId = R.id.textViewO1;
                                                                                                // This is the last lookup. A new required view with
                                                                                                // a higher ID goes after this step, with its field,
                                                                                                // parameter and argument at the ends of their lists
                                                                                                // and one more closing brace. A view with a lower ID
                                                                                                // goes at its sorted position in all four places.
                                                                                                TextView textViewO1 = ViewBindings.findChildViewById(view, R.id.textViewO1);
                                                                                                if (textViewO1 != null) {
                                                                                                // This is the only return in bind, reached only when
                                                                                                // all 144 lookups found a view. The root is cast
                                                                                                // after the lookups, so a missing child is reported
                                                                                                // before a root of the wrong class would throw
                                                                                                // ClassCastException. Arguments must follow the
                                                                                                // constructor's parameter order exactly. Many
                                                                                                // neighbours share a type, so swapping two TextViews
                                                                                                // or two RelativeLayouts still compiles and quietly
                                                                                                // binds each field to the other's view.
                                                                                                return new ScreenBinding((RelativeLayout) view,
                                                                                                        linearLayoutB,
                                                                                                        textViewC,
                                                                                                        relativeLayoutD,
                                                                                                        relativeLayoutE,
                                                                                                        textViewF,
                                                                                                        textViewG,
                                                                                                        imageViewH,
                                                                                                        lottieViewI,
                                                                                                        snowfallViewJ,
                                                                                                        relativeLayoutK,
                                                                                                        imageViewL,
                                                                                                        relativeLayoutM,
                                                                                                        relativeLayoutN,
                                                                                                        buttonO,
                                                                                                        linearLayoutP,
                                                                                                        linearLayoutQ,
                                                                                                        linearLayoutR,
                                                                                                        scrollViewS,
                                                                                                        blurViewT,
                                                                                                        relativeLayoutU,
                                                                                                        imageButtonV,
                                                                                                        textViewW,
                                                                                                        textViewX,
                                                                                                        relativeLayoutY,
                                                                                                        relativeLayoutZ,
                                                                                                        imageViewA,
                                                                                                        imageViewB,
                                                                                                        imageViewC,
                                                                                                        lottieViewD,
                                                                                                        buttonE,
                                                                                                        relativeLayoutF,
                                                                                                        linearLayoutG,
                                                                                                        relativeLayoutH,
                                                                                                        linearLayoutI,
                                                                                                        linearLayoutJ,
                                                                                                        textViewK,
                                                                                                        rotateLoadingL,
                                                                                                        linearLayoutM,
                                                                                                        relativeLayoutN2,
                                                                                                        relativeLayoutO,
                                                                                                        linearLayoutP2,
                                                                                                        linearLayoutQ2,
                                                                                                        blurViewR,
                                                                                                        blurViewS,
                                                                                                        textViewT,
                                                                                                        textViewU,
                                                                                                        textViewV,
                                                                                                        textViewW2,
                                                                                                        buttonX,
                                                                                                        buttonY,
                                                                                                        textViewZ,
                                                                                                        linearLayoutA0,
                                                                                                        relativeLayoutB0,
                                                                                                        linearLayoutC0,
                                                                                                        textViewD0,
                                                                                                        buttonE0,
                                                                                                        buttonF0,
                                                                                                        linearLayoutG0,
                                                                                                        textViewH0,
                                                                                                        buttonI0,
                                                                                                        imageViewJ0,
                                                                                                        imageViewK0,
                                                                                                        imageViewL0,
                                                                                                        linearLayoutM0,
                                                                                                        cardViewN0,
                                                                                                        imageViewO0,
                                                                                                        relativeLayoutP0,
                                                                                                        linearLayoutQ0,
                                                                                                        textViewR0,
                                                                                                        imageViewS0,
                                                                                                        rotateLoadingT0,
                                                                                                        textViewU0,
                                                                                                        textViewV0,
                                                                                                        relativeLayoutW0,
                                                                                                        linearLayoutX0,
                                                                                                        recyclerViewY0,
                                                                                                        textViewZ0,
                                                                                                        relativeLayoutA0,
                                                                                                        templateViewB0,
                                                                                                        fragmentContainerC0,
                                                                                                        textViewD1,
                                                                                                        imageViewE0,
                                                                                                        linearLayoutF0,
                                                                                                        relativeLayoutG0,
                                                                                                        lottieViewH0,
                                                                                                        imageViewI0,
                                                                                                        imageViewJ1,
                                                                                                        frameLayoutK0,
                                                                                                        lottieViewL0,
                                                                                                        textViewM0,
                                                                                                        textViewN0,
                                                                                                        textViewO0,
                                                                                                        relativeLayoutP1,
                                                                                                        linearLayoutQ1,
                                                                                                        textViewR1,
                                                                                                        linearLayoutS0,
                                                                                                        lottieViewT0,
                                                                                                        imageViewU0,
                                                                                                        previewViewV0,
                                                                                                        textViewW3,
                                                                                                        textViewX1,
                                                                                                        linearLayoutY0,
                                                                                                        textViewZ1,
                                                                                                        textViewA1,
                                                                                                        imageViewB1,
                                                                                                        buttonC1,
                                                                                                        rotateLoadingD1,
                                                                                                        rotateLoadingE1,
                                                                                                        rotateLoadingF1,
                                                                                                        lottieViewG1,
                                                                                                        imageViewH1,
                                                                                                        scrollViewI1,
                                                                                                        buttonJ1,
                                                                                                        linearLayoutK1,
                                                                                                        linearLayoutL1,
                                                                                                        cardViewM1,
                                                                                                        cardViewN1,
                                                                                                        cardViewO1,
                                                                                                        cardViewP1,
                                                                                                        textViewQ1,
                                                                                                        textViewR2,
                                                                                                        cardViewS1,
                                                                                                        cardViewT1,
                                                                                                        linearLayoutU1,
                                                                                                        relativeLayoutV1,
                                                                                                        imageButtonW1,
                                                                                                        imageButtonX1,
                                                                                                        imageButtonY1,
                                                                                                        imageButtonZ1,
                                                                                                        imageButtonA1,
                                                                                                        animatedStarsB1,
                                                                                                        animatedStarsC1,
                                                                                                        buttonD1,
                                                                                                        relativeLayoutE1,
                                                                                                        textViewF1,
                                                                                                        textViewG1,
                                                                                                        textViewH1,
                                                                                                        editTextI1,
                                                                                                        textViewJ1,
                                                                                                        textViewK1,
                                                                                                        linearLayoutL2,
                                                                                                        textViewM1,
                                                                                                        textViewN1,
                                                                                                        textViewO1);
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}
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
        // Only a failed lookup reaches this point, because every successful path returns from
        // inside the nested blocks. So fieldId still holds the ID of the lookup that just came
        // back null. getResourceName turns that ID into its "package:type/entry" name, so the
        // message names the missing view instead of a bare number. If the ID were not a known
        // resource, getResourceName would throw Resources.NotFoundException before the throw below
        // runs.
        String missingId = view.getResources().getResourceName(fieldId);
        // The failure is reported as a NullPointerException whose message reads like "Missing
        // required view with ID: <package>:id/<entry>". Only the first missing view in lookup
        // order is named. Views after it are not checked in the same call, so a layout missing
        // several views shows them one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
