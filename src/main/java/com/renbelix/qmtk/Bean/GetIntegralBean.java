/*
 * Holds a reply that carries a result code and a result message, plus a body with one integer
 * count, usable_integral.
 */
package com.renbelix.qmtk.Bean;

public class GetIntegralBean {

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
        /**
         * Both this and result_code are plain strings that stay null until their setters run.
         */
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

        public static class BodyBean {

            /**
             * A primitive int, so a value that was never set reads as 0 and cannot be told apart
             * from a real zero; values above 2,147,483,647 do not fit.
             */
            private int usable_integral;

            public int getUsable_integral() {
                return usable_integral;
            }

            public void setUsable_integral(int usable_integral) {
                this.usable_integral = usable_integral;
            }
        }
    }
}
