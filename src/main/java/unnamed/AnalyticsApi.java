package unnamed;

import com.common.theone.https.entity.ResultBean;
import com.theone.analytics.network.entity.ABExpDataBean;
import com.theone.analytics.network.entity.ReportRuleBean;
import com.theone.analytics.network.model.ABRequestParams;
import com.theone.analytics.network.model.BaseSecurityCondition;
import com.theone.analytics.network.model.EventBatchLogCondition;

/**
 * Each call posts its parameter object as the body and returns a ResultBean. The result of
 * addBatchLog carries no typed data.
 */
public interface AnalyticsApi {

    /**
     * 读取上报请求条件
     */
    @PostRequest("data-api/config/dataReportRule/load.do")
    ApiCall<ResultBean<ReportRuleBean>> loadReportRule(@RequestBody BaseSecurityCondition requestParams);

    /**
     * 上报埋点数据
     */
    @PostRequest("data-api/event/addBatchLog.do")
    ApiCall<ResultBean> addBatchLog(@RequestBody EventBatchLogCondition requestParams);

    /**
     * 获取A/B测试实验计划
     */
    @PostRequest("data-api/exp/plan/load.do")
    ApiCall<ResultBean<ABExpDataBean>> loadExpPlan(@RequestBody ABRequestParams logRequestParams);

}
