/*
 * Runs the home screen's scan flow under Robolectric with native graphics. Each test starts a
 * StoneServer, launches the app, waits for MenuFragment.stones, then taps the scan button by
 * sending a real down/up touch through the window, so the camera layer is already visible when the
 * test body starts. A photo is simulated by writing a JPEG with an EXIF rotation into the cache
 * and passing it to PhotoCaptureHandler.onImageSaved, which starts the rotating, cropping,
 * scaling, server analysis and rewarded-ad gate. Teardown stops the server, clears the
 * stones.server property and turns ad fill back on, so a test that disables ads does not affect
 * the next one.
 */
package rocas.minerales.piedrasyatribuciones

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StoneServer
import java.io.File

/**
 * Issues 10 and 16: a tap on the home scan button opens the camera and asks for its permission; a
 * photo is turned, cropped, analysed and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScanTest {
    private lateinit var server: StoneServer
    private lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value, so it always reads the binding of the activity assigned
     * in openScan.
     */
    private val b get() = activity.binding

    @Before
    fun openScan() {
        server = AppHarness.startServer()
        activity = AppHarness.launch().get()
        AppHarness.waitFor { MenuFragment.stones.isNotEmpty() }
        // a finger on the scan button: the touch goes down from the window to the view under it
        val button = activity.findViewById<View>(R.id.createTestAttemptButton)
        // These are the button's top-left window coordinates. Adding half its width and height
        // gives its centre; for example, a 200x60 button at (100, 500) is touched at (200, 530).
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val (x, y) = at[0] + button.width / 2f to at[1] + button.height / 2f
        val now = SystemClock.uptimeMillis()
        // Both events share one timestamp and go to the decor view instead of performClick, so hit
        // testing and touch dispatch run as they do on a device.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        // Lets the click handler and the layer change run on the main looper before visibility is
        // checked.
        AppHarness.settle(300)
        assertEquals(View.VISIBLE, b.cameraLayer.visibility)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stones.server")
        // Two tests switch fill off, and the setting outlives the test, so it is restored here.
        RewardedAd.setFillForTests(true)
    }

    /** No camera here: the saved photo is stored black above white, and EXIF says turn it 90° clockwise. */
    private fun capture() {
        // A 400x300 landscape bitmap: the first fill paints everything black, then the clip limits
        // the white fill to rows 150 to 299.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.BLACK); clipRect(0, 150, 400, 300); drawColor(Color.WHITE) }
        val file = File(activity.cacheDir, "scan.jpg")
        // Quality 95 keeps both halves far from grey, so the later red thresholds of 200 and 50
        // still hold after compression.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Orientation is written after compression because Bitmap.compress stores none. ROTATE_90
        // means a clockwise turn, which moves the black top to the right and the white bottom to
        // the left.
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        // Calls the saved-file callback directly, the entry point the capture pipeline reaches
        // after writing a file.
        PhotoCaptureHandler(file, activity).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
    }

    @Test
    fun openingAsksForTheCameraAndAGrantStartsIt() {
        // The scan tap alone must have requested exactly the camera permission, and no camera
        // error may appear before the grant.
        assertEquals(listOf(Manifest.permission.CAMERA),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        val cameraError = activity.getString(R.string.camera_error)
        assertNotEquals(cameraError, ShadowToast.getTextOfLatestToast())

        // The permission is granted on the application shadow first, so the check inside the
        // result callback sees it as granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // the camera path runs; this machine has no camera, so CameraX finds none to bind
        AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == cameraError }
    }

    @Test
    fun photoComesOutUprightCroppedScaledAndItsAnalysisShowsAfterTheReward() {
        capture()
        val shown = (b.croppedImage.drawable as BitmapDrawable).bitmap
        // After the turn the picture is 300x400. If the centred square covers the full 300-pixel
        // width, white columns 0 to 149 scale to x 0 to 111 and black ones to x 112 to 223.
        assertEquals(224, MainActivity.imageSize())
        assertEquals(224, shown.width)
        assertEquals(224, shown.height)
        // upright: white on the left, black on the right (unturned it would be black above white)
        assertTrue(Color.red(shown.getPixel(20, 60)) > 200)
        assertTrue(Color.red(shown.getPixel(204, 160)) < 50)
        assertEquals(View.GONE, b.captureOverlay.visibility)

        // The text appears only after the analysis reply and the reward, so the test waits instead
        // of asserting at once.
        AppHarness.waitFor { b.resultText.visibility == View.VISIBLE }
        // half black, half white: the crop is centred and the server's nearest stone is the grey one
        assertTrue(b.resultText.text.toString(), b.resultText.text.startsWith("Looks like Ágata"))
        assertEquals(View.GONE, b.adWaitLayer.visibility)
        // One photo must produce exactly one analysis request.
        assertEquals(1, server.requests("analyzeImage.php").size)
    }

    @Test
    fun withoutAnAdTheAnswerStaysLockedAndAdErrorShows() {
        // With no fill the rewarded ad never loads, so the answer cannot be unlocked.
        RewardedAd.setFillForTests(false)
        capture()
        // Allows up to 15000 ms for the ad error toast; meanwhile the answer stays hidden behind
        // the lock icon.
        AppHarness.waitFor(15000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ad_error) }
        assertEquals(View.GONE, b.resultText.visibility)
        assertEquals(View.VISIBLE, b.resultLockIcon.visibility)
        assertEquals(View.GONE, b.adWaitLayer.visibility)
    }

    @Test
    fun failedCaptureLeavesTheCameraViewAsItWas() {
        // The error callback is called directly with a capture-failure code; the named file is
        // never written.
        PhotoCaptureHandler(File(activity.cacheDir, "none.jpg"), activity)
            .onError(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "no camera", null))
        AppHarness.settle(300)
        assertEquals(View.VISIBLE, b.cameraLayer.visibility)
        assertEquals(View.VISIBLE, b.captureOverlay.visibility)
        assertEquals(View.GONE, b.croppedImage.visibility)
        assertEquals(View.GONE, b.resultSheet.visibility)
        // A failed capture must send nothing to the analysis endpoint.
        assertTrue(server.requests("analyzeImage.php").isEmpty())
    }

    @Test
    fun countdownShowsSecondsLeftThenHittingAgainAndANewCapture() {
        capture()
        AppHarness.waitFor { b.resultText.visibility == View.VISIBLE }
        val again = activity.getString(R.string.bottom_sheet_analyze_again)
        // The countdown ends with the analyze-again string, whose resource holds the seconds as a
        // literal 5; one second later the same text with 4 is expected.
        assertTrue(b.countdownText.text.endsWith(again))
        AppHarness.settle(1000)
        assertTrue(b.countdownText.text.toString(), b.countdownText.text.endsWith(again.replace("5", "4")))
        // The 1000 and 4500 ms settles add up to 5500 ms, past the five-second count, so the text
        // switches and the camera overlay replaces the result sheet.
        AppHarness.settle(4500)
        assertTrue(b.countdownText.text.endsWith(activity.getString(R.string.bottom_sheet_hitting_again)))
        assertEquals(View.VISIBLE, b.captureOverlay.visibility)
        assertEquals(View.GONE, b.resultSheet.visibility)
    }

    @Test
    fun nextCaptureStopsTheFinishedScansCountdown() {
        capture()
        AppHarness.waitFor { b.resultText.visibility == View.VISIBLE }
        // Ad fill is turned off before the second photo so its answer stays locked.
        RewardedAd.setFillForTests(false)
        activity.loadRewardedAd() // no ad is ready for the next answer
        // 6500 ms exceeds the five-second countdown, so the camera view is back before the next
        // capture.
        AppHarness.settle(6500) // the countdown runs out: the camera comes back and takes the next photo
        capture() // that photo (no camera here: saved by the test)
        // If the first scan's countdown were still running it would hide the sheet during these
        // 7500 ms; a visible sheet with hidden text shows it was stopped.
        AppHarness.settle(7500) // past the moment the first scan's countdown would fire again
        assertEquals(View.VISIBLE, b.resultSheet.visibility)
        assertEquals(View.GONE, b.resultText.visibility)

        RewardedAd.setFillForTests(true)
        activity.loadRewardedAd()
        AppHarness.waitFor { b.resultText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.resultSheet.visibility)
        // Two photos, two analysis requests: the second answer was not reused from the first.
        assertEquals(2, server.requests("analyzeImage.php").size)
    }
}
