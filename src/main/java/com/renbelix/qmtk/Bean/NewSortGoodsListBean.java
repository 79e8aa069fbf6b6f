/*
 * Holds a sorted goods-list response as a plain object tree: a result with code, message and a
 * list of goods records. Unlike NewQMTKGoodsBean it is not Parcelable, and its classes expose only
 * default constructors, getters and setters, with no logic between them. Every field starts as
 * null or zero until a setter assigns it. Several record fields differ in name or type from
 * NewQMTKGoodsBean.BodyBean, for example qmtkGoodId against qmtkGoodsId, and an int couponPrice
 * against a double one, so records cannot be copied between the two classes field for field
 * without conversion.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * Top-level wrapper whose only state is the result, which stays null until setResult is called.
 */
public class NewSortGoodsListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Carries the result code, the message and the goods list; none of these is checked or
     * defaulted here, so callers must handle a null body.
     */
    public static class ResultBean {

        private String resultCode;
        private String resultMsg;
        private List<BodyBean> body;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made by the caller are
         * visible through this bean.
         */
        public List<BodyBean> getBody() {
            return body;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One goods record with 32 fields. Unlike the parcelable record it adds event times,
         * marketing text, an image height, a recommend flag, an origin, an update time and a user
         * id.
         */
        public static class BodyBean {
            private int category;
            private String couponClickUrl;
            private String couponEndTime;
            /**
             * Stored as int, so a coupon value cannot carry a fraction here: a value of 4.5 cast
             * to int is kept as 4, while the double couponPrice in NewQMTKGoodsBean keeps 4.5.
             */
            private int couponPrice;
            private int couponRemainCount;
            private String couponStartTime;
            private int couponTotalCount;
            private String createTime;
            private int currentPage;
            /**
             * Event start and end times are kept as raw strings with no parsing, like the other
             * time fields in this record.
             */
            private String eventEndTime;
            private String eventStartTime;
            private double growthValue;
            /**
             * Image height is a plain int with no unit or range checking; zero is the default when
             * it is never set.
             */
            private int imgHeight;
            private String itemUrl;
            private String marketingWord;
            private double oneAgentGrowth;
            private int origin;
            private int pageSize;
            private String pictUrl;
            private int qmtkGoodId;
            private int recommend;
            private double reservePrice;
            /**
             * Only taobaoGoodId is a long; qmtkGoodId and tkGoodId are int, so values above
             * 2147483647 fit only in this field.
             */
            private long taobaoGoodId;
            private String title;
            private int tkGoodId;
            private double tkRate;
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

            /**
             * Returns the whole-number coupon value described at the field; any fraction was
             * already lost when the value was set.
             */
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

            public String getEventEndTime() {
                return eventEndTime;
            }

            public String getEventStartTime() {
                return eventStartTime;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public int getImgHeight() {
                return imgHeight;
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

            public int getUserId() {
                return userId;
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

            /**
             * Accepts only an int, so callers holding a double price must convert it, and the
             * conversion decides whether the fraction is dropped or rounded.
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

            public void setEventEndTime(String eventEndTime) {
                this.eventEndTime = eventEndTime;
            }

            public void setEventStartTime(String eventStartTime) {
                this.eventStartTime = eventStartTime;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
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

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            /**
             * The last setter; like all the others it stores the value as given, with no range
             * check on prices or counts.
             */
            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }
        }
    }
}
