/*
 * Loads and shows one full-screen video ad through the ad SDK's native loader, and reports each
 * stage to the analytics agent and to the listeners held by the base class. loadAd tags the shared
 * base event, builds a slot from the optional ad setting, and on success stores the ad in
 * fullScreenVideoAd and attaches an interaction listener. showAd later plays that stored ad. Each
 * analytics event is a fresh copy of mBaseTheoneEvent, so per-event keys stay off the shared
 * event, while keys written to the base event (source, style, request_id) go out with every later
 * event.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

/**
 * Pangle 全屏视频广告
 */
public class FullScreenVideoAd extends BaseAd<FullScreenVideoAd> {

    /**
     * Null until onFullScreenVideoAdLoad runs, and replaced by each later successful load; showAd
     * does nothing while it is null.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    @Override
    public void requestAd(Activity activity) {
        // A null activity ends the request before init is reached.
        if (activity == null) {
            return;
        }
        init(activity);
    }

    @Override
    public void loadAd(Activity activity) {
        // The base class decides whether a new request is due; when it is not, no event is sent
        // and no load starts.
        if (!isNeedRequestAd()) {
            return;
        }
        // These keys go into the shared base event, so every later request, exposure, click and
        // close event for this ad carries them.
        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "fullpage");
        {
            //请求广告事件
            TheoneEvent theoneEvent = new TheoneEvent();
            theoneEvent.putAll(mBaseTheoneEvent);
            theoneEvent.putEnum("status", "request");
            TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);
        }
        // Portrait is the default; only a setting that asks for landscape switches the slot to
        // horizontal.
        int orientation = TTAdConstant.VERTICAL;
        if (mAdSetting != null && mAdSetting.isShowLandScape()) {
            orientation = TTAdConstant.HORIZONTAL;
        }
        AdSlot adSlot;
        // With no setting, or a width of 0, the slot carries no express view size. Otherwise the
        // setting's width and height are passed as given, so width 300 and height 500 ask for a
        // 300 by 500 view. A non-zero width with a zero height still takes the second branch.
        if (mAdSetting == null || mAdSetting.getAdWidth() == 0) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mSourceBean.getPosId())
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setOrientation(orientation)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mSourceBean.getPosId())
                    .setExpressViewAcceptedSize(mAdSetting.getAdWidth(), mAdSetting.getAdHeight())
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setOrientation(orientation)
                    .build();
        }
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onError---> code: " + code + " msg: " + msg);
                {
                    //请求失败事件
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    // The failure is recorded as one string that joins code and message with a
                    // comma, so code 5 with message timeout gives 5,timeout.
                    theoneEvent.putEnum("status_error", code + "," + msg);
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                }
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onFullScreenVideoAdLoad---> ");
                fullScreenVideoAd = ad;

                // Any failure while reading request_id is swallowed so the load still succeeds,
                // such as a missing extra map or a value that is not a String. The id goes into
                // the base event, so later exposure, click and close events include it.
                try {
                    String requestId = (String) fullScreenVideoAd.getMediaExtraInfo().get("request_id");
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception ignored) {
                }

                {
                    //请求成功事件
                    TheoneEvent theoneEvent = new TheoneEvent();
                    theoneEvent.putAll(mBaseTheoneEvent);
                    theoneEvent.putEnum("status", "success");
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                }
                // The interaction listener is attached at load time, before showAd, so every later
                // show reports through it.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onAdShow--->");
                        {
                            //广告曝光事件
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                        }
                        if (mOnVideoAdListener != null) {
                            mOnVideoAdListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.LogD("TorriVioSDK", " csj loadFullScreenVideoAd onAdClick--->");
                        {
                            //广告点击事件
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
                        }
                        if (mOnVideoAdListener != null) {
                            mOnVideoAdListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onAdClose--->");
                        {
                            //广告关闭事件
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                        }
                        if (mOnVideoAdListener != null) {
                            mOnVideoAdListener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion and skip reach the video listener but are not sent as
                        // analytics events.
                        LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onVideoComplete--->");
                        if (mOnVideoAdListener != null) {
                            mOnVideoAdListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onSkippedVideo--->");
                        if (mOnVideoAdListener != null) {
                            mOnVideoAdListener.onSkippedVideo();
                        }
                    }
                });
                // onAdLoaded fires only after the ad is stored and its listener attached, so a
                // caller that shows the ad from this callback finds it ready.
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }

            // Both cache callbacks only log; readiness is signalled on load, not on cache.
            @Override
            public void onFullScreenVideoCached() {
                LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onFullScreenVideoCached---> ");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtils.LogD("TorriVioSDK", "csj loadFullScreenVideoAd onFullScreenVideoCached---> ");
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        // The base showAd runs first, whatever state the activity is in.
        super.showAd(activity, viewGroup);
        // The ad plays only on an activity that is neither finishing nor destroyed, and only once
        // an ad is loaded; otherwise the call returns without reporting anything.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (fullScreenVideoAd != null) {
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }

    }

    @Override
    public void destroy() {

    }
}
