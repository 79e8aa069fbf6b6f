/*
 * Holds one response as plain data: TeamTypeNumBean wraps a ResultBean with a string code and
 * message and a single BodyBean of int counters and paging values. Each accessor reads or writes
 * one field, and nothing is computed or checked.
 */
package com.renbelix.qmtk.Bean;

public class TeamTypeNumBean {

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
        private BodyBean body;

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

        /**
         * Every field is an int and reads as 0 until set, so a missing count and a real zero look
         * the same. Nothing links totalNum to level1Num and level2Num: if a caller derives a total
         * such as 3 + 5 = 8, this class does not keep that sum in sync.
         */
        public static class BodyBean {
            /**
             * Paging values are stored as given with no bounds check, so a page or pageSize of 0
             * or a negative number passes through unchanged.
             */
            private int pageSize;
            private int page;
            private int selectFlag;
            private int level1Num;
            private int level2Num;
            private int terminalUserId;
            private int totalNum;

            public int getPageSize() {
                return pageSize;
            }

            public int getPage() {
                return page;
            }

            public int getSelectFlag() {
                return selectFlag;
            }

            public int getLevel1Num() {
                return level1Num;
            }

            public int getLevel2Num() {
                return level2Num;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setSelectFlag(int selectFlag) {
                this.selectFlag = selectFlag;
            }

            public void setLevel1Num(int level1Num) {
                this.level1Num = level1Num;
            }

            public void setLevel2Num(int level2Num) {
                this.level2Num = level2Num;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }
        }
    }
}
