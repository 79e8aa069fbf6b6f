/*
 * Describes one goods item as a flat record of identifiers, prices, coupon details, links,
 * timestamps and list-paging values, with a no-argument constructor, a constructor that fills
 * every field at once, and a plain getter and setter per field. No method computes, validates or
 * cross-checks anything: prices, coupon counts and paging values are stored exactly as given. The
 * accessors are ordered alphabetically, while the fields and the constructor parameters follow a
 * different, shared order. Callers build it either field by field through setters or in one call
 * through the full constructor.
 */
package com.renbelix.qmtk.Bean;

public class GoodsDetailBean {
    /**
     * goods_id is the only boxed field, so it can be null; unboxing getGoods_id() into a long when
     * it is null throws NullPointerException, while every primitive field starts at 0 or 0.0
     * instead.
     */
    private Long goods_id;/* 商品id */
    private  int tk_good_id;/* 淘客 */
    private long taobao_good_id;/* 淘宝id */
    private String title;/* 商品标题 */
    private String pict_url;/* 商品主图 */
    /**
     * Prices and rates are doubles, so an amount such as 19.9 is stored as the nearest binary
     * fraction; nothing here rounds them or relates the reserve, discounted, coupon and rebate
     * prices to one another.
     */
    private double reserve_price;/* 原价 */
    private double zk_final_price;/* 折扣价格 */
    private int user_type;/* 用户类型 */
    private String item_url;/* 淘宝详情连接 */
    private long seller_id;/* 卖家id */
    private int volume;/* 销量 */
    private double tk_rate;/* 佣金比率 */
    /**
     * Link and code fields are free-form strings with no format or URL check.
     */
    private String taokoulin;/* 淘口令 */
    private String click_url;/* 商品PC端詳情連接 */
    private String good_short_click_url;/* 商品短连接 */
    private String create_time;/* 商品添加时间 */
    private String update_time;/* 更新时间 */
    /**
     * The two coupon counts are independent ints; nothing in this class keeps the remaining count
     * at or below the total, so a caller comparing them cannot rely on that order.
     */
    private int coupon_total_count;/* 优惠券总数量 */
    private int coupon_remain_count;/* 优惠券剩余数量 */
    private String coupon_end_time;/* 失效时间 */
    private String coupon_taokoulin;/* 优惠券淘口令 */
    private String coupon_click_url;/* 优惠券PC端点击连接 */
    private String coupon_short_click_url;/* 优惠券短连接 */
    private String marketing_word;/* 营销文字 */
    /**
     * category, publish_flag, plan_change_status, recommend, user_type and sorting are stored as
     * raw ints; this class gives no meaning to any particular value.
     */
    private int category;/* 商品类目 */
    private int publish_flag;/* 发布标志 */
    private double coupon_price;/* 优惠券价格 */
    private int user_id;/* 用户id */
    private String qr_code_url;/* 二维码 */
    private int plan_change_status;/* 计划修改状态 */
    private String good_plan_url;/* 推广计划 */
    private int qmtk_good_id;/* 商品id */
    private int recommend;/* 是否被推荐 */
    /**
     * startRow, pageSize and page are separate ints with no formula between them in this class; a
     * caller that changes page from 1 to 2 must also set startRow itself if it is meant to follow.
     */
    private int startRow;
    private int pageSize;
    private int page;
    private int sorting;/* 排序方式 */
    private String domain_short_url;/* 自定义域名短链接 */
    private String domain_click_url;/* 自定义域名点击链接 */
    /**
     * rebate_price is not derived from tk_rate or the prices here; it holds only what the
     * constructor or setRebate_price stored.
     */
    private double rebate_price;/* 返利金额 */

    /**
     * Leaves every field at its default: goods_id and all strings null, all numbers zero.
     */
    public GoodsDetailBean() {
    }

    /**
     * Assigns each of the 40 parameters to the field of the same name, in the order the fields are
     * declared. Arguments are matched by position only, and long runs share a type, such as the
     * four ints startRow, pageSize, page and sorting near the end, so swapping two of them still
     * compiles and silently stores each value in the other field; adding a field here means adding
     * a parameter at the matching position and updating every call.
     */
    public GoodsDetailBean(Long goods_id, int tk_good_id, long taobao_good_id, String title, String pict_url, double reserve_price, double zk_final_price, int user_type, String item_url, long seller_id, int volume, double tk_rate, String taokoulin, String click_url, String good_short_click_url, String create_time, String update_time, int coupon_total_count, int coupon_remain_count, String coupon_end_time, String coupon_taokoulin, String coupon_click_url, String coupon_short_click_url, String marketing_word, int category, int publish_flag, double coupon_price, int user_id, String qr_code_url, int plan_change_status, String good_plan_url, int qmtk_good_id, int recommend, int startRow, int pageSize, int page, int sorting, String domain_short_url, String domain_click_url, double rebate_price) {
        this.goods_id = goods_id;
        this.tk_good_id = tk_good_id;
        this.taobao_good_id = taobao_good_id;
        this.title = title;
        this.pict_url = pict_url;
        this.reserve_price = reserve_price;
        this.zk_final_price = zk_final_price;
        this.user_type = user_type;
        this.item_url = item_url;
        this.seller_id = seller_id;
        this.volume = volume;
        this.tk_rate = tk_rate;
        this.taokoulin = taokoulin;
        this.click_url = click_url;
        this.good_short_click_url = good_short_click_url;
        this.create_time = create_time;
        this.update_time = update_time;
        this.coupon_total_count = coupon_total_count;
        this.coupon_remain_count = coupon_remain_count;
        this.coupon_end_time = coupon_end_time;
        this.coupon_taokoulin = coupon_taokoulin;
        this.coupon_click_url = coupon_click_url;
        this.coupon_short_click_url = coupon_short_click_url;
        this.marketing_word = marketing_word;
        this.category = category;
        this.publish_flag = publish_flag;
        this.coupon_price = coupon_price;
        this.user_id = user_id;
        this.qr_code_url = qr_code_url;
        this.plan_change_status = plan_change_status;
        this.good_plan_url = good_plan_url;
        this.qmtk_good_id = qmtk_good_id;
        this.recommend = recommend;
        this.startRow = startRow;
        this.pageSize = pageSize;
        this.page = page;
        this.sorting = sorting;
        this.domain_short_url = domain_short_url;
        this.domain_click_url = domain_click_url;
        this.rebate_price = rebate_price;
    }

