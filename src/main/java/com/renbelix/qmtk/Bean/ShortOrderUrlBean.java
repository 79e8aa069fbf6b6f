/*
 * Wraps a reply whose body is one String beside a result_code String; getResult() is null until
 * set, so check it before calling getBody().
 */
package com.renbelix.qmtk.Bean;

public class ShortOrderUrlBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Plain String payload, not a nested object.
         */
        private String body;
        private String result_code;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }
    }
}
