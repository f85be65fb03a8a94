package rocas.minerales.piedrasyatribuciones

import android.view.View

class SetupCompleteCallback(
    private val activity: MainActivity,
    private val messages: String
) : MainActivity.Callback {

    override fun onDone() {
        MainActivity.setStatusText(activity, messages)
        activity.binding.lottieViewG1.visibility = View.VISIBLE
        activity.binding.linearLayoutM.visibility = View.GONE
        activity.binding.imageViewA.visibility = View.GONE
        activity.binding.textViewJ1.visibility = View.VISIBLE
        activity.binding.textViewG1.visibility = View.VISIBLE
    }
}