    /**
     * Getters below return the stored field with no copy or conversion; strings come back as the
     * same reference that was set.
     */
    public int getCategory() {
        return category;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public int getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_short_click_url() {
        return coupon_short_click_url;
    }

    public String getCoupon_taokoulin() {
        return coupon_taokoulin;
    }

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDomain_click_url() {
        return domain_click_url;
    }

    public String getDomain_short_url() {
        return domain_short_url;
    }

    public String getGood_plan_url() {
        return good_plan_url;
    }

    public String getGood_short_click_url() {
        return good_short_click_url;
    }

    /**
     * Returns the boxed value, which is null when the no-argument constructor was used and
     * setGoods_id was never called.
     */
    public Long getGoods_id() {
        return goods_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getMarketing_word() {
        return marketing_word;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPict_url() {
        return pict_url;
    }

    public int getPlan_change_status() {
        return plan_change_status;
    }

    public int getPublish_flag() {
        return publish_flag;
    }

    public int getQmtk_good_id() {
        return qmtk_good_id;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public double getRebate_price() {
        return rebate_price;
    }

    public int getRecommend() {
        return recommend;
    }

    public double getReserve_price() {
        return reserve_price;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public int getSorting() {
        return sorting;
    }

    public int getStartRow() {
        return startRow;
    }

    public long getTaobao_good_id() {
        return taobao_good_id;
    }

    public String getTaokoulin() {
        return taokoulin;
    }

    public String getTitle() {
        return title;
    }

    public int getTk_good_id() {
        return tk_good_id;
    }

    public double getTk_rate() {
        return tk_rate;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVolume() {
        return volume;
    }

    public double getZk_final_price() {
        return zk_final_price;
    }

    /**
     * Setters below overwrite one field each with no validation; a null string or a negative
     * number is stored as is.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_remain_count(int coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_short_click_url(String coupon_short_click_url) {
        this.coupon_short_click_url = coupon_short_click_url;
    }

    public void setCoupon_taokoulin(String coupon_taokoulin) {
        this.coupon_taokoulin = coupon_taokoulin;
    }

    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDomain_click_url(String domain_click_url) {
        this.domain_click_url = domain_click_url;
    }

    public void setDomain_short_url(String domain_short_url) {
        this.domain_short_url = domain_short_url;
    }

    public void setGood_plan_url(String good_plan_url) {
        this.good_plan_url = good_plan_url;
    }

    public void setGood_short_click_url(String good_short_click_url) {
        this.good_short_click_url = good_short_click_url;
    }

    /**
     * Accepts null, which clears the id; the primitive setters have no such state, so a missing
     * number there can only show up as 0.
     */
    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setMarketing_word(String marketing_word) {
        this.marketing_word = marketing_word;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setPlan_change_status(int plan_change_status) {
        this.plan_change_status = plan_change_status;
    }

    public void setPublish_flag(int publish_flag) {
        this.publish_flag = publish_flag;
    }

    public void setQmtk_good_id(int qmtk_good_id) {
        this.qmtk_good_id = qmtk_good_id;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public void setRebate_price(double rebate_price) {
        this.rebate_price = rebate_price;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setReserve_price(double reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    /**
     * Takes a long, so ids beyond the int limit of 2147483647 fit here, unlike tk_good_id and
     * qmtk_good_id, which are ints.
     */
    public void setTaobao_good_id(long taobao_good_id) {
        this.taobao_good_id = taobao_good_id;
    }

    public void setTaokoulin(String taokoulin) {
        this.taokoulin = taokoulin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTk_good_id(int tk_good_id) {
        this.tk_good_id = tk_good_id;
    }

    public void setTk_rate(double tk_rate) {
        this.tk_rate = tk_rate;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * zk_final_price is independent of reserve_price; setting one leaves the other unchanged.
     */
    public void setZk_final_price(double zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
}
