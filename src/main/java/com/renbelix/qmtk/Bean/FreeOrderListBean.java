/*
 * Holds a paged list of item rows in three nested plain data classes. The outer class wraps a
 * ResultBean, which carries a status code, a message and a BodyBean; the BodyBean carries paging
 * counters and the list of RowsBean entries. Each method only reads or writes one field, so
 * nothing here checks that the counters agree with the rows or that any field was ever set. A
 * reader walks getResult, then getBody, then getRows, and must test for null at each step, because
 * reference fields stay null until their setter runs.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FreeOrderListBean {
    /**
     * Null until setResult is called; getResult hands back whatever reference was last stored, not
     * a copy.
     */
    private ResultBean result;

    public ResultBean getResult () {
        return result;
    }

    /**
     * Replaces the whole nested tree at once; a later call drops the earlier ResultBean from this
     * holder.
     */
    public void setResult (ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created without an outer FreeOrderListBean instance; it
     * keeps the status pair beside the payload.
     */
    public static class ResultBean {
        private BodyBean body;
        /**
         * Status code and message are plain strings and are never compared against any value here,
         * so any success test lives with the caller.
         */
        private String result_code;
        private String result_msg;

        public BodyBean getBody () {
            return body;
        }

        /**
         * Returns null if no code was ever set, so compare with the constant first or check for
         * null before calling equals on it.
         */
        public String getResult_code () {
            return result_code;
        }

        public String getResult_msg () {
            return result_msg;
        }

        public void setBody (BodyBean body) {
            this.body = body;
        }

        public void setResult_code (String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg (String result_msg) {
            this.result_msg = result_msg;
        }

        /**
         * Also static, so it can be built on its own and attached later through setBody.
         */
        public static class BodyBean {
            /**
             * page : 0
             * pageSize : 0
             * rows : [{"activity_goods_id":0,"activity_id":0,"activity_name":"string","category":0,"coupon_end_time":"string","coupon_price":0,"coupon_start_time":"string","coupon_total_count":0,"create_time":"string","goods_status":0,"help_count":0,"help_time":0,"pict_url":"string","qmtk_goods_id":0,"taobao_goods_id":0,"title":"string","tk_rate":0,"type":0,"update_time":"string","user_type":0,"volume":0,"zk_final_price":0}]
             * total : 0
             * totalPage : 0
             */

            private int page;
            /**
             * The four counters default to 0 and are stored as given. None is derived from the
             * others, so totalPage is not recomputed: total 45 with pageSize 20 would imply 3
             * pages, but nothing here enforces that.
             */
            private int pageSize;
            private int total;
            private int totalPage;
            /**
             * Null until setRows runs; a missing list and an empty list are different states, so
             * test for null before iterating.
             */
            private List<RowsBean> rows;

            public int getPage () {
                return page;
            }

            public int getPageSize () {
                return pageSize;
            }

            public int getTotal () {
                return total;
            }

            public int getTotalPage () {
                return totalPage;
            }

            /**
             * Returns the stored list itself, so changes made through the returned reference show
             * up in this bean and in any other holder of the same list.
             */
            public List<RowsBean> getRows () {
                return rows;
            }

            public void setPage (int page) {
                this.page = page;
            }

            public void setPageSize (int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotal (int total) {
                this.total = total;
            }

            public void setTotalPage (int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Keeps the caller's reference rather than a copy; later edits the caller makes to
             * that list are visible here.
             */
            public void setRows (List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One entry of the rows list; each field matches one key of the sample above by exact
             * name, underscores included, so keep field and accessor names aligned with those
             * keys.
             */
            public static class RowsBean {
                /**
                 * activity_goods_id : 0
                 * activity_id : 0
                 * activity_name : string
                 * category : 0
                 * coupon_end_time : string
                 * coupon_price : 0.0
                 * coupon_start_time : string
                 * coupon_total_count : 0
                 * create_time : string
                 * goods_status : 0
                 * help_count : 0
                 * help_time : 0
                 * pict_url : string
                 * qmtk_goods_id : 0
                 * taobao_goods_id : 0
                 * title : string
                 * tk_rate : 0.0
                 * type : 0
                 * update_time : string
                 * user_type : 0
                 * volume : 0
                 * zk_final_price : 0.0
                 */

                private int activity_goods_id;
                /**
                 * Ids and counts here are int, so each holds at most 2147483647; only
                 * taobao_goods_id below uses the wider long.
                 */
                private int activity_id;
                private String activity_name;
                private int category;
                /**
                 * Coupon, create and update times are plain strings with no parsing or format
                 * check, so sorting or comparing them by time needs explicit conversion by the
                 * caller.
                 */
                private String coupon_end_time;
                /**
                 * Prices and the rate are double: decimals such as 0.1 have no exact binary form,
                 * so 0.1 + 0.2 gives 0.30000000000000004 and money arithmetic should round or use
                 * BigDecimal.
                 */
                private double coupon_price;
                private String coupon_start_time;
                private int coupon_total_count;
                private String create_time;
                private int goods_status;
                private int help_count;
                private int help_time;
                private String pict_url;
                private int qmtk_goods_id;
                /**
                 * The only long field in this row, so it accepts ids above 2147483647 while
                 * qmtk_goods_id stays int; keep its getter and setter types in step if the field
                 * type changes.
                 */
                private long taobao_goods_id;
                private String title;
                private double tk_rate;
                private int type;
                private String update_time;
                private int user_type;
                private int volume;
                private double zk_final_price;

                public int getActivity_goods_id () {
                    return activity_goods_id;
                }

                public int getActivity_id () {
                    return activity_id;
                }

                public String getActivity_name () {
                    return activity_name;
                }

                public int getCategory () {
                    return category;
                }

                public String getCoupon_end_time () {
                    return coupon_end_time;
                }

                public double getCoupon_price () {
                    return coupon_price;
                }

                public String getCoupon_start_time () {
                    return coupon_start_time;
                }

                public int getCoupon_total_count () {
                    return coupon_total_count;
                }

                public String getCreate_time () {
                    return create_time;
                }

                public int getGoods_status () {
                    return goods_status;
                }

                public int getHelp_count () {
                    return help_count;
                }

                public int getHelp_time () {
                    return help_time;
                }

                public String getPict_url () {
                    return pict_url;
                }

                public int getQmtk_goods_id () {
                    return qmtk_goods_id;
                }

                /**
                 * Returns long; assigning the result to an int drops the upper bits of any id
                 * above 2147483647.
                 */
                public long getTaobao_goods_id () {
                    return taobao_goods_id;
                }

                public String getTitle () {
                    return title;
                }

                public double getTk_rate () {
                    return tk_rate;
                }

                public int getType () {
                    return type;
                }

                public String getUpdate_time () {
                    return update_time;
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
                 * Setters assign without validation, so negative ids or counts are stored exactly
                 * as given.
                 */
                public void setActivity_goods_id (int activity_goods_id) {
                    this.activity_goods_id = activity_goods_id;
                }

                public void setActivity_id (int activity_id) {
                    this.activity_id = activity_id;
                }

                public void setActivity_name (String activity_name) {
                    this.activity_name = activity_name;
                }

                public void setCategory (int category) {
                    this.category = category;
                }

                public void setCoupon_end_time (String coupon_end_time) {
                    this.coupon_end_time = coupon_end_time;
                }

                public void setCoupon_price (double coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setCoupon_start_time (String coupon_start_time) {
                    this.coupon_start_time = coupon_start_time;
                }

                public void setCoupon_total_count (int coupon_total_count) {
                    this.coupon_total_count = coupon_total_count;
                }

                public void setCreate_time (String create_time) {
                    this.create_time = create_time;
                }

                public void setGoods_status (int goods_status) {
                    this.goods_status = goods_status;
                }

                public void setHelp_count (int help_count) {
                    this.help_count = help_count;
                }

                public void setHelp_time (int help_time) {
                    this.help_time = help_time;
                }

                public void setPict_url (String pict_url) {
                    this.pict_url = pict_url;
                }

                public void setQmtk_goods_id (int qmtk_goods_id) {
                    this.qmtk_goods_id = qmtk_goods_id;
                }

                public void setTaobao_goods_id (long taobao_goods_id) {
                    this.taobao_goods_id = taobao_goods_id;
                }

                public void setTitle (String title) {
                    this.title = title;
                }

                public void setTk_rate (double tk_rate) {
                    this.tk_rate = tk_rate;
                }

                public void setType (int type) {
                    this.type = type;
                }

                public void setUpdate_time (String update_time) {
                    this.update_time = update_time;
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
}
