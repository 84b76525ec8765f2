/*
 * Sends ACTION_BOOT_COMPLETED to the app's own package and checks which activity the receiver
 * starts: SplashActivity in a new task when no task runs, and nothing once a task based on
 * SplashActivity is listed.
 */
package cn.com.pelribex.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.pelribex.control.ui.main.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private static void boot(Application app) {
        // setPackage limits the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Running the main looper delivers the broadcast, so the receiver has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After boot the registered receiver starts the splash in a new task; a running app is left alone. */
    @Test
    public void bootStartsTheSplashUnlessTheAppRuns() {
        Application app = AppHost.app();

        boot(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A task whose base activity is SplashActivity is what the receiver is expected to read as
        // the app already running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        boot(app);
        // Null also shows that the earlier getNextStartedActivity consumed the first intent, so
        // nothing is left over from the first boot.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
