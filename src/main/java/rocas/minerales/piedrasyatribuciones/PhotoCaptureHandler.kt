/*
 * Handles a finished CameraX capture. It decodes the saved file, undoes its EXIF rotation and
 * crops the part under the square on-screen guide. It then scales that part to
 * MainActivity.imageSize() on each side and shows it, shuts down the torch and camera, and passes
 * the Base64 form to analysis. Capture errors only log.
 */
package rocas.minerales.piedrasyatribuciones

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class PhotoCaptureHandler(
    private val photoFile: File,
    private val activity: MainActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)

        val exif = ExifInterface(photoFile.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Only the three pure rotations are undone; any other orientation value, mirrored ones
        // included, leaves the bitmap as decoded.
        val rotateDegrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        val rotatedBitmap = if (rotateDegrees != 0) {
            activity.rotateBitmap(bitmap, rotateDegrees)
        } else {
            bitmap
        }

        val imageWidth = rotatedBitmap.width
        val imageHeight = rotatedBitmap.height

        val previewView = activity.previewView
        val viewWidth = previewView.width
        val viewHeight = previewView.height

        val paddingDp = 50f
        val paddingPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp,
                activity.resources.displayMetrics
            )

        // The guide is a square as wide as the preview minus 50dp on each side, centred
        // vertically; a 1080x1920 view at 3x density gives 150px padding and a 780px guide.
        val guideSize = viewWidth - (2 * paddingPx)

        // Separate x and y scales map view pixels to image pixels; a 3000x4000 image gives about
        // 2.78 and 2.08, so cropLeft is 416 and cropTop comes from (1920-780)/2 = 570, about 1187.
        val scaleX = imageWidth.toFloat() / viewWidth
        val scaleY = imageHeight.toFloat() / viewHeight

        val cropLeft = (paddingPx * scaleX).toInt()
        val cropTop = ((viewHeight - guideSize) / 2 * scaleY).toInt()

        val cropLeftSafe = cropLeft.coerceIn(0, imageWidth - 1)
        val cropTopSafe = cropTop.coerceIn(0, imageHeight - 1)

        // The right and bottom edges build on the unclamped left and top and are capped at the
        // image edge; the example gives a region of about 2166x1625, which the later scaling makes
        // square.
        val cropRight = (cropLeft + (guideSize * scaleX).toInt()).coerceAtMost(imageWidth)
        val cropBottom = (cropTop + (guideSize * scaleY).toInt()).coerceAtMost(imageHeight)

        val cropWidth = cropRight - cropLeftSafe
        val cropHeight = cropBottom - cropTopSafe

        // An empty region ends the callback after logging, so nothing is shown, the camera keeps
        // running and no analysis starts.
        if (cropWidth <= 0 || cropHeight <= 0) {
            Log.e("CameraXApp", "Invalid crop dimensions")
            return
        }

        val croppedOriginal =
            Bitmap.createBitmap(
                rotatedBitmap,
                cropLeftSafe,
                cropTopSafe,
                cropWidth,
                cropHeight
            )

        val croppedSquare = activity.scaleBitmap(croppedOriginal, MainActivity.imageSize(), MainActivity.imageSize())

        val base64 = activity.convertBitmap(croppedSquare)

        activity.showCroppedImage(croppedSquare)
        activity.turnOffTorch()
        activity.stopCamera()
        activity.binding.captureOverlay.visibility = View.GONE
        activity.analyzeImage(base64)
        Log.d("BASE64", base64)
    }

    /**
     * Capture errors are only logged; the camera, torch and overlay stay as they were.
     */
    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraXApp", "Photo capture failed: ${exception.message}", exception)
    }
}
