/*
 * Loads and shows one rewarded video ad through the ad SDK, logging request, success, error,
 * exposure, click and close events to analytics and relaying playback and reward callbacks to the
 * caller's video listener. requestAd initialises the base state, tags the shared base event, then
 * creates the ad object with adListener and starts loading; showAd later displays it once. Every
 * SDK callback arrives on the adListener field, which reads the base event and listeners shared
 * with the base class.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.Map;

public class RewardedVideoAd extends BaseVideoAd<RewardedVideoAd> {

    /**
     * Created anew on each requestAd that gets past the checks, replacing any earlier ad; null
     * until then.
     */
    public RewardVideoAD rewardVideoAd;

    @Override
    public void requestAd(Activity activity) {
        if (activity == null) {
            return;
        }
        init(activity);
        // Checked after init, so base setup happens even when no request is made.
        if (!isNeedRequestAd()) {
            return;
        }
        mBaseTheoneEvent.putEnum("source", "qq");
        mBaseTheoneEvent.putEnum("style", "rewarded");
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);
        // The ad object is built with the application context, not the activity.
        rewardVideoAd = new RewardVideoAD(activity.getApplication(), mSourceBean.getPosId(), adListener);
        rewardVideoAd.loadAD();
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        super.showAd(activity, container);
        // Showing is skipped for a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (rewardVideoAd == null) {
            return;
        }
        // hasShown keeps the same loaded ad from being shown twice; a repeat call does nothing.
        if (!rewardVideoAd.hasShown()) {
            rewardVideoAd.showAD(activity);
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * A field initialised at construction, so it already exists when requestAd passes it to the ad
     * object.
     */
    public RewardVideoADListener adListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onADLoad---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            event.putEnum("status", "success");
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoaded();
            }
        }

        @Override
        public void onVideoCached() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onVideoCached---> ");

        }

        @Override
        public void onADShow() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onADShow---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Exposure is reported from onADShow; onADExpose below only logs.
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdShow();
            }
        }

        @Override
        public void onADExpose() {
            LogUtils.LogD("TorriVioSDK", " onADExpose---> ");

        }

        @Override
        public void onReward(Map<String, Object> map) {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onReward---> ");
            //激励视频广告达到激励条件的回调
            if (mOnVideoAdListener != null) {
                // The reward is always reported as verified when onReward fires; the map contents
                // are not inspected.
                mOnVideoAdListener.onRewardVerify(true);
            }
        }

        @Override
        public void onADClick() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onADClick---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClick();
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onVideoComplete---> ");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoComplete();
            }
        }

        @Override
        public void onADClose() {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onADClose---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Closing is reported as its own adClose event before the listener is told.
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClose();
            }
        }

        @Override
        public void onError(AdError adError) {
            LogUtils.LogD("TorriVioSDK", "gdt RewardVideoAD onError---> code: " + adError.getErrorCode() + " msg: " + adError.getErrorMsg());
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Errors go out under the adRequest event name with status_error set to
            // "code,message", matching the load-failure path.
            event.putEnum("status_error", adError.getErrorCode() + "," + adError.getErrorMsg());
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoadFail(adError.getErrorCode(), adError.getErrorMsg());
            }
        }
    };

}
