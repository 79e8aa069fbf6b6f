/*
 * Holds a status pair and a list of item detail records in nested plain data classes, mirroring
 * the sample keys, which are mostly snake_case with a few camelCase and capitalized names.
 * ResultBean keeps result_code, result_msg and a body list side by side, and each BodyBean also
 * carries its own page, pageSize, startRow and sorting values. Methods only get or set one field,
 * with no checks, derivations or copying. Unset references stay null, so a caller reading
 * getResult, getBody and each entry must test each step.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class GetSomeGoodsDetailBean {
    /**
     * Null until setResult; the getter returns the stored reference as is.
     */
    private ResultBean result;

    public ResultBean getResult () {
        return result;
    }

    public void setResult (ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Status code and message are raw strings; nothing here checks them.
         */
        private String result_code;
        private String result_msg;
        /**
         * The same list reference given to setBody is returned by getBody, not copied.
         */
        private List<BodyBean> body;

        public List<BodyBean> getBody () {
            return body;
        }

        public String getResult_code () {
            return result_code;
        }

        public String getResult_msg () {
            return result_msg;
        }

        public void setBody (List<BodyBean> body) {
            this.body = body;
        }

        public void setResult_code (String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg (String result_msg) {
            this.result_msg = result_msg;
        }

        /**
         * One detail entry; names follow the sample keys exactly, mixing snake_case with pageSize,
         * startRow and ToShareUrl, so keep field names aligned with those keys.
         */
        public static class BodyBean {
            /**
             * category : 0
             * coupon_click_url : string
             * coupon_price : 0.0
             * coupon_total_count : 0
             * create_time : string
             * item_url : string
             * marketing_word : string
             * page : 0
             * pageSize : 0
             * pict_url : string
             * plan_change_status : 0
             * publish_flag : 0
             * qmtk_good_id : 0
             * rebate_price : 0.0
             * recommend : 0
             * reserve_price : 0.0
             * seller_id : 0
             * sorting : 0
             * startRow : 0
             * taobao_good_id : 0
             * title : string
             * tk_good_id : 0
             * tk_rate : 0.0
             * ToShareUrl : string
             * update_time : string
             * user_id : 0
             * user_type : 0
             * volume : 0
             * zk_final_price : 0.0
             */

            private int category;
            private String coupon_click_url;
            /**
             * coupon_price, rebate_price, reserve_price, tk_rate and zk_final_price are double, so
             * 0.1 + 0.2 is 0.30000000000000004; round before money comparisons. Nothing here
             * computes rebate_price from the other prices.
             */
            private double coupon_price;
            private int coupon_total_count;
            /**
             * create_time and update_time are unparsed strings, so time ordering needs conversion
             * by the caller.
             */
            private String create_time;
            private String item_url;
            private String marketing_word;
            /**
             * page, pageSize, startRow and sorting sit on each entry. No code here derives
             * startRow from page and pageSize, so page 3 with pageSize 20 does not yield any
             * particular startRow unless the source sent one.
             */
            private int page;
            private int pageSize;
            private String pict_url;
            private int plan_change_status;
            private int publish_flag;
            /**
             * qmtk_good_id and user_id are int, capped at 2147483647, while seller_id,
             * taobao_good_id and tk_good_id are long.
             */
            private int qmtk_good_id;
            private double rebate_price;
            private int recommend;
            private double reserve_price;
            private long seller_id;
            private int sorting;
            private int startRow;
            private long taobao_good_id;
            private String title;
            private long tk_good_id;
            private double tk_rate;
            /**
             * The field keeps its capitalized name as it stands; its accessors are getToShareUrl
             * and setToShareUrl.
             */
            private String ToShareUrl;
            private String update_time;
            private int user_id;
            private int user_type;
            private int volume;
            private double zk_final_price;

            public int getCategory () {
                return category;
            }

            public String getCoupon_click_url () {
                return coupon_click_url;
            }

            public double getCoupon_price () {
                return coupon_price;
            }

            public int getCoupon_total_count () {
                return coupon_total_count;
            }

            public String getCreate_time () {
                return create_time;
            }

            public String getItem_url () {
                return item_url;
            }

            public String getMarketing_word () {
                return marketing_word;
            }

            public int getPage () {
                return page;
            }

            public int getPageSize () {
                return pageSize;
            }

            public String getPict_url () {
                return pict_url;
            }

            public int getPlan_change_status () {
                return plan_change_status;
            }

            public int getPublish_flag () {
                return publish_flag;
            }

            public int getQmtk_good_id () {
                return qmtk_good_id;
            }

            public double getRebate_price () {
                return rebate_price;
            }

            public int getRecommend () {
                return recommend;
            }

            public double getReserve_price () {
                return reserve_price;
            }

            public long getSeller_id () {
                return seller_id;
            }

            public int getSorting () {
                return sorting;
            }

            public int getStartRow () {
                return startRow;
            }

            public long getTaobao_good_id () {
                return taobao_good_id;
            }

            public String getTitle () {
                return title;
            }

            /**
             * Returns the long field; narrowing it to int loses ids above 2147483647.
             */
            public long getTk_good_id () {
                return tk_good_id;
            }

            public double getTk_rate () {
                return tk_rate;
            }

            public String getToShareUrl () {
                return ToShareUrl;
            }

            public String getUpdate_time () {
                return update_time;
            }

            public int getUser_id () {
                return user_id;
            }

            public int getUser_type () {
                return user_type;
            }

            public int getVolume () {
                return volume;
            }

            public double getZk_final_price () {
                return zk_final_price;
            }

            /**
             * Setters assign as given, with no range or null checks.
             */
            public void setCategory (int category) {
                this.category = category;
            }

            public void setCoupon_click_url (String coupon_click_url) {
                this.coupon_click_url = coupon_click_url;
            }

            public void setCoupon_price (double coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setCoupon_total_count (int coupon_total_count) {
                this.coupon_total_count = coupon_total_count;
            }

            public void setCreate_time (String create_time) {
                this.create_time = create_time;
            }

            public void setItem_url (String item_url) {
                this.item_url = item_url;
            }

            public void setMarketing_word (String marketing_word) {
                this.marketing_word = marketing_word;
            }

            public void setPage (int page) {
                this.page = page;
            }

            public void setPageSize (int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPict_url (String pict_url) {
                this.pict_url = pict_url;
            }

            public void setPlan_change_status (int plan_change_status) {
                this.plan_change_status = plan_change_status;
            }

            public void setPublish_flag (int publish_flag) {
                this.publish_flag = publish_flag;
            }

            public void setQmtk_good_id (int qmtk_good_id) {
                this.qmtk_good_id = qmtk_good_id;
            }

            public void setRebate_price (double rebate_price) {
                this.rebate_price = rebate_price;
            }

            public void setRecommend (int recommend) {
                this.recommend = recommend;
            }

            public void setReserve_price (double reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSeller_id (int seller_id) {
                this.seller_id = seller_id;
            }

            public void setSorting (int sorting) {
                this.sorting = sorting;
            }

            public void setStartRow (int startRow) {
                this.startRow = startRow;
            }

            public void setTaobao_good_id (long taobao_good_id) {
                this.taobao_good_id = taobao_good_id;
            }

            public void setTitle (String title) {
                this.title = title;
            }

            public void setTk_good_id (long tk_good_id) {
                this.tk_good_id = tk_good_id;
            }

            public void setTk_rate (double tk_rate) {
                this.tk_rate = tk_rate;
            }

            public void setToShareUrl (String ToShareUrl) {
                this.ToShareUrl = ToShareUrl;
            }

            public void setUpdate_time (String update_time) {
                this.update_time = update_time;
            }

            public void setUser_id (int user_id) {
                this.user_id = user_id;
            }

            public void setUser_type (int user_type) {
                this.user_type = user_type;
            }

            public void setVolume (int volume) {
                this.volume = volume;
            }

            public void setZk_final_price (double zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
