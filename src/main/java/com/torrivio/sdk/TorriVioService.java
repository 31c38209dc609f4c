/*
 * Creates ad objects for placement ids. Every typed factory except customNativeAd goes through
 * createAd. createAd returns the instance CacheAdOperation already holds for a placement, and
 * otherwise builds the requested class reflectively through its constructor that takes one String,
 * then caches it. customNativeAd builds its ad directly, so it skips both the empty-id check and
 * the cache.
 */
package com.torrivio.sdk;

import android.text.TextUtils;

import com.torrivio.sdk.data.config.CacheAdOperation;
import com.torrivio.sdk.style.ad.BaseStyleAd;
import com.torrivio.sdk.style.ad.DBannerAd;
import com.torrivio.sdk.style.ad.DBannerNtAd;
import com.torrivio.sdk.style.ad.DDrawNativeAd;
import com.torrivio.sdk.style.ad.DFullScreenVideoAd;
import com.torrivio.sdk.style.ad.DInsertFullScreenAd;
import com.torrivio.sdk.style.ad.DInterstitialAd;
import com.torrivio.sdk.style.ad.DNativeAd;
import com.torrivio.sdk.style.ad.DNativeCustomAd;
import com.torrivio.sdk.style.ad.DNativeCustomLtAd;
import com.torrivio.sdk.style.ad.DNativeLtAd;
import com.torrivio.sdk.style.ad.DRewardVideoAd;
import com.torrivio.sdk.style.ad.DSplashAd;
import com.torrivio.sdk.utils.LogUtils;

import java.lang.reflect.Constructor;

/**
 * 广告服务
 *
 */
public class TorriVioService {

    /**
     * 广告服务创建方法
     */
    public static <T extends BaseStyleAd> T createAd(String placementId, Class<T> aClass) {
        // A null or empty id fails here: the method logs and returns null.
        if (TextUtils.isEmpty(placementId)) {
            LogUtils.showLogE("TorriVioSDK", " placementId is null--->");
            return null;
        }
        T ad = null;
        try {
            // The cache is keyed by id alone, so each id should be used with a single ad type. The
            // cast is unchecked, and a cached ad of a different class fails with
            // ClassCastException at the caller's assignment, outside this try block.
            if (CacheAdOperation.get().getCacheAd(placementId)!=null){
                return (T) CacheAdOperation.get().getCacheAd(placementId);
            }
            // Each ad class passed in needs a constructor that takes only the placement id. A
            // missing or throwing constructor falls into the catch, which logs it and returns null
            // without caching anything.
            Constructor<T> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            ad = declaredConstructor.newInstance(placementId);
            // Only ads that were built successfully are cached, so a failed creation is attempted
            // again on the next call.
            CacheAdOperation.get().addCacheAd(placementId,ad);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.showLogE("TorriVioSDK", " createAd---> " + e);
        }
        return ad;
    }

    /**
     * 开屏广告
     */
    public static DSplashAd splashAd(String placementId) {
        return createAd(placementId,DSplashAd.class);
    }

    /**
     * 插屏广告
     */
    public static DInterstitialAd interstitialAd(String placementId) {
        return createAd(placementId,DInterstitialAd.class);
    }

    /**
     * 激励视频广告
     */
    public static DRewardVideoAd rewardVideoAd(String placementId) {
        return createAd(placementId,DRewardVideoAd.class);
    }

    /**
     * 全屏广告
     */
    public static DFullScreenVideoAd fullScreenVideoAd(String placementId) {
        return createAd(placementId,DFullScreenVideoAd.class);
    }


    /**
     * 信息流广告
     */
    public static DNativeAd nativeAd(String placementId) {
        return createAd(placementId,DNativeAd.class);
    }

    /**
     * 信息流广告移动刷版本
     */
    public static DNativeLtAd nativeLtAd(String placementId) {
        return createAd(placementId,DNativeLtAd.class);
    }

    /**
     * 模板信息流广告移动
     */
    public static DNativeCustomLtAd customNativeLtAd(String placementId) {
        return createAd(placementId,DNativeCustomLtAd.class);
    }

    /**
     * 模板信息流广告
     */
    public static DNativeCustomAd customNativeAd(String placementId) {
        // A new instance on every call: never cached and never checked for an empty id.
        return new DNativeCustomAd(placementId);
    }

    /**
     * drawFeed 沉浸式视频广告
     */
    public static DDrawNativeAd drawNativeAd(String placementId) {
        return createAd(placementId,DDrawNativeAd.class);
    }

    /**
     * banner广告
     */
    public static DBannerAd bannerAd(String placementId) {
        return createAd(placementId,DBannerAd.class);
    }

    public static DBannerNtAd bannerNtAd(String placementId) {
        return createAd(placementId,DBannerNtAd.class);
    }

    /**
     * @Deprecated 此方法弃用
     * 全屏视频插屏广告
     */
    @Deprecated
    public static DInsertFullScreenAd insertFullScreenAd(String placementId) {
        return createAd(placementId,DInsertFullScreenAd.class);
    }
}
