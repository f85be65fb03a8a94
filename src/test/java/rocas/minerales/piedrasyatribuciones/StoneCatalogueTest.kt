/*
 * Opens the Stones fragment from different home buttons and checks search, the empty view, hearts
 * with the saved filter, the scroll kept across a stone opening, and the suggestion form.
 * controller holds the ActivityController so a test can destroy the activity and launch a new one
 * to check persisted hearts. The activity getter always reads the current controller. Helpers
 * click views and settle the looper so assertions see laid-out rows; names reads only rows
 * attached to the RecyclerView, not the whole adapter.
 */
package rocas.minerales.piedrasyatribuciones

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StoneServer

/** Issues 6 and 17: the Stones catalogue opened from the home screen: search, hearts, saved filter, suggestion. */
@RunWith(RobolectricTestRunner::class)
class StoneCatalogueTest {
    private lateinit var server: StoneServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so after launch replaces the controller it returns the new activity.
     */
    private val activity get() = controller.get()

    @Before
    fun start() {
        server = AppHarness.startServer()
        launch()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stones.server")
    }

    private fun launch() {
        controller = AppHarness.launch()
        AppHarness.waitFor { MenuFragment.stones.isNotEmpty() }
    }

    /** Taps a home button and returns the Stones grid. */
    private fun open(button: Int): RecyclerView {
        // The button decides the starting mode seen in these tests: fixInformationBtn focuses
        // search with the keyboard up, imageBuildProfile starts on the saved filter, and
        // homeViewCasesBtn starts on the full list.
        activity.findViewById<View>(button).performClick()
        AppHarness.settle(500)
        assertTrue(AppHarness.shownFragment(activity) is Stones)
        return activity.findViewById(R.id.recycler)
    }

    /**
     * Only attached children are read, so on a long list this returns the visible rows, not all
     * ten.
     */
    private fun names(rec: RecyclerView) =
        (0 until rec.childCount).map { rec.getChildAt(it).findViewById<TextView>(R.id.stone_title).text.toString() }

    private fun tap(rec: RecyclerView, position: Int, id: Int) {
        // The !! throws if that position has no bound holder, so the row must already be laid out.
        rec.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        AppHarness.settle(300)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHarness.settle(300)
    }

    private fun shown(id: Int) = activity.findViewById<View>(id).isShown

    @Test
    fun searchIgnoresAccentsAndCaseAndShowsEmptyView() {
        val rec = open(R.id.fixInformationBtn)
        val search = activity.findViewById<EditText>(R.id.searchField)
        assertTrue(search.hasFocus())
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        assertEquals(10, rec.adapter!!.itemCount)

        // "agata" matches "Ágata", so accents and case are ignored when filtering.
        search.setText("agata")
        AppHarness.settle(300)
        assertEquals(listOf("Ágata"), names(rec))
        assertTrue(shown(R.id.clearButton))
        assertFalse(shown(R.id.emptyView))

        search.setText("xyz")
        AppHarness.settle(300)
        assertEquals(0, rec.adapter!!.itemCount)
        assertTrue(shown(R.id.emptyView))
        assertEquals(activity.getString(R.string.sin_resultados), activity.findViewById<TextView>(R.id.emptyText).text)

        // Clearing empties the field, restores all 10 stones and hides both the clear button and
        // the empty view.
        click(R.id.clearButton)
        assertEquals("", search.text.toString())
        assertEquals(10, rec.adapter!!.itemCount)
        assertFalse(shown(R.id.emptyView))
        assertFalse(shown(R.id.clearButton))
    }

    @Test
    fun heartsFillTheSavedFilterInSavedOrderAndPersist() {
        val rec = open(R.id.imageBuildProfile)
        // Nothing is saved yet, so the saved filter is empty and shows the nada message.
        assertEquals(0, rec.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.nada), activity.findViewById<TextView>(R.id.emptyText).text)
        assertTrue(shown(R.id.emptyView))

