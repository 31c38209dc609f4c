package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's SDK settings (app id and app name); the stand-in SDK needs neither.
 */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
