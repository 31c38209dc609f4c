/*
 * A mutable pair of an award name and an int count; count starts at 0 and awardName at null until
 * set.
 */
package com.control.remote.controlbeans.locky_draw;

public class DebrisBean {

    public String awardName;
    public int count;

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
