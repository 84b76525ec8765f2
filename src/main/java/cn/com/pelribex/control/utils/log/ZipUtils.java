/*
 * Extracts every entry of a zip archive into a folder, creating folders as needed and copying each
 * file in 1 KB chunks.
 */
package cn.com.pelribex.control.utils.log;

import cn.com.pelribex.control.utils.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * 解压缩：把 zipFile 的每一项解压到 folderPath 下，需要的文件夹一并创建。
     * An entry whose path would leave folderPath is refused with an IOException.
     */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The trailing separator stops a sibling path such as /data/out2 from passing the check
        // for /data/out.
        String folderCanonical = folder.getCanonicalPath() + File.separator;
        ZipFile zf = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(folder, entry.getName());
                // Canonical paths resolve .. and links, so an entry named ../x.txt resolves
                // outside the folder and is rejected. Entries before it have already been written.
                if (!target.getCanonicalPath().startsWith(folderCanonical)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are made here too, because a file entry can come before its folder's
                // entry or have no folder entry.
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = zf.getInputStream(entry);
                    out = new FileOutputStream(target);
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end, which stops the loop.
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                    out.flush();
                } finally {
                    // Closes both streams even when the copy throws; either may be null if opening
                    // failed.
                    CloseUtils.closeIO(in, out);
                }
            }
        } finally {
            // The archive is closed even when an entry is refused.
            zf.close();
        }
    }
}
