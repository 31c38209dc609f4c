/*
 * Holds one nested ConfigsBean carrying three retry-code strings, one for each field-name prefix.
 * Nothing here splits or checks these strings, so their format is defined wherever they are
 * filled.
 */
package com.torrivio.sdk.net.entity;

public class AdRetryConfigBean {

    public ConfigsBean configs;

    public ConfigsBean getConfigs() {
        return configs;
    }

    public void setConfigs(ConfigsBean configs) {
        this.configs = configs;
    }

    public static class ConfigsBean {

        /**
         * Each list of codes is kept as a single raw string and is null until it is set.
         */
        public String csj_retry_codes;
        public String gdt_retry_codes;
        public String kw_retry_codes;

        public String getCsj_retry_codes() {
            return csj_retry_codes;
        }

        public void setCsj_retry_codes(String csj_retry_codes) {
            this.csj_retry_codes = csj_retry_codes;
        }

        public String getGdt_retry_codes() {
            return gdt_retry_codes;
        }

        public void setGdt_retry_codes(String gdt_retry_codes) {
            this.gdt_retry_codes = gdt_retry_codes;
        }

        public String getKw_retry_codes() {
            return kw_retry_codes;
        }

        public void setKw_retry_codes(String kw_retry_codes) {
            this.kw_retry_codes = kw_retry_codes;
        }
    }
}
