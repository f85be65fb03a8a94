/*
 * Runs the whole app once in Robolectric and reports what the first screen shows. It launches the
 * activity through AppHarness and lets it settle. It prints the title and every visible text, then
 * renders the window into a PNG under native graphics.
 */
package rocas.minerales.piedrasyatribuciones

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app, not a test: `mvn -q test -Dtest=AppLauncher` (the README's start command). It
 * does the host's part only: starts the stand-in server (or uses -Dstones.server), runs
 * MainActivity, lets it settle, prints the texts on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun run() {
        // When stones.server is already set, that server is used and none is started here.
        val server = if (System.getProperty("stones.server") == null) AppHarness.startServer() else null
        val activity = AppHarness.launch().get()
        // The launch.ms property sets the settle time, 4000 ms by default.
        AppHarness.settle(System.getProperty("launch.ms", "4000").toLong())
        println("Title: " + activity.supportActionBar?.title)
        AppHarness.shownTexts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        // The qualifiers fix the screen at 411x891 dp at xxhdpi, so the bitmap matches that
        // window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode makes this draw real pixels rather than an empty image.
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        // Stops only a server this run started.
        server?.stop()
    }
}
