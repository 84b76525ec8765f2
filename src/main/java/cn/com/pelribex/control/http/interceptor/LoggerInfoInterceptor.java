/*
 * Records each call's time, URL, request body, response text and duration into a log entry and
 * hands it to the app logger. The request body is copied into a buffer before the call. The
 * response is peeked, so its body stays readable downstream. Successful calls are logged only
 * outside demo mode, while failures are logged and then rethrown.
 */
package cn.com.pelribex.control.http.interceptor;

import cn.com.pelribex.control.http.bean.data.LogData;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.log.ControlLogger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class LoggerInfoInterceptor implements Interceptor {

    public static final String POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogData logData = new LogData();
        logData.setTag(POST);
        long t1 = System.nanoTime();
        logData.setRequestTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        logData.setUrl(request.url().toString());
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        logData.setRequest(buffer.readUtf8());

        Response response = null;
        try {
            response = chain.proceed(request);
            // peekBody copies at most 1 MB, leaving the real body unconsumed for the caller.
            logData.setResponse(response.peekBody(1024 * 1024).string());
            if(!SettingPreference.isDemoMode()) {
                long t2 = System.nanoTime();
                // Elapsed time comes from nanoTime, e.g. 250000000 ns gives [响应时间250ms].
                logData.setResponseTime("[响应时间" + TimeUnit.NANOSECONDS.toMillis(t2 - t1) + "ms]");
                ControlLogger.logHttp(logData);
            }
            return response;
        } catch (Exception e) {
            // Timeouts get their own prefix so they stand apart from other failures in the log.
            if (e instanceof SocketTimeoutException) {
                logData.setException("[SocketTimeoutException]" + e.getMessage());
            } else {
                logData.setException("[Exception]" + e.getMessage());
            }
            ControlLogger.logHttp(logData);
            // A body that failed to read leaves its connection open until the response is closed.
            if (response != null) {
                response.close();
            }
            throw e;
        }

    }

}
