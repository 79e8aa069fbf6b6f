/*
 * Holds a result wrapper with a code, a message and a list of goods entries. Each entry carries
 * three identifiers, item and picture links, coupon figures, prices, a rate, paging fields and a
 * few category and user values. It has no behavior beyond getters and setters, so a reader goes
 * from result to body to each entry. Its field names are camelCase, unlike the snake_case beans
 * beside it.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class LeakOrderBean {

    /**
     * Null until set, so getResult() must be checked before chaining into getBody().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;
        private String resultMsg;
        /**
         * Returned as the same list instance, not a copy; it is null if never set, and empty only
         * if an empty list was set.
         */
        private List<BodyBean> body;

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

        public static class BodyBean {

            /**
             * The three goods identifiers are longs, so values past the int maximum of 2147483647
             * still fit; narrowing one to an int would silently wrap it to a different number.
             */
            private long goodsId;
            private long qmtkGoodsId;
            /**
             * type, category and userType are plain ints with no range check here; any value,
             * including negatives, is stored as given.
             */
            private int type;
            private long taobaoGoodsId;
            private String title;
            private String itemUrl;
            private String pictUrl;
            private int volume;
            /**
             * Held as an unparsed string, so checking it against the current time needs parsing
             * first, and a malformed value is not caught here.
             */
            private String couponEndTime;
            /**
             * The remaining and total coupon counts are independent ints; nothing here keeps the
             * remaining count at or below the total.
             */
            private int couponRemainCount;
            private int couponTotalCount;
            /**
             * Prices and the rate are doubles, so decimal amounts are approximate, e.g. 0.1 + 0.2
             * gives 0.30000000000000004; round or format them before showing or comparing.
             */
            private double couponPrice;
            private String couponClickUrl;
            private double reservePrice;
            private double zkFinalPrice;
            private double tkRate;
            private String createTime;
            /**
             * The paging fields sit on each entry rather than on the result, so every item carries
             * its own copy of currentPage and pageSize.
             */
            private int currentPage;
            private int pageSize;
            private int category;
            /**
             * growthValue defaults to 0.0 when unset, like every other numeric field here, and
             * that cannot be told apart from a real zero.
             */
            private double growthValue;
            private int userType;

            public int getCategory() {
                return category;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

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

            public long getGoodsId() {
                return goodsId;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public long getQmtkGoodsId() {
                return qmtkGoodsId;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public long getTaobaoGoodsId() {
                return taobaoGoodsId;
            }

            public String getTitle() {
                return title;
            }

            public double getTkRate() {
                return tkRate;
            }

            public int getType() {
                return type;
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

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setQmtkGoodsId(long qmtkGoodsId) {
                this.qmtkGoodsId = qmtkGoodsId;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setTaobaoGoodsId(long taobaoGoodsId) {
                this.taobaoGoodsId = taobaoGoodsId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTkRate(double tkRate) {
                this.tkRate = tkRate;
            }

            public void setType(int type) {
                this.type = type;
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
