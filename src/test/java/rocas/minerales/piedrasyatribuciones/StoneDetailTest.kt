/*
 * Robolectric tests that drive the real MainActivity against a local StoneServer and check the
 * stone detail screen. Before each test the server and app start, the test waits for
 * MenuFragment.stones to fill, and then it opens the catalogue. openStone types a query and taps
 * the first card to reach the Result fragment. back, click and the view helpers wrap the activity
 * and then call AppHarness.settle so posted work runs before any assertion. The tests cover the
 * shown fields and paragraph folding, moving between stones, the one-time view log to
 * stoneLog.php, the rating prompt, and text-to-speech.
 */
package rocas.minerales.piedrasyatribuciones

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.StoneServer

/** A stone opened from the catalogue shows Result in single-stone mode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout: line counts decide the fold
class StoneDetailTest {
    /**
     * Started before and stopped after every test; the logging tests count the calls its
     * requests() returns for an endpoint.
     */
    private lateinit var server: StoneServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = AppHarness.startServer()
        activity = AppHarness.launch().get()
        // MenuFragment.stones is read through the class, not an instance, so the tests wait for it
        // to fill before opening the catalogue; until then openStone has no stones to search.
        AppHarness.waitFor { MenuFragment.stones.isNotEmpty() }
        activity.findViewById<View>(R.id.homeViewCasesBtn).performClick()
        AppHarness.settle(500)
    }

    @After
    fun stop() {
        server.stop()
        // A system property lasts for the whole JVM, so clearing it keeps it from reaching the
        // next test in the same process.
        System.clearProperty("stones.server")
    }

    /** Searches the catalogue and taps the first card; waits until its detail shows. */
    private fun openStone(query: String) {
        activity.findViewById<EditText>(R.id.searchField).setText(query)
        // Gives the filter time to update the list before position 0 is read; the !! fails the
        // test when no card matches the query.
        AppHarness.settle(300)
        val rec = activity.findViewById<RecyclerView>(R.id.recycler)
        rec.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_container).performClick()
        AppHarness.waitFor { AppHarness.shownFragment(activity) is Result }
        AppHarness.settle(300)
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(300)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHarness.settle(200)
    }

    /**
     * Reads from the whole window by default; pass a paragraph row as root to read that row's own
     * title or toggle.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    private fun paragraph(position: Int) =
        activity.findViewById<RecyclerView>(R.id.paragraphsRec).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun showsDetailsAndFoldsALongParagraph() {
        openStone("lapis")
        assertEquals("Lapislázuli", activity.supportActionBar!!.title)
        assertEquals("Lapislázuli", text(R.id.stoneNameText))
        assertEquals("Royal blue lazurite rock", text(R.id.subtitleText))
        assertTrue(text(R.id.descriptionText).startsWith("Deep blue rock flecked with golden pyrite"))
        assertTrue(activity.findViewById<View>(R.id.stoneImage).isShown)
        // The bottom nav bar is dimmed to 0.2 while a stone is shown; the speak test checks that
        // it returns to 1 after leaving.
        assertEquals(0.2f, activity.binding.navBar.alpha)
        // Paragraph titles must come in the order hardness, properties, uses, compared as
        // localised strings.
        assertEquals(listOf(R.string.hardness, R.string.properties, R.string.uses).map { activity.getString(it) },
            (0..2).map { text(R.id.item_title, paragraph(it)) })
        // the nine other stones are laid out below, reachable by scrolling the screen
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.otherStonesRec).childCount)

        // The first paragraph needs no toggle. The third is folded to four lines, and tapping the
        // row itself flips maxLines between 4 and Int.MAX_VALUE while the label switches between
        // read_more and read_less.
        assertFalse(paragraph(0).findViewById<View>(R.id.read_toggle).isShown)
        val body = { paragraph(2).findViewById<TextView>(R.id.paragraph_body) }
        assertEquals(4, body().maxLines)
        assertEquals(activity.getString(R.string.read_more), text(R.id.read_toggle, paragraph(2)))
        paragraph(2).performClick()
        AppHarness.settle(300)
        assertEquals(Int.MAX_VALUE, body().maxLines)
        assertEquals(activity.getString(R.string.read_less), text(R.id.read_toggle, paragraph(2)))
        paragraph(2).performClick()
        AppHarness.settle(300)
        assertEquals(4, body().maxLines)
    }

    @Test
    fun anOtherStoneOpensAndBackShowsTheFirstAgain() {
        openStone("agata")
        val others = activity.findViewById<RecyclerView>(R.id.otherStonesRec)
        others.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_container).performClick()
        // For Ágata, position 0 of the other-stones list is Amatista; the test waits for the name
        // text to change rather than for a new fragment.
        AppHarness.waitFor { text(R.id.stoneNameText) == "Amatista" }
        assertEquals("Amatista", activity.supportActionBar!!.title)
        back()
        assertEquals(listOf("Ágata", "Ágata"), listOf(text(R.id.stoneNameText), activity.supportActionBar!!.title))
    }

    @Test
    fun viewIsLoggedOnceAndNotAgainAfterOk() {
        openStone("lapis")
        // The pref stlog<id> reaches 1 once the log for stone 128 is answered. Opening the same
        // stone again must send nothing more, so the count checked after the one-second settle
        // stays at 1.
        AppHarness.waitFor { activity.getFloatPref("stlog128") == 1f }
        assertEquals(listOf(mapOf("id" to "128")), server.requests("stoneLog.php"))
        back()
        openStone("lapis")
        AppHarness.settle(1000)
        assertEquals(1, server.requests("stoneLog.php").size)
    }

    @Test
    fun leavingBeforeTheViewLogAnswersDoesNotCrash() {
        // The stone is opened and left inside crashesAfterLeaving, and the throwables it returns
        // must be empty. The log request is still counted once, and the Stones catalogue must be
        // showing again.
        val crashes = AppHarness.crashesAfterLeaving(server, "stoneLog.php") { openStone("lapis"); back() }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(1, server.requests("stoneLog.php").size)
        assertTrue(AppHarness.shownFragment(activity) is Stones)
    }

    @Test
    fun fiveStarsOpenTheStoreAndThePromptNeverReturns() {
        openStone("agata")
        val prompt = activity.findViewById<View>(R.id.ratingLayout)
        // The rating prompt is hidden at first and appears after a second on the detail screen.
        assertFalse(prompt.isShown)
        AppHarness.settle(1000)
        assertTrue(prompt.isShown)

        click(R.id.star5)
        click(R.id.rateButton)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + activity.packageName, store.dataString)
        assertEquals(activity.getString(R.string.ratethx), text(R.id.ratingTitle))

        back() // the thank-you panel
        back()
        openStone("lapis")
        // After a five-star rating the prompt stays hidden on the next stone, even after 1.5 s.
        AppHarness.settle(1500)
        assertFalse(activity.findViewById<View>(R.id.ratingLayout).isShown)
    }

    @Test
    fun threeStarsOnlyThank() {
        openStone("agata")
        AppHarness.settle(1000)
        click(R.id.star3)
        click(R.id.rateButton)
        // Three stars start no activity, yet ratethx is still shown and the mrated pref reads 5.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.ratethx), text(R.id.ratingTitle))
        assertFalse(activity.binding.rateThanksPanel.isShown)
        assertEquals(5f, activity.getFloatPref("mrated"))
    }

    @Test
    fun speakStartsAndStopsAndLeavingStops() {
        openStone("lapis")
        click(R.id.speakButton)
        // Shadow of the engine created by the speak tap. onInit is then fired by hand with
        // SUCCESS, and only after that is the text spoken.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertNull(tts.lastSpokenText) // an engine speaks only once it is ready
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(tts.lastSpokenText.startsWith("Lapislázuli. Royal blue lazurite rock. Deep blue rock"))
        // The spoken text is the name, subtitle and description, then each paragraph as its title,
        // a full stop and its body, e.g. "Hardness. 5 - 5.5 (Mohs). ".
        assertTrue(tts.lastSpokenText.contains("Hardness. 5 - 5.5 (Mohs). "))

        // The one button toggles: the second tap stops speech and the third speaks again.
        click(R.id.speakButton)
        assertTrue(tts.isStopped)
        click(R.id.speakButton)
        assertFalse(tts.isStopped)

        // Leaving the stone also stops speech and brings the nav bar's alpha back to 1.
        back()
        assertTrue(tts.isStopped)
        assertEquals(1f, activity.binding.navBar.alpha)
    }
}
