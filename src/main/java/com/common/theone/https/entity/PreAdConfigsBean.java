/*
 * Gson fills configs from the preConfigs answer. It stays null when the list is absent, which
 * PreConfigFactory checks before copying each key and value into PreAdConfigs.
 */
package com.common.theone.https.entity;

import java.util.List;

/**
 * The data of the pre-consent config answer: a value for each key.
 */
public class PreAdConfigsBean {
    private List<ConfigBean> configs;

    public List<ConfigBean> getConfigs() {
        return configs;
    }

    public static class ConfigBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
