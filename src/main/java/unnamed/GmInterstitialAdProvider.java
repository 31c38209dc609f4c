/*
 * Loads and shows a mediated full-screen interstitial ad, and reports each stage as an analytics
 * event. requestAd creates the ad object and logs a "request" event. It then loads at once if the
 * mediation config is ready, or registers configCallback so that loading starts when the config
 * arrives. Load results go to "adRequest" events and to mBaseOnAdRequestListener. showAd attaches
 * adListener, which turns show, click, close, reward and video callbacks into events and listener
 * calls. destroy unregisters the callback and releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

public class GmInterstitialAdProvider extends AppInitSourceAdLoad<GmInterstitialAdProvider> {
    /**
     * Null until requestAd builds it; requestAd replaces it with a new object on every request
     * that passes its checks.
     */
    public GMInterstitialFullAd interstitialAd;
    /**
     * Built once in the constructor, so requestAd registers the same instance that destroy later
     * unregisters.
     */
    public GMSettingConfigCallback configCallback;
    
    public GmInterstitialAdProvider() {
        configCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                LogUtils.showLogE("TorriVioSDK", "load ad 在 config 回调中加载广告--------->");
                // Reached only when requestAd found the mediation config not yet loaded; by then
                // requestAd has already created interstitialAd.
                loadInterstitialAd();
            }
        };
    }

    /**
     * Requires interstitialAd to be set by requestAd first, because it calls loadAd on that object
     * with no null check.
     */
    public final void loadInterstitialAd() {
        // Without mAdSetting the slot uses download type 1, image size 0 x 0 and orientation 1.
        int downloadType = mAdSetting != null ? mAdSetting.getDownloadType() : 1;
        // The cast truncates a fractional size, so a width of 320.7 becomes 320.
        int width = mAdSetting != null ? (int) mAdSetting.getAdWidth() : 0;
        int height = mAdSetting != null ? (int) mAdSetting.getAdHeight() : 0;
        int orientation = 1;
        // Orientation changes from the default only when the setting asks for landscape.
        if (mAdSetting != null && mAdSetting.isShowLandScape()) {
            orientation = 2;
        }
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setMuted(true)
                .setDownloadType(downloadType)
                .setUserID("user") //用户id
                .setOrientation(orientation) //期望视频的播放方向：2 横屏，1 竖屏
                .setImageAdSize(width, height)
                .setVolume(0.5f)  //设置初始音量
                .build();
        // The outcome arrives later through this callback, not as a return value.
        interstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen --->");
                TheoneEvent theoneEvent = new TheoneEvent();
                // The base event is copied so that the status key stays out of the shared
                // mBaseTheoneEvent that later events reuse.
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null)
                    mBaseOnAdRequestListener.onAdLoaded();
            }

            @Override
            public void onInterstitialFullCached() {
                // Only logged; showAd checks readiness itself through isReady.
                LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen --->  ");
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                LogUtils.LogD("TorriVioSDK", "csjm  insertfullscreen---> code: " + adError.code + " msg: " + adError.message);
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Code and message are joined with a comma, so code 20001 with message "no fill"
                // is sent as "20001,no fill".
                theoneEvent.putEnum("status_error", adError.code + "," + adError.message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null)
                    mBaseOnAdRequestListener.onAdLoadFail(adError.code, adError.message);
            }
        });
    }

    @Override
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void requestAd(Activity activity) {
        // A null activity ends the request silently, with no event and no listener call.
        if (activity == null) return;
        init(activity);
        // init runs before this check, and when isNeedRequestAd is false the method returns before
        // any ad object or event is created.
        if (!isNeedRequestAd()) return;
        interstitialAd = new GMInterstitialFullAd(activity, mSourceBean.getPosId());
        // Written into the shared base event, so every later event copied from it carries this
        // source and style.
        mBaseTheoneEvent.putEnum("source", "csjm");
        mBaseTheoneEvent.putEnum("style", "insertfullscreen");
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        // The ad object is created above before either branch, because both the direct load and
        // the deferred config callback call loadAd on it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtils.showLogE("TorriVioSDK", "configLoadSuccess--------->");
            loadInterstitialAd();
        } else {
            LogUtils.showLogE("TorriVioSDK", "registerConfigCallback--------->");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        // The superclass call runs even when the activity below turns out to be unusable.
        super.showAd(activity, viewGroup);
        if(null == activity || activity.isFinishing() || activity.isDestroyed()) return;
        try {
            // Nothing is shown until the load has finished. The listener is attached just before
            // showing, so display callbacks reach adListener.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setAdInterstitialFullListener(adListener);
                interstitialAd.showAd(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Translates display callbacks into "adClick", "adClose", "adExposure" and "onAdShowFail"
     * events, and forwards them to the inherited listeners when those are set.
     */
    public GMInterstitialFullAdListener adListener = new GMInterstitialFullAdListener() {
        @Override
        public void onAdLeftApplication() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onAdLeftApplication--->");
        }

        @Override
        public void onAdOpened() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onAdOpened--->");
        }

        @Override
        public void onInterstitialFullClick() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onInterstitialFullClick---> ");
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            if (interstitialAd != null) {
                // The platform id is turned into a string and parsed back to an int for lookup, so
                // an id of 3 maps to "qq".
                String adPlatform = "" + interstitialAd.getAdNetworkPlatformId();
                String adPlatformName = PlatformNames.getPlatformName(Integer.parseInt(adPlatform));
                // An unknown id maps to an empty name, and then the three platform keys are left
                // out of the click event.
                if (!TextUtils.isEmpty(adPlatformName)) {
                    theoneEvent.putEnum("gmAdPlatform", adPlatformName);
                    theoneEvent.putEnum("gmAdPfCode", interstitialAd.getAdNetworkRitId());
                    theoneEvent.putEnum("gmAdPfPrice", interstitialAd.getPreEcpm());
                }
            }

            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
            if (mOnAdEventListener != null)
                mOnAdEventListener.onAdClick();
        }

        @Override
        public void onInterstitialFullClosed() {
            LogUtils.LogD("TorriVioSDK", "insertfullscreen onInterstitialFullClosed --->");
            TheoneEvent  theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
            if (mOnVideoAdListener != null)
                mOnVideoAdListener.onAdClose();
        }

        @Override
        public void onInterstitialFullShow() {
            LogUtils.LogD("TorriVioSDK", "csjm  insertfullscreen  onInterstitialFullShow--->");
            TheoneEvent  theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            if (interstitialAd != null) {
                String adPlatform = "" + interstitialAd.getAdNetworkPlatformId();
                String adPlatformName = PlatformNames.getPlatformName(Integer.parseInt(adPlatform));
                if (!TextUtils.isEmpty(adPlatformName)) {
                    LogUtils.LogE("TorriVioSDK","csjm loadSplashAd onAdShow --->gmAdPfCode:" + interstitialAd.getAdNetworkRitId());
                    // The shown ad's platform, network id and price are kept in inherited fields
                    // as well as in the exposure event.
                    gmPlatform = adPlatformName;
                    gmPosId = interstitialAd.getAdNetworkRitId();
                    gmPreEcpm = interstitialAd.getPreEcpm();
                    theoneEvent.putEnum("gmAdPlatform", gmPlatform);
                    theoneEvent.putEnum("gmAdPfCode", gmPosId);
                    theoneEvent.putEnum("gmAdPfPrice", gmPreEcpm);
                }
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
            if (mOnVideoAdListener != null) mOnVideoAdListener.onAdShow();
        }

        @Override
        public void onInterstitialFullShowFail(@NonNull AdError adError) {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onInterstitialFullShowFail---> ");
            TheoneEvent  theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            // Error keys are added only when an error object is present; the event is sent either
            // way.
            if (adError != null) {
                theoneEvent.putEnum("errorMsg", adError.message);
                theoneEvent.putEnum("errorCode", adError.code + "");
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "onAdShowFail", theoneEvent);
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onRewardVerify--->");
            if (mOnVideoAdListener != null) {
                // Without a reward item, the listener is told the reward was not verified.
                boolean rewardVerify = false;
                if (rewardItem != null)
                    rewardVerify = rewardItem.rewardVerify();
                mOnVideoAdListener.onRewardVerify(rewardVerify);
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onSkippedVideo--->");
            if (mOnVideoAdListener != null)
                mOnVideoAdListener.onSkippedVideo();
        }

        @Override
        public void onVideoComplete() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onVideoComplete--->");

            if (mOnVideoAdListener != null)
                mOnVideoAdListener.onVideoComplete();
        }

        @Override
        public void onVideoError() {
            LogUtils.LogD("TorriVioSDK", "csjm insertfullscreen onVideoError--->");
            if (mOnVideoAdListener != null)
                mOnVideoAdListener.onVideoError();
        }
    };
}
