/*
 * Parcelable holder for a shop url and a shop name; writeToParcel writes shopName and then
 * shopUrl, and the Parcel constructor reads them in that same order.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToShopWVBean implements Parcelable {
    private String shopUrl, shopName;

    /**
     * Leaves both fields null until the setters run.
     */
    public ToShopWVBean() {
    }

    protected ToShopWVBean(Parcel in) {
        // Both fields are Strings, so reading them in the opposite order would raise no error and
        // would silently swap the name and the url.
        shopName = in.readString();
        shopUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(shopUrl);
    }

    public static final Creator<ToShopWVBean> CREATOR = new Creator<ToShopWVBean>() {
        @Override
        public ToShopWVBean createFromParcel(Parcel in) {
            return new ToShopWVBean(in);
        }

        @Override
        public ToShopWVBean[] newArray(int size) {
            return new ToShopWVBean[size];
        }
    };

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
