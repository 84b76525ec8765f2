/*
 * Callback contract that receives cumulative download progress and completion.
 */
package cn.com.pelribex.control.http.download;

public interface DownProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
