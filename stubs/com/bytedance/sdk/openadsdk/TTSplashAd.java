package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for a loaded Pangle splash ad (the stand-in loader never makes one).
 */
public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    Map<String, Object> getMediaExtraInfo();

    void setNotAllowSdkCountdown();

    void setSplashInteractionListener(AdInteractionListener listener);

    View getSplashView();

    void setSplashClickEyeListener(ISplashClickEyeListener listener);

    void splashClickEyeAnimationFinish();
}
