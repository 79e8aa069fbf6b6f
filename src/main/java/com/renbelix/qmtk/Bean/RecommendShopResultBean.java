/*
 * Holds a result object that carries a code string and a message string. Each value is read and
 * replaced only through its getter and setter.
 */
package com.renbelix.qmtk.Bean;

public class RecommendShopResultBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Both fields start null. Nothing here checks or parses the code, so callers must allow for a
     * missing code or message.
     */
    public static class ResultBean {

        private String resultCode;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }
}
