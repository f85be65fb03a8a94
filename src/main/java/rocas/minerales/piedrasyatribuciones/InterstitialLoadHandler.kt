/*
 * Stores each interstitial load result on the activity: the ad on success, or null on failure, so
 * a failed load also clears any ad stored there earlier.
 */
package rocas.minerales.piedrasyatribuciones

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadHandler(private val activity: MainActivity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitial: InterstitialAd) {
        activity.interstitialAd = interstitial
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.interstitialAd = null
    }
}
