/*
 * Uses ActivityManager to report two things: whether this app's own process is in the foreground,
 * and whether any running task has this app's package as its base activity. A null context or
 * manager gives false.
 */
package cn.com.pelribex.control.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtils {
    /**
     * 是否运行于前台
     */
    public static boolean isAppForeground(Context mContext) {
        if (mContext != null) {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runlist = am.getRunningAppProcesses();
                // Only a process whose name equals the package name exactly is counted.
                for (ActivityManager.RunningAppProcessInfo procInfo : runlist) {
                    if (procInfo.processName.equals(mContext.getPackageName()) && procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断应用是否在运行
     */
    public static boolean isAppRunning(Context mContext) {
        if (mContext == null) return false;

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 100 tasks; a null manager or an empty list gives false.
        List<ActivityManager.RunningTaskInfo> list = am != null ? am.getRunningTasks(100) : null;
        if (ListUtil.isEmpty(list)) return false;

        for (ActivityManager.RunningTaskInfo info : list) {
            // True when any task's base activity comes from this package, whatever its foreground
            // state.
            if (info.baseActivity.getPackageName().equals(mContext.getPackageName())) {
                return true;
            }
        }
        return false;
    }

}
