/*
 * Walks the path from a birth date to a personal result. pickDate launches the app, waits for
 * stones, opens one of two home panels, sets the DatePicker, confirms, taps the hint and waits for
 * personalRes. Tests then read the listed stone names and the title, check getZodiacSign on both
 * sides of every sign's first day, and follow a stone into the Result carousel to vote once. A
 * fresh StoneServer for each test records the vote request so its fields can be checked.
 */
package rocas.minerales.piedrasyatribuciones

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rocas.minerales.piedrasyatribuciones.AppHarness.settle
import rocas.minerales.piedrasyatribuciones.AppHarness.shownFragment
import rocas.minerales.piedrasyatribuciones.AppHarness.shownTexts
import rocas.minerales.piedrasyatribuciones.AppHarness.waitFor
import stubserver.StoneServer

/** Birth month / zodiac sign -> personal result -> stone carousel with a vote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PersonalResultTest {
    private lateinit var server: StoneServer

    @Before fun start() { server = AppHarness.startServer() }

    @After fun stop() { server.stop(); System.clearProperty("stones.server") }

    /** Home -> [panel] -> date picked -> "continue" -> typed message -> hint tapped -> personalRes. */
    private fun pickDate(panel: Int, month: Int, day: Int): MainActivity {
        val a = AppHarness.launch().get()
        waitFor { MenuFragment.stones.isNotEmpty() }
        a.findViewById<View>(panel).performClick()
        val picker = a.findViewById<DatePicker>(R.id.exportDatePicker)
        waitFor { picker.isShown }
        // DatePicker months are zero-based, so month 8 is passed as 7.
        picker.updateDate(2000, month - 1, day)
        a.findViewById<View>(R.id.createEditClientForm).performClick()
        val hint = a.findViewById<View>(R.id.modalSync)
        waitFor { hint.isShown }
        hint.performClick()
        // personalRes appears only after the hint tap; the settle lets its list bind before it is
        // read.
        waitFor { shownFragment(a) is personalRes }
        settle(300)
        return a
    }

    private fun listed(a: MainActivity) = shownTexts(a.findViewById<RecyclerView>(R.id.dayCalendarRRView))

    private fun title(a: MainActivity) = a.findViewById<TextView>(R.id.expandDescriptionCase).text.toString()

    @Test
    fun birthMonthListsThatMonthsStones() {
        val a = pickDate(R.id.keyboardClientPanel, 8, 15)
        assertEquals(listOf("Peridoto", "Sardónice"), listed(a))
        // The ids of the listed stones are kept in a static on MainActivity in list order.
        assertEquals(listOf(75, 115), MainActivity.resultStoneIds)
        // months[7] is August in the default locale, matching month 8.
        assertTrue(title(a), title(a).contains(java.text.DateFormatSymbols().months[7]))
    }

    @Test
    fun zodiacSignListsThatSignsStones() {
        // April 20 is the first day of sign 2, and May 20 is its last day, since sign 3 starts May
        // 21; both must list the same stones.
        for (day in listOf(4 to 20, 5 to 20)) {
            val a = pickDate(R.id.drawerAppPanel, day.first, day.second)
            assertEquals(listOf("Ágata", "Cuarzo rosa", "Esmeralda"), listed(a))
            assertTrue(title(a), title(a).contains(a.getString(R.string.sign2)))
        }
    }

    @Test
    fun getZodiacSignChangesOnEachSignsFirstDay() {
        val a = AppHarness.launch().get()
        // first day of signs 1..12 (Aries Mar 21 .. Pisces Feb 19)
        val starts = listOf(3 to 21, 4 to 20, 5 to 21, 6 to 21, 7 to 23, 8 to 23,
            9 to 23, 10 to 23, 11 to 22, 12 to 22, 1 to 20, 2 to 19)
        // The first day gives sign i+1, and the day before gives the previous sign: (i+11)%12+1
        // turns i=0 into 12 (March 20, sign 12) and i=10 into 10 (January 19).
        starts.forEachIndexed { i, (m, d) ->
            assertEquals("$d/$m", i + 1, a.getZodiacSign(d, m))
            assertEquals("${d - 1}/$m", (i + 11) % 12 + 1, a.getZodiacSign(d - 1, m))
        }
    }

    @Test
    fun stoneOpensCarouselOfAllAndVotesOnce() {
        // May 1 falls in sign 2, so the same three stones are listed.
        val a = pickDate(R.id.drawerAppPanel, 5, 1)
        val rows = a.findViewById<RecyclerView>(R.id.dayCalendarRRView)
        // Tapping a row opens a carousel holding all three listed stones, with one indicator dot
        // each; the shown page starts at Ágata.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { shownFragment(a) is Result }
        settle(300)
        val carousel = a.findViewById<RecyclerView>(R.id.charactersRec)
        assertEquals(3, carousel.adapter!!.itemCount)
        val dots = a.findViewById<RecyclerView>(R.id.pageIndicatorRec)
        assertEquals(3, dots.adapter!!.itemCount)
        val name = a.findViewById<TextView>(R.id.stoneNameText)
        val label = a.findViewById<TextView>(R.id.matchLabel)
        assertEquals("Ágata" to a.getString(R.string.carrier), name.text.toString() to label.text.toString())
        // Tapping the third dot moves the carousel to Esmeralda, changes the label, and moves the
        // selected state to that dot.
        dots.getChildAt(2).performClick()
        waitFor { name.text.toString() == "Esmeralda" }
        assertEquals(a.getString(R.string.oreider), label.text.toString())
        assertTrue(dots.getChildAt(2).isSelected && !dots.getChildAt(0).isSelected)

        val yes = a.findViewById<Button>(R.id.voteYesButton)
        val no = a.findViewById<Button>(R.id.voteNoButton)
        yes.performClick()
        // Both buttons are disabled straight after the first tap, so only one vote can be sent.
        assertFalse(yes.isEnabled || no.isEnabled)
        waitFor { server.requests("sendVote.php").isNotEmpty() }
        settle(300)
        val votes = server.requests("sendVote.php")
        assertEquals(1, votes.size)
        // The request carries vote 0 for the yes button and voteid 2 while the third page, index
        // 2, is shown.
        assertEquals("0", votes[0]["vote"])
        assertEquals("2", votes[0]["voteid"])
    }
}
