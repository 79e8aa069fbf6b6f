/*
 * Holds a result wrapper whose body is one parameter entry made of a string key, a string value
 * and an int user id. It has only getters and setters, and body is null until set.
 */
package com.renbelix.qmtk.Bean;

public class LowTxMoneyBean {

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

            private String parameter_key;
            /**
             * Kept as a string even when it holds a number, so a caller needing an amount must
             * parse it; for example, Double.parseDouble("10") gives 10.0, while a null value or a
             * non-numeric one throws.
             */
            private String parameter_value;
            /**
             * Defaults to 0 when never set.
             */
            private int tk_user_id;

            public String getParameter_key() {
                return parameter_key;
            }

            public void setParameter_key(String parameter_key) {
                this.parameter_key = parameter_key;
            }

            public String getParameter_value() {
                return parameter_value;
            }

            public void setParameter_value(String parameter_value) {
                this.parameter_value = parameter_value;
            }

            public int getTk_user_id() {
                return tk_user_id;
            }

            public void setTk_user_id(int tk_user_id) {
                this.tk_user_id = tk_user_id;
            }
        }
    }
}
