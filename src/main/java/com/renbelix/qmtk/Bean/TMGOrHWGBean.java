/*
 * Holds one response as plain data: a TMGOrHWGBean wraps a single ResultBean, which carries a
 * result code and message as strings plus a list of BodyBean item records. Each BodyBean may in
 * turn point to a SmallImagesBean holding a list of strings and to an InfoDxjhBean. Nothing here
 * parses, validates or converts values, and each accessor reads or writes exactly one field, so
 * whoever builds the object graph fills it top-down and readers walk it the same way. Field names
 * keep their underscores, and a mapper that matches keys by field or setter name would depend on
 * that exact spelling.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class TMGOrHWGBean {

    /**
     * Null until setResult is called, so readers must check it before walking into the body list.
     */
    private ResultBean result;

    /**
     * Returns the stored ResultBean reference itself, so edits made through it show up in this
     * bean.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Outcome wrapper whose code and message stay as strings with no parsing, so checking a code
     * means string comparison, and comparing it to a number needs parsing first.
     */
    public static class ResultBean {
        /**
         * Null when never set; a null list and an empty list are different states, and code that
         * iterates it must handle both.
         */
        private List<BodyBean> body;
        private String result_code;
        private String result_msg;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * returned reference changes this bean's contents.
         */
        public List<BodyBean> getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        /**
         * Keeps the caller's list reference as-is, so later changes the caller makes to that list
         * also change this bean.
         */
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
         * One item record. The int and long fields read as 0 when never set, while String and
         * object fields read as null, so a stored 0 can't be told apart from a value that was
         * never filled.
         */
        public static class BodyBean {
            private int category_id;
            private String category_name;
            /**
             * Kept as text like the other String fields, so any arithmetic needs parsing first,
             * for example with Double.parseDouble, which throws on null or non-numeric text.
             */
            private String commission_rate;
            private String commission_type;
            private String coupon_amount;
            private String coupon_id;
            private String coupon_info;
            /**
             * Counts like this one are int, limited to 2147483647, so a larger incoming value
             * cannot be held here.
             */
            private int coupon_remain_count;
            private String coupon_share_url;
            private int coupon_total_count;
            private String include_dxjh;
            private String include_mkt;
            private String item_description;
            /**
             * Identifiers such as item_id, num_iid and seller_id are long, wide enough for values
             * past the int limit of 2147483647.
             */
            private long item_id;
            private String item_url;
            private int level_one_category_id;
            private String level_one_category_name;
            private String nick;
            /**
             * item_id and num_iid are separate fields; nothing here keeps them equal, so code that
             * reads one should not assume the other holds the same number.
             */
            private long num_iid;
            private String pict_url;
            private String provcity;
            private String reserve_price;
            private long seller_id;
            /**
             * Stored as int, so only whole numbers fit.
             */
            private int shop_dsr;
            private String shop_title;
            private String short_title;
            private String tk_total_commi;
            private String tk_total_sales;
            private int type;
            private String url;
            private int user_type;
            private int volume;
            private String white_image;
            private String x_id;
            private String zk_final_price;
            /**
             * Null unless set; the image list is reached through getSmall_images().getString(),
             * and both steps need a null check.
             */
            private SmallImagesBean small_images;
            /**
             * Null unless set, like small_images.
             */
            private InfoDxjhBean info_dxjh;
            /**
             * title and short_title are set separately and nothing fills one from the other, so
             * either can be null while the other has text.
             */
            private String title;

            public int getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public String getCommission_type() {
                return commission_type;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_info() {
                return coupon_info;
            }

            public int getCoupon_remain_count() {
                return coupon_remain_count;
            }

            public String getCoupon_share_url() {
                return coupon_share_url;
            }

            public int getCoupon_total_count() {
                return coupon_total_count;
            }

            public String getInclude_dxjh() {
                return include_dxjh;
            }

            public String getInclude_mkt() {
                return include_mkt;
            }

            public String getItem_description() {
                return item_description;
            }

            public long getItem_id() {
                return item_id;
            }

            public String getItem_url() {
                return item_url;
            }

            public int getLevel_one_category_id() {
                return level_one_category_id;
            }

            public String getLevel_one_category_name() {
                return level_one_category_name;
            }

            public String getNick() {
                return nick;
            }

            public long getNum_iid() {
                return num_iid;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getProvcity() {
                return provcity;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public long getSeller_id() {
                return seller_id;
            }

            public int getShop_dsr() {
                return shop_dsr;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getTk_total_commi() {
                return tk_total_commi;
            }

            public String getTk_total_sales() {
                return tk_total_sales;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public int getUser_type() {
                return user_type;
            }

            public int getVolume() {
                return volume;
            }

            public String getWhite_image() {
                return white_image;
            }

            public String getX_id() {
                return x_id;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public SmallImagesBean getSmall_images() {
                return small_images;
            }

            public InfoDxjhBean getInfo_dxjh() {
                return info_dxjh;
            }

            public String getTitle() {
                return title;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public void setCommission_type(String commission_type) {
                this.commission_type = commission_type;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setCoupon_info(String coupon_info) {
                this.coupon_info = coupon_info;
            }

            public void setCoupon_remain_count(int coupon_remain_count) {
                this.coupon_remain_count = coupon_remain_count;
            }

            public void setCoupon_share_url(String coupon_share_url) {
                this.coupon_share_url = coupon_share_url;
            }

            public void setCoupon_total_count(int coupon_total_count) {
                this.coupon_total_count = coupon_total_count;
            }

            public void setInclude_dxjh(String include_dxjh) {
                this.include_dxjh = include_dxjh;
            }

            public void setInclude_mkt(String include_mkt) {
                this.include_mkt = include_mkt;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public void setItem_id(long item_id) {
                this.item_id = item_id;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public void setLevel_one_category_id(int level_one_category_id) {
                this.level_one_category_id = level_one_category_id;
            }

            public void setLevel_one_category_name(String level_one_category_name) {
                this.level_one_category_name = level_one_category_name;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setNum_iid(long num_iid) {
                this.num_iid = num_iid;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public void setProvcity(String provcity) {
                this.provcity = provcity;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSeller_id(long seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_dsr(int shop_dsr) {
                this.shop_dsr = shop_dsr;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public void setTk_total_commi(String tk_total_commi) {
                this.tk_total_commi = tk_total_commi;
            }

            public void setTk_total_sales(String tk_total_sales) {
                this.tk_total_sales = tk_total_sales;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setWhite_image(String white_image) {
                this.white_image = white_image;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }

            public void setSmall_images(SmallImagesBean small_images) {
                this.small_images = small_images;
            }

            public void setInfo_dxjh(InfoDxjhBean info_dxjh) {
                this.info_dxjh = info_dxjh;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Wraps a list in a field literally named string; the extra level means the images sit
             * one object deeper than the other item fields.
             */
            public static class SmallImagesBean {
                private List<String> string;

                /**
                 * Returns the stored list reference, not a copy.
                 */
                public List<String> getString() {
                    return string;
                }

                public void setString(List<String> string) {
                    this.string = string;
                }
            }

            /**
             * Declares no fields or methods, so an instance keeps no data beyond whether the
             * reference to it is null or not.
             */
            public static class InfoDxjhBean {
            }
        }
    }
}
