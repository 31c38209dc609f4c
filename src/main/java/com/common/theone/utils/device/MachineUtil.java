/*
 * Derives device identifiers as text: the MD5 of the IMEI, the Android id either plain or as MD5,
 * and the MD5 of an install udid. The udid is kept twice, in the SDK preferences and in a file
 * under the app's files folder. Reading it from the file copies it back into the preferences. Both
 * stores need TheoneSDKApplication to hold a context.
 */
package com.common.theone.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.constants.SPConstants;
import com.common.theone.utils.data.PreferencesUtils;
import com.common.theone.utils.encrypt.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MachineUtil {

    /** The MD5 of the IMEI, or "" when the system does not give it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMd5Imei(Context context) {
        try {
            // Any failure gives "", for example a missing permission or a missing telephony
            // service (tm is null).
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return TextUtils.isEmpty(imei) ? "" : Md5Utils.string2MD5(imei);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context, boolean isMd5) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty or null id returns "" before any hashing, so isMd5 has no effect in that case.
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return isMd5 ? Md5Utils.string2MD5(androidId) : androidId;
    }

    /** The MD5 of this install's udid, made once and kept. */
    public static String getMd5Udid() {
        String udid = getUniqueFromSpAndFile(SPConstants.UDID);
        // On a fresh install both stores are empty, so a random UUID is made and saved to both.
        // Later calls return the MD5 of that same value, and the result stays fixed until both the
        // preferences and the file are gone.
        if (TextUtils.isEmpty(udid)) {
            udid = UUID.randomUUID().toString();
            putUniqueToSpAndFile(SPConstants.UDID, udid);
        }
        return Md5Utils.string2MD5(udid);
    }

    /** The id kept under key in the preferences, else in the SDK's file of that name, else "". */
    public static String getUniqueFromSpAndFile(String key) {
        String value = PreferencesUtils.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        File file = uniqueFile(key);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            value = read > 0 ? new String(bytes, 0, read, StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            return "";
        }
        // Copies a value found only in the file back into the preferences, so the next call is
        // answered from there.
        if (!TextUtils.isEmpty(value)) {
            PreferencesUtils.putString(key, value);
        }
        return value;
    }

    private static void putUniqueToSpAndFile(String key, String value) {
        // The preferences are written first. A failed file write is only printed, so the value
        // then lives in the preferences alone.
        PreferencesUtils.putString(key, value);
        File file = uniqueFile(key);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File uniqueFile(String key) {
        // Lives in the files folder, which the system does not clear to free space the way it may
        // clear the cache folder that ACache uses.
        return new File(new File(TheoneSDKApplication.getContext().getFilesDir(), "theone"), key);
    }
}
