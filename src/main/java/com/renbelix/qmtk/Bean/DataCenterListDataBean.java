/*
 * Holds a list-shaped result: the outer object keeps one ResultBean with a resultCode, a resultMsg
 * and a List of BodyBean rows. Each row carries a mobileNum string and seven int fields, among
 * them orderCount, totalSum and userId. Like the two table beans, it only stores and returns
 * values, with no checks or computation.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class DataCenterListDataBean {

    /**
     * Stays null until setResult is called, so readers must check getResult() before reaching the
     * list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list reference is stored and returned as is, with no copy, so adding or removing
         * rows through getBody() changes this result. It is null rather than empty until setBody
         * runs.
         */
        private List<BodyBean> body;
        private String resultCode;
        private String resultMsg;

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

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public static class BodyBean {
            /**
             * mobileNum is the only reference-typed field in a row and may be null. The seven int
             * fields default to 0, so an unset userId reads as 0 and cannot be told apart from a
             * real 0.
             */
            private String mobileNum;
            private int orderCount;
            private int totalSum;
            private int userId;
            private int oneLevelUserIntegral;
            private int oneFansIntegral;
            private int superAgentIntegral;
            private int towFansIntegral;

            public String getMobileNum() {
                return mobileNum;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public int getTotalSum() {
                return totalSum;
            }

            public void setTotalSum(int totalSum) {
                this.totalSum = totalSum;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getOneLevelUserIntegral() {
                return oneLevelUserIntegral;
            }

            public void setOneLevelUserIntegral(int oneLevelUserIntegral) {
                this.oneLevelUserIntegral = oneLevelUserIntegral;
            }

            public int getOneFansIntegral() {
                return oneFansIntegral;
            }

            public void setOneFansIntegral(int oneFansIntegral) {
                this.oneFansIntegral = oneFansIntegral;
            }

            public int getSuperAgentIntegral() {
                return superAgentIntegral;
            }

            public void setSuperAgentIntegral(int superAgentIntegral) {
                this.superAgentIntegral = superAgentIntegral;
            }

            /**
             * The accessors keep the field's own spelling, so callers use getTowFansIntegral and
             * setTowFansIntegral exactly as written.
             */
            public int getTowFansIntegral() {
                return towFansIntegral;
            }

            public void setTowFansIntegral(int towFansIntegral) {
                this.towFansIntegral = towFansIntegral;
            }
        }
    }
}
