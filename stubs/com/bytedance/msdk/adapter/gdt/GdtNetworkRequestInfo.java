package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the mediation SDK's fallback ad unit on the GDT network.
 */
public class GdtNetworkRequestInfo extends TTNetworkRequestInfo {

    /**
     * Both ids are ignored here, while the SDK's class keeps them for its fallback load.
     */
    public GdtNetworkRequestInfo(String appId, String rit) {
    }
}
