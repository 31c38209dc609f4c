/*
 * Holds the configuration of one ad source as public mutable fields: ids for source, app,
 * position, placement, aggregation and group, platform and style, a preload flag and priority,
 * three int exp values, request session and timestamp, price, transmission settings, waterfall
 * timing values, and a few extra flags. The nested ext JSON object is the only non-flat field. It
 * has no plain getter and is read through getGromoreType and getRenderType, which pull single keys
 * from it and fall back to an empty string. All other accessors only read or write their fields.
 */
package com.torrivio.sdk.data.entity;

import org.json.JSONObject;

public class SourceBean {

    public String sourceId;
    public String platform;
    public String appId;
    public String posId;
    public String style;
    public boolean preload;
    /**
     * Stored as given; no sorting or comparison by priority happens in this class.
     */
    public int priority;
    public String placementId;
    public String placementAggregationId;
    public int expUpHour;
    public int expUpDay;
    public int expInterval;
    public String placementPositionId;
    public String appKey;
    public String reqadsess;
    /**
     * reqadsess and reqAdTs are set separately; nothing here keeps them in step.
     */
    public long reqAdTs;
    public double price;
    public String groupId;
    /**
     * Status and rate are raw ints and transmissionPlatforms is one unparsed String, so any
     * splitting or range check belongs to the caller.
     */
    public int transmissionStatus;
    public int transmissionRate;
    public String transmissionPlatforms;
    /**
     * Shared by reference with whoever called setExt, so later edits to that JSONObject change
     * what the two ext getters return.
     */
    public JSONObject ext;
    public String wfSingleType;
    /**
     * Both timeouts are floats with no unit fixed here, and both default to 0 until set.
     */
    public float wfSingleTimeout;
    public String wfTotalType;
    public float wfTotalTimeout;
    public boolean openTrusteeship;
    public int initialPricePosition;
    public int nextReqUpStep;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getExpInterval() {
        return expInterval;
    }

    public int getExpUpDay() {
        return expUpDay;
    }

    public int getExpUpHour() {
        return expUpHour;
    }

    /**
     * Returns an empty string when ext is null. Otherwise optString gives the value under
     * "gromoreType" as text or an empty string when the key is missing; for example,
     * {"gromoreType":1} yields "1". The catch also turns any exception into an empty string, so
     * callers never see null from here.
     */
    public String getGromoreType() {
        try {
            if (ext == null) {
                return "";
            }
            return ext.optString("gromoreType");
        } catch (Exception e) {
            return "";
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public int getInitialPricePosition() {
        return initialPricePosition;
    }

    public int getNextReqUpStep() {
        return nextReqUpStep;
    }

    public String getPlacementAggregationId() {
        return placementAggregationId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPlacementPositionId() {
        return placementPositionId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPosId() {
        return posId;
    }

    public double getPrice() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Uses the same lookup as getGromoreType for the key "renderType": {"renderType":"x"} yields
     * "x", while a missing key or a null ext yields an empty string.
     */
    public String getRenderType() {
        try {
            if (ext == null) {
                return "";
            }
            return ext.optString("renderType");
        } catch (Exception e) {
            return "";
        }
    }

    public long getReqAdTs() {
        return reqAdTs;
    }

    public String getReqadsess() {
        return reqadsess;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStyle() {
        return style;
    }

    public String getTransmissionPlatforms() {
        return transmissionPlatforms;
    }

    public int getTransmissionRate() {
        return transmissionRate;
    }

    public int getTransmissionStatus() {
        return transmissionStatus;
    }

    public float getWfSingleTimeout() {
        return wfSingleTimeout;
    }

    public String getWfSingleType() {
        return wfSingleType;
    }

    public float getWfTotalTimeout() {
        return wfTotalTimeout;
    }

    public String getWfTotalType() {
        return wfTotalType;
    }

    public boolean isOpenTrusteeship() {
        return openTrusteeship;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExpInterval(int expInterval) {
        this.expInterval = expInterval;
    }

    public void setExpUpDay(int expUpDay) {
        this.expUpDay = expUpDay;
    }

    public void setExpUpHour(int expUpHour) {
        this.expUpHour = expUpHour;
    }

    /**
     * Keeps the given object itself rather than a copy, and a null value makes both ext getters
     * return an empty string.
     */
    public void setExt(JSONObject ext) {
        this.ext = ext;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInitialPricePosition(int initialPricePosition) {
        this.initialPricePosition = initialPricePosition;
    }

    public void setNextReqUpStep(int nextReqUpStep) {
        this.nextReqUpStep = nextReqUpStep;
    }

    public void setOpenTrusteeship(boolean openTrusteeship) {
        this.openTrusteeship = openTrusteeship;
    }

    public void setPlacementAggregationId(String placementAggregationId) {
        this.placementAggregationId = placementAggregationId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setPlacementPositionId(String placementPositionId) {
        this.placementPositionId = placementPositionId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReqAdTs(long reqAdTs) {
        this.reqAdTs = reqAdTs;
    }

    public void setReqadsess(String reqadsess) {
        this.reqadsess = reqadsess;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTransmissionPlatforms(String transmissionPlatforms) {
        this.transmissionPlatforms = transmissionPlatforms;
    }

    public void setTransmissionRate(int transmissionRate) {
        this.transmissionRate = transmissionRate;
    }

    public void setTransmissionStatus(int transmissionStatus) {
        this.transmissionStatus = transmissionStatus;
    }

    public void setWfSingleTimeout(float wfSingleTimeout) {
        this.wfSingleTimeout = wfSingleTimeout;
    }

    public void setWfSingleType(String wfSingleType) {
        this.wfSingleType = wfSingleType;
    }

    public void setWfTotalTimeout(float wfTotalTimeout) {
        this.wfTotalTimeout = wfTotalTimeout;
    }

    public void setWfTotalType(String wfTotalType) {
        this.wfTotalType = wfTotalType;
    }

    @Override
    public String toString() {
        // Lists all 29 fields in declaration order; ext prints as its JSON text, or as null when
        // unset.
        return "SourceBean{" +
                "sourceId='" + sourceId + '\'' +
                ", platform='" + platform + '\'' +
                ", appId='" + appId + '\'' +
                ", posId='" + posId + '\'' +
                ", style='" + style + '\'' +
                ", preload=" + preload +
                ", priority=" + priority +
                ", placementId='" + placementId + '\'' +
                ", placementAggregationId='" + placementAggregationId + '\'' +
                ", expUpHour=" + expUpHour +
                ", expUpDay=" + expUpDay +
                ", expInterval=" + expInterval +
                ", placementPositionId='" + placementPositionId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", reqadsess='" + reqadsess + '\'' +
                ", reqAdTs=" + reqAdTs +
                ", price=" + price +
                ", groupId='" + groupId + '\'' +
                ", transmissionStatus=" + transmissionStatus +
                ", transmissionRate=" + transmissionRate +
                ", transmissionPlatforms='" + transmissionPlatforms + '\'' +
                ", ext=" + ext +
                ", wfSingleType='" + wfSingleType + '\'' +
                ", wfSingleTimeout=" + wfSingleTimeout +
                ", wfTotalType='" + wfTotalType + '\'' +
                ", wfTotalTimeout=" + wfTotalTimeout +
                ", openTrusteeship=" + openTrusteeship +
                ", initialPricePosition=" + initialPricePosition +
                ", nextReqUpStep=" + nextReqUpStep +
                '}';
    }
}
