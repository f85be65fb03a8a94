/*
 * When a Lottie animation ends, it is pinned to its final frame and the hand image is cleared;
 * start, cancel and repeat events leave both as they are.
 */
package rocas.minerales.piedrasyatribuciones

import android.animation.Animator
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class AnimationEndListener(
    private val lottie: LottieAnimationView,
    private val imageHand: ImageView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {

        lottie.setProgress(1f)

        imageHand.setImageDrawable(null)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
