/*
 * Robolectric tests of the wallpapers screen on a phone-sized screen, backed by a local
 * StoneServer. openWallpapers launches the app, sets the rewarded-ad fill, waits until the home's
 * itemRRViewLayout has a click listener and taps it. category, openCarousel and openPanel each
 * build on the one before, so every test starts from the depth it needs. The screen stacks a
 * category list, grid, carousel and panel, and back closes them one at a time. Unlocks are kept in
 * float prefs named wp<id>, and the ad fill is reset to true after every test.
 */
package rocas.minerales.piedrasyatribuciones

import android.app.WallpaperManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rocas.minerales.piedrasyatribuciones.AppHarness.settle
import rocas.minerales.piedrasyatribuciones.AppHarness.waitFor
import stubserver.StoneServer
import java.io.ByteArrayOutputStream

/** Wallpapers: categories, grid, carousel, rewarded unlock, panel (save, apply), back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone: the carousel shows its neighbours
class WallpapersTest {
    private lateinit var server: StoneServer
    private lateinit var a: MainActivity
    /**
     * Read by openWallpapers; a test sets it to false before opening so that no rewarded ad loads.
     */
    private var adFill = true

    @Before fun start() { server = AppHarness.startServer() }

    /**
     * setFillForTests is called on the class, not an instance, so it is put back to true for the
     * next test.
     */
    @After fun stop() { server.stop(); System.clearProperty("stones.server"); RewardedAd.setFillForTests(true) }

    private fun <T : View> v(id: Int): T = a.findViewById(id)
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * FLAG_SECURE is set while the wallpapers screen is open and cleared once the menu is back.
     */
    private fun secure() = (a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun action() = v<TextView>(R.id.actionText).text.toString()
    private fun back() { a.onBackPressedDispatcher.onBackPressed(); settle(300) }
    private fun click(id: Int) { v<View>(id).performClick(); settle(300) }

    /** Launches, waits for the home's wallpaper previews and opens the wallpapers screen. */
    private fun openWallpapers() {
        a = AppHarness.launch().get()
        RewardedAd.setFillForTests(adFill) // after launch, which resets it
        waitFor { v<View>(R.id.itemRRViewLayout).hasOnClickListeners() }
        click(R.id.itemRRViewLayout)
        waitFor { AppHarness.shownFragment(a) is wallpapers && v<RecyclerView>(R.id.categoryList).childCount > 0 }
    }

    /**
     * Only the attached children, the rows laid out now, not every adapter item.
     */
    private fun rows(id: Int): List<View> = v<RecyclerView>(id).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** Opens a category; returns the wallpaper ids its grid shows (the ids in the image URLs Glide loads). */
    private fun category(title: String): List<String> {
        // Picks the category by its shown title; first throws if no row matches.
        rows(R.id.categoryList).first { it.findViewById<TextView>(R.id.itemTitle).text == title }.performClick()
        settle(300)
        val grid = v<RecyclerView>(R.id.wallpaperGrid)
        // Waits until every adapter item has a child, so the returned ids cover the whole
        // category.
        waitFor { shown(R.id.gridLayout) && grid.childCount == grid.adapter!!.itemCount }
        return rows(R.id.wallpaperGrid).map {
            // The Glide request tag's string form must hold the image URL. The regex takes the
            // digits in wallpapers/<n>.jpg, so wallpapers/4.jpg gives "4", and !! fails the test
            // when nothing matches.
            val request = it.findViewById<ImageView>(R.id.itemImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            Regex("wallpapers/(\\d+)\\.jpg").find(request.toString())!!.groupValues[1]
        }
    }

    /** Sabbats grid, second cell (wallpaper 4): the carousel. */
    private fun openCarousel() {
        openWallpapers()
        category("Sabbats")
        // Sabbats shows wallpapers 1, 4 and 6, so row 1 is wallpaper 4.
        rows(R.id.wallpaperGrid)[1].performClick()
        waitFor { shown(R.id.carouselLayout) }
    }

    /** Unlocks wallpaper 4 through the rewarded ad and opens its panel. */
    private fun openPanel() {
        openCarousel()
        // The first tap on Unlock runs the rewarded ad; with fill on, the button turns to Save,
        // and the second tap opens the panel.
        click(R.id.actionButton)
        waitFor { action() == "Save" }
        click(R.id.actionButton)
        waitFor { shown(R.id.wallpaperpan) }
    }

    @Test fun categoryListsExactlyItsWallpapers() {
        openWallpapers()
        assertTrue(secure())
        // deviceLanguage is "en" here: the "en" category moves to second place
        assertEquals(listOf("All", "English", "Sabbats", "Moon", "Crystals"),
            rows(R.id.categoryList).map { it.findViewById<TextView>(R.id.itemTitle).text.toString() })
        // The background image must load before a category is opened.
        waitFor { v<ImageView>(R.id.backgroundImage).drawable != null }
        assertEquals(listOf("1", "4", "6"), category("Sabbats"))
        back()
        assertEquals(listOf("2", "3"), category("Moon"))
        back()
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), category("All"))
    }

    @Test fun unlockingThroughTheRewardedAdStoresItAndTurnsToSave() {
        openCarousel()
        assertEquals("Unlock", action())
        val carousel = v<RecyclerView>(R.id.carouselRecyclerview)
        fun item(pos: Int) = carousel.findViewHolderForAdapterPosition(pos)!!.itemView
        // In the Sabbats carousel position 2 is wallpaper 6; its holder exists because the
        // phone-width carousel lays out its neighbours.
        waitFor { carousel.findViewHolderForAdapterPosition(2) != null }
        fun lock(pos: Int) = item(pos).findViewById<View>(R.id.itemLock).visibility
        item(2).performClick() // scrolls to wallpaper 6: the selection follows
        // The long settle lets the scroll finish so the action applies to wallpaper 6.
        settle(1500)
        click(R.id.actionButton)
        waitFor { action() == "Save" }
        // Unlocking sets wp6 to 1 while wp4 stays at -1. Only item 2's lock hides, and neither the
        // loading layer nor the panel stays shown.
        assertEquals(1f, a.getFloatPref("wp6"))
        assertEquals(-1f, a.getFloatPref("wp4"))
        assertEquals(View.GONE, lock(2))
        assertEquals(View.VISIBLE, lock(1))
        assertFalse(shown(R.id.loadingLayout))
        assertFalse(shown(R.id.wallpaperpan))
    }

    @Test fun noAdWithinTenSecondsGivesImportantPublic() {
        adFill = false
        openCarousel()
        click(R.id.actionButton)
        // With no fill, the button is disabled and the loading layer shows. Settling 11 s passes
        // the ten-second limit, after which the ImportantPublic toast appears, the layer hides,
        // the button works again and nothing is unlocked.
        assertTrue(shown(R.id.loadingLayout))
        assertFalse(v<View>(R.id.actionButton).isEnabled)
        settle(11000)
        assertEquals(a.getString(R.string.ImportantPublic), toast())
        assertFalse(shown(R.id.loadingLayout))
        assertTrue(v<View>(R.id.actionButton).isEnabled)
        assertEquals("Unlock", action())
        assertEquals(-1f, a.getFloatPref("wp4"))
    }

    @Test fun applySetsTheChosenScreenAndBothOffShowsNoToggle() {
        openPanel()
        val wm = shadowOf(WallpaperManager.getInstance(a))
        // Before this tap the lock-screen toggle is on. With only home left on, apply sets the
        // FLAG_SYSTEM bitmap and leaves FLAG_LOCK empty.
        click(R.id.secondToggle) // lock screen off
        click(R.id.applyButton)
        waitFor { wm.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertNull(wm.getBitmap(WallpaperManager.FLAG_LOCK))
        // With both toggles off, apply only shows the NoToggle toast.
        click(R.id.firstToggle) // home off too
        click(R.id.applyButton)
        assertEquals(a.getString(R.string.NoToggle), toast())
    }

    @Test fun saveWritesOneImageAndTheViewIsLoggedOnce() {
        openPanel()
        // Opening the panel logs the view of wallpaper 4 to wallpaperLog.php.
        waitFor { server.requests("wallpaperLog.php").isNotEmpty() }
        val resolver = shadowOf(a.contentResolver)
        val jpeg = ByteArrayOutputStream()
        // The shadow resolver gives out this stream for the first inserted image row (.../1), so
        // the bytes the app writes can be checked.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), jpeg)
        click(R.id.saveButton)
        waitFor { toast() == a.getString(R.string.SuccessSave) }
        // Exactly one MediaStore insert is made, typed image/jpeg.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(0xFF.toByte(), jpeg.toByteArray()[0]) // a JPEG starts FF D8
        // Closing and reopening the panel for the same wallpaper sends no second log; the list
        // still holds only id 4.
        click(R.id.closeButton)
        click(R.id.actionButton)
        waitFor { shown(R.id.wallpaperpan) }
        assertEquals(listOf(mapOf("id" to "4")), server.requests("wallpaperLog.php"))
    }

    @Test fun leavingBeforeTheViewLogAnswersDoesNotCrash() {
        // Four backs close the panel, carousel and grid, then leave the screen for MenuFragment.
        val crashes = AppHarness.crashesAfterLeaving(server, "wallpaperLog.php") { openPanel(); repeat(4) { back() } }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(1, server.requests("wallpaperLog.php").size)
        assertTrue(AppHarness.shownFragment(a) is MenuFragment)
    }

    @Test fun backClosesPanelThenCarouselThenGrid() {
        openPanel()
        back()
        assertFalse(shown(R.id.wallpaperpan))
        assertTrue(shown(R.id.carouselLayout))
        back()
        assertFalse(shown(R.id.carouselLayout))
        assertTrue(shown(R.id.gridLayout))
        back()
        assertFalse(shown(R.id.gridLayout))
        assertEquals("Wallpapers", a.supportActionBar!!.title)
        back()
        assertTrue(AppHarness.shownFragment(a) is MenuFragment)
        assertFalse(secure())
    }
}
