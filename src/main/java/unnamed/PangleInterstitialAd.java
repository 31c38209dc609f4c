/*
 * Loads and shows one interstitial express ad from the openadsdk SDK, and sends request, success,
 * error, exposure, click and close events to analytics. loadAd requests a single ad sized from
 * mAdSetting and keeps it in expressAd. showAd then binds interaction callbacks to that ad and
 * calls render, and a successful render shows it on the activity. Load results go to
 * mBaseOnAdRequestListener and display events go to mOnAdEventListener, each only when set.
 * mBaseTheoneEvent is shared: loadAd adds source, style and request id to it, and every report
 * copies it before adding its own fields.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.List;

public class PangleInterstitialAd extends BaseAd<PangleInterstitialAd> {

    /**
     * Set only by a successful load, from the first ad in the list; showAd and destroy skip their
     * work while it is null.
     */
    public TTNativeExpressAd expressAd;

    @Override
    public void loadAd(final Activity activity) {
        // When isNeedRequestAd returns false, no event is sent and no listener is called for this
        // load.
        if (!isNeedRequestAd()) return;
        mBaseTheoneEvent.putEnum("source", "pangle");
        mBaseTheoneEvent.putEnum("style", "interstitial");
        // A fresh event per report keeps the status field out of the shared mBaseTheoneEvent,
        // which later reports copy.
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);

        // Without mAdSetting both accepted sizes are 0.
        float expressViewWidth;
        if (mAdSetting != null) {
            expressViewWidth = mAdSetting.getAdWidth();
        } else {
            expressViewWidth = 0;
        }

        float expressViewHeight;
        if (mAdSetting != null) {
            expressViewHeight = mAdSetting.getAdHeight();
        } else {
            expressViewHeight = 0;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mSourceBean.getPosId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        // On load, only the first returned ad is kept, matching the single ad asked for in the
        // slot.
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onNativeExpressAdLoad---> ");
                // An empty result is reported as a failure, through the same path as onError.
                if (ads == null || ads.size() == 0) {
                    onError(-1, "list is empty");
                    return;
                }
                expressAd = ads.get(0);
                try {
                    // A null extra map or a non-String value throws and is ignored, and the
                    // success event is still sent. When found, the id stays in the shared event,
                    // so exposure, click and close reports carry it too.
                    String requestId = (String) expressAd.getMediaExtraInfo().get("request_id");
                    mBaseTheoneEvent.putEnum("request_id", requestId);
                } catch (Exception ignored) {
                }

                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null)
                    mBaseOnAdRequestListener.onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onError---> code: " + code + " msg: " + message);

                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // Errors use the key status_error instead of status, with the code and message
                // joined, e.g. "-1,list is empty" for an empty result.
                theoneEvent.putEnum("status_error", code + "," + message);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);
                if (mBaseOnAdRequestListener != null)
                    mBaseOnAdRequestListener.onAdLoadFail(code, message);
            }
        });
    }

    /**
     * Must be bound before render(), because onRenderSuccess is what shows the ad; showAd does
     * both in that order.
     */
    public final void bindInteractionListener(TTNativeExpressAd ad, final Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onAdDismiss---> ");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                if (mOnAdEventListener != null)
                    mOnAdEventListener.onAdClose();
            }

            @Override
            public void onAdShow(View view, int type) {
                //「显示」回调
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onAdShow---> ");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                if (mOnAdEventListener != null)
                    mOnAdEventListener.onAdShow();
            }

            @Override
            public void onAdClicked(View view, int type) {
                // 广告被点击
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onAdClicked---> ");
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);
                if (mOnAdEventListener != null)
                    mOnAdEventListener.onAdClick();
            }

            // A render failure goes only to the listener; no analytics event is sent, unlike show,
            // click and close.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onRenderFail---> code: " + code + " msg: " + msg);
                if (mOnAdEventListener != null)
                    mOnAdEventListener.onRenderFail(code, msg);
            }

            // On render success the listener first gets the rendered view, then expressAd is shown
            // on the bound activity; when called from showAd, expressAd is the same ad the
            // listener was bound to.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.LogD("TorriVioSDK", "csj loadInteractionExpressAd onRenderSuccess---> ");
                if (mOnAdEventListener != null)
                    mOnAdEventListener.onRenderSuccess(view);

                // 渲染成功，渲染后进行展示
                if (expressAd != null)
                    expressAd.showInteractionExpressAd(activity);
            }
        });
    }

    @Override
    public void destroy() {
        // Only a loaded ad is released; without a successful load there is nothing to destroy.
        if (expressAd != null)
            expressAd.destroy();
    }

    @Override
    public void requestAd(Activity activity) {
        // Only calls init, and only with a non-null activity; it does not itself call loadAd.
        if (activity == null) return;
        init(activity);
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        super.showAd(activity, adContainer);
        // The base showAd runs even when the activity is finishing or destroyed; only binding and
        // rendering are skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (expressAd != null) {
            bindInteractionListener(expressAd, activity);
            expressAd.render();
        }
    }

}
