/*
 * Loads one native express card ad through the com.qq.e ads SDK, shows it, and reports each step
 * to analytics and to listeners. requestAd tags the shared mBaseTheoneEvent, logs a request and
 * starts a load. adListener stores the first returned view in adView and calls
 * mBaseOnAdRequestListener. The caller must wait for that load before calling showAd, which
 * records the container and starts rendering. onRenderSuccess then places the view, optionally
 * inside a MarqueeView, and later exposure, click and close callbacks log events and forward them
 * to mOnAdEventListener.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.torrivio.sdk.widget.MarqueeView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.List;

/**
 * 广点通原生模板广告（卡片样式）。
 */
public class GdtNativeCard extends GdtSourceAdLoad<GdtNativeCard> {
    /**
     * Holds the first ad from the latest successful onADLoaded; while it is null, showAd renders
     * nothing and destroy does nothing.
     */
    public NativeExpressADView adView;
    /**
     * Set by showAd; onRenderSuccess places the rendered view here and skips placement while it is
     * still null.
     */
    public ViewGroup container;

    @Override
    public void requestAd(Activity context) {
        // A null activity returns before init, so no state is set and no analytics is sent.
        if (null == context) {
            return;
        }
        init(context);
        // When isNeedRequestAd is false the request stops after init, before any analytics event
        // or SDK call.
        if (!isNeedRequestAd()) {
            return;
        }
        // These tags go into the shared base event, so every later event built from it (success,
        // failure, exposure, click, close) carries them.
        mBaseTheoneEvent.putEnum("source", "qq");
        mBaseTheoneEvent.putEnum("style", "card");

        // The status is put on a copy, so mBaseTheoneEvent itself never gets a status field.
        TheoneEvent event = new TheoneEvent();
        event.putAll(mBaseTheoneEvent);
        event.putEnum("status", "request");
        TheoneclickAgent.onEvent(context, "adRequest", event);
        // Passes the Application context, the size from buildAdSize and the configured position
        // id, and asks for exactly one ad; results arrive in adListener.
        new NativeExpressAD(context.getApplication(), buildAdSize(), mSourceBean.getPosId(), adListener).loadAD(1);
    }


    /**
     * 显示广告
     *
     * @param container 广告容器
     */
    @Override
    public void showAd(final Activity activity, ViewGroup container) {
        // The superclass call comes before the null check, so it runs even when container is null.
        super.showAd(activity, container);
        if (null == container) {
            return;
        }
        this.container = container;

        // Rendering starts only here and only after a load has succeeded; the outcome comes back
        // through onRenderSuccess or onRenderFail.
        if (adView != null) {
            adView.render();
        }
    }

    @Override
    public void destroy() {
        if (null != adView) {
            adView.destroy();
        }
    }


