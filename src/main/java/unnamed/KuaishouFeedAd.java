/*
 * Loads a single Kuaishou feed ad and shows its view inside an InterstitialAdDialog. requestAd
 * tags the shared base event, builds a scene that is 320dp wide and asks for one ad, then starts
 * the load. On success it stores the first ad and attaches a listener that forwards click, show
 * and dislike to mOnAdEventListener, then reports onAdLoaded. showAd depends on that stored feedAd
 * and creates the dialog held in renderer, which a dislike later dismisses. As a result, showAd
 * only displays something after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import java.util.List;

/**
 * 快手信息流广告
 */
public class KuaishouFeedAd extends KsSourceAdLoad<KuaishouFeedAd> {
    /**
     * Written by the load callback and read by showAd; while it is null, showAd returns after the
     * base call.
     */
    public KsFeedAd feedAd;
    // 自渲染弹出广告容器
    public InterstitialAdDialog renderer;

    @Override
    public void requestAd(Activity context) {
        // A null activity returns before init, so no events are logged and no listener fires.
        if (context == null) {
            return;
        }
        init(context);
        if (!isNeedRequestAd()) {
            return;
        }
        // These tags go into mBaseTheoneEvent, which later click events copy, so they are set
        // before the load starts.
        mBaseTheoneEvent.putEnum("source", "kw");
        mBaseTheoneEvent.putEnum("style", "card");
        logReqStart();

        // The position id must parse as a long. A non-numeric id throws NumberFormatException at
        // this point, before any load begins.
        KsScene scene = new KsScene.Builder(Long.parseLong(mSourceBean.getPosId()))
                .width(DimensionUtils.dp2px(TorriVioSDK.getContext(), 320))
                .adNum(1).build();
        // If no load manager exists, the method returns silently and neither the load-failure nor
        // the load-success callback runs.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            //广告加载失败
            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "ks loadFeedAd ---> code: " + code + " msg: " + msg);
                logReqError(code + "," + msg);
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }
            }

            //广告加载成功
            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                LogUtils.LogD("TorriVioSDK", "ks loadFeedAd ---> onFeedAdLoad");
                // A null or empty list is reported as a failure, through the same path as onError.
                if (list == null || list.isEmpty()) {
                    LogUtils.LogD("TorriVioSDK", "ks loadFeedAd ---> list is empty");
                    onError(-1, "list is empty");
                    return;
                }
                logReqSuccess();
                // Only the first ad is kept, which matches adNum(1) in the scene.
                feedAd = list.get(0);
                feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    //广告Item点击回调函数
                    @Override
                    public void onAdClicked() {
                        LogUtils.LogD("TorriVioSDK", "ks loadConfigFeedAd onAdClicked--->");
                        TheoneEvent adClick = new TheoneEvent();
                        // The click event copies the shared base event, so it carries the source
                        // and style tags set in requestAd.
                        adClick.putAll(mBaseTheoneEvent);
                        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", adClick);
                        if (mOnAdEventListener != null) {
                            mOnAdEventListener.onAdClick();
                        }
                    }

                    //广告曝光回调函数
                    @Override
                    public void onAdShow() {
                        LogUtils.LogD("TorriVioSDK", "ks nativeAd onAdShow--->");
                        logAdExposure();
                        if (mOnAdEventListener != null) {
                            mOnAdEventListener.onAdShow();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    //关闭不喜欢该广告回调函数
                    @Override
                    public void onDislikeClicked() {
                        LogUtils.LogD("TorriVioSDK", "ks loadConfigFeedAd onDislikeClicked--->");
                        // renderer is still null if a dislike arrives before showAd has created
                        // the dialog, so the dismiss is skipped.
                        if (renderer != null) {
                            renderer.dismissDialog();
                        }
                        if (mOnAdEventListener != null) {
                            mOnAdEventListener.onAdClose();
                        }

                    }

                });
                if (mBaseOnAdRequestListener != null) {
                    mBaseOnAdRequestListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity context, ViewGroup container) {
        // The base showAd always runs, even when no ad has loaded.
        super.showAd(context, container);
        if (feedAd == null) {
            return;
        }
        try {
            // The view lookup and the dialog calls sit inside try, so any exception from them is
            // logged instead of reaching the caller.
            View view = feedAd.getFeedView(context);
            if (mOnAdEventListener != null) {
                // The listener receives the view before the dialog displays it.
                mOnAdEventListener.onRenderSuccess(view);
            }
            // Each call creates a new dialog. The field keeps only the latest one, and that is the
            // dialog onDislikeClicked dismisses.
            renderer = new InterstitialAdDialog();
            renderer.setListener(new InterstitialAdDialog.CloseListener() {
                @Override
                public void onClose() {
                    // Closing the dialog and disliking the ad both end in onAdClose for the
                    // listener.
                    if (mOnAdEventListener != null) {
                        mOnAdEventListener.onAdClose();
                    }


                }
            });
            renderer.showAdView(context, view);
        } catch (Exception e) {
            LogUtils.LogE("TorriVioSDK", "showAd---> " + e.toString());
        }

    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {

    }
}
