/*
 * Models the ad configuration data as a list of placements, each with its load settings, a list of
 * sources and a list of rules. Every type is a mutable bean with public fields and getter/setter
 * pairs. None of them validates or defaults anything, so unset numbers are zero, booleans false
 * and references null. The toString methods nest through the lists to give one debug string.
 */
package com.torrivio.sdk.net.entity;

import java.util.List;

/**
 * 广告配置接口数据的bean
 */
public class AdServiceConfigBean {

    /**
     * Stays null when the data carries no placements, so callers must check before iterating.
     */
    public List<PlacementListBean> placementList;

    public List<PlacementListBean> getPlacementList() {
        return placementList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setPlacementList(List<PlacementListBean> placementList) {
        this.placementList = placementList;
    }

    @Override
    public String toString() {
        return "AdServiceConfigBean{" +
                "placementList=" + placementList +
                '}';
    }

    /**
     * Static nested class, so instances can be created without an enclosing AdServiceConfigBean,
     * as reflection-based mappers need.
     */
    public static class PlacementListBean {

        public String placementId;
        public String placementAggregationId;
        public String style;
        /**
         * With no value supplied, this and the other boolean fields stay false.
         */
        public boolean preload;
        public boolean preloadStart;
        public String wfSingleType;
        /**
         * Both timeouts are floats and zero when unset. No unit is fixed by this class.
         */
        public float wfSingleTimeout;
        public String wfTotalType;
        public float wfTotalTimeout;
        public boolean openTrusteeship;
        /**
         * The int fields from here to plHeight hold whatever was assigned, with no range check, so
         * negative values are kept as given.
         */
        public int initialPricePosition;
        public int nextReqUpStep;
        public int plWidth;
        public int plHeight;
        /**
         * Either list may be null or empty. Sources and rules are kept in separate lists here, and
         * any link between them comes from elsewhere.
         */
        public List<SourceListBean> sourceList;
        public List<RuleListBean> ruleList;

        public String getPlacementId() {
            return placementId;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public String getPlacementAggregationId() {
            return placementAggregationId;
        }

        public void setPlacementAggregationId(String placementAggregationId) {
            this.placementAggregationId = placementAggregationId;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public boolean isPreload() {
            return preload;
        }

        public void setPreload(boolean preload) {
            this.preload = preload;
        }

        public boolean isPreloadStart() {
            return preloadStart;
        }

        public void setPreloadStart(boolean preloadStart) {
            this.preloadStart = preloadStart;
        }

        public String getWfSingleType() {
            return wfSingleType;
        }

        public void setWfSingleType(String wfSingleType) {
            this.wfSingleType = wfSingleType;
        }

        public float getWfSingleTimeout() {
            return wfSingleTimeout;
        }

        public void setWfSingleTimeout(float wfSingleTimeout) {
            this.wfSingleTimeout = wfSingleTimeout;
        }

        public String getWfTotalType() {
            return wfTotalType;
        }

        public void setWfTotalType(String wfTotalType) {
            this.wfTotalType = wfTotalType;
        }

        public float getWfTotalTimeout() {
            return wfTotalTimeout;
        }

        public void setWfTotalTimeout(float wfTotalTimeout) {
            this.wfTotalTimeout = wfTotalTimeout;
        }

        public boolean isOpenTrusteeship() {
            return openTrusteeship;
        }

        public void setOpenTrusteeship(boolean openTrusteeship) {
            this.openTrusteeship = openTrusteeship;
        }

        public int getInitialPricePosition() {
            return initialPricePosition;
        }

        public void setInitialPricePosition(int initialPricePosition) {
            this.initialPricePosition = initialPricePosition;
        }

        public int getNextReqUpStep() {
            return nextReqUpStep;
        }

        public void setNextReqUpStep(int nextReqUpStep) {
            this.nextReqUpStep = nextReqUpStep;
        }

        public int getPlWidth() {
            return plWidth;
        }

        public void setPlWidth(int plWidth) {
            this.plWidth = plWidth;
        }

        public int getPlHeight() {
            return plHeight;
        }

        public void setPlHeight(int plHeight) {
            this.plHeight = plHeight;
        }

        public List<SourceListBean> getSourceList() {
            return sourceList;
        }

        public void setSourceList(List<SourceListBean> sourceList) {
            this.sourceList = sourceList;
        }

        public List<RuleListBean> getRuleList() {
            return ruleList;
        }

        public void setRuleList(List<RuleListBean> ruleList) {
            this.ruleList = ruleList;
        }

        /**
         * Fields print in a different order from their declaration, with the two lists right after
         * preloadStart. The lists print through their elements' toString: source entries expand,
         * while RuleListBean has no toString of its own, so rule entries show the default
         * class-name-and-hash text.
         */
        @Override
        public String toString() {
            return "PlacementListBean{" +
                    "placementId='" + placementId + '\'' +
                    ", placementAggregationId='" + placementAggregationId + '\'' +
                    ", style='" + style + '\'' +
                    ", preload=" + preload +
                    ", preloadStart=" + preloadStart +
                    ", sourceList=" + sourceList +
                    ", ruleList=" + ruleList +
                    ", wfSingleType='" + wfSingleType + '\'' +
                    ", wfSingleTimeout=" + wfSingleTimeout +
                    ", wfTotalType='" + wfTotalType + '\'' +
                    ", wfTotalTimeout=" + wfTotalTimeout +
                    ", openTrusteeship=" + openTrusteeship +
                    ", initialPricePosition=" + initialPricePosition +
                    ", nextReqUpStep=" + nextReqUpStep +
                    ", plWidth=" + plWidth +
                    ", plHeight=" + plHeight +
                    '}';
        }

        /**
         * One ad source entry inside a placement. All fields are public and set independently
         * through the accessors below.
         */
        public static class SourceListBean {

            public String sourceId;
            public String platform;
            public String appId;
            public String posId;
            /**
             * expUpHour, expUpDay and expInterval are plain ints, and zero when absent.
             */
            public int expUpHour;
            public int expUpDay;
            public int expInterval;
            public String appKey;
            public String transmissionPlatforms;
            /**
             * Declared as Object, so it keeps whatever structure the filler assigns. Readers must
             * check its runtime type before casting.
             */
            public Object ext;
            /**
             * A double, unlike the float timeouts on the placement.
             */
            public double price;
            public String placementPositionId;
            public int transmissionRate;
            public int transmissionStatus;
            /**
             * RuleListBean also carries a groupId string.
             */
            public String groupId;

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPosId() {
                return posId;
            }

            public void setPosId(String posId) {
                this.posId = posId;
            }

            public int getExpUpHour() {
                return expUpHour;
            }

            public void setExpUpHour(int expUpHour) {
                this.expUpHour = expUpHour;
            }

            public int getExpUpDay() {
                return expUpDay;
            }

            public void setExpUpDay(int expUpDay) {
                this.expUpDay = expUpDay;
            }

            public int getExpInterval() {
                return expInterval;
            }

            public void setExpInterval(int expInterval) {
                this.expInterval = expInterval;
            }

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public String getTransmissionPlatforms() {
                return transmissionPlatforms;
            }

            public void setTransmissionPlatforms(String transmissionPlatforms) {
                this.transmissionPlatforms = transmissionPlatforms;
            }

            public Object getExt() {
                return ext;
            }

            public void setExt(Object ext) {
                this.ext = ext;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPlacementPositionId() {
                return placementPositionId;
            }

            public void setPlacementPositionId(String placementPositionId) {
                this.placementPositionId = placementPositionId;
            }

            public int getTransmissionRate() {
                return transmissionRate;
            }

            public void setTransmissionRate(int transmissionRate) {
                this.transmissionRate = transmissionRate;
            }

            public int getTransmissionStatus() {
                return transmissionStatus;
            }

            public void setTransmissionStatus(int transmissionStatus) {
                this.transmissionStatus = transmissionStatus;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            /**
             * Leaves out price and groupId, so those two never appear in this text.
             * transmissionStatus and transmissionRate are ints but printed inside quotes, for
             * example transmissionRate='50'.
             */
            @Override
            public String toString() {
                return "SourceListBean{" +
                        "sourceId='" + sourceId + '\'' +
                        ", platform='" + platform + '\'' +
                        ", appId='" + appId + '\'' +
                        ", posId='" + posId + '\'' +
                        ", expUpHour=" + expUpHour +
                        ", expUpDay=" + expUpDay +
                        ", expInterval=" + expInterval +
                        ", appKey='" + appKey + '\'' +
                        ", placementPositionId='" + placementPositionId + '\'' +
                        ", transmissionStatus='" + transmissionStatus + '\'' +
                        ", transmissionRate='" + transmissionRate + '\'' +
                        ", transmissionPlatforms='" + transmissionPlatforms + '\'' +
                        ", ext='" + ext + '\'' +
                        '}';
            }
        }

        /**
         * Pairs a rule code with a group id. Neither value is checked or parsed here.
         */
        public static class RuleListBean {

            public String ruleCode;

            public String getRuleCode() {
                return ruleCode;
            }

            public void setRuleCode(String ruleCode) {
                this.ruleCode = ruleCode;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            /**
             * In Java, declaring the field after its accessors does not change how they behave.
             */
            public String groupId;
        }
    }
}
