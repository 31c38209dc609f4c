/*
 * Nothing in code sets these fields, so Gson fills them from the adConfigs answer by name, and the
 * field names must match the JSON keys. ConfigFactory copies each AdConfigBean into AdConfigs and
 * each RecommendBean into AdConfigRecommends.
 */
package com.common.theone.https.entity;

import java.util.List;

/**
 * The data of the ad config answer: each switch with its type, and each recommended link.
 */
public class AdConfigsBean {
    /**
     * Null when the answer has no such list; ConfigFactory checks for this before looping.
     */
    private List<AdConfigBean> adConfigs;
    private List<RecommendBean> recommends;

    public List<AdConfigBean> getAdConfigs() {
        return adConfigs;
    }

    public List<RecommendBean> getRecommends() {
        return recommends;
    }

    public static class AdConfigBean {
        private String key;
        private boolean display;
        private int type;

        public String getKey() {
            return key;
        }

        public boolean isDisplay() {
            return display;
        }

        public int getType() {
            return type;
        }
    }

    public static class RecommendBean {
        private String key;
        private String url;

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }
    }
}
