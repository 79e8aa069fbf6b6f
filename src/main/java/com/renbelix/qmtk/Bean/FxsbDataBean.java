/*
 * Holds a status code and message plus a flat list of item records, in two nested plain data
 * classes under an outer wrapper. ResultBean's body is the list itself rather than a paging
 * header, and each BodyBean entry carries its own currentPage and pageSize values. Every method
 * only reads or writes one field; nothing checks values, links fields or copies the list. Callers
 * go getResult, then getBody, then each entry, testing for null at each reference step because
 * unset references stay null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FxsbDataBean {
    /**
     * Null until setResult runs; the getter returns the stored reference unchanged.
     */
    private ResultBean result;

    public ResultBean getResult () {
        return result;
    }

    public void setResult (ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Keys here are camelCase, unlike the snake_case used by other result holders; the status
         * stays a string and is not interpreted in this class.
         */
        private String resultCode;
        private String resultMsg;
        /**
         * Null until setBody; getBody returns this same reference, so edits through it change this
         * bean's contents.
         */
        private List<BodyBean> body;

        public List<BodyBean> getBody () {
            return body;
        }

        public String getResultCode () {
            return resultCode;
        }

        public String getResultMsg () {
            return resultMsg;
        }

        public void setBody (List<BodyBean> body) {
            this.body = body;
        }

        public void setResultCode (String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg (String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * One item record; field names match the sample keys above letter for letter, and the
         * accessor names follow them.
         */
        public static class BodyBean {
            /**
             * category : 0
             * couponClickUrl : string
             * couponEndTime : string
             * couponPrice : 0.0
             * couponRemainCount : 0
             * couponStartTime : string
             * couponTotalCount : 0
             * createTime : string
             * currentPage : 0
             * eventEndTime : string
             * eventStartTime : string
             * growthValue : 0.0
             * itemUrl : string
             * marketingWord : string
             * oneAgentGrowth : 0.0
             * origin : 0
             * pageSize : 0
             * pictUrl : string
             * planChangeStatus : 0
             * publishFlag : 0
             * qmtkGoodId : 0
             * recommend : 0
             * reservePrice : 0.0
             * sellerId : 0
             * taobaoGoodId : 0
             * title : string
             * tkGoodId : 0
             * tkRate : 0.0
             * updateTime : string
             * userId : 0
             * userType : 0
             * volume : 0
             * zkFinalPrice : 0.0
             */

            private int category;
            private String couponClickUrl;
            /**
             * Event and coupon times, createTime and updateTime are kept as unparsed strings, so
             * ordering them by time needs conversion by the caller.
             */
            private String couponEndTime;
            /**
             * The double amounts (couponPrice, reservePrice, zkFinalPrice, tkRate, growthValue,
             * oneAgentGrowth) cannot hold most decimals exactly: 0.1 + 0.2 yields
             * 0.30000000000000004, so round before display or comparison.
             */
            private double couponPrice;
            /**
             * couponRemainCount and couponTotalCount are independent ints; nothing here keeps the
             * remaining count at or below the total.
             */
            private int couponRemainCount;
            private String couponStartTime;
            private int couponTotalCount;
            private String createTime;
            /**
             * Paging values sit on each item rather than on ResultBean; no code here reads them to
             * slice or check the list.
             */
            private int currentPage;
            private String eventEndTime;
            private String eventStartTime;
            private double growthValue;
            private String itemUrl;
            private String marketingWord;
            private double oneAgentGrowth;
            /**
             * origin, planChangeStatus, publishFlag and recommend are ints stored as given; this
             * class assigns no meaning to any particular value.
             */
            private int origin;
            private int pageSize;
            private String pictUrl;
            private int planChangeStatus;
            private int publishFlag;
            /**
             * qmtkGoodId, sellerId, taobaoGoodId and tkGoodId are long and accept values above
             * 2147483647, while userId stays int; each getter and setter uses the same type as its
             * field.
             */
            private long qmtkGoodId;
            private int recommend;
            private double reservePrice;
            private long sellerId;
            private long taobaoGoodId;
            private String title;
            private long tkGoodId;
            private double tkRate;
            private String updateTime;
            private int userId;
            private int userType;
            private int volume;
            private double zkFinalPrice;

            public int getCategory () {
                return category;
            }

            public String getCouponClickUrl () {
                return couponClickUrl;
            }

            public String getCouponEndTime () {
                return couponEndTime;
            }

            public double getCouponPrice () {
                return couponPrice;
            }

            public int getCouponRemainCount () {
                return couponRemainCount;
            }

            public String getCouponStartTime () {
                return couponStartTime;
            }

            public int getCouponTotalCount () {
                return couponTotalCount;
            }

            public String getCreateTime () {
                return createTime;
            }

            public int getCurrentPage () {
                return currentPage;
            }

            public String getEventEndTime () {
                return eventEndTime;
            }

            public String getEventStartTime () {
                return eventStartTime;
            }

            /**
             * growthValue and oneAgentGrowth are separate fields; neither is computed from prices
             * or the rate here.
             */
            public double getGrowthValue () {
                return growthValue;
            }

            public String getItemUrl () {
                return itemUrl;
            }

            public String getMarketingWord () {
                return marketingWord;
            }

            public double getOneAgentGrowth () {
                return oneAgentGrowth;
            }

            public int getOrigin () {
                return origin;
            }

            public int getPageSize () {
                return pageSize;
            }

            public String getPictUrl () {
                return pictUrl;
            }

            public int getPlanChangeStatus () {
                return planChangeStatus;
            }

            public int getPublishFlag () {
                return publishFlag;
            }

            /**
             * Returns long; narrowing the result to int drops the upper bits of ids above
             * 2147483647.
             */
            public long getQmtkGoodId () {
                return qmtkGoodId;
            }

            public int getRecommend () {
                return recommend;
            }

            public double getReservePrice () {
                return reservePrice;
            }

            public long getSellerId () {
                return sellerId;
            }

            public long getTaobaoGoodId () {
                return taobaoGoodId;
            }

            public String getTitle () {
                return title;
            }

            public long getTkGoodId () {
                return tkGoodId;
            }

            public double getTkRate () {
                return tkRate;
            }

            public String getUpdateTime () {
                return updateTime;
            }

            public int getUserId () {
                return userId;
            }

            public int getUserType () {
                return userType;
            }

            public int getVolume () {
                return volume;
            }

            public double getZkFinalPrice () {
                return zkFinalPrice;
            }

            /**
             * Every setter assigns without checks, so negative or out-of-range values pass through
             * unchanged.
             */
            public void setCategory (int category) {
                this.category = category;
            }

            public void setCouponClickUrl (String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public void setCouponEndTime (String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public void setCouponPrice (double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponRemainCount (int couponRemainCount) {
                this.couponRemainCount = couponRemainCount;
            }

            public void setCouponStartTime (String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public void setCouponTotalCount (int couponTotalCount) {
                this.couponTotalCount = couponTotalCount;
            }

            public void setCreateTime (String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentPage (int currentPage) {
                this.currentPage = currentPage;
            }

            public void setEventEndTime (String eventEndTime) {
                this.eventEndTime = eventEndTime;
            }

            public void setEventStartTime (String eventStartTime) {
                this.eventStartTime = eventStartTime;
            }

            public void setGrowthValue (double growthValue) {
                this.growthValue = growthValue;
            }

            public void setItemUrl (String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setMarketingWord (String marketingWord) {
                this.marketingWord = marketingWord;
            }

            public void setOneAgentGrowth (double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public void setOrigin (int origin) {
                this.origin = origin;
            }

            public void setPageSize (int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPictUrl (String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setPlanChangeStatus (int planChangeStatus) {
                this.planChangeStatus = planChangeStatus;
            }

            public void setPublishFlag (int publishFlag) {
                this.publishFlag = publishFlag;
            }

            public void setQmtkGoodId (long qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
            }

            public void setRecommend (int recommend) {
                this.recommend = recommend;
            }

            public void setReservePrice (double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setSellerId (long sellerId) {
                this.sellerId = sellerId;
            }

            public void setTaobaoGoodId (long taobaoGoodId) {
                this.taobaoGoodId = taobaoGoodId;
            }

            public void setTitle (String title) {
                this.title = title;
            }

            public void setTkGoodId (long tkGoodId) {
                this.tkGoodId = tkGoodId;
            }

            public void setTkRate (double tkRate) {
                this.tkRate = tkRate;
            }

            public void setUpdateTime (String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId (int userId) {
                this.userId = userId;
            }

            public void setUserType (int userType) {
                this.userType = userType;
            }

            public void setVolume (int volume) {
                this.volume = volume;
            }

            public void setZkFinalPrice (double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }
        }
    }
}
