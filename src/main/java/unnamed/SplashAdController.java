/*
 * Loads and shows a splash ad through the mediation SDK for one ad source, and reports request,
 * exposure, click and close events to the analytics agent and to listeners held by the base class.
 * requestAd records a request event and then either loads at once or waits for the SDK config.
 * While waiting, a 2000 ms main-thread timeout loads anyway, and configTimeout with the handler
 * keeps the two paths from both loading. loadAd builds the ad slot from mAdSetting and an optional
 * fallback network, and splashListener reacts to display events, starting or cancelling an
 * optional own countdown. destroy undoes the timer, ad, callback and timeout.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

/**
 * The class passes itself as the type parameter of the base class, which is where mAdSetting,
 * mSourceBean, mRequestActivity, the listeners and mBaseTheoneEvent used below come from.
 */
public class SplashAdController extends AppInitSourceAdLoad<SplashAdController> {

    /**
     * Set on each showAd call, even to null, and the ad is shown into it.
     */
    public ViewGroup container;
    /**
     * Each loadAd call replaces it with a new instance; the display callbacks read it for platform
     * fields, and destroy frees it.
     */
    public GMSplashAd splashAd;
    /**
     * Own countdown, created only when the setting asks for it; null until startCountDown first
     * creates one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Bound to the main looper, so the config timeout task runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * timeoutTask sets this to true and requestAd resets it; configCallback checks it so that a
     * late config load cannot start a second load after the timeout already did.
     */
    public boolean configTimeout;

    @Override
    public void destroy() {
        // Order: stop the countdown and free the ad, then drop the config callback and the pending
        // timeout so that neither can call loadAd after teardown.
        cancelCountDown();
        if (splashAd != null) {
            splashAd.destroy();
        }
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        removeTimeoutTask();
    }

    public final void removeTimeoutTask() {
        // Removing a Runnable that is not queued has no effect; any exception is swallowed so that
        // teardown can continue.
        try {
            handler.removeCallbacks(timeoutTask);
        } catch (Exception ignored) {
        }
    }

