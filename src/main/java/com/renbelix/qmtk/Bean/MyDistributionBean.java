/*
 * Holds a reply whose body is a single double next to a result code string; a body never set reads
 * as 0.0, and getResult returns null until setResult runs.
 */
package com.renbelix.qmtk.Bean;

public class MyDistributionBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private double body;
        private String result_code;

        public double getBody() {
            return body;
        }

        public void setBody(double body) {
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
