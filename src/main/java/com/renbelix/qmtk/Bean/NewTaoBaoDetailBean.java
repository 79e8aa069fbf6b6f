/*
 * Plain data holder for one item's details. An outer level carries code, message and success next
 * to a data object, and DataBean keeps the item fields alongside two nested objects, ShopInfoBean
 * and CouponBean. None of the classes has logic beyond getting and setting fields. No value is
 * derived from another, no input is checked, and no field is kept in step with a similar one
 * elsewhere. Fields that are never set keep Java defaults: 0 for int and long, false for boolean
 * and null for references. Callers must therefore check for null at each level before reading
 * deeper, for example before getData().getCoupon().getCouponMoney().
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * 淘宝商品对象
 */

public class NewTaoBaoDetailBean {

    /**
     * code, message and success are three separate fields. Nothing here derives success from code,
     * so code 0 with success false, or the reverse, is stored just as given.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so any chain starting at getData() needs a null check
     * first.
     */
    private DataBean data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat set of item fields plus the nested shopInfo and coupon objects. Both nested objects
     * stay null until their setters run, so reading through them needs the same null check as data
     * itself.
     */
    public static class DataBean {

        /**
         * cid and itemCid are two independent ints, and setting one never changes the other.
         */
        private int cid;
        private String clickUrl;
        private String activityId;
        private int couponStatus;
        /**
         * Separate from ShopInfoBean.shopId. No setter copies one into the other, so the two can
         * differ when they are filled separately.
         */
        private int shopId;
        private ShopInfoBean shopInfo;
        /**
         * itemPrice, itemDiscountPrice, totalComm, shareComm and extraDiscount are plain ints that
         * hold whole numbers only. No difference or total is computed: with itemPrice 100 and
         * itemDiscountPrice 80, nothing here yields 20, and a caller must subtract itself.
         */
        private int itemPrice;
        private int totalComm;
        private int itemCid;
        private String itemDetail;
        private int existed;
        private int qrCodeShowStatus;
        /**
         * itemSale24, itemSale1 and itemSale are independent counters. None is the sum of the
         * others, and each defaults to 0 when unset.
         */
        private int itemSale24;
        private String guideDesc;
        /**
         * Fields typed Object, such as jdSale, comment, itemDesc, tags, content, subTitle,
         * shortClickUrl, copyButtonContent and shareUrl, hold whatever reference was set. A caller
         * must test the runtime type with instanceof before casting, or a ClassCastException
         * follows.
         */
        private Object jdSale;
        private int itemSale1;
        private String hint;
        private CouponBean coupon;
        private Object comment;
        private int commentAppendStatus;
        private int itemDiscountPrice;
        private String shopTypeDesc;
        private String shopName;
        private int itemCommentNum;
        private String guidePicUrl;
        private String itemLocation;
        private String itemTitle;
        private Object itemDesc;
        private String itemFullTitle;
        private Object shortClickUrl;
        private Object tags;
        private Object content;
        private Object subTitle;
        private String shopType;
        private int itemSale;
        private Object copyButtonContent;
        private String hintUrl;
        private String itemIdStr;
        private Object shareUrl;
        private int extraDiscount;
        private int shareComm;
        /**
         * itemId is a long and itemIdStr a String, and the two are never synchronized. Setting
         * itemId to 5 leaves itemIdStr unchanged, possibly null, so code should read the form that
         * was actually filled.
         */
        private long itemId;
        private String tToken;
        private String itemPicUrl;
        /**
         * imgDetail and pics keep the exact List reference passed to their setters, with no copy.
         * Changes made later through that list show up in the getter, and an unset list is null
         * rather than empty.
         */
        private List<String> imgDetail;
        private List<String> pics;

