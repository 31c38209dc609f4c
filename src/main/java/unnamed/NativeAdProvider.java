/*
 * Loads one native feed ad through the mediation SDK and draws it into one of three layouts built
 * in this class. requestAd stores the activity and creates the loader. It then either loads at
 * once or waits for the SDK config callback, which calls loadFeedAd; destroy unregisters that
 * callback. A successful load keeps the first ad in nativeAd. showAd picks a layout by the ad's
 * image mode, binds text, images and click areas through bindAdView, and hands the view plus a
 * NativeCustomAdInfo to the custom listener. Request, success, failure, click and exposure are
 * each reported to the analytics agent from a copy of the shared base event.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.R;
import com.torrivio.sdk.data.entity.AdImage;
import com.torrivio.sdk.data.entity.NativeCustomAdInfo;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.ArrayList;
import java.util.List;

public class NativeAdProvider extends BaseAdProvider<NativeAdProvider> {

    /**
     * Set by requestAd. The create methods and bindAdView use this activity to inflate layouts,
     * load images with Glide and build the dislike dialog, not the activity passed to showAd.
     */
    public Activity activity;
    /**
     * Holds the first ad of the latest successful load. It is null until then, and showAd returns
     * early while it is null.
     */
    public GMNativeAd nativeAd;
    /**
     * Created anew by each accepted requestAd with the source's position id. loadFeedAd
     * dereferences it, so it must be set before loadFeedAd runs, including the run started from
     * the config callback.
     */
    public GMUnifiedNativeAd nativeAdLoader;


    /**
     * Only unregisters the config callback, so a request still waiting on config will not load
     * after this. The held ad and any built view are left as they are.
     */
    @Override
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    /**
     * Caches the views of one inflated layout together with its view binder. The create methods
     * store it as the root view's tag, so a reused view can skip findViewById and binder building.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView descView;
        public TextView sourceView;
        public ImageView iconView;
        public ImageView dislikeView;
        public Button ctaButton;
        public GMViewBinder viewBinder;
    }

    /**
     * Adds the single main image. bindAdView also registers this image as a click area, which it
     * does for no other holder type.
     */
    public static class LargePicHolder extends AdViewHolder {
        public ImageView mainImageView;
    }

    /**
     * Three image slots, filled only when the ad has at least three image URLs.
     */
    public static class GroupPicHolder extends AdViewHolder {
        public ImageView firstImageView;
        public ImageView secondImageView;
        public ImageView thirdImageView;
    }

    /**
     * Adds no fields; the video goes into the media view named in its binder rather than into a
     * held view.
     */
    public static class LargeVideoHolder extends AdViewHolder {
    }

    /**
     * Runs when the SDK finishes loading its config after requestAd registered this callback, and
     * starts the load that requestAd put off.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            LogUtils.showLogD("TorriVioSDK", "load ad 在config 回调中加载广告");
            //配置更新，再加载广告
            loadFeedAd();
        }
    };

    /**
     * init is called even when the request is then skipped, while a null activity returns before
     * anything is recorded. The loader is created before the config check, so both the direct load
     * and the later one from configCallback find it set.
     */
    @Override
    public void requestAd(Activity activity) {
        if (activity == null) {
            return;
        }
        init(activity);
        if (!isNeedRequestAd()) {
            // 如果不能请求 直接 return
            return;
        }

        this.activity = activity;
        nativeAdLoader = new GMUnifiedNativeAd(activity, mSourceBean.getPosId());

        {
            // These are written into the shared base event, not into a copy, so every later event
            // built from it by putAll carries source and style.
            mBaseTheoneEvent.putEnum("source", "csjm");
            mBaseTheoneEvent.putEnum("style", "cardcustom");
        }
        {
            // A copy of the base event with status request is sent before the load starts,
            // whichever path the load then takes.
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            theoneEvent.putEnum("status", "request");
            TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        }

        // If config is not ready yet, loading waits for configCallback.configLoad; nothing here
        // times out or retries.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtils.showLogE("TorriVioSDK", "configLoadSuccess---> ");
            loadFeedAd();
        } else {
            LogUtils.showLogE("TorriVioSDK", "registerConfigCallback---> ");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Builds a slot for exactly one ad and starts an asynchronous load; results arrive in the
     * callback below. Without ad settings the size is 0 by 0 and the download type is 1. With
     * settings, width and height are cast to int before they reach the slot.
     */
    public final void loadFeedAd() {
        int adWidth = 0;
        int adHeight = 0;
        int downloadType = 1;
        if (mAdSetting != null) {
            adWidth = (int) mAdSetting.getAdWidth();
            adHeight = (int) mAdSetting.getAdHeight();
            downloadType = mAdSetting.getDownloadType();
        }
        // Style type 2 and the per-network option builders are passed through to the SDK
        // unchanged.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(2)
                .setImageAdSize(adWidth, adHeight) //根据广告平台选择的尺寸，传入size
                .setAdCount(1)
                .setDownloadType(downloadType)
                .build();
        nativeAdLoader.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                LogUtils.LogD("TorriVioSDK", "csjm loadFeedAd onFeedAdLoad---> " +
                        "posId: " + mSourceBean.getPosId());
                // An empty or null result returns without the success event and is reported as a
                // failure, through onAdLoadedFail.
                if (ads == null || ads.isEmpty()) {
                    onAdLoadedFail(new AdError(-1, "ad list is empty"));
                    return;
                }
                {
                    // Sent only after the empty check, so one load reports either a success status
                    // or a status_error, never both.
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    theoneEvent.putEnum("status", "success");
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                }

                // Any ads after the first are ignored.
                nativeAd = ads.get(0);

                // Covers the time before a view is built; bindAdView later sets its own listener
                // on the same ad.
                nativeAd.setNativeAdListener(expressAdListener);
                // The request listener is told only that an ad is ready; showAd must be called
                // afterwards to render it.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadedFail(AdError error) {
                LogUtils.LogD("TorriVioSDK", "csjm loadFeedAd onError---> "
                        + "code: " + error.code + " msg："
                        + error.message + " posId: " + mSourceBean.getPosId());

                {
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    // The error is packed into one value. For example, code -1 with message "ad
                    // list is empty" gives "-1,ad list is empty". No status key is set on this
                    // path.
                    theoneEvent.putEnum("status_error", error.code + "," + error.message);
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                }

                // Also reached from onAdLoaded for an empty list, so in that case the listener
                // sees code -1.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(error.code, error.message);
                }
            }
        });
    }

    // 将广告的交互类型转换为 NativeCustomAdInfo 使用的交互类型
    public final int toInteractionType(int interactionType) {
        // Maps 2 and 3 to 2, 4 to 1, and every other value to 0. For example, 4 returns 1 and 5
        // returns 0, even though bindAdView gives 5 its own button text.
        int resultInteractionType = 0;
        switch (interactionType) {
            case 2:
            case 3:
                resultInteractionType = 2;
                break;
            case 4:
                resultInteractionType = 1;
                break;
        }
        return resultInteractionType;
    }

    /**
     * super.showAd runs before the activity checks, so it runs even when nothing is drawn. Each
     * call passes a null convertView, so a new layout is inflated every time.
     */
    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        super.showAd(activity, adContainer);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (nativeAd == null) {
            return;
        }

        // Modes 5 and 15 take the video layout, 3 the large-picture layout and 4 the three-picture
        // layout; any other mode falls back to the large-picture layout.
        int imageMode = nativeAd.getAdImageMode();
        LogUtils.LogD("TorriVioSDK", "csjm feed showAd==========> " + "adImageMode: " + imageMode);
        View convertView = null;
        switch (imageMode) {
            case 5:
            case 15:
                // createLargeVideoView catches its own exceptions. If inflation fails there,
                // convertView stays null and that null is what reaches onRenderView.
                convertView = createLargeVideoView(convertView, null, nativeAd);
                break;
            case 3:
                convertView = createLargePicView(convertView, null, nativeAd);
                break;

            case 4:
                convertView = createGroupPicView(convertView, null, nativeAd);
                break;

            default:
                convertView = createLargePicView(convertView, null, nativeAd);
                break;
        }

        // Without a custom listener the view is still built and bound, but it is never handed to
        // anyone.
        if (mOnNativeCustomAdListener != null) {
            NativeCustomAdInfo nativeCustomAdInfo = new NativeCustomAdInfo();
            nativeCustomAdInfo.setTitle(nativeAd.getTitle());
            nativeCustomAdInfo.setIconUrl(nativeAd.getIconUrl());
            nativeCustomAdInfo.setDescriptionText(nativeAd.getDescription());
            // The SDK interaction type is converted through toInteractionType, while the material
            // type is copied as the raw image mode.
            nativeCustomAdInfo.setInteractionType(toInteractionType(nativeAd.getInteractionType()));
            nativeCustomAdInfo.setMaterialType(nativeAd.getAdImageMode());
            nativeCustomAdInfo.setAdLogoView(nativeAd.getAdLogoView());
            // Each image URL gets the ad's single image width and height, so all entries share one
            // size. A null list leaves the info's image list unset.
            if (nativeAd.getImageList() != null) {
                List<AdImage> adImageList = new ArrayList<>();
                List<String> gmImageList = nativeAd.getImageList();
                for (String imageUrl : gmImageList) {
                    AdImage adImage = new AdImage(nativeAd.getImageWidth(), nativeAd.getImageHeight(), imageUrl);
                    adImageList.add(adImage);
                }
                nativeCustomAdInfo.setAdImageList(adImageList);
            }
            // The raw ad goes along too, so the listener can reach fields not copied above.
            nativeCustomAdInfo.setGmNativeAd(nativeAd);
            mOnNativeCustomAdListener.onRenderView(convertView, nativeCustomAdInfo);
        }
    }

    /**
     * Express广告 事件监听
     */
    public GMNativeExpressAdListener expressAdListener = new GMNativeExpressAdListener() {
        // Platform fields are added only when nativeAd is set and its platform id maps to a
        // non-empty name. Unlike onAdShow, a click does not store them in the inherited gm fields.
        @Override
        public void onAdClick() {
            LogUtils.LogD("TorriVioSDK", "csjm feed onAdClick--->");
            {
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                if (nativeAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(nativeAd.getAdNetworkPlatformId()))) {
                    theoneEvent.putEnum("gmAdPlatform", PlatformNames.getPlatformName(nativeAd.getAdNetworkPlatformId()));
                    theoneEvent.putEnum("gmAdPfCode", nativeAd.getAdNetworkRitId());
                    theoneEvent.putEnum("gmAdPfPrice", nativeAd.getPreEcpm());
                }
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
            }
            if (mOnNativeCustomAdListener != null) {
                mOnNativeCustomAdListener.onAdClick();
            }
        }

        @Override
        public void onAdShow() {
            LogUtils.LogD("TorriVioSDK", "csjm feed onAdShow--->");
            {
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                if (nativeAd != null && !TextUtils.isEmpty(PlatformNames.getPlatformName(nativeAd.getAdNetworkPlatformId()))) {
                    LogUtils.LogE("TorriVioSDK", "csjm loadSplashAd onAdShow --->gmAdPfCode:" + nativeAd.getAdNetworkRitId());
                    // Exposure copies platform name, network position and pre-ECPM into the
                    // inherited gm fields as well as into the event, overwriting values from any
                    // earlier show.
                    gmPlatform = PlatformNames.getPlatformName(nativeAd.getAdNetworkPlatformId());
                    gmPosId = nativeAd.getAdNetworkRitId();
                    gmPreEcpm = nativeAd.getPreEcpm();
                    theoneEvent.putEnum("gmAdPlatform", gmPlatform);
                    theoneEvent.putEnum("gmAdPfCode", gmPosId);
                    theoneEvent.putEnum("gmAdPfPrice", gmPreEcpm);
                }
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
            }
            if (mOnNativeCustomAdListener != null) {
                mOnNativeCustomAdListener.onAdShow();
            }
        }

        // Render results are only logged; neither this callback nor onRenderSuccess reaches the
        // request or custom listener.
        @Override
        public void onRenderFail(View view, String msg, int code) {
            LogUtils.LogD("TorriVioSDK", "csjm feed onRenderFail---> " + "code: "
                    + code + " msg: " + msg);
        }

        @Override
        public void onRenderSuccess(float width, float height) {
            LogUtils.LogD("TorriVioSDK", "csjm feed onRenderSuccess---> width: "
                    + width + " height: " + height);
        }
    };

    // ------------------------------------------------ 自渲染 ----------------------------------------------------------------

    public final View createGroupPicView(View convertView, ViewGroup parent, @NonNull GMNativeAd ad) {
        // Builds or reuses the three-picture layout. A reused convertView must carry a
        // GroupPicHolder tag, or the cast below throws. The binder names only the first slot as
        // the main image, while Glide fills all three below.
        GroupPicHolder adHolder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.listitem_ad_group_pic, parent, false);
            adHolder = new GroupPicHolder();
            adHolder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.descView = convertView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.firstImageView = convertView.findViewById(R.id.iv_listitem_image1);
            adHolder.secondImageView = convertView.findViewById(R.id.iv_listitem_image2);
            adHolder.thirdImageView = convertView.findViewById(R.id.iv_listitem_image3);
            adHolder.iconView = convertView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = convertView.findViewById(R.id.btn_listitem_creative);
            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            adHolder.viewBinder = viewBinder;
            convertView.setTag(adHolder);
        } else {
            adHolder = (GroupPicHolder) convertView.getTag();
            viewBinder = adHolder.viewBinder;
        }
        // Binding comes before image loading, so text, click areas and the CTA are set even when
        // the image list is short.
        bindAdView(convertView, adHolder, ad, viewBinder);

        // With fewer than three URLs no slot is loaded at all; for example, a two-image ad leaves
        // all three views as the layout left them. Each URL is also null-checked on its own.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String firstImageUrl = ad.getImageList().get(0);
            String secondImageUrl = ad.getImageList().get(1);
            String thirdImageUrl = ad.getImageList().get(2);
            if (firstImageUrl != null) {
                Glide.with(activity)
                        .load(firstImageUrl)
                        .into(adHolder.firstImageView);
            }
            if (secondImageUrl != null) {
                Glide.with(activity)
                        .load(secondImageUrl)
                        .into(adHolder.secondImageView);
            }
            if (thirdImageUrl != null) {
                Glide.with(activity)
                        .load(thirdImageUrl)
                        .into(adHolder.thirdImageView);
            }
        }
        return convertView;
    }

    /**
     * Same build-or-reuse pattern for the single-image layout. The main image comes from
     * getImageUrl, not from the image list, and is skipped when null.
     */
    public final View createLargePicView(View convertView, ViewGroup parent, @NonNull GMNativeAd ad) {
        LargePicHolder adHolder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.listitem_ad_large_pic, parent, false);
            adHolder = new LargePicHolder();
            adHolder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.descView = convertView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.mainImageView = convertView.findViewById(R.id.iv_listitem_image);
            adHolder.iconView = convertView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = convertView.findViewById(R.id.btn_listitem_creative);
            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            adHolder.viewBinder = viewBinder;

            convertView.setTag(adHolder);
        } else {
            // A reused view must have been built by this method; a holder of another type fails
            // this cast.
            adHolder = (LargePicHolder) convertView.getTag();
            viewBinder = adHolder.viewBinder;
        }
        bindAdView(convertView, adHolder, ad, viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(activity)
                    .load(ad.getImageUrl())
                    .into(adHolder.mainImageView);
        }
        return convertView;
    }

    /**
     * Unlike the other two create methods, the whole body sits in a try. A failed inflation, a
     * failed cast of a reused tag or an error in bindAdView is printed and swallowed, and the view
     * is returned as far as it got.
     */
    public final View createLargeVideoView(View convertView, ViewGroup parent, @NonNull GMNativeAd ad) {
        try {
            AdViewHolder adHolder;
            GMViewBinder viewBinder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity)
                        .inflate(R.layout.listitem_ad_large_video, parent, false);
                adHolder = new LargeVideoHolder();
                adHolder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title);
                adHolder.descView = convertView.findViewById(R.id.tv_listitem_ad_desc);
                adHolder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source);
                adHolder.iconView = convertView.findViewById(R.id.iv_listitem_icon);
                adHolder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike);
                adHolder.ctaButton = convertView.findViewById(R.id.btn_listitem_creative);
                // The video is bound through mediaViewIdId to the video container. The holder
                // keeps no reference to that container, so this binder is its only link.
                viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();
                adHolder.viewBinder = viewBinder;

                convertView.setTag(adHolder);
            } else {
                adHolder = (LargeVideoHolder) convertView.getTag();
                viewBinder = adHolder.viewBinder;
            }
            bindAdView(convertView, adHolder, ad, viewBinder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Wires one ad to a prepared holder in this order: dislike button, a fresh listener, click and
     * creative areas through registerView, then text, icon and CTA. registerView casts convertView
     * to ViewGroup, so each layout root must be one.
     */
    public final void bindAdView(View convertView, AdViewHolder adHolder, GMNativeAd ad, GMViewBinder viewBinder) {
        // When the ad offers dislike, dislikeView is used without a null check, so every layout
        // here must include it. The dialog is fetched once, at bind time.
        if (ad.hasDislike()) {
            GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
            adHolder.dislikeView.setVisibility(View.VISIBLE);
            adHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown first and the callback attached afterwards. All four
                    // callback methods are empty, so picking a reason changes nothing in this
                    // view.
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeCallback(new TTDislikeCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onRefuse() {

                        }

                        @Override
                        public void onSelected(int position, String value) {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
            });
        } else {
            if (adHolder.dislikeView != null) {
                adHolder.dislikeView.setVisibility(View.GONE);
            }
        }
        // From here on, events go to this listener. It reads the ad passed in rather than the
        // nativeAd field, so it needs no null check on the ad.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                LogUtils.LogD("TorriVioSDK", "csjm feed onAdClick--->");
                {
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    // A click adds the platform fields only to the event and leaves the stored gm
                    // fields unchanged.
                    if (!TextUtils.isEmpty(PlatformNames.getPlatformName(ad.getAdNetworkPlatformId()))) {
                        theoneEvent.putEnum("gmAdPlatform", PlatformNames.getPlatformName(ad.getAdNetworkPlatformId()));
                        theoneEvent.putEnum("gmAdPfCode", ad.getAdNetworkRitId());
                        theoneEvent.putEnum("gmAdPfPrice", ad.getPreEcpm());
                    }
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
                }
                if (mOnNativeCustomAdListener != null) {
                    mOnNativeCustomAdListener.onAdClick();
                }
            }

            @Override
            public void onAdShow() {
                LogUtils.LogD("TorriVioSDK", "csjm feed onAdShow--->");
                {
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    // Like the load-time listener this one replaces, exposure stores and reports
                    // platform, code and price when a platform name resolves.
                    if (!TextUtils.isEmpty(PlatformNames.getPlatformName(ad.getAdNetworkPlatformId()))) {
                        gmPlatform = PlatformNames.getPlatformName(ad.getAdNetworkPlatformId());
                        gmPosId = ad.getAdNetworkRitId();
                        gmPreEcpm = ad.getPreEcpm();
                        theoneEvent.putEnum("gmAdPlatform", gmPlatform);
                        theoneEvent.putEnum("gmAdPfCode", gmPosId);
                        theoneEvent.putEnum("gmAdPfPrice", gmPreEcpm);
                    }
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                }
                if (mOnNativeCustomAdListener != null) {
                    mOnNativeCustomAdListener.onAdShow();
                }
            }

        });
        // Taps on the root, source, title, description and icon count as ad clicks, and a
        // LargePicHolder also adds its main image. The CTA button is registered separately as the
        // creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(convertView);
        clickViews.add(adHolder.sourceView);

        clickViews.add(adHolder.titleView);
        clickViews.add(adHolder.descView);
        clickViews.add(adHolder.iconView);
        if (adHolder instanceof LargePicHolder) {
            clickViews.add(((LargePicHolder) adHolder).mainImageView);
        }

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adHolder.ctaButton);

        ad.registerView((ViewGroup) convertView, clickViews, creativeViews, viewBinder);
        //动态渲染广告标题、描述、icon 、CallToAction
        adHolder.titleView.setText(ad.getTitle());
        adHolder.descView.setText(ad.getDescription());
        // An empty or null source falls back to a fixed label; title and description are set as
        // given.
        adHolder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        String iconUrl = ad.getIconUrl();
        // A null icon URL skips Glide and leaves the icon view as inflated.
        if (iconUrl != null) {
            Glide.with(activity)
                    .load(iconUrl)
                    .into(adHolder.iconView);
        }
        Button ctaButton = adHolder.ctaButton;
        // Types 2 and 3 show the action text or a details label, and 4 shows the action text or a
        // download label. Type 5 always shows a fixed call label, whatever the action text. Any
        // other type hides the button; for example, type 4 with empty action text shows the
        // download label.
        switch (ad.getInteractionType()) {
            case 2:
            case 3:
                ctaButton.setVisibility(View.VISIBLE);
                ctaButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                break;
            case 4:
                ctaButton.setVisibility(View.VISIBLE);
                ctaButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                break;
            case 5:
                ctaButton.setVisibility(View.VISIBLE);
                ctaButton.setText("立即拨打");
                break;
            default:
                ctaButton.setVisibility(View.GONE);
                break;
        }
    }
}
