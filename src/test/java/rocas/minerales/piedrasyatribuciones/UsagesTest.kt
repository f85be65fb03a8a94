/*
 * Robolectric tests on a fixed 411x891 dp xxhdpi screen that go from home to the usages grid and
 * into one usage's stone list, served by a local StoneServer. openUsage launches the app, waits
 * for MenuFragment.stones and taps nightTimeDrawerLi. It checks that the grid holds 19 usages in
 * two columns, taps the nth one counted from 1, and returns the activity together with the
 * filtrado fragment's stone grid. The tests check which stones a usage lists, an empty usage, and
 * the tag an error report carries. Each test starts and stops its own server and clears the
 * stones.server property.
 */
package rocas.minerales.piedrasyatribuciones

import adapters.UsagesAdapter
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Help button -> usages -> the stones of one usage; an error report on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UsagesTest {
    private lateinit var server: StoneServer

    @Before fun start() { server = AppHarness.startServer() }

    @After fun stop() { server.stop(); System.clearProperty("stones.server") }

    /** Home -> help button -> usages grid -> usage [n] tapped -> filtrado; returns its stone grid. */
    private fun openUsage(n: Int): Pair<MainActivity, RecyclerView> {
        val a = AppHarness.launch().get()
        waitFor { MenuFragment.stones.isNotEmpty() }
        a.findViewById<View>(R.id.nightTimeDrawerLi).performClick()
        waitFor { shownFragment(a) is usages }
        val grid = a.findViewById<RecyclerView>(R.id.recyclerList)
        assertEquals(19, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // n counts from 1, so usage 19 is adapter position 18. Scrolling first gives that position
        // a view holder; without one the cast below fails on null.
        grid.scrollToPosition(n - 1)
        settle(200)
        (grid.findViewHolderForAdapterPosition(n - 1) as UsagesAdapter.UsagesViewHolder).container.performClick()
        waitFor { shownFragment(a) is filtrado }
        assertEquals(2131296578, a.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        settle(300)
        // The activity paired with filtrado's stone list, read after a settle so the list is
        // bound.
        return a to a.findViewById(R.id.recycler)
    }

    @Test
    fun usageHeldByTwoStonesListsThem() {
        val (a, stones) = openUsage(19)
        assertEquals(a.getString(R.string.filter_proteccion), a.supportActionBar!!.title)
        // Usage 19 is titled filter_proteccion and lists Ágata then Granate. Tapping the second
        // card opens Result with FavoriteListAdapter.accessor.selectedItem set to id 50.
        assertEquals(listOf("Ágata", "Granate"), shownTexts(stones))
        stones.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card_container).performClick()
        waitFor { shownFragment(a) is Result }
        assertEquals(50, adapters.FavoriteListAdapter.accessor.selectedItem!!.id)
    }

    @Test
    fun usageHeldByNoneShowsEmptyGrid() {
        val (_, stones) = openUsage(10)
        // Usage 10 is held by no stone, so the grid adapter has no items.
        assertEquals(0, stones.adapter!!.itemCount)
    }

    @Test
    fun errorReportReachesServerWithItsTag() {
        val (a, _) = openUsage(7)
        a.findViewById<View>(R.id.reportButton).performClick()
        a.binding.suggestionInput.setText("wrong stone")
        a.binding.suggestionSendButton.performClick()
        waitFor { server.requests("sendSuggestion.php").isNotEmpty() }
        val sent = server.requests("sendSuggestion.php").single()
        // The report is tagged filter<n>, so usage 7 gives filter7, with type error and the typed
        // text.
        assertEquals(listOf("filter7", "error", "wrong stone"), listOf(sent["id"], sent["type"], sent["text"]))
    }
}
