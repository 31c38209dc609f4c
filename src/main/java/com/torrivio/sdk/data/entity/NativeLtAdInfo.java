/*
 * Pairs a DNativeAd with a request time and a View, in the same shape as NativeCustomAdInfoCache,
 * using public fields and plain accessors.
 */
package com.torrivio.sdk.data.entity;

import android.view.View;

import com.torrivio.sdk.style.ad.DNativeAd;

public class NativeLtAdInfo {
    public DNativeAd nativeAd;
    /**
     * Stays 0 until setReqTime is called; no unit is enforced here.
     */
    public long reqTime;
    public View view;

    public DNativeAd getNativeAd() {
        return nativeAd;
    }

    public long getReqTime() {
        return reqTime;
    }

    public View getView() {
        return view;
    }

    public void setNativeAd(DNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
    }

    public void setView(View view) {
        this.view = view;
    }
}
