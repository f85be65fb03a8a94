/*
 * Turns billing events into app state. Price lists fill the activity's item cache. A successful or
 * restored purchase of one of the given product keys marks the user premium, saves that flag and
 * hides ads. A fresh purchase also plays confetti and swaps the paywall for a thanks panel, while
 * a restore updates state without any panel. Purchases of other products and errors are ignored.
 */
package rocas.minerales.piedrasyatribuciones

import Z2.BillingListener
import Z2.ProductDetails
import Z2.PurchaseInfo
import android.view.View
import android.view.animation.AnimationUtils
import kotlin.jvm.internal.Ref

class PurchaseListener(
    private val purchaseKeys: List<String>,
    private val activity: MainActivity,
    private val rewardHolder: Ref.BooleanRef
) :
    BillingListener {

    override fun onIapKeyPricesReceived(iapKeyPrices: Map<String, ProductDetails>) {
        // The cache is cleared first, so products missing from the new list do not keep old
        // prices.
        activity.itemCache.clear()

        iapKeyPrices.forEach { (key, value) ->
            val details = value

            // Only the first pricing detail of the first offer is used; with no offers the entry
            // still gets an empty price and 0.0.
            val pricing = details.offers?.firstOrNull()?.details?.firstOrNull()

            val formattedPrice = pricing?.formattedPrice ?: ""
            val rawPrice = pricing?.amount ?: 0.0

            activity.itemCache[key] = Pair(formattedPrice, rawPrice)

        }
    }

    override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo) {

        val productId = purchaseInfo.productId
        if (purchaseKeys.contains(productId)) {

            activity.binding.confettiAnimation.apply {
                setAnimation(R.raw.paywall_confetti)
                playAnimation()
            }

            MainActivity.isPremium = true

            activity.saveFloat(1f, "isPremium")

            val activitySlideInAnimation = AnimationUtils.loadAnimation(
                activity.applicationContext,
                R.anim.slide_and_fade_in
            )
            activitySlideInAnimation.duration = 400

            val activitySlideOutAnimation = AnimationUtils.loadAnimation(
                activity.applicationContext,
                R.anim.slide_and_fade_out
            )
            activitySlideOutAnimation.duration = 400

            activity.binding.purchaseThanksPanel.visibility = View.VISIBLE
            activity.binding.purchaseThanksPanel.startAnimation(activitySlideInAnimation)

            activity.binding.paywallScroll.startAnimation(activitySlideOutAnimation)
            activity.binding.paywallScroll.visibility = View.GONE
            activity.binding.premiumIcon.visibility = View.GONE

            MainActivity.hideAds(activity)

            // Closing hides the whole paywall, not just the thanks panel.
            activity.binding.purchaseThanksCloseButton.setOnClickListener {

                activity.binding.paywallScroll.visibility = View.GONE
                activity.binding.purchaseThanksPanel.startAnimation(activitySlideOutAnimation)
                activity.binding.paywall.visibility = View.GONE
            }

            activity.binding.adSection.visibility = View.GONE

            if (activity.binding.loadingLayer.visibility == View.VISIBLE) {
                activity.retryAds()
            }
            activity.binding.premiumButton.visibility = View.GONE

            return
        }
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo) {

        val productId = purchaseInfo.productId
        if (purchaseKeys.contains(productId)) {

            MainActivity.isPremium = true

            activity.binding.premiumButton.visibility = View.GONE

            // retryAds runs only when the shared reward flag is false; because the flag is a Ref,
            // changes made by whoever holds it are seen here.
            if (!rewardHolder.element) {
                activity.retryAds()
            }

            MainActivity.hideAds(activity)

            activity.saveFloat(1f, "isPremium")

        }
    }

    override fun onPurchaseError(purchaseInfo: PurchaseInfo?, code: Int?) {
    }
}
