/*
 * Wraps a response body so that every read from its source reports cumulative bytes and the total
 * length to a listener. Length and type are delegated to the wrapped body. The source is wrapped
 * lazily and cached, so all callers share one counter.
 */
package cn.com.pelribex.control.http.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @Description: 封装的Body
 */
public class ProgressResponseBody extends ResponseBody {

    private ResponseBody body;
    private DownProgressListener mProgressListener;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody body, DownProgressListener progressListener) {
        this.mProgressListener = progressListener;
        this.body = body;
    }
    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {//回调自己定义的Sourse
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(source(body.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source){
        return new ForwardingSource(source){//记录当前已读的字节数
            long bytesRead = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                //是要计算的总的字节数，和我已经读了的字节数
                bytesRead += read!=-1?read:0;

                // done is true only on the end-of-stream read; the total may be -1 when the length
                // is unknown.
                mProgressListener.update(bytesRead,body.contentLength(),read==-1);
                return read;
            }
        };
    }
}
