/*
 * Holds an int body next to a resultCode string under result. Because body is a primitive int, an
 * unset value reads as 0, so 0 cannot be told apart from a body that was never given.
 */
package com.renbelix.qmtk.Bean;

public class NoReadMessNumBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int body;
        private String resultCode;

        public int getBody() {
            return body;
        }

        public void setBody(int body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }
}
