/*
 * Carries a list of image strings and a position index between Android components by implementing
 * Parcelable. writeToParcel and the Parcel constructor must handle imgs and then pos in that same
 * order, or pos would be read from the wrong bytes.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToBigImgBean implements Parcelable {

    /**
     * Defaults to 0; nothing here checks it against the size of imgs.
     */
    private int pos;
    private List<String> imgs;

    public ToBigImgBean() {
    }

    protected ToBigImgBean(Parcel in) {
        // createStringArrayList returns null when writeStringList was given a null list, so imgs
        // can still be null after unparceling.
        imgs = in.createStringArrayList();
        pos = in.readInt();
    }

    public static final Creator<ToBigImgBean> CREATOR = new Creator<ToBigImgBean>() {
        @Override
        public ToBigImgBean createFromParcel(Parcel in) {
            return new ToBigImgBean(in);
        }

        @Override
        public ToBigImgBean[] newArray(int size) {
            return new ToBigImgBean[size];
        }
    };

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imgs);
        dest.writeInt(pos);
    }
}
