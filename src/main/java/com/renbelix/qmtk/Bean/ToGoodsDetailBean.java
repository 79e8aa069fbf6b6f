/*
 * Holds a goods image, a title, an id, an isLater flag and two prices, and implements Serializable
 * so the whole object can pass through Java serialization.
 */
package com.renbelix.qmtk.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming a
 * field changes it and stops older serialized copies from being read back.
 */
public class ToGoodsDetailBean implements Serializable {

    private String GoodImg;
    private String goodTitle;
    private String qmtk_good_id;
    private boolean isLater;
    private double zz_price,yj_price;

    public String getGoodImg() {
        return GoodImg;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public boolean isLater() {
        return isLater;
    }

    public String getQmtk_good_id() {
        return qmtk_good_id;
    }

    public double getYj_price() {
        return yj_price;
    }

    public double getZz_price() {
        return zz_price;
    }

    public void setGoodImg(String goodImg) {
        GoodImg = goodImg;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public void setLater(boolean later) {
        isLater = later;
    }

    public void setQmtk_good_id(String qmtk_good_id) {
        this.qmtk_good_id = qmtk_good_id;
    }

    public void setYj_price(double yj_price) {
        this.yj_price = yj_price;
    }

    public void setZz_price(double zz_price) {
        this.zz_price = zz_price;
    }
}
