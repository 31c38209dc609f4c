/*
 * Loads a Pangle rewarded video through mTTAdNative and plays it full screen in an activity.
 * requestAd only runs init after a null check, while the actual request happens in loadAd. loadAd
 * reports a request event, builds an AdSlot from the optional ad settings, and stores the loaded
 * ad in rewardVideoAd. It also attaches the shared rewardAdInteractionListener to that ad. The
 * listener turns playback events into analytics events and calls on mOnVideoAdListener. showAd
 * plays the stored ad, and destroy drops it, so showAd needs a completed load to display anything.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

/**
 * 穿山甲激励视频广告
 */
public class PangleRewardVideoAd extends BaseAd<PangleRewardVideoAd> {


    /**
     * Set in onRewardVideoAdLoad and cleared by destroy; showAd plays nothing while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;

    @Override
    public void loadAd(Activity activity) {
        if (!isNeedRequestAd()) {
            return;
        }
        // Tags added to the shared base event reach every later request, exposure, click and close
        // event, because each of those copies it.
        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "rewarded");
        // The request status goes on a copy so that "status" never lands on the shared base event.
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        // 1 竖屏，2 横屏
        int orientation = 1;
        // Landscape (2) is used only when settings exist and ask for it; otherwise the default is
        // portrait (1).
        if (mAdSetting != null && mAdSetting.isShowLandScape()) {
            orientation = 2;
        }
        AdSlot adSlot = null;
        // An express size is set only when both width and height are nonzero. For example,
        // settings of 0 by 600 fall through to the branch without a size.
        if (mAdSetting != null && mAdSetting.getAdWidth() != 0 && mAdSetting.getAdHeight() != 0) {
            // Both branches set the same code id, deep link flag, load type, empty user id and
            // orientation; they differ only in the express view size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(mSourceBean.getPosId())
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(mAdSetting.getAdWidth(), mAdSetting.getAdHeight())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setUserID("")//用户id
                    .setOrientation(orientation)//期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mSourceBean.getPosId())
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setUserID("")//用户id
                    .setOrientation(orientation)//期望视频的播放方向
                    .build();
        }


        // The result arrives later in this listener, after loadAd has already returned.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onError--> " + "code: " + code + " msg: " + message);
                //上报错误
                TheoneEvent adError = new TheoneEvent();
                adError.putAll(mBaseTheoneEvent);
                // Failures are logged under the same adRequest event name and are told apart by
                // status_error instead of status.
                adError.putEnum("status_error", code + "," + message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", adError);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, message);
                }
            }

            // The caching callbacks only log. The loaded notification comes from
            // onRewardVideoAdLoad and does not wait for caching.
            @Override
            public void onRewardVideoCached() {
                LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onRewardVideoCached-->");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd item) {
                LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onRewardVideoCached-->");

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onRewardVideoAdLoad -->");
                // The ad is stored before the request id lookup, so it stays available even if
                // that lookup throws.
                rewardVideoAd = ad;
                // If the extra info is null or request_id is not a String, the exception is
                // swallowed and events go out without a request id.
                try {
                    String requestId = (String) rewardVideoAd.getMediaExtraInfo().get("request_id");
                    LogUtils.showLogE("TorriVioSDK", "onRdVideoVrLoad---> request_id: " + requestId);
                    // The request id is put on the shared event, so later exposure, click and
                    // close events carry it too.
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception e) {
                }
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                //设置广告交互监听
                rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                // Listeners are told the ad is loaded only after the interaction listener has been
                // attached.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

        });
    }

    /**
     * showAd()  广告展示
     */
    @Override
    public void showAd(Activity context, ViewGroup container) {
        super.showAd(context, container);
        // A null, finishing or destroyed activity cannot host the video, so the method returns
        // without playing.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(context);
        }
    }


    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Only the reference is cleared, so a later showAd plays nothing until another load
        // succeeds.
        rewardVideoAd = null;

    }

    @Override
    public void requestAd(Activity context) {
        if (context == null) {
            return;
        }
        // Only init runs here; no ad is requested until loadAd is called.
        init(context);
    }

    /**
     * One instance is shared by every loaded ad. Each callback logs and forwards to
     * mOnVideoAdListener when one is set.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onAdShow--->");
            // Exposure, click and close each post an analytics event copied from the base event.
            // Completion, error, skip and reward events do not post one.
            TheoneEvent adExposure = new TheoneEvent();
            adExposure.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", adExposure);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onAdClick--->");
            TheoneEvent adClick = new TheoneEvent();
            adClick.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", adClick);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClick();
            }
        }

        @Override
        public void onAdClose() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onAdClose--->");
            TheoneEvent adClose = new TheoneEvent();
            adClose.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", adClose);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onVideoComplete--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onVideoError--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoError();
            }
        }

        // This callback is left empty, and the reward result reaches the listener through
        // onRewardArrived instead.
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }


        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onRewardVerify--->");
            if (mOnVideoAdListener != null) {
                // Only the validity flag is forwarded; the reward type and the extra info bundle
                // are not passed on.
                mOnVideoAdListener.onRewardVerify(isRewardValid);
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.LogD("TorriVioSDK", "csj loadRewardVideoAd onSkippedVideo--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onSkippedVideo();
            }
        }
    };
}
