/*
 * Runs as a loop that reposts itself on the activity's UI handler and shares its counter through a
 * Ref, so the caller sees every change; text updates and the callback are skipped while the
 * activity isn't resumed, but the ticking goes on.
 */
package rocas.minerales.piedrasyatribuciones

import android.widget.TextView
import kotlin.jvm.internal.Ref

// Ticks once per second while the counter is positive, then shows the final text and restarts after the delay.
class CountdownTicker(
    private val counter: Ref.IntRef,
    private val activity: MainActivity,
    private val countdownText: Ref.ObjectRef<TextView?>,
    private val callback: () -> Unit,
    private val countdownMs: Long,
    private val delayMs: Long
) : Runnable {

    override fun run() {
        if (counter.element > 0) {
            if (activity.isResumed()) {
                val textView = countdownText.element
                if (textView != null) {
                    val discover = activity.getString(R.string.bottom_sheet_discover_more)
                    val countdownMsg = activity.getString(R.string.bottom_sheet_analyze_again)

                    val text =
                        countdownMsg.replace("5", counter.element.toString())
                    textView.text = "$discover\n\n$text"
                }
            }
            // The counter drops only after it is shown, so a start of 5 shows 5 down to 1 before
            // the final branch runs.
            counter.element = counter.element - 1
            activity.getUiHandler()?.postDelayed(this, 1000)
        } else {
            if (activity.isResumed()) {
                val textView = countdownText.element
                if (textView != null) {
                    val discover = activity.getString(R.string.bottom_sheet_discover_more)
                    val hittingAgain = activity.getString(R.string.bottom_sheet_hitting_again)

                    textView.text = "$discover\n\n$hittingAgain"
                }
                callback()
            }
            // The counter resets to whole seconds, so a countdownMs of 5000 gives 5; if the
            // handler is null, nothing is posted and the loop stops.
            counter.element = (countdownMs / 1000).toInt()
            activity.getUiHandler()?.postDelayed(this, delayMs)
        }
    }
}
