/*
 * Blurs a bitmap in software. blur reads its pixels, copying a hardware bitmap first because those
 * can't be read back. shrink then averages them down so the longer side is at most MAX_SIDE. Three
 * pairs of boxPass runs, along rows then columns, approximate a Gaussian. The passes trade the px
 * and tmp arrays, so every pair ends with the result back in px, which becomes the new bitmap.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.ceil
import kotlin.math.max

/** Software blur (no RenderScript): shrinks to at most MAX_SIDE px, then three box-blur passes. */
object BlurHelper {
    private const val MAX_SIDE = 256

    /** Returns a new, possibly smaller, blurred bitmap; [radius] is in pixels of the shrunk image. */
    @JvmStatic
    fun blur(context: Context?, bitmap: Bitmap, radius: Float): Bitmap {
        val src = if (bitmap.config == Bitmap.Config.HARDWARE) bitmap.copy(Bitmap.Config.ARGB_8888, false) else bitmap
        val w = src.width
        val h = src.height
        val full = IntArray(w * h)
        src.getPixels(full, 0, w, 0, 0, w, h)
        // Worked: 1080 x 1920 gives ceil(1920 / 256) = 8, so sw = 135 and sh = 240; images up to
        // 256 px keep step 1.
        val step = max(1, ceil(max(w, h) / MAX_SIDE.toDouble()).toInt())
        val sw = max(1, w / step)
        val sh = max(1, h / step)
        val px = shrink(full, w, h, sw, sh, step)
        // Radii up to 1 become 1; 12f gives r = 12 and a 25-pixel window.
        val r = max(1, ceil(radius.toDouble()).toInt())
        val tmp = IntArray(px.size)
        repeat(3) {
            boxPass(px, tmp, sw, sh, r, 1, sw)
            boxPass(tmp, px, sh, sw, r, sw, 1)
        }
        return Bitmap.createBitmap(px, sw, sh, Bitmap.Config.ARGB_8888)
    }

    /** Averages step x step blocks (edges clamped). */
    private fun shrink(full: IntArray, w: Int, h: Int, sw: Int, sh: Int, step: Int): IntArray {
        val out = IntArray(sw * sh)
        val n = step * step
        for (y in 0 until sh) for (x in 0 until sw) {
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (dy in 0 until step) {
                val row = minOf(y * step + dy, h - 1) * w
                for (dx in 0 until step) {
                    val c = full[row + minOf(x * step + dx, w - 1)]
                    a += c ushr 24; rr += (c shr 16) and 255; g += (c shr 8) and 255; b += c and 255
                }
            }
            // Integer division truncates. Blocks past the image edge repeat its last row or
            // column, so n stays the divisor.
            out[y * sw + x] = (a / n shl 24) or (rr / n shl 16) or (g / n shl 8) or (b / n)
        }
        return out
    }

    /**
     * One box pass along lines: [lines] lines of [len] pixels; pixel k of line l is at
     * l * lineStride + k * pixStride. Edges are clamped.
     */
    private fun boxPass(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, pixStride: Int, lineStride: Int) {
        val d = 2 * r + 1
        for (l in 0 until lines) {
            val base = l * lineStride
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val c = src[base + k.coerceIn(0, len - 1) * pixStride]
                a += c ushr 24; rr += (c shr 16) and 255; g += (c shr 8) and 255; b += c and 255
            }
            for (k in 0 until len) {
                dst[base + k * pixStride] = (a / d shl 24) or (rr / d shl 16) or (g / d shl 8) or (b / d)
                // Slides the window: pixel k - r leaves and pixel k + r + 1 enters, both clamped
                // to the line, so each output costs one update instead of d reads.
                val out = src[base + (k - r).coerceAtLeast(0) * pixStride]
                val inn = src[base + (k + r + 1).coerceAtMost(len - 1) * pixStride]
                a += (inn ushr 24) - (out ushr 24)
                rr += ((inn shr 16) and 255) - ((out shr 16) and 255)
                g += ((inn shr 8) and 255) - ((out shr 8) and 255)
                b += (inn and 255) - (out and 255)
            }
        }
    }
}
