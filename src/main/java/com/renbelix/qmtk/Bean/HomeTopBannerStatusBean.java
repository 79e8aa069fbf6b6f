/*
 * Holds a status int, an id string and a title for one banner item, all set through the
 * constructor and changeable through setters.
 */
package com.renbelix.qmtk.Bean;

public class HomeTopBannerStatusBean {
    private int banner_status;
    private String taobao_id;
    private String title;
    /**
     * Parameter names differ from the fields: itemStatus goes to banner_status and itemID to
     * taobao_id, so arguments must be passed in this order.
     */
    public HomeTopBannerStatusBean(int itemStatus, String itemID, String title) {
        this.banner_status = itemStatus;
        this.taobao_id = itemID;
        this.title = title;
    }

    public int getBanner_status() {
        return banner_status;
    }

    public String getTaobao_id() {
        return taobao_id;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner_status(int banner_status) {
        this.banner_status = banner_status;
    }

    public void setTaobao_id(String taobao_id) {
        this.taobao_id = taobao_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
