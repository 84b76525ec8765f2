/*
 * Lazily created singleton that appends one line per call to a daily log file, opening and closing
 * the file each time.
 */
package cn.com.pelribex.control.utils;

import cn.com.pelribex.control.utils.constant.ConfParams;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志写入
 * Appends timestamped lines to the day's file ConfParams.LOG_PATH/yyyyMMdd.txt (the files that
 * TimeUtils.delFileOutOf3Days prunes). Nothing is written while the log switch is off.
 */
public class LogWriter {

    private static LogWriter instance;

    /**
     * Both formats are shared instance state. SimpleDateFormat is not thread-safe, which the
     * synchronized log method covers.
     */
    private final SimpleDateFormat fileFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    private LogWriter() {
    }

    public static synchronized LogWriter getInstance() {
        if (instance == null) {
            instance = new LogWriter();
        }
        return instance;
    }

    /**
     * 写一行日志：时间 + 内容
     */
    public synchronized void log(String msg) {
        // The switch is checked on every call, so turning it off takes effect at once.
        if (!SettingPreference.isOpenLogging()) {
            return;
        }
        // One Date serves both the file name and the line stamp, so a line written near midnight
        // is stamped and filed under the same day.
        Date now = new Date();
        File dir = new File(ConfParams.LOG_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileFormat.format(now) + FileWay.LOG_NAME_SUFFIX);
        FileWriter writer = null;
        try {
            // true opens the file in append mode, so the day's earlier lines stay.
            writer = new FileWriter(file, true);
            writer.write(timeFormat.format(now) + " " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the write failed; a null writer is skipped.
            CloseUtils.closeIO(writer);
        }
    }
}
