/*
 * Holds a goods search result as result, with a resultCode string and a list of body items. Each
 * item keeps coupon data, prices, ids and counters as plain fields. Values are only stored and
 * returned: no field is derived from another, nothing is validated, and no type here implements
 * Parcelable or Serializable. Field names are camelCase, while SearchAllGoodsBean uses underscores
 * and string prices, so rows of the two beans cannot be used in place of each other.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SearchQMTKGoodsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list stays null until set, and the setter keeps the given reference rather than
         * copying it.
         */
        private List<BodyBean> body;
        private String resultCode;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            private int category;
            private String couponClickUrl;
            private String couponEndTime;
            /**
             * couponPrice is an int, while reservePrice and zkFinalPrice are doubles. Mixing them
             * promotes to double: 39.9 minus a couponPrice of 10 gives roughly 29.9, which can
             * carry binary rounding error and needs rounding for display.
             */
            private int couponPrice;
            /**
             * couponRemainCount and couponTotalCount are independent ints. Nothing here keeps the
             * remaining count at or below the total, or at or above zero.
             */
            private int couponRemainCount;
            private int couponTotalCount;
            /**
             * createTime and couponEndTime are plain strings with no format check. Comparing them
             * as dates needs parsing first.
             */
            private String createTime;
            private int growthValue;
            private String marketingWord;
            private String pictUrl;
            /**
             * qmtkGoodId is an int, while taobaoGoodId is a long. Ids above Integer.MAX_VALUE
             * (2147483647) fit only in the long field.
             */
            private int qmtkGoodId;
            private double reservePrice;
            private long taobaoGoodId;
            private String title;
            private int type;
            private int userType;
            private int volume;
            private double zkFinalPrice;

            /**
             * This explicit no-arg constructor leaves every int and double at 0 and every string
             * and the other fields null.
             */
            public BodyBean() {
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getCouponRemainCount() {
                return couponRemainCount;
            }

            public void setCouponRemainCount(int couponRemainCount) {
                this.couponRemainCount = couponRemainCount;
            }

            public int getCouponTotalCount() {
                return couponTotalCount;
            }

            public void setCouponTotalCount(int couponTotalCount) {
                this.couponTotalCount = couponTotalCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public String getMarketingWord() {
                return marketingWord;
            }

            public void setMarketingWord(String marketingWord) {
                this.marketingWord = marketingWord;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public int getQmtkGoodId() {
                return qmtkGoodId;
            }

            public void setQmtkGoodId(int qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public long getTaobaoGoodId() {
                return taobaoGoodId;
            }

            public void setTaobaoGoodId(long taobaoGoodId) {
                this.taobaoGoodId = taobaoGoodId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public double getZkFinalPrice() {
                return zkFinalPrice;
            }

            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }
        }
    }
}
