/*
 * A consent form load failure is not reported to the user; the activity just resets its capture
 * button and refreshes its premium views.
 */
package rocas.minerales.piedrasyatribuciones

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormFailureListener(private val activity: MainActivity) :
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError?) {
        activity.resetCaptureButton()
        activity.updatePremiumViews()
    }
}
