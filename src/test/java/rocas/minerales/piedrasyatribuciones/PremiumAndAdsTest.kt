/*
 * Covers the paywall, purchases through BillingConnector, the consent flow with its age question,
 * and interstitial frequency. With no grant set, purchases change nothing; after grantForTests the
 * lifetime purchase is stored in the float preference isPremium and survives a second launch.
 * Consent tests set a default locale whose country requires consent, and stop puts back the locale
 * saved at construction so other tests keep their language. openPaywall taps the premium button
 * and checks that the paywall is visible before any purchase is tried.
 */
package rocas.minerales.piedrasyatribuciones

import Z2.BillingConnector
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StoneServer
import java.util.Locale

/** Paywall and billing stand-in, consent with the age question, interstitials. */
@RunWith(RobolectricTestRunner::class)
class PremiumAndAdsTest {
    private lateinit var server: StoneServer
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private val locale = Locale.getDefault()

    @Before
    fun start() {
        server = AppHarness.startServer()
    }

    @After
    fun stop() {
        Locale.setDefault(locale)
        server.stop()
        System.clearProperty("stones.server")
    }

    private fun openPaywall(a: MainActivity) {
        a.binding.premiumButton.performClick()
        AppHarness.settle(200)
        assertEquals(View.VISIBLE, a.binding.paywall.visibility)
    }

    @Test
    fun purchaseThroughTheStandInIsRefusedAndChangesNothing() {
        val a = AppHarness.launch().get()
        openPaywall(a)
        assertTrue(a.binding.buyMonthlyButton.text.endsWith("US$1.99"))
        assertTrue(a.binding.buyLifetimeButton.text.endsWith("US$9.99"))
        a.binding.buyMonthlyButton.performClick()
        a.binding.buyLifetimeButton.performClick()
        a.binding.restoreButton.performClick()
        AppHarness.settle(200)
        assertFalse(MainActivity.isPremium)
        // Reads -1 when no purchase has been stored and 1 after a granted one.
        assertEquals(-1f, a.getFloatPref("isPremium"))
        assertEquals(View.GONE, a.binding.purchaseThanksPanel.visibility)
        assertEquals(View.VISIBLE, a.binding.paywallScroll.visibility)
        assertEquals(View.VISIBLE, a.binding.premiumButton.visibility)
        assertEquals(View.VISIBLE, a.binding.adSection.visibility)
    }

    @Test
    fun grantedPurchaseMakesThePremiumThatSurvivesARestart() {
        val a = AppHarness.launch().get()
        // The grant is set before the purchase click so the lifetime purchase succeeds.
        BillingConnector.grantForTests("premium_lifetime")
        openPaywall(a)
        a.binding.buyLifetimeButton.performClick()
        AppHarness.settle(200)
        assertEquals(View.VISIBLE, a.binding.purchaseThanksPanel.visibility)
        assertEquals(View.GONE, a.binding.premiumButton.visibility)
        assertEquals(View.GONE, a.binding.adSection.visibility)
        assertEquals(1f, a.getFloatPref("isPremium"))
        a.binding.purchaseThanksCloseButton.performClick()
        assertEquals(View.GONE, a.binding.paywall.visibility)

        // a new start (grants and statics cleared) in a country that needs consent
        Locale.setDefault(Locale.GERMANY)
        // The second launch must take premium from preferences, so neither an interstitial nor a
        // consent dialog appears even with a consent locale.
        val again = AppHarness.launch().get()
        AppHarness.settle(300)
        assertTrue(MainActivity.isPremium)
        assertEquals(View.GONE, again.binding.premiumButton.visibility)
        assertEquals(View.GONE, again.binding.adSection.visibility)
        assertNull(again.interstitialAd)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun requiredConsentAsksTheAgeAndNoStoresUnderageAndHidesTheAds() {
        Locale.setDefault(Locale.GERMANY)
        val a = AppHarness.launch().get()
        AppHarness.settle(300)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The title is in German because the default locale was set before launch.
        assertEquals("Bist du 16 Jahre alt oder älter?", shadowOf(dialog).title)
        // Negative means under 16: the answer is stored as underage 1 and no banner is added.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHarness.settle(300)
        assertEquals(1f, a.getFloatPref("underage"))
        assertEquals(View.GONE, a.binding.adSection.visibility)
        assertEquals(0, a.binding.bannerContainer.childCount)
    }

    @Test
    fun consentYesShowsTheFormAndThenTheAds() {
        Locale.setDefault(Locale.FRANCE)
        val a = AppHarness.launch().get()
        AppHarness.settle(300)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Avez-vous 16 ans ou plus?", shadowOf(dialog).title)
        // Positive leads through the consent form to OBTAINED, after which exactly one banner view
        // is added.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.settle(300)
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, a.consentInformation!!.consentStatus)
        assertEquals(View.VISIBLE, a.binding.adSection.visibility)
        assertEquals(1, a.binding.bannerContainer.childCount)
    }

    @Test
    fun interstitialShowsOnTheFreqthStoneOpeningAndNotBefore() {
        val a = AppHarness.launch().get()
        val trends = { a.findViewById<RecyclerView>(R.id.historyRRView) }
        AppHarness.waitFor { (trends()?.childCount ?: 0) > 0 }
        // The show counter is read first so the check depends on the difference, not on what
        // earlier activity did.
        val shown = InterstitialAd.getShowCount()
        val freq = MenuFragment.interstitialFreq
        assertEquals(3, freq)
        // Each round opens the first card; only round freq, the third, may add a show, so rounds 1
        // and 2 leave the count unchanged.
        for (i in 1..freq) {
            trends().getChildAt(0).findViewById<View>(R.id.card_container).performClick()
            AppHarness.waitFor { AppHarness.shownFragment(a) is Result }
            assertEquals("opening $i", if (i < freq) shown else shown + 1, InterstitialAd.getShowCount())
            // the banner goes with the home screen
            assertEquals(View.GONE, a.binding.bannerContainer.visibility)
            // Back returns to the menu, and the next tap waits until the trends list is populated
            // again.
            a.onBackPressedDispatcher.onBackPressed()
            AppHarness.waitFor { AppHarness.shownFragment(a) is MenuFragment && (trends()?.childCount ?: 0) > 0 }
        }
    }
}
