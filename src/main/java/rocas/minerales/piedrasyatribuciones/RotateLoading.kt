/*
 * Draws a loading spinner: two opposite 100-degree arcs that turn once a second while started.
 * start and stop only flip a flag and ask for a redraw. Each onDraw then either draws nothing or
 * draws the arcs at a clock-based angle and requests the next frame, so the animation drives
 * itself.
 */
package rocas.minerales.piedrasyatribuciones

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** Two arcs turning while started; start/stop may be called from any thread. */
class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Written by start/stop on any thread and read in onDraw on the UI thread; volatile makes the
     * new value visible there.
     */
    @Volatile
    private var started = false
    /**
     * 3 dp in pixels; at density 3 the stroke is 9 px.
     */
    private val stroke = 3f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun start() {
        started = true
        postInvalidate()
    }

    fun stop() {
        started = false
        postInvalidate()
    }

    fun isStart(): Boolean = started

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!started || width == 0 || height == 0) return
        // Leaves room for the stroke around the square; a 300x200 view with a 9 px stroke gives
        // size 182, left 59, top 9.
        val size = min(width, height) - stroke * 2
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        oval.set(left, top, left + size, top + size)
        // Maps each second onto 0–360 degrees: 500 ms past the second gives 180.
        val angle = (SystemClock.uptimeMillis() % 1000L) * 0.36f
        canvas.drawArc(oval, angle, 100f, false, paint)
        canvas.drawArc(oval, angle + 180f, 100f, false, paint)
        // The loop stops when detached or hidden, and also once started is false, since the early
        // return skips this.
        if (isAttachedToWindow && isShown) postInvalidateOnAnimation()
    }
}
