/*
 * Wraps a single integer named use inside result, then body, next to a result_code string. This
 * class gives the values of use no meaning. Because use is an int, it reads 0 when body was filled
 * without it, and body itself is null if never set.
 */
package com.renbelix.qmtk.Bean;

public class NewMemberIsCanPayBean {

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

            private int use;

            public int getUse() {
                return use;
            }

            public void setUse(int use) {
                this.use = use;
            }
        }
    }
}
