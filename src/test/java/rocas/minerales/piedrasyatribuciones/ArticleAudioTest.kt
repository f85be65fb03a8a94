/*
 * Opens an article from the home list and checks what the reader shows and how the voice plays.
 * Each test launches the app, waits for loading to end, runs a hook, then taps a card. A create
 * listener collects every MediaPlayer, so the tests can inspect playback.
 */
package rocas.minerales.piedrasyatribuciones

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StoneServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** An article from the home screen shows its text and plays its voice. */
@RunWith(RobolectricTestRunner::class)
class ArticleAudioTest {
    private lateinit var server: StoneServer
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // Records each MediaPlayer the app creates, in order.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }

    @After
    fun tearDown() {
        server.stop()
        // Keeps later tests from inheriting a stopped server's URL.
        System.clearProperty("stones.server")
    }

    /** Starts the app, waits for the home screen and taps the article card at [index]. */
    private fun openArticle(index: Int, beforeTap: (MainActivity) -> Unit = {}): MainActivity {
        val a = AppHarness.launch().get()
        // The loading layer going away marks the home list as ready.
        AppHarness.waitFor { a.binding.loadingLayer.visibility == View.GONE }
        // The hook runs after loading and before the tap, so media can be registered or the server
        // stopped at that point.
        beforeTap(a)
        val row = AppHarness.shownFragment(a)!!.requireView().findViewById<RecyclerView>(R.id.itemRRViewList)
        // The !! fails the test if the card at index is not laid out.
        row.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return a
    }

    /** The player knows the downloaded file only: any other data source fails to play. */
    private fun voiceFile(a: MainActivity, name: String) = File(a.filesDir, "musica/$name").also {
        // Registers only the path, with a 600000 ms duration and no preparation delay; the app
        // writes the file itself.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(600_000, 0))
    }

    @Test
    fun openingAnArticleShowsItsTextAndPlaysItsDownloadedVoice() {
        lateinit var voice: File
        val a = openArticle(0) { voice = voiceFile(it, "1.wav") }
        AppHarness.waitFor { players.any { it.isPlaying } }

        assertEquals(View.VISIBLE, a.binding.articleReader.visibility)
        assertEquals("Cleansing your stones under the full moon", a.binding.articleTitle.text.toString())
        assertTrue(a.binding.articleText.text.toString()
            .contains("Leave your stones on a windowsill during the full moon and collect them at dawn."))
        // The downloaded file must equal the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/wicca/voice/1.wav")), voice.readBytes())
        assertEquals(a.getString(R.string.audio_playing), a.binding.audioStatus.text.toString())
    }

    @Test
    fun aVoiceLinkThatFailsReportsIt() {
        // Stopping the server after the home screen has loaded makes only the voice download fail.
        val a = openArticle(1) { server.stop() }
        AppHarness.waitFor { a.binding.audioStatus.text.toString() == a.getString(R.string.audio_error) }
        // A failed download leaves no file behind.
        assertFalse(File(a.filesDir, "musica/2.wav").exists())
        // No player is ever created for a failed download.
        assertTrue(players.isEmpty())
    }

    @Test
    fun togglePlaybackPausesAndResumes() {
        val a = openArticle(0) { voiceFile(it, "1.wav") }
        AppHarness.waitFor { players.any { it.isPlaying } }
        // single also asserts that exactly one player was created.
        val player = players.single()

        a.togglePlayback(true)
        assertFalse(player.isPlaying)
        a.togglePlayback(false)
        assertTrue(player.isPlaying)
    }
}
