/*
 * Declares the platform upload call: a POST whose UploadRequest is sent as the JSON body,
 * returning an Observable of UploadResponse.
 */
package cn.com.pelribex.control.http.platform;

import cn.com.pelribex.control.http.bean.request.UploadRequest;
import cn.com.pelribex.control.http.bean.response.UploadResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlatformService {
    @POST("/cy7MicroserviceTrack/deviceReport/consume")
    Observable<UploadResponse> uploadStartCount(@Body UploadRequest request);
}
