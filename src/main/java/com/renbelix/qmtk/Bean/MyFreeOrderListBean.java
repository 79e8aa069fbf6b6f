/*
 * Models a list reply: result holds a code and a body, the body holds two count strings and a list
 * of rows, and each row carries an activity type id, a creation time, a payment amount, a picture
 * link and a title. No member checks its input, so result, body and rows may be null and must be
 * guarded in that order.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MyFreeOrderListBean {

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
             * The two counts are strings, not numbers, so a caller that adds or compares them has
             * to parse them first and handle a null or non-numeric value.
             */
            private String returnStatusNotNum;
            private String returnStatusYesNum;
            /**
             * The rows list is stored as given, with no copy and no replacement of null.
             */
            private List<RowsBean> rows;

            public String getReturnStatusNotNum() {
                return returnStatusNotNum;
            }

            public void setReturnStatusNotNum(String returnStatusNotNum) {
                this.returnStatusNotNum = returnStatusNotNum;
            }

            public String getReturnStatusYesNum() {
                return returnStatusYesNum;
            }

            public void setReturnStatusYesNum(String returnStatusYesNum) {
                this.returnStatusYesNum = returnStatusYesNum;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                /**
                 * An activity type id that was never set reads as 0.
                 */
                private int activity_type_id;
                private String create_time;
                /**
                 * The payment amount is a double, so sums over many rows can pick up binary
                 * rounding error; for instance 0.1 + 0.2 yields 0.30000000000000004, so format the
                 * value before display.
                 */
                private double payment_amount;
                private String pict_url;
                private String title;

                public int getActivity_type_id() {
                    return activity_type_id;
                }

                public void setActivity_type_id(int activity_type_id) {
                    this.activity_type_id = activity_type_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public double getPayment_amount() {
                    return payment_amount;
                }

                public void setPayment_amount(double payment_amount) {
                    this.payment_amount = payment_amount;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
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
