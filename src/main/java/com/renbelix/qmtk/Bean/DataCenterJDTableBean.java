/*
 * Holds one statistics record in three nested layers: the outer object keeps one ResultBean, which
 * pairs a resultCode and a resultMsg string with a single BodyBean of thirty-two int counters.
 * None of the classes has logic, validation or rules that tie fields together. Callers write
 * values through setters and read them back through getters, and nothing is computed between the
 * two. A reader reaches a counter by calling getResult(), then getBody(), then that counter's
 * getter. Each object step can return null, because nothing is created until a setter supplies it.
 */
package com.renbelix.qmtk.Bean;

/**
 * Its only state is the ResultBean reference. An instance made with the default constructor
 * returns null from getResult() until setResult is called.
 */
public class DataCenterJDTableBean {

    /**
     * The reference is stored as given and returned as the same object, so a caller that edits the
     * object it got from getResult() changes what this holder exposes.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null, which puts the holder back into the unset state that callers of getResult()
     * must check for.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Because it is a static nested class, it can be created on its own without an outer instance.
     * It carries the status strings next to the body.
     */
    public static class ResultBean {

        /**
         * Stays null until setBody runs. The body here is a single object rather than a list, so
         * one result carries exactly one set of counters.
         */
        private BodyBean body;
        /**
         * This class checks no fixed set of values for resultCode or resultMsg. Both are free-form
         * strings that stay null until they are set.
         */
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

        /**
         * Thirty-two int fields in three kinds: eight plain totals (OrderCount and Integral),
         * eight practice totals, and sixteen fields prefixed one or two. The one and two groups
         * each cover today, yesterday, this month and last month with a Cont and a Core value,
         * giving 2 × 4 × 2 = 16.
         */
        public static class BodyBean {
            /**
             * Every counter is a primitive int, so it starts at 0 and can never be null. A counter
             * that was never set therefore reads the same as a real zero. Any int, including a
             * negative one, is stored without a check.
             */
            private int lastMonthIntegral;
            private int lastMonthOrderCount;
            private int oneLastMonthCont;
            private int oneLastMonthCore;
            private int oneThisMonthCont;
            private int oneThisMonthCore;
            private int oneToDayCont;
            private int oneToDayCore;
            private int oneYesterdayCont;
            private int oneYesterdayCore;
            private int practiceLastMonthCount;
            private int practiceLastMonthIntegral;
            private int practiceThisMonthCount;
            private int practiceThisMonthIntegral;
            private int practiceToDayIntegral;
            private int practiceTodayCount;
            private int practiceYesterdayCount;
            private int practiceYesterdayIntegral;
            private int thisMonthIntegral;
            private int thisMonthOrderCount;
            private int todayIntegral;
            private int todayOrderCount;
            private int twoLastMonthCont;
            private int twoLastMonthCore;
            private int twoThisMonthCont;
            private int twoThisMonthCore;
            private int twoToDayCont;
            private int twoToDayCore;
            private int twoYesterdayCont;
            private int twoYesterdayCore;
            private int yesterdayIntegral;
            private int yesterdayOrderCount;

            /**
             * Each accessor here reads or writes exactly one field and has no side effects, so the
             * order in which setters are called never changes what the getters return.
             */
            public int getLastMonthIntegral() {
                return lastMonthIntegral;
            }

            public void setLastMonthIntegral(int lastMonthIntegral) {
                this.lastMonthIntegral = lastMonthIntegral;
            }

            public int getLastMonthOrderCount() {
                return lastMonthOrderCount;
            }

            public void setLastMonthOrderCount(int lastMonthOrderCount) {
                this.lastMonthOrderCount = lastMonthOrderCount;
            }

            public int getOneLastMonthCont() {
                return oneLastMonthCont;
            }

            public void setOneLastMonthCont(int oneLastMonthCont) {
                this.oneLastMonthCont = oneLastMonthCont;
            }

            public int getOneLastMonthCore() {
                return oneLastMonthCore;
            }

            public void setOneLastMonthCore(int oneLastMonthCore) {
                this.oneLastMonthCore = oneLastMonthCore;
            }

            public int getOneThisMonthCont() {
                return oneThisMonthCont;
            }

            public void setOneThisMonthCont(int oneThisMonthCont) {
                this.oneThisMonthCont = oneThisMonthCont;
            }

            public int getOneThisMonthCore() {
                return oneThisMonthCore;
            }

            public void setOneThisMonthCore(int oneThisMonthCore) {
                this.oneThisMonthCore = oneThisMonthCore;
            }

            /**
             * The one and two groups spell the current day ToDay, with a capital D, while the
             * plain totals use Today. For example, getOneToDayCont sits beside getTodayOrderCount,
             * so each name must be used exactly as spelled.
             */
            public int getOneToDayCont() {
                return oneToDayCont;
            }

            public void setOneToDayCont(int oneToDayCont) {
                this.oneToDayCont = oneToDayCont;
            }

            public int getOneToDayCore() {
                return oneToDayCore;
            }

            public void setOneToDayCore(int oneToDayCore) {
                this.oneToDayCore = oneToDayCore;
            }

            public int getOneYesterdayCont() {
                return oneYesterdayCont;
            }

            public void setOneYesterdayCont(int oneYesterdayCont) {
                this.oneYesterdayCont = oneYesterdayCont;
            }

            public int getOneYesterdayCore() {
                return oneYesterdayCore;
            }

            public void setOneYesterdayCore(int oneYesterdayCore) {
                this.oneYesterdayCore = oneYesterdayCore;
            }

