/*
 * Callbacks of a video ad: load result, show, reward check, completion or error, click, skip and
 * close.
 */
package com.torrivio.sdk.style.listeners;

/**
 * Events of a reward or full-screen video ad, told to the app.
 */
public interface OnVideoAdListener {
    void onAdShow();

    void onAdShowLoaded();

    void onRewardVerify(boolean rewardVerify);

    void onVideoComplete();

    void onVideoError();

    void onAdClick();

    void onAdClose();

    void onSkippedVideo();

    void onAdShowLoadFail(int code, String message);
}
