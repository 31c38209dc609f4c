/*
 * Loads one native feed ad through the ad SDK, reports request, success, error, click and exposure
 * events to analytics, and hands render data plus the caller's custom view to a listener for
 * drawing. requestAd only runs init; loadAd builds the ad slot and keeps the first returned ad in
 * feedAd, which showAd, registerInteraction and destroy all read. showAd does nothing useful
 * before a successful load, since it returns early while feedAd is null. The base analytics event,
 * listeners and ad settings are shared with the base class.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.entity.AdImage;
import com.torrivio.sdk.data.entity.NativeCustomAdInfo;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.ArrayList;
import java.util.List;

public class CustomNativeAd  extends BaseAd<CustomNativeAd>{

    /**
     * Holds the first ad of the last successful load; stays null until onFeedAdLoad runs, and
     * showAd and destroy act on it.
     */
    public TTFeedAd feedAd;

    @Override
    public void requestAd(Activity activity) {
        if (activity == null) {
            return;
        }
        init(activity);
    }

    @Override
    public void loadAd(Activity activity) {
        // Stops before any analytics or network request when the base class reports no request is
        // needed; a missing custom view also aborts, because showAd renders into it.
        if (!isNeedRequestAd()) {
            return;
        }
        if (mAdSetting == null || mAdSetting.getCustomView() == null) {
            LogUtils.LogE("TorriVioSDK", "csj requestAd AdSetting is null");
            return;
        }
        // These keys go into the shared base event, so every later request, click and exposure
        // event for this ad carries them.
        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "cardcustom");
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);
        // Asks for a single ad with a 640 by 320 accepted image size and deep-link support.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mSourceBean.getPosId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.LogD("TorriVioSDK", "csj loadFeedAd onError---> code: " + code + " msg：" + message);
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                // Failures are logged under the same adRequest event name as requests, told apart
                // by status_error holding "code,message".
                event.putEnum("status_error", code + "," + message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.LogD("TorriVioSDK", "csj loadFeedAd onFeedAdLoad--->");
                // An empty or null list is reported as a failure, through the same path as onError.
                if (ads == null || ads.isEmpty()) {
                    onError(-1, "list is empty");
                    return;
                }
                // Only the first ad is kept even if the list holds more.
                feedAd = ads.get(0);
                // Reading request_id is best-effort: any exception, such as a null extra map or a
                // non-String value failing the cast, is swallowed so the load still counts as a
                // success.
                try {
                    String requestId = (String) feedAd.getMediaExtraInfo().get("request_id");
                    LogUtils.showLogE("TorriVioSDK", "onVfListLoad---> request_id: " + requestId);
                    // Stored on the shared base event so later click and exposure events carry the
                    // request id.
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception ignored) {
                }
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                event.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        // The base showAd runs first, even when no ad has been loaded.
        super.showAd(activity, container);
        if (feedAd == null){
            return;
        }

        // Interaction is registered before the render data is built, so clicks and exposures on
        // the custom view are tracked for this ad.
        registerInteraction();

        //构建渲染数据
        NativeCustomAdInfo nativeCustomAdInfo = new NativeCustomAdInfo();
        nativeCustomAdInfo.setTitle(feedAd.getTitle());
        nativeCustomAdInfo.setIconUrl(feedAd.getIcon().getImageUrl());
        nativeCustomAdInfo.setDescriptionText(feedAd.getDescription());
        nativeCustomAdInfo.setInteractionType(mapInteractionType(feedAd.getInteractionType()));
        nativeCustomAdInfo.setMaterialType(mapImageMode(feedAd.getImageMode()));
        // A failure reading the logo is only logged; the logo stays unset and rendering continues.
        try {
            nativeCustomAdInfo.setAdLogo(feedAd.getAdLogo());
        } catch (Exception e) {
            LogUtils.showLogE("TorriVioSDK", e.getMessage());
        }
        // With no image list the render data gets no images; otherwise each image is copied with
        // its width, height and URL.
        if (feedAd.getImageList() != null) {
            List<AdImage> adImages = new ArrayList<>();
            for (TTImage ttImage : feedAd.getImageList()){
                adImages.add(new AdImage(ttImage.getWidth(), ttImage.getHeight(), ttImage.getImageUrl()));
            }
            nativeCustomAdInfo.setAdImageList(adImages);
        }
        //CSJView 如果是视频广告，代表视频控件
        if (feedAd.getImageMode() == 5){
            View mediaView = feedAd.getAdView();
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            ViewGroup mediaViewParent = mAdSetting.getAdMediaView();
            if (mediaViewParent != null && mediaView != null) {
                // Clears the container so only this ad's view remains in it.
                mediaViewParent.removeAllViews();
                mediaViewParent.addView(mediaView);
            }
        }

        // The custom view is likewise detached before being passed on, so the listener can attach
        // it to its own container.
        View customView = mAdSetting.getCustomView();
        if (customView != null && customView.getParent() != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        // Without a custom-ad listener the render data is built but nothing is drawn.
        if (mOnNativeCustomAdListener != null) {
            mOnNativeCustomAdListener.onRenderView(customView, nativeCustomAdInfo);
        }
    }

    @Override
    public void destroy() {
        // Releases the loaded ad; the feedAd field itself keeps its reference.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    /**
     * 注册交互
     */
    public final void registerInteraction() {
        if (feedAd == null) {
            return;
        }
        // The click-view list decides which child views count as clicks; the third argument is
        // passed as null.
        feedAd.registerViewForInteraction(mAdSetting.getCustomView(), mAdSetting.getClickViewList(), null, new TTNativeAd.AdInteractionListener() {
            /**
             * 点击
             */
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                LogUtils.LogD("TorriVioSDK", "csj registerViewForInteraction onAdClicked--->");
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
                if (mOnNativeCustomAdListener != null) {
                    mOnNativeCustomAdListener.onAdClick();
                }
            }

            /**
             * 创意点击
             */
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                // Creative clicks are reported exactly like ordinary clicks, as adClick with the
                // same listener call.
                LogUtils.LogD("TorriVioSDK", "csj registerViewForInteraction onAdCreativeClick--->");
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
                if (mOnNativeCustomAdListener != null) {
                    mOnNativeCustomAdListener.onAdClick();
                }
            }

            /**
             * 展示
             */
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // Exposure is counted here, when the SDK reports the ad as shown, not when showAd
                // is called.
                LogUtils.LogD("TorriVioSDK", "csj registerViewForInteraction onAdShow--->");
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);
                if (mOnNativeCustomAdListener != null) {
                    mOnNativeCustomAdListener.onAdShow();
                }
            }
        });
    }

    /**
     * 对应csj的广告类型
     */
    public final int mapInteractionType(int interactionType) {
        // Maps the SDK interaction type to this library's code: 4 gives 1, 2 or 3 give 2, any
        // other value gives 0.
        switch (interactionType) {
            case 4:
                return 1;
            case 2:
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * 对应csj的素材类型
     */
    public final int mapImageMode(int imageMode) {
        // Only image mode 5 maps to 1; every other mode, unknown ones included, maps to 2.
        switch (imageMode) {
            case 5:
                return 1;
            default:
                return 2;
        }
    }
}
