/*
 * A flat, mutable holder of reward display data: prize and reward names, prize image and
 * background strings, a documents string, params, an int reward type, a video item code, and two
 * callback strings for closing a dialog and showing a video. It has no logic. Every field is
 * public with a matching getter and setter, the strings start null and rewardType starts at 0.
 */
package com.control.remote.controlbeans.locky_draw;

public class LockyDrawRewardBean {

    /**
     * Held only as a String; nothing in this class invokes or checks it, so its meaning is set by
     * whatever reads it.
     */
    public String closeDialogCallBack;
    public String documents;
    public String params;
    public String prizeBg;
    public String prizeImg;
    public String prizeName;
    public String rewardName;
    /**
     * The only int field, so an unset reward type reads as 0 and cannot be told apart from an
     * explicit type 0.
     */
    public int rewardType;
    public String showVideoCallBack;
    public String videoItemCode;

    public String getCloseDialogCallBack() {
        return closeDialogCallBack;
    }

    public void setCloseDialogCallBack(String closeDialogCallBack) {
        this.closeDialogCallBack = closeDialogCallBack;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPrizeBg() {
        return prizeBg;
    }

    public void setPrizeBg(String prizeBg) {
        this.prizeBg = prizeBg;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getShowVideoCallBack() {
        return showVideoCallBack;
    }

    public void setShowVideoCallBack(String showVideoCallBack) {
        this.showVideoCallBack = showVideoCallBack;
    }

    public String getVideoItemCode() {
        return videoItemCode;
    }

    public void setVideoItemCode(String videoItemCode) {
        this.videoItemCode = videoItemCode;
    }
}
