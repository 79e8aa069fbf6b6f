/*
 * Holds the parameters of a sorted goods-list query as private fields with plain getters and
 * setters and no checks or defaults beyond Java's. Fields typed int always carry a value, 0 when
 * unset, while the Number, String and String[] fields stay null until set. A serializer that skips
 * nulls, as Gson does by default, would leave those out but still write every int.
 */
package com.renbelix.qmtk.Bean;

public class SortSendDataBean {

    private int category;
    private int coupon_price_start;
    /**
     * Number lets a caller pass an Integer, Long or Double and keeps null as not set; readers must
     * check for null before calling intValue() or doubleValue().
     */
    private Number discount;
    private Number freeShipping;
    private int page;
    /**
     * pageSize is a nullable Number while page is an int, so page is always present (0 if unset)
     * but pageSize can be absent.
     */
    private Number pageSize;
    private int recommend;
    private int sorting;
    private String title;
    private String toDate;
    private int user_id;
    private int user_type;
    private Number zk_final_price_end;
    private Number zk_final_price_start;
    /**
     * The array reference is stored and returned without copying, so later edits to the caller's
     * array change this bean's contents.
     */
    private String[] categoryIn;
    private int origin;
    /**
     * Time bounds are plain Strings; nothing here checks their format or that time_start comes
     * before time_end.
     */
    private String time_start;
    private String time_end;

    public int getCategory() {
        return category;
    }

    public String[] getCategoryIn() {
        return categoryIn;
    }

    public int getCoupon_price_start() {
        return coupon_price_start;
    }

    public Number getDiscount() {
        return discount;
    }

    public Number getFreeShipping() {
        return freeShipping;
    }

    public int getPage() {
        return page;
    }

    public Number getPageSize() {
        return pageSize;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getSorting() {
        return sorting;
    }

    public String getTitle() {
        return title;
    }

    public String getToDate() {
        return toDate;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public Number getZk_final_price_end() {
        return zk_final_price_end;
    }

    public Number getZk_final_price_start() {
        return zk_final_price_start;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryIn(String[] categoryIn) {
        this.categoryIn = categoryIn;
    }

    public void setCoupon_price_start(int coupon_price_start) {
        this.coupon_price_start = coupon_price_start;
    }

    public void setDiscount(Number discount) {
        this.discount = discount;
    }

    public void setFreeShipping(Number freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(Number pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setZk_final_price_end(Number zk_final_price_end) {
        this.zk_final_price_end = zk_final_price_end;
    }

    public void setZk_final_price_start(Number zk_final_price_start) {
        this.zk_final_price_start = zk_final_price_start;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }
}
