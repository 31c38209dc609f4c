/*
 * Loads and shows a full-screen video ad through a mediation SDK, reporting each stage to an
 * analytics agent and forwarding results to listeners inherited from the base class. requestAd
 * runs init, checks isNeedRequestAd, creates the ad for the source's position id, tags the shared
 * base event with source and style, and sends a request event. It then loads at once if the SDK
 * config is ready, or registers configCallback to load when it arrives. showAd attaches
 * fullVideoListener and shows the ad, whose callbacks send exposure, click and close events and
 * forward them to mOnVideoAdListener. destroy unregisters the config callback and destroys the ad.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

public class FullVideoAdProvider extends AppInitSourceAdLoad<FullVideoAdProvider> {
    /**
     * Replaced by a new instance on each requestAd that passes isNeedRequestAd; loadAd, the
     * listener callbacks and destroy all read it.
     */
    public GMFullVideoAd fullVideoAd;

    /**
     * 配置回调接口
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtils.showLogE("TorriVioSDK", "load ad 在 config 回调中加载广告--------->");
            loadAd();
        }
    };

    /**
     * 全屏视频广告加载
     */
    public final void loadAd() {

        // Without settings the download type defaults to 1.
        int downloadType = mAdSetting != null ? mAdSetting.getDownloadType() : 1;

        // Orientation is 2 only when settings exist and request landscape, otherwise 1; for
        // example a null mAdSetting gives downloadType 1 and orientation 1.
        int orientation = mAdSetting != null && mAdSetting.isShowLandScape() ? 2 : 1;

        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user")
                .setMuted(true)
                .setDownloadType(downloadType)
                .setOrientation(orientation)
                .build();

        // Relies on fullVideoAd having been created by requestAd before this runs.
        fullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoCached() {
                LogUtils.LogD("TorriVioSDK", "csjm onRewardVideoCached --->  ");
            }

            @Override
            public void onFullVideoAdLoad() {
                LogUtils.LogD("TorriVioSDK", "csjm onRewardVideoAdLoad --->");

                /**
                 * ============================== 埋点 ==============================
                 */
                TheoneEvent theoneEvent = new TheoneEvent();
                // Each event copies the base event, so per-event keys such as status stay out of
                // mBaseTheoneEvent.
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);


                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                LogUtils.LogD("TorriVioSDK", "csjm  onFullVideoLoadFail---> code: " + error.code + " msg: " + error.message);
                /**
                 * ============================== 埋点 ==============================
                 */
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Failures use the status_error key holding the code and message joined by a
                // comma, instead of the status key used on success.
                theoneEvent.putEnum("status_error", error.code + "," + error.message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);

                // The request listener is optional, so both outcomes are reported only when one is
                // set.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(error.code, error.message);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // 取消配置回调接口
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        // The ad is destroyed only if requestAd got far enough to create it.
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
    }

    /**
     * 广告事件监听类
     */
    public GMFullVideoAdListener fullVideoListener = new GMFullVideoAdListener() {

        @Override
        public void onFullVideoAdShow() {
            LogUtils.LogD("TorriVioSDK", "csjm  onFullVideoAdShow--->");

            /**
             * ============================== 埋点 ==============================
             */
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);

            // Platform details are added only when the platform id maps to a non-empty name;
            // otherwise the exposure event carries just the base fields.
            if (fullVideoAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(fullVideoAd.getAdNetworkPlatformId()))) {

                LogUtils.LogE("TorriVioSDK", "csjm loadSplashAd onAdShow --->gmAdPfCode:" + fullVideoAd.getAdNetworkRitId());

                // Show keeps platform, position id and price in the inherited fields, while the
                // click callback reads them afresh from the ad and only puts them on its event.
                gmPlatform = PlatformNames.getPlatformName(fullVideoAd.getAdNetworkPlatformId());
                gmPosId = fullVideoAd.getAdNetworkRitId();
                gmPreEcpm = fullVideoAd.getPreEcpm();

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
        public void onFullVideoAdClick() {
            LogUtils.LogD("TorriVioSDK", "csjm onFullVideoAdClick ---> ");

            /**
             * ============================== 埋点 ==============================
			 */
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            if (fullVideoAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(fullVideoAd.getAdNetworkPlatformId()))) {
                theoneEvent.putEnum("gmAdPlatform", PlatformNames.getPlatformName(fullVideoAd.getAdNetworkPlatformId()));
                theoneEvent.putEnum("gmAdPfCode", fullVideoAd.getAdNetworkRitId());
                theoneEvent.putEnum("gmAdPfPrice", fullVideoAd.getPreEcpm());
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);


            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClick();
            }
        }

        @Override
        public void onFullVideoAdClosed() {
            LogUtils.LogD("TorriVioSDK", "csjm onFullVideoAdClosed --->");
            /**
             * ============================== 埋点 ==============================
             */
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            // The close event carries only the base fields.
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);

            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onAdClose();
            }

        }

        // Completion, playback error and skip are forwarded to the listener without any analytics
        // event.
        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK", "csjm fullscreen onVideoComplete--->");

            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoComplete();
            }

        }

        @Override
        public void onVideoError() {
            LogUtils.LogD("TorriVioSDK", "csjm fullscreen onVideoError--->");

            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onVideoError();
            }

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            LogUtils.LogD("TorriVioSDK", "csjm fullscreen onRewardVerify--->");

            if (mOnVideoAdListener != null) {

                // The result is true only for a non-null item whose rewardVerify is true; a null
                // item reports false.
                boolean result = false;

                if (rewardItem != null && rewardItem.rewardVerify()) {
                    result = true;
                }

                mOnVideoAdListener.onRewardVerify(result);
            }

        }

        @Override
        public void onSkippedVideo() {
            LogUtils.LogD("TorriVioSDK", "csjm fullscreen onSkippedVideo--->");
            if (mOnVideoAdListener != null) {
                mOnVideoAdListener.onSkippedVideo();
            }
        }

        @Override
        public void onFullVideoAdShowFail(AdError error) {

            /**
             * ============================== 埋点 ==============================
             */
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            // A show failure only sends an analytics event, with error fields when an error is
            // given; mOnVideoAdListener is not called.
            if (error != null) {
                theoneEvent.putEnum("errorMsg", error.message);
                theoneEvent.putEnum("errorCode", error.code + "");
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "onAdShowFail", theoneEvent);

        }
    };

    @Override
    public void requestAd(Activity activity) {

        // A null activity returns before init, so nothing is requested or logged.
        if (activity == null) return;

        init(activity);

        // init has already run even when this check stops the request.
        if (!isNeedRequestAd()) return;

        fullVideoAd = new GMFullVideoAd(activity, mSourceBean.getPosId());
        // Set on the shared base event, so every later event that copies it carries source and
        // style.
        mBaseTheoneEvent.putEnum("source", "csjm");
        mBaseTheoneEvent.putEnum("style", "fullpage");
        /**
         * ============================== 埋点 ==============================
         */
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        // Sent before loading starts; the outcome follows as a second adRequest event from the
        // load callback.
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);


        // Loads immediately when the SDK config is ready, otherwise defers the load to
        // configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtils.showLogE("TorriVioSDK", "configLoadSuccess--------->");
            loadAd();
        } else {
            LogUtils.showLogE("TorriVioSDK", "registerConfigCallback--------->");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }

    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        // The superclass call runs even when the activity turns out unusable below.
        super.showAd(activity, viewGroup);
        // A finishing or destroyed activity is not used to show the ad.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        try {
            if (fullVideoAd != null) {
                // The event listener is attached just before showing, so show, click and reward
                // callbacks start only after showAd.
                fullVideoAd.setFullVideoAdListener(fullVideoListener);
                fullVideoAd.showFullAd(activity);
            }
        } catch (Exception e) {
        }
    }

}
