package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for a mediation banner request.
 */
public class GMAdSlotBanner {

    public static class Builder {

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            return this;
        }

        /**
         * Setters drop their values; the SDK's slot keeps them.
         */
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
