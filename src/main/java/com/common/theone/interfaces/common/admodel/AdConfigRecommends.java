/*
 * Holds one process-wide map from key to RecommendModel, which ConfigFactory fills from each
 * adConfigs answer; all access is synchronized on the single instance. put replaces the url of a
 * repeated key. Entries are never removed, so a key that is missing from a later answer keeps its
 * old url.
 */
package com.common.theone.interfaces.common.admodel;

import java.util.HashMap;
import java.util.Map;

/**
 * The recommended links of the app config (such as the shop of the infrared accessory).
 */
public class AdConfigRecommends {
    private static final AdConfigRecommends INSTANCE = new AdConfigRecommends();
    private final Map<String, RecommendModel> models = new HashMap<>();

    public static AdConfigRecommends getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, String url) {
        models.put(key, new RecommendModel(url));
    }

    /** An unknown key gives a model with no url. */
    public synchronized RecommendModel getRecommendModel(String key) {
        RecommendModel model = models.get(key);
        // A miss builds a new empty model each time and does not store it, so a later put for that
        // key still takes effect.
        return model == null ? new RecommendModel(null) : model;
    }

    public static class RecommendModel {
        private final String url;

        public RecommendModel(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
