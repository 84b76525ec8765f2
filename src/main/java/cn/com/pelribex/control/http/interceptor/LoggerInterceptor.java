/*
 * Writes each request's URL and body, and its response text, to the Android error log. The
 * interceptor logs the address and body, proceeds, then peeks up to 1 MB of the response so the
 * real body is left for the caller. Text that looks like a JSON object or array is normalised by
 * reparsing before printing.
 */
package cn.com.pelribex.control.http.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggerInterceptor implements Interceptor {

    private void printRequest(String title, Request request) {
        RequestBody requestBody = request.body();
        String requestContent = null;
        // Requests without a body log nothing here.
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Uses the body's declared charset when present, and UTF-8 otherwise.
                    charset = contentType.charset(charset);
                }
                requestContent = buffer.readString(charset);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(title, requestContent);
        }
    }

    // 打印请求地址
    private void printAddress(String title, Request request) {
        Log.e(title, String.format("%s", request.url()));
    }

    private void printResponse(String title, String response) {
        try {
            // Only the first character picks the parser; if parsing fails, the text is logged as
            // received.
            if (response.startsWith("{")) {
                response = new JSONObject(response).toString();
            } else if (response.startsWith("[")) {
                response = new JSONArray(response).toString();
            }
        } catch (JSONException e) {
        }
        Log.e(title, response);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        printAddress("请求地址-->", request);
        printRequest("发送请求-->", request);
        Response response = chain.proceed(request);
        ResponseBody body = response.peekBody(1024 * 1024);
        printResponse("接受响应-->", body.string());
        return response;
    }
}
