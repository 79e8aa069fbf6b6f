/*
 * Parcelable holder for one goods item: an image, a name, three price values, a growth value, a
 * long goods id and a description. writeToParcel and the Parcel constructor share one field
 * sequence: the two strings first, then four doubles, then the long id, then the description. The
 * CREATOR rebuilds objects through that constructor.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToPddDetailBean implements Parcelable {

    private double qh_price;
    private double coupon_num;
    private String pddImg;
    private String pddName;
    private double yj_price;
    private long goodID;
    private double growValue;
    private String goodsDesc;

    /**
     * Leaves the doubles at 0.0, goodID at 0 and the strings at null until the setters run.
     */
    public ToPddDetailBean() {
    }

    protected ToPddDetailBean(Parcel in) {
        pddImg = in.readString();
        pddName = in.readString();
        // The four doubles qh_price, coupon_num, growValue and yj_price are read in a row, so a
        // reordering mistake here passes silently and only mixes up the values; the write order in
        // writeToParcel decides which value lands where.
        qh_price = in.readDouble();
        coupon_num = in.readDouble();
        growValue = in.readDouble();
        yj_price = in.readDouble();
        // goodID is written with writeLong and read with readLong; switching either side to an int
        // would misalign the goodsDesc read that follows.
        goodID = in.readLong();
        goodsDesc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pddImg);
        dest.writeString(pddName);
        dest.writeDouble(qh_price);
        dest.writeDouble(coupon_num);
        dest.writeDouble(growValue);
        dest.writeDouble(yj_price);
        dest.writeLong(goodID);
        dest.writeString(goodsDesc);
    }

    public static final Creator<ToPddDetailBean> CREATOR = new Creator<ToPddDetailBean>() {
        @Override
        public ToPddDetailBean createFromParcel(Parcel in) {
            return new ToPddDetailBean(in);
        }

        @Override
        public ToPddDetailBean[] newArray(int size) {
            return new ToPddDetailBean[size];
        }
    };

    public double getQh_price() {
        return qh_price;
    }

    public void setQh_price(double qh_price) {
        this.qh_price = qh_price;
    }

    public double getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(double coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getPddImg() {
        return pddImg;
    }

    public void setPddImg(String pddImg) {
        this.pddImg = pddImg;
    }

    public String getPddName() {
        return pddName;
    }

    public void setPddName(String pddName) {
        this.pddName = pddName;
    }

    public double getYj_price() {
        return yj_price;
    }

    public void setYj_price(double yj_price) {
        this.yj_price = yj_price;
    }

    public long getGoodID() {
        return goodID;
    }

    public void setGoodID(long goodID) {
        this.goodID = goodID;
    }

    public double getGrowValue() {
        return growValue;
    }

    public void setGrowValue(double growValue) {
        this.growValue = growValue;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }
}
