/*
 * Holds a shop detail reply: result carries a camel-case result code and one body object with a
 * nickname, a picture address, a seller id string and an integer user type. Callers read through
 * getResult, then getBody, then a getter, and any level may be null when it was never set, because
 * nothing here fills defaults.
 */
package com.renbelix.qmtk.Bean;

public class DetailShopDataBean {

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
         * Spelled resultCode here while many sibling beans use result_code, so code that reads the
         * code must use the getter that matches this class.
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

            private String nick;
            private String pict_url;
            /**
             * The seller id is kept as a string, so leading zeros or values too large for an int
             * are kept exactly as given.
             */
            private String seller_id;
            /**
             * A primitive int, so when it is never set it reads 0, the same as a type sent as 0.
             */
            private int user_type;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getPict_url() {
                return pict_url;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }
        }
    }
}
