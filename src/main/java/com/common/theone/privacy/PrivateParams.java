/*
 * Holds the settings for a privacy-agreement prompt: two URLs, a title, body text, a
 * second-confirmation switch and a colour resource id. It implements Serializable so an instance
 * can be passed whole, for example as an Intent extra. Every field is public and also has a plain
 * getter and setter, so both styles of access reach the same storage.
 */
package com.common.theone.privacy;

import java.io.Serializable;

public class PrivateParams implements Serializable {

    public String agreeUrl, privateUrl, title, indexTxt;
    public boolean secondConfirm;
    /**
     * Holds an int resource id, not a colour value; it stays 0 until set.
     */
    public int appColorRes;

    public String getAgreeUrl() {
        return agreeUrl;
    }

    public void setAgreeUrl(String agreeUrl) {
        this.agreeUrl = agreeUrl;
    }

    public String getPrivateUrl() {
        return privateUrl;
    }

    public void setPrivateUrl(String privateUrl) {
        this.privateUrl = privateUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIndexTxt() {
        return indexTxt;
    }

    public void setIndexTxt(String indexTxt) {
        this.indexTxt = indexTxt;
    }

    public boolean isSecondConfirm() {
        return secondConfirm;
    }

    public void setSecondConfirm(boolean secondConfirm) {
        this.secondConfirm = secondConfirm;
    }

    public int getAppColorRes() {
        return appColorRes;
    }

    public void setAppColorRes(int appColorRes) {
        this.appColorRes = appColorRes;
    }
}
