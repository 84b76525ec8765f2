package cn.com.pelribex.control.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        Application app = AppHost.prepare("http://localhost:9");
        SettingPreference.setDemoMode(true);

        MainActivity display = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(AppHost.runUntil(() -> shows(display.getWindow().getDecorView(), "宫保鸡丁"), 10000));
        assertTrue(shows(display.getWindow().getDecorView(), "牡丹厅"));
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
