/*
 * Loads a splash ad through TTAdNative, shows it in a caller's container, and optionally drives
 * its own countdown instead of the SDK one. loadSplashAd sizes the slot from mAdSetting or the
 * full real display, applies a timeout, and stores the loaded ad in splashAd. showAd then attaches
 * the interaction listener, registers a SplashClickEyeListener with SplashClickEyeManager, and
 * replaces the container's children with the splash view. Showing starts the custom countdown and
 * skip or time-over cancels it; both act only when isNotAllowSdkCountDown is true. Request, click,
 * exposure and close events go to TheoneclickAgent on copies of mBaseTheoneEvent.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.source.csj.utils.SplashClickEyeManager;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.lang.ref.SoftReference;

public class SplashAd extends BaseAd<SplashAd> {

    /**
     * Set by onSplashAdLoad; showAd checks it before calling setupInteractionListener, which uses
     * it without a null check.
     */
    public TTSplashAd splashAd;
    /**
     * The view group passed to showAd; its children are replaced by the splash view and it is also
     * handed to SplashClickEyeListener as its view.
     */
    public ViewGroup container;
    /**
     * Rebuilt by each startCountdown call, only when the SDK countdown is disabled in mAdSetting.
     */
    public CountDownTimer countDownTimer;
    /**
     * Assigned in showClickEye, which showAd calls before adding the splash view; onAdTimeOver
     * reads it.
     */
    public SplashClickEyeManager clickEyeManager;
    /**
     * Copied into each SplashClickEyeListener when it is created; while false,
     * onSplashClickEyeAnimationStart does not start the animation.
     */
    public boolean fromClickEye = false;

    @Override
    public void loadSplashAd(Activity activity) {
        if (!isNeedRequestAd()) {
            return;
        }
        if (mTTAdNative == null) {
            return;
        }

        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "splash");

        // The status goes on a fresh copy so the shared mBaseTheoneEvent keeps only the source,
        // style and later request_id keys.
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        // Resets the support flag before each load; the SDK later sets it again through
        // SplashClickEyeListener.isSupportSplashClickEye.
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);

        // With no settings both sizes are 0, which selects the full-screen branch below.
        int reqWidth = mAdSetting != null ? (int) mAdSetting.getAdWidth() : 0;
        int reqHeight = mAdSetting != null ? (int) mAdSetting.getAdHeight() : 0;

        int realWidth, realHeight;
        // Only the height decides: a 0 height with a nonzero width still uses the full real
        // display size.
        if(reqHeight == 0) { // full screen
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            realWidth = metrics.widthPixels;
            realHeight = metrics.heightPixels;
        } else {
            // Settings are in dp and become pixels for the image size; the express size converts
            // back, so a 360x640 dp setting returns to about 360x640 dp after rounding.
            realWidth = DimensionUtils.dp2px(mRequestActivity, reqWidth);
            realHeight = DimensionUtils.dp2px(mRequestActivity, reqHeight);
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mSourceBean.getPosId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setImageAcceptedSize(realWidth, realHeight)
                .setExpressViewAcceptedSize(DimensionUtils.px2dp(mRequestActivity, realWidth), DimensionUtils.px2dp(mRequestActivity, realHeight))
                .build();

        // Default is 5000 ms; a nonzero getAdTimeOut replaces it, so 3000 makes the SDK report
        // onTimeout after 3 seconds.
        int AD_TIMEOUT = 5 * 1000;
        if(mAdSetting != null && mAdSetting.getAdTimeOut() != 0) {
            AD_TIMEOUT = mAdSetting.getAdTimeOut();
        }
        LogUtils.showLogE("TorriVioSDK", "csj loadSplashAd AD_TIMEOUT---> " + AD_TIMEOUT + " skipTime: " + (mAdSetting != null ? mAdSetting.getSkipTime() : 0));
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd onError---> code: " + code + " msg: " + message);
                TheoneEvent tevent = new TheoneEvent();
                tevent.putAll(mBaseTheoneEvent);
                tevent.putEnum("status_error", code + "," + message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", tevent);
                if (null != mBaseOnAdRequestListener) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, message);
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
                splashAd = ad;

                try {
                    // Any exception here, such as a null extra-info map or a non-String value, is
                    // swallowed so the load still reports success.
                    String requestId = (String) splashAd.getMediaExtraInfo().get("request_id");
                    LogUtils.showLogE("TorriVioSDK", "onSphVsLoad---> request_id: " + requestId);
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception e) {}

                TheoneEvent tevent = new TheoneEvent();
                tevent.putAll(mBaseTheoneEvent);
                tevent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", tevent);

                //关闭SDK自带倒计时
                if (mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
                    splashAd.setNotAllowSdkCountdown();
                }
                // The ad is only stored here; the listener and view are attached later in showAd.
                if (null != mBaseOnAdRequestListener) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }

            }

            @Override
            public void onTimeout() {
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd timeout --->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status_error", "timeout");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (null != mBaseOnAdRequestListener) {
                    // A timeout is reported with code -1 and message "timeout", distinct from SDK
                    // error codes.
                    mBaseOnAdRequestListener.onAdLoadFail(-1, "timeout");
                }
            }
        }, AD_TIMEOUT);
    }

    public final void setupInteractionListener() {
        // Must run after onSplashAdLoad stored an ad; showAd is the caller and checks splashAd
        // first.
        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd onAdClicked --->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
                if (null != mOnSplashAdEventListener) {
                    mOnSplashAdEventListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd onAdShow --->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                if (null != mOnSplashAdEventListener) {
                    mOnSplashAdEventListener.onAdShow();
                }
                // Starts the self-managed countdown once the ad is visible; it does nothing unless
                // the SDK countdown was disabled at load.
                startCountdown();
            }

            @Override
            public void onAdSkip() {
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd onAdSkip --->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // A skip is recorded as an adClose event and reported to the listener as
                // onAdClose.
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                if (null != mOnSplashAdEventListener) {
                    mOnSplashAdEventListener.onAdClose();
                }
                cancelCountdown();
            }

            @Override
            public void onAdTimeOver() {
                // clickEyeManager is set in showClickEye, which showAd runs before the ad is
                // shown.
                LogUtils.LogD("TorriVioSDK", "csj loadSplashAd onAdTimeOver ---> isSupport: " + clickEyeManager.isSupportSplashClickEye());
                cancelCountdown();
                if (null != mOnSplashAdEventListener) {
                    mOnSplashAdEventListener.onAdTimeOver();
                }
            }
        });
    }

    @Override
    public void destroy() {
        cancelCountdown();
    }

    public final void showClickEye(Activity activity, TTSplashAd ad, View view) {
        // Without an ad or a view nothing is registered and clickEyeManager keeps its previous
        // value.
        if (ad == null || view == null) {
            return;
        }
        //注册开屏点睛监听事件
        ad.setSplashClickEyeListener(new SplashClickEyeListener(activity, ad, container, fromClickEye));
        clickEyeManager = SplashClickEyeManager.getInstance();
        // The activity's decor view is stored with the ad and splash view for
        // SplashClickEyeManager to use.
        clickEyeManager.setSplashInfo(ad, view, activity.getWindow().getDecorView());
    }

    public final void startCountdown() {
        if (mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
            // Cancels a previous timer so a repeated onAdShow does not leave two timers firing
            // events.
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            // getSkipTime is used as total milliseconds with a 100 ms interval; 5000 gives about
            // 50 onAdTick calls with falling remaining time, then onFinish.
            int countdown = mAdSetting.getSkipTime();
            countDownTimer = new CountDownTimer(countdown, 100) {
                @Override
                public void onFinish() {
                    LogUtils.LogD("TorriVioSDK", "csj loadSplashAd CountDownTimer onFinish---> isSupportSplashClickEye： " + SplashClickEyeManager.getInstance().isSupportSplashClickEye());
                    // Finishing reports onAdTimeOver, the same listener call the SDK's own
                    // onAdTimeOver makes.
                    cancelCountdown();
                    if (null != mOnSplashAdEventListener) {
                        mOnSplashAdEventListener.onAdTimeOver();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.showLogD("TorriVioSDK", "csj loadSplash onTick ---> " + millisUntilFinished);
                    if (null != mOnSplashAdEventListener) {
                        mOnSplashAdEventListener.onAdTick(millisUntilFinished);
                    }
                }
            }.start();
        }
    }

    public final void cancelCountdown() {
        // Cancels only under the same setting that starts the timer; the stopped timer object
        // stays in countDownTimer.
        if(mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 开屏点睛监听
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * A soft reference lets the activity be collected while the SDK holds this listener;
         * startClickEyeAnimation returns when it has been cleared.
         */
        public SoftReference<Activity> activityRef;
        public boolean fromSplashClickEye = false;
        public TTSplashAd splashAd;
        public View splashView;

        /**
         * When built by showClickEye, view is the SplashAd container rather than the splash view
         * itself.
         */
        public SplashClickEyeListener(Activity activity, TTSplashAd ad, View view, boolean isFromSplashClickEye) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            splashView = view;
            fromSplashClickEye = isFromSplashClickEye;
        }

        //开始执行点睛动画
        public final void startClickEyeAnimation() {
            if (activityRef.get() == null || splashAd == null || splashView == null) {
                return;
            }
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            // The activity's content view is passed as both target containers of the animation.
            ViewGroup contentView = activityRef.get().findViewById(android.R.id.content);
            clickEyeManager.startSplashClickEyeAnimation(splashView, contentView, contentView, new SplashClickEyeManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {
                }

                @Override
                public void animationEnd() {
                    //动画结束后通知SDK
                    if (splashAd != null)
                        splashAd.splashClickEyeAnimationFinish();
                }
            });
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupportSplashClickEye) {
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            splashClickEyeManager.setSupportSplashClickEye(isSupportSplashClickEye);
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if (fromSplashClickEye) {
                startClickEyeAnimation();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            // Clears the manager's static splash data once the SDK reports the animation done.
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.clearSplashStaticData();
        }


    }

    @Override
    public void requestAd(Activity activity) {
        if(activity == null) {
            return;
        }
        init(activity);
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        super.showAd(activity, viewGroup);
        // A null container stops before the listener is attached or the view shown, though the
        // base showAd has already run.
        if(viewGroup == null){
            return;
        }
        this.container = viewGroup;
        if (splashAd != null) {
            LogUtils.showLogD("TorriVioSDK", "showAd splashAd ================>");
            setupInteractionListener();
            View splashView = splashAd.getSplashView();
            showClickEye(activity, splashAd, splashView);
            if(container != null) {
                // Existing children are removed so the container holds only the splash view.
                container.removeAllViews();
                container.addView(splashView);
            }
        }
    }
}
