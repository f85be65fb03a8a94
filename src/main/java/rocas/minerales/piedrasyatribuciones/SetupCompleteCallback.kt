package rocas.minerales.piedrasyatribuciones

import android.view.View

class SetupCompleteCallback(
    private val activity: MainActivity,
    private val messages: String
) : MainActivity.Callback {

    override fun onDone() {
        MainActivity.setStatusText(activity, messages)
        activity.binding.g1.visibility = View.VISIBLE
        activity.binding.M.visibility = View.GONE
        activity.binding.A.visibility = View.GONE
        activity.binding.J1.visibility = View.VISIBLE
        activity.binding.G1.visibility = View.VISIBLE
    }
}
