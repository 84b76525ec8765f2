/*
 * Robolectric tests for the logging utilities, which share the folder ConfParams.LOG_PATH and its
 * day files named yyyyMMdd.txt. TimeUtils.delFileOutOf3Days prunes day files by age. LogWriter
 * appends to today's file only while SettingPreference's logging switch is on. CrashHandler, once
 * installed, logs an uncaught throwable before passing it on. Because tests may share today's
 * file, the assertions check only for contained text and its order, never the file's exact
 * content.
 */
package cn.com.pelribex.control.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.pelribex.control.exception.CrashHandler;
import cn.com.pelribex.control.utils.constant.ConfParams;

@RunWith(RobolectricTestRunner.class)
public class LogFilesTest {

    /** The splash prunes the day logs: three days old and older go, newer ones and other names stay. */
    @Test
    public void splashPruneDeletesLogsOfThreeDaysAndOlder() throws Exception {
        File dir = new File(ConfParams.LOG_PATH);
        // mkdirs returns false when the folder already exists, so isDirectory accepts a folder
        // that is already there.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long now = System.currentTimeMillis();
        // Four days back and one day back sit well clear of the three-day limit, so the outcome
        // does not depend on the hour the test runs.
        File old = new File(dir, day.format(new Date(now - 4L * 24 * 3600 * 1000)) + ".txt");
        File recent = new File(dir, day.format(new Date(now - 24L * 3600 * 1000)) + ".txt");
        File other = new File(dir, "notes.txt");
        for (File f : new File[] {old, recent, other}) {
            // createNewFile returns false for an existing file, so each of the three files must be
            // newly created here.
            assertTrue(f.createNewFile());
        }

        TimeUtils.delFileOutOf3Days();

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(other.exists());
    }

    private static File todayLog() {
        return new File(ConfParams.LOG_PATH,
                new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + ".txt");
    }

    private static String read(File file) throws Exception {
        // A missing file reads as an empty string, so checking for a line that was never logged
        // passes instead of throwing.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** LogWriter appends to the day's file while the log switch is on, and writes nothing when it is off. */
    @Test
    public void logLinesFollowTheLogSwitch() throws Exception {
        // With logging off, "hidden line" must be absent even if today's file already holds lines
        // from other tests.
        SettingPreference.setOpenLogging(false);
        LogWriter.getInstance().log("hidden line");
        assertFalse(read(todayLog()).contains("hidden line"));

        SettingPreference.setOpenLogging(true);
        LogWriter.getInstance().log("first line");
        LogWriter.getInstance().log("second line");
        String text = read(todayLog());
        // The two appends must land in call order.
        assertTrue(text.indexOf("first line") < text.indexOf("second line"));
        assertFalse(text.contains("hidden line"));
    }

    /** The application's crash handler writes the crash to the log, then hands it to the previous handler. */
    @Test
    public void crashIsLoggedAndHandedOn() throws Exception {
        SettingPreference.setOpenLogging(true);
        Throwable[] handedOn = new Throwable[1];
        // A lambda can capture only effectively final locals, so the handed-on throwable is stored
        // in a one-element array.
        Thread.UncaughtExceptionHandler previous = (t, e) -> handedOn[0] = e;
        // This handler must be the default before init, because the test expects init to take it
        // as the handler to pass crashes to.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
        IllegalStateException crash = new IllegalStateException("kitchen crash");

        // The default handler is called directly rather than by throwing, so the test thread
        // survives, and after init this default is the crash handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(crash, handedOn[0]);
        // Throwable.toString gives the full class name, a colon and the message, and that text
        // contains this fragment.
        assertTrue(read(todayLog()).contains("IllegalStateException: kitchen crash"));
    }
}
