/*
 * Wraps one mediated rewarded-video placement, turning its load and playback callbacks into
 * analytics events and calls on the inherited listeners. requestAd sends the request event and
 * creates rewardAd. It then calls loadRewardAd directly, or defers that call to configCallback
 * when the mediation config has not loaded yet. showAd attaches rewardListener just before
 * playback, so show, click, close and reward callbacks only arrive after a show. Every event
 * starts from a copy of mBaseTheoneEvent, so the source and style keys set in requestAd ride along
 * on each one. destroy undoes the config registration and the ad.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

public class RewardVideoAd extends AppInitSourceAdLoad<RewardVideoAd> {

    public GMRewardAd rewardAd;

    /**
     * Registered only by requestAd while the mediation config is still missing; when the config
     * arrives it runs loadRewardAd against the rewardAd that requestAd already created.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtils.showLogE("TorriVioSDK","load ad 在 config 回调中加载广告--------->");
            loadRewardAd();
        }
    };

    /**
     * Attached in showAd, so none of these callbacks fire for an ad that was only loaded; each one
     * reports to analytics, to mOnVideoAdListener, or to mOnAdEventListener in the click case.
     */
    public GMRewardedAdListener rewardListener = new GMRewardedAdListener() {
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            LogUtils.LogD("TorriVioSDK","csjm loadRewardVideoAd onRewardVerify--->");
            // A null rewardItem is reported as an unverified reward, false, not skipped.
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onRewardVerify(rewardItem != null && rewardItem.rewardVerify());
            }
        }

        @Override
        public void onRewardedAdShow() {
            LogUtils.LogD("TorriVioSDK","csjm loadRewardVideoAd onAdShow--->");
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            // Network details are added and cached in the inherited gm fields only when the
            // platform id maps to a non-empty name; otherwise the exposure event is sent without
            // them and the cached values stay as they were.
            if(rewardAd!=null&&!TextUtils.isEmpty(PlatformNames.getPlatformName(rewardAd.getAdNetworkPlatformId()))){
                LogUtils.LogE("TorriVioSDK", "csjm loadSplashAd onAdShow --->gmAdPfCode:" + rewardAd.getAdNetworkRitId());
                gmPlatform = PlatformNames.getPlatformName(rewardAd.getAdNetworkPlatformId());
                gmPosId = rewardAd.getAdNetworkRitId();
                gmPreEcpm = rewardAd.getPreEcpm();
                theoneEvent.putEnum("gmAdPlatform", gmPlatform);
                theoneEvent.putEnum("gmAdPfCode", gmPosId);
                theoneEvent.putEnum("gmAdPfPrice", gmPreEcpm);
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdShow();
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // This path only records an onAdShowFail event; showAd also sends thrown exceptions
            // here with code -1.
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            if (adError != null) {
                theoneEvent.putEnum("errorMsg", adError.message);
                theoneEvent.putEnum("errorCode", adError.code + "");
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "onAdShowFail", theoneEvent);
        }

        @Override
        public void onRewardClick() {
            LogUtils.LogD("TorriVioSDK","csjm onRewardClick ---> ");
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            // Same platform check as on show, but the values go straight into the event and the
            // cached gm fields are left untouched.
            if(rewardAd!=null&&!TextUtils.isEmpty(PlatformNames.getPlatformName(rewardAd.getAdNetworkPlatformId()))){
                theoneEvent.putEnum("gmAdPlatform", PlatformNames.getPlatformName(rewardAd.getAdNetworkPlatformId()));
                theoneEvent.putEnum("gmAdPfCode", rewardAd.getAdNetworkRitId());
                theoneEvent.putEnum("gmAdPfPrice", rewardAd.getPreEcpm());
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
            // Clicks go to mOnAdEventListener, not to the video listener that the other callbacks
            // use.
            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdClick();
            }
        }

        @Override
        public void onRewardedAdClosed() {
            LogUtils.LogD("TorriVioSDK","csjm onRewardedAdClosed --->");
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(),"adClose", theoneEvent);
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK","csjm loadRewardVideoAd onVideoComplete--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            LogUtils.LogD("TorriVioSDK","csjm loadRewardVideoAd onVideoError--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoError();
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.LogD("TorriVioSDK","csjm loadRewardVideoAd onSkippedVideo--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onSkippedVideo();
            }
        }
    };

    @Override
    public void requestAd(Activity activity) {
        // A null activity ends the request with no event and no listener call.
        if (activity == null) {
            return;
        }
        init(activity);
        // The base class decides after init whether a request is needed; on false nothing is
        // logged or loaded.
        if (!isNeedRequestAd()) {
            return;
        }
        // Written into the shared base event, so every later event copied from it carries source
        // csjm and style rewarded.
        mBaseTheoneEvent.putEnum("source", "csjm");
        mBaseTheoneEvent.putEnum("style", "rewarded");
        // A copy gets the status key, so status request never leaks into the base event that later
        // events reuse.
        TheoneEvent theOneEvent=new TheoneEvent();
        theOneEvent.putAll(mBaseTheoneEvent);
        theOneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity,"adRequest",theOneEvent);
        // rewardAd must exist before loadRewardAd runs, both on the direct path and on the
        // deferred configCallback path.
        rewardAd = new GMRewardAd(activity, mSourceBean.getPosId());
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardAd();
        } else {
            LogUtils.showLogE("TorriVioSDK","registerConfigCallback--------->");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        super.showAd(activity, viewGroup);
        // Playback is attempted only on a live activity; a finishing or destroyed one is ignored
        // without any failure event.
        if (activity != null && !activity.isFinishing()&&!activity.isDestroyed()) {
            try {
                if (rewardAd != null) {
                    //设置激励视频广告的展示监听回调
                    rewardAd.setRewardAdListener(rewardListener);
                    rewardAd.showRewardAd(activity);
                }
            } catch (Exception e) {
                // A show that throws is reported like a show failure from the SDK.
                rewardListener.onRewardedAdShowFail(new AdError(-1, e.getMessage()));
            }
        }
    }

    /**
     * Builds the slot from mAdSetting and starts the load on rewardAd, reporting the outcome as an
     * adRequest event with status success or status_error. It expects rewardAd to have been set by
     * requestAd.
     */
    public final void loadRewardAd() {
        // 1 = portrait, 2 = landscape
        int gmAdOrientation = 1;
        // Download type 1 and portrait are used when mAdSetting is null; for example, a setting
        // with isShowLandScape true changes the orientation from 1 to 2.
        int downloadType = 1;
        if (mAdSetting != null) {
            downloadType = mAdSetting.getDownloadType();
        }
        if(mAdSetting!=null&&mAdSetting.isShowLandScape()){
            gmAdOrientation = 2;
        }
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("user") //用户id
                .setUseSurfaceView(true)
                .setMuted(true) //静音设置
                .setDownloadType(downloadType)  //下载类型
                .setOrientation(gmAdOrientation) //设置期望视频的播放方向
                .build();
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                LogUtils.LogD("TorriVioSDK","csjm onRewardVideoAdLoad--->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Success and failure share the adRequest event name with the initial request and
                // are told apart by the status or status_error key.
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(),"adRequest",theoneEvent);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Caching is only logged; onAdLoaded has already fired on load, before the video
                // is cached.
                LogUtils.LogD("TorriVioSDK","csjm onRewardVideoCached--->");
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                LogUtils.LogD("TorriVioSDK","csjm onRewardVideoLoadFail---> code: " + adError.code + " msg: " + adError.message);
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Code and message are joined with a comma, so code 3 with message timeout is sent
                // as 3,timeout.
                theoneEvent.putEnum("status_error", adError.code+","+adError.message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(),"adRequest",theoneEvent);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(adError.code, adError.message);
                }
            }
        });

    }

    @Override
    public void destroy() {
        // Removing the config callback stops a config that arrives later from starting a load on
        // the destroyed ad.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }
}