        // The filter icon switches between the saved filter and the full list of 10.
        click(R.id.filterIcon)
        assertEquals(10, rec.adapter!!.itemCount)
        tap(rec, 1, R.id.heart_icon) // Amatista
        tap(rec, 0, R.id.heart_icon) // Ágata
        click(R.id.filterIcon)
        // Saved order, not catalogue order: Amatista was hearted first.
        assertEquals(listOf("Amatista", "Ágata"), names(rec))

        // The filter is on here, so position 0 is Amatista; toggling the filter off and on
        // rebuilds the list before it is checked.
        tap(rec, 0, R.id.heart_icon) // Amatista off
        click(R.id.filterIcon)
        click(R.id.filterIcon)
        assertEquals(listOf("Ágata"), names(rec))

        // a new process: the saved amulet and its full heart come back
        controller.pause().stop().destroy()
        launch()
        val again = open(R.id.imageBuildProfile)
        assertEquals(listOf("Ágata"), names(again))
        assertTrue(again.getChildAt(0).findViewById<View>(R.id.heart_animation).isShown)
    }

    @Test
    fun reusedRowsShowFullHeartsForSavedStonesAndOutlinesForTheOthers() {
        val rec = open(R.id.homeViewCasesBtn)
        // Hearts the first two stones on the full list.
        for (position in 0..1) {
            tap(rec, position, R.id.heart_icon)
            // Robolectric's window stays hidden, which holds Lottie's play back: show the heart as a phone does
            rec.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<ImageView>(R.id.heart_animation).drawable.setVisible(true, false)
        }
        AppHarness.settle(1000) // the heart animations end and clear their icons
        // Scrolling 12 times 150 px down and then back up recycles and rebinds rows: positions 0
        // and 1 must show the filled heart, and every other row an outline icon.
        for (dy in listOf(150, -150)) {
            repeat(12) { rec.scrollBy(0, dy); AppHarness.settle(50) }
            for (i in 0 until rec.childCount) {
                val row = rec.getChildAt(i)
                if (rec.getChildAdapterPosition(row) < 2) assertTrue(row.findViewById<View>(R.id.heart_animation).isShown)
                else assertNotNull(row.findViewById<ImageView>(R.id.heart_icon).drawable)
            }
        }
    }

    @Test
    fun cardOpensItsStoneAndBackKeepsTheScroll() {
        val rec = open(R.id.homeViewCasesBtn)
        // Scrolls to the last stone; a first visible position above 0 proves the list moved.
        rec.scrollToPosition(9)
        AppHarness.settle(300)
        val first = (rec.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertTrue(first > 0)

        tap(rec, 9, R.id.card_container)
        AppHarness.waitFor { AppHarness.shownFragment(activity) is Result }
        // While Result is shown the action bar title is the stone's name; after back it returns to
        // the app name.
        assertEquals("Lapislázuli", activity.supportActionBar!!.title)

        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(500)
        val back = activity.findViewById<RecyclerView>(R.id.recycler)
        // The first visible position after back must equal the one before opening, so the scroll
        // is kept.
        assertEquals(first, (back.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
    }

    @Test
    fun suggestionReachesTheServer() {
        open(R.id.homeViewCasesBtn)
        click(R.id.suggestionButton)
        assertTrue(activity.binding.suggestionPanel.isShown)
        assertEquals(activity.getString(R.string.suggestion_title), activity.binding.suggestionTitle.text)

        activity.binding.suggestionInput.setText("Please add obsidian")
        activity.binding.suggestionSendButton.performClick()
        AppHarness.waitFor { server.requests("sendSuggestion.php").isNotEmpty() }
        val sent = server.requests("sendSuggestion.php").single()
        // The request carries an empty id, type "suggestion" and the typed text.
        assertEquals(listOf("", "suggestion", "Please add obsidian"), listOf(sent["id"], sent["type"], sent["text"]))
        // The panel closes once the suggestion is sent.
        assertFalse(activity.binding.suggestionPanel.isShown)
    }
}