            public int getPracticeLastMonthCount() {
                return practiceLastMonthCount;
            }

            public void setPracticeLastMonthCount(int practiceLastMonthCount) {
                this.practiceLastMonthCount = practiceLastMonthCount;
            }

            public int getPracticeLastMonthIntegral() {
                return practiceLastMonthIntegral;
            }

            public void setPracticeLastMonthIntegral(int practiceLastMonthIntegral) {
                this.practiceLastMonthIntegral = practiceLastMonthIntegral;
            }

            public int getPracticeThisMonthCount() {
                return practiceThisMonthCount;
            }

            public void setPracticeThisMonthCount(int practiceThisMonthCount) {
                this.practiceThisMonthCount = practiceThisMonthCount;
            }

            public int getPracticeThisMonthIntegral() {
                return practiceThisMonthIntegral;
            }

            public void setPracticeThisMonthIntegral(int practiceThisMonthIntegral) {
                this.practiceThisMonthIntegral = practiceThisMonthIntegral;
            }

            /**
             * The practice group mixes both spellings: practiceToDayIntegral uses ToDay but
             * practiceTodayCount uses Today. The accessor names follow each field, so callers must
             * use getPracticeToDayIntegral and getPracticeTodayCount as written.
             */
            public int getPracticeToDayIntegral() {
                return practiceToDayIntegral;
            }

            public void setPracticeToDayIntegral(int practiceToDayIntegral) {
                this.practiceToDayIntegral = practiceToDayIntegral;
            }

            public int getPracticeTodayCount() {
                return practiceTodayCount;
            }

            public void setPracticeTodayCount(int practiceTodayCount) {
                this.practiceTodayCount = practiceTodayCount;
            }

            public int getPracticeYesterdayCount() {
                return practiceYesterdayCount;
            }

            public void setPracticeYesterdayCount(int practiceYesterdayCount) {
                this.practiceYesterdayCount = practiceYesterdayCount;
            }

            public int getPracticeYesterdayIntegral() {
                return practiceYesterdayIntegral;
            }

            public void setPracticeYesterdayIntegral(int practiceYesterdayIntegral) {
                this.practiceYesterdayIntegral = practiceYesterdayIntegral;
            }

            public int getThisMonthIntegral() {
                return thisMonthIntegral;
            }

            public void setThisMonthIntegral(int thisMonthIntegral) {
                this.thisMonthIntegral = thisMonthIntegral;
            }

            public int getThisMonthOrderCount() {
                return thisMonthOrderCount;
            }

            public void setThisMonthOrderCount(int thisMonthOrderCount) {
                this.thisMonthOrderCount = thisMonthOrderCount;
            }

            public int getTodayIntegral() {
                return todayIntegral;
            }

            public void setTodayIntegral(int todayIntegral) {
                this.todayIntegral = todayIntegral;
            }

            public int getTodayOrderCount() {
                return todayOrderCount;
            }

            public void setTodayOrderCount(int todayOrderCount) {
                this.todayOrderCount = todayOrderCount;
            }

            /**
             * The two group mirrors the one group field for field, across the same four periods
             * and the same Cont and Core pair, with only the prefix changed.
             */
            public int getTwoLastMonthCont() {
                return twoLastMonthCont;
            }

            public void setTwoLastMonthCont(int twoLastMonthCont) {
                this.twoLastMonthCont = twoLastMonthCont;
            }

            public int getTwoLastMonthCore() {
                return twoLastMonthCore;
            }

            public void setTwoLastMonthCore(int twoLastMonthCore) {
                this.twoLastMonthCore = twoLastMonthCore;
            }

            public int getTwoThisMonthCont() {
                return twoThisMonthCont;
            }

            public void setTwoThisMonthCont(int twoThisMonthCont) {
                this.twoThisMonthCont = twoThisMonthCont;
            }

            public int getTwoThisMonthCore() {
                return twoThisMonthCore;
            }

            public void setTwoThisMonthCore(int twoThisMonthCore) {
                this.twoThisMonthCore = twoThisMonthCore;
            }

            public int getTwoToDayCont() {
                return twoToDayCont;
            }

            public void setTwoToDayCont(int twoToDayCont) {
                this.twoToDayCont = twoToDayCont;
            }

            public int getTwoToDayCore() {
                return twoToDayCore;
            }

            public void setTwoToDayCore(int twoToDayCore) {
                this.twoToDayCore = twoToDayCore;
            }

            public int getTwoYesterdayCont() {
                return twoYesterdayCont;
            }

            public void setTwoYesterdayCont(int twoYesterdayCont) {
                this.twoYesterdayCont = twoYesterdayCont;
            }

            public int getTwoYesterdayCore() {
                return twoYesterdayCore;
            }

            public void setTwoYesterdayCore(int twoYesterdayCore) {
                this.twoYesterdayCore = twoYesterdayCore;
            }

            public int getYesterdayIntegral() {
                return yesterdayIntegral;
            }

            public void setYesterdayIntegral(int yesterdayIntegral) {
                this.yesterdayIntegral = yesterdayIntegral;
            }

            public int getYesterdayOrderCount() {
                return yesterdayOrderCount;
            }

            /**
             * Nothing else in the class lists the fields. Adding a counter means adding a private
             * int field plus a getter and setter named after it in the same get and set pattern.
             */
            public void setYesterdayOrderCount(int yesterdayOrderCount) {
                this.yesterdayOrderCount = yesterdayOrderCount;
            }
        }
    }
}
