/*
 * Holds the SDK's process-wide switches in static fields. init sets the log flag and the report
 * switch, then can start an asynchronous fetch of the report rule, which rewrites the shared
 * ConfigOptions when it arrives. TheoneclickAgent checks isReportEnable on every event, so a later
 * call to init changes behaviour for the events that follow. Until the rule arrives, the option
 * defaults apply.
 */
package com.theone.analytics;

import android.content.Context;

import com.common.theone.https.HttpManager;
import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.theone.analytics.network.entity.ReportRuleBean;
import com.theone.analytics.network.model.BaseSecurityCondition;

import io.reactivex.schedulers.Schedulers;
import unnamed.AnalyticsApi;
import unnamed.SdkLog;

/**
 * Setup of the analytics SDK. It works on the common SDK's context (TheoneSDKApplication), which
 * the app sets first.
 */
public class TheoneConfigure {
    private static final ConfigOptions configOptions = new ConfigOptions();
    private static boolean reportEnable = true;

    public static void init(Context context, boolean isDebug) {
        // The short form turns on both reporting and the rule fetch.
        init(context, isDebug, true, true);
    }

    /**
     * @param isDebug          writes the SDK's trace to the log
     * @param isReportEnable   records and uploads events; false drops them
     * @param isLoadReportRule asks the backend for the report rule (batch size, upload interval)
     */
    public static void init(Context context, boolean isDebug, boolean isReportEnable, boolean isLoadReportRule) {
        SdkLog.showLog = isDebug;
        reportEnable = isReportEnable;
        if (isLoadReportRule) {
            // Returns at once; the rule is applied later, on an io thread.
            loadReportRule();
        }
    }

    public static ConfigOptions getConfigOptions() {
        return configOptions;
    }

    public static boolean isReportEnable() {
        return reportEnable;
    }

    private static void loadReportRule() {
        HttpManager.create(AnalyticsApi.class).loadReportRule(new BaseSecurityCondition())
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<ResultBean<ReportRuleBean>>() {
                    @Override
                    public void onNext(ResultBean<ReportRuleBean> resultBean) {
                        ReportRuleBean rule = resultBean.getData();
                        // A refused answer or a missing rule leaves the current options as they
                        // are.
                        if (resultBean.getCode() != 0 || rule == null) {
                            return;
                        }
                        // A value of zero or less in the rule is ignored, so a rule with only one
                        // field set changes only that option.
                        if (rule.getMaxBatchCount() > 0) {
                            configOptions.setMaxBatchCount(rule.getMaxBatchCount());
                        }
                        if (rule.getUploadInterval() > 0) {
                            configOptions.setUploadInterval(rule.getUploadInterval());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch is only logged, and the current options stay.
                        SdkLog.log("TheOneSDK", "load report rule failed---> " + e);
                    }
                });
    }
}
