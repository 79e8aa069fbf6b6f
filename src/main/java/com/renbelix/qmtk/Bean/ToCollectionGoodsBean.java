/*
 * Plain mutable holder for one goods record: coupon start and end times, a picture url, several
 * ids, a title and two prices, each with a getter returning the field and a setter overwriting it;
 * nothing is validated or derived.
 */
package com.renbelix.qmtk.Bean;

public class ToCollectionGoodsBean {

    /**
     * Coupon times are kept as raw strings with no parsing, so an end time earlier than the start
     * time is stored as given.
     */
    private String couponEndTime;
    private String couponStartTime;
    private String pictUrl;
    /**
     * Every id here is a String, unlike the other holders that keep numeric ids, so a long id must
     * be converted, for example with String.valueOf, and leading zeros or blanks are kept as they
     * are.
     */
    private String qmtkGoodId;
    private double reservePrice;
    private String sellerId;
    private String taobaoGoodId;
    private String terminalUserId;
    private String title;
    private double zkFinalPrice;

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getQmtkGoodId() {
        return qmtkGoodId;
    }

    public double getReservePrice() {
        return reservePrice;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getTaobaoGoodId() {
        return taobaoGoodId;
    }

    public String getTerminalUserId() {
        return terminalUserId;
    }

    public String getTitle() {
        return title;
    }

    public double getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setQmtkGoodId(String qmtkGoodId) {
        this.qmtkGoodId = qmtkGoodId;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTaobaoGoodId(String taobaoGoodId) {
        this.taobaoGoodId = taobaoGoodId;
    }

    public void setTerminalUserId(String terminalUserId) {
        this.terminalUserId = terminalUserId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZkFinalPrice(double zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
