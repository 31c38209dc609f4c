/*
 * A process-wide singleton map from placement id to ad. Both methods are synchronized on the
 * instance, so callers on different threads share one consistent map.
 */
package com.torrivio.sdk.data.config;

import com.torrivio.sdk.style.ad.BaseStyleAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one style ad per placement id, so that an ad loaded ahead of time is found by the later
 * show.
 */
public class CacheAdOperation {
    private static final CacheAdOperation INSTANCE = new CacheAdOperation();
    private final Map<String, BaseStyleAd> cacheAdMap = new HashMap<>();

    public static CacheAdOperation get() {
        return INSTANCE;
    }

    public synchronized BaseStyleAd getCacheAd(String placementId) {
        return cacheAdMap.get(placementId);
    }

    /**
     * A second ad for the same id replaces the first.
     */
    public synchronized void addCacheAd(String placementId, BaseStyleAd ad) {
        cacheAdMap.put(placementId, ad);
    }
}
