package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's listener of the splash that shrinks into a corner ("click eye").
 */
public interface ISplashClickEyeListener {
    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
