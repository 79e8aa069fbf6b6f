/*
 * Wraps one goods record in a result envelope: the outer object holds a result with a code, a
 * message and a body, and the body holds the goods fields themselves. The body exposes many of its
 * fields twice, once through accessors spelled with underscores and once through camel-case
 * aliases, and both forms read and write the same private field, so the most recent setter call of
 * either form decides the stored value. Only the body implements Serializable, and getCouponPrice
 * is the only accessor that changes a value on the way out, truncating it to int.
 */
package com.renbelix.qmtk.Bean;

import java.io.Serializable;

public class GoodsDetailsBean {

    /**
     * Null until setResult is called, so a reader must check it before calling getBody().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance; body, code and message default
     * to null.
     */
    public static class ResultBean {

        private BodyBean body;
        private String result_code;
        private String result_msg;

        public BodyBean getBody() {
            return body;
        }

        /**
         * Replaces the body reference; the previous body object is left as it was.
         */
        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        /**
         * Second name for getResult_code; both return the same field, so callers may use either
         * spelling.
         */
        public String getResultCode() {
            return result_code;
        }

        /**
         * Implements Serializable while the result and outer classes do not, so Java serialization
         * of a whole GoodsDetailsBean throws NotSerializableException, whereas a BodyBean alone,
         * whose fields are all primitives or strings, can be written.
         */
        public static class BodyBean implements Serializable {

            /**
             * favorCount, event_end_time and growth_value exist only in this body and have no
             * counterpart in the flat GoodsDetailBean.
             */
            private int favorCount;
            private String title;
            private int qmtk_good_id;
            private int recommend;
            /**
             * startRow, pageSize and page are stored independently with no formula linking them in
             * this class.
             */
            private int startRow;
            private int pageSize;
            private int page;
            private long taobao_good_id;
            private String taokoulin;
            /**
             * Prices and the commission rate are doubles, so a value such as 9.9 is kept as the
             * nearest binary fraction; the underscore getters return it unrounded.
             */
            private double zk_final_price;
            private String good_plan_url;
            private int tk_good_id;
            private int coupon_total_count;
            private int coupon_remain_count;
            private String click_url;
            private String marketing_word;
            private String coupon_click_url;
            private String create_time;
            private String coupon_end_time;
            private long seller_id;
            private double tk_rate;
            private double coupon_price;
            private String pict_url;
            private int volume;
            private int category;
            private int user_id;
            private int user_type;
            private String good_short_click_url;
            private int publish_flag;
            private String domain_short_url;
            private int plan_change_status;
            private String coupon_taokoulin;
            private String item_url;
            private String qr_code_url;
            private double rebate_price;
            private String domain_click_url;
            private String update_time;
            private String coupon_short_click_url;/* 优惠券短连接 */
            private double reserve_price;
            private int sorting;
            private String event_end_time;
            /**
             * growth_value is reached only through getGrowthValue and setGrowthValue, which have
             * no underscore form.
             */
            private int growth_value;

            /**
             * Underscore-named getters below return the stored field directly, with no copy,
             * rounding or null handling.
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

            /**
             * Returns the full double, for example 5.5; getCouponPrice returns 5 for the same
             * field.
             */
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

            public int getFavorCount() {
                return favorCount;
            }

            public String getGood_plan_url() {
                return good_plan_url;
            }

