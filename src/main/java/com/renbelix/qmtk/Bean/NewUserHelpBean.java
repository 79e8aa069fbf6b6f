/*
 * Holder for a result wrapper whose resultCode and resultMsg strings sit next to a list of
 * BodyBean entries. Each entry keeps text and link fields, a createTime string and three int
 * fields. The classes only store and return values, with no parsing or checks.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * result stays null until setResult is called, so getResult().getBody() needs a null check first.
 */
public class NewUserHelpBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * resultCode is a String, so it must be compared with equals rather than ==, and it may be
         * null when unset.
         */
        private String resultCode;
        private String resultMsg;
        /**
         * Keeps the caller's list reference without copying. An unset body is null, not an empty
         * list, so loops over it need a null check.
         */
        private List<BodyBean> body;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            private String tutorialVideoUrl;
            private String tutorialImgUrl;
            private String tutorialRemark;
            private String tutorialName;
            /**
             * createTime is held as a raw String and never parsed into a date here.
             */
            private String createTime;
            /**
             * tutorialStatus, tutorialId and tutorialType are ints that default to 0 when unset,
             * so a stored 0 looks the same as a missing value.
             */
            private int tutorialStatus;
            private int tutorialId;
            private int tutorialType;

            public String getTutorialVideoUrl() {
                return tutorialVideoUrl;
            }

            public void setTutorialVideoUrl(String tutorialVideoUrl) {
                this.tutorialVideoUrl = tutorialVideoUrl;
            }

            public String getTutorialImgUrl() {
                return tutorialImgUrl;
            }

            public void setTutorialImgUrl(String tutorialImgUrl) {
                this.tutorialImgUrl = tutorialImgUrl;
            }

            public String getTutorialRemark() {
                return tutorialRemark;
            }

            public void setTutorialRemark(String tutorialRemark) {
                this.tutorialRemark = tutorialRemark;
            }

            public String getTutorialName() {
                return tutorialName;
            }

            public void setTutorialName(String tutorialName) {
                this.tutorialName = tutorialName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getTutorialStatus() {
                return tutorialStatus;
            }

            public void setTutorialStatus(int tutorialStatus) {
                this.tutorialStatus = tutorialStatus;
            }

            public int getTutorialId() {
                return tutorialId;
            }

            public void setTutorialId(int tutorialId) {
                this.tutorialId = tutorialId;
            }

            public int getTutorialType() {
                return tutorialType;
            }

            public void setTutorialType(int tutorialType) {
                this.tutorialType = tutorialType;
            }
        }
    }
}
