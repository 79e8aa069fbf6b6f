/*
 * Holds a nested, mutable data tree for a goods-list result. JDGoodsListBean wraps one ResultBean,
 * which carries a resultCode, a resultMsg and a List of BodyBean items. Each item groups its data
 * into small static holder classes for category, commission, coupons, images, group-buy price,
 * price, resource and shop. Every class only stores values through paired getters and setters,
 * with nothing computed, validated or copied, so callers walk down a chain such as
 * getResult().getBody().get(0).getPriceInfo().getPrice(). No constructor sets any field, so every
 * reference in the tree is null and every number 0 until a setter runs, and each step of such a
 * chain may need a null check.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class JDGoodsListBean {


    /**
     * The only field of the outer class; getResult() returns null until setResult has been called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created as new JDGoodsListBean.ResultBean() without an
     * enclosing JDGoodsListBean; it joins the tree only once passed to setResult.
     */
    public static class ResultBean {
        /**
         * Null until setBody runs, and an empty list is a separate state, so a caller must rule
         * out both before calling get(0), which throws IndexOutOfBoundsException on an empty list.
         */
        private List<BodyBean> body;
        /**
         * resultCode is a String, so codes are compared as text with equals rather than as
         * numbers; nothing in this class checks its value.
         */
        private String resultCode;
        private String resultMsg;

        /**
         * Returns the stored List itself, not a copy, so adding or removing through the returned
         * list changes this bean's contents.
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

        /**
         * Keeps the caller's list reference directly, so later changes the caller makes to that
         * list show up through getBody.
         */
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
         * One item of the body list; its scalar fields sit here, and its grouped data hangs off
         * eight holder references, each null until its setter runs.
         */
        public static class BodyBean {
            private String brandCode;
            private String brandName;
            private CategoryInfoBean categoryInfo;
            /**
             * The int fields default to 0, so an unset count and a real count of zero read the
             * same through their getters.
             */
            private int comments;
            private CommissionInfoBean commissionInfo;
            private CouponInfoBean couponInfo;
            private int goodCommentsShare;
            private int growthValue;
            private ImageInfoBean imageInfo;
            private int inOrderCount30Days;
            private int inOrderCount30DaysSku;
            /**
             * isHot is an int, not a boolean, so its getter is getIsHot() and any int value can be
             * stored, not only 0 or 1.
             */
            private int isHot;
            /**
             * materialUrl is a plain String; it is stored as given and never parsed or checked as
             * a URL here.
             */
            private String materialUrl;
            private int oneAgentGrowth;
            private String owner;
            private PinGouInfoBean pinGouInfo;
            private PriceInfoBean priceInfo;
            private ResourceInfoBean resourceInfo;
            private ShopInfoBean shopInfo;
            /**
             * skuId and spuid are long, so values above Integer.MAX_VALUE (2147483647) fit;
             * casting either to int would keep only the low 32 bits, turning 4294967297 into 1.
             */
            private long skuId;
            private String skuName;
            private long spuid;

            /**
             * Getters return the field as stored: primitives come back as their default 0 when
             * unset, and object fields come back as null.
             */
            public String getBrandCode() {
                return brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public CategoryInfoBean getCategoryInfo() {
                return categoryInfo;
            }

            public int getComments() {
                return comments;
            }

            public CommissionInfoBean getCommissionInfo() {
                return commissionInfo;
            }

            public CouponInfoBean getCouponInfo() {
                return couponInfo;
            }

            public int getGoodCommentsShare() {
                return goodCommentsShare;
            }

            public int getGrowthValue() {
                return growthValue;
            }

            public ImageInfoBean getImageInfo() {
                return imageInfo;
            }

            public int getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public int getInOrderCount30DaysSku() {
                return inOrderCount30DaysSku;
            }

            public int getIsHot() {
                return isHot;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public int getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public String getOwner() {
                return owner;
            }

            public PinGouInfoBean getPinGouInfo() {
                return pinGouInfo;
            }

            public PriceInfoBean getPriceInfo() {
                return priceInfo;
            }

            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
            }

            public ShopInfoBean getShopInfo() {
                return shopInfo;
            }

            /**
             * Returns the primitive long, so an item whose skuId was never set reads as 0L rather
             * than null.
             */
            public long getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public long getSpuid() {
                return spuid;
            }

            /**
             * None of the setters in this class validate input: null strings, negative counts and
             * any double are stored as given.
             */
            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCategoryInfo(CategoryInfoBean categoryInfo) {
                this.categoryInfo = categoryInfo;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public void setCommissionInfo(CommissionInfoBean commissionInfo) {
                this.commissionInfo = commissionInfo;
            }

            public void setCouponInfo(CouponInfoBean couponInfo) {
                this.couponInfo = couponInfo;
            }

            public void setGoodCommentsShare(int goodCommentsShare) {
                this.goodCommentsShare = goodCommentsShare;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public void setImageInfo(ImageInfoBean imageInfo) {
                this.imageInfo = imageInfo;
            }

            public void setInOrderCount30Days(int inOrderCount30Days) {
                this.inOrderCount30Days = inOrderCount30Days;
            }

            public void setInOrderCount30DaysSku(int inOrderCount30DaysSku) {
                this.inOrderCount30DaysSku = inOrderCount30DaysSku;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            public void setOneAgentGrowth(int oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setPinGouInfo(PinGouInfoBean pinGouInfo) {
                this.pinGouInfo = pinGouInfo;
            }

            public void setPriceInfo(PriceInfoBean priceInfo) {
                this.priceInfo = priceInfo;
            }

            public void setResourceInfo(ResourceInfoBean resourceInfo) {
                this.resourceInfo = resourceInfo;
            }

            public void setShopInfo(ShopInfoBean shopInfo) {
                this.shopInfo = shopInfo;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSpuid(long spuid) {
                this.spuid = spuid;
            }

            /**
             * Pairs an int eliteId with a String eliteName; each has its own setter, so setting
             * one leaves the other unchanged.
             */
            public static class ResourceInfoBean {

                private int eliteId;
                private String eliteName;

                public int getEliteId() {
                    return eliteId;
                }

                public String getEliteName() {
                    return eliteName;
                }

                public void setEliteId(int eliteId) {
                    this.eliteId = eliteId;
                }

                public void setEliteName(String eliteName) {
                    this.eliteName = eliteName;
                }
            }

            /**
             * When an item's pinGouInfo was never set, getPinGouInfo returns null rather than a
             * holder with zeros, so pingouPrice can only be read after that null check.
             */
            public static class PinGouInfoBean {

                private double pingouPrice;
                private int pingouTmCount;
                private String pingouUrl;

                public double getPingouPrice() {
                    return pingouPrice;
                }

                public int getPingouTmCount() {
                    return pingouTmCount;
                }

                public String getPingouUrl() {
                    return pingouUrl;
                }

                public void setPingouPrice(double pingouPrice) {
                    this.pingouPrice = pingouPrice;
                }

                public void setPingouTmCount(int pingouTmCount) {
                    this.pingouTmCount = pingouTmCount;
                }

                public void setPingouUrl(String pingouUrl) {
                    this.pingouUrl = pingouUrl;
                }
            }

            /**
             * shopId is an int and shopName a String, set independently of each other and of the
             * item's other holders.
             */
            public static class ShopInfoBean {

                private int shopId;
                private String shopName;

                public int getShopId() {
                    return shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }
            }

            /**
             * Wraps a single double, so a price is read as getPriceInfo().getPrice(); a missing
             * holder gives null at the first step, while a present holder with no price set gives
             * 0.0.
             */
            public static class PriceInfoBean {

                private double price;

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }

            /**
             * Images sit two levels deep: getImageInfo().getImageList() yields a List of
             * ImageListBean, and the first url is getImageInfo().getImageList().get(0).getUrl(),
             * which needs the holder, the list and one element to all be present.
             */
            public static class ImageInfoBean {

                private List<ImageListBean> imageList;

                /**
                 * Returns the stored list itself, so changes made through it alter this holder.
                 */
                public List<ImageListBean> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListBean> imageList) {
                    this.imageList = imageList;
                }

                public static class ImageListBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Holds the item's coupons as a List of CouponListBean; like the image list it is null
             * until set and may also be empty.
             */
            public static class CouponInfoBean {

                private List<CouponListBean> couponList;

                public List<CouponListBean> getCouponList() {
                    return couponList;
                }

                public void setCouponList(List<CouponListBean> couponList) {
                    this.couponList = couponList;
                }

                /**
                 * Each coupon keeps two pairs of long times, the get pair and the use pair, plus a
                 * link, a double quota and an int discount; no method here checks that a start
                 * comes before its end.
                 */
                public static class CouponListBean {

                    private int bindType;
                    private int discount;
                    /**
                     * Because these fields are named getEndTime and getStartTime, JavaBean naming
                     * gives their accessors the doubled names getGetEndTime and setGetEndTime, and
                     * getGetStartTime and setGetStartTime; renaming a field without its two
                     * methods breaks that pairing.
                     */
                    private long getEndTime;
                    private long getStartTime;
                    private String link;
                    private int platformType;
                    private double quota;
                    /**
                     * useEndTime and useStartTime are raw long numbers; this class does no unit
                     * conversion or date handling on them.
                     */
                    private long useEndTime;
                    private long useStartTime;

                    public int getBindType() {
                        return bindType;
                    }

                    public int getDiscount() {
                        return discount;
                    }

                    /**
                     * Returns the getEndTime field; the doubled name comes from adding the get
                     * prefix to a field that already starts with get.
                     */
                    public long getGetEndTime() {
                        return getEndTime;
                    }

                    public long getGetStartTime() {
                        return getStartTime;
                    }

                    public String getLink() {
                        return link;
                    }

                    public int getPlatformType() {
                        return platformType;
                    }

                    public double getQuota() {
                        return quota;
                    }

                    public long getUseEndTime() {
                        return useEndTime;
                    }

                    public long getUseStartTime() {
                        return useStartTime;
                    }

                    public void setBindType(int bindType) {
                        this.bindType = bindType;
                    }

                    public void setDiscount(int discount) {
                        this.discount = discount;
                    }

                    public void setGetEndTime(long getEndTime) {
                        this.getEndTime = getEndTime;
                    }

                    public void setGetStartTime(long getStartTime) {
                        this.getStartTime = getStartTime;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }

                    public void setPlatformType(int platformType) {
                        this.platformType = platformType;
                    }

                    public void setQuota(double quota) {
                        this.quota = quota;
                    }

                    public void setUseEndTime(long useEndTime) {
                        this.useEndTime = useEndTime;
                    }

                    public void setUseStartTime(long useStartTime) {
                        this.useStartTime = useStartTime;
                    }
                }
            }

            /**
             * Two doubles stored side by side; nothing here computes commission from
             * commissionShare or from the item's price, so each must be set on its own.
             */
            public static class CommissionInfoBean {

                private double commission;
                private double commissionShare;

                public double getCommission() {
                    return commission;
                }

                public double getCommissionShare() {
                    return commissionShare;
                }

                public void setCommission(double commission) {
                    this.commission = commission;
                }

                public void setCommissionShare(double commissionShare) {
                    this.commissionShare = commissionShare;
                }
            }

            /**
             * Three id and name pairs, cid1 to cid3, each an int with a String beside it; all six
             * fields are set separately, so nothing keeps an id and its name in step.
             */
            public static class CategoryInfoBean {

                private int cid1;
                private String cid1Name;
                private int cid2;
                private String cid2Name;
                private int cid3;
                private String cid3Name;

                public int getCid1() {
                    return cid1;
                }

                public String getCid1Name() {
                    return cid1Name;
                }

                public int getCid2() {
                    return cid2;
                }

                public String getCid2Name() {
                    return cid2Name;
                }

                public int getCid3() {
                    return cid3;
                }

                public String getCid3Name() {
                    return cid3Name;
                }

                public void setCid1(int cid1) {
                    this.cid1 = cid1;
                }

                public void setCid1Name(String cid1Name) {
                    this.cid1Name = cid1Name;
                }

                public void setCid2(int cid2) {
                    this.cid2 = cid2;
                }

                public void setCid2Name(String cid2Name) {
                    this.cid2Name = cid2Name;
                }

                public void setCid3(int cid3) {
                    this.cid3 = cid3;
                }

                public void setCid3Name(String cid3Name) {
                    this.cid3Name = cid3Name;
                }
            }
        }
    }
}
