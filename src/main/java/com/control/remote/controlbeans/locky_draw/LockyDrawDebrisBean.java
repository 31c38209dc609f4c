/*
 * Pairs one LockyDrawAwardVoBean with a text string. Both start null, and the award object is held
 * by reference, so later changes to it are visible here.
 */
package com.control.remote.controlbeans.locky_draw;

public class LockyDrawDebrisBean {

    public LockyDrawAwardVoBean awardVo;
    public String text;

    public LockyDrawAwardVoBean getAwardVo() {
        return awardVo;
    }

    public void setAwardVo(LockyDrawAwardVoBean awardVo) {
        this.awardVo = awardVo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
