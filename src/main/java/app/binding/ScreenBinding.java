/*
 * Collects typed references to the views of one inflated layout, so callers reach each view
 * through a field instead of repeated ID searches. Control runs from inflate to inflateWithParent,
 * which inflates the layout and may attach it to a parent, and then to bind, which does every
 * search. bind looks up 144 child IDs in one fixed order and stops at the first miss, throwing a
 * NullPointerException that names that ID. The private constructor runs only after all 144
 * searches succeed. Each binding holds final references set once, so it never changes which views
 * it points at.
 */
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
 * Instances come only from bind, because the constructor is private, and all 145 fields are filled
 * before any caller sees the object. In the field comments below, "lookup n" means the n-th search
 * in bind's fixed order, counted from 1 to 144. Adding a view takes five edits in matching
 * positions: the field, a constructor parameter, an assignment, a lookup step in bind, and an
 * argument in bind's final constructor call.
 */
public final class ScreenBinding {
    /**
     * Private, and getRoot is its only reader. It holds the view given to bind, cast to
     * RelativeLayout. That cast runs only after all 144 child lookups succeed, so a root of
     * another class does the whole search first and then fails with ClassCastException.
     */
    private final RelativeLayout rootLayout;
    /**
     * Filled by lookup 1 of 144 in bind. When this view is absent, no other view is searched and
     * the error names this ID.
     */
    public final LinearLayout bannerContainer;
    /**
     * Filled by lookup 2 and declared as TextView, so a Button or EditText under this ID also
     * passes the cast, since both extend TextView.
     */
    public final TextView textViewC;
    /**
     * Filled by lookup 3 as a RelativeLayout. It sits next to relativeLayoutE in the constructor's
     * parameter list with the same type, so swapping their arguments still compiles and silently
     * exchanges the two views.
     */
    public final RelativeLayout premiumButton;
    /**
     * Filled by lookup 4. The constructor receives it right after premiumButton, a parameter of
     * the same RelativeLayout type, so only its argument position in bind's final call keeps the
     * two apart.
     */
    public final RelativeLayout relativeLayoutE;
    /**
     * Filled by lookup 5 as a TextView, directly before textViewG of the same type. The pair is
     * told apart only by argument position in the constructor call.
     */
    public final TextView textViewF;
    /**
     * Filled by lookup 6. If it is missing, lookups 1 through 5 have already succeeded and the
     * error reports this ID.
     */
    public final TextView textViewG;
    /**
     * Filled by lookup 7 as an ImageView. An ImageButton under this ID would also pass, because
     * ImageButton extends ImageView.
     */
    public final ImageView imageViewH;
    /**
     * Filled by lookup 8, the first of six LottieAnimationView fields, filled by lookups 8, 29,
     * 85, 89, 97 and 110. The view under this ID must be that class or a subclass to get past its
     * cast.
     */
    public final LottieAnimationView lottieViewI;
    /**
     * Filled by lookup 9 as a SnowfallView. Like every field here it is non-null whenever a
     * binding exists, because bind throws before construction otherwise.
     */
    public final SnowfallView snowfallViewJ;
    /**
     * Filled by lookup 10 as a RelativeLayout. A miss here means nine views were found first, and
     * the message names this ID.
     */
    public final RelativeLayout adWaitLayer;
    /**
     * Filled by lookup 11 as an ImageView, so ImageButton subclasses also pass the cast. It is a
     * different field from imageViewL0, which lookup 63 fills.
     */
    public final ImageView imageViewL;
    /**
     * Filled by lookup 12 and followed by relativeLayoutN of the same type. The constructor tells
     * them apart only by position.
     */
    public final RelativeLayout relativeLayoutM;
    /**
     * Filled by lookup 13. Swapping it with relativeLayoutM in bind's final call would compile, so
     * the field list, the parameter list, the lookups and the call must all keep this order.
     */
    public final RelativeLayout relativeLayoutN;
    /**
     * Filled by lookup 14 as a Button. A plain TextView under this ID fails the cast: Button
     * extends TextView, but the cast is to the subclass.
     */
    public final Button cameraCloseButton;
    /**
     * Filled by lookup 15, the first of three LinearLayout fields in a row with linearLayoutQ and
     * linearLayoutR. Any two of them can be swapped in the constructor call without a compile
     * error.
     */
    public final LinearLayout linearLayoutP;
    /**
     * Filled by lookup 16, between two other LinearLayout fields, so its argument must stay in the
     * middle of that run.
     */
    public final LinearLayout linearLayoutQ;
    /**
     * Filled by lookup 17, the last of the three LinearLayout fields that begin with
     * linearLayoutP.
     */
    public final LinearLayout linearLayoutR;
    /**
     * Filled by lookup 18 as a ScrollView, one of two ScrollView fields with scrollViewI1.
     * Subclasses of ScrollView also pass the cast.
     */
    public final ScrollView paywallScroll;
    /**
     * Filled by lookup 19, the first of three BlurView fields. When this view is absent, the 18
     * earlier lookups have already run and the error names this ID.
     */
    public final BlurView paywall;
    /**
     * Filled by lookup 20 as a RelativeLayout. The field keeps the reference passed in, so a
     * change made through it affects the live view in the tree.
     */
    public final RelativeLayout relativeLayoutU;
    /**
     * Filled by lookup 21 as an ImageButton. A plain ImageView under this ID fails the cast,
     * because the cast is to the subclass.
     */
    public final ImageButton paywallCloseButton;
    /**
     * Filled by lookup 22 as a TextView, paired with textViewX of the same type. textViewW2 and
     * textViewW3 are separate fields, filled by lookups 48 and 100.
     */
    public final TextView textViewW;
    /**
     * Filled by lookup 23. Swapping it with textViewW in the constructor call compiles, so
     * argument order is the only guard.
     */
    public final TextView textViewX;
    /**
     * Filled by lookup 24 as a RelativeLayout, followed by relativeLayoutZ of the same type.
     */
    public final RelativeLayout relativeLayoutY;
    /**
     * Filled by lookup 25. Its constructor argument must stay right after relativeLayoutY's.
     */
    public final RelativeLayout relativeLayoutZ;
    /**
     * Filled by lookup 26, the first of three ImageView fields in a row with imageViewB and
     * imageViewC. The three are told apart only by argument position.
     */
    public final ImageView resultLockIcon;
    /**
     * Filled by lookup 27, the middle of the three ImageView fields that start with
     * resultLockIcon.
     */
    public final ImageView imageViewB;
    /**
     * Filled by lookup 28, closing the run of three ImageView fields. A missing view here is
     * reported after 27 successful lookups.
     */
    public final ImageView imageViewC;
    /**
     * Filled by lookup 29 as a LottieAnimationView, the second of the six fields of that class.
     */
    public final LottieAnimationView confettiAnimation;
    /**
     * Filled by lookup 30 as a Button. A plain TextView under this ID would fail the cast to
     * Button.
     */
    public final Button buttonE;
    /**
     * Filled by lookup 31 as a RelativeLayout. It is a different field from linearLayoutF0, which
     * lookup 83 fills.
     */
    public final RelativeLayout relativeLayoutF;
    /**
     * Filled by lookup 32 as a LinearLayout. It is a different field from linearLayoutG0 (lookup
     * 58) and relativeLayoutG0 (lookup 84).
     */
    public final LinearLayout linearLayoutG;
    /**
     * Filled by lookup 33 as a RelativeLayout. Because it is final, the reference cannot be
     * reassigned after construction, though the view it points at can still be changed.
     */
    public final RelativeLayout adSection;
    /**
     * Filled by lookup 34, followed by linearLayoutJ of the same LinearLayout type.
     */
    public final LinearLayout linearLayoutI;
    /**
     * Filled by lookup 35, and it must stay after linearLayoutI in every ordered list of this
     * class.
     */
    public final LinearLayout linearLayoutJ;
    /**
     * Filled by lookup 36 as a TextView. It is a different field from textViewK1, which lookup 140
     * fills.
     */
    public final TextView textViewK;
    /**
     * Filled by lookup 37, the first of five RotateLoading fields; the others come from lookups
     * 71, 107, 108 and 109.
     */
    public final RotateLoading rotateLoadingL;
    /**
     * Filled by lookup 38 as a LinearLayout. LinearLayout subclasses under this ID also pass the
     * cast.
     */
    public final LinearLayout analyzingLayout;
    /**
     * Filled by lookup 39 and followed by articleReader of the same RelativeLayout type, so the
     * two can be exchanged in the constructor call without a compile error.
     */
    public final RelativeLayout resultSheet;
    /**
     * Filled by lookup 40. Its argument must stay right after resultSheet's.
     */
    public final RelativeLayout articleReader;
    /**
     * Filled by lookup 41 as a LinearLayout, paired with linearLayoutQ2. It is a different field
     * from linearLayoutP, which lookup 15 fills.
     */
    public final LinearLayout linearLayoutP2;
    /**
     * Filled by lookup 42. It is a different field from linearLayoutQ (lookup 16), linearLayoutQ0
     * (lookup 68) and linearLayoutQ1 (lookup 94).
     */
    public final LinearLayout linearLayoutQ2;
    /**
     * Filled by lookup 43, the first of two adjacent BlurView fields. With paywall, three fields
     * hold a BlurView.
     */
    public final BlurView blurViewR;
    /**
     * Filled by lookup 44. Swapping it with blurViewR in the constructor call would compile, so
     * position alone keeps them apart.
     */
    public final BlurView blurViewS;
    /**
     * Filled by lookup 45, the first of four TextView fields in a row through textViewW2. The
     * compiler cannot tell if any two of them trade places in the constructor call.
     */
    public final TextView textViewT;
    /**
     * Filled by lookup 46, the second of the four TextView fields that start at textViewT.
     */
    public final TextView textViewU;
    /**
     * Filled by lookup 47, the third of that run. It is a different field from textViewV0, which
     * lookup 73 fills.
     */
    public final TextView textViewV;
    /**
     * Filled by lookup 48, closing the run of four TextView fields. It is not the same field as
     * textViewW (lookup 22) or textViewW3 (lookup 100).
     */
    public final TextView textViewW2;
    /**
     * Filled by lookup 49 as a Button, followed by suggestionCancelButton of the same type. The
     * pair is told apart only by position.
     */
    public final Button purchaseThanksCloseButton;
    /**
     * Filled by lookup 50. A plain TextView under this ID fails the cast to Button.
     */
    public final Button suggestionCancelButton;
    /**
     * Filled by lookup 51 as a TextView. It is a different field from textViewZ0 (lookup 77) and
     * textViewZ1 (lookup 103).
     */
    public final TextView textViewZ;
    /**
     * Filled by lookup 52 as a LinearLayout. It is not the same field as relativeLayoutA0, a
     * RelativeLayout filled by lookup 78.
     */
    public final LinearLayout linearLayoutA0;
    /**
     * Filled by lookup 53 as a RelativeLayout. A miss here is reported after 52 successful
     * lookups.
     */
    public final RelativeLayout relativeLayoutB0;
    /**
     * Filled by lookup 54 as a LinearLayout. Its argument sits between two parameters of other
     * types, so a shift here in the final call fails to compile rather than binding silently.
     */
    public final LinearLayout linearLayoutC0;
    /**
     * Filled by lookup 55 as a TextView. It is a different field from textViewD1, which lookup 81
     * fills.
     */
    public final TextView textViewD0;
    /**
     * Filled by lookup 56, directly before buyLifetimeButton of the same Button type. Exchanging
     * their constructor arguments compiles and would bind each field to the other's view.
     */
    public final Button buyMonthlyButton;
    /**
     * Filled by lookup 57. Its place after buyMonthlyButton must match in the field list, the
     * parameter list, the lookups and the final call.
     */
    public final Button buyLifetimeButton;
    /**
     * Filled by lookup 58 as a LinearLayout. It is a different field from linearLayoutG, which
     * lookup 32 fills.
     */
    public final LinearLayout linearLayoutG0;
    /**
     * Filled by lookup 59 as a TextView. It is a different field from textViewH1, which lookup 137
     * fills.
     */
    public final TextView textViewH0;
    /**
     * Filled by lookup 60 as a Button. Like all fields here it is public and final, so callers
     * read it directly rather than through a getter.
     */
    public final Button restoreButton;
    /**
     * Filled by lookup 61, the first of three adjacent ImageView fields with imageViewK0 and
     * imageViewL0.
     */
    public final ImageView imageViewJ0;
    /**
     * Filled by lookup 62, the middle of that ImageView run. An ImageButton under this ID also
     * passes the cast.
     */
    public final ImageView imageViewK0;
    /**
     * Filled by lookup 63, closing the ImageView run. It is a different field from imageViewL,
     * which lookup 11 fills.
     */
    public final ImageView imageViewL0;
    /**
     * Filled by lookup 64 as a LinearLayout. A miss here is reported after 63 successful lookups.
     */
    public final LinearLayout linearLayoutM0;
    /**
     * Filled by lookup 65, the first of seven CardView fields; the others come from lookups 116 to
     * 119, 122 and 123.
     */
    public final CardView cardViewN0;
    /**
     * Filled by lookup 66 as an ImageView. A miss here is reported only after 65 lookups have
     * succeeded.
     */
    public final ImageView imageViewO0;
    /**
     * Filled by lookup 67 as a RelativeLayout. It is a different field from loadingIndicator, a
     * RotateLoading filled by lookup 71.
     */
    public final RelativeLayout loadingLayer;
    /**
     * Filled by lookup 68 as a LinearLayout.
     */
    public final LinearLayout linearLayoutQ0;
    /**
     * Filled by lookup 69 as a TextView. It is a different field from textViewR1, which lookup 95
     * fills.
     */
    public final TextView textViewR0;
    /**
     * Filled by lookup 70 as an ImageView. An ImageButton under this ID also passes the cast.
     */
    public final ImageView imageViewS0;
    /**
     * Filled by lookup 71, the second of the five RotateLoading fields.
     */
    public final RotateLoading loadingIndicator;
    /**
     * Filled by lookup 72 and followed by textViewV0 of the same TextView type. The two are told
     * apart only by argument position.
     */
    public final TextView textViewU0;
    /**
     * Filled by lookup 73. It is a different field from textViewV, which lookup 47 fills.
     */
    public final TextView textViewV0;
    /**
     * Filled by lookup 74 as a RelativeLayout.
     */
    public final RelativeLayout relativeLayoutW0;
    /**
     * Filled by lookup 75 as a LinearLayout.
     */
    public final LinearLayout linearLayoutX0;
    /**
     * Filled by lookup 76 as a RecyclerView, the only field of that class. The binding only holds
     * the reference; nothing here sets an adapter or a layout manager.
     */
    public final RecyclerView recyclerViewY0;
    /**
     * Filled by lookup 77 as a TextView.
     */
    public final TextView textViewZ0;
    /**
     * Filled by lookup 78 as a RelativeLayout. It is not the same field as linearLayoutA0, which
     * lookup 52 fills.
     */
    public final RelativeLayout relativeLayoutA0;
    /**
     * Filled by lookup 79 as a TemplateView, the only field of that class. The binding stores the
     * reference and loads nothing into it.
     */
    public final TemplateView nativeAdView;
    /**
     * Filled by lookup 80, whose ID is nav_host_fragment rather than a name matching this field.
     * Searching the IDs for the field's name will not find it, and a miss reports
     * nav_host_fragment.
     */
    public final FragmentContainerView fragmentContainerC0;
    /**
     * Filled by lookup 81 as a TextView.
     */
    public final TextView textViewD1;
    /**
     * Filled by lookup 82 as an ImageView.
     */
    public final ImageView imageViewE0;
    /**
     * Filled by lookup 83 as a LinearLayout.
     */
    public final LinearLayout linearLayoutF0;
    /**
     * Filled by lookup 84 as a RelativeLayout.
     */
    public final RelativeLayout relativeLayoutG0;
    /**
     * Filled by lookup 85 as a LottieAnimationView, the third of the six fields of that class.
     */
    public final LottieAnimationView lottieViewH0;
    /**
     * Filled by lookup 86, directly before imageViewJ1 of the same ImageView type. A swap between
     * them in the constructor call compiles.
     */
    public final ImageView premiumIcon;
    /**
     * Filled by lookup 87. It is a different field from imageViewJ0, which lookup 61 fills.
     */
    public final ImageView imageViewJ1;
    /**
     * Filled by lookup 88 as a FrameLayout, the only field declared with that class. Subclasses of
     * FrameLayout under this ID also pass the cast.
     */
    public final FrameLayout frameLayoutK0;
    /**
     * Filled by lookup 89 as a LottieAnimationView, the fourth of the six.
     */
    public final LottieAnimationView lottieViewL0;
    /**
     * Filled by lookup 90, the first of three TextView fields in a row with textViewN0 and
     * textViewO0.
     */
    public final TextView audioStatus;
    /**
     * Filled by lookup 91, the middle of that TextView run. It is a different field from
     * textViewN1, which lookup 143 fills.
     */
    public final TextView textViewN0;
    /**
     * Filled by lookup 92, closing the run. It is a different field from textViewO1, which the
     * last lookup fills.
     */
    public final TextView textViewO0;
    /**
     * Filled by lookup 93 as a RelativeLayout.
     */
    public final RelativeLayout cameraLayer;
    /**
     * Filled by lookup 94 as a LinearLayout.
     */
    public final LinearLayout linearLayoutQ1;
    /**
     * Filled by lookup 95 as a TextView.
     */
    public final TextView textViewR1;
    /**
     * Filled by lookup 96 as a LinearLayout.
     */
    public final LinearLayout captureOverlay;
    /**
     * Filled by lookup 97 as a LottieAnimationView, the fifth of the six.
     */
    public final LottieAnimationView lottieViewT0;
    /**
     * Filled by lookup 98 as an ImageView.
     */
    public final ImageView croppedImage;
    /**
     * Filled by lookup 99 as a PreviewView, the only field of that class. The binding holds the
     * reference only and starts no camera work.
     */
    public final PreviewView cameraPreview;
    /**
     * Filled by lookup 100, after which 44 lookups remain. It is paired with textViewX1 of the
     * same TextView type.
     */
    public final TextView textViewW3;
    /**
     * Filled by lookup 101. It is a different field from textViewX, which lookup 23 fills.
     */
    public final TextView textViewX1;
    /**
     * Filled by lookup 102 as a LinearLayout.
     */
    public final LinearLayout linearLayoutY0;
    /**
     * Filled by lookup 103, followed by textViewA1 of the same TextView type.
     */
    public final TextView textViewZ1;
    /**
     * Filled by lookup 104, and it must stay after textViewZ1 in every ordered list of this class.
     */
    public final TextView textViewA1;
    /**
     * Filled by lookup 105 and declared as ImageView, so the view under this ID may be an
     * ImageView or an ImageButton, and code using the field sees only ImageView methods.
     */
    public final ImageView torchButton;
    /**
     * Filled by lookup 106 as a Button. A plain TextView under this ID fails the cast.
     */
    public final Button captureButton;
    /**
     * Filled by lookup 107. With audioLoadingIndicator and adWaitIndicator it forms a run of three
     * RotateLoading parameters that the compiler cannot tell apart by type.
     */
    public final RotateLoading rotateLoadingD1;
    /**
     * Filled by lookup 108, the middle of that RotateLoading run.
     */
    public final RotateLoading audioLoadingIndicator;
    /**
     * Filled by lookup 109, the last of the five RotateLoading fields.
     */
    public final RotateLoading adWaitIndicator;
    /**
     * Filled by lookup 110 as a LottieAnimationView, the last of the six.
     */
    public final LottieAnimationView resultAnimation;
    /**
     * Filled by lookup 111 as an ImageView.
     */
    public final ImageView articleImage;
    /**
     * Filled by lookup 112 as a ScrollView, the second ScrollView field after paywallScroll.
     */
    public final ScrollView scrollViewI1;
    /**
     * Filled by lookup 113 as a Button.
     */
    public final Button articleCloseButton;
    /**
     * Filled by lookup 114 and followed by navBar of the same LinearLayout type.
     */
    public final LinearLayout linearLayoutK1;
    /**
     * Filled by lookup 115. Its constructor argument must stay right after linearLayoutK1's.
     */
    public final LinearLayout navBar;
    /**
     * Filled by lookup 116, the first of four adjacent CardView fields through cardViewP1. Any two
     * of them can be swapped in the constructor call without a compile error.
     */
    public final CardView cardViewM1;
    /**
     * Filled by lookup 117. It is a different field from cardViewN0, which lookup 65 fills.
     */
    public final CardView cardViewN1;
    /**
     * Filled by lookup 118, the third of that CardView run.
     */
    public final CardView cardViewO1;
    /**
     * Filled by lookup 119, closing the run of four CardView fields.
     */
    public final CardView cardViewP1;
    /**
     * Filled by lookup 120, directly before articleText of the same TextView type, so order alone
     * keeps the two from being exchanged.
     */
    public final TextView articleTitle;
    /**
     * Filled by lookup 121 as a TextView.
     */
    public final TextView articleText;
    /**
     * Filled by lookup 122, followed by cardViewT1 of the same CardView type.
     */
    public final CardView cardViewS1;
    /**
     * Filled by lookup 123, the last of the seven CardView fields.
     */
    public final CardView cardViewT1;
    /**
     * Filled by lookup 124 as a LinearLayout.
     */
    public final LinearLayout linearLayoutU1;
    /**
     * Filled by lookup 125 as a RelativeLayout.
     */
    public final RelativeLayout rateThanksPanel;
    /**
     * Filled by lookup 126, the first of five adjacent ImageButton fields through imageButtonA1.
     * With paywallCloseButton, these are the only ImageButton fields, and a plain ImageView under
     * any of their IDs fails the cast.
     */
    public final ImageButton imageButtonW1;
    /**
     * Filled by lookup 127, the second of the five ImageButton fields.
     */
    public final ImageButton imageButtonX1;
    /**
     * Filled by lookup 128, the middle of the five.
     */
    public final ImageButton imageButtonY1;
    /**
     * Filled by lookup 129, the fourth of the five.
     */
    public final ImageButton imageButtonZ1;
    /**
     * Filled by lookup 130, the last of the ImageButton run even though its name sorts first among
     * them. Order in this class follows the lookups, not the names.
     */
    public final ImageButton imageButtonA1;
    /**
     * Filled by lookup 131, the first of two AnimatedStarsView fields. Swapping it with
     * rateThanksStarsFront in the constructor call compiles.
     */
    public final AnimatedStarsView rateThanksStarsBack;
    /**
     * Filled by lookup 132, the second AnimatedStarsView field.
     */
    public final AnimatedStarsView rateThanksStarsFront;
    /**
     * Filled by lookup 133 as a Button.
     */
    public final Button suggestionSendButton;
    /**
     * Filled by lookup 134 as a RelativeLayout.
     */
    public final RelativeLayout suggestionPanel;
    /**
     * Filled by lookup 135, the first of three TextView fields in a row with countdownText and
     * textViewH1.
     */
    public final TextView suggestionTitle;
    /**
     * Filled by lookup 136, the middle of that TextView run.
     */
    public final TextView countdownText;
    /**
     * Filled by lookup 137, closing the run.
     */
    public final TextView textViewH1;
    /**
     * Filled by lookup 138 as an EditText, the only EditText field. Since EditText extends
     * TextView, the field also offers every TextView method.
     */
    public final EditText suggestionInput;
    /**
     * Filled by lookup 139, followed by textViewK1 of the same TextView type.
     */
    public final TextView resultText;
    /**
     * Filled by lookup 140. It is a different field from textViewK, which lookup 36 fills.
     */
    public final TextView textViewK1;
    /**
     * Filled by lookup 141 as a LinearLayout.
     */
    public final LinearLayout purchaseThanksPanel;
    /**
     * Filled by lookup 142, the first of the last three TextView fields.
     */
    public final TextView textViewM1;
    /**
     * Filled by lookup 143, the second to last.
     */
    public final TextView textViewN1;
    /**
     * Filled by lookup 144, the last. A non-null result for it is the only path to the constructor
     * call.
     */
    public final TextView textViewO1;

