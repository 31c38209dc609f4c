/*
 * Loads one interstitial ad through the KsAdSDK load manager and plays it on demand. requestAd
 * runs init, stops if isNeedRequestAd is false, tags and logs the request, then asks for ads using
 * the position id parsed as a long. The load callback keeps the first returned ad, attaches the
 * interaction listener and reports onAdLoaded. showAd plays that stored ad with sound on, and
 * destroy drops the reference, so a later showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torrivio.sdk.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class InterstitialAd extends KsSourceAdLoad<InterstitialAd> {

    /**
     * Set only by onInterstitialAdLoad; stays null until a load succeeds and again after destroy,
     * which is why showAd and setInteractionListener check it.
     */
    public KsInterstitialAd interstitialAd;

    /**
     * Only click, show and close are logged and forwarded to mOnAdEventListener; page dismiss,
     * video start, end, error and skip are only written to the debug log.
     */
    public final void setInteractionListener() {
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onAdClicked--->");
                logAdClick();
                if(mOnAdEventListener != null) {
                    mOnAdEventListener.onAdClick();
                }
            }

            @Override
            public void onAdShow() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onAdShow--->");
                logAdExposure();
                if(mOnAdEventListener != null) {
                    mOnAdEventListener.onAdShow();
                }
            }

            @Override
            public void onAdClosed() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onAdClosed--->");
                logAdClose();
                if(mOnAdEventListener != null) {
                    mOnAdEventListener.onAdClose();
                }
            }

            @Override
            public void onPageDismiss() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onPageDismiss--->");
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onVideoPlayError--->");
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onVideoPlayEnd--->");
            }

            @Override
            public void onVideoPlayStart() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onVideoPlayStart--->");
            }

            @Override
            public void onSkippedAd() {
                LogUtils.LogD("TorriVioSDK", "ks KsInterstitialAd onSkippedAd--->");
            }
        });
    }

    @Override
    public void requestAd(Activity activity) {
        if (activity == null) {
            return;
        }
        init(activity);
        if (!isNeedRequestAd()) {
            return;
        }

        mBaseTheoneEvent.putEnum("source", "kw");
        mBaseTheoneEvent.putEnum("style", "interstitial");

        logReqStart();

        // Long.parseLong throws NumberFormatException for a position id that is not a plain
        // decimal number, such as "12a"; nothing in this method catches it.
        KsScene scene = new KsScene.Builder(Long.parseLong(mSourceBean.getPosId()))
                .build();

        // A null load manager ends the request after logReqStart has already run, with no callback
        // to mBaseOnAdRequestListener.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.LogD("TorriVioSDK", "ks loadInterstitialAd ---> code: " + code + " msg: " + msg);
                logReqError(code + "," + msg);
                if (null != mBaseOnAdRequestListener) {
                    mBaseOnAdRequestListener.onAdLoadFail(code, msg);
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                LogUtils.LogD("TorriVioSDK", "ks onInterstitialAdLoad---->");
                // Only the first ad is kept and any others are dropped; a null or empty list calls
                // neither onAdLoaded nor onAdLoadFail.
                if (null != list && !list.isEmpty()) {
                    interstitialAd = list.get(0);
                    setInteractionListener();
                    if (null != mBaseOnAdRequestListener) {
                        mBaseOnAdRequestListener.onAdLoaded();
                    }
                } else {
                    LogUtils.LogD("TorriVioSDK", "ks loadInterstitialAd ---> list is empty");
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogUtils.LogD("TorriVioSDK", "ks loadInterstitialAd ---> onRequestResult: adNumber: " + adNumber);
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        // The base showAd always runs; the ad itself plays only if a load has succeeded.
        super.showAd(activity, viewGroup);
        if (interstitialAd != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .build();
            interstitialAd.showInterstitialAd(activity, config);
        }
    }

    @Override
    public void destroy() {
        // Only the reference is cleared; nothing is called on the ad object itself.
        interstitialAd = null;
    }
}
