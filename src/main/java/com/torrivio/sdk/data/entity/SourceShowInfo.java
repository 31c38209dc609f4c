/*
 * Plain record of display counts for one ad group, with a last-show time and a separate timestamp
 * for each counter. It does no counting itself, so incrementing the counts and resetting them
 * against their timestamps are left to the code that updates it through the setters or public
 * fields.
 */
package com.torrivio.sdk.data.entity;

public class SourceShowInfo {
    /**
     * Both counts are ints with no bound; the setters accept any value, including negative.
     */
    public int hourShowCount;//该组广告展示小时计数
    public int dayShowCount;//该组广告展示天计数
    /**
     * All three timestamps start at 0 on a new object, as do both counts.
     */
    public long showTs;//该组广告展示时间戳
    public long showHourTs;//该组广告展示小时计数时间戳
    public long showDayTs;//该组广告展示天计数时间戳

    public int getDayShowCount() {
        return dayShowCount;
    }

    public int getHourShowCount() {
        return hourShowCount;
    }

    public long getShowDayTs() {
        return showDayTs;
    }

    public long getShowHourTs() {
        return showHourTs;
    }

    public long getShowTs() {
        return showTs;
    }

    public void setDayShowCount(int dayShowCount) {
        this.dayShowCount = dayShowCount;
    }

    public void setHourShowCount(int hourShowCount) {
        this.hourShowCount = hourShowCount;
    }

    public void setShowDayTs(long showDayTs) {
        this.showDayTs = showDayTs;
    }

    public void setShowHourTs(long showHourTs) {
        this.showHourTs = showHourTs;
    }

    public void setShowTs(long showTs) {
        this.showTs = showTs;
    }
}
