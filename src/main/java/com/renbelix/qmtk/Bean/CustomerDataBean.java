/*
 * Holds a contact details reply: the result object carries a result code and a single body object
 * with four string fields for customer service and code values plus a QR image address. Callers
 * read through getResult, then getBody, then a getter, and each step may return null if that part
 * was never set, since no setter checks its argument.
 */
package com.renbelix.qmtk.Bean;

public class CustomerDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Here body is one object rather than a list, so a reply has exactly one set of contact
         * values.
         */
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

            /**
             * All four contact fields are independent strings with no format checks, so an empty
             * or null value passes through unchanged to whoever reads it.
             */
            private String customerServiceWechat;
            private String qqCode;
            private String wechatCode;
            /**
             * This string is stored as given; nothing here checks that it forms a valid address
             * before a caller loads it.
             */
            private String wechatQrUrl;

            public String getCustomerServiceWechat() {
                return customerServiceWechat;
            }

            public void setCustomerServiceWechat(String customerServiceWechat) {
                this.customerServiceWechat = customerServiceWechat;
            }

            public String getQqCode() {
                return qqCode;
            }

            public void setQqCode(String qqCode) {
                this.qqCode = qqCode;
            }

            public String getWechatCode() {
                return wechatCode;
            }

            public void setWechatCode(String wechatCode) {
                this.wechatCode = wechatCode;
            }

            public String getWechatQrUrl() {
                return wechatQrUrl;
            }

            public void setWechatQrUrl(String wechatQrUrl) {
                this.wechatQrUrl = wechatQrUrl;
            }
        }
    }
}
