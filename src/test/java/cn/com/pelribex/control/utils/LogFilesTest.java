package cn.com.pelribex.control.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.pelribex.control.utils.constant.ConfParams;

@RunWith(RobolectricTestRunner.class)
public class LogFilesTest {

    /** The splash prunes the day logs: three days old and older go, newer ones and other names stay. */
    @Test
    public void splashPruneDeletesLogsOfThreeDaysAndOlder() throws Exception {
        File dir = new File(ConfParams.LOG_PATH);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long now = System.currentTimeMillis();
        File old = new File(dir, day.format(new Date(now - 4L * 24 * 3600 * 1000)) + ".txt");
        File recent = new File(dir, day.format(new Date(now - 24L * 3600 * 1000)) + ".txt");
        File other = new File(dir, "notes.txt");
        for (File f : new File[] {old, recent, other}) {
            assertTrue(f.createNewFile());
        }

        TimeUtils.delFileOutOf3Days();

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(other.exists());
    }
}
