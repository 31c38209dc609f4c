/*
 * Requests one self-rendered native ad through the unified native loader, and on show binds it to
 * a caller-supplied custom view wrapped in a new container. requestAd needs a custom view in the
 * ad setting; it tags the shared base event and starts the load with unifiedListener. onADLoaded
 * keeps the first returned ad in nativeAdData and attaches eventListener. showAd copies the ad's
 * title, icon, description, material type and images into a NativeCustomAdInfo, binds the
 * container and click views, and binds a MediaView for video material. It then hands the container
 * and info to the native custom listener for rendering.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.entity.AdImage;
import com.torrivio.sdk.data.entity.NativeCustomAdInfo;
import com.torrivio.sdk.utils.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通 自渲染原生广告
 */
public class NativeAd extends GdtSourceAdLoad<NativeAd> {

    /**
     * Set by onADLoaded from the first loaded ad and released by destroy. showAd dereferences it
     * directly, so showAd must be called only after onADLoaded has stored an ad.
     */
    public NativeUnifiedADData nativeAdData;
    /**
     * Created anew on every showAd that has a media container, but bound to the ad only for video
     * material.
     */
    public MediaView mediaView;

    @Override
    public void destroy() {
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public void requestAd(Activity activity) {
        init(activity);
        if (activity == null) {
            return;
        }
        // The base class decides whether a request is due; when it is not, nothing is logged or
        // sent.
        if (!isNeedRequestAd()) {
            return;
        }
        // Without a custom view there is nothing to render into, so the request is dropped with an
        // error log and no failure callback.
        if (mAdSetting == null || mAdSetting.getCustomView() == null) {
            LogUtils.showLogE("TorriVioSDK", "gdt requestAd adSetting is null---> ");
            return;
        }
        // Written into the shared base event, so every later analytics event for this ad carries
        // these keys.
        mBaseTheoneEvent.putEnum("source", "qq");
        mBaseTheoneEvent.putEnum("style", "cardcustom");
        {
            //请求广告事件
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            theoneEvent.putEnum("status", "request");
            TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        }
        // The loader is built on the Application context, not the activity, and its results arrive
        // in unifiedListener.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity.getApplication(),
                mSourceBean.getPosId(),
                unifiedListener);
        // Exactly one ad is requested, and onADLoaded keeps only the first item of the result.
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        super.showAd(activity, viewGroup);
        if (activity == null) {
            return;
        }
        // showAd relies on the setting checked in requestAd. The custom view is detached from any
        // earlier parent because a View can have only one parent and addView would throw
        // otherwise. This matters when showAd runs again with the same view.
        View customView = mAdSetting.getCustomView();
        if (customView != null && customView.getParent() != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        // A new container wraps the custom view on each show. It is also added to the click views,
        // so taps anywhere on it count as ad clicks.
        NativeAdContainer container = new NativeAdContainer(activity);
        container.addView(customView);
        NativeCustomAdInfo nativeCustomAdInfo = new NativeCustomAdInfo();
        nativeCustomAdInfo.setTitle(nativeAdData.getTitle());
        nativeCustomAdInfo.setIconUrl(nativeAdData.getIconUrl());
        nativeCustomAdInfo.setDescriptionText(nativeAdData.getDesc());
        // The interaction type is always 0 here; the material type comes from convertMaterialType.
        nativeCustomAdInfo.setInteractionType(0);
        nativeCustomAdInfo.setMaterialType(convertMaterialType(nativeAdData.getAdPatternType()));
        // Logging of the pattern type and image fields is wrapped, so an exception while reading
        // them cannot stop the show.
        try {
            LogUtils.showLogE("TorriVioSDK", "gdt NativeUnifiedAD onADLoaded---> nativeUnifiedADData.getAdPatternType: "
                    + nativeAdData.getAdPatternType());
            LogUtils.showLogE("TorriVioSDK",
                    "gdt NativeUnifiedAD onADLoaded---> nativeUnifiedADData.getImgList: " + nativeAdData.getImgList() + " nativeUnifiedADData.getImgUrl: " + nativeAdData.getImgUrl());
        } catch (Exception ignored) {
        }
        // Images come from the image list when it has entries, else from the single image URL when
        // it is non-empty, else the list stays empty. For example, a list of three URLs gives
        // three AdImage entries and the single URL is ignored.
        List<AdImage> adImageList = new ArrayList<>();
        if (nativeAdData.getImgList() != null && !nativeAdData.getImgList().isEmpty()) {
            for (String imgUrl : nativeAdData.getImgList()) {
                adImageList.add(new AdImage(imgUrl));
            }
        } else if (!TextUtils.isEmpty(nativeAdData.getImgUrl())) {
            adImageList.add(new AdImage(nativeAdData.getImgUrl()));
        }
        nativeCustomAdInfo.setAdImageList(adImageList);
        LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADLoaded---> nativeCustomAdInfo: " + nativeCustomAdInfo);
        // Views already in the media container are removed, so only the new MediaView remains in
        // it.
        ViewGroup adMediaView = mAdSetting.getAdMediaView();
        if (adMediaView != null) {
            mediaView = new MediaView(activity);
            adMediaView.removeAllViews();
            adMediaView.addView(mediaView);
        }
        // The container is appended to the list the setting returns, so that list itself grows by
        // one entry on each show.
        List<View> clickViews = mAdSetting.getClickViewList();
        clickViews.add(container);
        // Binding the container and click views lets the SDK track exposure and clicks, which come
        // back through eventListener.
        nativeAdData.bindAdToView(activity, container, null, clickViews);
        // 2: 视频素材
        if (nativeAdData.getAdPatternType() == 2 && adMediaView != null) {
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(1).build();
            // mediaView is the one created above for this show's adMediaView; without one, no
            // media view is bound.
            nativeAdData.bindMediaView(mediaView, videoOption, mediaListener);
        }
        // Rendering is left to the native custom listener, which gets the bound container and the
        // collected info; without one the ad is bound but never handed out.
        if (mOnNativeCustomAdListener != null) {
            mOnNativeCustomAdListener.onRenderView(container, nativeCustomAdInfo);
        }
    }

    /**
     * Passed to the loader in requestAd. Success stores the first ad, and a null or empty result
     * is reported as a failure with code -1.
     */
    public NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

        @Override
        public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADDataList) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADLoaded---> posId: " + mSourceBean.getPosId());
            // A null or empty result is reported as a failure, through the same path as onNoAD.
            if (nativeUnifiedADDataList == null || nativeUnifiedADDataList.isEmpty()) {
                onNoAD(new AdError(-1, "list is empty"));
                return;
            }
            {
                //请求成功事件
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
            }
            // Its event listener is attached before onAdLoaded, so exposures and clicks after any
            // later show are reported.
            nativeAdData = nativeUnifiedADDataList.get(0);
            nativeAdData.setNativeAdEventListener(eventListener);
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoaded();
            }

        }

        @Override
        public void onNoAD(AdError adError) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onNoAD---> " +
                    " code: " + adError.getErrorCode() +
                    " msg: " + adError.getErrorMsg());
            {
                //请求失败事件
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Only the error code is recorded, so an empty result gives status_error -1; the
                // message goes only to the log and the request listener.
                theoneEvent.putEnum("status_error", "" + adError.getErrorCode());
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
            }
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoadFail(adError.getErrorCode(), adError.getErrorMsg());
            }
        }

    };

    /**
     * Attached to each loaded ad in onADLoaded. Exposure and click go to analytics and to the
     * native custom listener, while errors and status changes are only logged.
     */
    public NativeADEventListener eventListener = new NativeADEventListener() {

        @Override
        public void onADExposed() {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADExposed--->");
            {
                //广告曝光事件
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
            }
            if (mOnNativeCustomAdListener != null) {
                mOnNativeCustomAdListener.onAdShow();
            }
        }

        @Override
        public void onADClicked() {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADClicked--->");
            {
                //广告点击事件
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
            }
            if (mOnNativeCustomAdListener != null) {
                mOnNativeCustomAdListener.onAdClick();
            }
        }

        @Override
        public void onADError(AdError error) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADError---> " +
                    "code: " + error.getErrorCode() +
                    " errorMsg: " + error.getErrorMsg());
        }

        @Override
        public void onADStatusChanged() {
            LogUtils.LogD("TorriVioSDK", "gdt NativeUnifiedAD onADStatusChanged--->");
        }

    };

    /**
     * Bound only for video material in showAd; each callback only logs, apart from onVideoPause.
     */
    public NativeADMediaListener mediaListener = new NativeADMediaListener() {

        @Override
        public void onVideoInit() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoInit---> ");
        }

        @Override
        public void onVideoLoading() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoLoading---> ");
        }

        @Override
        public void onVideoReady() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoReady---> ");
        }

        @Override
        public void onVideoStart() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoStart---> ");
        }

        @Override
        public void onVideoPause() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoPause---> ");
            // Each reported pause is answered with resume, so playback restarts at once; a missing
            // ad or any exception from resume is ignored.
            try {
                if (nativeAdData != null) {
                    nativeAdData.resume();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onVideoResume() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoResume---> ");
        }

        @Override
        public void onVideoStop() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoStop---> ");
        }

        @Override
        public void onVideoCompleted() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoCompleted---> ");
        }

        @Override
        public void onVideoError(AdError error) {
            LogUtils.LogD("TorriVioSDK", "onVideoError---> code: " + error.getErrorCode() + " errorMsg: " + error.getErrorMsg());
        }

        @Override
        public void onVideoLoaded(int videoDuration) {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoLoaded---> ");
        }

        @Override
        public void onVideoClicked() {
            LogUtils.LogD("TorriVioSDK", "gdt  NativeADMedia onVideoClicked---> ");
        }

    };

    // 广点通素材类型 -> 自定义素材类型
    public final int convertMaterialType(int adPatternType) {
        // Unknown pattern types map to 0. Types 1, 3 and 4 map to 2, and type 2, the video
        // material named in showAd, maps to 1. For example, pattern type 4 is passed on as
        // material type 2.
        int materialType = 0;
        switch (adPatternType) {
            case 1:
                materialType = 2;
                break;
            case 2:
                materialType = 1;
                break;
            case 3:
            case 4:
                materialType = 2;
                break;
        }
        return materialType;
    }

}
