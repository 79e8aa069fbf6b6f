/*
 * Holds one page of order rows as three nested levels: the outer object wraps a result with a
 * code, a message and a body, and the body carries paging counters plus the list of rows. Nothing
 * here fills, checks or links the values; each setter stores what it is given and each getter
 * hands it back unchanged. A reader walks getResult(), then getBody(), then getRows(), and each
 * step returns null until its setter has been called, so each level needs a null check before the
 * next call.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FansOrderListBean {

    /**
     * Stays null until setResult is called, so getResult().getBody() on a fresh instance throws
     * NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so a ResultBean can be created on its own without an enclosing
     * FansOrderListBean instance.
     */
    public static class ResultBean {

        private BodyBean body;
        /**
         * Code and message are kept as raw strings; no comparison or meaning is applied to them in
         * this class.
         */
        private String result_code;
        private String result_msg;

        public BodyBean getBody() {
            return body;
        }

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
         * Paging counters and the row list for one page; each counter is stored on its own and
         * none is derived from another.
         */
        public static class BodyBean {

            private int total;
            private int page;
            /**
             * total, pageSize and totalPage are never recomputed, so a caller that raises total
             * from 40 to 41 with pageSize 20 must also set totalPage, which otherwise stays at 2
             * instead of the 3 that rounding 41/20 up gives.
             */
            private int pageSize;
            private int totalPage;
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Returns the same list reference that was passed to setRows, so changes made through
             * it are seen by every holder; it is null if setRows was never called, and an empty
             * list means a page with no rows.
             */
            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One order row; it carries its own page, pageSize and startRow, which are separate
             * from the body's counters and are not kept in step with them.
             */
            public static class RowsBean {

                /**
                 * Money amounts are doubles, so a value such as 0.1 is held as the nearest binary
                 * fraction and sums can differ from decimal arithmetic in the last digits.
                 */
                private double commission_price;
                /**
                 * Timestamps are plain strings; no parsing or format check happens in this class.
                 */
                private String create_time;
                private int estimateIntegral;
                private String mobile_num;
                /**
                 * order_id is an int, while the two ids declared further down are long, which lets
                 * them hold values above 2147483647.
                 */
                private int order_id;
                private int order_status;
                private int page;
                private int pageSize;
                private double pay_price;
                private int startRow;
                private long taobao_good_id;
                private String taobao_good_info;
                private long taobao_order_id;
                private int terminal_user_id;
                private int terminal_user_integral;
                private String update_time;

                public double getCommission_price() {
                    return commission_price;
                }

                public void setCommission_price(double commission_price) {
                    this.commission_price = commission_price;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getEstimateIntegral() {
                    return estimateIntegral;
                }

                public void setEstimateIntegral(int estimateIntegral) {
                    this.estimateIntegral = estimateIntegral;
                }

                public String getMobile_num() {
                    return mobile_num;
                }

                public void setMobile_num(String mobile_num) {
                    this.mobile_num = mobile_num;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
                }

                public int getPage() {
                    return page;
                }

                public void setPage(int page) {
                    this.page = page;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public double getPay_price() {
                    return pay_price;
                }

                public void setPay_price(double pay_price) {
                    this.pay_price = pay_price;
                }

                public int getStartRow() {
                    return startRow;
                }

                public void setStartRow(int startRow) {
                    this.startRow = startRow;
                }

                public long getTaobao_good_id() {
                    return taobao_good_id;
                }

                public void setTaobao_good_id(long taobao_good_id) {
                    this.taobao_good_id = taobao_good_id;
                }

                public String getTaobao_good_info() {
                    return taobao_good_info;
                }

                public void setTaobao_good_info(String taobao_good_info) {
                    this.taobao_good_info = taobao_good_info;
                }

                public long getTaobao_order_id() {
                    return taobao_order_id;
                }

                public void setTaobao_order_id(long taobao_order_id) {
                    this.taobao_order_id = taobao_order_id;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public int getTerminal_user_integral() {
                    return terminal_user_integral;
                }

                public void setTerminal_user_integral(int terminal_user_integral) {
                    this.terminal_user_integral = terminal_user_integral;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }
            }
        }
    }
}
