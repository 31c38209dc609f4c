package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for a loaded Kuaishou full-screen video ad (the stand-in loader never makes one).
 */
public interface KsFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onSkippedVideo();

        void onVideoPlayEnd();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);
}
