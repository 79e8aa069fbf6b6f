/*
 * Holds a result whose ResultBean carries resultCode, resultMsg and a list of BodyBean records.
 * Each record is a flat set of fields: name, account and mobile strings, an amount, audit and
 * withdraw status codes, ids and paging values. Nothing is computed: getters return stored values,
 * unset strings are null, unset ints are 0, and the list getter returns the stored list itself.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class WithdrawDetailBean {

    /**
     * Null until setResult is called, so getResult() needs a null check before getBody() is
     * reached.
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
         * Null when unset and possibly empty; the list is stored and returned by reference, so
         * edits made through getBody() change this bean.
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

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            /**
             * alipayUser, mobile and realName are held as plain strings and returned unchanged; no
             * masking or formatting happens in this class.
             */
            private String alipayUser;
            /**
             * amount is an int, so fractional values cannot be stored; no unit is defined here,
             * and an unset amount reads as 0.
             */
            private int amount;
            /**
             * auditStatus and withdrawStatus are separate int codes, each 0 when unset; nothing
             * here keeps the two in step.
             */
            private int auditStatus;
            private String createTime;
            /**
             * currentPage and pageSize are repeated on every record instead of sitting on
             * ResultBean.
             */
            private int currentPage;
            private String mobile;
            private int pageSize;
            private String realName;
            /**
             * recordId is an int that defaults to 0, so a record built without setRecordId cannot
             * be told apart from one whose id really is 0.
             */
            private int recordId;
            private int terminalUserId;
            private int tkUserId;
            private int withdrawStatus;

            public String getAlipayUser() {
                return alipayUser;
            }

            public int getAmount() {
                return amount;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public String getMobile() {
                return mobile;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getRealName() {
                return realName;
            }

            public int getRecordId() {
                return recordId;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public int getTkUserId() {
                return tkUserId;
            }

            public int getWithdrawStatus() {
                return withdrawStatus;
            }

            public void setAlipayUser(String alipayUser) {
                this.alipayUser = alipayUser;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public void setTkUserId(int tkUserId) {
                this.tkUserId = tkUserId;
            }

            public void setWithdrawStatus(int withdrawStatus) {
                this.withdrawStatus = withdrawStatus;
            }
        }
    }
}
