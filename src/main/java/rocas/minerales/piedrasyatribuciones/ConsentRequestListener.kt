/*
 * Handles a loaded consent form: it stores the form on the activity and resets the capture button.
 * When consent is still required and the user is not premium, it first asks an age question in the
 * given language. A Yes shows the form, and ConsentFormDismissListener then refreshes the premium
 * views. A No saves the user as underage, hides the passed menu item, re-requests consent
 * information tagged as under the age of consent and hides the ad section. Any other case only
 * refreshes the premium views.
 */
package rocas.minerales.piedrasyatribuciones

import android.app.AlertDialog
import android.view.MenuItem
import android.view.View
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentRequestListener(
    private val activity: MainActivity,
    private val language: String?,
    private val menuItem: MenuItem?
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {

        MainActivity.setConsentForm(activity, consentForm)

        activity.resetCaptureButton()

        // The non-null assertion relies on consentInformation being set on the activity before the
        // form was loaded; a null here throws.
        val consentInformation = activity.consentInformation!!

        // Only this combination shows the age dialog; a premium user or any status other than
        // REQUIRED goes straight to the premium view refresh at the end.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && !MainActivity.isPremium) {

            // Any language code outside the listed ones, including null, falls back to English;
            // the same fallback applies to the three strings below.
            val title = when (language) {
                "de" -> "Bist du 16 Jahre alt oder älter?"
                "es" -> "¿Tienes 16 años o más?"
                "fr" -> "Avez-vous 16 ans ou plus?"
                "it" -> "Hai almeno 16 anni?"
                "pl" -> "Czy masz 16 lat lub więcej?"
                "pt" -> "Você tem 16 anos ou mais?"
                else -> "Are you 16 or older?"
            }

            val message = when (language) {
                "de" -> "Um der DSGVO und anderen Datenschutzgesetzen zu entsprechen, müssen wir bestätigen, ob Sie mindestens 16 Jahre alt sind."
                "es" -> "Para cumplir con el GDPR y otras leyes de privacidad, necesitamos confirmar si tienes al menos 16 años."
                "fr" -> "Pour se conformer au GDPR et à d'autres lois sur la vie privée, nous devons confirmer si vous avez au moins 16 ans."
                "it" -> "Per conformarci al GDPR e ad altre leggi sulla privacy, dobbiamo confermare se hai almeno 16 anni."
                "pl" -> "Aby być zgodnym z RODO i innymi przepisami o ochronie danych, musimy potwierdzić, czy masz co najmniej 16 lat."
                "pt" -> "Para cumprir com o GDPR e outras leis de privacidade, precisamos confirmar se você tem pelo menos 16 anos."
                else -> "To comply with the GDPR and other privacy laws, we need to confirm if you are at least 16 years old."
            }

            val ifYes = when (language) {
                "de" -> "Ja"
                "es" -> "Sí"
                "fr" -> "Oui"
                "it" -> "Sì"
                "pl" -> "Tak"
                "pt" -> "Sim"
                else -> "Yes"
            }

            val ifNo = when (language) {
                "de" -> "Nein"
                "fr" -> "Non"
                "pl" -> "Nie"
                "pt" -> "Não"
                else -> "No"
            }

            val dialogBuilder = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ifYes) { dialog, _ ->
                    consentForm.show(activity, ConsentFormDismissListener(activity))
                    dialog.dismiss()
                }
                .setNegativeButton(ifNo) { dialog, _ ->

                    activity.saveFloat(1f, "underage")

                    menuItem?.isVisible = false

                    // The new request is tagged as under the age of consent, matching the No
                    // answer that was just saved as underage.
                    val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(true).build()

                    activity.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                    val consentInformation = activity.consentInformation!!

                    // Success and failure both hide and dismiss the ad section, so a No always
                    // ends without it; only failure also shows an error message.
                    consentInformation.requestConsentInfoUpdate(activity, parameters, {
                        activity.binding.adSection.visibility = View.GONE
                        MainActivity.dismissAdSection(activity)
                        return@requestConsentInfoUpdate
                    }) { _ ->
                        activity.binding.adSection.visibility = View.GONE
                        MainActivity.dismissAdSection(activity)
                        activity.showMessage("Error")
                        return@requestConsentInfoUpdate
                    }
                    dialog.dismiss()
                }
                .setCancelable(false)

            dialogBuilder.show()

            // Returning here skips the refresh below; on Yes it comes later from the dismiss
            // listener.
            return
        }
        activity.updatePremiumViews()
    }
}
