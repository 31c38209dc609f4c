package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle (csj) SDK with the app id of the ad config; the callers pass no callback.
 */
public class CsjInitHelper {

    public static void init(Context context, String appId, TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .appName(AppUtils.getAppName(context))
                .build();
        TTAdSdk.init(context.getApplicationContext(), config, callback);
    }
}
