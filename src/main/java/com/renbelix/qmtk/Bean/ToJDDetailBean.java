/*
 * Parcelable holder for one goods item: sku id, growth values, 30-day order count, price, coupon
 * amount, image list, coupon url, title and material url. writeToParcel writes these ten fields in
 * one fixed sequence, and the Parcel constructor reads them in the same sequence. The CREATOR,
 * also returned by getCREATOR, calls that constructor when Android rebuilds the object.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToJDDetailBean implements Parcelable {

    private String skuId;
    private int growthValue;
    private int inOrderCount30Days;
    private double price;
    private double couponNum;
    private String tocouponUrl;
    private String title;
    private double oneGrowthValue;
    private List<String> ims;
    private String materialUrl;

    public ToJDDetailBean() {
    }

    /**
     * The read order must mirror writeToParcel exactly: skuId, growthValue, inOrderCount30Days,
     * price, couponNum, ims, tocouponUrl, title, oneGrowthValue, materialUrl. Reading, say, a
     * double where an int was written shifts every later read and corrupts the rest of the object.
     */
    protected ToJDDetailBean(Parcel in) {
        skuId = in.readString();
        growthValue = in.readInt();
        inOrderCount30Days = in.readInt();
        price = in.readDouble();
        couponNum= in.readDouble();
        // createStringArrayList returns null when writeStringList was given a null list, so ims
        // may be null after unparceling as well as before.
        ims = in.createStringArrayList();
        tocouponUrl= in.readString();
        title= in.readString();
        oneGrowthValue= in.readDouble();
        materialUrl= in.readString();
    }

    public static final Creator<ToJDDetailBean> CREATOR = new Creator<ToJDDetailBean>() {
        @Override
        public ToJDDetailBean createFromParcel(Parcel in) {
            return new ToJDDetailBean(in);
        }

        @Override
        public ToJDDetailBean[] newArray(int size) {
            return new ToJDDetailBean[size];
        }
    };

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(int inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(double couponNum) {
        this.couponNum = couponNum;
    }

    public String getTocouponUrl() {
        return tocouponUrl;
    }

    public void setTocouponUrl(String tocouponUrl) {
        this.tocouponUrl = tocouponUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getOneGrowthValue() {
        return oneGrowthValue;
    }

    public void setOneGrowthValue(double oneGrowthValue) {
        this.oneGrowthValue = oneGrowthValue;
    }

    /**
     * Returns the same static CREATOR instance as the field; no new Creator is made.
     */
    public static Creator<ToJDDetailBean> getCREATOR() {
        return CREATOR;
    }

    public List<String> getIms() {
        return ims;
    }

    public void setIms(List<String> ims) {
        this.ims = ims;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeInt(growthValue);
        dest.writeInt(inOrderCount30Days);
        dest.writeDouble(price);
        dest.writeDouble(couponNum);
        dest.writeStringList(ims);
        dest.writeString(tocouponUrl);
        dest.writeString(title);
        dest.writeDouble(oneGrowthValue);
        dest.writeString(materialUrl);
    }
}
