/*
 * Wraps a ResponseBody so that every read from its source reports progress to a
 * DownProgressListener, while length and content type come straight from the wrapped body.
 */
package cn.com.pelribex.control.http;

import cn.com.pelribex.control.http.download.DownProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装类实现下载进度监听
 * 
 *
 */
public class ProgressResponseBody extends ResponseBody {
  
  private ResponseBody body;
  private DownProgressListener mProgressListener;
  private BufferedSource mBufferedSource;
  
  public ProgressResponseBody(ResponseBody body, DownProgressListener mProgressListener) {
    this.mProgressListener = mProgressListener;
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
  public BufferedSource source() {
    // The buffered source is built once and cached, so repeated source() calls share one running
    // byte count.
    if (mBufferedSource == null) {
      mBufferedSource = Okio.buffer(source(body.source()));
    }
    
    return mBufferedSource;
  }
  
  private Source source(Source source) {
    return new ForwardingSource(source) {
      long bytesRead = 0;
      
      @Override
      public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        
        // End of stream returns -1, which must not be added to the count; for example, reads of
        // 1024 and then -1 report 1024 twice, the second time with done true.
        bytesRead += read != -1L ? read : 0;
        
        mProgressListener.update(bytesRead, body.contentLength(), read == -1);
  
        return read;
      }
    };
  }
}
