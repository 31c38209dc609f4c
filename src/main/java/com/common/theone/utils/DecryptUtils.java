/*
 * Decrypts RSA ciphertext with either the app public key or the app private key read from
 * ConfigUtils, handing the work to RSAUtils. Both methods report failure by returning an empty
 * string instead of throwing; only the private-key path logs why.
 */
package com.common.theone.utils;

import android.text.TextUtils;

import com.common.theone.utils.encrypt.RSAUtils;

import unnamed.SdkLog;

public class DecryptUtils {
    /**
     * 解密  公钥
     */
    public static String rsaDecrypt(String encrypted) {
        String result = "";
        try {
            String publicKey = ConfigUtils.getAppPublicKey();
            // A missing public key or any decryption exception yields "" with no log, so the
            // result cannot be told apart from empty plaintext.
            if (TextUtils.isEmpty(publicKey)) {
                return result;
            }
            result = RSAUtils.decryptByPublicKey(encrypted, publicKey);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解密 私钥
     */
    public static String rsaDecryptWithPrivateKey(String encrypted) {
        // Null input returns "" before the key is read, so RSAUtils never receives null from this
        // method.
        if (encrypted == null) {
            return "";
        }

        String result = "";
        try {
            String privateKey = ConfigUtils.getAppPrivateKey();
            if (TextUtils.isEmpty(privateKey)) {
                SdkLog.error("TheoneSDK", "请检查 Manifest中 THEOTHE_APP_PRIVATEKEY 是否配置正确");
                return result;
            }
            result = RSAUtils.decryptByPrivateKey(encrypted, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLog.error("TheoneSDK", "解密失败，请检查 Manifest中 THEOTHE_APP_PRIVATEKEY 是否配置正确");
            return result;
        }
        return result;
    }
}
