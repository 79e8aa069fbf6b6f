/*
 * Holds one list of goods records plus a result code and message: the outer object wraps a
 * ResultBean, whose body is a list of BodyBean records, each a flat set of coupon, price, link and
 * id values. Names here are camelCase (resultCode, resultMsg), unlike the snake_case result_code
 * and result_msg in the sibling beans, so code that reads both must use the spelling of each.
 * Nothing is validated or derived. Fields keep what their setters were given, or null, 0 or 0.0
 * until then.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FlashSaleGoodsBean {


    /**
     * Null until setResult runs. A caller chaining getResult().getBody() must guard both steps,
     * because body can also be null.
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
         * Stored by reference: setBody keeps the passed list itself, so edits made to it
         * afterwards are visible through getBody.
         */
        private List<BodyBean> body;
        /**
         * Kept as text, not a number, so tests against a given code must use equals rather than
         * ==.
         */
        private String resultCode;
        private String resultMsg;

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
         * One goods record. currentPage and pageSize sit on every record rather than on the list,
         * so each item repeats them and nothing checks that they match across the list.
         */
        public static class BodyBean {

            private int category;
            private String couponClickUrl;
            /**
             * couponStartTime, couponEndTime, createTime and updateTime are strings with no
             * parsing here, so whatever format they hold reaches readers unchanged.
             */
            private String couponEndTime;
            /**
             * couponPrice is an int, while reservePrice and zkFinalPrice are doubles, so a
             * fractional coupon value cannot be held. An expression such as zkFinalPrice -
             * couponPrice is promoted to double: 19.9 - 5 gives about 14.9, subject to
             * floating-point rounding.
             */
            private int couponPrice;
            /**
             * Nothing ties couponRemainCount to couponTotalCount. A remaining count above the
             * total, or a negative one, is stored as given.
             */
            private int couponRemainCount;
            private String couponStartTime;
            private int couponTotalCount;
            private String createTime;
            private int currentPage;
            private String goodPlanUrl;
            /**
             * growthValue, oneAgentGrowth and tkRate are doubles with no range or unit stated in
             * this class.
             */
            private double growthValue;
            private String itemUrl;
            private String marketingWord;
            private double oneAgentGrowth;
            private int origin;
            private int pageSize;
            private String pictUrl;
            private int qmtkGoodId;
            /**
             * Double prices carry binary rounding, so sums and equality tests can be off by a tiny
             * amount. Values shown to users need explicit rounding.
             */
            private double reservePrice;
            /**
             * The only long id here. qmtkGoodId, tkGoodId and userId are ints, so a value above
             * 2147483647 fits only in taobaoGoodId.
             */
            private long taobaoGoodId;
            private String title;
            private int tkGoodId;
            private double tkRate;
            /**
             * type, origin, category and userType are plain ints with no named constants in this
             * class. Their meanings are not defined here.
             */
            private int type;
            private String updateTime;
            private int userId;
            private int userType;
            private int volume;
            private double zkFinalPrice;

            public int getCategory() {
                return category;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public int getCouponRemainCount() {
                return couponRemainCount;
            }

            public String getCouponStartTime() {
                return couponStartTime;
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

            public String getGoodPlanUrl() {
                return goodPlanUrl;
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

            public int getOrigin() {
                return origin;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public int getQmtkGoodId() {
                return qmtkGoodId;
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

            public int getUserId() {
                return userId;
            }

            public int getUserType() {
                return userType;
            }

            public int getVolume() {
                return volume;
            }

            /**
             * Returns 0.0 when never set, which cannot be told apart from a real zero price.
             */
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

            /**
             * Accepts any int, including zero and negatives. No check is made.
             */
            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponRemainCount(int couponRemainCount) {
                this.couponRemainCount = couponRemainCount;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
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

            public void setGoodPlanUrl(String goodPlanUrl) {
                this.goodPlanUrl = goodPlanUrl;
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

            public void setOrigin(int origin) {
                this.origin = origin;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setQmtkGoodId(int qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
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

            public void setUserId(int userId) {
                this.userId = userId;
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
