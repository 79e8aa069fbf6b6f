/*
 * Holds a reply whose body pairs a text integral value with a boolean named result, beside a
 * string result code.
 */
package com.renbelix.qmtk.Bean;

public class JudgeHadSignBean {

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
             * Kept as a string here, while GetIntegralBean keeps its count as an int, so any
             * numeric use needs parsing first.
             */
            private String integral;
            /**
             * Shares its name with the outer result field but is a separate boolean; its getter is
             * isResult, and it reads false when unset.
             */
            private boolean result;

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public boolean isResult() {
                return result;
            }

            public void setResult(boolean result) {
                this.result = result;
            }
        }
    }
}
