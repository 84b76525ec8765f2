/*
 * In demo mode, answers each request locally from an asset JSON file named after the last URL path
 * segment, instead of calling the network. The interceptor splits the path and builds a response
 * from the asset text. It waits half a second to mimic latency, then returns the response. Outside
 * demo mode the request proceeds unchanged. Missing or unreadable assets fall back to a fixed JSON
 * message.
 */
package cn.com.pelribex.control.http.interceptor;

import android.text.TextUtils;

import cn.com.pelribex.control.MyApplication;
import cn.com.pelribex.control.utils.CloseUtils;
import cn.com.pelribex.control.utils.SettingPreference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 演示模式获取本地数据
 */
public class FakeInterceptor implements Interceptor {
    private Response getHttpSuccessResponse(Request request, String methodName) {
        // Without a name no asset can be chosen, so the response is a bodiless 500.
        if (TextUtils.isEmpty(methodName)) {
            return new Response.Builder()
                    .code(500)
                    .protocol(Protocol.HTTP_1_0)
                    .request(request)
                    .build();
        } else {
            return new Response.Builder()
                    .code(200)
                    .message(methodName)
                    .request(request)
                    .protocol(Protocol.HTTP_1_0)
                    .addHeader("Content-Type", "application/json")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            getFakeInfo(methodName))).build();
        }

    }

    private String getFakeInfo(String name) {
        String testJson = "";
        try {
            // E.g. the path segment regdev opens the asset regdev.json.
            testJson = readDataFromInputStream(MyApplication.getInstance().getAssets().open(name + ".json"));
        } catch (Exception e) {
            testJson = "{\"result\":0,\"errorCode\":200,\"msg\":\"没有演示数据\"}";
            e.printStackTrace();
        }
        return testJson;
    }

    private String readDataFromInputStream(InputStream is) {
        byte[] bytes = new byte[4 * 1024];
        int result = 0;
        final String encoding = "UTF-8";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Reads in 4 KB chunks until read returns -1; a read of 0 also ends the loop.
            while ((result = is.read(bytes)) > 0) {
                baos.write(bytes, 0, result);
            }
            return new String(baos.toByteArray(), encoding);
        } catch (Exception e) {
            e.printStackTrace();
            return "{\"result\":0,\"errorCode\":200,\"msg\":\"没有演示数据\"}";
        } finally {
            // Closes both streams on success and on failure alike.
            CloseUtils.closeIO(is, baos);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (SettingPreference.isDemoMode()) {
            //使用假数据
            String[] strings = request.url().encodedPath().split("/");
            Response response = getHttpSuccessResponse(request, strings[strings.length - 1]);
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers can still see it.
                Thread.currentThread().interrupt();
            }
            return response;
        } else {
            return chain.proceed(request);
        }
    }
}
