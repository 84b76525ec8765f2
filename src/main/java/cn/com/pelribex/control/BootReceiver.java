/*
 * Launches the splash screen when a broadcast arrives, unless the app is already running, which
 * avoids starting a second launch.
 */
package cn.com.pelribex.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.pelribex.control.ui.main.splash.SplashActivity;
import cn.com.pelribex.control.utils.AppUtils;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.isAppRunning(context)) {
            return;
        }
        Intent splashIntent = new Intent(context, SplashActivity.class);
        // Starting an activity from a receiver's non-activity context requires the new-task flag.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(splashIntent);
    }
}
