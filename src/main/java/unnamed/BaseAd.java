/*
 * Base loader for csj sources. init makes sure the SDK is started with the source's app id,
 * creates the TTAdNative object the loads go through, then calls loadAd.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torrivio.sdk.source.BaseSourceAdLoad;

/**
 * Base of the Pangle (csj) sources: init makes sure the Pangle SDK is started with the source's
 * app id, makes the TTAdNative the source loads through, and starts the load.
 */
public abstract class BaseAd<T> extends BaseSourceAdLoad<T> {

    public TTAdNative mTTAdNative;

    @Override
    public void init(Activity activity) {
        super.init(activity);
        // Any exception from starting the SDK is swallowed, so createAdNative and loadAd still
        // run.
        try {
            CsjInitHelper.init(activity.getApplication(), mSourceBean.getAppId(), null);
        } catch (Exception ignore) {

        }
        // Created for the given activity on every init, replacing any earlier mTTAdNative.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        loadAd(activity);
    }

    /** Loads the ad; a splash source loads through loadSplashAd instead. */
    public void loadAd(Activity activity) {
        // By default loadAd goes to loadSplashAd, whose body here is empty.
        loadSplashAd(activity);
    }

    public void loadSplashAd(Activity activity) {
    }
}
