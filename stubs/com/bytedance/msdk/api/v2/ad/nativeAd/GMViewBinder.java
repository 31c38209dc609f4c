package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for the ids of the views in the app's layout that a mediation native ad is bound to.
 */
public class GMViewBinder {

    public static class Builder {

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        /**
         * Every id above is dropped; the SDK's binder keeps them to find the ad's views.
         */
        public GMViewBinder build() {
            return new GMViewBinder();
        }
    }
}
