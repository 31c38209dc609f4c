package com.common.theone.https;

import com.common.theone.https.entity.AdConfigsBean;
import com.common.theone.https.entity.PreAdConfigsBean;
import com.common.theone.https.entity.ResultBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The common SDK's endpoints on the backend.
 */
public interface CommonApi {

    /** The ad switches and the recommended links. */
    @GET("common-api/config/adConfigs.do")
    Observable<ResultBean<AdConfigsBean>> loadAdConfigs(@QueryMap Map<String, String> params);

    /** The config read before the user has agreed (the web pages). */
    @GET("common-api/config/preConfigs.do")
    Observable<ResultBean<PreAdConfigsBean>> loadPreAdConfigs(@QueryMap Map<String, String> params);

    /** The daily-active report of a signed-in user. */
    @POST("common-api/user/active.do")
    Observable<ResultBean> doActive(@Body Map<String, Object> body);

    /** The SDKs of the app and their versions. */
    @POST("common-api/sdk/version/upload.do")
    Observable<ResultBean> uploadSDKVersion(@Body Map<String, Object> body);
}
