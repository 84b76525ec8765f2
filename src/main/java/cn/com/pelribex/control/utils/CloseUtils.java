/*
 * Static helper that closes any number of streams in the given order.
 */
package cn.com.pelribex.control.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流：null 跳过，IOException 忽略
 */
public class CloseUtils {

    private CloseUtils() {
    }

    public static void close(Closeable... closeables) {
        // Same as closeIO.
        closeIO(closeables);
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // The failure is printed and the loop goes on, so one failing close does not
                    // keep later streams open.
                    e.printStackTrace();
                }
            }
        }
    }
}
