/*
 * Wraps the shared SPHelper store with typed accessors for the ad service config string,
 * SourceShowInfo objects saved as JSON under caller-chosen keys, and an "isFirst" flag. get()
 * hands out one lazily created instance, whose constructor picks up the helper only if the SDK
 * context is already set. Without a helper, reads return null or true and writes do nothing.
 * setAdServiceConfig is the only method that tries again to obtain the helper.
 */
package com.torrivio.sdk.data.sp;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.entity.SourceShowInfo;
import com.torrivio.sdk.utils.LogUtils;
import com.google.gson.Gson;

public class PreferencesManager {
    public volatile static PreferencesManager mInstance;
    public SPHelper spHelper;

    public PreferencesManager() {
        if (TorriVioSDK.getContext() != null) {
            spHelper = SPHelper.getHelper(TorriVioSDK.getContext());
        }
    }

    public static PreferencesManager get() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // volatile field makes the fully built instance visible to other threads.
        if (mInstance == null) {
            synchronized (PreferencesManager.class) {
                if (mInstance == null) {
                    mInstance = new PreferencesManager();
                }
            }
        }
        return mInstance;
    }

    public String getAdServiceConfig() {
        if (spHelper != null) {
            return spHelper.getString("ad_service_config", null);
        }
        return null;
    }


    public SourceShowInfo getSourceShowInfo(String keyId) {
        try {
            if (spHelper != null) {
                String showInfo = spHelper.getString(keyId, null);


                // A missing key gives a null string, which Gson maps to null. Malformed JSON
                // throws, is logged below, and also ends as null.
                return new Gson().fromJson(showInfo, SourceShowInfo.class);
            }
        } catch (Exception e) {
            LogUtils.LogE("TorriVioSDK", " loadConfig error ---> " + e);
        }
        return null;
    }

    public boolean isFirst() {
        if (spHelper != null) {
            // Defaults to true, so a fresh store reads as a first run until setFirst(false) is
            // saved.
            return spHelper.getBoolean("isFirst", true);
        }
        return true;
    }

    public void setAdServiceConfig(String adServiceConfig) {
        if (spHelper != null) {
            spHelper.saveString("ad_service_config", adServiceConfig);
        } else if (TorriVioSDK.getContext() != null) {
            spHelper = SPHelper.getHelper(TorriVioSDK.getContext());
            spHelper.saveString("ad_service_config", adServiceConfig);
        }
    }

    public void setFirst(boolean first) {
        // Unlike setAdServiceConfig, this does not retry obtaining the helper, so the flag is
        // dropped when none exists.
        if (spHelper != null) {
            spHelper.saveBoolean("isFirst", first);
        }
    }

    public void setSourceShowInfo(String keyId, SourceShowInfo sourceShowInfo) {
        try {
            String showInfo = new Gson().toJson(sourceShowInfo);
            if (spHelper != null) {
                spHelper.saveString(keyId, showInfo);
            }
        } catch (Exception e) {
            LogUtils.LogE("TorriVioSDK", " loadConfig error ---> " + e);
        }
    }
}
