/*
 * A name type and a user name that can travel between screens as a Parcelable. writeToParcel
 * writes the two strings, and the Parcel constructor reads them back in the same order. CREATOR
 * builds instances from a Parcel.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeNameBean implements Parcelable {

    private String name_type;
    private String user_name;

    public ChangeNameBean() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or name_type and
     * user_name swap.
     */
    protected ChangeNameBean(Parcel in) {
        name_type = in.readString();
        user_name = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; the platform uses it to rebuild instances
     * and typed arrays.
     */
    public static final Creator<ChangeNameBean> CREATOR = new Creator<ChangeNameBean>() {
        @Override
        public ChangeNameBean createFromParcel(Parcel in) {
            return new ChangeNameBean(in);
        }

        @Override
        public ChangeNameBean[] newArray(int size) {
            return new ChangeNameBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name_type);
        dest.writeString(user_name);
    }

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
