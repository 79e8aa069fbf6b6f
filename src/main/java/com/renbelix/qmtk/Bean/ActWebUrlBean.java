/*
 * Carries an activity URL, a title and extra data between Android components through Parcelable:
 * writeToParcel writes the three strings and the Parcel constructor reads them back in the same
 * order.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActWebUrlBean implements Parcelable{

    private String actUrl;
    private String toWebData;

    /**
     * 活动标题
     */
    private String title;

    /**
     * Reads actUrl, title, toWebData to match the write order in writeToParcel, not the field
     * declaration order; changing either side alone would put values into the wrong fields.
     */
    protected ActWebUrlBean(Parcel in) {
        actUrl = in.readString();
        title = in.readString();
        toWebData = in.readString();
    }

    public static final Creator<ActWebUrlBean> CREATOR = new Creator<ActWebUrlBean>() {
        @Override
        public ActWebUrlBean createFromParcel(Parcel in) {
            return new ActWebUrlBean(in);
        }

        @Override
        public ActWebUrlBean[] newArray(int size) {
            return new ActWebUrlBean[size];
        }
    };

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToWebData() {
        return toWebData;
    }

    public void setToWebData(String toWebData) {
        this.toWebData = toWebData;
    }

    /**
     * Leaves all three fields null; writeString accepts null and readString returns it, so an
     * unfilled bean still survives a round trip.
     */
    public ActWebUrlBean() {
    }

    /**
     * 0 means the parcel carries no file descriptors, which fits the three plain strings written
     * below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.actUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.toWebData);
    }
}
