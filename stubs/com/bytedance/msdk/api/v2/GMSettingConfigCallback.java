package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the listener of the mediation SDK's config load.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}
