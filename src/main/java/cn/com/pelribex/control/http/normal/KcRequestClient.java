/*
 * Lazily creates one Retrofit service for version checks, reusing the main client's interceptor
 * and timeout setup. The base URL comes from the kc.update.url system property, with a fixed
 * default when it is unset.
 */
package cn.com.pelribex.control.http.normal;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class KcRequestClient {
    private static KcRequestClient mInstance;
    private final KcRequestService kcService;

    private KcRequestClient() {
        // Getting the builder may create the RequestClient singleton first.
        OkHttpClient.Builder builder = RequestClient.getInstance().getBuilder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kc.update.url", "https://update.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        kcService = retrofit.create(KcRequestService.class);
    }

    /**
     * The first caller builds the instance; later calls return the same one.
     */
    public static KcRequestClient getmInstance() {
        if (mInstance == null) {
            synchronized (KcRequestClient.class) {
                if (mInstance == null) {
                    mInstance = new KcRequestClient();
                }
            }
        }
        return mInstance;
    }


    public KcRequestService getService() {
        return kcService;
    }
}
