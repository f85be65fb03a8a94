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
        activity.itemCache.clear()

        iapKeyPrices.forEach { (key, value) ->
            val details = value

            val pricing = details.offers?.firstOrNull()?.details?.firstOrNull()

            val formattedPrice = pricing?.formattedPrice ?: ""
            val rawPrice = pricing?.amount ?: 0.0

            activity.itemCache[key] = Pair(formattedPrice, rawPrice)

        }
    }

    override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo) {

        val productId = purchaseInfo.productId
        if (purchaseKeys.contains(productId)) {

            activity.binding.D.apply {
                setAnimation(R.raw.paywall_confetti)
                s()
            }

            MainActivity.setPremium(true)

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

            activity.binding.L1.visibility = View.VISIBLE
            activity.binding.L1.startAnimation(activitySlideInAnimation)

            activity.binding.s.startAnimation(activitySlideOutAnimation)
            activity.binding.s.visibility = View.GONE
            activity.binding.I0.visibility = View.GONE

            MainActivity.hideAds(activity)

            activity.binding.X.setOnClickListener {

                activity.binding.s.visibility = View.GONE
                activity.binding.L1.startAnimation(activitySlideOutAnimation)
                activity.binding.t.visibility = View.GONE
            }

            activity.binding.H.visibility = View.GONE

            if (activity.binding.p0.visibility == View.VISIBLE) {
                MainActivity.retryAds(activity)
            }
            activity.binding.d.visibility = View.GONE

            return
        }
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo) {

        val productId = purchaseInfo.productId
        if (purchaseKeys.contains(productId)) {

            MainActivity.setPremium(true)

            activity.binding.d.visibility = View.GONE

            if (!rewardHolder.element) {
                MainActivity.retryAds(activity)
            }

            MainActivity.hideAds(activity)

            activity.saveFloat(1f, "isPremium")

        }
    }

    override fun onPurchaseError(purchaseInfo: PurchaseInfo?, code: Int?) {
    }
}
