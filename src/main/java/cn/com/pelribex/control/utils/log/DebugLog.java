/*
 * Logs error messages to logcat under one fixed tag.
 */
package cn.com.pelribex.control.utils.log;

import android.util.Log;

/**
 * 调试日志，只输出到 logcat
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
