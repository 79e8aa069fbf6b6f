/*
 * Carries a yx_type and yx_title pair between Android components by implementing Parcelable. The
 * Parcel constructor reads the two strings in the order writeToParcel writes them, and CREATOR is
 * the static entry Android uses to rebuild single instances or arrays from a Parcel.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToYXBean implements Parcelable {

    private String yx_type;
    private String yx_title;

    public ToYXBean() {

    }

    /**
     * The read order must match writeToParcel: swapping these two lines would put the written
     * title into yx_type and the type into yx_title.
     */
    protected ToYXBean(Parcel in) {
        yx_type = in.readString();
        yx_title = in.readString();
    }

    public static final Creator<ToYXBean> CREATOR = new Creator<ToYXBean>() {
        @Override
        public ToYXBean createFromParcel(Parcel in) {
            return new ToYXBean(in);
        }

        @Override
        public ToYXBean[] newArray(int size) {
            return new ToYXBean[size];
        }
    };

    public String getYx_title() {
        return yx_title;
    }

    public String getYx_type() {
        return yx_type;
    }

    public void setYx_title(String yx_title) {
        this.yx_title = yx_title;
    }

    public void setYx_type(String yx_type) {
        this.yx_type = yx_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yx_type);
        dest.writeString(yx_title);
    }
}
