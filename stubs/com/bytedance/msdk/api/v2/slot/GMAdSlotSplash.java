package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for a mediation splash request (size, download type, timeout, button type).
 */
public class GMAdSlotSplash {

    public static class Builder {

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            return this;
        }

        /**
         * Setters, timeout included, drop their values, unlike the SDK's.
         */
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
