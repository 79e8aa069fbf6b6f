/*
 * Holds a single parameter_key and parameter_value pair with a tk_user_id under result and body,
 * next to result_code and result_msg strings. Unlike WithdrawDetailBean, body is one object rather
 * than a list, so each instance carries exactly one key and value, and getBody() returns null
 * until setBody runs.
 */
package com.renbelix.qmtk.Bean;

public class WithdrawlsBean {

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

        public static class BodyBean {

            private String parameter_key;
            /**
             * parameter_value is a String, so a numeric setting must be parsed by the caller;
             * nothing here converts or checks it.
             */
            private String parameter_value;
            /**
             * tk_user_id is an int that reads as 0 when unset.
             */
            private int tk_user_id;

            public String getParameter_key() {
                return parameter_key;
            }

            public String getParameter_value() {
                return parameter_value;
            }

            public int getTk_user_id() {
                return tk_user_id;
            }

            public void setParameter_key(String parameter_key) {
                this.parameter_key = parameter_key;
            }

            public void setParameter_value(String parameter_value) {
                this.parameter_value = parameter_value;
            }

            public void setTk_user_id(int tk_user_id) {
                this.tk_user_id = tk_user_id;
            }
        }
    }
}
