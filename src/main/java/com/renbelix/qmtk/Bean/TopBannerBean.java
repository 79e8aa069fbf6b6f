/*
 * Holds a bannerStatus string and a messisShow flag; there is no no-argument constructor, so
 * instances come only from the two-value constructor and the setters then adjust them.
 */
package com.renbelix.qmtk.Bean;

public class TopBannerBean {
    private String bannerStatus;
    private boolean messisShow;

    public TopBannerBean(String bannerStatus, boolean messisShow) {
        this.bannerStatus = bannerStatus;
        this.messisShow = messisShow;
    }

    public String getBannerStatus() {
        return bannerStatus;
    }

    public boolean isMessisShow() {
        return messisShow;
    }

    public void setBannerStatus(String bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public void setMessisShow(boolean messisShow) {
        this.messisShow = messisShow;
    }
}
