/*
 * One call per lookup; a listener has to handle null as well as a list.
 */
package com.torrivio.sdk.data.config;

import com.torrivio.sdk.data.entity.SourceBean;

import java.util.List;

/**
 * Receives the sources of one placement, or null when the config has none for it.
 */
public interface OnGetAdConfigListener {
    void onGetAdConfig(List<SourceBean> sourceList);
}
