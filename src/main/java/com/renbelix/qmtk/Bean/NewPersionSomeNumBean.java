/*
 * Holds a small set of account totals in the same result and body nesting, with a code and a
 * message beside a single BodyBean of five integer sums and one string level. The accessors only
 * store and return fields, so a body that was never filled reads every sum as 0 and the level as
 * null.
 */
package com.renbelix.qmtk.Bean;

public class NewPersionSomeNumBean {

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
        private String resultMsg;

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

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public static class BodyBean {

            /**
             * The sums are ints: whole numbers only, from -2,147,483,648 to 2,147,483,647, so a
             * value with a fractional part such as 12.5 cannot be held exactly in these fields.
             */
            private int lastMonthEstimateSum;
            private int lastMonthSettlementSum;
            /**
             * The level is text rather than a number, so comparing levels means string comparison,
             * where "10" sorts before "9".
             */
            private String terminalUserLevel;
            private int thisMonthEstimateSum;
            private int toDayEstimateSum;
            /**
             * Like the sums, this is an unchecked int, and nothing here stops it from being
             * negative.
             */
            private int usableIntegral;

            public int getLastMonthEstimateSum() {
                return lastMonthEstimateSum;
            }

            public void setLastMonthEstimateSum(int lastMonthEstimateSum) {
                this.lastMonthEstimateSum = lastMonthEstimateSum;
            }

            public int getLastMonthSettlementSum() {
                return lastMonthSettlementSum;
            }

            public void setLastMonthSettlementSum(int lastMonthSettlementSum) {
                this.lastMonthSettlementSum = lastMonthSettlementSum;
            }

            public String getTerminalUserLevel() {
                return terminalUserLevel;
            }

            public void setTerminalUserLevel(String terminalUserLevel) {
                this.terminalUserLevel = terminalUserLevel;
            }

            public int getThisMonthEstimateSum() {
                return thisMonthEstimateSum;
            }

            public void setThisMonthEstimateSum(int thisMonthEstimateSum) {
                this.thisMonthEstimateSum = thisMonthEstimateSum;
            }

            public int getToDayEstimateSum() {
                return toDayEstimateSum;
            }

            public void setToDayEstimateSum(int toDayEstimateSum) {
                this.toDayEstimateSum = toDayEstimateSum;
            }

            public int getUsableIntegral() {
                return usableIntegral;
            }

            public void setUsableIntegral(int usableIntegral) {
                this.usableIntegral = usableIntegral;
            }
        }
    }
}
