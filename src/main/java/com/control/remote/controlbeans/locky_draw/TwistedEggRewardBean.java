/*
 * Holds one reward result: an int code, an int awardTimes, two string fields, and a list of
 * DebrisBean entries, each pairing an award name with a count.
 */
package com.control.remote.controlbeans.locky_draw;

import java.util.List;

public class TwistedEggRewardBean {

    public String closeH5Dialog;
    public int code;
    public String saveAward;
    public int awardTimes;
    /**
     * Null until set; the setter keeps the caller's list rather than copying it, so the caller and
     * this bean share it.
     */
    public List<DebrisBean> awardList;

    public String getCloseH5Dialog() {
        return closeH5Dialog;
    }

    public void setCloseH5Dialog(String closeH5Dialog) {
        this.closeH5Dialog = closeH5Dialog;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSaveAward() {
        return saveAward;
    }

    public void setSaveAward(String saveAward) {
        this.saveAward = saveAward;
    }

    public int getAwardTimes() {
        return awardTimes;
    }

    public void setAwardTimes(int awardTimes) {
        this.awardTimes = awardTimes;
    }

    public List<DebrisBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<DebrisBean> awardList) {
        this.awardList = awardList;
    }

}
