package cn.com.pelribex.control;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

/**
 * The app's application as Robolectric hosts it. A device runs MyApplication.onCreate once per
 * process; Robolectric creates the application again for every test in one process, so the
 * process-wide LeakCanary install of the previous test is forgotten first.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        LeakCanaryInternals.installedRefWatcher = null;
        super.onCreate();
    }
}
