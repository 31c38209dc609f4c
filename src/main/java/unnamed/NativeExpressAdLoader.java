/*
 * Loads and shows one template ("express") ad through mTTAdNative, reporting to TheoneclickAgent
 * and to the listeners inherited from BaseAd. requestAd only calls init; loadAd builds an AdSlot
 * from mAdSetting sizes, requests one ad and keeps it in nativeAd. showAd stores the container,
 * binds the interaction and dislike callbacks and calls render, and onRenderSuccess then puts the
 * rendered view into that container. nativeAd, adContainer and mBaseTheoneEvent are shared between
 * these callbacks; the base event also gains a request_id after a load.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.torrivio.sdk.widget.MarqueeView;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.List;

/**
 * Description: 自动义渲染模版广告
 */
public class NativeExpressAdLoader extends BaseAd<NativeExpressAdLoader> {

    /**
     * Set by onNativeExpressAdLoad and used by showAd and destroy; showAd does nothing with the ad
     * while it is null.
     */
    public TTNativeExpressAd nativeAd;
    /**
     * Set by showAd and read later by the render and dislike callbacks.
     */
    public ViewGroup adContainer;

    @Override
    public void loadAd(Activity activity) {
        LogUtils.LogD("TorriVioSDK", "initSuccess---> ");
        if (!isNeedRequestAd()) {
            return;
        }

        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "card");
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);

        // Each size stays 0 when mAdSetting is null.
        float expressViewWidth = 0;
        if (mAdSetting != null) {
            expressViewWidth = mAdSetting.getAdWidth();
        }
        float expressViewHeight = 0;
        if (mAdSetting != null) {
            expressViewHeight = mAdSetting.getAdHeight();
        }

        int imageViewWidth = 0;
        if (mAdSetting != null) {
            imageViewWidth = mAdSetting.getAdImageWidth();
        }
        int imageViewHeight = 0;
        if (mAdSetting != null) {
            imageViewHeight = mAdSetting.getAdImageHeight();
        }

        AdSlot adSlot;
        // The image size is added only when both values are non-zero; width 300 with height 0
        // takes the else branch.
        if (imageViewWidth != 0 && imageViewHeight != 0) {
            LogUtils.showLogD("TorriVioSDK", "requestAd csj nativead---> imageViewWidth: " + imageViewWidth + " imageViewHeight: " + imageViewHeight);
            adSlot = new AdSlot.Builder()
                    .setCodeId(mSourceBean.getPosId())
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(imageViewWidth, imageViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder().setCodeId(mSourceBean.getPosId())
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        }

        // The request is asynchronous; results come back through this listener.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onError---> code: " + code + " message: " + message);
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status_error", code + "," + message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onNativeExpressAdLoad--->");
                // A null or empty list is reported as a failure, through the same path as onError.
                if (ads == null || ads.size() == 0) {
                    onError(-1, "list is empty");
                    return;
                }
                // Only the first ad is kept.
                nativeAd = ads.get(0);

                // Any exception here, such as a ClassCastException when the value is not a String,
                // is ignored, so the load still counts as a success, only without request_id.
                try {
                    String requestId = (String) nativeAd.getMediaExtraInfo().get("request_id");
                    // Stored in the shared base event, so every later click, exposure and close
                    // event from this loader carries the request id.
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception e) {
                }

                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void requestAd(Activity activity) {
        // Only init runs here; the request itself is made in loadAd.
        if (activity == null) {
            return;
        }
        init(activity);
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        super.showAd(activity, adContainer);
        // With no container nothing is bound and the ad is not rendered.
        if (adContainer == null) {
            return;
        }
        this.adContainer = adContainer;
        if (nativeAd != null) {
            // Callbacks are bound before render so the render success or failure is received.
            bindInteractionListener(nativeAd);
            bindDislikeCallback(activity, nativeAd);
            nativeAd.render();
        }
    }

    /**
     * The click and exposure events copy mBaseTheoneEvent, so they include request_id when the
     * load stored one.
     */
    public final void bindInteractionListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onAdClick---> ");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
                if (mOnAdEventListener != null) {
                    mOnAdEventListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onAdShow--->");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                if (mOnAdEventListener != null) {
                    mOnAdEventListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onRenderFail--->");
                // A render failure sends no analytics event and leaves the container unchanged.
                if (mOnAdEventListener != null) {
                    mOnAdEventListener.onRenderFail(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.LogD("TorriVioSDK", "csj loadNativeExpressAd onRenderSuccess---> width: " + width + " height: " + height);
                // Earlier content is cleared first so only this ad's view is shown. With marquee
                // enabled, the ad view is wrapped in a MarqueeView.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    boolean nativeMarquee = false;
                    if (mAdSetting != null) {
                        nativeMarquee = mAdSetting.getNativeMarquee();
                    }
                    if (nativeMarquee) {
                        MarqueeView marqueeView = new MarqueeView(adContainer.getContext());
                        marqueeView.addView(view);
                        marqueeView.startMarquee();
                        adContainer.addView(marqueeView);
                    } else {
                        adContainer.addView(view);
                    }
                }
                // The listener receives the ad view itself even when it was wrapped in a
                // MarqueeView.
                if (mOnAdEventListener != null) {
                    mOnAdEventListener.onRenderSuccess(view);
                }
            }
        });
    }

    public void bindDislikeCallback(Activity activity, TTNativeExpressAd ad) {
        // Without an activity no dislike callback is set, so the ad can't be closed this way.
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
                // Cancelling the dislike dialog is only logged.
                LogUtils.LogD("TorriVioSDK", "csj dislike onCancel---> ");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                LogUtils.LogD("TorriVioSDK", "csj dislike onSelected---> ");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                // Choosing a dislike reason removes the ad from the stored container before the
                // close is reported.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                if (mOnAdEventListener != null) {
                    mOnAdEventListener.onAdClose();
                }
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public void destroy() {
        // The ad is destroyed only if one was loaded; the field itself is not cleared.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
