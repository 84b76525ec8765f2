/*
 * OkHttp interceptor that reports download progress through the listener given at construction.
 */
package cn.com.pelribex.control.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body in a ProgressResponseBody, so reading it reports progress to the
 * listener.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private DownProgressListener listener;

    public DownloadProgressInterceptor(DownProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // proceed sends the request on down the chain and waits for its response.
        Response originalResponse = chain.proceed(chain.request());
        // newBuilder keeps status and headers and swaps only the body, so the single listener
        // hears about every response through this client.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }
}
