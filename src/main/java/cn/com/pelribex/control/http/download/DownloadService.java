/*
 * Declares a streamed GET to an arbitrary URL, so large bodies can be read incrementally.
 */
package cn.com.pelribex.control.http.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    // 分步请求下载数据
    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String url);

}
