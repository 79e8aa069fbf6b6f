/*
 * Models a paged list of items with the same result, body and rows nesting, and each level only
 * stores what its setters receive and returns it through its getters. The body also carries a
 * totalPage count next to page, pageSize and total. Each row carries two extra integers,
 * help_count and help_time, beside the coupon, price and id fields. Nothing here computes,
 * validates or copies values, so the consistency of the counters and the handling of null nested
 * references fall to the code that fills and reads these objects.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewMemberListBean {
    /**
     * Null on a new instance; every path to the rows starts here, so an unset result stops all
     * further reading.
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
         * Both are plain strings with no fixed set of values here; a null code and an empty code
         * are different states that callers may need to handle separately.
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

            private int page;
            private int pageSize;
            private int total;
            /**
             * totalPage is its own stored field, not derived. With total 45 and pageSize 20, a
             * ceiling division (45 + 19) / 20 would give 3, but getTotalPage returns only what
             * setTotalPage last stored, or 0 if it was never called.
             */
            private int totalPage;
            /**
             * The list is shared with the caller: setRows keeps the passed object and getRows
             * hands back the same one, so changes made on either side show up in this body.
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

            public int getTotalPage() {
                return totalPage;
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

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One row per item. No equals or hashCode is defined, so two rows with identical
             * fields are still unequal under equals and are separate keys in a hash-based
             * collection.
             */
            public static class RowsBean {

                private int activity_goods_id;
                private int activity_id;
                private String activity_name;
                private int category;
                private String coupon_end_time;
                private double coupon_price;
                private String coupon_start_time;
                private int coupon_total_count;
                private String create_time;
                private int goods_status;
                /**
                 * These two are plain ints that default to 0. A row that never had them set reads
                 * the same as one where they were set to 0.
                 */
                private int help_count;
                private int help_time;
                private String pict_url;
                private int qmtk_goods_id;
                /**
                 * Kept as long, which reaches 9,223,372,036,854,775,807, whereas the int ids
                 * beside it stop at 2,147,483,647.
                 */
                private long taobao_goods_id;
                private String title;
                /**
                 * Rates and prices are doubles, so exact equality tests on them can fail after
                 * arithmetic; for example, 0.1 + 0.2 yields 0.30000000000000004.
                 */
                private double tk_rate;
                /**
                 * Like the other time fields, this is an unparsed string, and nothing checks that
                 * it is later than create_time.
                 */
                private String update_time;
                private int user_type;
                private int volume;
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

                public int getHelp_count() {
                    return help_count;
                }

                public int getHelp_time() {
                    return help_time;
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

                /**
                 * As elsewhere, setters accept any int, including negatives, and store it
                 * unchanged.
                 */
                public void setHelp_count(int help_count) {
                    this.help_count = help_count;
                }

                public void setHelp_time(int help_time) {
                    this.help_time = help_time;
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
