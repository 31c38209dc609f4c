/*
 * Each public method turns a Base64 key into a JDK key object, using X.509 form for public keys
 * and PKCS#8 for private keys. It then hands the bytes to doFinal, which cuts them into blocks the
 * cipher accepts and joins the outputs. Encryption takes UTF-8 text and returns Base64; decryption
 * takes Base64 and returns UTF-8 text. Every failure is thrown to the caller.
 */
package com.common.theone.utils.encrypt;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) through the JDK. Keys and cipher texts are Base64; long texts go block by
 * block.
 */
public class RSAUtils {
    private static final String RSA = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String decryptByPublicKey(String data, String publicKey) throws Exception {
        Key key = KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        // Padding is 0 because each cipher block is exactly the key size; input that is not a
        // whole number of blocks fails inside cipher.doFinal.
        return new String(doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP), 0), StandardCharsets.UTF_8);
    }

    public static String decryptByPrivateKey(String data, String privateKey) throws Exception {
        Key key = KeyFactory.getInstance(RSA).generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
        return new String(doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP), 0), StandardCharsets.UTF_8);
    }

    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        Key key = KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        // 11 is the PKCS#1 v1.5 padding overhead, so each plaintext block can hold at most the key
        // size less 11 bytes.
        return Base64.encodeToString(doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8), 11), Base64.NO_WRAP);
    }

    /** Runs the cipher over input in blocks of the key's size (less the padding when encrypting). */
    private static byte[] doFinal(int mode, Key key, byte[] input, int padding) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        // For a 1024-bit key, blocks are 128 bytes when decrypting and 128 - 11 = 117 when
        // encrypting. So a 300-byte text is encrypted as 117 + 117 + 66 bytes and yields 3 × 128 =
        // 384 bytes.
        int block = ((RSAKey) key).getModulus().bitLength() / 8 - padding;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
