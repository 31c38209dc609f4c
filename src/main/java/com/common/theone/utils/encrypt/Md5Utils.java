/*
 * Gives MD5 hex strings for the identifiers MachineUtil derives, such as the udid, the IMEI and
 * the Android id.
 */
package com.common.theone.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {

    /** The MD5 of the text as 32 lower-case hex digits. */
    public static String string2MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns each signed byte into 0 to 255, so %02x prints exactly two
                // digits: byte -1 gives "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // A null text also ends up here, since getBytes throws, and gives "".
            return "";
        }
    }
}
