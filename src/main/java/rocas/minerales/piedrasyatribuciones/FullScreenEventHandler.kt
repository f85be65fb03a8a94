/*
 * Clears the activity's interstitialAd once the ad is showing, and calls retryAds when the ad is
 * dismissed.
 */
package rocas.minerales.piedrasyatribuciones

import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenEventHandler(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.retryAds()
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
    }
}
