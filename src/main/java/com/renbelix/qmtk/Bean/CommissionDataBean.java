/*
 * Holds a paged commission reply: result wraps a result code and a body, the body wraps a list of
 * rows, and each row carries commission amounts, a creation time string, an order status and goods
 * text. Reading a row takes four steps (getResult, getBody, getRows, then an element), and any
 * step may be null if that level was never set. The numeric fields are primitives, so an unset
 * value reads as zero or false rather than null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class CommissionDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Unlike the list replies nearby, body here is one object whose rows list sits one level
         * deeper.
         */
        private BodyBean body;
        private String result_code;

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

        public static class BodyBean {

            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                /**
                 * Both amounts are doubles, so sums built from them take on binary rounding; for
                 * example 0.1 plus 0.2 gives 0.30000000000000004 rather than 0.3.
                 */
                private double allCommission;
                private double commission_price;
                /**
                 * The time is kept as raw text; nothing here parses or orders it, so comparing two
                 * rows by it means comparing strings.
                 */
                private String create_time;
                /**
                 * An unset status reads as 0, the same as a status sent as 0.
                 */
                private int order_status;
                private String taobao_good_info;
                /**
                 * Defaults to false and is set only through its setter; no other field in the row
                 * changes it.
                 */
                private boolean showMonth;

                public double getAllCommission() {
                    return allCommission;
                }

                public void setAllCommission(double allCommission) {
                    this.allCommission = allCommission;
                }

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

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
                }

                public String getTaobao_good_info() {
                    return taobao_good_info;
                }

                public void setTaobao_good_info(String taobao_good_info) {
                    this.taobao_good_info = taobao_good_info;
                }

                public boolean isShowMonth() {
                    return showMonth;
                }

                public void setShowMonth(boolean showMonth) {
                    this.showMonth = showMonth;
                }
            }
        }
    }
}
