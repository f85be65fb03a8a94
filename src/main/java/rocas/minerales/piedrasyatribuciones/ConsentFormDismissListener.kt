/*
 * Once the consent form closes, with or without an error, the activity refreshes its
 * premium-dependent views.
 */
package rocas.minerales.piedrasyatribuciones

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(private val activity: MainActivity) :
    ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        activity.updatePremiumViews()
    }
}
