/*
 * Wraps a reply whose body carries a single link string, couponClickUrl, next to a result code.
 */
package com.renbelix.qmtk.Bean;

public class FastDayItemLinkDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        /**
         * Spelled in camel case, unlike the result_code field of FansListBean, so code that
         * handles both classes must call the matching getter.
         */
        private String resultCode;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * Stored as given; nothing checks that it is a well-formed URL, and it stays null
             * until setCouponClickUrl runs.
             */
            private String couponClickUrl;

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }
        }
    }
}
