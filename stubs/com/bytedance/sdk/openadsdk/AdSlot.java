package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's ad request: which ad unit (code id) to load and at what size. The
 * stand-in loader fills no ad whatever is asked.
 */
public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        /**
         * Every setter, code id included, drops its value; the SDK's slot keeps them.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
