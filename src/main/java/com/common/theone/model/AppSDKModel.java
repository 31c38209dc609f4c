/*
 * Gson writes sdkname and sdkversion by field name when BaseFactory.uploadSDKVersion sends the
 * list in the request body. toString joins them as name:version, for example "push:1.2".
 */
package com.common.theone.model;

/**
 * One SDK of the app (a manifest meta-data named android.sdk.version...) and its version.
 */
public class AppSDKModel {
    private String sdkname;
    private String sdkversion;

    public void setSdkname(String sdkname) {
        this.sdkname = sdkname;
    }

    public void setSdkversion(String sdkversion) {
        this.sdkversion = sdkversion;
    }

    @Override
    public String toString() {
        return sdkname + ":" + sdkversion;
    }
}
