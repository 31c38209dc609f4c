/*
 * Requests one native ad from the Kuaishou SDK and hands its material to a caller-supplied custom
 * view for rendering. requestAd checks that a custom view is configured, logs an adRequest event
 * and loads the ad. On success it keeps the first ad in nativeAd and registers the custom view and
 * click views, so clicks and exposures are reported to analytics and to mOnNativeCustomAdListener.
 * showAd copies the ad's text, icon and images into a NativeCustomAdInfo and places a video view
 * into the media view for video ads. It then passes the detached custom view to onRenderView.
 * showAd does nothing until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.entity.AdImage;
import com.torrivio.sdk.data.entity.NativeCustomAdInfo;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * KW NativeSdkAdLoader
 */
public class KsNativeCustomAdapter extends KsSourceAdLoad<KsNativeCustomAdapter> {

    /**
     * Null until the first successful load; replaced on each later one and read by showAd.
     */
    public KsNativeAd nativeAd;
    /**
     * The requesting activity's application context, later used by showAd to create the video
     * view.
     */
    public Context context;

    @Override
    public void requestAd(Activity activity) {
        init(activity);
        if (activity == null) {
            return;
        }
        if (!isNeedRequestAd()) {
            return;
        }
        // A custom view is required because it is registered for interaction as soon as the ad
        // loads.
        if (mAdSetting == null || mAdSetting.getCustomView() == null) {
            LogUtils.showLogE("TorriVioSDK", "ks requestAd mAdSetting is null---> ");
            return;
        }
        context = activity.getApplicationContext();
        mBaseTheoneEvent.putEnum("source", "kw");
        mBaseTheoneEvent.putEnum("style", "cardcustom");
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", event);
        // The scene asks for a single ad, and only the first returned ad is used.
        KsScene scene = new KsScene.Builder(parsePosId(mSourceBean.getPosId())).adNum(1)
                .build();
        // A null load manager returns silently after adRequest was already logged, with no failure
        // callback.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "kw KsNativeUnifiedAdLoad onError---> code: " + code + " msg: " + msg);
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                // A failure is logged as another adRequest event whose status_error is "code,msg",
                // e.g. "-1,list is empty" for the empty-list case.
                event.putEnum("status_error", code + "," + msg);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
                LogUtils.LogD("TorriVioSDK", "kw KsNativeUnifiedAdLoad onNativeAdLoad---> ");
                // A null or empty list is reported as a failure, through the same path as onError.
                if (ksNativeAds == null || ksNativeAds.isEmpty()) {
                    onError(-1, "list is empty");
                    return;
                }
                TheoneEvent event = new TheoneEvent();
                event.putAll(mBaseTheoneEvent);
                event.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);
                // onAdLoaded fires before nativeAd is assigned, so a showAd made synchronously
                // inside it still sees the previous value (null on a first load).
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
                nativeAd = ksNativeAds.get(0);
                // Interaction is bound to the configured custom view and click views at load time,
                // not in showAd.
                nativeAd.registerViewForInteraction(mAdSetting.getCustomView(), mAdSetting.getClickViewList(), new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        LogUtils.LogD("TorriVioSDK", "kw registerViewForInteraction onAdClicked---> ");
                        TheoneEvent event = new TheoneEvent();
                        event.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);
                        if (mOnNativeCustomAdListener != null) {
                            mOnNativeCustomAdListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        // Exposure marks the ad as no longer ready, so it counts as used once
                        // shown.
                        isAdReady = false;
                        LogUtils.LogD("TorriVioSDK", "kw registerViewForInteraction onAdShow---> ");
                        TheoneEvent event = new TheoneEvent();
                        event.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);
                        if (mOnNativeCustomAdListener != null) {
                            mOnNativeCustomAdListener.onAdShow();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        return false;
                    }
                });
            }
        });

    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        super.showAd(activity, adContainer);

        // super.showAd still runs for a finishing or destroyed activity; only the rendering below
        // is skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (nativeAd == null) {
            return;
        }
        NativeCustomAdInfo info = new NativeCustomAdInfo();
        info.setTitle(nativeAd.getAppName());
        info.setIconUrl(nativeAd.getAppIconUrl());
        // Each SDK image becomes an AdImage of width, height and URL; a null image list leaves the
        // info without images.
        if (nativeAd.getImageList() != null) {
            List<AdImage> list = new ArrayList<>();
            for (KsImage image : nativeAd.getImageList()) {
                list.add(new AdImage(image.getWidth(), image.getHeight(), image.getImageUrl()));
            }
            info.setAdImageList(list);
        }
        // material type 1: video
        if (nativeAd.getMaterialType() == 1) {
            View videoView = nativeAd.getVideoView(context, null);
            if (videoView != null) {

                // A view can have only one parent; Android throws IllegalStateException when
                // adding a view that still has one, so it is detached first.
                if (videoView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) videoView.getParent();
                    viewGroup.removeView(videoView);
                }
                // Without a media view the video view is created but never shown.
                ViewGroup media = mAdSetting.getAdMediaView();
                if (media != null) {
                    media.removeAllViews();
                    media.addView(videoView);
                }
            }
        }
        info.setDescriptionText(nativeAd.getAdDescription());
        info.setInteractionType(nativeAd.getInteractionType());
        info.setMaterialType(nativeAd.getMaterialType());
        //这里需要得到你自己定义的布局实例

        View customView = mAdSetting.getCustomView();

        // Detached so the renderer can add the custom view to a new parent.
        if (customView != null && customView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) customView.getParent();
            viewGroup.removeView(customView);
        }
        // The custom view may be null here; it is passed to the listener as it is.
        if (mOnNativeCustomAdListener != null) {
            mOnNativeCustomAdListener.onRenderView(customView, info);
        }

    }


    /**
     * Releases nothing; nativeAd stays referenced.
     */
    @Override
    public void destroy() {

    }

}
