package com.common.theone;

/**
 * Build constants of the common SDK.
 */
public final class BuildConfig {
    /** Number of the SDK version that ConfigUtils.getComSDKVersion names ("2.0.0.8-beta"). */
    public static final int THEONE_SDK_VERSION_CODE = 2008;
}
