/*
 * Holds an integral history reply: a result code and a list of entries, each with two integer
 * amounts, a comment, a creation time string and a month flag. Entries are reached through
 * getResult, then getBody, then an element, and each level may be null if never set. The integer
 * and boolean fields are primitives, so unset values read as 0 or false instead of null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class CumIntegralBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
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
             * Stored as an int, this holds values only up to 2147483647; an unset value reads 0.
             */
            private int allIntegral;
            private String comment;
            /**
             * Kept as text with no parsing, so any ordering by time depends on how the string is
             * written.
             */
            private String create_time;
            /**
             * A primitive int, so an entry that never had it set cannot be told apart from one
             * whose detail is 0.
             */
            private int integral_detail;
            /**
             * Starts false and changes only through its setter; no other field in the entry sets
             * it.
             */
            private boolean showMonth;

            public int getAllIntegral() {
                return allIntegral;
            }

            public void setAllIntegral(int allIntegral) {
                this.allIntegral = allIntegral;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIntegral_detail() {
                return integral_detail;
            }

            public void setIntegral_detail(int integral_detail) {
                this.integral_detail = integral_detail;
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
