/*
 * Parcelable holder for a list of goods records, nested three deep so a whole result can be passed
 * through an Android Parcel. At each level writeToParcel hands off to the next: DouQuanGoodsBean
 * writes its ResultBean with writeParcelable; ResultBean writes its code, message and nowPos, then
 * its BodyBean list with writeTypedList; each BodyBean writes its own primitive and string fields.
 * Reading runs the same path through the CREATOR fields and the protected Parcel constructors,
 * which must consume values in exactly the order the matching writeToParcel produced them. Apart
 * from that, the classes only store values through plain getters and setters.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DouQuanGoodsBean implements Parcelable {

    /**
     * Written with writeParcelable, which stores the class name before the contents; a null result
     * is written as a null name and reads back as null.
     */
    private ResultBean result;

    /**
     * Leaves result null, to be filled later through setResult rather than from a Parcel.
     */
    public DouQuanGoodsBean() {
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Parcelable in its own right because the outer class writes it with writeParcelable, which
     * needs a CREATOR on the class it records.
     */
    public static class ResultBean implements Parcelable {

        private String resultCode;
        private String resultMsg;
        /**
         * Parcelled as an int between resultMsg and body; nothing here reads or changes it beyond
         * its accessors.
         */
        private int nowPos;
        /**
         * May be null: writeTypedList writes a marker for a null list, and createTypedArrayList
         * then returns null rather than an empty list.
         */
        private List<BodyBean> body;

        public ResultBean() {
        }

        /**
         * Reads in the order writeToParcel wrote: two strings, one int, then the typed list;
         * swapping any two reads would shift every later one.
         */
        protected ResultBean(Parcel in) {
            resultCode = in.readString();
            resultMsg = in.readString();
            nowPos = in.readInt();
            // Each element is rebuilt through BodyBean.CREATOR, so the list holds new BodyBean
            // objects built from the Parcel data.
            body = in.createTypedArrayList(BodyBean.CREATOR);
        }

        /**
         * Parcel looks up this static field to rebuild ResultBean objects; without it, reading a
         * ResultBean fails at runtime.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Returns an array of the given length filled with nulls, for Parcel's array
                // reads.
                return new ResultBean[size];
            }
        };

        public int getNowPos() {
            return nowPos;
        }

        public void setNowPos(int nowPos) {
            this.nowPos = nowPos;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(resultCode);
            dest.writeString(resultMsg);
            dest.writeInt(nowPos);
            // Must stay last, because the constructor reads the list after the int.
            dest.writeTypedList(body);
        }

        /**
         * One goods record. writeToParcel does not follow the field declaration order, so that
         * method, not the field list, defines the Parcel layout.
         */
        public static class BodyBean implements Parcelable {
            public BodyBean() {
            }

            /**
             * currentPage and pageSize sit on each record rather than on ResultBean, and they come
             * first in the Parcel layout.
             */
            private int currentPage;
            private int pageSize;
            private long productId;

            /**
             * itemid and productId are separate longs and both are parcelled, productId first.
             */
            private long itemid;
            private long sellerId;
            private String itemtitle;
            private String itemshorttitle;
            private String itemdesc;
            /**
             * Prices, rates and money amounts are doubles while couponmoney is an int, so the
             * Parcel layout mixes writeDouble and writeInt calls, and each must line up with a
             * read of the same type.
             */
            private double itemprice;
            private int itemsale;
            private int itemsale2;
            private int todaysale;
            private String itempic;
            private String itempicCopy;
            private int fqcat;
            private String shoptype;
            private double tkrates;
            private double tkmoney;
            private String couponurl;
            private int couponmoney;
            private int couponsurplus;
            private int couponreceive;
            private int couponnum;
            private String couponstarttime;
            private String couponendtime;
            /**
             * Declared before guideArticle but written after it; in the Parcel, guideArticle comes
             * before videoid.
             */
            private long videoid;
            private String guideArticle;
            private String activityType;
            private int generalIndex;

            /**
             * These dy fields are declared before sellerName and discount, but writeToParcel
             * writes sellerName and discount first.
             */
            private int dyTrillId;
            private String dyVideoUrl;
            private int dyVideoLikeCount;
            private int dyVideoShareCount;
            private String dyVideoTitle;
            private String sellerName;

            private int discount;
            private String updateTime;

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public int getGeneralIndex() {
                return generalIndex;
            }

            public void setGeneralIndex(int generalIndex) {
                this.generalIndex = generalIndex;
            }

            public long getVideoid() {
                return videoid;
            }

            public void setVideoid(long videoid) {
                this.videoid = videoid;
            }

            public String getGuideArticle() {
                return guideArticle;
            }

            public void setGuideArticle(String guideArticle) {
                this.guideArticle = guideArticle;
            }

            public double getTkmoney() {
                return tkmoney;
            }

            public void setTkmoney(double tkmoney) {
                this.tkmoney = tkmoney;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public void setCouponstarttime(String couponstarttime) {
                this.couponstarttime = couponstarttime;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public void setCouponendtime(String couponendtime) {
                this.couponendtime = couponendtime;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public double getTkrates() {
                return tkrates;
            }

            public void setTkrates(double tkrates) {
                this.tkrates = tkrates;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public void setCouponurl(String couponurl) {
                this.couponurl = couponurl;
            }

            public int getCouponmoney() {
                return couponmoney;
            }

            public void setCouponmoney(int couponmoney) {
                this.couponmoney = couponmoney;
            }

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            public long getItemid() {
                return itemid;
            }

            public void setItemid(long itemid) {
                this.itemid = itemid;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public void setItemtitle(String itemtitle) {
                this.itemtitle = itemtitle;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public void setItemshorttitle(String itemshorttitle) {
                this.itemshorttitle = itemshorttitle;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public void setItemdesc(String itemdesc) {
                this.itemdesc = itemdesc;
            }

            public double getItemprice() {
                return itemprice;
            }

            public void setItemprice(double itemprice) {
                this.itemprice = itemprice;
            }

            public int getItemsale() {
                return itemsale;
            }

            public void setItemsale(int itemsale) {
                this.itemsale = itemsale;
            }

            public int getItemsale2() {
                return itemsale2;
            }

            public void setItemsale2(int itemsale2) {
                this.itemsale2 = itemsale2;
            }

            public int getTodaysale() {
                return todaysale;
            }

            public void setTodaysale(int todaysale) {
                this.todaysale = todaysale;
            }

            public String getItempic() {
                return itempic;
            }

            public void setItempic(String itempic) {
                this.itempic = itempic;
            }

            public String getItempicCopy() {
                return itempicCopy;
            }

            public void setItempicCopy(String itempicCopy) {
                this.itempicCopy = itempicCopy;
            }

            public int getFqcat() {
                return fqcat;
            }

            public void setFqcat(int fqcat) {
                this.fqcat = fqcat;
            }

            public int getCouponsurplus() {
                return couponsurplus;
            }

            public void setCouponsurplus(int couponsurplus) {
                this.couponsurplus = couponsurplus;
            }

            public int getCouponreceive() {
                return couponreceive;
            }

            public void setCouponreceive(int couponreceive) {
                this.couponreceive = couponreceive;
            }

            public int getCouponnum() {
                return couponnum;
            }

            public void setCouponnum(int couponnum) {
                this.couponnum = couponnum;
            }

            public long getSellerId() {
                return sellerId;
            }

            public void setSellerId(long sellerId) {
                this.sellerId = sellerId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getDyVideoUrl() {
                return dyVideoUrl;
            }

            public void setDyVideoUrl(String dyVideoUrl) {
                this.dyVideoUrl = dyVideoUrl;
            }

            public String getDyVideoTitle() {
                return dyVideoTitle;
            }

            public void setDyVideoTitle(String dyVideoTitle) {
                this.dyVideoTitle = dyVideoTitle;
            }

            public int getDyVideoLikeCount() {
                return dyVideoLikeCount;
            }

            public void setDyVideoLikeCount(int dyVideoLikeCount) {
                this.dyVideoLikeCount = dyVideoLikeCount;
            }

            public int getDyVideoShareCount() {
                return dyVideoShareCount;
            }

            public void setDyVideoShareCount(int dyVideoShareCount) {
                this.dyVideoShareCount = dyVideoShareCount;
            }

            public int getDyTrillId() {
                return dyTrillId;
            }

            public void setDyTrillId(int dyTrillId) {
                this.dyTrillId = dyTrillId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Declared after the accessors but still part of the Parcel layout, written and read
             * last. A new field must likewise be added to both writeToParcel and the constructor
             * at matching positions.
             */
            private double growthValue;

            public double getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            @Override
            public int describeContents() {
                // 0 because the record holds only numbers and strings.
                return 0;
            }

            // Field order here must match the Parcel constructor below
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList adds no class name per element, so these values follow one
                // another in the Parcel with no tag; position alone identifies each field.
                dest.writeInt(this.currentPage);
                dest.writeInt(this.pageSize);
                dest.writeLong(this.productId);
                dest.writeLong(this.itemid);
                dest.writeLong(this.sellerId);
                dest.writeString(this.itemtitle);
                dest.writeString(this.itemshorttitle);
                dest.writeString(this.itemdesc);
                dest.writeDouble(this.itemprice);
                dest.writeInt(this.itemsale);
                dest.writeInt(this.itemsale2);
                dest.writeInt(this.todaysale);
                dest.writeString(this.itempic);
                dest.writeString(this.itempicCopy);
                dest.writeInt(this.fqcat);
                dest.writeString(this.shoptype);
                dest.writeDouble(this.tkrates);
                dest.writeDouble(this.tkmoney);
                dest.writeString(this.couponurl);
                dest.writeInt(this.couponmoney);
                dest.writeInt(this.couponsurplus);
                dest.writeInt(this.couponreceive);
                dest.writeInt(this.couponnum);
                dest.writeString(this.couponstarttime);
                dest.writeString(this.couponendtime);
                // guideArticle comes before videoid here, unlike the field declarations, and the
                // constructor repeats this order.
                dest.writeString(this.guideArticle);
                dest.writeLong(this.videoid);
                dest.writeString(this.activityType);
                dest.writeInt(this.generalIndex);
                // sellerName and discount are written before the dy fields, again out of
                // declaration order.
                dest.writeString(this.sellerName);
                dest.writeInt(this.discount);
                dest.writeInt(this.dyTrillId);
                dest.writeString(this.dyVideoUrl);
                dest.writeInt(this.dyVideoLikeCount);
                dest.writeInt(this.dyVideoShareCount);
                dest.writeString(this.dyVideoTitle);
                dest.writeString(this.updateTime);
                // growthValue is last both here and in the constructor, so new fields are easiest
                // to add after it in both places.
                dest.writeDouble(this.growthValue);
            }

            /**
             * Mirrors writeToParcel read for write, each with the same type. For example, reading
             * itemsale before itemprice would take 4 of the 8 bytes written for itemprice as the
             * int, and every read after it would be misaligned.
             */
            protected BodyBean(Parcel in) {
                this.currentPage = in.readInt();
                this.pageSize = in.readInt();
                this.productId = in.readLong();
                this.itemid = in.readLong();
                this.sellerId = in.readLong();
                this.itemtitle = in.readString();
                this.itemshorttitle = in.readString();
                this.itemdesc = in.readString();
                this.itemprice = in.readDouble();
                this.itemsale = in.readInt();
                this.itemsale2 = in.readInt();
                this.todaysale = in.readInt();
                this.itempic = in.readString();
                this.itempicCopy = in.readString();
                this.fqcat = in.readInt();
                this.shoptype = in.readString();
                this.tkrates = in.readDouble();
                this.tkmoney = in.readDouble();
                this.couponurl = in.readString();
                this.couponmoney = in.readInt();
                this.couponsurplus = in.readInt();
                this.couponreceive = in.readInt();
                this.couponnum = in.readInt();
                this.couponstarttime = in.readString();
                this.couponendtime = in.readString();
                this.guideArticle = in.readString();
                this.videoid = in.readLong();
                this.activityType = in.readString();
                this.generalIndex = in.readInt();
                this.sellerName = in.readString();
                this.discount = in.readInt();
                this.dyTrillId = in.readInt();
                this.dyVideoUrl = in.readString();
                this.dyVideoLikeCount = in.readInt();
                this.dyVideoShareCount = in.readInt();
                this.dyVideoTitle = in.readString();
                this.updateTime = in.readString();
                this.growthValue = in.readDouble();
            }

            /**
             * createTypedArrayList in ResultBean's constructor calls this for each list element.
             */
            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel source) {return new BodyBean(source);}

                @Override
                public BodyBean[] newArray(int size) {return new BodyBean[size];}
            };
        }
    }

    @Override
    public int describeContents() {
        // 0 because the wrapper holds nothing but the ResultBean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags through so the nested ResultBean is written with the same write flags.
        dest.writeParcelable(this.result, flags);
    }

    protected DouQuanGoodsBean(Parcel in) {
        // Passing ResultBean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Entry point Parcel uses to rebuild the outer object, which in turn rebuilds ResultBean and
     * its BodyBean list.
     */
    public static final Parcelable.Creator<DouQuanGoodsBean> CREATOR = new Parcelable.Creator<DouQuanGoodsBean>() {
        @Override
        public DouQuanGoodsBean createFromParcel(Parcel source) {return new DouQuanGoodsBean(source);}

        @Override
        public DouQuanGoodsBean[] newArray(int size) {return new DouQuanGoodsBean[size];}
    };
}
