/*
 * Holds a reg_msg string and a reg_phone string and can travel through an Android Parcel. The
 * Parcel constructor and writeToParcel must handle the two fields in the same order.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterGetDataBean implements Parcelable {

    private String reg_msg;
    private String reg_phone;

    public RegisterGetDataBean() {
    }

    /**
     * Reads reg_msg first and then reg_phone, matching writeToParcel. A Parcel stores no field
     * names, so swapping either side would put the message into the phone field.
     */
    protected RegisterGetDataBean(Parcel in) {
        reg_msg = in.readString();
        reg_phone = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public static final
     * and be called CREATOR.
     */
    public static final Creator<RegisterGetDataBean> CREATOR = new Creator<RegisterGetDataBean>() {
        @Override
        public RegisterGetDataBean createFromParcel(Parcel in) {
            return new RegisterGetDataBean(in);
        }

        @Override
        public RegisterGetDataBean[] newArray(int size) {
            return new RegisterGetDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reg_msg);
        dest.writeString(reg_phone);
    }

    public String getReg_msg() {
        return reg_msg;
    }

    public void setReg_msg(String reg_msg) {
        this.reg_msg = reg_msg;
    }

    public String getReg_phone() {
        return reg_phone;
    }

    public void setReg_phone(String reg_phone) {
        this.reg_phone = reg_phone;
    }
}
