/*
 * Holds a paged list response in four levels: the outer object wraps a ResultBean with a String
 * code and message, whose BodyBean carries paging counters and a List of RowsBean, each row being
 * one goods entry with title, image link, prices and ids. Every level is a plain field with a
 * getter and setter, so a reader walks getResult().getBody().getRows() and must null-check each
 * step. Nothing derives the paging values or checks them against the row list.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class UserColllistBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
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

        /**
         * page, pageSize, total and totalPage are stored independently and nothing ties them
         * together; a caller that wants a page count must compute ceil(total / pageSize) itself,
         * e.g. 45 rows at 20 per page gives 3.
         */
        public static class BodyBean {

            private int page;
            private int pageSize;
            private int total;
            private int totalPage;
            /**
             * Null, not an empty list, until setRows is called; the reference is returned without
             * copying.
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
             * One row: prices are doubles and times are Strings, with no parsing here.
             */
            public static class RowsBean {

                private String coupon_end_time;
                private String create_time;
                private String pict_url;
                private int qmtk_good_id;
                /**
                 * reserve_price and zk_final_price are separate doubles with no relation checked;
                 * any difference shown between them is computed by the caller and should be
                 * rounded before display.
                 */
                private double reserve_price;
                /**
                 * terminal_user_id and uid are both ints and read 0 when absent.
                 */
                private int terminal_user_id;
                private String title;
                private int uid;
                private double zk_final_price;

                public String getCoupon_end_time() {
                    return coupon_end_time;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public int getQmtk_good_id() {
                    return qmtk_good_id;
                }

                public double getReserve_price() {
                    return reserve_price;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Returns 0 when uid was never set, the same as a real id of 0.
                 */
                public int getUid() {
                    return uid;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public void setCoupon_end_time(String coupon_end_time) {
                    this.coupon_end_time = coupon_end_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public void setQmtk_good_id(int qmtk_good_id) {
                    this.qmtk_good_id = qmtk_good_id;
                }

                public void setReserve_price(double reserve_price) {
                    this.reserve_price = reserve_price;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public void setZk_final_price(double zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }
            }
        }
    }
}
