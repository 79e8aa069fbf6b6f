/*
 * Holder for a list of material entries: result has a resultCode and a body list, and each
 * BodyBean carries text fields, an image address list and a share counter. Callers iterate
 * getResult().getBody(); an unset list is null rather than empty, so result and body both need
 * checks before looping. The code field here is camelCase resultCode, unlike the result_code of
 * sibling holders, so code copied from those holders must call getResultCode, not getResult_code.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ShareSourMaterBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<BodyBean> body;
        private String resultCode;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            private String adWord;
            private String comment;
            /**
             * createTime and publishDate are raw Strings; nothing here parses or orders them.
             */
            private String createTime;
            /**
             * Image addresses of one entry; null when unset, and otherwise it may hold any number
             * of entries, including none.
             */
            private List<String> imgUrlArr;
            private String materialId;
            private String publishDate;
            /**
             * Free-form String held as given; nothing here interprets it.
             */
            private String selfDefinedVariable;
            /**
             * Primitive int, so a missing value reads as 0, not null, and unset cannot be told
             * apart from zero.
             */
            private int shareCount;

            public BodyBean() {
            }

            public String getAdWord() {
                return adWord;
            }

            public void setAdWord(String adWord) {
                this.adWord = adWord;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<String> getImgUrlArr() {
                return imgUrlArr;
            }

            public void setImgUrlArr(List<String> imgUrlArr) {
                this.imgUrlArr = imgUrlArr;
            }

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getSelfDefinedVariable() {
                return selfDefinedVariable;
            }

            public void setSelfDefinedVariable(String selfDefinedVariable) {
                this.selfDefinedVariable = selfDefinedVariable;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }
        }
    }
}
