/*
 * Generic reply made of a result code and a message inside result; UpDataUserInfoCallback receives
 * it as onUpdateResult.
 */
package com.renbelix.qmtk.Bean;

public class BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String result_code;
        /**
         * result_msg stays null when the reply has no message.
         */
        private String result_msg;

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
    }
}
