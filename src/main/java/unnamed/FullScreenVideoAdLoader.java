/*
 * Loads and shows a full-screen video ad through KsAdSDK for the position id held in mSourceBean.
 * requestAd writes the source and style into the shared mBaseTheoneEvent and reports the request
 * to TheoneclickAgent. It then loads asynchronously and sends success or error to
 * mBaseOnAdRequestListener. On success the first ad is kept in fullScreenAd with an interaction
 * listener that logs analytics events and passes them to mOnVideoAdListener. showAd plays only
 * once that field is set, so a load has to finish first.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.List;

/**
 * Description: 快手全屏视频广告
 */
public class FullScreenVideoAdLoader extends KsSourceAdLoad<FullScreenVideoAdLoader> {

    /**
     * Null until a load succeeds; a later successful load replaces it.
     */
    public KsFullScreenVideoAd fullScreenAd;

    @Override
    public void requestAd(Activity activity) {
        if (activity == null) {
            return;
        }
        //初始化参数
        init(activity);
        //判断是否需要加载广告
        if (!isNeedRequestAd()) return;

        // Written into the shared base event, so every event copied from it later, including
        // clicks and closes, carries source and style.
        mBaseTheoneEvent.putEnum("source", "kw");
        mBaseTheoneEvent.putEnum("style", "fullpage");
        // Each event is a fresh copy so its status key does not stay in mBaseTheoneEvent for later
        // events.
        TheoneEvent theoneEvent = new TheoneEvent();
        theoneEvent.putAll(mBaseTheoneEvent);
        theoneEvent.putEnum("status", "request");
        TheoneclickAgent.onEvent(activity, "adRequest", theoneEvent);

        // The position id from mSourceBean is turned into a long because KsScene.Builder takes
        // one.
        long posId = parsePosId(mSourceBean.getPosId());

        KsScene scene = new KsScene.Builder(posId)
                .build();
        // Without a load manager, this returns after the request event was already sent, and the
        // request listener is told the load failed.
        if (KsAdSDK.getLoadManager() == null) {
            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoadFail(-1, "KsAdSDK load manager is null");
            }
            return;
        }
        // The result arrives asynchronously in this listener; requestAd returns right away.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "kw loadFullScreenVideoAd---> onError code: " + code + " msg: " + msg);
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                // The error is recorded as "code,msg", for an empty list "-1,ad list is empty",
                // under status_error rather than status.
                theoneEvent.putEnum("status_error", code + "," + msg);
                // Events from callbacks use TorriVioSDK.getContext() instead of the activity
                // passed to requestAd.
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);

                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                LogUtils.LogD("TorriVioSDK", "kw loadFullScreenVideoAd---> onFullScreenVideoAdLoad");
                // A null or empty list is reported as a failure, through onError, so the success
                // event and onAdLoaded only follow when an ad exists.
                if (list == null || list.isEmpty()) {
                    onError(-1, "ad list is empty");
                    return;
                }
                TheoneEvent theoneEvent = new TheoneEvent();
                theoneEvent.putAll(mBaseTheoneEvent);
                theoneEvent.putEnum("status", "success");
                TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", theoneEvent);

                if (list != null && !list.isEmpty()) {
                    // Only the first ad is used; any others in the list are ignored.
                    fullScreenAd = list.get(0);
                    // The interaction listener is set before onAdLoaded is called, so it is in
                    // place before a caller can show the ad.
                    fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            //广告被点击时触发
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onAdClicked---> onAdClicked");
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", theoneEvent);

                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onAdClick();
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onPageDismiss--->");
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // Play errors send no analytics event; they are only logged and
                            // forwarded.
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onVideoPlayError---> code: " + code + ", extra: " + extra);
                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onVideoError();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            //视频开始时回调，可在该回调进行广告展示统计
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onVideoPlayStart--->");
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", theoneEvent);
                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onAdShow();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onSkippedVideo--->");
                            TheoneEvent theoneEvent = new TheoneEvent();
                            theoneEvent.putAll(mBaseTheoneEvent);
                            // A skip reports adClose, the same event name that onPageDismiss
                            // sends.
                            TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", theoneEvent);
                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            //视频播放完成时回调
                            LogUtils.LogD("TorriVioSDK", "kw KsFullScreenVideoAd onVideoPlayEnd--->");
                            // Completion sends no analytics event, only the listener call.
                            if (mOnVideoAdListener != null) {
                                mOnVideoAdListener.onVideoComplete();
                            }
                        }
                    });
                    if (mBaseOnAdRequestListener != null) {
                        mBaseOnAdRequestListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
                // This result callback is only logged; loading is handled in
                // onFullScreenVideoAdLoad.
                LogUtils.LogD("TorriVioSDK", "kw onRequestResult---> i：" + list);
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        // The superclass runs before the guards below, so it runs even when no ad is loaded or the
        // activity is finishing.
        super.showAd(activity, adContainer);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || fullScreenAd == null) {
            return;
        }
        // Landscape is asked for only when the setting says so; otherwise a null config is passed.
        if (mAdSetting != null && mAdSetting.isShowLandScape()) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(true)
                    .build();
            fullScreenAd.showFullScreenVideoAd(activity, config);
        } else {
            fullScreenAd.showFullScreenVideoAd(activity, null);
        }
    }

    /**
     * Nothing is released here; fullScreenAd keeps its reference.
     */
    @Override
    public void destroy() {

    }
}