    private ScreenBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout bannerContainer,
            @NonNull TextView textViewC,
            @NonNull RelativeLayout premiumButton,
            @NonNull RelativeLayout relativeLayoutE,
            @NonNull TextView textViewF,
            @NonNull TextView textViewG,
            @NonNull ImageView imageViewH,
            @NonNull LottieAnimationView lottieViewI,
            @NonNull SnowfallView snowfallViewJ,
            @NonNull RelativeLayout adWaitLayer,
            @NonNull ImageView imageViewL,
            @NonNull RelativeLayout relativeLayoutM,
            @NonNull RelativeLayout relativeLayoutN,
            @NonNull Button cameraCloseButton,
            @NonNull LinearLayout linearLayoutP,
            @NonNull LinearLayout linearLayoutQ,
            @NonNull LinearLayout linearLayoutR,
            @NonNull ScrollView paywallScroll,
            @NonNull BlurView paywall,
            @NonNull RelativeLayout relativeLayoutU,
            @NonNull ImageButton paywallCloseButton,
            @NonNull TextView textViewW,
            @NonNull TextView textViewX,
            @NonNull RelativeLayout relativeLayoutY,
            @NonNull RelativeLayout relativeLayoutZ,
            @NonNull ImageView resultLockIcon,
            @NonNull ImageView imageViewB,
            @NonNull ImageView imageViewC,
            @NonNull LottieAnimationView confettiAnimation,
            @NonNull Button buttonE,
            @NonNull RelativeLayout relativeLayoutF,
            @NonNull LinearLayout linearLayoutG,
            @NonNull RelativeLayout adSection,
            @NonNull LinearLayout linearLayoutI,
            @NonNull LinearLayout linearLayoutJ,
            @NonNull TextView textViewK,
            @NonNull RotateLoading rotateLoadingL,
            @NonNull LinearLayout analyzingLayout,
            @NonNull RelativeLayout resultSheet,
            @NonNull RelativeLayout articleReader,
            @NonNull LinearLayout linearLayoutP2,
            @NonNull LinearLayout linearLayoutQ2,
            @NonNull BlurView blurViewR,
            @NonNull BlurView blurViewS,
            @NonNull TextView textViewT,
            @NonNull TextView textViewU,
            @NonNull TextView textViewV,
            @NonNull TextView textViewW2,
            @NonNull Button purchaseThanksCloseButton,
            @NonNull Button suggestionCancelButton,
            @NonNull TextView textViewZ,
            @NonNull LinearLayout linearLayoutA0,
            @NonNull RelativeLayout relativeLayoutB0,
            @NonNull LinearLayout linearLayoutC0,
            @NonNull TextView textViewD0,
            @NonNull Button buyMonthlyButton,
            @NonNull Button buyLifetimeButton,
            @NonNull LinearLayout linearLayoutG0,
            @NonNull TextView textViewH0,
            @NonNull Button restoreButton,
            @NonNull ImageView imageViewJ0,
            @NonNull ImageView imageViewK0,
            @NonNull ImageView imageViewL0,
            @NonNull LinearLayout linearLayoutM0,
            @NonNull CardView cardViewN0,
            @NonNull ImageView imageViewO0,
            @NonNull RelativeLayout loadingLayer,
            @NonNull LinearLayout linearLayoutQ0,
            @NonNull TextView textViewR0,
            @NonNull ImageView imageViewS0,
            @NonNull RotateLoading loadingIndicator,
            @NonNull TextView textViewU0,
            @NonNull TextView textViewV0,
            @NonNull RelativeLayout relativeLayoutW0,
            @NonNull LinearLayout linearLayoutX0,
            @NonNull RecyclerView recyclerViewY0,
            @NonNull TextView textViewZ0,
            @NonNull RelativeLayout relativeLayoutA0,
            @NonNull TemplateView nativeAdView,
            @NonNull FragmentContainerView fragmentContainerC0,
            @NonNull TextView textViewD1,
            @NonNull ImageView imageViewE0,
            @NonNull LinearLayout linearLayoutF0,
            @NonNull RelativeLayout relativeLayoutG0,
            @NonNull LottieAnimationView lottieViewH0,
            @NonNull ImageView premiumIcon,
            @NonNull ImageView imageViewJ1,
            @NonNull FrameLayout frameLayoutK0,
            @NonNull LottieAnimationView lottieViewL0,
            @NonNull TextView audioStatus,
            @NonNull TextView textViewN0,
            @NonNull TextView textViewO0,
            @NonNull RelativeLayout cameraLayer,
            @NonNull LinearLayout linearLayoutQ1,
            @NonNull TextView textViewR1,
            @NonNull LinearLayout captureOverlay,
            @NonNull LottieAnimationView lottieViewT0,
            @NonNull ImageView croppedImage,
            @NonNull PreviewView cameraPreview,
            @NonNull TextView textViewW3,
            @NonNull TextView textViewX1,
            @NonNull LinearLayout linearLayoutY0,
            @NonNull TextView textViewZ1,
            @NonNull TextView textViewA1,
            @NonNull ImageView torchButton,
            @NonNull Button captureButton,
            @NonNull RotateLoading rotateLoadingD1,
            @NonNull RotateLoading audioLoadingIndicator,
            @NonNull RotateLoading adWaitIndicator,
            @NonNull LottieAnimationView resultAnimation,
            @NonNull ImageView articleImage,
            @NonNull ScrollView scrollViewI1,
            @NonNull Button articleCloseButton,
            @NonNull LinearLayout linearLayoutK1,
            @NonNull LinearLayout navBar,
            @NonNull CardView cardViewM1,
            @NonNull CardView cardViewN1,
            @NonNull CardView cardViewO1,
            @NonNull CardView cardViewP1,
            @NonNull TextView articleTitle,
            @NonNull TextView articleText,
            @NonNull CardView cardViewS1,
            @NonNull CardView cardViewT1,
            @NonNull LinearLayout linearLayoutU1,
            @NonNull RelativeLayout rateThanksPanel,
            @NonNull ImageButton imageButtonW1,
            @NonNull ImageButton imageButtonX1,
            @NonNull ImageButton imageButtonY1,
            @NonNull ImageButton imageButtonZ1,
            @NonNull ImageButton imageButtonA1,
            @NonNull AnimatedStarsView rateThanksStarsBack,
            @NonNull AnimatedStarsView rateThanksStarsFront,
            @NonNull Button suggestionSendButton,
            @NonNull RelativeLayout suggestionPanel,
            @NonNull TextView suggestionTitle,
            @NonNull TextView countdownText,
            @NonNull TextView textViewH1,
            @NonNull EditText suggestionInput,
            @NonNull TextView resultText,
            @NonNull TextView textViewK1,
            @NonNull LinearLayout purchaseThanksPanel,
            @NonNull TextView textViewM1,
            @NonNull TextView textViewN1,
            @NonNull TextView textViewO1) {
        // The assignments follow parameter order. Each copies a reference, so the binding and the
        // view tree share the same view objects, and changes made through a field show on screen.
        this.rootLayout = rootLayout;
        this.bannerContainer = bannerContainer;
        this.textViewC = textViewC;
        this.premiumButton = premiumButton;
        this.relativeLayoutE = relativeLayoutE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.imageViewH = imageViewH;
        this.lottieViewI = lottieViewI;
        this.snowfallViewJ = snowfallViewJ;
        this.adWaitLayer = adWaitLayer;
        this.imageViewL = imageViewL;
        this.relativeLayoutM = relativeLayoutM;
        this.relativeLayoutN = relativeLayoutN;
        this.cameraCloseButton = cameraCloseButton;
        this.linearLayoutP = linearLayoutP;
        this.linearLayoutQ = linearLayoutQ;
        this.linearLayoutR = linearLayoutR;
        this.paywallScroll = paywallScroll;
        this.paywall = paywall;
        this.relativeLayoutU = relativeLayoutU;
        this.paywallCloseButton = paywallCloseButton;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.relativeLayoutY = relativeLayoutY;
        this.relativeLayoutZ = relativeLayoutZ;
        this.resultLockIcon = resultLockIcon;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.confettiAnimation = confettiAnimation;
        this.buttonE = buttonE;
        this.relativeLayoutF = relativeLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.adSection = adSection;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.textViewK = textViewK;
        this.rotateLoadingL = rotateLoadingL;
        this.analyzingLayout = analyzingLayout;
        this.resultSheet = resultSheet;
        this.articleReader = articleReader;
        this.linearLayoutP2 = linearLayoutP2;
        this.linearLayoutQ2 = linearLayoutQ2;
        this.blurViewR = blurViewR;
        this.blurViewS = blurViewS;
        this.textViewT = textViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW2 = textViewW2;
        this.purchaseThanksCloseButton = purchaseThanksCloseButton;
        this.suggestionCancelButton = suggestionCancelButton;
        this.textViewZ = textViewZ;
        this.linearLayoutA0 = linearLayoutA0;
        this.relativeLayoutB0 = relativeLayoutB0;
        this.linearLayoutC0 = linearLayoutC0;
        this.textViewD0 = textViewD0;
        this.buyMonthlyButton = buyMonthlyButton;
        this.buyLifetimeButton = buyLifetimeButton;
        this.linearLayoutG0 = linearLayoutG0;
        this.textViewH0 = textViewH0;
        this.restoreButton = restoreButton;
        this.imageViewJ0 = imageViewJ0;
        this.imageViewK0 = imageViewK0;
        this.imageViewL0 = imageViewL0;
        this.linearLayoutM0 = linearLayoutM0;
        this.cardViewN0 = cardViewN0;
        this.imageViewO0 = imageViewO0;
        this.loadingLayer = loadingLayer;
        this.linearLayoutQ0 = linearLayoutQ0;
        this.textViewR0 = textViewR0;
        this.imageViewS0 = imageViewS0;
        this.loadingIndicator = loadingIndicator;
        this.textViewU0 = textViewU0;
        this.textViewV0 = textViewV0;
        this.relativeLayoutW0 = relativeLayoutW0;
        this.linearLayoutX0 = linearLayoutX0;
        this.recyclerViewY0 = recyclerViewY0;
        this.textViewZ0 = textViewZ0;
        this.relativeLayoutA0 = relativeLayoutA0;
        this.nativeAdView = nativeAdView;
        this.fragmentContainerC0 = fragmentContainerC0;
        this.textViewD1 = textViewD1;
        this.imageViewE0 = imageViewE0;
        this.linearLayoutF0 = linearLayoutF0;
        this.relativeLayoutG0 = relativeLayoutG0;
        this.lottieViewH0 = lottieViewH0;
        this.premiumIcon = premiumIcon;
        this.imageViewJ1 = imageViewJ1;
        this.frameLayoutK0 = frameLayoutK0;
        this.lottieViewL0 = lottieViewL0;
        this.audioStatus = audioStatus;
        this.textViewN0 = textViewN0;
        this.textViewO0 = textViewO0;
        this.cameraLayer = cameraLayer;
        this.linearLayoutQ1 = linearLayoutQ1;
        this.textViewR1 = textViewR1;
        this.captureOverlay = captureOverlay;
        this.lottieViewT0 = lottieViewT0;
        this.croppedImage = croppedImage;
        this.cameraPreview = cameraPreview;
        this.textViewW3 = textViewW3;
        this.textViewX1 = textViewX1;
        this.linearLayoutY0 = linearLayoutY0;
        this.textViewZ1 = textViewZ1;
        this.textViewA1 = textViewA1;
        this.torchButton = torchButton;
        this.captureButton = captureButton;
        this.rotateLoadingD1 = rotateLoadingD1;
        this.audioLoadingIndicator = audioLoadingIndicator;
        this.adWaitIndicator = adWaitIndicator;
        this.resultAnimation = resultAnimation;
        this.articleImage = articleImage;
        this.scrollViewI1 = scrollViewI1;
        this.articleCloseButton = articleCloseButton;
        this.linearLayoutK1 = linearLayoutK1;
        this.navBar = navBar;
        this.cardViewM1 = cardViewM1;
        this.cardViewN1 = cardViewN1;
        this.cardViewO1 = cardViewO1;
        this.cardViewP1 = cardViewP1;
        this.articleTitle = articleTitle;
        this.articleText = articleText;
        this.cardViewS1 = cardViewS1;
        this.cardViewT1 = cardViewT1;
        this.linearLayoutU1 = linearLayoutU1;
        this.rateThanksPanel = rateThanksPanel;
        this.imageButtonW1 = imageButtonW1;
        this.imageButtonX1 = imageButtonX1;
        this.imageButtonY1 = imageButtonY1;
        this.imageButtonZ1 = imageButtonZ1;
        this.imageButtonA1 = imageButtonA1;
        this.rateThanksStarsBack = rateThanksStarsBack;
        this.rateThanksStarsFront = rateThanksStarsFront;
        this.suggestionSendButton = suggestionSendButton;
        this.suggestionPanel = suggestionPanel;
        this.suggestionTitle = suggestionTitle;
        this.countdownText = countdownText;
        this.textViewH1 = textViewH1;
        this.suggestionInput = suggestionInput;
        this.resultText = resultText;
        this.textViewK1 = textViewK1;
        this.purchaseThanksPanel = purchaseThanksPanel;
        this.textViewM1 = textViewM1;
        this.textViewN1 = textViewN1;
        this.textViewO1 = textViewO1;
    }

    /**
     * Returns the same object on every call. With inflate, or inflateWithParent with
     * attachToParent false, that root has no parent yet, and the caller must add it somewhere
     * before it can show.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Works like inflateWithParent with a null parent and no attach, so the inflater has no parent
     * to build layout parameters from, and the root stays detached.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. Because attaching comes before bind, a missing
     * child view makes bind throw after the root has already been added to parent.
     */
    @NonNull
    public static ScreenBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here, even when attachToParent is true, keeps inflate returning the
        // layout's own root. With true it would return parent, and bind would search from parent
        // and cast it to RelativeLayout. When given, parent still supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true needs a non-null parent. With a null parent, the addView call below
        // throws NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the layout's root, never parent, so getRoot on the result is that
        // root whether or not it was attached.
        return bind(root);
    }

    /**
     * Inflates nothing itself, so it also works on a root inflated elsewhere. Each call builds a
     * new binding, and two calls on the same root give two bindings that share the same views. It
     * never returns null: it either returns a complete binding or throws.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View view) {
        // Every child view is required; the first one missing is reported by its resource name.
        int fieldId = R.id.bannerContainer;
        // The starting value of fieldId already equals this first ID, so this step needs no
        // separate assignment. Every later step writes fieldId before its lookup, using the same
        // constant. If a step sets one ID but looks up another, the message names the wrong view.
        // The result is cast to the variable's type before the null check, which works because
        // casting null never throws in Java. A view that exists under this ID but has a different
        // class throws ClassCastException here, not the missing-view message.
        LinearLayout bannerContainer = ViewBindings.findChildViewById(view, R.id.bannerContainer);
        // When this test fails, control skips all 143 remaining lookups and drops to the error at
        // the end, with fieldId still at its starting value.
        if (bannerContainer != null) {
            // Worked error path: if this second view is missing, fieldId now holds textViewC's ID,
            // the test below fails, control leaves every enclosing block, and the message names
            // textViewC.
            fieldId = R.id.textViewC;
            TextView textViewC = ViewBindings.findChildViewById(view, R.id.textViewC);
            if (textViewC != null) {
                fieldId = R.id.premiumButton;
                RelativeLayout premiumButton = ViewBindings.findChildViewById(view, R.id.premiumButton);
                if (premiumButton != null) {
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
                                            fieldId = R.id.adWaitLayer;
                                            RelativeLayout adWaitLayer = ViewBindings.findChildViewById(view, R.id.adWaitLayer);
                                            if (adWaitLayer != null) {
                                                fieldId = R.id.imageViewL;
                                                ImageView imageViewL = ViewBindings.findChildViewById(view, R.id.imageViewL);
                                                if (imageViewL != null) {
                                                    fieldId = R.id.relativeLayoutM;
                                                    RelativeLayout relativeLayoutM = ViewBindings.findChildViewById(view, R.id.relativeLayoutM);
                                                    if (relativeLayoutM != null) {
                                                        fieldId = R.id.relativeLayoutN;
                                                        RelativeLayout relativeLayoutN = ViewBindings.findChildViewById(view, R.id.relativeLayoutN);
                                                        if (relativeLayoutN != null) {
                                                            fieldId = R.id.cameraCloseButton;
                                                            Button cameraCloseButton = ViewBindings.findChildViewById(view, R.id.cameraCloseButton);
                                                            if (cameraCloseButton != null) {
                                                                fieldId = R.id.linearLayoutP;
                                                                LinearLayout linearLayoutP = ViewBindings.findChildViewById(view, R.id.linearLayoutP);
                                                                if (linearLayoutP != null) {
                                                                    fieldId = R.id.linearLayoutQ;
                                                                    LinearLayout linearLayoutQ = ViewBindings.findChildViewById(view, R.id.linearLayoutQ);
                                                                    if (linearLayoutQ != null) {
                                                                        fieldId = R.id.linearLayoutR;
                                                                        LinearLayout linearLayoutR = ViewBindings.findChildViewById(view, R.id.linearLayoutR);
                                                                        if (linearLayoutR != null) {
                                                                            fieldId = R.id.paywallScroll;
                                                                            ScrollView paywallScroll = ViewBindings.findChildViewById(view, R.id.paywallScroll);
                                                                            if (paywallScroll != null) {
                                                                                fieldId = R.id.paywall;
                                                                                BlurView paywall = ViewBindings.findChildViewById(view, R.id.paywall);
                                                                                if (paywall != null) {
                                                                                    fieldId = R.id.relativeLayoutU;
                                                                                    RelativeLayout relativeLayoutU = ViewBindings.findChildViewById(view, R.id.relativeLayoutU);
                                                                                    if (relativeLayoutU != null) {
                                                                                        fieldId = R.id.paywallCloseButton;
                                                                                        ImageButton paywallCloseButton = ViewBindings.findChildViewById(view, R.id.paywallCloseButton);
                                                                                        if (paywallCloseButton != null) {
                                                                                            fieldId = R.id.textViewW;
                                                                                            TextView textViewW = ViewBindings.findChildViewById(view, R.id.textViewW);
                                                                                            if (textViewW != null) {
                                                                                                fieldId = R.id.textViewX;
                                                                                                TextView textViewX = ViewBindings.findChildViewById(view, R.id.textViewX);
                                                                                                if (textViewX != null) {
                                                                                                fieldId = R.id.relativeLayoutY;
                                                                                                RelativeLayout relativeLayoutY = ViewBindings.findChildViewById(view, R.id.relativeLayoutY);
                                                                                                if (relativeLayoutY != null) {
                                                                                                fieldId = R.id.relativeLayoutZ;
                                                                                                RelativeLayout relativeLayoutZ = ViewBindings.findChildViewById(view, R.id.relativeLayoutZ);
                                                                                                if (relativeLayoutZ != null) {
                                                                                                fieldId = R.id.resultLockIcon;
                                                                                                ImageView resultLockIcon = ViewBindings.findChildViewById(view, R.id.resultLockIcon);
                                                                                                if (resultLockIcon != null) {
                                                                                                fieldId = R.id.imageViewB;
                                                                                                ImageView imageViewB = ViewBindings.findChildViewById(view, R.id.imageViewB);
                                                                                                if (imageViewB != null) {
                                                                                                fieldId = R.id.imageViewC;
                                                                                                ImageView imageViewC = ViewBindings.findChildViewById(view, R.id.imageViewC);
                                                                                                if (imageViewC != null) {
                                                                                                fieldId = R.id.confettiAnimation;
                                                                                                LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(view, R.id.confettiAnimation);
                                                                                                if (confettiAnimation != null) {
                                                                                                fieldId = R.id.buttonE;
                                                                                                Button buttonE = ViewBindings.findChildViewById(view, R.id.buttonE);
                                                                                                if (buttonE != null) {
                                                                                                fieldId = R.id.relativeLayoutF;
                                                                                                RelativeLayout relativeLayoutF = ViewBindings.findChildViewById(view, R.id.relativeLayoutF);
                                                                                                if (relativeLayoutF != null) {
                                                                                                fieldId = R.id.linearLayoutG;
                                                                                                LinearLayout linearLayoutG = ViewBindings.findChildViewById(view, R.id.linearLayoutG);
                                                                                                if (linearLayoutG != null) {
                                                                                                fieldId = R.id.adSection;
                                                                                                RelativeLayout adSection = ViewBindings.findChildViewById(view, R.id.adSection);
                                                                                                if (adSection != null) {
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
                                                                                                fieldId = R.id.analyzingLayout;
                                                                                                LinearLayout analyzingLayout = ViewBindings.findChildViewById(view, R.id.analyzingLayout);
                                                                                                if (analyzingLayout != null) {
                                                                                                fieldId = R.id.resultSheet;
                                                                                                RelativeLayout resultSheet = ViewBindings.findChildViewById(view, R.id.resultSheet);
                                                                                                if (resultSheet != null) {
                                                                                                fieldId = R.id.articleReader;
                                                                                                RelativeLayout articleReader = ViewBindings.findChildViewById(view, R.id.articleReader);
                                                                                                if (articleReader != null) {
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
                                                                                                fieldId = R.id.purchaseThanksCloseButton;
                                                                                                Button purchaseThanksCloseButton = ViewBindings.findChildViewById(view, R.id.purchaseThanksCloseButton);
                                                                                                if (purchaseThanksCloseButton != null) {
                                                                                                fieldId = R.id.suggestionCancelButton;
                                                                                                Button suggestionCancelButton = ViewBindings.findChildViewById(view, R.id.suggestionCancelButton);
                                                                                                if (suggestionCancelButton != null) {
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
                                                                                                fieldId = R.id.buyMonthlyButton;
                                                                                                Button buyMonthlyButton = ViewBindings.findChildViewById(view, R.id.buyMonthlyButton);
                                                                                                if (buyMonthlyButton != null) {
                                                                                                fieldId = R.id.buyLifetimeButton;
                                                                                                Button buyLifetimeButton = ViewBindings.findChildViewById(view, R.id.buyLifetimeButton);
                                                                                                if (buyLifetimeButton != null) {
                                                                                                fieldId = R.id.linearLayoutG0;
                                                                                                LinearLayout linearLayoutG0 = ViewBindings.findChildViewById(view, R.id.linearLayoutG0);
                                                                                                if (linearLayoutG0 != null) {
                                                                                                fieldId = R.id.textViewH0;
                                                                                                TextView textViewH0 = ViewBindings.findChildViewById(view, R.id.textViewH0);
                                                                                                if (textViewH0 != null) {
                                                                                                fieldId = R.id.restoreButton;
                                                                                                Button restoreButton = ViewBindings.findChildViewById(view, R.id.restoreButton);
                                                                                                if (restoreButton != null) {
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
                                                                                                fieldId = R.id.loadingLayer;
                                                                                                RelativeLayout loadingLayer = ViewBindings.findChildViewById(view, R.id.loadingLayer);
                                                                                                if (loadingLayer != null) {
                                                                                                fieldId = R.id.linearLayoutQ0;
                                                                                                LinearLayout linearLayoutQ0 = ViewBindings.findChildViewById(view, R.id.linearLayoutQ0);
                                                                                                if (linearLayoutQ0 != null) {
                                                                                                fieldId = R.id.textViewR0;
                                                                                                TextView textViewR0 = ViewBindings.findChildViewById(view, R.id.textViewR0);
                                                                                                if (textViewR0 != null) {
                                                                                                fieldId = R.id.imageViewS0;
                                                                                                ImageView imageViewS0 = ViewBindings.findChildViewById(view, R.id.imageViewS0);
                                                                                                if (imageViewS0 != null) {
                                                                                                fieldId = R.id.loadingIndicator;
                                                                                                RotateLoading loadingIndicator = ViewBindings.findChildViewById(view, R.id.loadingIndicator);
                                                                                                if (loadingIndicator != null) {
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
                                                                                                fieldId = R.id.nativeAdView;
                                                                                                TemplateView nativeAdView = ViewBindings.findChildViewById(view, R.id.nativeAdView);
                                                                                                if (nativeAdView != null) {
                                                                                                // The only step whose ID name differs from its local
                                                                                                // variable's name. The recorded ID and the searched
                                                                                                // ID are both nav_host_fragment, so a miss is
                                                                                                // reported under that name, not as
                                                                                                // fragmentContainerC0.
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
                                                                                                fieldId = R.id.premiumIcon;
                                                                                                ImageView premiumIcon = ViewBindings.findChildViewById(view, R.id.premiumIcon);
                                                                                                if (premiumIcon != null) {
                                                                                                fieldId = R.id.imageViewJ1;
                                                                                                ImageView imageViewJ1 = ViewBindings.findChildViewById(view, R.id.imageViewJ1);
                                                                                                if (imageViewJ1 != null) {
                                                                                                fieldId = R.id.frameLayoutK0;
                                                                                                FrameLayout frameLayoutK0 = ViewBindings.findChildViewById(view, R.id.frameLayoutK0);
                                                                                                if (frameLayoutK0 != null) {
                                                                                                fieldId = R.id.lottieViewL0;
                                                                                                LottieAnimationView lottieViewL0 = ViewBindings.findChildViewById(view, R.id.lottieViewL0);
                                                                                                if (lottieViewL0 != null) {
                                                                                                fieldId = R.id.audioStatus;
                                                                                                TextView audioStatus = ViewBindings.findChildViewById(view, R.id.audioStatus);
                                                                                                if (audioStatus != null) {
                                                                                                fieldId = R.id.textViewN0;
                                                                                                TextView textViewN0 = ViewBindings.findChildViewById(view, R.id.textViewN0);
                                                                                                if (textViewN0 != null) {
                                                                                                fieldId = R.id.textViewO0;
                                                                                                TextView textViewO0 = ViewBindings.findChildViewById(view, R.id.textViewO0);
                                                                                                if (textViewO0 != null) {
                                                                                                fieldId = R.id.cameraLayer;
                                                                                                RelativeLayout cameraLayer = ViewBindings.findChildViewById(view, R.id.cameraLayer);
                                                                                                if (cameraLayer != null) {
                                                                                                fieldId = R.id.linearLayoutQ1;
                                                                                                LinearLayout linearLayoutQ1 = ViewBindings.findChildViewById(view, R.id.linearLayoutQ1);
                                                                                                if (linearLayoutQ1 != null) {
                                                                                                fieldId = R.id.textViewR1;
                                                                                                TextView textViewR1 = ViewBindings.findChildViewById(view, R.id.textViewR1);
                                                                                                if (textViewR1 != null) {
                                                                                                fieldId = R.id.captureOverlay;
                                                                                                LinearLayout captureOverlay = ViewBindings.findChildViewById(view, R.id.captureOverlay);
                                                                                                if (captureOverlay != null) {
                                                                                                fieldId = R.id.lottieViewT0;
                                                                                                LottieAnimationView lottieViewT0 = ViewBindings.findChildViewById(view, R.id.lottieViewT0);
                                                                                                if (lottieViewT0 != null) {
                                                                                                fieldId = R.id.croppedImage;
                                                                                                ImageView croppedImage = ViewBindings.findChildViewById(view, R.id.croppedImage);
                                                                                                if (croppedImage != null) {
                                                                                                fieldId = R.id.cameraPreview;
                                                                                                PreviewView cameraPreview = ViewBindings.findChildViewById(view, R.id.cameraPreview);
                                                                                                if (cameraPreview != null) {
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
                                                                                                fieldId = R.id.torchButton;
                                                                                                ImageView torchButton = ViewBindings.findChildViewById(view, R.id.torchButton);
                                                                                                if (torchButton != null) {
                                                                                                fieldId = R.id.captureButton;
                                                                                                Button captureButton = ViewBindings.findChildViewById(view, R.id.captureButton);
                                                                                                if (captureButton != null) {
                                                                                                fieldId = R.id.rotateLoadingD1;
                                                                                                RotateLoading rotateLoadingD1 = ViewBindings.findChildViewById(view, R.id.rotateLoadingD1);
                                                                                                if (rotateLoadingD1 != null) {
                                                                                                fieldId = R.id.audioLoadingIndicator;
                                                                                                RotateLoading audioLoadingIndicator = ViewBindings.findChildViewById(view, R.id.audioLoadingIndicator);
                                                                                                if (audioLoadingIndicator != null) {
                                                                                                fieldId = R.id.adWaitIndicator;
                                                                                                RotateLoading adWaitIndicator = ViewBindings.findChildViewById(view, R.id.adWaitIndicator);
                                                                                                if (adWaitIndicator != null) {
                                                                                                fieldId = R.id.resultAnimation;
                                                                                                LottieAnimationView resultAnimation = ViewBindings.findChildViewById(view, R.id.resultAnimation);
                                                                                                if (resultAnimation != null) {
                                                                                                fieldId = R.id.articleImage;
                                                                                                ImageView articleImage = ViewBindings.findChildViewById(view, R.id.articleImage);
                                                                                                if (articleImage != null) {
                                                                                                fieldId = R.id.scrollViewI1;
                                                                                                ScrollView scrollViewI1 = ViewBindings.findChildViewById(view, R.id.scrollViewI1);
                                                                                                if (scrollViewI1 != null) {
                                                                                                fieldId = R.id.articleCloseButton;
                                                                                                Button articleCloseButton = ViewBindings.findChildViewById(view, R.id.articleCloseButton);
                                                                                                if (articleCloseButton != null) {
                                                                                                fieldId = R.id.linearLayoutK1;
                                                                                                LinearLayout linearLayoutK1 = ViewBindings.findChildViewById(view, R.id.linearLayoutK1);
                                                                                                if (linearLayoutK1 != null) {
                                                                                                fieldId = R.id.navBar;
                                                                                                LinearLayout navBar = ViewBindings.findChildViewById(view, R.id.navBar);
                                                                                                if (navBar != null) {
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
                                                                                                fieldId = R.id.articleTitle;
                                                                                                TextView articleTitle = ViewBindings.findChildViewById(view, R.id.articleTitle);
                                                                                                if (articleTitle != null) {
                                                                                                fieldId = R.id.articleText;
                                                                                                TextView articleText = ViewBindings.findChildViewById(view, R.id.articleText);
                                                                                                if (articleText != null) {
                                                                                                fieldId = R.id.cardViewS1;
                                                                                                CardView cardViewS1 = ViewBindings.findChildViewById(view, R.id.cardViewS1);
                                                                                                if (cardViewS1 != null) {
                                                                                                fieldId = R.id.cardViewT1;
                                                                                                CardView cardViewT1 = ViewBindings.findChildViewById(view, R.id.cardViewT1);
                                                                                                if (cardViewT1 != null) {
                                                                                                fieldId = R.id.linearLayoutU1;
                                                                                                LinearLayout linearLayoutU1 = ViewBindings.findChildViewById(view, R.id.linearLayoutU1);
                                                                                                if (linearLayoutU1 != null) {
                                                                                                fieldId = R.id.rateThanksPanel;
                                                                                                RelativeLayout rateThanksPanel = ViewBindings.findChildViewById(view, R.id.rateThanksPanel);
                                                                                                if (rateThanksPanel != null) {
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
                                                                                                fieldId = R.id.rateThanksStarsBack;
                                                                                                AnimatedStarsView rateThanksStarsBack = ViewBindings.findChildViewById(view, R.id.rateThanksStarsBack);
                                                                                                if (rateThanksStarsBack != null) {
                                                                                                fieldId = R.id.rateThanksStarsFront;
                                                                                                AnimatedStarsView rateThanksStarsFront = ViewBindings.findChildViewById(view, R.id.rateThanksStarsFront);
                                                                                                if (rateThanksStarsFront != null) {
                                                                                                fieldId = R.id.suggestionSendButton;
                                                                                                Button suggestionSendButton = ViewBindings.findChildViewById(view, R.id.suggestionSendButton);
                                                                                                if (suggestionSendButton != null) {
                                                                                                fieldId = R.id.suggestionPanel;
                                                                                                RelativeLayout suggestionPanel = ViewBindings.findChildViewById(view, R.id.suggestionPanel);
                                                                                                if (suggestionPanel != null) {
                                                                                                fieldId = R.id.suggestionTitle;
                                                                                                TextView suggestionTitle = ViewBindings.findChildViewById(view, R.id.suggestionTitle);
                                                                                                if (suggestionTitle != null) {
                                                                                                fieldId = R.id.countdownText;
                                                                                                TextView countdownText = ViewBindings.findChildViewById(view, R.id.countdownText);
                                                                                                if (countdownText != null) {
                                                                                                fieldId = R.id.textViewH1;
                                                                                                TextView textViewH1 = ViewBindings.findChildViewById(view, R.id.textViewH1);
                                                                                                if (textViewH1 != null) {
                                                                                                fieldId = R.id.suggestionInput;
                                                                                                EditText suggestionInput = ViewBindings.findChildViewById(view, R.id.suggestionInput);
                                                                                                if (suggestionInput != null) {
                                                                                                fieldId = R.id.resultText;
                                                                                                TextView resultText = ViewBindings.findChildViewById(view, R.id.resultText);
                                                                                                if (resultText != null) {
                                                                                                fieldId = R.id.textViewK1;
                                                                                                TextView textViewK1 = ViewBindings.findChildViewById(view, R.id.textViewK1);
                                                                                                if (textViewK1 != null) {
                                                                                                fieldId = R.id.purchaseThanksPanel;
                                                                                                LinearLayout purchaseThanksPanel = ViewBindings.findChildViewById(view, R.id.purchaseThanksPanel);
                                                                                                if (purchaseThanksPanel != null) {
                                                                                                fieldId = R.id.textViewM1;
                                                                                                TextView textViewM1 = ViewBindings.findChildViewById(view, R.id.textViewM1);
                                                                                                if (textViewM1 != null) {
                                                                                                fieldId = R.id.textViewN1;
                                                                                                TextView textViewN1 = ViewBindings.findChildViewById(view, R.id.textViewN1);
                                                                                                if (textViewN1 != null) {
                                                                                                fieldId = R.id.textViewO1;
                                                                                                TextView textViewO1 = ViewBindings.findChildViewById(view, R.id.textViewO1);
                                                                                                // The 144th and last test. Passing it means every
                                                                                                // child was found, which is the only condition for
                                                                                                // building the binding.
                                                                                                if (textViewO1 != null) {
                                                                                                // The root cast is the last step, so a root that is
                                                                                                // not a RelativeLayout runs all 144 lookups and then
                                                                                                // fails with ClassCastException instead of the
                                                                                                // missing-view message. The arguments must follow
                                                                                                // the constructor's parameter order exactly.
                                                                                                return new ScreenBinding((RelativeLayout) view,
                                                                                                        bannerContainer,
                                                                                                        textViewC,
                                                                                                        premiumButton,
                                                                                                        relativeLayoutE,
                                                                                                        textViewF,
                                                                                                        textViewG,
                                                                                                        imageViewH,
                                                                                                        lottieViewI,
                                                                                                        snowfallViewJ,
                                                                                                        adWaitLayer,
                                                                                                        imageViewL,
                                                                                                        relativeLayoutM,
                                                                                                        relativeLayoutN,
                                                                                                        cameraCloseButton,
                                                                                                        linearLayoutP,
                                                                                                        linearLayoutQ,
                                                                                                        linearLayoutR,
                                                                                                        paywallScroll,
                                                                                                        paywall,
                                                                                                        relativeLayoutU,
                                                                                                        paywallCloseButton,
                                                                                                        textViewW,
                                                                                                        textViewX,
                                                                                                        relativeLayoutY,
                                                                                                        relativeLayoutZ,
                                                                                                        resultLockIcon,
                                                                                                        imageViewB,
                                                                                                        imageViewC,
                                                                                                        confettiAnimation,
                                                                                                        buttonE,
                                                                                                        relativeLayoutF,
                                                                                                        linearLayoutG,
                                                                                                        adSection,
                                                                                                        linearLayoutI,
                                                                                                        linearLayoutJ,
                                                                                                        textViewK,
                                                                                                        rotateLoadingL,
                                                                                                        analyzingLayout,
                                                                                                        resultSheet,
                                                                                                        articleReader,
                                                                                                        linearLayoutP2,
                                                                                                        linearLayoutQ2,
                                                                                                        blurViewR,
                                                                                                        blurViewS,
                                                                                                        textViewT,
                                                                                                        textViewU,
                                                                                                        textViewV,
                                                                                                        textViewW2,
                                                                                                        purchaseThanksCloseButton,
                                                                                                        suggestionCancelButton,
                                                                                                        textViewZ,
                                                                                                        linearLayoutA0,
                                                                                                        relativeLayoutB0,
                                                                                                        linearLayoutC0,
                                                                                                        textViewD0,
                                                                                                        buyMonthlyButton,
                                                                                                        buyLifetimeButton,
                                                                                                        linearLayoutG0,
                                                                                                        textViewH0,
                                                                                                        restoreButton,
                                                                                                        imageViewJ0,
                                                                                                        imageViewK0,
                                                                                                        imageViewL0,
                                                                                                        linearLayoutM0,
                                                                                                        cardViewN0,
                                                                                                        imageViewO0,
                                                                                                        loadingLayer,
                                                                                                        linearLayoutQ0,
                                                                                                        textViewR0,
                                                                                                        imageViewS0,
                                                                                                        loadingIndicator,
                                                                                                        textViewU0,
                                                                                                        textViewV0,
                                                                                                        relativeLayoutW0,
                                                                                                        linearLayoutX0,
                                                                                                        recyclerViewY0,
                                                                                                        textViewZ0,
                                                                                                        relativeLayoutA0,
                                                                                                        nativeAdView,
                                                                                                        fragmentContainerC0,
                                                                                                        textViewD1,
                                                                                                        imageViewE0,
                                                                                                        linearLayoutF0,
                                                                                                        relativeLayoutG0,
                                                                                                        lottieViewH0,
                                                                                                        premiumIcon,
                                                                                                        imageViewJ1,
                                                                                                        frameLayoutK0,
                                                                                                        lottieViewL0,
                                                                                                        audioStatus,
                                                                                                        textViewN0,
                                                                                                        textViewO0,
                                                                                                        cameraLayer,
                                                                                                        linearLayoutQ1,
                                                                                                        textViewR1,
                                                                                                        captureOverlay,
                                                                                                        lottieViewT0,
                                                                                                        croppedImage,
                                                                                                        cameraPreview,
                                                                                                        textViewW3,
                                                                                                        textViewX1,
                                                                                                        linearLayoutY0,
                                                                                                        textViewZ1,
                                                                                                        textViewA1,
                                                                                                        torchButton,
                                                                                                        captureButton,
                                                                                                        rotateLoadingD1,
                                                                                                        audioLoadingIndicator,
                                                                                                        adWaitIndicator,
                                                                                                        resultAnimation,
                                                                                                        articleImage,
                                                                                                        scrollViewI1,
                                                                                                        articleCloseButton,
                                                                                                        linearLayoutK1,
                                                                                                        navBar,
                                                                                                        cardViewM1,
                                                                                                        cardViewN1,
                                                                                                        cardViewO1,
                                                                                                        cardViewP1,
                                                                                                        articleTitle,
                                                                                                        articleText,
                                                                                                        cardViewS1,
                                                                                                        cardViewT1,
                                                                                                        linearLayoutU1,
                                                                                                        rateThanksPanel,
                                                                                                        imageButtonW1,
                                                                                                        imageButtonX1,
                                                                                                        imageButtonY1,
                                                                                                        imageButtonZ1,
                                                                                                        imageButtonA1,
                                                                                                        rateThanksStarsBack,
                                                                                                        rateThanksStarsFront,
                                                                                                        suggestionSendButton,
                                                                                                        suggestionPanel,
                                                                                                        suggestionTitle,
                                                                                                        countdownText,
                                                                                                        textViewH1,
                                                                                                        suggestionInput,
                                                                                                        resultText,
                                                                                                        textViewK1,
                                                                                                        purchaseThanksPanel,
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
        // Reached only when some lookup returned null. fieldId then holds that lookup's ID, and
        // getResourceName turns it into the package:type/entry form. For example, if lookup 19
        // fails, fieldId holds the paywall ID and the message ends with the entry name paywall.
        String missingId = view.getResources().getResourceName(fieldId);
        // Thrown rather than returning null, so bind's result never needs a null check. Callers
        // that catch only other exception types will not intercept this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
