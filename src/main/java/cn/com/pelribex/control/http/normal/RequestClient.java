/*
 * Holds the app's main Retrofit instance and service, built lazily against the base URL stored in
 * settings. Every client it builds gets the same timeouts and two interceptors. The demo-data
 * interceptor comes first, so in demo mode it answers before the logger runs. Changing the base
 * URL rebuilds Retrofit and the service, and the getters then return the new ones.
 */
package cn.com.pelribex.control.http.normal;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.http.interceptor.FakeInterceptor;
import cn.com.pelribex.control.http.interceptor.LoggerInfoInterceptor;
import cn.com.pelribex.control.utils.SettingPreference;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestClient {
    int timeout = 15;
    private static volatile RequestClient mInstance;
    private RequestService mService;
    Retrofit retrofit;
    /**
     * Static and shared with changeBaseUrl, which compares against it to skip rebuilding for an
     * unchanged URL.
     */
    private static String baseUrl;

    private RequestClient() {
        OkHttpClient.Builder builder = getBuilder();
        baseUrl = SettingPreference.getBaseUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        mService = retrofit.create(RequestService.class);//这里采用的是Java的动态代理模式
    }


    private <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static RequestClient getInstance() {
        if (mInstance == null) {
            synchronized (RequestClient.class) {
                if (mInstance == null) {
                    mInstance = new RequestClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * baseUrl有变化
     */
    public void changeBaseUrl(String baseUrl) {
        // Equal strings are a no-op, e.g. passing the same URL twice rebuilds nothing; only a
        // different value replaces retrofit and mService.
        if (!RequestClient.baseUrl.equals(baseUrl)) {
            OkHttpClient.Builder builder = getBuilder();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build())
                    .build();
            mService = retrofit.create(RequestService.class);//这里采用的是Java的动态代理模式
            RequestClient.baseUrl = baseUrl;
        }
    }

    /**
     * Builds a proxy from the current Retrofit, so a later base URL change is not reflected in
     * proxies made earlier.
     */
    public <T> T create(Class<T> service) {
        checkNotNull(service, "service is null");
        return retrofit.create(service);
    }

    public RequestService createQNewsService() {
        return retrofit.create(RequestService.class);
    }

    /**
     * 获取一个OkHttpClient的Builder
     */
    @NonNull
    public OkHttpClient.Builder getBuilder() {
        // Returns a fresh builder on each call, so callers can add to it without affecting other
        // clients.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        builder.addInterceptor(new FakeInterceptor());
        builder.addInterceptor(new LoggerInfoInterceptor());


        return builder;
    }

    public RequestService getService() {
        return mService;
    }
}
