/*
 * Each style ad has its own mutable settings object, filled through public fields or setAdSize
 * before a load. Nothing is validated: every field keeps whatever was last assigned. The click
 * view list starts empty but never null, so it can be iterated without a check.
 */
package com.torrivio.sdk.data.config;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdShowManager;

/**
 * The settings of one style ad that its loaders read: the size asked for, the splash timings and
 * the views of a self-rendered ad. It also holds the manager that collects the loaders' results.
 * Sizes are in dp; 0 means "not set", and each loader then takes its own default.
 */
public class AdSetting {
    /**
     * Each settings object starts with its own manager, so the results of one ad never reach
     * another.
     */
    public AdShowManager adShowManager = new AdShowManager();
    public float adWidth;
    public float adHeight;
    public int adImageWidth;
    public int adImageHeight;
    /** The load timeout in ms of a splash; 0 lets the loader take 5000. */
    public int adTimeOut;
    /** The splash's own countdown in ms, used when the network's countdown is not allowed. */
    public int skipTime = 5000;
    public boolean notAllowSdkCountDown;
    public boolean showLandScape;
    /**
     * downloadType and splashButtonType start at 1, unlike the other numbers here, which start at
     * 0.
     */
    public int downloadType = 1;
    public int splashButtonType = 1;
    /** Seconds between banner refreshes; 0 lets the loader take 30. */
    public int bannerInterval;
    /**
     * Request ids per network, held as plain strings and null until set.
     */
    public String csjNetReqId;
    public String gdtNetReqId;
    public String ksNetReqId;
    public ViewGroup customView;
    /**
     * The getter returns this same list, so callers add click views to it directly.
     */
    public List<View> clickViewList = new ArrayList<>();
    public ViewGroup adMediaView;
    public boolean nativeMarquee;

    public AdShowManager getAdShowManager() {
        return adShowManager;
    }

    public float getAdWidth() {
        return adWidth;
    }

    public float getAdHeight() {
        return adHeight;
    }

    /**
     * Sets both sizes at once; passing 0 for either leaves that loader's default in place.
     */
    public void setAdSize(float adWidth, float adHeight) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    public int getAdImageWidth() {
        return adImageWidth;
    }

    public int getAdImageHeight() {
        return adImageHeight;
    }

    public int getAdTimeOut() {
        return adTimeOut;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public boolean isNotAllowSdkCountDown() {
        return notAllowSdkCountDown;
    }

    public boolean isShowLandScape() {
        return showLandScape;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getSplashButtonType() {
        return splashButtonType;
    }

    public int getBannerInterval() {
        return bannerInterval;
    }

    public String getCsjNetReqId() {
        return csjNetReqId;
    }

    public String getGdtNetReqId() {
        return gdtNetReqId;
    }

    public String getKsNetReqId() {
        return ksNetReqId;
    }

    public ViewGroup getCustomView() {
        return customView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public ViewGroup getAdMediaView() {
        return adMediaView;
    }

    public boolean getNativeMarquee() {
        return nativeMarquee;
    }
}
