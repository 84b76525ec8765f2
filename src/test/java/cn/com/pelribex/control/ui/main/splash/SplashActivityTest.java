/*
 * Robolectric tests that run SplashActivity against a local PosServer, which each test starts on
 * port 0 with no data file and stops afterwards. A test points the app at the server with
 * AppHost.prepare, then launch builds the splash and waits for it to finish. AppHost.follow then
 * gives a controller for the display the splash started. Every controller passed through opened is
 * kept in displays, and @After closes each one before stopping the server.
 */
package cn.com.pelribex.control.ui.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.com.pelribex.control.AppHost;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.ui.point.PointActivity;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ConfParams;
import stubs.pos.PosServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private PosServer pos;
    /** The displays the splash opened; each closes after its test, which ends its services. */
    private final List<ActivityController<?>> displays = new ArrayList<>();

    @Before
    public void startPos() throws Exception {
        // A new server for every test, so a protocol version set by one test never reaches the
        // next.
        pos = PosServer.start(0, null);
    }

    @After
    public void stopPos() throws Exception {
        // Each display runs pause, stop and destroy in that order. This happens before pos.stop,
        // so no display is still open when its server goes away.
        for (ActivityController<?> display : displays) {
            display.pause().stop().destroy();
        }
        pos.stop();
    }

    /**
     * Runs the splash through setup and allows up to 20 s for it to reach isFinishing. It returns
     * the finished splash so AppHost.follow can find the activity it started.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("the splash goes on to a display", AppHost.runUntil(splash::isFinishing, 20000));
        return splash;
    }

    /**
     * Returns its argument unchanged so the call can wrap a follow expression. Recording it here
     * is what gets the display torn down in stopPos.
     */
    private <T extends ActivityController<?>> T opened(T display) {
        displays.add(display);
        return display;
    }

    /** Start: permissions, regdev against the POS host, the voice clips unzipped, then the order display with its orders. */
    @Test
    public void startOpensTheOrderDisplayWithThePosOrders() {
        AppHost.prepare(pos.url());

        MainActivity display = opened(AppHost.follow(launch(), MainActivity.class)).get();

        assertEquals("示例餐厅", SettingPreference.getShopName());
        assertEquals(8801, SettingPreference.getShopId());
        // These files exist only if the voice clips were unpacked and code.properties was written,
        // so the start got past those steps.
        assertTrue(new File(ConfParams.VOICE_PATH, "timeouted.mp3").isFile());
        assertTrue(new File(ConfParams.APP_BASE, "code.properties").isFile());
        // The order text is polled for up to 10 s, because the orders are drawn after the display
        // has opened.
        assertTrue(AppHost.runUntil(() -> AppHost.shows(display.getWindow().getDecorView(), "鱼香肉丝"), 10000));
    }

    /** The show-model setting picks the point display, but only on protocols that have it (1.1.3 on). */
    @Test
    public void pointShowModelNeedsProtocol113() {
        AppHost.prepare(pos.url());
        SettingPreference.setShowModelIndex(2);
        pos.setProtocolVersion("1.1.3");
        opened(AppHost.follow(launch(), PointActivity.class));

        // The second launch in the same test sees an older protocol and must fall back to
        // MainActivity, with the show-model setting still 2. Both displays are recorded for
        // teardown.
        pos.setProtocolVersion("1.1.2");
        opened(AppHost.follow(launch(), MainActivity.class));
    }

    /** A refused permission stops the start with a tip: no connection test and no display. */
    @Test
    public void refusedPermissionStopsTheStart() {
        AppHost.prepare(pos.url());
        // The denial is set on the application before the splash exists, so its first permission
        // check already fails.
        shadowOf(AppHost.app()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(AppHost.runUntil(() -> shadow.getLastRequestedPermission() != null, 5000));

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Every requested permission is answered as denied, whatever the splash asked for.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The condition is never true, so this only lets posted work run for the full second
        // before the checks.
        AppHost.runUntil(() -> false, 1000);

        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        // Drains every intent the splash started. None of them may name a component, which would
        // be a display.
        for (android.content.Intent started = shadow.getNextStartedActivity(); started != null;
                started = shadow.getNextStartedActivity()) {
            assertNull("no display is opened", started.getComponent());
        }
        // The shop name stays empty because the registration that sets it never ran.
        assertEquals("", SettingPreference.getShopName());
    }
}
