/*
 * Central static lookup for the SDK's configuration and device-identity values. Key material,
 * salt, vest id and product id go through ACacheUtil, each with a cache key plus a manifest
 * meta-data name. The user token lives in preferences under USER_TOKEN. Device ids come from
 * MachineUtil, and the base URL is resolved from the cache and the manifest with a built-in
 * fallback. Most methods depend on TheoneSDKApplication.getContext().
 */
package com.common.theone.utils;

import android.os.Build;
import android.text.TextUtils;

import com.common.theone.BuildConfig;
import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.constants.ACacheConstants;
import com.common.theone.constants.SPConstants;
import com.common.theone.utils.cache.ACache;
import com.common.theone.utils.cache.ACacheUtil;
import com.common.theone.utils.data.PreferencesUtils;
import com.common.theone.utils.device.DDMHSystemUtil;
import com.common.theone.utils.device.MachineUtil;
import com.common.theone.utils.encrypt.Md5Utils;
import com.common.theone.utils.encrypt.RsaEncryptUtils;
import com.common.theone.utils.string.StringUtils;

import java.util.UUID;

import unnamed.SdkLog;

public class ConfigUtils {
    public static final String TAG = "ConfigUtils";
    /**
     * Fallback base URL used by getBaseUrl when the manifest value is missing or still contains
     * XXX.
     */
    public static final String COMMON_AD_URL = "https://api.adconfig.example"; // 正式配置

    public static String getComSDKVersion() {
        // Hard-coded version name, separate from getComSDKNumberVersion, which comes from
        // BuildConfig; no code keeps the two in step.
        return "2.0.0.8-beta";
    }

    // sdk 版本号
    public static int getComSDKNumberVersion() {
        return BuildConfig.THEONE_SDK_VERSION_CODE;
    }

    public static String getAppPublicKey() {
        return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.THEONE_APP_PUBLIC_KEY,
                "THEOTHE_APP_PUBLICKEY");
    }

    public static String getAppPrivateKey() {
        return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.THEONE_APP_PRIVATE_KEY,
                "THEOTHE_APP_PRIVATEKEY");
    }

    public static String getSecretPlatformPublicKey() {
        return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.APP_PUBLIC_KEY,
                "THEOTHE_PLATFROM_PUBLICKEY");
    }


    /**
     * 获取密钥盐值
     */
    public static String getSecretSalt() {
        return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.APP_SECRET_SALT,
                "THEOTHE_APP_SECRETSALT");
    }

    /**
     * vest_id
     */
    public static String getVestId() {
        try {
            // Any exception from the lookup becomes an empty string, whereas the other
            // ACacheUtil-backed getters let it propagate.
            return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.VEST_ID,
                    "THEOTHE_VEST_ID");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断 imei 和 androidId 是不是都为空
     */
    public static boolean isNullOrEmptyOfImeiAndAndroidId() {
        // Returns false as soon as either id is non-empty, so the Android id is read only when the
        // hashed IMEI is empty.
        if (!StringUtils.isEmpty(MachineUtil.getMd5Imei(TheoneSDKApplication.getContext()))) {
            return false;
        }
        if (!StringUtils.isEmpty(MachineUtil.getAndroidId(TheoneSDKApplication.getContext(), false))) {
            return false;
        }
        return true;
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId() {
        return MachineUtil.getAndroidId(TheoneSDKApplication.getContext(), false);
    }

    /**
     * 获取品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机类型
     */
    public static String getPhoneType() {
        return "android";
    }

    /**
     * 获取tt
     */
    public static String getTT() {
        return RsaEncryptUtils.getTT();
    }

    /**
     * 获取用户token
     */
    public static String getUserToken() {
        // A null or empty stored token both come back as "", so callers can test with
        // TextUtils.isEmpty and never see null from this method.
        if (!TextUtils.isEmpty(PreferencesUtils.getString("USER_TOKEN"))) {
            return PreferencesUtils.getString("USER_TOKEN");
        }
        return "";
    }

    /**
     * 更新用户token
     */
    public static void updateUserToken(String token) {
        PreferencesUtils.putString("USER_TOKEN", token);
    }

    /**
     * 产品ID
     */
    public static String getProductId() {
        return ACacheUtil.getKeyValueOrMetaWithPut(ACacheConstants.PRODUCT_ID,
                "THEOTHE_PRODUCT_ID");
    }

    /**
     * 获取 md5的udid
     */
    public static String getMd5Udid() {
        return MachineUtil.getMd5Udid();
    }

    /**
     * 获取 已经存在的唯一标识
     */
    public static String getExistUdid() {
        String udid;
        // 用户登录成功之后
        if (!TextUtils.isEmpty(getUserToken())) {
            udid = getMd5Udid();
        } else {
            udid = String.valueOf(UUID.randomUUID());
            SdkLog.debug("TheOneSDK", "udid 随机获取-----------> " + udid);
        }
        return udid;
    }

    /**
     * 版本号名称
     */
    public static String getVersionName() {
        return DDMHSystemUtil.getVersionName(TheoneSDKApplication.getContext());
    }

    /**
     * 版本号
     */
    public static String getVersionCode() {
        return DDMHSystemUtil.getVersionCode(TheoneSDKApplication.getContext());
    }

    public static String getBaseUrl() {
        String baseUrl_cache = ACacheUtil.getKeyValue(ACacheConstants.BASE_URL);
        String baseUrl_meta = DDMHSystemUtil.getKeyMetaValue(TheoneSDKApplication.getContext(), "THEONTHE_BASE_URL");
        // If the cache and the manifest agree, the cached value is used and the write below is
        // skipped.
        if (StringUtils.isNotEmpty(baseUrl_cache) && StringUtils.isNotEmpty(baseUrl_meta)) {
            if (baseUrl_meta.equals(baseUrl_cache)) {
                return baseUrl_cache;
            }
        }
        if (StringUtils.isNotEmpty(baseUrl_meta)) {
            if (baseUrl_meta.contains("XXX")) {
                baseUrl_meta = COMMON_AD_URL;
            }
        } else {
            baseUrl_meta = COMMON_AD_URL;
        }
        // The chosen value is written back, so the next call with the same manifest value takes
        // the early return.
        ACache.get(TheoneSDKApplication.getContext()).put(ACacheConstants.BASE_URL, baseUrl_meta);
        return baseUrl_meta;
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        return DDMHSystemUtil.getKeyMetaValue(TheoneSDKApplication.getContext(), "UMENG_CHANNEL");
    }

    /**
     * 移动安全联盟oaid
     */
    public static String getMiitOaid() {
        // Only a non-empty stored id is MD5-hashed; an empty or null value is returned unchanged.
        // The aaid and vaid getters below follow the same rule.
        String oaid = MachineUtil.getUniqueFromSpAndFile(SPConstants.MIIT_OAID);
        if (!TextUtils.isEmpty(oaid)) {
            oaid = Md5Utils.string2MD5(oaid);
        }
        return oaid;
    }

    /**
     * 移动安全联盟aaid
     */
    public static String getMiitAaid() {
        String aaid = MachineUtil.getUniqueFromSpAndFile(SPConstants.MIIT_AAID);
        if (!TextUtils.isEmpty(aaid)) {
            aaid = Md5Utils.string2MD5(aaid);
        }
        return aaid;
    }

    /**
     * 移动安全联盟vaid
     */
    public static String getMiitVaid() {
        String vaid = MachineUtil.getUniqueFromSpAndFile(SPConstants.MIIT_VAID);
        if (!TextUtils.isEmpty(vaid)) {
            vaid = Md5Utils.string2MD5(vaid);
        }
        return vaid;
    }

}
