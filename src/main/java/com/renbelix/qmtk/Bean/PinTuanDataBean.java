/*
 * Holds one list-style result whose entries are flat records with snake_case fields: an outer
 * holder points to a result, which carries result_code, result_msg and a list of entries. Getters
 * and setters keep the underscores in their names, as in getResult_code and getItem_id, so
 * JavaBeans property names derived from them keep the underscores too. Every method only stores or
 * returns a field; nothing parses, validates or copies.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * Only the result reference lives here, and it stays null until setResult is called.
 */
public class PinTuanDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Unlike the other result beans, the code and message accessors here use underscore names, so
     * code written against getResultCode finds no matching method on this type.
     */
    public static class ResultBean {
        private String result_code;
        private String result_msg;
        /**
         * Holds the caller's list by reference and getBody returns that same list, so null, empty
         * and shared lists all pass straight through.
         */
        private List<BodyBean> body;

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

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * Entry mixing numeric and text fields; numeric primitives read as 0 when unset, and text
         * fields as null.
         */
        public static class BodyBean {
            private int category_id;
            private String click_url;
            /**
             * commission_rate, coupon_start_fee, jdd_price and orig_price are Strings while
             * coupon_amount is an int, so any sum or comparison of prices needs the caller to
             * parse them first. A null or non-numeric string makes Double.parseDouble throw at
             * that point.
             */
            private String commission_rate;
            private int coupon_amount;
            private String coupon_start_fee;
            private String item_description;
            /**
             * item_id and seller_id are longs; the category ids, counts and stock fields are ints.
             */
            private long item_id;
            private int jdd_num;
            private String jdd_price;
            private int level_one_category_id;
            private String level_one_category_name;
            /**
             * oetime and ostime are kept as raw text; no date parsing happens here.
             */
            private String oetime;
            private String orig_price;
            private String ostime;
            private String pict_url;
            private int sell_num;
            private long seller_id;
            /**
             * stock and total_stock are separate ints, and no relation between them is enforced
             * here.
             */
            private int stock;
            private String title;
            private int total_stock;
            /**
             * type and user_type are raw ints, with no allowed set of values defined in this
             * class.
             */
            private int type;
            private int user_type;

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getClick_url() {
                return click_url;
            }

            public void setClick_url(String click_url) {
                this.click_url = click_url;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public int getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(int coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getCoupon_start_fee() {
                return coupon_start_fee;
            }

            public void setCoupon_start_fee(String coupon_start_fee) {
                this.coupon_start_fee = coupon_start_fee;
            }

            public String getItem_description() {
                return item_description;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public long getItem_id() {
                return item_id;
            }

            /**
             * Takes a long, so ids beyond the int range fit; an int argument widens without loss.
             */
            public void setItem_id(long item_id) {
                this.item_id = item_id;
            }

            public int getJdd_num() {
                return jdd_num;
            }

            public void setJdd_num(int jdd_num) {
                this.jdd_num = jdd_num;
            }

            public String getJdd_price() {
                return jdd_price;
            }

            public void setJdd_price(String jdd_price) {
                this.jdd_price = jdd_price;
            }

            public int getLevel_one_category_id() {
                return level_one_category_id;
            }

            public void setLevel_one_category_id(int level_one_category_id) {
                this.level_one_category_id = level_one_category_id;
            }

            public String getLevel_one_category_name() {
                return level_one_category_name;
            }

            public void setLevel_one_category_name(String level_one_category_name) {
                this.level_one_category_name = level_one_category_name;
            }

            public String getOetime() {
                return oetime;
            }

            /**
             * Stores the text unchanged, so an empty string and null stay distinct.
             */
            public void setOetime(String oetime) {
                this.oetime = oetime;
            }

            public String getOrig_price() {
                return orig_price;
            }

            public void setOrig_price(String orig_price) {
                this.orig_price = orig_price;
            }

            public String getOstime() {
                return ostime;
            }

            public void setOstime(String ostime) {
                this.ostime = ostime;
            }

            public String getPict_url() {
                return pict_url;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public int getSell_num() {
                return sell_num;
            }

            public void setSell_num(int sell_num) {
                this.sell_num = sell_num;
            }

            public long getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(long seller_id) {
                this.seller_id = seller_id;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotal_stock() {
                return total_stock;
            }

            public void setTotal_stock(int total_stock) {
                this.total_stock = total_stock;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUser_type() {
                return user_type;
            }

            /**
             * Like every other setter here, it has no effect beyond assigning its own field.
             */
            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }
        }
    }
}
