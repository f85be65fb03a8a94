/*
 * Polls on the given handler until a rewarded ad is loaded. Each run shows the ad, or gives up
 * after ten retries with a fresh load and an error message, or counts a retry and reposts itself
 * after interval milliseconds. Both ending paths hide the wait layer and call
 * togglePlayback(false).
 */
package rocas.minerales.piedrasyatribuciones

import android.os.Handler
import android.view.View
import kotlin.jvm.internal.Ref

class TimeoutPollingTask(
    private val activity: MainActivity,
    private val handler: Handler,
    private val retryCounter: Ref.IntRef,
    private val interval: Long
) : Runnable {

    override fun run() {
        if (activity.isAdLoaded) {
            activity.showRewardedAd()
            activity.togglePlayback(false)

            activity.binding.adWaitLayer.visibility = View.GONE
            activity.binding.adWaitIndicator.stop()

            handler.removeCallbacks(this)
            return
        }

        if (retryCounter.element >= 10) {
            activity.loadRewardedAd()
            activity.togglePlayback(false)

            activity.binding.adWaitLayer.visibility = View.GONE
            activity.binding.adWaitIndicator.stop()

            val messages = activity.getString(R.string.ad_error);

            activity.showMessage(messages)

            handler.removeCallbacks(this)
            return
        }

        retryCounter.element += 1

        handler.postDelayed(this, interval)
    }
}
