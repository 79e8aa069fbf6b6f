/*
 * Holds a nested result whose body is a list of goods records, each with ids, title, image and
 * item URLs, coupon details, prices, rates and counters. DaRenGoodsBean wraps one ResultBean
 * carrying a result code, a message and the list. Callers walk getResult().getBody() and iterate
 * its elements. Every reference stays null until its setter runs, so an unset body yields null,
 * not an empty list.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class DaRenGoodsBean {

    /**
     * Null until setResult; getResult returns this same reference.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    public static class ResultBean {

        /**
         * Null until setBody runs, so a caller must check for null before iterating.
         */
        private List<BodyBean> body;

        /**
         * Compare with equals, since it is a String.
         */
        private String resultCode;
        private String resultMsg;

        /**
         * Returns the stored list itself, so sorting or filtering it in place also changes this
         * bean's body.
         */
        public List<BodyBean> getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * One element of the body list; every field defaults to 0, 0.0 or null until set, and the
         * setters store values unchecked.
         */
        public static class BodyBean {

            private int category;
            private String couponClickUrl;
            /**
             * The coupon end time is a raw string and is not parsed or compared with the current
             * time here.
             */
            private String couponEndTime;
            /**
             * Prices and rates are doubles, so decimal amounts are binary approximations; adding
             * 0.1 and 0.2 gives 0.30000000000000004, so display or equality checks on money need
             * rounding first.
             */
            private double couponPrice;
            /**
             * Remaining and total coupon counts are separate ints; nothing here keeps
             * couponRemainCount at or below couponTotalCount.
             */
            private int couponRemainCount;
            private int couponTotalCount;
            private String createTime;
            private int currentPage;    //用来或取分页数据的状态信息
            private double growthValue;
            private String itemUrl;
            private String marketingWord;
            private double oneAgentGrowth;
            private int pageSize;       //用来或取分页数据的状态信息
            /**
             * pictUrl, itemUrl and couponClickUrl are plain strings with no URL parsing or
             * validation here.
             */
            private String pictUrl;
            private int publishFlag;
            private int qmtkGoodId;
            private int recommend;
            private double reservePrice;
            /**
             * The only long field, so it can hold values beyond 2147483647, which the int ids
             * qmtkGoodId and tkGoodId cannot.
             */
            private long taobaoGoodId;
            private String title;
            private int tkGoodId;
            /**
             * A double stored as given; no conversion or scaling happens in this class.
             */
            private double tkRate;
            /**
             * type and category are plain ints with no named constants in this class.
             */
            private int type;
            private String updateTime;
            private int userType;
            private int volume;
            private double zkFinalPrice;
            /**
             * An int flag like publishFlag and recommend; each reads 0 when unset, which cannot be
             * told apart from an explicit 0.
             */
            private int planChangeStatus;

            public int getCategory() {
                return category;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            /**
             * Getters return primitives directly, so a price that was never set reads 0.0, not
             * null.
             */
            public double getCouponPrice() {
                return couponPrice;
            }

            public int getCouponRemainCount() {
                return couponRemainCount;
            }

            public int getCouponTotalCount() {
                return couponTotalCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public String getMarketingWord() {
                return marketingWord;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public int getPlanChangeStatus() {
                return planChangeStatus;
            }

            public int getPublishFlag() {
                return publishFlag;
            }

            public int getQmtkGoodId() {
                return qmtkGoodId;
            }

            public int getRecommend() {
                return recommend;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public long getTaobaoGoodId() {
                return taobaoGoodId;
            }

            public String getTitle() {
                return title;
            }

            public int getTkGoodId() {
                return tkGoodId;
            }

            public double getTkRate() {
                return tkRate;
            }

            public int getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getUserType() {
                return userType;
            }

            public int getVolume() {
                return volume;
            }

            public double getZkFinalPrice() {
                return zkFinalPrice;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponRemainCount(int couponRemainCount) {
                this.couponRemainCount = couponRemainCount;
            }

            public void setCouponTotalCount(int couponTotalCount) {
                this.couponTotalCount = couponTotalCount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setMarketingWord(String marketingWord) {
                this.marketingWord = marketingWord;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setPlanChangeStatus(int planChangeStatus) {
                this.planChangeStatus = planChangeStatus;
            }

            public void setPublishFlag(int publishFlag) {
                this.publishFlag = publishFlag;
            }

            public void setQmtkGoodId(int qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setTaobaoGoodId(long taobaoGoodId) {
                this.taobaoGoodId = taobaoGoodId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTkGoodId(int tkGoodId) {
                this.tkGoodId = tkGoodId;
            }

            public void setTkRate(double tkRate) {
                this.tkRate = tkRate;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }

        }
    }
}
