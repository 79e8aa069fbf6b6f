/*
 * Holds a reply whose body pairs a text message with an int superAgent value, next to a string
 * result code.
 */
package com.renbelix.qmtk.Bean;

public class IsCanToApplySuperAgentBean {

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
             * Stays null until set, and is independent of superAgent, so the class keeps no link
             * between the message and the number.
             */
            private String msg;
            /**
             * An int status rather than a boolean, so the values a caller tests against are not
             * defined here; it reads 0 when unset.
             */
            private int superAgent;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getSuperAgent() {
                return superAgent;
            }

            public void setSuperAgent(int superAgent) {
                this.superAgent = superAgent;
            }
        }
    }
}
