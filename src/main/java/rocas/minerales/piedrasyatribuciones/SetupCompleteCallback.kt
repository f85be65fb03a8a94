/*
 * When the activity's Callback reports done, the given text becomes the result text, and the view
 * switches from the analyzing state to the unlocked result with its countdown.
 */
package rocas.minerales.piedrasyatribuciones

import android.view.View

class SetupCompleteCallback(
    private val activity: MainActivity,
    private val messages: String
) : MainActivity.Callback {

    override fun onDone() {
        MainActivity.setResultText(activity, messages)
        activity.binding.resultAnimation.visibility = View.VISIBLE
        activity.binding.analyzingLayout.visibility = View.GONE
        activity.binding.resultLockIcon.visibility = View.GONE
        activity.binding.resultText.visibility = View.VISIBLE
        activity.binding.countdownText.visibility = View.VISIBLE
    }
}
