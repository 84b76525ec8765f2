/*
 * Opens MainActivity with demo mode set and the POS address at localhost port 9. It waits until
 * the demo orders' texts are shown and checks that no service connection was bound.
 */
package cn.com.pelribex.control.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.pelribex.control.AppHost;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.utils.SettingPreference;

@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {

    /** Demo mode: with no POS host at all the order display shows the demo orders from assets and binds no service. */
    @Test
    public void demoModeShowsTheDemoOrdersWithoutServer() {
        // prepare still registers the three services as bindable, so an empty list of bound
        // connections shows the activity itself chose not to bind.
        Application app = AppHost.prepare("http://localhost:9");
        // Set after prepare, which clears the settings.
        SettingPreference.setDemoMode(true);

        MainActivity display = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Up to 10 s of wall time while the looper steps, for the demo data to load and render.
        assertTrue(AppHost.runUntil(() -> AppHost.shows(display.getWindow().getDecorView(), "宫保鸡丁"), 10000));
        assertTrue(AppHost.shows(display.getWindow().getDecorView(), "牡丹厅"));
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }
}
