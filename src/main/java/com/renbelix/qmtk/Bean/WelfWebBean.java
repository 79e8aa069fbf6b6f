/*
 * Carries a url, a title and three tw_ strings between Android components as a Parcelable.
 * writeToParcel writes the five strings in declaration order, and the Parcel constructor reads
 * them back in that same order, which is the only thing tying each value to its field.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WelfWebBean implements Parcelable {

    /**
     * url and tw_title are public while the other three are private, so these two can be read or
     * assigned directly as well as through getUrl and getTw_title; both routes reach the same
     * field.
     */
    public String url;
    private String title;
    public String tw_title;
    private String tw_content;
    private String tw_img;

    public WelfWebBean() {

    }

    /**
     * Reads must follow the write order url, title, tw_title, tw_content, tw_img; moving one read
     * shifts every later string into the wrong field.
     */
    protected WelfWebBean(Parcel in) {
        url = in.readString();
        title = in.readString();
        tw_title = in.readString();
        tw_content = in.readString();
        tw_img = in.readString();
    }

    public static final Creator<WelfWebBean> CREATOR = new Creator<WelfWebBean>() {
        @Override
        public WelfWebBean createFromParcel(Parcel in) {
            return new WelfWebBean(in);
        }

        @Override
        public WelfWebBean[] newArray(int size) {
            return new WelfWebBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getTw_content() {
        return tw_content;
    }

    public String getTw_img() {
        return tw_img;
    }

    public String getTw_title() {
        return tw_title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTw_content(String tw_content) {
        this.tw_content = tw_content;
    }

    public void setTw_img(String tw_img) {
        this.tw_img = tw_img;
    }

    public void setTw_title(String tw_title) {
        this.tw_title = tw_title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read in the Parcel constructor at the
        // same position; a mismatch on either side misaligns every string after it.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(tw_title);
        dest.writeString(tw_content);
        dest.writeString(tw_img);
    }
}
