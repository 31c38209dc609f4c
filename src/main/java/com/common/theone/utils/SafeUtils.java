/*
 * Gates calls into the optional RiskControl SDK. checkSafe skips URLs of the two safety-check
 * endpoints. Otherwise it runs the check only when isSupportSafe finds the AdConfigs
 * accessibilityFlag on and the RiskControl class loadable.
 */
package com.common.theone.utils;

import android.text.TextUtils;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.common.theone.utils.log.LogUtils;
import com.theone.risk.RiskControl;

public class SafeUtils {

    /**
     * 检测风险控制
     */
    public static void checkSafe(String req_url) {
        if (!TextUtils.isEmpty(req_url) && (req_url.contains("safety/sdk/check.do") || req_url.contains("safety/check.do"))) {
            LogUtils.e("TheOneSDK", "不参与检测url--->" + req_url);
            return;
        }
        if (isSupportSafe()) {
            RiskControl.getInstance().checkSafe();
        }
    }


    /**
     * 判断是否支持安全检测
     */
    public static boolean isSupportSafe() {
        try {
            if (!AdConfigs.getInstance().isAdConfigsDisplay("accessibilityFlag")) {
                return false;
            }

            // Class.forName throws when the risk SDK is not on the classpath; the catch below
            // turns that into "not supported".
            Class.forName("com.theone.risk.RiskControl");
        } catch (Exception e) {
            LogUtils.e("TheOneSDK", "isSupportSafe----> 未引入风控SDK");
            return false;
        }
        LogUtils.e("TheOneSDK", "isSupportSafe----> 已接入风控SDK");
        return true;
    }
}
