package com.bytedance.msdk.api;

/**
 * Stand-in for the mediation SDK's fallback ad unit of one network, used when its config is
 * not loaded in time.
 */
public abstract class TTNetworkRequestInfo {
}
