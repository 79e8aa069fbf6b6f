/*
 * Holds a paged order list reply: result wraps a result code and a body, the body wraps a list of
 * rows, and each row gives a creation time, an integer integral, an integer status, an order id
 * string and a title. A row is reached through getResult, then getBody, then getRows, then an
 * element, and any of those may be null if that level was never set. Integer fields are
 * primitives, so missing values read as 0.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class DistributionOrderBean {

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

            /**
             * The rows list is returned by reference, so edits made through the getter change this
             * body directly.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                private String create_time;
                /**
                 * Stored as an int, so this caps at 2147483647, and an unset value reads 0.
                 */
                private int integral;
                /**
                 * An unset status reads 0, the same as a status sent as 0.
                 */
                private int status;
                /**
                 * Kept as a string, so long order ids are not cut to the int or long range and
                 * keep any leading zeros.
                 */
                private String taobao_order_id;
                private String title;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getTaobao_order_id() {
                    return taobao_order_id;
                }

                public void setTaobao_order_id(String taobao_order_id) {
                    this.taobao_order_id = taobao_order_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
