package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's SDK settings (app id, app name, download notices, debug); the
 * stand-in SDK needs none of them.
 */
public class SdkConfig {

    public static class Builder {

        /**
         * Every setting is dropped; the real builder keeps them for starting the SDK.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
