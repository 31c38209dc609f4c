/*
 * Loads and shows a full-screen interstitial ad for one configured placement and reports its
 * lifecycle. requestAd initialises the base state, returns early when the base class says no
 * request is needed, then tags the shared base event and builds an ad object wired to adListener.
 * adListener logs load success or failure, and sends exposure, click and close events to
 * analytics. It then forwards each result to the optional request and event listeners. showAd
 * displays the loaded ad, and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

public class GdtInterstitialAd extends GdtSourceAdLoad<GdtInterstitialAd> {

    /**
     * Replaced on every requestAd that gets past the checks, and read by the listener callbacks,
     * showAd and destroy.
     */
    public UnifiedInterstitialAD interstitialAD;

    @Override
    public void destroy() {
        // The field stays null if no request has built an ad object yet, for example when
        // requestAd returned early.
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public void requestAd(Activity activity) {
        if (activity == null){
            return;
        }
        init(activity);

        // When no request is needed, nothing is logged or created, and interstitialAD keeps its
        // previous value.
        if (!isNeedRequestAd()){
            return;
        }

        // The exposure, click and close events copy mBaseTheoneEvent, so they carry these source
        // and style values.
        mBaseTheoneEvent.putEnum("source", "qq");
        mBaseTheoneEvent.putEnum("style", "fullpage");

        logReqStart();

        // The listener is bound here, so load results arrive only through adListener's onADReceive
        // or onNoAD.
        interstitialAD = new UnifiedInterstitialAD(activity, mSourceBean.getPosId(), adListener);

        interstitialAD.loadFullScreenAD();
    }

    /**
     * Every call on the request and event listeners is null-checked, because either listener may
     * be unset.
     */
    public UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        /**
         * 广告加载成功，可在此回调后进行广告展示
         * **/
        @Override
        public void onADReceive() {
            LogUtils.LogD("TorriVioSDK", "gdt express interstitial onADReceive---> ");
            logReqSuccess();
            // pattern type 2: video ad
            if (interstitialAD.getAdPatternType() == 2) {
                // Only video ads get the media listener, whose callbacks just write debug logs.
                interstitialAD.setMediaListener(mediaListener);
            }
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoaded();
            }
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail() {
        }

        /**
         * 广告曝光时回调
         */
        @Override
        public void onADExposure() {
            // A new event is built per callback and filled from the base event, so reporting never
            // changes the shared base event.
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);

            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdShow();
            }
        }

        @Override
        public void onADClicked() {
            LogUtils.LogD("TorriVioSDK", "gdt express interstitial onADClicked---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);

            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdClick();
            }
        }

        /**
         * 广告关闭时回调
         */
        @Override
        public void onADClosed() {
            LogUtils.LogD("TorriVioSDK", "gdt express interstitial onADClosed---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);

            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdClose();
            }
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onVideoCached() {
        }

        /**
         * 当广告加载失败时，根据广告错误信息AdError进行相应的处理
         */
        @Override
        public void onNoAD(AdError adError) {
            LogUtils.LogD("TorriVioSDK", "gdt express interstitial onNoAD---> errorCode: " + adError.getErrorCode() + " errorMsg: " + adError.getErrorMsg());
            // The code and message are joined with a comma, for example 5004 and "no fill" become
            // "5004,no fill".
            logReqError(adError.getErrorCode() + "," + adError.getErrorMsg());

            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoadFail(adError.getErrorCode(), adError.getErrorMsg());
            }
        }
    };

    /**
     * No callback here reaches the request or event listeners; playback progress is logged and
     * nothing more.
     */
    public UnifiedInterstitialMediaListener mediaListener = new UnifiedInterstitialMediaListener() {
        @Override
        public void onVideoInit() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoInit---> ");
        }

        @Override
        public void onVideoLoading() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoLoading---> ");
        }

        @Override
        public void onVideoReady(long videoDuration) {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoReady---> ");
        }

        @Override
        public void onVideoStart() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoStart---> ");
        }

        @Override
        public void onVideoPause() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoPause---> ");
        }

        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoComplete ---> ");
        }

        @Override
        public void onVideoError(AdError adError) {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoError ---> ");
        }

        @Override
        public void onVideoPageOpen() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoPageOpen ---> ");
        }

        @Override
        public void onVideoPageClose() {
            LogUtils.LogD("TorriVioSDK", "gdt interstitial onVideoPageClose ---> ");
        }
    };

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        // The base class handling runs first. The ad is shown only if the activity is neither
        // finishing nor destroyed and a request has created an ad object.
        super.showAd(activity, container);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (interstitialAD != null) {
                interstitialAD.showFullScreenAD(activity);
            }
        }
    }
}
