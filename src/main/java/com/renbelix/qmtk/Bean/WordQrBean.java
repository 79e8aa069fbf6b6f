/*
 * Wraps a ResultBean that holds resultCode, resultMsg and a single BodyBean made of string fields
 * plus an int tkUserId. Callers read getResult().getBody() and then individual fields; nothing
 * validates them, so an unset string reads as null and tkUserId as 0.
 */
package com.renbelix.qmtk.Bean;

public class WordQrBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A single object rather than a list, and null until setBody is called, so getBody() needs
         * a null check before fields are read.
         */
        private BodyBean body;
        private String resultCode;
        private String resultMsg;

        public BodyBean getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public static class BodyBean {

            private String biType;
            private String comment;
            /**
             * goodSQrCodeText is kept exactly as stored; this class applies no encoding, trimming
             * or length check.
             */
            private String goodSQrCodeText;
            /**
             * parameterKey and parameterValue are camelCase here, while WithdrawlsBean spells the
             * same idea parameter_key and parameter_value; both are plain strings.
             */
            private String parameterKey;
            private String parameterValue;
            private int tkUserId;
            /**
             * uid is a String while tkUserId is an int; the two are set independently and nothing
             * here ties one to the other.
             */
            private String uid;

            public String getBiType() {
                return biType;
            }

            public String getComment() {
                return comment;
            }

            public String getGoodSQrCodeText() {
                return goodSQrCodeText;
            }

            public String getParameterKey() {
                return parameterKey;
            }

            public String getParameterValue() {
                return parameterValue;
            }

            public int getTkUserId() {
                return tkUserId;
            }

            public String getUid() {
                return uid;
            }

            public void setBiType(String biType) {
                this.biType = biType;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setGoodSQrCodeText(String goodSQrCodeText) {
                this.goodSQrCodeText = goodSQrCodeText;
            }

            public void setParameterKey(String parameterKey) {
                this.parameterKey = parameterKey;
            }

            public void setParameterValue(String parameterValue) {
                this.parameterValue = parameterValue;
            }

            public void setTkUserId(int tkUserId) {
                this.tkUserId = tkUserId;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
