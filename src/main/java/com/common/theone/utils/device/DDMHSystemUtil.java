/*
 * Reads the package's own version name, version code and manifest meta-data through
 * PackageManager. Every exception becomes an empty string, so callers never have to catch one.
 */
package com.common.theone.utils.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class DDMHSystemUtil {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is the int field turned into text; for example, 12 becomes "12".
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The manifest meta-data value of name as text ("" when there is none).
     */
    public static String getKeyMetaValue(Context context, String name) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Uses get rather than getString, so values that are not text also come through: a
            // manifest number such as 1001 is returned as "1001". A key that is present but whose
            // value is null counts as absent.
            if (ai.metaData != null && ai.metaData.get(name) != null) {
                return String.valueOf(ai.metaData.get(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
