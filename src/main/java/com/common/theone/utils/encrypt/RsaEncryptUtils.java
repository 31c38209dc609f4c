/*
 * Encrypts the current time in milliseconds, as decimal text, with the key from ConfigUtils. Any
 * failure, such as a malformed key, gives "" instead of an exception.
 */
package com.common.theone.utils.encrypt;

import android.text.TextUtils;

import com.common.theone.utils.ConfigUtils;

public class RsaEncryptUtils {

    /**
     * The request time stamp encrypted with the platform's public key, or "" when no key is
     * configured.
     */
    public static String getTT() {
        String key = ConfigUtils.getSecretPlatformPublicKey();
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            return RSAUtils.encryptByPublicKey(String.valueOf(System.currentTimeMillis()), key);
        } catch (Exception e) {
            return "";
        }
    }
}
