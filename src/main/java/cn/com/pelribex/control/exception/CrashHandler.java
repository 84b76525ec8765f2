/*
 * Process-wide crash hook that writes an uncaught exception and its stack trace to the file log,
 * then passes it on to the default handler that was installed before it. init must be called early
 * to install it. It keeps the earlier handler so that normal crash handling still runs after the
 * log.
 */
package cn.com.pelribex.control.exception;

import android.content.Context;

import cn.com.pelribex.control.utils.LogWriter;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局未捕获异常处理：把异常和堆栈写入日志，再交给原来的默认处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The context is not kept: the log goes through LogWriter.
     */
    public void init(Context context) {
        // The current handler is read before it is replaced, or it would be lost.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // The trace is printed into a string so that it can go through the file log.
            ex.printStackTrace(pw);
            pw.flush();
            LogWriter.getInstance().log("[CRASH][" + thread.getName() + "]\n" + sw.toString());
        } catch (Throwable ignored) {
            // Logging must not stop the crash from reaching the previous handler.
        }
        // With no earlier handler, the method returns right after logging.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
