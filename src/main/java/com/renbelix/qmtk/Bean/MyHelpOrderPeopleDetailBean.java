/*
 * Holds a reply whose body is a list of entries that each carry only a mobile number string, next
 * to a result code string.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MyHelpOrderPeopleDetailBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The body is a list directly, not an object holding rows, so callers iterate getBody()
         * itself and must null-check it first.
         */
        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            private String mobile_num;

            public String getMobile_num() {
                return mobile_num;
            }

            public void setMobile_num(String mobile_num) {
                this.mobile_num = mobile_num;
            }
        }
    }
}
