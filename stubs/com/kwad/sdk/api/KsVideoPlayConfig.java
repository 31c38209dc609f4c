package com.kwad.sdk.api;

/**
 * Stand-in for how Kuaishou plays a video ad (landscape, sound).
 */
public class KsVideoPlayConfig {

    public static class Builder {

        /**
         * Both settings are dropped; the real builder keeps them.
         */
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
