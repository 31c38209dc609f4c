package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the mediation SDK's Baidu options of an ad request.
 */
public class GMAdSlotBaiduOption {

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
