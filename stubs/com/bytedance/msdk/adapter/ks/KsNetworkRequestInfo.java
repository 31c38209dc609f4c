package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the mediation SDK's fallback ad unit on the Kuaishou network.
 */
public class KsNetworkRequestInfo extends TTNetworkRequestInfo {

    /**
     * Both ids are ignored here, while the SDK's class keeps them for its fallback load.
     */
    public KsNetworkRequestInfo(String appId, String rit) {
    }
}