            public String getGood_short_click_url() {
                return good_short_click_url;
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
             * Underscore-named setters below store each argument as given, with no range or null
             * check.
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

            public void setFavorCount(int favorCount) {
                this.favorCount = favorCount;
            }

            public void setGood_plan_url(String good_plan_url) {
                this.good_plan_url = good_plan_url;
            }

            public void setGood_short_click_url(String good_short_click_url) {
                this.good_short_click_url = good_short_click_url;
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

            public void setZk_final_price(double zk_final_price) {
                this.zk_final_price = zk_final_price;
            }

            /**
             * From here on the camel-case aliases read and write the same fields as the underscore
             * accessors above; calling setCoupon_click_url and then setCouponClickUrl leaves the
             * second value stored.
             */
            public String getCouponClickUrl() {
                return coupon_click_url;
            }

            public void setCouponClickUrl(String coupon_click_url) {
                this.coupon_click_url = coupon_click_url;
            }

            /**
             * Casts the stored double to int, which drops the fraction toward zero: 12.9 becomes
             * 12 and -3.7 becomes -3. Values above Integer.MAX_VALUE clamp to 2147483647 and NaN
             * becomes 0, so any fractional part is only available from getCoupon_price.
             */
            public int getCouponPrice() {
                return (int) coupon_price;
            }

            /**
             * Writes the same field as setCoupon_price, so a later getCouponPrice call sees the
             * value truncated while getCoupon_price sees it whole.
             */
            public void setCouponPrice(double coupon_price) {
                this.coupon_price = coupon_price;
            }

            /**
             * No camel-case getter pairs with this setter; the value is read back with
             * getCoupon_remain_count.
             */
            public void setCouponRemainCount(int coupon_remain_count) {
                this.coupon_remain_count = coupon_remain_count;
            }

            /**
             * Same field as getCoupon_taokoulin.
             */
            public String getCouponTaokoulin() {
                return coupon_taokoulin;
            }

            public void setCouponTaokoulin(String coupon_taokoulin) {
                this.coupon_taokoulin = coupon_taokoulin;
            }

            /**
             * Likewise read back only through getCoupon_total_count.
             */
            public void setCouponTotalCount(int coupon_total_count) {
                this.coupon_total_count = coupon_total_count;
            }

            /**
             * Stores the raw string into coupon_end_time, the field also returned by
             * getCoupon_end_time; no date parsing happens.
             */
            public void setCouponEndTime(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            /**
             * Shares create_time with setCreate_time and getCreate_time.
             */
            public void setCreateTime(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Stores the string unparsed into event_end_time.
             */
            public void setEventEndTime(String event_end_time) {
                this.event_end_time = event_end_time;
            }

            /**
             * Shares good_plan_url with the underscore accessors.
             */
            public void setGoodPlanUrl(String good_plan_url) {
                this.good_plan_url = good_plan_url;
            }

            /**
             * Returns 0 until a value is set, since growth_value is a primitive int.
             */
            public int getGrowthValue() {
                return growth_value;
            }

            public void setGrowthValue(int growth_value) {
                this.growth_value = growth_value;
            }

            /**
             * Same field as getMarketing_word; either spelling returns the identical string
             * reference.
             */
            public String getMarketingWord() {
                return marketing_word;
            }

            public void setMarketingWord(String marketing_word) {
                this.marketing_word = marketing_word;
            }

            /**
             * Same field as getPict_url, returned as the identical reference.
             */
            public String getPictUrl() {
                return pict_url;
            }

            public void setPictUrl(String pict_url) {
                this.pict_url = pict_url;
            }

            /**
             * Same value as getQmtk_good_id; the field is an int, so it cannot hold ids above
             * 2147483647, unlike taobao_good_id, which is a long.
             */
            public int getQmtkGoodId() {
                return qmtk_good_id;
            }

            public void setQmtkGoodId(int qmtk_good_id) {
                this.qmtk_good_id = qmtk_good_id;
            }

            /**
             * Same double as getReserve_price; nothing here relates it to zk_final_price or
             * coupon_price, so any discount is left for the caller to compute.
             */
            public double getReservePrice() {
                return reserve_price;
            }

            public void setReservePrice(double reserve_price) {
                this.reserve_price = reserve_price;
            }

            /**
             * Same long as getTaobao_good_id.
             */
            public long getTaobaoGoodId() {
                return taobao_good_id;
            }

            public void setTaobaoGoodId(long taobao_good_id) {
                this.taobao_good_id = taobao_good_id;
            }

            /**
             * Returns the same int as getUser_type; there is no camel-case setter, so it is
             * changed only through setUser_type.
             */
            public int getUserType() {
                return user_type;
            }

            /**
             * Returns the stored double unchanged, unlike getCouponPrice, which truncates.
             */
            public double getZkFinalPrice() {
                return zk_final_price;
            }

            /**
             * Writes zk_final_price, the field also set by setZk_final_price, so whichever runs
             * last wins.
             */
            public void setZkFinalPrice(double zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
