/*
 * Holds a reply with a string body and a code named resultCode in camelCase; both fields are null
 * until set, and nothing here checks the format of the body.
 */
package com.renbelix.qmtk.Bean;

public class NewCreatToShareUrlBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String body;
        private String resultCode;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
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