    public final void startCountDown() {
        // Does nothing unless a setting exists and isNotAllowSdkCountDown returns true.
        if (mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
            // Any earlier timer is cancelled first, so two timers never tick into the listener at
            // once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            int skipTime = mAdSetting.getSkipTime();
            // skipTime is taken directly as milliseconds with a 100 ms tick; for example, 5000
            // gives about 50 onAdTick calls counting down from near 5000, and then onFinish.
            countDownTimer = new CountDownTimer(skipTime, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.showLogD("TorriVioSDK", "csjm loadSplash onTick ---> " + millisUntilFinished);
                    if (mOnSplashAdEventListener != null) {
                        mOnSplashAdEventListener.onAdTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.showLogD("TorriVioSDK", "csjm loadSplash onFinish ---> ");
                    cancelCountDown();
                    if (mOnSplashAdEventListener != null) {
                        // Reports the end of the countdown through the same callback that
                        // onAdDismiss uses.
                        mOnSplashAdEventListener.onAdTimeOver();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    public final void cancelCountDown() {
        // Uses the same guard as startCountDown, so with no setting, or with the flag false, any
        // timer is left running.
        if (mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void requestAd(final Activity activity) {
        // A null activity ends the request silently, with no event and no listener callback.
        if (activity == null) {
            return;
        }
        init(activity);
        // The base-class check can stop the request after init, and no event is sent in that case.
        if (!isNeedRequestAd()) {
            return;
        }

        // 埋点
        mBaseTheoneEvent.putEnum("source", "csjm");
        // Source and style go into the shared base event, so every event later built from it with
        // putAll carries them.
        mBaseTheoneEvent.putEnum("style", "splash");
        // A fresh event holds the request status, so "status" never leaks into the base event that
        // the success, failure and display events copy.
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);
        // Clears state from any earlier attempt: the flag is reset and an old timeout is removed,
        // so a stale timer cannot trigger loadAd for this request.
        configTimeout = false;
        removeTimeoutTask();
        // If the SDK config is already loaded, the ad is requested at once; otherwise loading
        // waits for configCallback or the timeout, whichever comes first.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtils.showLogE("TorriVioSDK", "csjm splash configLoadSuccess---> ");
            loadAd();
        } else {
            LogUtils.showLogE("TorriVioSDK", "csjm splash registerConfigCallback" + " start time---> " + System.currentTimeMillis());
            // The timeout is posted before the callback is registered; after 2000 ms without
            // config, timeoutTask unregisters the callback and loads anyway.
            handler.postDelayed(timeoutTask, 2000);
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Called when the SDK config finishes; it first removes the pending timeout so that task
     * cannot also call loadAd.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtils.showLogE("TorriVioSDK", "csjm splash load ad 在 config 回调中加载广告" + " end time---> " + System.currentTimeMillis()
                    + " ,isConfigTimeout: " + configTimeout);
            removeTimeoutTask();
            // If the timeout has already fired and loaded, loading is skipped to avoid a second
            // request.
            if (!configTimeout) {
                loadAd();
            }
        }
    };

    /**
     * Runs on the main thread 2000 ms after requestAd when the config has not arrived.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.showLogE("TorriVioSDK", "csjm splash config timeout--->");
            // Unregistering the callback and setting the flag before loading keeps a config
            // callback that arrives afterwards from loading again.
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configTimeout = true;
            removeTimeoutTask();
            loadAd();
        }
    };

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        // The base class handles its part first; the container is then stored even when null, and
        // a null container ends the call.
        super.showAd(activity, viewGroup);
        this.container = viewGroup;
        if (this.container == null) {
            return;
        }
        if (splashAd != null) {
            //展示广告，并传入广告展示的容器
            LogUtils.showLogE("TorriVioSDK", "showAd csjm splashAd ---->");
            // Existing child views are removed so the ad is the only content of the container.
            container.removeAllViews();
            splashAd.showAd(container);
        } else {
            // With no ad object, nothing is shown and no listener is told.
            LogUtils.showLogE("TorriVioSDK", "showAd csjm splashAd is null");
        }
    }

    public final void loadAd() {
        // Each call makes a new ad object, so a second load replaces the reference that the
        // display callbacks and destroy use.
        splashAd = new GMSplashAd(mRequestActivity, mSourceBean.getPosId()); // 穿山甲广告
        splashAd.setAdSplashListener(splashListener);

        // Load timeout in milliseconds is 5000 unless the setting gives a non-zero value; for
        // example, 3000 is used as is, while 0 keeps 5000.
        int timeOut = 5000;
        if (mAdSetting != null && mAdSetting.getAdTimeOut() != 0) {
            timeOut = mAdSetting.getAdTimeOut();
        }

        // The default of 1 applies only when there is no setting; with a setting, its value is
        // taken as is, even 0.
        int downloadType = 1;
        if (mAdSetting != null) {
            downloadType = mAdSetting.getDownloadType();
        }

        int buttonType = 1;
        if (mAdSetting != null) {
            buttonType = mAdSetting.getSplashButtonType();
        }
        // The requested size is cast to int, dropping any fraction, and is 0 when there is no
        // setting.
        int reqWidth = mAdSetting != null ? (int) mAdSetting.getAdWidth() : 0;
        int reqHeight = mAdSetting != null ? (int) mAdSetting.getAdHeight() : 0;

        int realWidth;
        int realHeight;
        // A zero height means full screen: the real display size in pixels, system-bar areas
        // included, is used, and any requested width is ignored.
        if (reqHeight == 0) {
            //默认图片添加适配全面屏
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mRequestActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            realWidth = displayMetrics.widthPixels;
            realHeight = displayMetrics.heightPixels;
        } else {
            // Otherwise both values are treated as dp and converted to pixels; the height alone
            // decides which branch runs, so the width is converted even when it is 0.
            realWidth = DimensionUtils.dp2px(mRequestActivity, reqWidth);
            realHeight = DimensionUtils.dp2px(mRequestActivity, reqHeight);
        }

        // setImageAdSize 设置开屏图片宽高，setSplashButtonType 设置开屏点睛类型
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(realWidth, realHeight)
                .setDownloadType(downloadType)
                .setTimeOut(timeOut)
                .setSplashButtonType(buttonType)
                .build();

        // 开屏广告兜底代码位（参数2）
        TTNetworkRequestInfo networkRequestInfo = null;
        // Picks one fallback network in a fixed order, the first whose id is non-empty; with none
        // set, null is passed.
        if (mAdSetting != null && !TextUtils.isEmpty(mAdSetting.getCsjNetReqId())) {
            networkRequestInfo = new PangleNetworkRequestInfo(mSourceBean.getAppId(), mAdSetting.getCsjNetReqId());
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd 开屏兜底代码位csj---> posId: " + mAdSetting.getCsjNetReqId());
        } else if (mAdSetting != null && !TextUtils.isEmpty(mAdSetting.getGdtNetReqId())) {
            networkRequestInfo = new GdtNetworkRequestInfo(mSourceBean.getAppId(), mAdSetting.getGdtNetReqId());
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd 开屏兜底代码位gdt---> posId: " + mAdSetting.getGdtNetReqId());
        } else if (mAdSetting != null && !TextUtils.isEmpty(mAdSetting.getKsNetReqId())) {
            networkRequestInfo = new KsNetworkRequestInfo(mSourceBean.getAppId(), mAdSetting.getKsNetReqId());
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd 开屏兜底代码位ks---> posId: " + mAdSetting.getKsNetReqId());
        } else {
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd 开屏兜底代码位未设置--->");
        }

        // Each of these callbacks reports the outcome under adRequest to the analytics agent and
        // to the base request listener.
        splashAd.loadAd(adSlot, networkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onSplashAdLoad --->");
                // 埋点
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                event.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);

                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onError---> code: " + adError.code + " msg: " + adError.message);
                // 埋点
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                // A failure records status_error as the code and message joined by a comma; for
                // example, code 3 with message x gives "3,x".
                event.putEnum("status_error", adError.code + "," + adError.message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);

                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(adError.code, adError.message);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd timeout --->");
                // 埋点
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                event.putEnum("status_error", "timeout");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);

                if (mBaseOnAdRequestListener != null) {
                    // A timeout is reported as a failure with code -1 and message "timeout", so
                    // the listener sees it like any other load failure.
                    mBaseOnAdRequestListener.onAdLoadFail(-1, "timeout");
                }
            }
        });
    }

    /**
     * Display callbacks for the loaded ad; they read splashAd, so they describe the most recently
     * loaded ad.
     */
    public GMSplashAdListener splashListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onAdShow --->");
            // 埋点
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Platform details are added only when the platform id maps to a non-empty name, and
            // they are also kept in gmPlatform, gmPosId and gmPreEcpm.
            if (splashAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(splashAd.getAdNetworkPlatformId()))) {
                LogUtils.LogE("TorriVioSDK", "csjm loadSplashAd onAdShow --->gmAdPfCode:" + splashAd.getAdNetworkRitId());
                gmPlatform = PlatformNames.getPlatformName(splashAd.getAdNetworkPlatformId());
                gmPosId = splashAd.getAdNetworkRitId();
                gmPreEcpm = splashAd.getPreEcpm();

                event.putEnum("gmAdPlatform", gmPlatform);
                event.putEnum("gmAdPfCode", gmPosId);
                event.putEnum("gmAdPfPrice", gmPreEcpm);
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);

            if (mOnSplashAdEventListener != null) {
                mOnSplashAdEventListener.onAdShow();
            }

            // The own countdown starts at exposure, and only under the setting checked in
            // startCountDown.
            startCountDown();
        }

        //show失败回调
        @Override
        public void onAdShowFail(AdError adError) {
            // 埋点
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // A show failure only records an event; no listener is notified and the countdown is
            // left alone.
            if (adError != null) {
                event.putEnum("errorMsg", adError.message);
                event.putEnum("errorCode", "" + adError.code);
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "onAdShowFail", event);
        }

        //开屏广告点击
        @Override
        public void onAdClicked() {
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onAdClicked --->");
            // 埋点
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Click events repeat the platform lookup on splashAd instead of using the fields
            // stored at exposure.
            if (splashAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(splashAd.getAdNetworkPlatformId()))) {
                event.putEnum("gmAdPlatform", PlatformNames.getPlatformName(splashAd.getAdNetworkPlatformId()));
                event.putEnum("gmAdPfCode", splashAd.getAdNetworkRitId());
                event.putEnum("gmAdPfPrice", splashAd.getPreEcpm());
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);

            if (mOnSplashAdEventListener != null) {
                mOnSplashAdEventListener.onAdClick();
            }
        }

        //开屏广告跳过
        @Override
        public void onAdSkip() {
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onAdSkip --->");
            // 埋点
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // A skip is reported as adClose to analytics and as onAdClose to the listener; the own
            // countdown is then stopped so that onFinish cannot follow with onAdTimeOver.
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);
            if (mOnSplashAdEventListener != null) {
                mOnSplashAdEventListener.onAdClose();
            }
            cancelCountDown();
        }

        //开屏广告消失
        @Override
        public void onAdDismiss() {
            LogUtils.LogD("TorriVioSDK", "csjm loadSplashAd onAdTimeOver --->");
            if (mOnSplashAdEventListener != null) {
                // Dismissal sends no analytics event and is reported as onAdTimeOver, like the
                // countdown's onFinish; cancelling afterwards stops a running own timer from
                // reporting it a second time.
                mOnSplashAdEventListener.onAdTimeOver();
            }
            cancelCountDown();
        }
    };

}
