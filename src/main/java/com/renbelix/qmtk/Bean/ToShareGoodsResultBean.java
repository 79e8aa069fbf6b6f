/*
 * Plain mutable holder for one shared goods result: category, volume, coupon, reserve and final
 * prices, picture url, title and a long goods id, with getters returning the fields and setters
 * overwriting them.
 */
package com.renbelix.qmtk.Bean;

public class ToShareGoodsResultBean {

    private int category;
    /**
     * Prices are doubles, so a value such as zkFinalPrice minus couponPrice carries binary
     * rounding error and may need formatting before display.
     */
    private double couponPrice;
    private String pictUrl;
    private double reservePrice;
    /**
     * taobaoGoodId is a long, so it holds ids beyond the int limit of 2,147,483,647; category and
     * volume stay int.
     */
    private long taobaoGoodId;
    private String title;
    private int volume;
    private double zkFinalPrice;

    public int getCategory() {
        return category;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public double getReservePrice() {
        return reservePrice;
    }

    public long getTaobaoGoodId() {
        return taobaoGoodId;
    }

    public String getTitle() {
        return title;
    }

    public int getVolume() {
        return volume;
    }

    public double getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setTaobaoGoodId(long taobaoGoodId) {
        this.taobaoGoodId = taobaoGoodId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setZkFinalPrice(double zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
