/*
 * Drives the ask panel on the home screen, from typing a question to the answer list, the limit
 * and error messages, and the rewarded-ad wait. openPanel starts a server on the given data,
 * launches the app and opens the panel. The helper getters look views up again on each use. The
 * HTTP server records requests per endpoint, so tests count and inspect what was sent.
 */
package rocas.minerales.piedrasyatribuciones

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import rocas.minerales.piedrasyatribuciones.AppHarness.settle
import rocas.minerales.piedrasyatribuciones.AppHarness.shownFragment
import rocas.minerales.piedrasyatribuciones.AppHarness.shownTexts
import rocas.minerales.piedrasyatribuciones.AppHarness.waitFor
import stubserver.StoneServer
import java.nio.file.Files

/** Issues 4 and 17: the ask panel on the home screen, the rewarded-ad gate and the answer screen. */
@RunWith(RobolectricTestRunner::class)
class AskAiTest {
    private lateinit var server: StoneServer
    private lateinit var activity: MainActivity
    private lateinit var menu: View
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stones.server")
        // Puts ad fill back so a test that turned it off does not affect the next one.
        RewardedAd.setFillForTests(true)
    }

    /** Starts the app on [data] and opens the ask panel from the home screen. */
    private fun openPanel(data: java.nio.file.Path = AppHarness.dataFile) {
        server = AppHarness.startServer(data)
        controller = AppHarness.launch()
        activity = controller.get()
        // Stones loaded means the home list is populated.
        waitFor { MenuFragment.stones.isNotEmpty() }
        menu = (shownFragment(activity) as MenuFragment).requireView()
        menu.findViewById<View>(R.id.historySleepLayout).performClick()
        waitFor { field.isShown }
    }

    /**
     * Looked up on each access, so a rebuilt view is still found.
     */
    private val field get() = menu.findViewById<EditText>(R.id.clientTestAttemptMenu)
    private val askButton get() = menu.findViewById<View>(R.id.internalStorageClientPanel)
    /**
     * The number of requests the server has recorded for that endpoint.
     */
    private fun asked() = server.requests("getAIStone.php").size

    private fun ask(question: String) {
        field.setText(question)
        askButton.performClick()
    }

    /** Waits for the answer [message] and checks the ask button is back. */
    private fun assertRestored(message: String) {
        // The toast is reset afterwards, so the next call waits for a new toast.
        waitFor { ShadowToast.getTextOfLatestToast() == message }
        assertTrue(askButton.isShown && askButton.isEnabled)
        assertEquals(1f, askButton.alpha)
        ShadowToast.reset()
    }

    @Test
    fun answerListsMatchedStonesWithReasonsAndTapOpensFirst() {
        openPanel()
        field.setText(" ab ")
        // A padded two-letter text leaves the ask button hidden.
        assertFalse(askButton.isShown)

        // the server lists Granate first; the screen keeps the catalogue order, each with its own reason
        ask("Which stone is best for protection and energy?")
        // Disabled right after the click, while the request is pending.
        assertFalse(askButton.isEnabled)
        waitFor { shownFragment(activity) is aiResponse }
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.childCount == 2 }
        val protection = "Matches 'protection' in its use Protection"
        // Each row gives two texts, the stone name and its reason.
        assertEquals(listOf("Ágata", "$protection.", "Granate", "$protection; 'energy' in its description."),
            shownTexts(list))
        // The question reaches the server verbatim as the query parameter.
        assertEquals("Which stone is best for protection and energy?", server.requests("getAIStone.php")[0]["query"])

        list.getChildAt(0).performClick()
        waitFor { shownFragment(activity) is Result }
        // The first row, Ágata, is fetched by id 2.
        assertEquals("2", server.requests("getStone.php").last()["id"])
        settle()
        assertTrue(shownTexts(activity.window.decorView).contains("Ágata"))
    }

    @Test
    fun noResultAndLimitRestoreTheAskButton() {
        // one free question, the second after the rewarded ad; server numbers unlike the text's 3 and 10
        val data = Files.createTempFile("ai", ".json").apply { toFile().deleteOnExit() }
        // The replace needs that exact text in data.json; if the text differs, the limits stay at
        // 3 and 10 and the limit message differs.
        Files.writeString(data, Files.readString(AppHarness.dataFile)
            .replace("\"ailimit\": 3, \"hourinterval\": 10", "\"ailimit\": 1, \"hourinterval\": 24"))
        openPanel(data)
        ask("xyzzy blorf")
        assertRestored(activity.getString(R.string.ai_noresult))

        ask("Which stone is best for protection?")
        assertRestored("You can ask up to 1 questions every 24 hours.")
        // Both questions reached the server; the second got the limit reply.
        assertEquals(2, asked())

        // This view closes the panel.
        menu.findViewById<View>(R.id.historyTextNoteImageView).performClick()
        assertFalse(field.isShown)
    }

    @Test
    fun failedRequestShowsTheErrorAndGivesTheBoxBack() {
        openPanel()
        // With the server down, the question request fails.
        server.stop()
        ask("Which stone is best for protection?")
        assertRestored(activity.getString(R.string.txtError2))
        assertTrue(field.isShown && menu.findViewById<View>(R.id.historyTextNoteImageView).isShown)
    }

    @Test
    fun leavingBeforeTheAnswerArrivesDoesNotCrash() {
        openPanel()
        // The proxy holds the getAIStone.php reply until the activity has been destroyed.
        val crashes = AppHarness.crashesAfterLeaving(server, "getAIStone.php") {
            ask("Which stone is best for protection?")
            settle(300)
            // Runs the full teardown lifecycle in order before the reply arrives.
            controller.pause().stop().destroy()
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun adDueWithoutFillGivesUpAfterTenSeconds() {
        openPanel()
        ask("xyzzy blorf")
        assertRestored(activity.getString(R.string.ai_noresult))

        RewardedAd.setFillForTests(false)
        // With fill off, the reload fails, so no ad is ready for the second question.
        activity.loadRewardedAd() // the ad loaded at start fails to reload: none is ready
        ask("xyzzy blorf")
        // For 9 s the panel stays open and no toast appears.
        settle(9000)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(menu.findViewById<View>(R.id.contentScrollView).isShown)
        // By 11 s in total it has given up, so the wait ends between 9 and 11 s.
        settle(2000)
        assertEquals(activity.getString(R.string.txtError_replay), ShadowToast.getTextOfLatestToast())
        assertFalse(menu.findViewById<View>(R.id.contentScrollView).isShown)
        // The second question was never sent.
        assertEquals(1, asked())
    }
}
