/*
 * Parsed address list reply. result holds result_code and body, one BodyBean per address. Every
 * field starts null or 0, so a reply without body leaves getBody() null, and callers must check
 * before iterating.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class AddressListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Holds null, not an empty list, when nothing sets it.
         */
        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * Reads the same field as getResult_code, so either name returns result_code.
         */
        public String getResultCode() {
            return result_code;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        /**
         * One address: the recipient, phone, area and detail parts, a default flag and uid.
         */
        public static class BodyBean {

            /**
             * The spelling address_moblie is kept in the field and accessor names, so the property
             * name matches them exactly.
             */
            private String address_moblie;
            private String area_address;
            private String detail_address;
            /**
             * Stored as an int, not a boolean; it stays 0 if the reply leaves it out.
             */
            private int is_default;
            private String recipients;
            /**
             * Also defaults to 0 when absent, so 0 cannot be told apart from a missing value.
             */
            private int uid;

            public String getAddress_moblie() {
                return address_moblie;
            }

            public void setAddress_moblie(String address_moblie) {
                this.address_moblie = address_moblie;
            }

            public String getArea_address() {
                return area_address;
            }

            public void setArea_address(String area_address) {
                this.area_address = area_address;
            }

            public String getDetail_address() {
                return detail_address;
            }

            public void setDetail_address(String detail_address) {
                this.detail_address = detail_address;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getRecipients() {
                return recipients;
            }

            public void setRecipients(String recipients) {
                this.recipients = recipients;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }
    }
}
