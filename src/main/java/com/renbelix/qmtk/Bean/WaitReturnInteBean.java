/*
 * Plain data holder for a nested response: a wrapper holds one result, the result carries a code,
 * a message and a list of body records, and each record describes one order entry with prices,
 * ids, paging values and integral counts. Every member is a bare getter or setter with no checks
 * or derived values, so whatever fills the object decides what it holds. Field names, underscores
 * included, are also the accessor names, so renaming one changes the property name any name-based
 * binding would see.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class WaitReturnInteBean {

    /**
     * Stays null until setResult is called, so callers chaining getResult().getBody() must check
     * each step for null first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so instances can be created without an outer WaitReturnInteBean.
     */
    public static class ResultBean {

        private String result_code;
        private String result_msg;
        /**
         * Holds zero or more records; it stays null, not empty, if setBody is never called.
         */
        private List<BodyBean> body;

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
         * One record in the body list; primitive fields read as 0, 0.0 or false when never set, so
         * a missing value looks the same as a real zero.
         */
        public static class BodyBean {

            private String create_time;
            private String update_time;
            /**
             * Prices are binary doubles, so totals can drift, for example 0.1 + 0.2 gives
             * 0.30000000000000004; round before display or comparison.
             */
            private double pay_price;
            private int order_status;
            /**
             * The two taobao ids are long while order_id and terminal_user_id are int, whose
             * ceiling is 2147483647; a larger id would not fit those int fields.
             */
            private long taobao_good_id;
            private int terminal_user_id;
            private String taobao_good_info;
            private int integral_detail;
            private String mobile_num;
            private int order_id;
            private double commission_price;
            private long taobao_order_id;
            /**
             * page, pageSize and startRow are independent fields; nothing here computes one from
             * the others, so whoever sets them must keep them consistent.
             */
            private int page;
            private int pageSize;
            private int startRow;
            private int terminal_user_integral;
            private int estimateIntegral;
            private boolean showMonth;

            /**
             * Reads allIntegral, which is declared further down; field order does not matter to
             * methods in Java.
             */
            public int getAllIntegral() {
                return allIntegral;
            }

            public void setAllIntegral(int allIntegral) {
                this.allIntegral = allIntegral;
            }

            /**
             * Defaults to 0 until setAllIntegral is called.
             */
            private int allIntegral;

            public boolean isShowMonth() {
                return showMonth;
            }

            public void setShowMonth(boolean showMonth) {
                this.showMonth = showMonth;
            }

            public int getTerminal_user_integral() {
                return terminal_user_integral;
            }

            public void setTerminal_user_integral(int terminal_user_integral) {
                this.terminal_user_integral = terminal_user_integral;
            }

            public int getEstimateIntegral() {
                return estimateIntegral;
            }

            public void setEstimateIntegral(int estimateIntegral) {
                this.estimateIntegral = estimateIntegral;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getStartRow() {
                return startRow;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }


            /**
             * Times are kept as raw strings; nothing here parses or checks their format.
             */
            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public double getPay_price() {
                return pay_price;
            }

            public int getOrder_status() {
                return order_status;
            }

            public long getTaobao_good_id() {
                return taobao_good_id;
            }

            public int getTerminal_user_id() {
                return terminal_user_id;
            }

            public String getTaobao_good_info() {
                return taobao_good_info;
            }

            public int getIntegral_detail() {
                return integral_detail;
            }

            public String getMobile_num() {
                return mobile_num;
            }

            public int getOrder_id() {
                return order_id;
            }

            public double getCommission_price() {
                return commission_price;
            }

            public long getTaobao_order_id() {
                return taobao_order_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setPay_price(double pay_price) {
                this.pay_price = pay_price;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setTaobao_good_id(long taobao_good_id) {
                this.taobao_good_id = taobao_good_id;
            }

            public void setTerminal_user_id(int terminal_user_id) {
                this.terminal_user_id = terminal_user_id;
            }

            public void setTaobao_good_info(String taobao_good_info) {
                this.taobao_good_info = taobao_good_info;
            }

            public void setIntegral_detail(int integral_detail) {
                this.integral_detail = integral_detail;
            }

            public void setMobile_num(String mobile_num) {
                this.mobile_num = mobile_num;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setCommission_price(double commission_price) {
                this.commission_price = commission_price;
            }

            public void setTaobao_order_id(long taobao_order_id) {
                this.taobao_order_id = taobao_order_id;
            }
        }
    }
}
