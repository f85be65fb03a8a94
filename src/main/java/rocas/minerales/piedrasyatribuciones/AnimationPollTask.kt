/*
 * Waits for MainActivity to have a rewarded ad ready by rerunning itself on handler every interval
 * milliseconds. Each run either shows the ad, or gives up once attempts reaches 10 by requesting a
 * fresh load and showing a message. Both endings hide the loading layer and re-enable the action
 * button.
 */
package rocas.minerales.piedrasyatribuciones

import android.os.Handler
import android.view.View
import kotlin.jvm.internal.Ref

class AnimationPollTask(
    private val fragment: wallpapers,
    private val handler: Handler,
    private val attempts: Ref.IntRef,
    private val interval: Long
) : Runnable {

    override fun run() {
        if ((fragment.activity as MainActivity).isAdLoaded) {

            (fragment.activity as MainActivity).showRewardedAd()
            (fragment.activity as MainActivity).togglePlayback(false)
            wallpapers.bindingOf(fragment).loadingLayout.visibility = View.GONE
            wallpapers.bindingOf(fragment).actionButton.alpha = 1f
            wallpapers.bindingOf(fragment).actionButton.isEnabled = true
            handler.removeCallbacks(this)
        }
        else if (attempts.element >= 10) {
            (fragment.activity as MainActivity).loadRewardedAd()
            wallpapers.bindingOf(fragment).actionButton.alpha = 1f
            wallpapers.bindingOf(fragment).actionButton.isEnabled = true
            (fragment.activity as MainActivity).togglePlayback(false)
            wallpapers.bindingOf(fragment).loadingLayout.visibility = View.GONE
            (fragment.activity as MainActivity).showMessage(
                fragment.getString(R.string.ImportantPublic)
            )
            handler.removeCallbacks(this)
        } else {
            attempts.element++
            handler.postDelayed(this, interval)
        }
    }
}
