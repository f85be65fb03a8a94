/*
 * Runs the app end to end inside Robolectric against a local HTTP server. launch wipes static
 * state, then builds MainActivity. settle and waitFor move the main looper's clock forward in
 * small steps and sleep in between, so that network threads can answer. crashesAfterLeaving puts a
 * holding proxy between the app and the server and swaps in its own default uncaught-exception
 * handler. It restores that handler when done.
 */
package rocas.minerales.piedrasyatribuciones

import Z2.BillingConnector
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.UserMessagingPlatform
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StoneServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Test host: starts the stand-in server, points the app at it, starts MainActivity as a fresh
 * process would (the app keeps state in companions, which Robolectric shares between tests) and
 * lets the UI settle while worker threads talk to the server.
 */
object AppHarness {
    /**
     * A relative path, so tests must run from the project root.
     */
    val dataFile: Path = Paths.get("stubs/server/data.json")

    fun startServer(data: Path = dataFile): StoneServer {
        // Port 0 lets the system pick a free port; the server's base URL goes into the
        // stones.server property.
        val server = StoneServer.start(0, data)
        System.setProperty("stones.server", server.baseUrl())
        return server
    }

    /**
     * Points the app at a proxy to [target] that holds every request for [path] (a slow network
     * for that call only) while [leave] runs, then lets them through. Returns what other threads
     * left uncaught meanwhile (on a phone, a crash).
     */
    fun crashesAfterLeaving(target: StoneServer, path: String, leave: () -> Unit): List<Throwable> {
        val release = CountDownLatch(1)
        // A cached pool gives each exchange its own thread, so a held request never blocks the
        // others.
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { ex ->
                if (ex.requestURI.path.endsWith(path)) release.await()
                // Forwards path and query unchanged, copying the method and, for POST, the body.
                val c = URL(target.baseUrl() + ex.requestURI).openConnection() as HttpURLConnection
                c.requestMethod = ex.requestMethod
                if (ex.requestMethod == "POST") c.apply { doOutput = true }.outputStream.use { ex.requestBody.transferTo(it) }
                // For codes of 400 and up, HttpURLConnection throws from inputStream, so the body
                // is read from errorStream.
                val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes() }
                // With this HttpServer, -1 means no body and 0 would mean chunked, so an empty
                // reply must send -1.
                ex.sendResponseHeaders(c.responseCode, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("stones.server", "http://127.0.0.1:${proxy.address.port}")
        val caught = Collections.synchronizedList(ArrayList<Throwable>())
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Collects what any thread throws instead of letting it end the run; the finally block
        // restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> caught += e }
        try {
            leave()
            // Released only after leave, so the held replies reach a screen that is already gone.
            release.countDown()
            // Gives the late callbacks time to run and throw, if they are going to.
            settle(1000)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old)
            proxy.stop(0)
        }
        return caught
    }

    /** Clears what a new process would not have, then starts MainActivity. */
    fun launch(): ActivityController<MainActivity> {
        // Runs before building, because companion values from an earlier test in the same JVM
        // would otherwise carry over.
        resetProcessState()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun resetProcessState() {
        MenuFragment.stones.clear()
        MenuFragment.selectedStones = ArrayList()
        MenuFragment.openCameraCallback = null
        // the cached getApps reply (private companion state)
        MenuFragment::class.java.getDeclaredField("appJson").apply { isAccessible = true }.set(null, "")
        MainActivity.resultStoneIds.clear()
        MainActivity.trendingStoneIds.clear()
        MainActivity.articles.clear()
        MainActivity.wallpaperCategories.clear()
        MainActivity.wallpaperList.clear()
        MainActivity.isLoaded = false
        MainActivity.isPremium = false
        MainActivity.showSavedOnly = false
        MainActivity.focusSearch = false
        MainActivity.currentScreen = ""
        MainActivity.openedFrom = ""
        wallpapers.backHandler = null
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).reset()
        BillingConnector.clearGrantsForTests()
        // Every test starts with ads filling, with no grants, and with consent reset.
        RewardedAd.setFillForTests(true)
    }

    /** Runs the main looper for about [ms] of clock time, giving worker threads real time too. */
    fun settle(ms: Long = 1500) {
        // Each round moves the looper clock 50 ms and sleeps 20 ms of real time; ms=1500 gives 30
        // rounds, about 0.6 s of real time.
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            left -= 50
        }
        // Runs whatever has become due without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until [done] holds, failing after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 8000, done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            // Counts looper time, not wall time: the default 8000 allows 80 rounds of settle(100).
            check(waited < timeoutMs) { "condition not met in $timeoutMs ms" }
            settle(100)
            waited += 100
        }
    }

    /**
     * The current destination inside the nav host; null if the host or the destination is absent.
     */
    fun shownFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts of every shown TextView under [root], in layout order. */
    fun shownTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false under any hidden ancestor, so a whole hidden subtree is skipped.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            // Depth-first, parent before children, which yields the layout order.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
