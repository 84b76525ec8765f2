/*
 * Launches the app by hand against a PosServer configured from system properties. It follows
 * SplashActivity to the display it starts and lets that display run for a while. It then writes a
 * PNG of each screen and prints the visible texts. Settings are written between AppHost.prepare
 * and the launch, because prepare clears them. The finally block stops the server even when the
 * splash never moves on.
 */
package cn.com.pelribex.control;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.ui.main.splash.SplashActivity;
import cn.com.pelribex.control.ui.point.PointActivity;
import cn.com.pelribex.control.utils.SettingPreference;
import stubs.pos.PosServer;

/**
 * The app's start, with Robolectric as its host: starts the POS stand-in with a data file, points
 * the Ip setting at it, launches SplashActivity as the launcher does and follows it to the display
 * it opens, lets that run a while, then writes a PNG of each screen to target/screens/ and prints
 * the texts each one shows. Not part of `mvn test`; the README gives the command and its options:
 * start.data, start.protocol, start.flag (servePlayerUrlFlag), start.show (1 order display,
 * 2 point display), start.mode (order mode 1-3 or point mode 1-2), start.seconds, start.fixed
 * (fixed points: free and booked points show too), start.qualifiers (the screen, e.g.
 * w1920dp-h1080dp-land-mdpi).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Applied before any activity is built, so every layout resolves for the chosen screen.
        if (System.getProperty("start.qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        }
        // Integer.getInteger gives 0 when start.port is unset, and getProperty gives null when
        // start.data is unset; the app finds the server through pos.url() whatever port it got.
        PosServer pos = PosServer.start(Integer.getInteger("start.port", 0), System.getProperty("start.data"));
        pos.setProtocolVersion(System.getProperty("start.protocol", "1.2.3"));
        pos.setServePlayerUrlFlag(Boolean.getBoolean("start.flag"));
        // show and mode both default to 1.
        int show = Integer.getInteger("start.show", 1);
        int mode = Integer.getInteger("start.mode", 1);
        try {
            // prepare clears the settings, so it must come before the writes that follow.
            Application app = AppHost.prepare(pos.url());
            SettingPreference.setShowModelIndex(show);
            SettingPreference.setModeIndex(mode);
            // The same start.mode value goes to both the order-mode and the point-mode setting.
            SettingPreference.setPointModeIndex(mode);
            SettingPreference.setFixedShowPoint(Boolean.getBoolean("start.fixed"));

            // The same action and category a launcher sends, aimed explicitly at SplashActivity.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, SplashActivity.class);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            screen(splash, "1-splash");
            // The splash finishing is the sign that it has started a display; up to 30 s of wall
            // time is allowed.
            if (!AppHost.runUntil(splash::isFinishing, 30000)) {
                throw new AssertionError("the splash did not go on to a display");
            }
            // follow fails with a message if the splash started a different activity than
            // start.show asks for.
            Activity display = show == 1
                    ? AppHost.follow(splash, MainActivity.class).get()
                    : AppHost.follow(splash, PointActivity.class).get();
            // The condition never holds, so this simply runs the looper for start.seconds of wall
            // time, 6000 ms by default.
            AppHost.runUntil(() -> false, 1000L * Integer.getInteger("start.seconds", 6));
            screen(display, "2-" + display.getClass().getSimpleName());
        } finally {
            pos.stop();
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Before layout the decor's size is 0 and a bitmap cannot be made, so the PNG is skipped
        // but the texts are still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Under the native graphics mode, draw renders real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so only what is on screen is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; each text gets its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
