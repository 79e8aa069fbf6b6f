/*
 * Holds the result of one goods lookup: an outer holder points to a result, and the result carries
 * a code and message string plus a single goods entry, not a list as in PddSearchGoodsBean. That
 * entry can point to one more nested object holding eight link strings. Every type is a plain
 * mutable holder whose getters and setters store and return fields as given, with no checks,
 * copies or conversions. Reading a link takes the chain getResult(), getBody(),
 * getGoodsZsUnitGenerateVo() and then a URL getter, and any of the first three may return null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * Outer holder with a single field; it adds nothing beyond access to the result.
 */
public class PddTKLDataBean {

    /**
     * Null until setResult is called, since no constructor or initializer fills it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built and filled on its own before being attached to a holder.
     */
    public static class ResultBean {
        /**
         * A single entry rather than a list, so code that walks a body list from
         * PddSearchGoodsBean can't take this result as is.
         */
        private BodyBean body;
        /**
         * Kept as text; no method here turns the code into a number or decides success.
         */
        private String resultCode;
        private String resultMsg;

        public BodyBean getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * Shares most fields with the search entry but has no hasCoupon, goodsThumbnailUrl,
         * mallCps or merchantType, so nothing here flags whether a coupon exists. Unset primitive
         * fields read as 0 or 0.0 and unset object fields as null.
         */
        public static class BodyBean {
            /**
             * The coupon fields and the mallCoupon fields below are two separate groups; no code
             * here links or compares them.
             */
            private int couponDiscount;
            private int couponEndTime;
            private int couponMinOrderAmount;
            private int couponRemainQuantity;
            private int couponStartTime;
            private int couponTotalQuantity;
            private String descTxt;
            private String goodsDesc;
            private long goodsId;
            private String goodsImageUrl;
            private String goodsName;
            /**
             * Null unless setGoodsZsUnitGenerateVo is called, so every URL read through it needs a
             * null check on this object first.
             */
            private GoodsZsUnitGenerateVoBean goodsZsUnitGenerateVo;
            private double growthValue;
            private String lgstTxt;
            /**
             * Stored as an int, so a fractional percentage can't be held, and no range such as 0
             * to 100 is enforced.
             */
            private int mallCouponDiscountPct;
            private int mallCouponEndTime;
            /**
             * mallCouponId, mallId, goodsId and optId are longs, while zsDuoId and the counts and
             * amounts in this entry are ints.
             */
            private long mallCouponId;
            /**
             * The max discount and the min order amount are independent ints, stored with no
             * relation enforced between them.
             */
            private int mallCouponMaxDiscountAmount;
            private int mallCouponMinOrderAmount;
            private int mallCouponRemainQuantity;
            private int mallCouponStartTime;
            private int mallCouponTotalQuantity;
            private long mallId;
            private String mallName;
            private int minGroupPrice;
            private int minNormalPrice;
            private double oneAgentGrowth;
            /**
             * A long here but an int in PddSearchGoodsBean's entry, so a value read from this
             * class may not fit when set on the other.
             */
            private long optId;
            private String optName;
            /**
             * Kept as a raw int; no constants or checks here restrict which values it takes.
             */
            private int planType;
            private int promotionRate;
            private String salesTip;
            private String servTxt;
            /**
             * A plain int, unlike the long ids above.
             */
            private int zsDuoId;
            private List<Integer> catIds;
            /**
             * Gallery links are a List of String, while catIds, optIds and serviceTags hold boxed
             * Integers; all four lists are stored and returned by reference.
             */
            private List<String> goodsGalleryUrls;
            private List<Integer> optIds;
            private List<Integer> serviceTags;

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

