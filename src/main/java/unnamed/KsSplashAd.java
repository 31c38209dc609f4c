/*
 * Loads one splash ad through KsAdSDK, reports its request, fill, failure, click, close and
 * exposure to TheoneclickAgent, and places the ad's view in a caller-supplied container. requestAd
 * starts the load. The SDK's onSplashScreenAdLoad callback stores the view in adView and then
 * calls onAdLoaded, so showAd only has something to show after that callback. Each exposure starts
 * a CountDownTimer that ticks every 100 ms over the setting's skip time. The timer and the SDK's
 * onAdShowEnd share the timeOver flag, so onAdTimeOver is sent at most once per exposure.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

/**
 * <pre>
 *     desc  : 快手开屏广告 {@link KsSourceAdLoad}
 * </pre>
 */
public class KsSplashAd extends KsSourceAdLoad<KsSplashAd> {

    /**
     * The running countdown. It is replaced on each startCountDown, and the old one is cancelled
     * first so two timers never tick at once.
     */
    public CountDownTimer skipTimer;
    /**
     * The container last passed to showAd. It is kept even when null, because the null check comes
     * after the assignment.
     */
    public ViewGroup container;
    /**
     * Stays null until a load succeeds; showAd logs an error and returns while it is null.
     */
    @Nullable
    public View adView;
    /**
     * Whichever comes first, the timer's onFinish or the SDK's onAdShowEnd, sends onAdTimeOver and
     * sets this to true. onAdShowStart resets it for the next exposure.
     */
    public boolean timeOver = false;

    @Override
    public void destroy() {
        // Stops the timer whatever the setting, so no tick or timeout reaches the listener after
        // destroy.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
    }

    /**
     * 取消倒计时timer，针对不允许SDK计数的情况
     */
    public final void cancelCountDown() {
        // The timer is cancelled only when the setting forbids SDK countdown. With a null
        // mAdSetting, or when SDK countdown is allowed, the timer keeps ticking after a skip.
        if (mAdSetting != null && mAdSetting.isNotAllowSdkCountDown()) {
            if (skipTimer != null) {
                skipTimer.cancel();
            }
        }
    }

    @Override
    public void requestAd(Activity activity) {
        // A null activity ends the call before any event is reported or listener called.
        if (activity == null) {
            return;
        }
        init(activity);
        // init(activity) runs before this check. A false result ends the request silently, with no
        // event and no listener callback.
        if (!isNeedRequestAd()) {
            return;
        }
        // These go on the shared base event, so every event later built with
        // putAll(mBaseTheoneEvent) carries source "kw" and style "splash".
        mBaseTheoneEvent.putEnum("source", "kw");
        mBaseTheoneEvent.putEnum("style", "splash");
        // 上报请求数
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);

        // The position id must parse as a long. A non-numeric id throws here, after the request
        // event has already been sent.
        KsScene scene = new KsScene.Builder(Long.parseLong(mSourceBean.getPosId())).build();
        // Without a load manager the call returns after the request event was reported, and
        // neither onAdLoaded nor onAdLoadFail is called.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "kw loadSplashScreenAd onError--->code: " + code + " msg: " + msg);
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                // Failure is sent as an adRequest event with status_error "code,msg"; the null-ad
                // path below produces "-1,ad is null".
                event.putEnum("status_error", code + "," + msg);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }

            }

            @Override
            public void onRequestResult(int adNumber) {
                // The number of returned ads is only logged; nothing is reported or forwarded.
                LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad --->onRequestResult：" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd kSSplashScreenAd) {
                LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad --->");
                // A null ad is reported as a failure, through the same path as onError.
                if (kSSplashScreenAd == null) {
                    onError(-1, "ad is null");
                    return;
                }
                // 上报填充成功数
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                event.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                // The interaction listener passed here turns the SDK's show callbacks into
                // analytics events and splash-listener calls. The download-dialog callbacks and
                // onAdShowError only log or do nothing.
                adView = kSSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad onAdClicked--->");
                        TheoneEvent event = new TheoneEvent();
                        event.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
                        if (mOnSplashAdEventListener != null) {
                            mOnSplashAdEventListener.onAdClick();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }

                    @Override
                    public void onSkippedAd() {
                        LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad onSkippedAd---> ");
                        TheoneEvent event = new TheoneEvent();
                        event.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);
                        if (mOnSplashAdEventListener != null) {
                            mOnSplashAdEventListener.onAdClose();
                        }
                        // Close is reported before the timer is stopped, and the timer stops only
                        // under the rule in cancelCountDown.
                        cancelCountDown();
                    }

                    @Override
                    public void onAdShowStart() {
                        LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad onAdShowStart---> ");
                        // 上报展示数
                        TheoneEvent event = new TheoneEvent();
                        event.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);
                        if (mOnSplashAdEventListener != null) {
                            mOnSplashAdEventListener.onAdShow();
                        }
                        // Resetting the flag before starting the timer lets each new exposure send
                        // onAdTimeOver again.
                        timeOver = false;
                        startCountDown();
                    }

                    @Override
                    public void onAdShowEnd() {
                        LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad onAdShowEnd---> ");
                        // When the listener is null, timeOver stays false, so a later timer
                        // onFinish still checks the listener again.
                        if (mOnSplashAdEventListener != null && !timeOver) {
                            mOnSplashAdEventListener.onAdTimeOver();
                            timeOver = true;
                        }

                    }

                    @Override
                    public void onAdShowError(int code, String msg) {
                        LogUtils.LogD("TorriVioSDK", "kw onSplashScreenAdLoad onAdShowError---> code: " + code + " msg: " + msg);

                    }
                });
                // Called only after adView is set, so a showAd made from onAdLoaded finds the
                // view.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        // The superclass runs first, before any null check on container or adView.
        super.showAd(activity, container);
        this.container = container;
        if (this.container == null) {
            LogUtils.showLogE("TorriVioSDK", "kw showSplashAd ad container is null--->");
            return;
        }
        if (adView == null) {
            LogUtils.showLogE("TorriVioSDK", "kw showSplashAd ad mView is null--->");
            return;
        }
        // Removing existing children leaves the ad view as the container's only child.
        this.container.removeAllViews();
        this.container.addView(adView);

    }

    /**
     * 广告时间监听方式
     */
    public final void startCountDown() {
        // Without a setting no timer starts, so no ticks are sent and only onAdShowEnd can send
        // onAdTimeOver.
        if (mAdSetting == null) {
            return;
        }
        if (skipTimer != null) {
            //cancel the old count down
            skipTimer.cancel();
        }
        // The skip time is the timer's total length in milliseconds. For example, 5000 gives ticks
        // about every 100 ms, with millisUntilFinished counting down from about 5000.
        int countDown = mAdSetting.getSkipTime();
        skipTimer = new CountDownTimer(countDown, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.showLogD("TorriVioSDK", "kw showSplashAd onTick --->" + millisUntilFinished);
                if (mOnSplashAdEventListener != null) {
                    mOnSplashAdEventListener.onAdTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                LogUtils.showLogD("TorriVioSDK", "kw showSplashAd onFinish --->");
                // This uses the same guard as onAdShowEnd, so a timer that finishes after the SDK
                // already ended the show sends nothing.
                if (mOnSplashAdEventListener != null && !timeOver) {
                    mOnSplashAdEventListener.onAdTimeOver();
                    timeOver = true;
                }
            }
        }.start();
    }

}