        public int getCid() {
            return cid;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getActivityId() {
            return activityId;
        }

        public int getCouponStatus() {
            return couponStatus;
        }

        public int getShopId() {
            return shopId;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public int getItemPrice() {
            return itemPrice;
        }

        public int getTotalComm() {
            return totalComm;
        }

        public int getItemCid() {
            return itemCid;
        }

        public String getItemDetail() {
            return itemDetail;
        }

        public int getExisted() {
            return existed;
        }

        public int getQrCodeShowStatus() {
            return qrCodeShowStatus;
        }

        public int getItemSale24() {
            return itemSale24;
        }

        public String getGuideDesc() {
            return guideDesc;
        }

        public Object getJdSale() {
            return jdSale;
        }

        public int getItemSale1() {
            return itemSale1;
        }

        public String getHint() {
            return hint;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public Object getComment() {
            return comment;
        }

        public int getCommentAppendStatus() {
            return commentAppendStatus;
        }

        public int getItemDiscountPrice() {
            return itemDiscountPrice;
        }

        public String getShopTypeDesc() {
            return shopTypeDesc;
        }

        public String getShopName() {
            return shopName;
        }

        public int getItemCommentNum() {
            return itemCommentNum;
        }

        public String getGuidePicUrl() {
            return guidePicUrl;
        }

        public String getItemLocation() {
            return itemLocation;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public Object getItemDesc() {
            return itemDesc;
        }

        public String getItemFullTitle() {
            return itemFullTitle;
        }

        public Object getShortClickUrl() {
            return shortClickUrl;
        }

        public Object getTags() {
            return tags;
        }

        public Object getContent() {
            return content;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        public String getShopType() {
            return shopType;
        }

        public int getItemSale() {
            return itemSale;
        }

        public Object getCopyButtonContent() {
            return copyButtonContent;
        }

        public String getHintUrl() {
            return hintUrl;
        }

        public String getItemIdStr() {
            return itemIdStr;
        }

        public Object getShareUrl() {
            return shareUrl;
        }

        public int getExtraDiscount() {
            return extraDiscount;
        }

        public int getShareComm() {
            return shareComm;
        }

        public long getItemId() {
            return itemId;
        }

        /**
         * Under the JavaBeans decapitalize rule, a name whose first two letters are uppercase
         * stays as is, so introspection sees this getter and setTToken as property TToken, not
         * tToken. Tools that map by property name and tools that map by field name can then
         * disagree.
         */
        public String getTToken() {
            return tToken;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public List<String> getImgDetail() {
            return imgDetail;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public void setItemPrice(int itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setTotalComm(int totalComm) {
            this.totalComm = totalComm;
        }

        public void setItemCid(int itemCid) {
            this.itemCid = itemCid;
        }

        public void setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
        }

        public void setExisted(int existed) {
            this.existed = existed;
        }

        public void setQrCodeShowStatus(int qrCodeShowStatus) {
            this.qrCodeShowStatus = qrCodeShowStatus;
        }

        public void setItemSale24(int itemSale24) {
            this.itemSale24 = itemSale24;
        }

        public void setGuideDesc(String guideDesc) {
            this.guideDesc = guideDesc;
        }

        public void setJdSale(Object jdSale) {
            this.jdSale = jdSale;
        }

        public void setItemSale1(int itemSale1) {
            this.itemSale1 = itemSale1;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public void setCommentAppendStatus(int commentAppendStatus) {
            this.commentAppendStatus = commentAppendStatus;
        }

        public void setItemDiscountPrice(int itemDiscountPrice) {
            this.itemDiscountPrice = itemDiscountPrice;
        }

        public void setShopTypeDesc(String shopTypeDesc) {
            this.shopTypeDesc = shopTypeDesc;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setItemCommentNum(int itemCommentNum) {
            this.itemCommentNum = itemCommentNum;
        }

        public void setGuidePicUrl(String guidePicUrl) {
            this.guidePicUrl = guidePicUrl;
        }

        public void setItemLocation(String itemLocation) {
            this.itemLocation = itemLocation;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setItemDesc(Object itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemFullTitle(String itemFullTitle) {
            this.itemFullTitle = itemFullTitle;
        }

        public void setShortClickUrl(Object shortClickUrl) {
            this.shortClickUrl = shortClickUrl;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setItemSale(int itemSale) {
            this.itemSale = itemSale;
        }

        public void setCopyButtonContent(Object copyButtonContent) {
            this.copyButtonContent = copyButtonContent;
        }

        public void setHintUrl(String hintUrl) {
            this.hintUrl = hintUrl;
        }

        public void setItemIdStr(String itemIdStr) {
            this.itemIdStr = itemIdStr;
        }

        public void setShareUrl(Object shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setExtraDiscount(int extraDiscount) {
            this.extraDiscount = extraDiscount;
        }

        public void setShareComm(int shareComm) {
            this.shareComm = shareComm;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setTToken(String tToken) {
            this.tToken = tToken;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        /**
         * Stores the caller's list itself. Clearing or adding to that list afterwards changes what
         * getImgDetail returns.
         */
        public void setImgDetail(List<String> imgDetail) {
            this.imgDetail = imgDetail;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * Shop data kept beside DataBean's own shopName and shopType. The scores are ints, while
         * the percentage and bottom values are Object, so they need a type check before use.
         */
        public static class ShopInfoBean {

            /**
             * itemScore, deliveryScore and serviceScore are ints that hold whole numbers only. No
             * range is checked, so any int, including a negative one, is accepted.
             */
            private int itemScore;
            private int deliveryScore;
            private Object itemBottom;
            private Object servicePercentage;
            private int shopCid;
            private int serviceScore;
            private Object deliveryPercentage;
            /**
             * Independent of the enclosing DataBean's shopId and shopCid; nothing links them.
             */
            private int shopId;
            private Object itemPercentage;
            private String shopTitle;
            private Object serviceBottom;
            private Object deliveryBottom;

            public int getItemScore() {
                return itemScore;
            }

            public int getDeliveryScore() {
                return deliveryScore;
            }

            public Object getItemBottom() {
                return itemBottom;
            }

            public Object getServicePercentage() {
                return servicePercentage;
            }

            public int getShopCid() {
                return shopCid;
            }

            public int getServiceScore() {
                return serviceScore;
            }

            public Object getDeliveryPercentage() {
                return deliveryPercentage;
            }

            public int getShopId() {
                return shopId;
            }

            public Object getItemPercentage() {
                return itemPercentage;
            }

            public String getShopTitle() {
                return shopTitle;
            }

            public Object getServiceBottom() {
                return serviceBottom;
            }

            public Object getDeliveryBottom() {
                return deliveryBottom;
            }

            public void setItemScore(int itemScore) {
                this.itemScore = itemScore;
            }

            public void setDeliveryScore(int deliveryScore) {
                this.deliveryScore = deliveryScore;
            }

            public void setItemBottom(Object itemBottom) {
                this.itemBottom = itemBottom;
            }

            public void setServicePercentage(Object servicePercentage) {
                this.servicePercentage = servicePercentage;
            }

            public void setShopCid(int shopCid) {
                this.shopCid = shopCid;
            }

            public void setServiceScore(int serviceScore) {
                this.serviceScore = serviceScore;
            }

            public void setDeliveryPercentage(Object deliveryPercentage) {
                this.deliveryPercentage = deliveryPercentage;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setItemPercentage(Object itemPercentage) {
                this.itemPercentage = itemPercentage;
            }

            public void setShopTitle(String shopTitle) {
                this.shopTitle = shopTitle;
            }

            public void setServiceBottom(Object serviceBottom) {
                this.serviceBottom = serviceBottom;
            }

            public void setDeliveryBottom(Object deliveryBottom) {
                this.deliveryBottom = deliveryBottom;
            }
        }

        /**
         * Coupon values stored as ints, with status, platform and itemId kept as untyped Object.
         * Like the other nested object, it is null in DataBean until setCoupon is called.
         */
        public static class CouponBean {

            /**
             * Whole-number int, and nothing combines it with couponLimit or with the item prices.
             */
            private int couponMoney;
            private Object status;
            /**
             * remainCount and totalCount are set independently, and no relation between them is
             * checked. remainCount 12 with totalCount 10 is stored as given.
             */
            private int remainCount;
            private Object platform;
            /**
             * startTime and endTime are plain ints that are never compared. A start later than the
             * end is accepted, and both default to 0 when unset.
             */
            private int endTime;
            /**
             * Typed Object here but long in DataBean. The two are separate fields, so reading this
             * one as a number needs an instanceof check first.
             */
            private Object itemId;
            private int totalCount;
            /**
             * valid is an int, not a boolean, so the setter accepts any value and the meaning of
             * each value is left to the caller.
             */
            private int valid;
            private int couponLimit;
            private int startTime;

            public int getCouponMoney() {
                return couponMoney;
            }

            public Object getStatus() {
                return status;
            }

            public int getRemainCount() {
                return remainCount;
            }

            public Object getPlatform() {
                return platform;
            }

            public int getEndTime() {
                return endTime;
            }

            public Object getItemId() {
                return itemId;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getValid() {
                return valid;
            }

            public int getCouponLimit() {
                return couponLimit;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setCouponMoney(int couponMoney) {
                this.couponMoney = couponMoney;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public void setRemainCount(int remainCount) {
                this.remainCount = remainCount;
            }

            public void setPlatform(Object platform) {
                this.platform = platform;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setValid(int valid) {
                this.valid = valid;
            }

            public void setCouponLimit(int couponLimit) {
                this.couponLimit = couponLimit;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }
        }
    }
}
