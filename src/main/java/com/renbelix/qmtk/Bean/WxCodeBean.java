/*
 * Holder with a result_code and a body of four Strings: openid, unionid, nickname and headimgurl.
 * Reading any of them walks getResult().getBody(); both start null, so each step needs a null
 * check before the getter.
 */
package com.renbelix.qmtk.Bean;

public class WxCodeBean {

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

            /**
             * openid and unionid are separate Strings; nothing here links them or checks one
             * against the other.
             */
            private String openid;
            private String unionid;
            /**
             * Display text; it may be null or empty.
             */
            private String nickname;
            /**
             * Stored as given; nothing here checks that it is a usable address, and it may be
             * null.
             */
            private String headimgurl;

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }
        }
    }
}
