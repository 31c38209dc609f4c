/*
 * Holds the base parameters sent with requests: an SDK version string and two int group codes. The
 * constructor first sets both codes to 1 and then calls init(), which sets the version and
 * replaces each code with 2 or 3 from an AdConfigs flag lookup. If a lookup throws, the code it
 * was meant to set keeps the value 1.
 */
package com.torrivio.sdk.net.entity;

import com.common.theone.interfaces.common.admodel.AdConfigs;

public class BaseRequestParams {

    /*SDK版本*/
    public String sdkVersion;

    /*新老用户
    1	不限
    2	新用户
    3	老用户
     */
    public int effUserGroup;

    /*转化类型
    1	不限
    2	即时转化
    3	延迟转化
     */
    public int effLaunchUser;

    public BaseRequestParams() {
        // These 1 values survive only if the matching AdConfigs lookup in init() throws.
        this.effUserGroup = 1;
        this.effLaunchUser = 1;
        init();
    }

    public int getEffLaunchUser() {
        return effLaunchUser;
    }

    public int getEffUserGroup() {
        return effUserGroup;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 初始化一些基础内容
     */
    public void init() {

        try {
            //开发者版本
            setSdkVersion("3.2.2-beta");
            try {
                // Example: newUserFlag true gives 2 and false gives 3, so after a normal init()
                // the value is never 1.
                setEffUserGroup(AdConfigs.getInstance().isAdConfigsDisplay("newUserFlag", false) ? 2 : 3);
                // If the lookup above throws, this line is skipped and effLaunchUser stays 1 even
                // when marketingUserFlag is set.
                setEffLaunchUser(AdConfigs.getInstance().isAdConfigsDisplay("marketingUserFlag", false) ? 2 : 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setEffLaunchUser(int effLaunchUser) {
        this.effLaunchUser = effLaunchUser;
    }

    public void setEffUserGroup(int effUserGroup) {
        this.effUserGroup = effUserGroup;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String toString() {
        return "BaseRequestParams{" +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", effUserGroup='" + effUserGroup + '\'' +
                ", effLaunchUser='" + effLaunchUser + '\'' +
                '}';
    }
}
