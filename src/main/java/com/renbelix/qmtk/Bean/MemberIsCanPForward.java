/*
 * Holds a three-level reply: an outer object with one result, which carries a code string and a
 * body of two string fields. Every member is a plain getter or setter with no checks, so any part
 * not set stays null, and callers must check result and then body before reading deeper.
 */
package com.renbelix.qmtk.Bean;

public class MemberIsCanPForward {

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
             * Both values are kept as strings, so any test against them has to be a string
             * comparison, not a numeric or boolean one.
             */
            private String put_forward;
            private String put_forward_open;

            public String getPut_forward() {
                return put_forward;
            }

            public void setPut_forward(String put_forward) {
                this.put_forward = put_forward;
            }

            public String getPut_forward_open() {
                return put_forward_open;
            }

            public void setPut_forward_open(String put_forward_open) {
                this.put_forward_open = put_forward_open;
            }
        }
    }
}