            /**
             * Returns the stored list object, so a caller that reorders or trims it changes what
             * later readers of this entry see.
             */
            public List<String> getGoodsGalleryUrls() {
                return goodsGalleryUrls;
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

            /**
             * Returns the nested link holder itself, so setting a URL on the returned object
             * updates this entry.
             */
            public GoodsZsUnitGenerateVoBean getGoodsZsUnitGenerateVo() {
                return goodsZsUnitGenerateVo;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public String getLgstTxt() {
                return lgstTxt;
            }

            public int getMallCouponDiscountPct() {
                return mallCouponDiscountPct;
            }

            public int getMallCouponEndTime() {
                return mallCouponEndTime;
            }

            public long getMallCouponId() {
                return mallCouponId;
            }

            public int getMallCouponMaxDiscountAmount() {
                return mallCouponMaxDiscountAmount;
            }

            public int getMallCouponMinOrderAmount() {
                return mallCouponMinOrderAmount;
            }

            public int getMallCouponRemainQuantity() {
                return mallCouponRemainQuantity;
            }

            public int getMallCouponStartTime() {
                return mallCouponStartTime;
            }

            public int getMallCouponTotalQuantity() {
                return mallCouponTotalQuantity;
            }

            public long getMallId() {
                return mallId;
            }

            public String getMallName() {
                return mallName;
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

            public long getOptId() {
                return optId;
            }

            public List<Integer> getOptIds() {
                return optIds;
            }

            public String getOptName() {
                return optName;
            }

            public int getPlanType() {
                return planType;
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

            public List<Integer> getServiceTags() {
                return serviceTags;
            }

            public int getZsDuoId() {
                return zsDuoId;
            }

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

            /**
             * Stores the caller's list without copying; passing null clears the gallery, and
             * getGoodsGalleryUrls then returns null.
             */
            public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
                this.goodsGalleryUrls = goodsGalleryUrls;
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

            public void setGoodsZsUnitGenerateVo(GoodsZsUnitGenerateVoBean goodsZsUnitGenerateVo) {
                this.goodsZsUnitGenerateVo = goodsZsUnitGenerateVo;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setLgstTxt(String lgstTxt) {
                this.lgstTxt = lgstTxt;
            }

            public void setMallCouponDiscountPct(int mallCouponDiscountPct) {
                this.mallCouponDiscountPct = mallCouponDiscountPct;
            }

            public void setMallCouponEndTime(int mallCouponEndTime) {
                this.mallCouponEndTime = mallCouponEndTime;
            }

            public void setMallCouponId(long mallCouponId) {
                this.mallCouponId = mallCouponId;
            }

            public void setMallCouponMaxDiscountAmount(int mallCouponMaxDiscountAmount) {
                this.mallCouponMaxDiscountAmount = mallCouponMaxDiscountAmount;
            }

            public void setMallCouponMinOrderAmount(int mallCouponMinOrderAmount) {
                this.mallCouponMinOrderAmount = mallCouponMinOrderAmount;
            }

            public void setMallCouponRemainQuantity(int mallCouponRemainQuantity) {
                this.mallCouponRemainQuantity = mallCouponRemainQuantity;
            }

            public void setMallCouponStartTime(int mallCouponStartTime) {
                this.mallCouponStartTime = mallCouponStartTime;
            }

            public void setMallCouponTotalQuantity(int mallCouponTotalQuantity) {
                this.mallCouponTotalQuantity = mallCouponTotalQuantity;
            }

            public void setMallId(long mallId) {
                this.mallId = mallId;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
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
             * Accepts a long to match the field; an int argument widens without loss, so an int id
             * from the search entry can be passed directly.
             */
            public void setOptId(long optId) {
                this.optId = optId;
            }

            public void setOptIds(List<Integer> optIds) {
                this.optIds = optIds;
            }

            public void setOptName(String optName) {
                this.optName = optName;
            }

            public void setPlanType(int planType) {
                this.planType = planType;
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

            public void setServiceTags(List<Integer> serviceTags) {
                this.serviceTags = serviceTags;
            }

            public void setZsDuoId(int zsDuoId) {
                this.zsDuoId = zsDuoId;
            }

            /**
             * Eight independent link strings in plain, short, mobile and multi-group variants.
             * Nothing here derives one from another or checks that they are well-formed URLs, so
             * any of them may be null or empty while others are set.
             */
            public static class GoodsZsUnitGenerateVoBean {
                private String mobileShortUrl;
                private String mobileUrl;
                private String multiGroupMobileShortUrl;
                private String multiGroupMobileUrl;
                private String multiGroupShortUrl;
                private String multiGroupUrl;
                private String shortUrl;
                private String url;

                /**
                 * Each getter returns only its own field; there is no fallback from a short link
                 * to the full one when one of them is null.
                 */
                public String getMobileShortUrl() {
                    return mobileShortUrl;
                }

                public String getMobileUrl() {
                    return mobileUrl;
                }

                public String getMultiGroupMobileShortUrl() {
                    return multiGroupMobileShortUrl;
                }

                public String getMultiGroupMobileUrl() {
                    return multiGroupMobileUrl;
                }

                public String getMultiGroupShortUrl() {
                    return multiGroupShortUrl;
                }

                public String getMultiGroupUrl() {
                    return multiGroupUrl;
                }

                public String getShortUrl() {
                    return shortUrl;
                }

                public String getUrl() {
                    return url;
                }

                public void setMobileShortUrl(String mobileShortUrl) {
                    this.mobileShortUrl = mobileShortUrl;
                }

                public void setMobileUrl(String mobileUrl) {
                    this.mobileUrl = mobileUrl;
                }

                public void setMultiGroupMobileShortUrl(String multiGroupMobileShortUrl) {
                    this.multiGroupMobileShortUrl = multiGroupMobileShortUrl;
                }

                public void setMultiGroupMobileUrl(String multiGroupMobileUrl) {
                    this.multiGroupMobileUrl = multiGroupMobileUrl;
                }

                public void setMultiGroupShortUrl(String multiGroupShortUrl) {
                    this.multiGroupShortUrl = multiGroupShortUrl;
                }

                public void setMultiGroupUrl(String multiGroupUrl) {
                    this.multiGroupUrl = multiGroupUrl;
                }

                public void setShortUrl(String shortUrl) {
                    this.shortUrl = shortUrl;
                }

                /**
                 * Overwrites only the url field; shortUrl and the other variants keep their
                 * previous values, so after an update the links may no longer match each other.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
