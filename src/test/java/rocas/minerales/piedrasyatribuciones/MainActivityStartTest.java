/*
 * Builds MainActivity through the full create-start-resume sequence while stones.server points at
 * a closed port, so the start cannot depend on a network reply. It then idles the main looper so
 * pending navigation runs, and checks that the NavHost's primary fragment is MenuFragment with its
 * history scroll view inflated. The After method clears the property so later tests pick their own
 * server.
 */
package rocas.minerales.piedrasyatribuciones;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Smoke test: the app starts and the nav host shows the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @After
    public void clearServer() {
        System.clearProperty("stones.server");
    }

    @Test
    public void startsOnMenu() {
        // a closed local port: every request fails fast, none reaches the internet
        System.setProperty("stones.server", "http://127.0.0.1:9");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions and navigation are posted to the main looper, so nothing is shown
        // until it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        // The primary navigation fragment is the destination the NavHost currently shows.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof MenuFragment);
        assertNotNull(shown.requireView().findViewById(R.id.historyContentScrollView));
    }
}
