/*
 * Holds one page of records in a result envelope: the outer object wraps a ResultBean, whose body
 * carries the paging numbers page, pageSize, total and totalPage plus a list of RowsBean records.
 * Each row joins activity data, goods data and per-user progress counts. Paging values are stored
 * as given and are not derived from one another or from the rows list. Unset fields read as null,
 * 0 or 0.0.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FreeOrderGoodsStatusBean {


    /**
     * Null until setResult runs, so guard each step before reaching getBody().getRows().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {


        /**
         * A single BodyBean, not a list. The list sits one level down, in rows.
         */
        private BodyBean body;
        /**
         * The code and message are strings, so compare codes with equals, not ==.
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
             * Nothing computes totalPage from total and pageSize. With total 45 and pageSize 10,
             * the value 5 appears only if a setter put it there, and page is never checked against
             * totalPage.
             */
            private int page;
            private int pageSize;
            /**
             * Kept by reference: setRows stores the given list, so later edits to it show through
             * getRows. rows.size() need not equal pageSize or total.
             */
            private List<RowsBean> rows;
            private int total;
            private int totalPage;

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public int getTotal() {
                return total;
            }

            public int getTotalPage() {
                return totalPage;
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

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * One row. It repeats page, pageSize and startRow on every record. These are separate
             * from the body's paging fields, and nothing keeps the two sets consistent.
             */
            public static class RowsBean {

                /**
                 * ac_goods_create_time, create_time and the promotion start and end are raw
                 * strings. A promotion_end_time earlier than promotion_start_time is stored as
                 * given.
                 */
                private String ac_goods_create_time;
                private int activity_goods_id;
                private int activity_id;
                private String activity_name;
                private int activity_type_id;
                /**
                 * complete_sum, complete_time and completed are ints with no bound or relation
                 * enforced here, so completed may exceed complete_sum. complete_time is a number,
                 * not a timestamp string like the fields above.
                 */
                private int complete_sum;
                private int complete_time;
                private int completed;
                private String create_time;
                private int page;
                private int pageSize;
                private String pict_url;
                private String promotion_end_time;
                private String promotion_start_time;
                /**
                 * qmtk_goods_id, share_goods_id, terminal_user_id and the activity ids are ints.
                 * Only taobao_goods_id is a long.
                 */
                private int qmtk_goods_id;
                private int share_goods_id;
                /**
                 * startRow is stored, not derived. For page 3 with pageSize 10, nothing sets it to
                 * 20 or 21 unless a setter does.
                 */
                private int startRow;
                private long taobao_goods_id;
                private int terminal_user_id;
                private String title;
                private int user_type;
                private int volume;
                /**
                 * A double, so it returns 0.0 both when never set and for a real zero price.
                 */
                private double zk_final_price;

                public String getAc_goods_create_time() {
                    return ac_goods_create_time;
                }

                public int getActivity_goods_id() {
                    return activity_goods_id;
                }

                public int getActivity_id() {
                    return activity_id;
                }

                public String getActivity_name() {
                    return activity_name;
                }

                public int getActivity_type_id() {
                    return activity_type_id;
                }

                public int getComplete_sum() {
                    return complete_sum;
                }

                public int getComplete_time() {
                    return complete_time;
                }

                /**
                 * Returns an int, not a boolean, so any test of whether a row is done is a numeric
                 * comparison in the caller.
                 */
                public int getCompleted() {
                    return completed;
                }

                public String getCreate_time() {
                    return create_time;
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

                public String getPromotion_end_time() {
                    return promotion_end_time;
                }

                public String getPromotion_start_time() {
                    return promotion_start_time;
                }

                public int getQmtk_goods_id() {
                    return qmtk_goods_id;
                }

                public int getShare_goods_id() {
                    return share_goods_id;
                }

                public int getStartRow() {
                    return startRow;
                }

                public long getTaobao_goods_id() {
                    return taobao_goods_id;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public String getTitle() {
                    return title;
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

                public void setAc_goods_create_time(String ac_goods_create_time) {
                    this.ac_goods_create_time = ac_goods_create_time;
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

                public void setActivity_type_id(int activity_type_id) {
                    this.activity_type_id = activity_type_id;
                }

                public void setComplete_sum(int complete_sum) {
                    this.complete_sum = complete_sum;
                }

                public void setComplete_time(int complete_time) {
                    this.complete_time = complete_time;
                }

                public void setCompleted(int completed) {
                    this.completed = completed;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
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

                public void setPromotion_end_time(String promotion_end_time) {
                    this.promotion_end_time = promotion_end_time;
                }

                public void setPromotion_start_time(String promotion_start_time) {
                    this.promotion_start_time = promotion_start_time;
                }

                public void setQmtk_goods_id(int qmtk_goods_id) {
                    this.qmtk_goods_id = qmtk_goods_id;
                }

                public void setShare_goods_id(int share_goods_id) {
                    this.share_goods_id = share_goods_id;
                }

                public void setStartRow(int startRow) {
                    this.startRow = startRow;
                }

                public void setTaobao_goods_id(long taobao_goods_id) {
                    this.taobao_goods_id = taobao_goods_id;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public void setTitle(String title) {
                    this.title = title;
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
