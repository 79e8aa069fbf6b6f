/*
 * Carries one response in a form that can cross Android Parcel boundaries, such as Intent extras.
 * TaoKouLinBean writes its ResultBean as a nested Parcelable; ResultBean writes its two strings
 * and then its BodyBean; BodyBean writes twenty-two primitive and string fields. Each level reads
 * its data back in its protected Parcel constructor, which is reached through its static CREATOR,
 * in exactly the order its writeToParcel wrote it. Public no-arg constructors and setters build
 * instances without a Parcel, and the three classes share no state.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaoKouLinBean implements Parcelable {

    private ResultBean result;

    public TaoKouLinBean() {
    }

    /**
     * Reads the nested result with ResultBean's class loader. writeParcelable stores the class
     * name, which lets readParcelable find ResultBean.CREATOR, and a null result that was written
     * comes back as null.
     */
    protected TaoKouLinBean(Parcel in) {
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android's unmarshalling looks up this static field by name, so it must stay public static
     * final and keep the name CREATOR, or reading a TaoKouLinBean from a Parcel fails.
     */
    public static final Creator<TaoKouLinBean> CREATOR = new Creator<TaoKouLinBean>() {
        @Override
        public TaoKouLinBean createFromParcel(Parcel in) {
            return new TaoKouLinBean(in);
        }

        @Override
        public TaoKouLinBean[] newArray(int size) {
            return new TaoKouLinBean[size];
        }
    };

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
            return 0;
        }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor: anything added here has to be read there at the same
        // position.
        dest.writeParcelable(result, flags);
    }

    /**
     * Middle layer: its writeToParcel emits two strings and then the nested body, and
     * writeParcelable writes the body's class name before the body itself.
     */
    public static class ResultBean implements Parcelable {
        private String resultCode;
        private String resultMsg;
        private BodyBean body;

        public ResultBean() {
        }

        /**
         * Reads in the order writeToParcel writes: resultCode, then resultMsg, then body. Because
         * both values are strings, swapping the two readString calls would silently swap the code
         * and the message without any error.
         */
        protected ResultBean(Parcel in) {
            resultCode = in.readString();
            resultMsg = in.readString();
            body = in.readParcelable(BodyBean.class.getClassLoader());
        }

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
            // Either string may be null; writeString records the null and readString returns it as
            // null.
            dest.writeString(resultCode);
            dest.writeString(resultMsg);
            dest.writeParcelable(body, flags);
        }

        /**
         * Item payload of 22 fields, written into the Parcel as raw values with no names or tags,
         * so position alone identifies each value.
         */
        public static class BodyBean implements Parcelable {

            private int currentPage;
            private int pageSize;
            private long taobaoGoodId;
            private String title;
            private String pictUrl;
            /**
             * Prices here are double, unlike the string prices in the other beans, and values such
             * as 0.1 have no exact binary form, so sums can show rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double reservePrice;
            private double zkFinalPrice;
            private int userType;
            private String provcity;
            private String itemUrl;
            private String nick;
            private long sellerId;
            private int volume;
            private double tkRate;
            private String couponInfo;
            private String couponTaokoulin;
            private String couponClickUrl;
            private String couponShortClickUrl;
            private double growthValue;
            private double oneAgentGrowth;
            private String searchBody;
            /**
             * Stored as int, unlike the double fields above; it is written with writeInt and read
             * with readInt, last in both methods.
             */
            private int couponPrice;

            /**
             * Reads each field in the order writeToParcel writes it. The stream carries no types,
             * so a single mismatch shifts every later read: if currentPage and taobaoGoodId traded
             * places, readLong would consume the bytes of the first two ints and every following
             * field would be misread. A new field must go at the same position in both methods.
             */
            protected BodyBean(Parcel in) {
                currentPage = in.readInt();
                pageSize = in.readInt();
                taobaoGoodId = in.readLong();
                title = in.readString();
                pictUrl = in.readString();
                reservePrice = in.readDouble();
                zkFinalPrice = in.readDouble();
                userType = in.readInt();
                provcity = in.readString();
                itemUrl = in.readString();
                nick = in.readString();
                sellerId = in.readLong();
                volume = in.readInt();
                tkRate = in.readDouble();
                couponInfo = in.readString();
                couponTaokoulin = in.readString();
                couponClickUrl = in.readString();
                couponShortClickUrl = in.readString();
                growthValue = in.readDouble();
                oneAgentGrowth = in.readDouble();
                searchBody = in.readString();
                couponPrice = in.readInt();
            }

            /**
             * Needed to build an instance without a Parcel, since the Parcel constructor is
             * protected.
             */
            public BodyBean() {

            }

            /**
             * The framework finds this static CREATOR by name when it reads a BodyBean, including
             * through ResultBean's readParcelable call.
             */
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

            public int getCurrentPage() {
                return currentPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public long getTaobaoGoodId() {
                return taobaoGoodId;
            }

            public String getTitle() {
                return title;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public double getZkFinalPrice() {
                return zkFinalPrice;
            }

            public int getUserType() {
                return userType;
            }

            public String getProvcity() {
                return provcity;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public String getNick() {
                return nick;
            }

            public long getSellerId() {
                return sellerId;
            }

            public int getVolume() {
                return volume;
            }

            public double getTkRate() {
                return tkRate;
            }

            public String getCouponInfo() {
                return couponInfo;
            }

            public String getCouponTaokoulin() {
                return couponTaokoulin;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponShortClickUrl() {
                return couponShortClickUrl;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public String getSearchBody() {
                return searchBody;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTaobaoGoodId(long taobaoGoodId) {
                this.taobaoGoodId = taobaoGoodId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setProvcity(String provcity) {
                this.provcity = provcity;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setSellerId(long sellerId) {
                this.sellerId = sellerId;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setTkRate(double tkRate) {
                this.tkRate = tkRate;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public void setCouponTaokoulin(String couponTaokoulin) {
                this.couponTaokoulin = couponTaokoulin;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public void setCouponShortClickUrl(String couponShortClickUrl) {
                this.couponShortClickUrl = couponShortClickUrl;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public void setSearchBody(String searchBody) {
                this.searchBody = searchBody;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in exactly the order the Parcel constructor reads, so keep the two lists
             * aligned line for line.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(currentPage);
                dest.writeInt(pageSize);
                dest.writeLong(taobaoGoodId);
                dest.writeString(title);
                dest.writeString(pictUrl);
                dest.writeDouble(reservePrice);
                dest.writeDouble(zkFinalPrice);
                dest.writeInt(userType);
                dest.writeString(provcity);
                dest.writeString(itemUrl);
                dest.writeString(nick);
                dest.writeLong(sellerId);
                dest.writeInt(volume);
                dest.writeDouble(tkRate);
                dest.writeString(couponInfo);
                dest.writeString(couponTaokoulin);
                dest.writeString(couponClickUrl);
                dest.writeString(couponShortClickUrl);
                dest.writeDouble(growthValue);
                dest.writeDouble(oneAgentGrowth);
                dest.writeString(searchBody);
                dest.writeInt(couponPrice);
            }
        }
    }
}
