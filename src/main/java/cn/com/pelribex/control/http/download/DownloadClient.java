/*
 * Builds a Retrofit download service whose OkHttp client logs headers and runs each response
 * through a progress interceptor created from the supplied listener. The constructor does all the
 * wiring. It wraps the listener, builds the client with the header logger ahead of the progress
 * interceptor, then creates the service proxy that callers fetch through the getter.
 */
package cn.com.pelribex.control.http.download;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadClient {
    private final DownloadProgressInterceptor downloadProgressInterceptor;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private DownloadService mDownloadService;
    /**
     * Connect timeout in seconds; read and write timeouts are left at the OkHttp defaults.
     */
    private int timeout = 15;

    public DownloadService getmDownloadService() {
        return mDownloadService;
    }

    public DownloadClient(DownProgressListener downProgressListener) {
        // The listener is handed to the progress interceptor, which is attached to the client
        // built below.
        downloadProgressInterceptor = new DownloadProgressInterceptor(downProgressListener);
        //初始化okhttp
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    JsonParser parser = new JsonParser();
                    parser.parse(message);
                } catch (JsonSyntaxException e) {
                }
            }
        });
        //设置日志打印输出级别
        // Headers only: a body level reads the whole download into memory before it is saved.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(downloadProgressInterceptor)
                .build();

        OkHttpClient.Builder okbuilder = new OkHttpClient
                .Builder();
        okbuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        //创建一个Retrofit实例
        retrofit = new Retrofit.Builder()
                .client(okbuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://www.baidu.com/")
                .client(okHttpClient)
                .build();
        // Calls on this proxy run on okHttpClient, the client set last on the builder, so each
        // download passes both the header logger and the progress interceptor.
        mDownloadService = retrofit.create(DownloadService.class);//这里采用的是Java的动态代理模式

    }

}
