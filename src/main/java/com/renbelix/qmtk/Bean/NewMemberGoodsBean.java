/*
 * Holds a paged response as three levels of plain data objects: the outer class keeps one
 * ResultBean, which keeps a code, a message and one BodyBean, and the BodyBean keeps page counters
 * and a list of RowsBean items. Every member is a private field with a getter and a setter that
 * only read or store it, so no class here checks, copies or computes anything. A new instance has
 * every reference null and every number zero until its setters run. Walking
 * getResult().getBody().getRows() goes from root to items and throws a NullPointerException at any
 * level left unset.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewMemberGoodsBean {

    /**
     * Root of the tree; it stays null until setResult is called, so callers reading nested values
     * must check it first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        /**
         * The code is held as text, not as a number, so any test of it is a string comparison: "0"
         * and "00" are different values here.
         */
        private String result_code;
        private String result_msg;

        public BodyBean getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public static class BodyBean {

            /**
             * The paging numbers are stored exactly as given and nothing ties them to the size of
             * rows, so a body with total 45 and pageSize 20 can still hold any number of rows, or
             * none.
             */
            private int page;
            private int pageSize;
            private int total;
            /**
             * Stored by reference: getRows returns this same list object, so adding or removing
             * items through it changes the bean. It is null rather than empty when never set.
             */
            private List<RowsBean> rows;

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotal() {
                return total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * One item of the page. Like the outer classes it only holds values, and its primitive
             * fields read as 0 or 0.0 when never set, which cannot be told apart from a real zero.
             */
            public static class RowsBean {

                private int activity_goods_id;
                private int activity_id;
                private String activity_name;
                private int category;
                /**
                 * Times are kept as unparsed strings; parsing, ordering or comparing them is left
                 * to whoever reads them.
                 */
                private String coupon_end_time;
                /**
                 * Amounts use double, so a value such as 0.1 is stored as the nearest binary
                 * fraction, and exact sums or equality tests on these fields can be off by a tiny
                 * amount.
                 */
                private double coupon_price;
                private String coupon_start_time;
                private int coupon_total_count;
                private String create_time;
                private int goods_status;
                private String pict_url;
                private int qmtk_goods_id;
                /**
                 * This id is a long while the other ids are int. An int tops out at 2,147,483,647,
                 * so only this field can hold ids beyond that.
                 */
                private long taobao_goods_id;
                private String title;
                private double tk_rate;
                private int type;
                private String update_time;
                private int user_type;
                private int volume;
                /**
                 * Like coupon_price and tk_rate this is a double; no code here relates it to any
                 * other price field.
                 */
                private double zk_final_price;

                public int getActivity_goods_id() {
                    return activity_goods_id;
                }

                public int getActivity_id() {
                    return activity_id;
                }

                public String getActivity_name() {
                    return activity_name;
                }

                public int getCategory() {
                    return category;
                }

                public String getCoupon_end_time() {
                    return coupon_end_time;
                }

                public double getCoupon_price() {
                    return coupon_price;
                }

                public String getCoupon_start_time() {
                    return coupon_start_time;
                }

                public int getCoupon_total_count() {
                    return coupon_total_count;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public int getGoods_status() {
                    return goods_status;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public int getQmtk_goods_id() {
                    return qmtk_goods_id;
                }

                public long getTaobao_goods_id() {
                    return taobao_goods_id;
                }

                public String getTitle() {
                    return title;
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
                 * Setters store the argument without any range check, so negative or out-of-range
                 * numbers pass through unchanged.
                 */
                public void setActivity_goods_id(int activity_goods_id) {
                    this.activity_goods_id = activity_goods_id;
                }

                public void setActivity_id(int activity_id) {
                    this.activity_id = activity_id;
                }

                public void setActivity_name(String activity_name) {
                    this.activity_name = activity_name;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public void setCoupon_end_time(String coupon_end_time) {
                    this.coupon_end_time = coupon_end_time;
                }

                public void setCoupon_price(double coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setCoupon_start_time(String coupon_start_time) {
                    this.coupon_start_time = coupon_start_time;
                }

                public void setCoupon_total_count(int coupon_total_count) {
                    this.coupon_total_count = coupon_total_count;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setGoods_status(int goods_status) {
                    this.goods_status = goods_status;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public void setQmtk_goods_id(int qmtk_goods_id) {
                    this.qmtk_goods_id = qmtk_goods_id;
                }

                public void setTaobao_goods_id(long taobao_goods_id) {
                    this.taobao_goods_id = taobao_goods_id;
                }

                public void setTitle(String title) {
                    this.title = title;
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

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public void setZk_final_price(double zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }
            }
        }
    }
}
