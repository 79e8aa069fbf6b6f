/*
 * Holds a result wrapper with a code, a message and a list of ranking entries. Each entry pairs a
 * money sum with an id, a ranking name, a number and a type. Values are stored and returned
 * unchanged, with null for an unset string or list and 0 for an unset number.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class InComeListBean {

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
         * Entries keep the order given to setBody; nothing here sorts by rankingNum or moneySum.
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

            /**
             * A double, so an amount like 0.1 is kept as a binary approximation, and showing it
             * needs explicit rounding.
             */
            private double moneySum;
            private int id;
            private String rankingName;
            /**
             * rankingNum and rankingType both read 0 when never set, which cannot be told apart
             * from a stored 0.
             */
            private int rankingNum;
            private int rankingType;

            public double getMoneySum() {
                return moneySum;
            }

            public void setMoneySum(double moneySum) {
                this.moneySum = moneySum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRankingName() {
                return rankingName;
            }

            public void setRankingName(String rankingName) {
                this.rankingName = rankingName;
            }

            public int getRankingNum() {
                return rankingNum;
            }

            public void setRankingNum(int rankingNum) {
                this.rankingNum = rankingNum;
            }

            public int getRankingType() {
                return rankingType;
            }

            public void setRankingType(int rankingType) {
                this.rankingType = rankingType;
            }
        }
    }
}
