/*
 * Holds the display settings for one ad slot as plain mutable data: an on/off flag, an integer
 * weight, a position id, platform name and id, and a numeric price, plus a separate set of
 * gm-prefixed platform, position and pre-ecpm values kept as text. Every field is public, and each
 * getter or setter only reads or writes its field with no validation. Reads through a field and
 * through its getter therefore always agree, and nothing here derives one value from another.
 */
package com.torrivio.sdk.data.entity;

/**
 * 广告展示限制
 */
public final class AdShowInfo {
    public boolean switchOn;//开关
    /**
     * The setter accepts any int for the weight, including zero or negative, so any range check
     * must happen in the code that sums or compares weights.
     */
    public int probability;//权重
    public String posId;
    public String platform;
    public String platformId;
    /**
     * price is a double, while gmPreEcpm below is kept as a String, so comparing the two needs a
     * parse by the caller; the setters copy values as given.
     */
    public double price;

    /**
     * The three gm fields are set independently of posId, platform and platformId; nothing in this
     * class fills one group from the other.
     */
    public String gmPlatform;
    public String gmPosId;
    public String gmPreEcpm;

    public String getGmPlatform() {
        return gmPlatform;
    }

    public String getGmPosId() {
        return gmPosId;
    }

    public String getGmPreEcpm() {
        return gmPreEcpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPosId() {
        return posId;
    }

    public double getPrice() {
        return price;
    }

    public int getProbability() {
        return probability;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setGmPlatform(String gmPlatform) {
        this.gmPlatform = gmPlatform;
    }

    public void setGmPosId(String gmPosId) {
        this.gmPosId = gmPosId;
    }

    public void setGmPreEcpm(String gmPreEcpm) {
        this.gmPreEcpm = gmPreEcpm;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    @Override
    public String toString() {
        // Every field appears here; null strings print as null, and price is wrapped in quotes
        // like the text fields even though it is a double.
        return "AdShowInfo{" +
                "switchOn=" + switchOn +
                ", probability=" + probability +
                ", posId='" + posId + '\'' +
                ", platform='" + platform + '\'' +
                ", platformId='" + platformId + '\'' +
                ", price='" + price + '\'' +
                ", gmPlatform='" + gmPlatform + '\'' +
                ", gmPosId='" + gmPosId + '\'' +
                ", gmPreEcpm='" + gmPreEcpm + '\'' +
                '}';
    }
}
