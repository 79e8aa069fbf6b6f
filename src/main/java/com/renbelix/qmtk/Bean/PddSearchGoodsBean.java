/*
 * Holds the result of a goods search as plain mutable objects: an outer holder points to one
 * result, and the result carries a code string, a message string and a list of goods entries, each
 * a flat set of fields. No method checks, converts or copies anything: every getter returns its
 * field as stored and every setter overwrites it. Values read back are therefore exactly those
 * last set, or Java defaults where nothing was set.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * Outer holder whose only state is the result; a goods entry is reached through getResult() and
 * then getBody(), and either may return null if it was never set.
 */
public class PddSearchGoodsBean {

    /**
     * Starts as null; nothing here creates a ResultBean, so a holder built with the default
     * constructor has no result until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer PddSearchGoodsBean and attached
     * later through setResult.
     */
    public  static class ResultBean {
        /**
         * Ordered list of goods entries, kept as the same list object that was passed to setBody;
         * both an empty list and a null list are possible, and callers must tell them apart.
         */
        private List<BodyBean> body;
        /**
         * Code and message are both kept as text; nothing here compares the code to a success
         * value, so any check on it is left to the caller.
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
         * One goods entry; every numeric and boolean field is a primitive, so an entry never
         * filled in reads as 0, 0.0 or false rather than null, and a missing value looks the same
         * as a real zero.
         */
        public static class BodyBean {
            /**
             * Coupon amounts, times and counts are 32-bit ints, so no value above 2147483647 can
             * be held in them.
             */
            private int couponDiscount;
            private int couponEndTime;
            private int couponMinOrderAmount;
            private int couponRemainQuantity;
            private int couponStartTime;
            private int couponTotalQuantity;
            private String descTxt;
            private String goodsDesc;
            /**
             * Among the identifiers in this entry only goodsId is a long; optId below is an int in
             * this class.
             */
            private long goodsId;
            private String goodsImageUrl;
            private String goodsName;
            private String goodsThumbnailUrl;
            private double growthValue;
            /**
             * Its getter is isHasCoupon rather than getHasCoupon, the JavaBeans form for boolean
             * properties; nothing here keeps the coupon fields above consistent with this flag.
             */
            private boolean hasCoupon;
            private String lgstTxt;
            private int mallCps;
            private String mallName;
            private int merchantType;
            /**
             * Both prices are whole ints and no unit conversion happens here, so values come back
             * on whatever scale they were set in.
             */
            private int minGroupPrice;
            private int minNormalPrice;
            private double oneAgentGrowth;
            private int optId;
            private String optName;
            private int promotionRate;
            private String salesTip;
            private String servTxt;
            /**
             * Both id lists hold boxed Integer values, so the elements, like the lists themselves,
             * may be null.
             */
            private List<Integer> catIds;
            private List<Integer> optIds;

            /**
             * Returns the stored list itself, not a copy, so adding to or removing from the result
             * changes this entry.
             */
            public List<Integer> getCatIds() {
                return catIds;
            }

            public int getCouponDiscount() {
                return couponDiscount;
            }

            public int getCouponEndTime() {
                return couponEndTime;
            }

            public int getCouponMinOrderAmount() {
                return couponMinOrderAmount;
            }

            public int getCouponRemainQuantity() {
                return couponRemainQuantity;
            }

            public int getCouponStartTime() {
                return couponStartTime;
            }

            public int getCouponTotalQuantity() {
                return couponTotalQuantity;
            }

            public String getDescTxt() {
                return descTxt;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public String getLgstTxt() {
                return lgstTxt;
            }

            public int getMallCps() {
                return mallCps;
            }

            public String getMallName() {
                return mallName;
            }

            public int getMerchantType() {
                return merchantType;
            }

            public int getMinGroupPrice() {
                return minGroupPrice;
            }

            public int getMinNormalPrice() {
                return minNormalPrice;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public int getOptId() {
                return optId;
            }

            public List<Integer> getOptIds() {
                return optIds;
            }

            public String getOptName() {
                return optName;
            }

            public int getPromotionRate() {
                return promotionRate;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public String getServTxt() {
                return servTxt;
            }

            public boolean isHasCoupon() {
                return hasCoupon;
            }

            /**
             * Keeps the caller's list by reference, so later changes the caller makes to that list
             * show through getCatIds.
             */
            public void setCatIds(List<Integer> catIds) {
                this.catIds = catIds;
            }

            public void setCouponDiscount(int couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public void setCouponEndTime(int couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public void setCouponMinOrderAmount(int couponMinOrderAmount) {
                this.couponMinOrderAmount = couponMinOrderAmount;
            }

            public void setCouponRemainQuantity(int couponRemainQuantity) {
                this.couponRemainQuantity = couponRemainQuantity;
            }

            public void setCouponStartTime(int couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public void setCouponTotalQuantity(int couponTotalQuantity) {
                this.couponTotalQuantity = couponTotalQuantity;
            }

            public void setDescTxt(String descTxt) {
                this.descTxt = descTxt;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setHasCoupon(boolean hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            public void setLgstTxt(String lgstTxt) {
                this.lgstTxt = lgstTxt;
            }

            public void setMallCps(int mallCps) {
                this.mallCps = mallCps;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public void setMerchantType(int merchantType) {
                this.merchantType = merchantType;
            }

            public void setMinGroupPrice(int minGroupPrice) {
                this.minGroupPrice = minGroupPrice;
            }

            public void setMinNormalPrice(int minNormalPrice) {
                this.minNormalPrice = minNormalPrice;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            /**
             * Takes an int, while the same-named setter in PddTKLDataBean's entry takes a long, so
             * an id moved from there to here needs a narrowing cast that drops the high 32 bits.
             */
            public void setOptId(int optId) {
                this.optId = optId;
            }

            public void setOptIds(List<Integer> optIds) {
                this.optIds = optIds;
            }

            public void setOptName(String optName) {
                this.optName = optName;
            }

            public void setPromotionRate(int promotionRate) {
                this.promotionRate = promotionRate;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
            }

            public void setServTxt(String servTxt) {
                this.servTxt = servTxt;
            }
        }
    }
}
