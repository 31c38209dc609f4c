/*
 * Declares three Retrofit POST endpoints: one loads report rules, one uploads a batch of event
 * logs and one loads A/B experiment plans. Each sends its argument as the request body and returns
 * an RxJava Observable of a ResultBean.
 */
package unnamed;

import com.common.theone.https.entity.ResultBean;
import com.theone.analytics.network.entity.ABExpDataBean;
import com.theone.analytics.network.entity.ReportRuleBean;
import com.theone.analytics.network.model.ABRequestParams;
import com.theone.analytics.network.model.BaseSecurityCondition;
import com.theone.analytics.network.model.EventBatchLogCondition;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates this interface.
 */
public interface AnalyticsApi {

    /**
     * 读取上报请求条件
     */
    @POST("data-api/config/dataReportRule/load.do")
    Observable<ResultBean<ReportRuleBean>> loadReportRule(@Body BaseSecurityCondition requestParams);

    /**
     * 上报埋点数据
     */
    @POST("data-api/event/addBatchLog.do")
    Observable<ResultBean> addBatchLog(@Body EventBatchLogCondition requestParams);

    /**
     * 获取A/B测试实验计划
     */
    @POST("data-api/exp/plan/load.do")
    Observable<ResultBean<ABExpDataBean>> loadExpPlan(@Body ABRequestParams requestParams);

}
