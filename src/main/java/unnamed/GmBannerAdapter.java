/*
 * Loads a banner ad through the mediation SDK, shows it in a caller's container and reports its
 * lifecycle to the analytics agent. requestAd creates bannerAd with the listener attached and logs
 * an adRequest event. It then loads at once if the SDK's config is ready; otherwise it registers
 * configCallback, which calls loadBannerAd later. loadBannerAd reports the load result to
 * mBaseOnAdRequestListener, and showAd puts the loaded banner view into the container. Listener
 * events each send an analytics event built from the shared mBaseTheoneEvent and are forwarded to
 * mOnAdEventListener. loadBannerAd dereferences bannerAd, so requestAd must run first.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

public class GmBannerAdapter extends AppInitSourceAdLoad<GmBannerAdapter> {
    public ViewGroup container;
    public GMBannerAd bannerAd;
    /**
     * Registered only when the config was not ready at request time; it then starts the load.
     * destroy unregisters it.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtils.showLogE("TorriVioSDK", "load ad 在 config 回调中加载广告--------->");
            loadBannerAd();
        }
    };
    /**
     * Each callback copies mBaseTheoneEvent into a fresh event, so per-event fields never leak
     * into the shared base event.
     */
    public GMBannerAdListener bannerAdListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            LogUtils.LogD("TorriVioSDK", "csjm bannner onAdOpened---> ");
        }

        @Override
        public void onAdClosed() {
            LogUtils.LogD("TorriVioSDK", "csjm banner onAdClosed---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);
            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdClose();
            }
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClicked() {
            LogUtils.LogD("TorriVioSDK", "csjm banner onAdClick---> ");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            // Platform fields are added only when the network platform id maps to a non-empty
            // name; otherwise the click is reported with base fields alone.
            if (bannerAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(bannerAd.getAdNetworkPlatformId()))) {
                event.putEnum("gmAdPlatform", PlatformNames.getPlatformName(bannerAd.getAdNetworkPlatformId()));
                event.putEnum("gmAdPfCode", bannerAd.getAdNetworkRitId());
                event.putEnum("gmAdPfPrice", bannerAd.getPreEcpm());
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdClick();
            }
        }

        @Override
        public void onAdShow() {
            LogUtils.LogD("TorriVioSDK", "csjm banner onAdShow--->");
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            if (bannerAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(bannerAd.getAdNetworkPlatformId()))) {
                LogUtils.LogE("TorriVioSDK", "csjm loadSplashAd onAdShow --->gmAdPfCode:" + bannerAd.getAdNetworkRitId());
                // Besides tagging the event, the winning platform, slot id and pre-ECPM are kept
                // in the inherited gm fields.
                gmPlatform = PlatformNames.getPlatformName(bannerAd.getAdNetworkPlatformId());
                gmPosId = bannerAd.getAdNetworkRitId();
                gmPreEcpm = bannerAd.getPreEcpm();
                event.putEnum("gmAdPlatform", gmPlatform);
                event.putEnum("gmAdPfCode", gmPosId);
                event.putEnum("gmAdPfPrice", gmPreEcpm);
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);
            if (mOnAdEventListener != null) {
                mOnAdEventListener.onAdShow();
            }
        }

        // A show failure is only sent to analytics; mOnAdEventListener is not told. A null error
        // gives an event with no error fields.
        @Override
        public void onAdShowFail(AdError error) {
            TheoneEvent event = new TheoneEvent();
            event.putAll(mBaseTheoneEvent);
            if (error != null) {
                event.putEnum("errorMsg", error.message);
                event.putEnum("errorCode", error.code + "");
            }
            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "onAdShowFail", event);
        }
    };

    @Override
    public void requestAd(Activity activity) {
        // A null activity returns before init, so nothing is set up or logged.
        if (activity == null) {
            return;
        }
        init(activity);
        if (!isNeedRequestAd()) {
            return;
        }
        // Written into the shared base event, so every later click, show and close event carries
        // source and style.
        mBaseTheoneEvent.putEnum("source", "csjm");
        mBaseTheoneEvent.putEnum("style", "banner");
        // Built before either load path, because loadBannerAd, whether called now or from
        // configCallback, uses this instance.
        bannerAd = new GMBannerAd(activity, mSourceBean.getPosId());
        bannerAd.setAdBannerListener(bannerAdListener);
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);
        if (GMMediationAdSdk.configLoadSuccess()) {
            //配置信息可用，直接请求广告
            LogUtils.showLogE("TorriVioSDK", "configLoadSuccess--->");
            loadBannerAd();
        } else {
            //配置信息不可用，注册Config回调，等待回调成功后再请求广告
            LogUtils.showLogE("TorriVioSDK", "registerConfigCallback--->");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadBannerAd() {
        // Without mAdSetting the size is 0 by 0 and the download type is 1. The refresh interval
        // falls back to 30 when there is no setting or it is 0; for example, 0 gives 30 and 45
        // stays 45.
        int width = mAdSetting != null ? (int) mAdSetting.getAdWidth() : 0;
        int height = mAdSetting != null ? (int) mAdSetting.getAdHeight() : 0;
        int downloadType = mAdSetting != null ? mAdSetting.getDownloadType() : 1;
        int interval = mAdSetting == null || mAdSetting.getBannerInterval() == 0 ? 30 : mAdSetting.getBannerInterval();
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, height)
                .setDownloadType(downloadType)
                .setAllowShowCloseBtn(true) //是否允许bannerAd自定义关闭点。
                .setRefreshTime(interval) //设置轮播时间
                .build();
        // The load result goes only to mBaseOnAdRequestListener; no analytics event is sent here.
        bannerAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtils.LogD("TorriVioSDK", "csjm banner onAdFailedToLoad---> code: " + adError.code + " msg: " + adError.message);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(adError.code, adError.message);
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtils.LogD("TorriVioSDK", "csjm banner onAdLoaded--->");
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }
        });
    }


    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        super.showAd(activity, adContainer);
        //如果有Banner广告，获取
        container = adContainer;
        // The container is stored before this check, so it is kept even when no ad was requested.
        if (bannerAd == null) {
            return;
        }

        View bannerView = bannerAd.getBannerView();

        if (bannerView == null) {
            return;
        }
        // Clearing first leaves the banner as the container's only child on repeated showAd calls.
        container.removeAllViews();
        container.addView(bannerView);
    }

    @Override
    public void destroy() {
        // Called even if the callback was never registered.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

}
