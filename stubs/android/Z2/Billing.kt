// Stand-in for the billing client library the Z2 package names, written for this project: only the members the app calls.
package Z2

import android.app.Activity
import android.content.Context
import java.util.Collections
import java.util.Locale

interface BillingListener {
    fun onIapKeyPricesReceived(iapKeyPrices: Map<String, ProductDetails>)
    fun onPurchaseSuccess(purchaseInfo: PurchaseInfo)
    fun onPurchaseRestored(purchaseInfo: PurchaseInfo)
    fun onPurchaseError(purchaseInfo: PurchaseInfo?, code: Int?)
}

data class ProductDetails(val offers: List<Offer>?)

data class Offer(val details: List<Pricing>?)

data class Pricing(val formattedPrice: String?, val amount: Double?)

data class PurchaseInfo(val productId: String?)

/**
 * No store: prices come from PRICES, and a purchase is refused as user-canceled (code 1)
 * unless a test granted the product with grantForTests.
 */
class BillingConnector(context: Context, private val productIds: List<String>) {
    private var listener: BillingListener? = null

    /** Reports the prices of this connector's products at once. */
    fun setBillingListener(l: BillingListener) {
        listener = l
        l.onIapKeyPricesReceived(productIds.associateWith { id ->
            val amount = PRICES[id] ?: DEFAULT_PRICE
            ProductDetails(listOf(Offer(listOf(Pricing(String.format(Locale.US, "US$%.2f", amount), amount)))))
        })
    }

    fun purchase(activity: Activity, productId: String) {
        val l = listener ?: return
        if (productId in granted) l.onPurchaseSuccess(PurchaseInfo(productId))
        else l.onPurchaseError(PurchaseInfo(productId), USER_CANCELED)
    }

    /** Reports every owned product of this connector; nothing when none is owned. */
    fun restore() {
        val l = listener ?: return
        productIds.filter { it in granted }.forEach { l.onPurchaseRestored(PurchaseInfo(it)) }
    }

    companion object {
        const val USER_CANCELED = 1
        private const val DEFAULT_PRICE = 2.99
        private val PRICES = mapOf("premium_monthly" to 1.99, "premium_lifetime" to 9.99)
        private val granted: MutableSet<String> = Collections.synchronizedSet(HashSet())

        /** Test hook: marks the product as bought in this process. */
        @JvmStatic
        fun grantForTests(productId: String) {
            granted.add(productId)
        }

        /** Test hook: forgets every grant. */
        @JvmStatic
        fun clearGrantsForTests() {
            granted.clear()
        }
    }
}
