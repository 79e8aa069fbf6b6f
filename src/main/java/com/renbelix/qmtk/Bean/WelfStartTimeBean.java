/*
 * Models a result whose ResultBean holds resultCode, resultMsg and a list of BodyBean entries.
 * Each entry describes one activity with start and end times, a status, paging values and its own
 * list of prize configurations. Callers go from getResult to getBody, iterate the entries, then
 * iterate each entry's prize list; every class is a plain holder with default constructors and
 * paired accessors. Lists are stored and returned by reference, so a caller that changes the list
 * returned by getBody or getWelfareLotteryPrizeConfigVoList changes the bean's contents too.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class WelfStartTimeBean {

    /**
     * Null until setResult is called, so chained calls on a fresh instance throw
     * NullPointerException.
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
         * Null when never set and possibly empty when set; getBody() returns the field as it is,
         * so code that iterates it has to handle both cases.
         */
        private List<BodyBean> body;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * Stores the caller's list itself without copying it, so later changes to that list show
         * up through getBody().
         */
        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            /**
             * Start and end times are raw strings; nothing here compares them, so an end earlier
             * than the start is accepted as is.
             */
            private String activityEndTime;
            private int activityId;
            private String activityName;
            private String activityStartTime;
            /**
             * An int status code that reads as 0 when unset; this class gives its values no
             * meaning.
             */
            private int activityStatus;
            private String createTime;
            /**
             * currentPage and pageSize sit on each entry rather than on ResultBean, so every
             * element of body carries its own copy of the paging values.
             */
            private int currentPage;
            private int pageSize;
            private String updateTime;
            /**
             * Nested prize list for this activity; null until setWelfareLotteryPrizeConfigVoList
             * is called.
             */
            private List<WelfareLotteryPrizeConfigVoListBean> welfareLotteryPrizeConfigVoList;

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public int getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActivityStartTime() {
                return activityStartTime;
            }

            public int getActivityStatus() {
                return activityStatus;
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

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Returns the stored list itself, so adding or removing items through it changes this
             * entry.
             */
            public List<WelfareLotteryPrizeConfigVoListBean> getWelfareLotteryPrizeConfigVoList() {
                return welfareLotteryPrizeConfigVoList;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityStartTime(String activityStartTime) {
                this.activityStartTime = activityStartTime;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWelfareLotteryPrizeConfigVoList(List<WelfareLotteryPrizeConfigVoListBean> welfareLotteryPrizeConfigVoList) {
                this.welfareLotteryPrizeConfigVoList = welfareLotteryPrizeConfigVoList;
            }

            /**
             * Each prize entry repeats activityId, so an entry taken out of its list can still be
             * matched back to its BodyBean; nothing here checks that the two ids agree.
             */
            public static class WelfareLotteryPrizeConfigVoListBean {

                private int activityId;
                private int configId;
                private String createTime;
                /**
                 * prizeExpirationTime is a raw string with no parsing or expiry check in this
                 * class.
                 */
                private String prizeExpirationTime;
                private int prizeId;
                private String prizeName;
                private String prizePicture;
                /**
                 * An int, so a fractional price cannot be held; this class defines no unit for the
                 * value.
                 */
                private int prizePrice;
                /**
                 * prizeType is an int code that defaults to 0; its meaning is not defined here.
                 */
                private int prizeType;
                private String updateTime;

                public int getActivityId() {
                    return activityId;
                }

                public int getConfigId() {
                    return configId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getPrizeExpirationTime() {
                    return prizeExpirationTime;
                }

                public int getPrizeId() {
                    return prizeId;
                }

                public String getPrizeName() {
                    return prizeName;
                }

                public String getPrizePicture() {
                    return prizePicture;
                }

                public int getPrizePrice() {
                    return prizePrice;
                }

                public int getPrizeType() {
                    return prizeType;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public void setConfigId(int configId) {
                    this.configId = configId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setPrizeExpirationTime(String prizeExpirationTime) {
                    this.prizeExpirationTime = prizeExpirationTime;
                }

                public void setPrizeId(int prizeId) {
                    this.prizeId = prizeId;
                }

                public void setPrizeName(String prizeName) {
                    this.prizeName = prizeName;
                }

                public void setPrizePicture(String prizePicture) {
                    this.prizePicture = prizePicture;
                }

                public void setPrizePrice(int prizePrice) {
                    this.prizePrice = prizePrice;
                }

                public void setPrizeType(int prizeType) {
                    this.prizeType = prizeType;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
