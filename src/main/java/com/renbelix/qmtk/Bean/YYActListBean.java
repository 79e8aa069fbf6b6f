/*
 * Data holder for a list of activities: the outer object keeps one ResultBean, whose body is a
 * List of BodyBean entries beside a String resultCode and resultMsg. Each accessor reads or writes
 * one field with no logic, so a holder that was never filled returns null for result and body and
 * 0 for every int field. Callers iterate body, and a null list and an empty list are separate
 * cases they have to handle.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class YYActListBean {


    /**
     * Null until setResult runs; callers reach the list through getResult().getBody().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;
        private String resultMsg;
        /**
         * The List reference is kept as given: getBody returns that same list, so adding or
         * removing through it changes this holder's contents, and a null list stays null.
         */
        private List<BodyBean> body;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        /**
         * Replaces the list reference; a null argument clears it and no copy is made.
         */
        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One activity entry. Begin, end, create and update times are Strings, so ordering or
         * range checks need parsing outside this class; bgColour is also just text.
         */
        public static class BodyBean {

            private String activityBeginTime;
            private String activityEndTime;
            private int activityId;
            private String activityImg;
            private String activityName;
            private int activityType;
            private String activityUrl;
            private String bgColour;
            private int createId;
            private String createTime;
            /**
             * currentPage and pageSize sit on each entry rather than on ResultBean, so every item
             * in body has its own pair of these values.
             */
            private int currentPage;
            private int pageSize;
            private int publishStatus;
            private int updateId;
            private String updateTime;

            public String getActivityBeginTime() {
                return activityBeginTime;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            /**
             * activityId, activityType, publishStatus and the other int fields read 0 when never
             * set, which a caller cannot tell apart from a real 0.
             */
            public int getActivityId() {
                return activityId;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public String getActivityName() {
                return activityName;
            }

            public int getActivityType() {
                return activityType;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public String getBgColour() {
                return bgColour;
            }

            public int getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPublishStatus() {
                return publishStatus;
            }

            public int getUpdateId() {
                return updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setActivityBeginTime(String activityBeginTime) {
                this.activityBeginTime = activityBeginTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }

            public void setBgColour(String bgColour) {
                this.bgColour = bgColour;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Setters store arguments unchanged; setPageSize(0) or a negative page number is
             * accepted with no check.
             */
            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPublishStatus(int publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setUpdateId(int updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
