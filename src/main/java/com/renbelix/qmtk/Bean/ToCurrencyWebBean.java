/*
 * Carries content, imgUrl, title and url Strings and implements Parcelable, so it can be passed in
 * an Intent or Bundle between Android components.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToCurrencyWebBean implements Parcelable {

    private String content;
    private String imgUrl;
    private String title;
    private String url;

    public ToCurrencyWebBean() {
    }

    /**
     * Reads the four Strings in the same order that writeToParcel writes them; reordering either
     * side makes fields land in the wrong slots.
     */
    protected ToCurrencyWebBean(Parcel in) {
        content = in.readString();
        imgUrl = in.readString();
        title = in.readString();
        url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; renaming or
     * removing it breaks unparceling.
     */
    public static final Creator<ToCurrencyWebBean> CREATOR = new Creator<ToCurrencyWebBean>() {
        @Override
        public ToCurrencyWebBean createFromParcel(Parcel in) {
            return new ToCurrencyWebBean(in);
        }

        @Override
        public ToCurrencyWebBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ToCurrencyWebBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(imgUrl);
        dest.writeString(title);
        dest.writeString(url);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
