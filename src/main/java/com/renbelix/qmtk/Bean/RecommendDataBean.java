/*
 * Holds result, then a resultCode and a body describing one user: head image URL, mobile number,
 * an int terminalUserId and wechatNo. The classes only store and return values, with no checks. A
 * caller reads getResult().getBody() and must handle null at each hop.
 */
package com.renbelix.qmtk.Bean;

public class RecommendDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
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

            private String headImgUrl;
            /**
             * mobileNum and wechatNo are Strings, so leading zeros and symbols stay exactly as
             * given.
             */
            private String mobileNum;
            /**
             * terminalUserId is an int and reads 0 when unset, so 0 cannot be told apart from a
             * missing id.
             */
            private int terminalUserId;
            private String wechatNo;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getMobileNum() {
                return mobileNum;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public String getWechatNo() {
                return wechatNo;
            }

            public void setWechatNo(String wechatNo) {
                this.wechatNo = wechatNo;
            }
        }
    }
}
