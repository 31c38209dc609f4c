package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a loaded Kuaishou splash ad (the stand-in loader never makes one).
 */
public interface KsSplashScreenAd {

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onSkippedAd();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
