/*
 * Holds a sorted goods-list response in three nested levels. The outer object carries a ResultBean
 * and an int type. ResultBean carries a String status code, a String message and a list of
 * BodyBean items, and each BodyBean is one goods record with links, coupon data, prices and ids.
 * Every member is a private field with a plain getter and setter, so there is no validation,
 * copying or derived state. A reader walks getResult(), then getBody(), then each item; unset
 * object fields stay null and unset numeric fields stay 0, so a missing value looks the same as a
 * real zero.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SortGoodsListBean {

    /**
     * Null until setResult is called, so callers that chain getResult().getBody() must check each
     * step or get a NullPointerException.
     */
    private ResultBean result;
    /**
     * Top-level int, separate from the per-item type field inside BodyBean; it reads 0 when never
     * set.
     */
    private int type;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Status wrapper around the item list. result_code and result_msg are Strings, so any check
     * against them is a string comparison, not a numeric one.
     */
    public static class ResultBean {

        /**
         * The list reference is stored and returned as is, with no copy, so changes made through
         * getBody() are seen by every holder of this ResultBean. It is null, not empty, until set.
         */
        private List<BodyBean> body;
        private String result_code;
        private String result_msg;

        public List<BodyBean> getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        /**
         * One goods entry: ids, counts and flags are int or long, prices and rates are double, and
         * links, times and text are String.
         */
        public static class BodyBean {

            private int category;
            private String click_url;
            private String coupon_click_url;
            /**
             * Times are plain Strings with no parsing here, so any ordering or expiry check must
             * parse them first; create_time and update_time follow the same rule.
             */
            private String coupon_end_time;
            /**
             * Prices are binary doubles, so values such as 0.1 are not stored exactly and 0.1 +
             * 0.2 gives 0.30000000000000004; round before display or comparison.
             */
            private double coupon_price;
            /**
             * The two coupon counts are independent fields; nothing here keeps remain_count at or
             * below total_count.
             */
            private int coupon_remain_count;
            private String coupon_short_click_url;
            private String coupon_taokoulin;
            private int coupon_total_count;
            private String create_time;
            private String domain_click_url;
            private String domain_short_url;
            private String good_plan_url;
            private String good_short_click_url;
            private String item_url;
            private String marketing_word;
            /**
             * Paging fields sit on each item rather than on the list; nothing here uses them to
             * slice or order the list, and any int, including zero or negative, is accepted.
             */
            private int page;
            private int pageSize;
            private String pict_url;
            private int plan_change_status;
            private int publish_flag;
            private int qmtk_good_id;
            private String qr_code_url;
            private double rebate_price;
            private int recommend;
            private double reserve_price;
            /**
             * seller_id and taobao_good_id are long, so they hold ids above 2147483647 that the
             * int used by qmtk_good_id and tk_good_id cannot; changing either to int would not fit
             * such values.
             */
            private long seller_id;
            private int sorting;
            private int startRow;
            private long taobao_good_id;
            private String taokoulin;
            private String title;
            private int tk_good_id;
            /**
             * tk_rate is a double like the prices; this class does not fix its unit or scale.
             */
            private double tk_rate;
            /**
             * Per-item type, distinct from the outer SortGoodsListBean type field.
             */
            private int type;
            private String update_time;
            private int user_id;
            private int user_type;
            private int volume;
            private double zk_final_price;
            /**
             * Only boolean in the item; defaults to false, and its getter follows the isX form
             * rather than getX.
             */
            private boolean addtoshare;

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
             * Returns 0.0 both for a coupon price set to zero and for one never set.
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

            /**
             * Returns the full long; casting the result to int keeps only the low 32 bits, so
             * large ids would change.
             */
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

            public int getType() {
                return type;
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

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public void setMarketing_word(String marketing_word) {
                this.marketing_word = marketing_word;
            }

            /**
             * Stored as given; zero or negative values are not rejected.
             */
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

            public void setType(int type) {
                this.type = type;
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
             * Boolean getter named with is, which bean-style tools use to find the addtoshare
             * property.
             */
            public boolean isAddtoshare() {
                return addtoshare;
            }

            public void setAddtoshare(boolean addtoshare) {
                this.addtoshare = addtoshare;
            }
        }
    }
}
