/*
 * Reply holding resultCode in camelCase inside result. Explicit no-arg constructors keep instances
 * creatable without arguments.
 */
package com.renbelix.qmtk.Bean;

public class CheckJDHadBoundBean {

    private ResultBean result;

    public CheckJDHadBoundBean() {
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;

        public ResultBean() {
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }
}
