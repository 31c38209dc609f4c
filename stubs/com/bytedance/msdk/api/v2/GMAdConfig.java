package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the mediation SDK's settings (app id, app name, privacy, user segment); the
 * stand-in SDK needs none of them.
 */
public class GMAdConfig {

    public static class Builder {

        /**
         * These setters drop their arguments here, while the SDK's builder keeps them in the
         * config it builds.
         */
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
