/*
 * Holds a reply whose only content is a result code string, kept inside a nested result object;
 * the outer result and the code both stay null until their setters are called.
 */
package com.renbelix.qmtk.Bean;

public class CheckMsgstateBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }
}
