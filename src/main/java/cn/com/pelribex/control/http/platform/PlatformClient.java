/*
 * Builds one shared Retrofit client for the platform service and hands out its PlatformService
 * proxy. The first getInstance call reads the base URL from SettingPreference and fixes it for the
 * cached instance, so later changes to that setting are not picked up. Requests go through OkHttp
 * with Gson bodies and RxJava2 Observable results.
 */
package cn.com.pelribex.control.http.platform;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.http.interceptor.FakeInterceptor;
import cn.com.pelribex.control.http.interceptor.LoggerInfoInterceptor;
import cn.com.pelribex.control.utils.SettingPreference;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlatformClient {

    private static PlatformClient mInstance;
    Retrofit retrofit;

    private PlatformService mService;

    int timeoutSeconds = 5;

    /**
     * Base URL, converter and call adapter are bound here once; every later getService call
     * returns the proxy created from this Retrofit.
     */
    private PlatformClient() {

        OkHttpClient.Builder builder = getBuilder();
        String baseUrl = SettingPreference.getPlatformBaseUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        mService = retrofit.create(PlatformService.class);
    }

    @NonNull
    private OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each get the same 5-second limit from timeoutSeconds.
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        // OkHttp application interceptors run in the order added, so FakeInterceptor sees each
        // request before LoggerInfoInterceptor does.
        builder.addInterceptor(new FakeInterceptor());
        builder.addInterceptor(new LoggerInfoInterceptor());
        return builder;
    }

    public static PlatformClient getInstance() {
        if (mInstance == null) {
            synchronized (PlatformClient.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building another client.
                if (mInstance == null) {
                    mInstance = new PlatformClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * @return API
     */
    public PlatformService getService() {
        return mService;
    }
}