    /**
     * Starts from MATCH_PARENT width and WRAP_CONTENT height and replaces each with the configured
     * value when that value is not 0. For example, settings of 360.7 by 0 give ADSize(360,
     * WRAP_CONTENT), because the cast truncates the fraction.
     */
    public ADSize buildAdSize() {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mAdSetting != null) {
            if (mAdSetting.getAdWidth() != 0.0f) {
                width = (int) mAdSetting.getAdWidth();
            }
            if (mAdSetting.getAdHeight() != 0.0f) {
                height = (int) mAdSetting.getAdHeight();
            }
        }
        return new ADSize(width, height);
    }


    public NativeExpressAD.NativeExpressADListener adListener =
            new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onADLoaded---> ");
                    // A null or empty list is reported as a failure, through the same path as
                    // onNoAD.
                    if (adList == null || adList.isEmpty()) {
                        onNoAD(new AdError(-1, "list is empty"));
                        return;
                    }

                    // Only a non-empty list reaches this point, and it is logged under adRequest
                    // with status success.
                    TheoneEvent event = new TheoneEvent();
                    event.putAll(mBaseTheoneEvent);
                    event.putEnum("status", "success");
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);

                    // Only the first view is kept; any further views in the list are ignored.
                    adView = adList.get(0);
                    // mediaListener is attached only when the pattern type is 2; its callbacks
                    // only write debug logs.
                    if (adView.getBoundData().getAdPatternType() == 2) {
                        adView.setMediaListener(mediaListener);
                    }
                    if (null != mBaseOnAdRequestListener) {
                        mBaseOnAdRequestListener.onAdLoaded();
                    }
                }

                @Override
                public void onRenderSuccess(final NativeExpressADView view) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onRenderSuccess--->");
                    // With no container from showAd, the view is not attached, yet
                    // mOnAdEventListener is still told the render succeeded.
                    if (null != container) {
                        // The container is cleared first, so repeated renders replace the ad
                        // rather than stacking views.
                        container.removeAllViews();
                        // The view may still sit in the marquee or container of an earlier render,
                        // and a view takes only one parent.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        //根据配置决定是否使用跑马灯
                        boolean nativeExpressMarquee = mAdSetting != null && mAdSetting.getNativeMarquee();
                        // The marquee is used only when a setting object exists and
                        // getNativeMarquee is true; otherwise the view is added directly.
                        if (nativeExpressMarquee) {
                            // 跑马灯
                            MarqueeView marqueeView = new MarqueeView(container.getContext());
                            marqueeView.addView(view);
                            marqueeView.startMarquee();
                            container.addView(marqueeView);
                        } else {
                            container.addView(view);
                        }
                    }

                    if (null != mOnAdEventListener) {
                        mOnAdEventListener.onRenderSuccess(view);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onRenderFail--->");
                    // Render failure is forwarded with code -1 and a fixed message, and no
                    // analytics event is logged.
                    if (null != mOnAdEventListener) {
                        mOnAdEventListener.onRenderFail(-1, "gdt native onRenderFail");
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onADExposure--->");

                    // Exposure, click and close events carry only the base fields, with no status
                    // value.
                    TheoneEvent event = new TheoneEvent();
                    event.putAll(mBaseTheoneEvent);
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", event);

                    if (null != mOnAdEventListener) {
                        mOnAdEventListener.onAdShow();
                    }

                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onADClicked--->");
                    TheoneEvent event = new TheoneEvent();
                    event.putAll(mBaseTheoneEvent);
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", event);

                    if (null != mOnAdEventListener) {
                        mOnAdEventListener.onAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onADClosed--->");
                    TheoneEvent event = new TheoneEvent();
                    event.putAll(mBaseTheoneEvent);
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", event);

                    if (null != mOnAdEventListener) {
                        mOnAdEventListener.onAdClose();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    // Leaving the application is only logged; there is no analytics event and no
                    // listener call.
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onADLeftApplication--->");

                }

                @Override
                public void onNoAD(AdError adError) {
                    LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onNoAD--->  errorCode: " + adError.getErrorCode() + " errorMsg: " + adError.getErrorMsg());

                    TheoneEvent event = new TheoneEvent();
                    event.putAll(mBaseTheoneEvent);
                    // The failure is logged under the same adRequest name as the request and
                    // success events. It is told apart by status_error, written as code, comma,
                    // message; for example, "-1,list is empty" for an empty load.
                    event.putEnum("status_error", adError.getErrorCode() + "," + adError.getErrorMsg());

                    //adError.getErrorCode()失败的错误码,adError.getErrorMsg() 失败的错误信息
                    TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", event);

                    // Because onADLoaded routes an empty list here, listeners then receive
                    // onAdLoadFail(-1, "list is empty").
                    if (null != mBaseOnAdRequestListener) {
                        mBaseOnAdRequestListener.onAdLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    }
                }
            };

    /**
     * Attached by onADLoaded only for pattern type 2 ads; every callback just writes a debug log.
     */
    public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoInit--->");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoLoading--->");

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoReady--->");

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoStart--->");

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoPause--->");

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoComplete--->");

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoError--->");

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoPageOpen--->");

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoPageClose--->");

        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            LogUtils.LogD("TorriVioSDK", "gdt NativeExpressAD onVideoCached--->");
        }
    };
}
