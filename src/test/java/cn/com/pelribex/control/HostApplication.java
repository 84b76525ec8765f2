/*
 * Clears the LeakCanary ref watcher and the player's saved surface before MyApplication.onCreate
 * runs, so each test's application starts as a new process would.
 */
package cn.com.pelribex.control;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

import cn.jzvd.JZMediaInterface;

/**
 * The app's application as Robolectric hosts it. A device runs MyApplication.onCreate once per
 * process; Robolectric creates the application again for every test in one process, so the
 * process-wide LeakCanary install and the player's saved surface of the previous test are
 * forgotten first.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Cleared before super.onCreate, so that call installs afresh rather than seeing the
        // previous test's watcher.
        LeakCanaryInternals.installedRefWatcher = null;
        JZMediaInterface.SAVED_SURFACE = null;
        super.onCreate();
    }
}
