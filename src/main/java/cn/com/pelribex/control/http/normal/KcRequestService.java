/*
 * Declares the version-check endpoints, each posting a JSON request body and returning an
 * observable wrapped response. Paths have no leading slash, so they resolve against the base URL
 * of the client that creates this service.
 */
package cn.com.pelribex.control.http.normal;

import cn.com.pelribex.control.http.bean.request.AppUpdateRequest;
import cn.com.pelribex.control.http.bean.response.AppUpdateResponse;
import cn.com.pelribex.control.http.bean.response.BaseResponse;

import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppData;
import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppVersion;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KcRequestService {
    @POST("fast/sysapi/system/version/checkAppVersion")
    Observable<BaseResponse<AppUpdateResponse>> chekAppVersion(@Body AppUpdateRequest request);
    //CY7升级
    @POST("fast/sysapi/system/version/checkCy7AppVersion")
    Observable<BaseResponse<List<CheckCy7AppData>>> checkCy7AppVersion(@Body CheckCy7AppVersion checkCy7AppVersion);

}
