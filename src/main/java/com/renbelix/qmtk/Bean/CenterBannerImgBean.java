/*
 * Bundles banner image strings, their int status values and two target URLs, and passes them
 * between Android components through Parcelable. writeToParcel writes eleven values, four ints and
 * seven strings, and the Parcel constructor reads them in the identical order. A new field must be
 * added at the same position in both methods, or every later value is read into the wrong field.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterBannerImgBean implements Parcelable {

    /**
     * Status ints and image strings are independent fields; no code here checks one against the
     * other, and an unset status reads 0.
     */
    private int double11Status;
    private String miandanImg;
    private int miandanStatus;
    private String double11Img;

    private int xrjmlStatus;
    private String xrjml;

    private int homeWebBannerStatus;
    private String webBannerImg;

    private String xrzqBannerImg;

    public String getXrzqBannerImg() {
        return xrzqBannerImg;
    }

    public void setXrzqBannerImg(String xrzqBannerImg) {
        this.xrzqBannerImg = xrzqBannerImg;
    }

    private String webToStepUrl;

    private String webToXRZQUrl;

    public String getWebToXRZQUrl() {
        return webToXRZQUrl;
    }

    public void setWebToXRZQUrl(String webToXRZQUrl) {
        this.webToXRZQUrl = webToXRZQUrl;
    }

    public String getWebToStepUrl() {
        return webToStepUrl;
    }

    public void setWebToStepUrl(String webToStepUrl) {
        this.webToStepUrl = webToStepUrl;
    }

    /**
     * Parcel reads values in sequence, so this order must match writeToParcel exactly; for
     * example, moving webToStepUrl after xrzqBannerImg here alone would swap those two values on
     * arrival.
     */
    protected CenterBannerImgBean(Parcel in) {
        double11Status = in.readInt();
        miandanImg = in.readString();
        miandanStatus = in.readInt();
        double11Img = in.readString();
        xrjmlStatus = in.readInt();
        xrjml = in.readString();
        homeWebBannerStatus = in.readInt();
        webBannerImg = in.readString();
        webToStepUrl = in.readString();
        xrzqBannerImg = in.readString();
        webToXRZQUrl = in.readString();
    }

    /**
     * The static CREATOR field is what Android uses to rebuild instances; newArray returns an
     * array of the given size whose slots are all null.
     */
    public static final Creator<CenterBannerImgBean> CREATOR = new Creator<CenterBannerImgBean>() {
        @Override
        public CenterBannerImgBean createFromParcel(Parcel in) {
            return new CenterBannerImgBean(in);
        }

        @Override
        public CenterBannerImgBean[] newArray(int size) {
            return new CenterBannerImgBean[size];
        }
    };

    public int getDouble11Status() {
        return double11Status;
    }

    public void setDouble11Status(int double11Status) {
        this.double11Status = double11Status;
    }

    public String getMiandanImg() {
        return miandanImg;
    }

    public void setMiandanImg(String miandanImg) {
        this.miandanImg = miandanImg;
    }

    public int getMiandanStatus() {
        return miandanStatus;
    }

    public void setMiandanStatus(int miandanStatus) {
        this.miandanStatus = miandanStatus;
    }

    public String getDouble11Img() {
        return double11Img;
    }

    public void setDouble11Img(String double11Img) {
        this.double11Img = double11Img;
    }

    public int getHomeWebBannerStatus() {
        return homeWebBannerStatus;
    }

    public void setHomeWebBannerStatus(int homeWebBannerStatus) {
        this.homeWebBannerStatus = homeWebBannerStatus;
    }

    public String getWebBannerImg() {
        return webBannerImg;
    }

    public void setWebBannerImg(String webBannerImg) {
        this.webBannerImg = webBannerImg;
    }


    public int getXrjmlStatus() {
        return xrjmlStatus;
    }

    public void setXrjmlStatus(int xrjmlStatus) {
        this.xrjmlStatus = xrjmlStatus;
    }

    public String getXrjml() {
        return xrjml;
    }

    public void setXrjml(String xrjml) {
        this.xrjml = xrjml;
    }

    /**
     * Leaves every string null and every status 0; writeString accepts null, so such a bean still
     * round-trips.
     */
    public CenterBannerImgBean() {
    }

    /**
     * 0 means no file descriptors are written, which fits the ints and strings below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.double11Status);
        parcel.writeString(this.miandanImg);
        parcel.writeInt(this.miandanStatus);
        parcel.writeString(this.double11Img);
        parcel.writeInt(xrjmlStatus);
        parcel.writeString(xrjml);
        parcel.writeInt(this.homeWebBannerStatus);
        parcel.writeString(this.webBannerImg);
        parcel.writeString(this.webToStepUrl);
        parcel.writeString(this.xrzqBannerImg);
        parcel.writeString(this.webToXRZQUrl);
    }
}
