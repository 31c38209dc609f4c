package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the mediation SDK's AdMob options of a native ad request.
 */
public class GMAdmobNativeAdOptions {
}
