package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the mediation SDK's privacy settings, which an app extends to say which device
 * data the SDK may read.
 */
public abstract class GMPrivacyConfig {
}
