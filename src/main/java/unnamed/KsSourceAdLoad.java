package unnamed;

import android.app.Activity;

import com.torrivio.sdk.data.config.AdInitConfig;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public abstract class KsSourceAdLoad<T> extends BaseSourceAdLoad<T> {

    /**
     * Non-numeric or null ids are logged and give 0.
     */
    public long parsePosId(String posId) {
        long codeId = 0;
        try {
            codeId = Long.parseLong(posId);
        } catch (Exception e) {
            LogUtils.showLogE("TorriVioSDK", "快手广告位格式错误, posId:" + posId);
        }
        return codeId;
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        LogUtils.LogE("TorriVioSDK", "快手初始化标志===> AdInitConfig.PLATFORM_KS_INIT: " + AdInitConfig.PLATFORM_KS_INIT);
        try {
            // The static flag makes SDK setup run once per process across all loaders. It is set
            // after init returns, so if init throws, the error is swallowed and the next load
            // tries setup again.
            if (!AdInitConfig.PLATFORM_KS_INIT) {
                KsAdSDK.init(activity.getApplication(), new SdkConfig.Builder()
                        .appId(mSourceBean.getAppId())
                        .appName(AppUtils.getAppName(activity))
                        .showNotification(true) // 是否显示下载通知栏
                        .debug(false) // 是否开启调试模式
                        .build());
                AdInitConfig.PLATFORM_KS_INIT = true;
            }
        } catch (Exception ignored) {
        }

    }
}
