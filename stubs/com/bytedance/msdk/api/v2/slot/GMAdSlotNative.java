package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/**
 * Stand-in for a mediation native ad request.
 */
public class GMAdSlotNative {

    public static class Builder {

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /**
         * Every setter, ad count included, drops its value; the SDK's slot keeps them.
         */
        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
