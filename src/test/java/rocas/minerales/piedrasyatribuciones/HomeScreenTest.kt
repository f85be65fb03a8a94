/*
 * Checks that MenuFragment fills its lists, previews and app grid from the StoneServer's JSON. It
 * also covers edited data, a closed port with a retry dialog, leaving before replies arrive, and a
 * server with no stones. Every server is created through start, which records it so tearDown stops
 * them all, including a second server started during a test. The phone-sized qualifier sets the
 * layout. The helpers read the shown fragment's root view and the shown texts of a given
 * RecyclerView.
 */
package rocas.minerales.piedrasyatribuciones

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StoneServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** Issues 3 and 17: the home screen loads its content from the server stand-in (on a phone-sized screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    /**
     * A list, because some tests start two servers and each must be stopped.
     */
    private val servers = ArrayList<StoneServer>()

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        System.clearProperty("stones.server")
    }

    /**
     * Uses the default data file unless a test passes an edited copy.
     */
    private fun start(data: Path = AppHarness.dataFile) = AppHarness.startServer(data).also { servers += it }

    /**
     * The loading layer going to GONE is the signal that content has arrived.
     */
    private fun loaded(a: MainActivity) = a.binding.loadingLayer.visibility == View.GONE

    /**
     * The !! throws if no fragment is shown yet, so callers use it only after loading.
     */
    private fun home(a: MainActivity) = AppHarness.shownFragment(a)!!.requireView()

    private fun texts(a: MainActivity, list: Int) = AppHarness.shownTexts(home(a).findViewById(list))

    private fun launchLoaded(): MainActivity {
        val a = AppHarness.launch().get()
        AppHarness.waitFor { loaded(a) }
        return a
    }

    @Test
    fun contentLoadedAndShown() {
        start()
        val a = launchLoaded()
        val v = home(a)
        val previews = listOf(R.id.debugImage, R.id.debugImageHeader).map { v.findViewById<ImageView>(it) }
        // The app grid and both preview images arrive separately from the stone list, so all of
        // them are awaited before any assertion.
        AppHarness.waitFor { texts(a, R.id.clientTestAttemptsList).isNotEmpty() && previews.all { it.drawable != null } }

        assertEquals(listOf("Ágata", "Esmeralda", "Granate"), texts(a, R.id.historyRRView))
        assertEquals(listOf("Cleansing your stones under the full moon", "Stones for each sabbat"),
            texts(a, R.id.itemRRViewList))
        assertEquals(listOf("Moon Phases", "Daily Tarot"), texts(a, R.id.clientTestAttemptsList))
        assertEquals(View.GONE, v.findViewById<View>(R.id.historyProfileTextLayout).visibility)
        assertTrue(v.findViewById<View>(R.id.infoSeparators).isShown && v.findViewById<View>(R.id.crossSeparators).isShown)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.informationViewPictureBtn).visibility)
        assertTrue(v.findViewById<TextView>(R.id.createTestAttemptButton).text.endsWith("(beta)"))

        // Moon Phases is not installed: its tap opens its link
        val grid = v.findViewById<RecyclerView>(R.id.clientTestAttemptsList)
        // Position 0 is Moon Phases. Because it is not installed, the icon tap must start an
        // activity for its link rather than launch an app.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.app_icon).performClick()
        assertEquals("https://bit.example/moon", shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun oneWallpaperInTheDeviceLanguageStillLoadsBothPreviews() {
        val data = Files.createTempFile("wallpapers", ".json").apply { toFile().deleteOnExit() }
        // Adding "en" to one wallpaper's tags makes exactly one wallpaper match the device
        // language.
        Files.writeString(data, Files.readString(AppHarness.dataFile).replace("\"tags\": \"yule\"", "\"tags\": \"yule,en\""))
        start(data)
        val a = launchLoaded()
        val previews = listOf(R.id.debugImage, R.id.debugImageHeader).map { home(a).findViewById<ImageView>(it) }
        AppHarness.waitFor { previews.all { it.drawable != null } }
        assertEquals(listOf("Ágata", "Esmeralda", "Granate"), texts(a, R.id.historyRRView))
    }

    @Test
    fun aSingleWallpaperStillLoadsTheMenu() {
        val data = Files.createTempFile("wallpapers", ".json").apply { toFile().deleteOnExit() }
        // The regex deletes each wallpaper entry with id 2 to 6, together with its leading comma,
        // leaving the single wallpaper the assertion below expects.
        Files.writeString(data, Files.readString(AppHarness.dataFile).replace(Regex(",\\s*\\{\"id\": \"[2-6]\", \"tags\"[^\\n]*\\}"), ""))
        start(data)
        val a = launchLoaded()
        AppHarness.waitFor { home(a).findViewById<ImageView>(R.id.debugImage).drawable != null }
        assertEquals(1, MainActivity.wallpaperList.size)
        assertEquals(listOf("Ágata", "Esmeralda", "Granate"), texts(a, R.id.historyRRView))
    }

    @Test
    fun failedLoadShowsRetryAndRetryLoadsAgain() {
        // Starting and at once stopping a server leaves stones.server pointing at a closed port,
        // so the first load fails and the retry dialog appears.
        AppHarness.startServer().stop() // its port is now closed
        val a = AppHarness.launch().get()
        AppHarness.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertFalse(loaded(a))

        // A new server resets the property before the retry button is pressed, so the second
        // attempt succeeds.
        start()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.waitFor { loaded(a) }
        assertEquals(listOf("Ágata", "Esmeralda", "Granate"), texts(a, R.id.historyRRView))
        // Two items, matching the two article titles of the full data file.
        assertEquals(2, home(a).findViewById<RecyclerView>(R.id.itemRRViewList).adapter!!.itemCount)
    }

    @Test
    fun leavingBeforeTheContentArrivesDoesNotCrash() {
        // The activity goes through pause, stop and destroy 300 ms after launch, while replies to
        // the .php requests may still be arriving; any throwable gathered fails the test.
        val crashes = AppHarness.crashesAfterLeaving(start(), ".php") { // the content and the app list
            AppHarness.launch().also { AppHarness.settle(300) }.pause().stop().destroy()
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun noStonesFromServerShowsCachedStonesAndHidesScanWhenServerSays() {
        // The first run, with full data, fills the stonesJson cache; that server is then stopped.
        start().also { launchLoaded() }.stop()
        start(Paths.get("stubs/server/data-nostones.json"))
        val a = launchLoaded() // a new process: the stones come from the "stonesJson" cache

        // Only two stones come back, and the scan entry and its beta tag go away, showing both the
        // cache and the server's flag are used.
        assertEquals(listOf("Ágata", "Esmeralda"), texts(a, R.id.historyRRView))
        assertEquals(View.GONE, home(a).findViewById<View>(R.id.informationViewPictureBtn).visibility)
        assertFalse(home(a).findViewById<TextView>(R.id.createTestAttemptButton).text.contains("(beta)"))
    }
}
