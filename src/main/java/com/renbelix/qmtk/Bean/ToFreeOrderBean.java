/*
 * Packs five order fields into an Android Parcel so the object can pass between components.
 * writeToParcel writes activity_goods_id, good_status, activity_id, randomNum and qmtk_goods_id in
 * that order, and the Parcel constructor reads them back in the same order, which differs from the
 * field declaration order.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToFreeOrderBean implements Parcelable {

    private int activity_id;
    private String activity_goods_id;
    private int good_status;
    private String randomNum;
    private String qmtk_goods_id;

    /**
     * No-argument constructor leaves the ints at 0 and the strings at null, for callers that fill
     * the object through setters before parceling it.
     */
    public ToFreeOrderBean() {
    }

    protected ToFreeOrderBean(Parcel in) {
        activity_goods_id = in.readString();
        // good_status and activity_id are both ints read back to back, so swapping these two reads
        // would raise no error but would silently exchange the values.
        good_status = in.readInt();
        activity_id = in.readInt();
        randomNum = in.readString();
        qmtk_goods_id = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity_goods_id);
        dest.writeInt(good_status);
        dest.writeInt(activity_id);
        dest.writeString(randomNum);
        dest.writeString(qmtk_goods_id);
    }

    /**
     * Android finds this public static final CREATOR field by name to rebuild instances; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<ToFreeOrderBean> CREATOR = new Creator<ToFreeOrderBean>() {
        @Override
        public ToFreeOrderBean createFromParcel(Parcel in) {
            return new ToFreeOrderBean(in);
        }

        @Override
        public ToFreeOrderBean[] newArray(int size) {
            return new ToFreeOrderBean[size];
        }
    };

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public void setActivity_goods_id(String activity_goods_id) {
        this.activity_goods_id = activity_goods_id;
    }

    public int getGood_status() {
        return good_status;
    }

    public void setGood_status(int good_status) {
        this.good_status = good_status;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public String getQmtk_goods_id() {
        return qmtk_goods_id;
    }

    public void setQmtk_goods_id(String qmtk_goods_id) {
        this.qmtk_goods_id = qmtk_goods_id;
    }

}
