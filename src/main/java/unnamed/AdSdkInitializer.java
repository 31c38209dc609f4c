/*
 * Builds the csjm SDK configuration from the given app id, the app's label, and the privacy and
 * segment settings held by TorriVioSDK, then initializes that SDK with it.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.torrivio.sdk.TorriVioSDK;

/**
 * Starts the mediation (csjm) SDK with the app id of the ad config, and the privacy settings and
 * user segment the app has handed to TorriVioSDK.
 */
public class AdSdkInitializer {

    public static void init(Context context, String appId) {
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(AppUtils.getAppName(context))
                .setPrivacyConfig(TorriVioSDK.getTtPrivacyConfig())
                .setConfigUserInfoForSegment(TorriVioSDK.getConfigUserInfoForSegment())
                .build();
        // The SDK is given the application context rather than the caller's context.
        GMMediationAdSdk.initialize(context.getApplicationContext(), config);
    }
}
