/*
 * Plain holder for the strings bannerimg and todayBg; both stay null until set, and the setters
 * store values unchecked.
 */
package com.renbelix.qmtk.Bean;

public class ChangeBannerBean {

    private String bannerimg;
    private String todayBg;

    public String getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(String bannerimg) {
        this.bannerimg = bannerimg;
    }

    public String getTodayBg() {
        return todayBg;
    }

    public void setTodayBg(String todayBg) {
        this.todayBg = todayBg;
    }
}
