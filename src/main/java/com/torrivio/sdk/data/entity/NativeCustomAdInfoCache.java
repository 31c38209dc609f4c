/*
 * Pairs a DNativeCustomAd with a request time and a View as public fields with plain accessors;
 * reqTime stays 0 and the references stay null until set.
 */
package com.torrivio.sdk.data.entity;

import android.view.View;

import com.torrivio.sdk.style.ad.DNativeCustomAd;

public class NativeCustomAdInfoCache {
    public DNativeCustomAd nativeCustomAd;
    /**
     * A raw long with no unit enforced here; comparisons against it must use the same clock as the
     * setter's caller.
     */
    public long reqTime;
    public View view;

    public DNativeCustomAd getNativeCustomAd() {
        return nativeCustomAd;
    }

    public long getReqTime() {
        return reqTime;
    }

    public View getView() {
        return view;
    }

    public void setNativeCustomAd(DNativeCustomAd nativeCustomAd) {
        this.nativeCustomAd = nativeCustomAd;
    }

    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
    }

    public void setView(View view) {
        this.view = view;
    }
}
