/*
 * Models a list reply: result holds a code and a body, and the body holds three int counters next
 * to a list of rows, each row carrying a creation time, an integral string, an int status and a
 * title. No member validates or defaults values, so nested objects may be null and must be checked
 * from result downward.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MyOrderListBean {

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
             * The three counters are separate int fields, not an array, so a fourth counter would
             * mean a new field with its own getter and setter; each reads 0 when unset.
             */
            private int order_record_status_1;
            private int order_record_status_2;
            private int order_record_status_3;
            private List<RowsBean> rows;

            public int getOrder_record_status_1() {
                return order_record_status_1;
            }

            public void setOrder_record_status_1(int order_record_status_1) {
                this.order_record_status_1 = order_record_status_1;
            }

            public int getOrder_record_status_2() {
                return order_record_status_2;
            }

            public void setOrder_record_status_2(int order_record_status_2) {
                this.order_record_status_2 = order_record_status_2;
            }

            public int getOrder_record_status_3() {
                return order_record_status_3;
            }

            public void setOrder_record_status_3(int order_record_status_3) {
                this.order_record_status_3 = order_record_status_3;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                private String create_time;
                /**
                 * integral is kept as a string while status is an int, so any arithmetic on
                 * integral needs parsing and must handle null.
                 */
                private String integral;
                /**
                 * status is a raw int with no mapping to names in this class; what each value
                 * means is decided by the code that reads it.
                 */
                private int status;
                private String title;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getIntegral() {
                    return integral;
                }

                public void setIntegral(String integral) {
                    this.integral = integral;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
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
