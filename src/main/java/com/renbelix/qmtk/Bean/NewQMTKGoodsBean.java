/*
 * Carries a goods-list response (a result with a code, a message and a list of goods records) and
 * lets it cross Android component boundaries through Parcel. Each of the three nested levels
 * implements Parcelable. Writing goes outer to inner: the bean writes its ResultBean, ResultBean
 * writes its strings and then its list, and each BodyBean writes its own fields. Reading runs the
 * same path through the CREATOR fields and the protected Parcel constructors. At every level the
 * reads must use exactly the order and types of the writes, because a Parcel is read back
 * sequentially with no field names.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper holding one ResultBean; the no-argument constructor leaves result null, and a null
 * result survives a parcel round trip as null.
 */
public class NewQMTKGoodsBean implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances: createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<NewQMTKGoodsBean> CREATOR = new Creator<NewQMTKGoodsBean>() {
        @Override
        public NewQMTKGoodsBean createFromParcel(Parcel source) {
            return new NewQMTKGoodsBean(source);
        }

        @Override
        public NewQMTKGoodsBean[] newArray(int size) {
            return new NewQMTKGoodsBean[size];
        }
    };
    private ResultBean result;

    public NewQMTKGoodsBean() {
    }

    /**
     * Reads the nested result with ResultBean's class loader so that its class can be resolved;
     * this mirrors the single writeParcelable call in writeToParcel, and the two must change
     * together.
     */
    protected NewQMTKGoodsBean(Parcel in) {
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Zero means the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, or a null marker
        // when result is null, which readParcelable turns back into null.
        dest.writeParcelable(this.result, flags);
    }

    /**
     * Response body level: a result code and message plus the list of goods records, flattened in
     * that order.
     */
    public static class ResultBean implements Parcelable {

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
        private String resultCode;
        private String resultMsg;
        private List<BodyBean> body;

        public ResultBean() {
        }

        /**
         * Reads resultCode, resultMsg, then the list, matching the write order in writeToParcel;
         * swapping the two string reads would silently exchange code and message.
         */
        protected ResultBean(Parcel in) {
            this.resultCode = in.readString();
            this.resultMsg = in.readString();
            // readList only appends into the list it is given, so a fresh ArrayList is created
            // first; after unparceling, body is therefore never null and is a new list, not the
            // sender's instance.
            this.body = new ArrayList<BodyBean>();
            in.readList(this.body, BodyBean.class.getClassLoader());
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes elements changes this
         * bean's contents.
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

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.resultCode);
            dest.writeString(this.resultMsg);
            // writeList writes the size and then each element as a typed value; BodyBean elements
            // are written with their class name, which is why the reading side passes BodyBean's
            // class loader.
            dest.writeList(this.body);
        }

        /**
         * One goods record with 25 fields, all flattened in one fixed sequence by writeToParcel
         * and read back in the same sequence by the Parcel constructor.
         */
        public static class BodyBean implements Parcelable {

            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel source) {
                    return new BodyBean(source);
                }

                @Override
                public BodyBean[] newArray(int size) {
                    return new BodyBean[size];
                }
            };
            /**
             * Identifiers mix widths: goodsId and taobaoGoodsId are long while qmtkGoodsId is int,
             * and the parcel code must use the matching readLong/readInt for each.
             */
            private int currentPage;
            private int pageSize;
            private long goodsId;
            private int qmtkGoodsId;
            private long taobaoGoodsId;
            private String title;
            private String pictUrl;
            private double reservePrice;
            private double zkFinalPrice;
            private int userType;
            private String itemUrl;
            private int volume;
            private double tkRate;
            private String createTime;
            private int couponTotalCount;
            private int couponRemainCount;
            private String couponStartTime;
            private String couponEndTime;
            private double couponPrice;
            private String couponClickUrl;
            private int category;
            private int type;
            private double growthValue;
            private double oneAgentGrowth;
            private int goodtype;

            public BodyBean() {
            }

            /**
             * The read order and types must match writeToParcel exactly. For example, reading
             * goodsId with readInt instead of readLong would consume only 4 of its 8 bytes, so
             * qmtkGoodsId would receive the remaining half and every later field would shift and
             * be misread.
             */
            protected BodyBean(Parcel in) {
                this.currentPage = in.readInt();
                this.pageSize = in.readInt();
                this.goodsId = in.readLong();
                this.qmtkGoodsId = in.readInt();
                this.taobaoGoodsId = in.readLong();
                // Strings are read as length-prefixed values, so a null title written by
                // writeString comes back as null rather than an empty string.
                this.title = in.readString();
                this.pictUrl = in.readString();
                this.reservePrice = in.readDouble();
                this.zkFinalPrice = in.readDouble();
                this.userType = in.readInt();
                this.itemUrl = in.readString();
                this.volume = in.readInt();
                this.tkRate = in.readDouble();
                // The time fields are kept as plain strings; no parsing or validation happens
                // anywhere in this class.
                this.createTime = in.readString();
                this.couponTotalCount = in.readInt();
                this.couponRemainCount = in.readInt();
                this.couponStartTime = in.readString();
                this.couponEndTime = in.readString();
                this.couponPrice = in.readDouble();
                this.couponClickUrl = in.readString();
                this.category = in.readInt();
                this.type = in.readInt();
                this.growthValue = in.readDouble();
                this.oneAgentGrowth = in.readDouble();
                this.goodtype = in.readInt();
            }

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

            public long getGoodsId() {
                return goodsId;
            }

            public int getGoodtype() {
                return goodtype;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public int getQmtkGoodsId() {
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

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodtype(int goodtype) {
                this.goodtype = goodtype;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setQmtkGoodsId(int qmtkGoodsId) {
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

            /**
             * Zero because none of the 25 fields holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.currentPage);
                dest.writeInt(this.pageSize);
                dest.writeLong(this.goodsId);
                dest.writeInt(this.qmtkGoodsId);
                dest.writeLong(this.taobaoGoodsId);
                dest.writeString(this.title);
                dest.writeString(this.pictUrl);
                dest.writeDouble(this.reservePrice);
                dest.writeDouble(this.zkFinalPrice);
                dest.writeInt(this.userType);
                dest.writeString(this.itemUrl);
                dest.writeInt(this.volume);
                dest.writeDouble(this.tkRate);
                dest.writeString(this.createTime);
                dest.writeInt(this.couponTotalCount);
                dest.writeInt(this.couponRemainCount);
                dest.writeString(this.couponStartTime);
                dest.writeString(this.couponEndTime);
                dest.writeDouble(this.couponPrice);
                dest.writeString(this.couponClickUrl);
                dest.writeInt(this.category);
                dest.writeInt(this.type);
                dest.writeDouble(this.growthValue);
                dest.writeDouble(this.oneAgentGrowth);
                dest.writeInt(this.goodtype);
            }
        }
    }
}
