/*
 * Holds a three-level response object and lets the whole tree be passed through an Android Parcel:
 * an outer wrapper, a ResultBean with a result code and message, and a BodyBean with one goods
 * item's paging, price, coupon and growth fields. Writing starts at the outer writeToParcel, which
 * hands the ResultBean to Parcel.writeParcelable; that call writes its two strings and then the
 * BodyBean's fields. Reading runs the same path back through each CREATOR. So every Parcel
 * constructor must read exactly the types, in exactly the order, that the matching writeToParcel
 * wrote. A null level is written as a null parcelable and read back as null.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsHighMoneyBean implements Parcelable {

    /**
     * Null until setResult or the Parcel constructor fills it; getResult returns this same
     * instance, so changes made through it show here.
     */
    private ResultBean result;

    /**
     * Leaves result null; callers fill it through setResult.
     */
    public GoodsHighMoneyBean() {
    }

    /**
     * Rebuilds the wrapper from a Parcel written by writeToParcel; the ResultBean class loader is
     * passed so readParcelable can resolve ResultBean.CREATOR when the Parcel is read in another
     * context.
     */
    protected GoodsHighMoneyBean(Parcel in) {
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so it must keep
     * that name and stay static final; createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<GoodsHighMoneyBean> CREATOR = new Creator<GoodsHighMoneyBean>() {
        @Override
        public GoodsHighMoneyBean createFromParcel(Parcel in) {
            return new GoodsHighMoneyBean(in);
        }

        @Override
        public GoodsHighMoneyBean[] newArray(int size) {
            return new GoodsHighMoneyBean[size];
        }
    };

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // describeContents reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the nested ResultBean, passing flags through unchanged so the child write
        // sees the same context; a null result is written as a null entry.
        dest.writeParcelable(result, flags);
    }

    /**
     * Carries the response status strings plus the goods body; it is static nested, so it can be
     * created and parcelled without an outer instance.
     */
    public static class ResultBean implements Parcelable{

        private String resultCode;
        private String resultMsg;
        private BodyBean body;

        public ResultBean() {
        }

        /**
         * Reads the two strings and then the body in the order writeToParcel writes them; swapping
         * resultCode and resultMsg here without doing the same there would silently exchange their
         * values.
         */
        protected ResultBean(Parcel in) {
            resultCode = in.readString();
            resultMsg = in.readString();
            body = in.readParcelable(BodyBean.class.getClassLoader());
        }

        /**
         * Same lookup rule as the outer CREATOR: this is what readParcelable in the outer Parcel
         * constructor resolves for ResultBean.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here, code then message then body, is the contract the Parcel constructor
            // above depends on.
            dest.writeString(resultCode);
            dest.writeString(resultMsg);
            dest.writeParcelable(body, flags);
        }

        /**
         * Flat record for a single goods item: ids, two prices as doubles, coupon counts, times
         * and links, and paging values. Times are kept as strings, so no parsing or time-zone
         * handling happens in this class.
         */
        public static class BodyBean implements Parcelable {

            private int currentPage;
            private int pageSize;
            private int tkGoodId;
            /**
             * The only long field, written with writeLong and read with readLong; changing its
             * type means changing both sides together, or every later field is read from the wrong
             * position.
             */
            private long taobaoGoodId;
            private String title;
            private String pictUrl;
            /**
             * reservePrice and zkFinalPrice are doubles; Parcel stores their full 8-byte values,
             * so a price round-trips without rounding.
             */
            private double reservePrice;
            private double zkFinalPrice;
            private int userType;
            private String itemUrl;
            private int volume;
            private String createTime;
            private String updateTime;
            private int couponTotalCount;
            private String couponInfo;
            private int couponRemainCount;
            private String couponEndTime;
            private String couponTaokoulin;
            private String couponClickUrl;
            private String couponShortClickUrl;
            private String marketingWord;
            private int category;
            /**
             * couponPrice is an int while the other two prices are doubles, so a fractional coupon
             * amount cannot be held here.
             */
            private int couponPrice;
            private int userId;
            private String goodPlanUrl;
            private int qmtkGoodId;
            private int origin;
            private int favorCount;
            private String couponStartTime;
            private int growthValue;
            private int oneAgentGrowth;

            public BodyBean() {
            }

            /**
             * Reads all 31 fields in the sequence writeToParcel writes them. Values sit in the
             * stream without tags, so adding a field means inserting its read and its write at the
             * same position on both sides. For example, dropping the readLong for taobaoGoodId
             * would misalign every read after it.
             */
            protected BodyBean(Parcel in) {
                currentPage = in.readInt();
                pageSize = in.readInt();
                tkGoodId = in.readInt();
                taobaoGoodId = in.readLong();
                title = in.readString();
                pictUrl = in.readString();
                reservePrice = in.readDouble();
                zkFinalPrice = in.readDouble();
                userType = in.readInt();
                itemUrl = in.readString();
                volume = in.readInt();
                createTime = in.readString();
                updateTime = in.readString();
                couponTotalCount = in.readInt();
                couponInfo = in.readString();
                couponRemainCount = in.readInt();
                couponEndTime = in.readString();
                couponTaokoulin = in.readString();
                couponClickUrl = in.readString();
                couponShortClickUrl = in.readString();
                marketingWord = in.readString();
                category = in.readInt();
                couponPrice = in.readInt();
                userId = in.readInt();
                goodPlanUrl = in.readString();
                qmtkGoodId = in.readInt();
                origin = in.readInt();
                favorCount = in.readInt();
                // couponStartTime is read near the end rather than beside couponEndTime; that
                // matches where writeToParcel puts it, and the two sequences must stay aligned.
                couponStartTime = in.readString();
                growthValue = in.readInt();
                oneAgentGrowth = in.readInt();
            }

            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel in) {
                    return new BodyBean(in);
                }

                @Override
                public BodyBean[] newArray(int size) {
                    return new BodyBean[size];
                }
            };

            /**
             * The getters and setters below store and return values as given, with no checks. For
             * example, couponRemainCount is not capped by couponTotalCount, and a null string
             * stays null.
             */
            public int getCategory() {
                return category;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public String getCouponInfo() {
                return couponInfo;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public int getCouponRemainCount() {
                return couponRemainCount;
            }

            public String getCouponShortClickUrl() {
                return couponShortClickUrl;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public String getCouponTaokoulin() {
                return couponTaokoulin;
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

            public int getFavorCount() {
                return favorCount;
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

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponRemainCount(int couponRemainCount) {
                this.couponRemainCount = couponRemainCount;
            }

            public void setCouponShortClickUrl(String couponShortClickUrl) {
                this.couponShortClickUrl = couponShortClickUrl;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public void setCouponTaokoulin(String couponTaokoulin) {
                this.couponTaokoulin = couponTaokoulin;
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

            public void setFavorCount(int favorCount) {
                this.favorCount = favorCount;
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
             * Setting zkFinalPrice leaves reservePrice and every coupon field unchanged; no value
             * in this bean is derived from another.
             */
            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the Parcel constructor field for field. flags goes unused because no
                // nested Parcelable is written, and a null string is written so that readString
                // returns null on the other side.
                dest.writeInt(currentPage);
                dest.writeInt(pageSize);
                dest.writeInt(tkGoodId);
                dest.writeLong(taobaoGoodId);
                dest.writeString(title);
                dest.writeString(pictUrl);
                dest.writeDouble(reservePrice);
                dest.writeDouble(zkFinalPrice);
                dest.writeInt(userType);
                dest.writeString(itemUrl);
                dest.writeInt(volume);
                dest.writeString(createTime);
                dest.writeString(updateTime);
                dest.writeInt(couponTotalCount);
                dest.writeString(couponInfo);
                dest.writeInt(couponRemainCount);
                dest.writeString(couponEndTime);
                dest.writeString(couponTaokoulin);
                dest.writeString(couponClickUrl);
                dest.writeString(couponShortClickUrl);
                dest.writeString(marketingWord);
                dest.writeInt(category);
                dest.writeInt(couponPrice);
                dest.writeInt(userId);
                dest.writeString(goodPlanUrl);
                dest.writeInt(qmtkGoodId);
                dest.writeInt(origin);
                dest.writeInt(favorCount);
                dest.writeString(couponStartTime);
                dest.writeInt(growthValue);
                dest.writeInt(oneAgentGrowth);
            }
        }
    }
}
