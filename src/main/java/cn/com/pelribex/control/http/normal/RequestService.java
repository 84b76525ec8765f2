package cn.com.pelribex.control.http.normal;

import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.CheckExceptionRequest;
import cn.com.pelribex.control.http.bean.request.ConfirmWebSocketRequest;
import cn.com.pelribex.control.http.bean.request.SettingConfigRequest;
import cn.com.pelribex.control.http.bean.request.ShowOrderInfoRequest;
import cn.com.pelribex.control.http.bean.request.ShowPointInfoRequest;
import cn.com.pelribex.control.http.bean.request.SynthesisBatchRequest;
import cn.com.pelribex.control.http.bean.response.BaseResponse;
import cn.com.pelribex.control.http.bean.response.ConnectResponse;
import cn.com.pelribex.control.http.bean.response.GuestInfoResponse;
import cn.com.pelribex.control.http.bean.response.KDSInfoResponse;
import cn.com.pelribex.control.http.bean.response.ServerTimeReponse;
import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointColorResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;
import cn.com.pelribex.control.http.bean.response.SynthesisBatchResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 请求类
 */
public interface RequestService {

    /**
     * 注册终端
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/regdev")
    Observable<BaseResponse<ConnectResponse>> regdev(@Body BaseRequestParam baseRequestParam);

    /**
     * 订单展示信息
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/getdisplaydata")
    Observable<BaseResponse<ShowOrderInfoResponse>> getdisplaydata(@Body BaseRequestParam<ShowOrderInfoRequest> baseRequestParam);

    /**
     * 保存配置
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/updatesettings")
    Observable<BaseResponse<String>> saveSettingsConfig(@Body SettingConfigRequest request);

    /**
     * 确认是否有websocket
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/confiremwebsocket")
    Observable<BaseResponse<String>> confirmWebSocket(@Body ConfirmWebSocketRequest request);

    /**
     * 根据取餐点获取展示数据
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/getdisplaydatabypoint")
    Observable<BaseResponse<ShowPointInfoResponse>> getdisplaydatabypoint(@Body BaseRequestParam<ShowPointInfoRequest> request);

    /**
     * 取餐点信息列表
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/pointlist")
    Observable<BaseResponse<GuestInfoResponse>> pointlist(@Body BaseRequestParam baseRequest);

    /**
     * KDS计划表
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/kdsplanlist")
    Observable<BaseResponse<KDSInfoResponse>> kdsplanlist(@Body BaseRequestParam baseRequest);

    /**
     * 批量合成
     */
    @POST("/cy7/canyin/speech/speech/synthesisbatch")
    Observable<BaseResponse<SynthesisBatchResponse>> synthesisBatch(@Body BaseRequestParam<SynthesisBatchRequest> request);


    /**
     * 获取菜品服务区域颜色
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/getproductdeptinfo")
    Observable<BaseResponse<ShowPointColorResponse>> getproductdeptinfo(@Body BaseRequestParam request);

    /**
     * 获取服务器时间
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/getservertime")
    Observable<BaseResponse<ServerTimeReponse>> getservertime(@Body BaseRequestParam request);

    /**
     * 检测是否有异常
     */
    @POST("/cy7/canyin/ordererreceive/androidbigscreen/checkcondition")
    Observable<BaseResponse> checkcondition(@Body BaseRequestParam<CheckExceptionRequest> request);

}
