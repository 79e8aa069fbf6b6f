/*
 * Holds one parsed server response for a list of recommended goods: the outer object carries a
 * single ResultBean, which carries a result code, a message and a list of BodyBean product
 * entries. Every field is private and reached only through a matching getter and setter, the shape
 * that property-based JSON mappers fill in. No method checks or converts anything; each setter
 * stores its argument as given and each getter returns the stored value, so all validation falls
 * to the caller.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class YestardayRecommendBean {

    /**
     * Stays null until setResult runs, so a chain like getResult().getBody() must check each step
     * for null before use.
     */
    private ResultBean result;

    /**
     * Returns the same ResultBean reference that was set, so a change made through it is seen by
     * every holder of this bean.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static so it can be created without an outer YestardayRecommendBean instance, which
     * lets a mapper or caller build it on its own; the same holds for BodyBean.
     */
    public static class ResultBean {

        /**
         * Code and message are plain strings, and nothing here compares resultCode against a
         * success value, so callers decide what counts as success before they read body.
         */
        private String resultCode;
        private String resultMsg;
        /**
         * Null if never set and possibly empty, so iterate only after a null check.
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

        /**
         * One product entry; besides goods and coupon data it also carries paging values and user
         * fields, so every element in body repeats them.
         */
        public static class BodyBean {

            private int category;//比价平台
            private String couponClickUrl;//优惠券链接
            /**
             * couponEndTime, createTime and updateTime are kept as raw strings, so comparing or
             * sorting them needs parsing by the caller.
             */
            private String couponEndTime;//优惠券结束日期
            /**
             * Held as an int while the prices below are doubles; in mixed arithmetic such as
             * reservePrice - couponPrice the int is widened to double first.
             */
            private int couponPrice;//优惠券面额
            /**
             * Stored independently of couponTotalCount and never checked against it. The caller
             * must work out the remaining share: 30 / 100 in int arithmetic gives 0, so cast to
             * double first to get 0.3, and guard against a total of 0.
             */
            private int couponRemainCount;//优惠券余量
            private int couponTotalCount;//优惠券总量
            private String createTime;//创建日期
            /**
             * currentPage and pageSize sit on every item rather than on ResultBean; as primitives
             * they read 0 when never set, so 0 cannot be told apart from an absent value.
             */
            private int currentPage;
            private String goodPlanUrl;//商品计划推广商品链接
            private int growthValue;//返佣成长值
            private String itemUrl;//商品链接url
            private String marketingWord;//营销话术
            private int oneAgentGrowth;//一级创客成长值
            private int origin;//是否后台设置的商品
            private int pageSize;
            private String pictUrl;//商品主图url
            private int planChangeStatus;//计划变更状态
            private int publishFlag;
            private int qmtkGoodId;
            private int recommend;//是否通过大数据推荐的商品
            /**
             * Both prices are doubles, so a difference such as reservePrice minus zkFinalPrice may
             * not land exactly on the decimal amount and needs rounding before display.
             */
            private double reservePrice;//原价
            /**
             * The only id typed long; the other ids are int and cannot hold values above
             * 2,147,483,647.
             */
            private long taobaoGoodId;//商品id
            private String title;//商品标题
            private int tkGoodId;//渠道商品id
            private int type;//商品类型
            private String updateTime;//更新日期
            private int userId;
            private int userType;
            private int volume;//销售量
            private double zkFinalPrice;//券后价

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

            public int getGrowthValue() {
                return growthValue;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public String getMarketingWord() {
                return marketingWord;
            }

            public int getOneAgentGrowth() {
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

            /**
             * Setters apply no checks, so negative counts, negative prices or null strings are
             * stored exactly as passed.
             */
            public void setCategory(int category) {
                this.category = category;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public void setCouponPrice(int couponPrice) {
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

            public void setGoodPlanUrl(String goodPlanUrl) {
                this.goodPlanUrl = goodPlanUrl;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setMarketingWord(String marketingWord) {
                this.marketingWord = marketingWord;
            }

            public void setOneAgentGrowth(int oneAgentGrowth) {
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
