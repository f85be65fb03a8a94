/*
 * Takes a scaled-down snapshot of the whole activity window and blurs it into a view's background.
 * The drawing and blurring run on the caller's thread, and only the background assignment is
 * posted to the target's UI queue.
 */
package rocas.minerales.piedrasyatribuciones

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import imaging.BlurHelper
import kotlin.math.max

/** A panel whose background is a blurred snapshot of the activity's content (see setupBlur). */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * May run on a worker thread. Draws the activity's decor view into a bitmap scaled by [scale]
     * (a factor in (0, 1], or a divisor when > 1), blurs it with [radius] and sets it as
     * [target]'s background on the UI thread. Failures (e.g. a view not laid out yet) are ignored.
     */
    fun setupBlur(activity: Activity, target: View, radius: Float, scale: Float) {
        try {
            val root = activity.window?.decorView ?: return
            val w = root.width
            val h = root.height
            if (w <= 0 || h <= 0) return
            // MainActivity's blurScale of 6 is a divisor here. A 1080 x 1920 window draws into 180
            // x 320, which BlurHelper then halves to 90 x 160. A zero or negative scale falls back
            // to a quarter.
            val factor = when {
                scale > 1f -> 1f / scale
                scale > 0f -> scale
                else -> 0.25f
            }
            val bw = max(1, (w * factor).toInt())
            val bh = max(1, (h * factor).toInt())
            val snapshot = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(snapshot)
            // Scaling by bw / w rather than by factor matches the truncated bitmap size exactly,
            // so the whole window fits.
            canvas.scale(bw / w.toFloat(), bh / h.toFloat())
            root.draw(canvas)
            val blurred = BlurHelper.blur(activity, snapshot, radius)
            target.post {
                try {
                    target.background = BitmapDrawable(target.resources, blurred)
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }
}
