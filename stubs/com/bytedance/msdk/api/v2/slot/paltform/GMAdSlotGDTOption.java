package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the mediation SDK's GDT options of an ad request.
 */
public class GMAdSlotGDTOption {

    public static class Builder {

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
