package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the mediation SDK's fallback ad unit on the Pangle network.
 */
public class PangleNetworkRequestInfo extends TTNetworkRequestInfo {

    /**
     * Both ids are ignored here, while the SDK's class keeps them for its fallback load.
     */
    public PangleNetworkRequestInfo(String appId, String rit) {
    }
}
