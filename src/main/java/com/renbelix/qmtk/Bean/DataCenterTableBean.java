/*
 * Holds a three-level data structure and computes nothing. DataCenterTableBean holds a ResultBean,
 * which holds a string result code, a message and a BodyBean. BodyBean holds flat int counters,
 * each split by period: today, yesterday, this month and last month. Code that fills the object
 * must call setResult and then setBody before any counter can be reached through the getters.
 * Every reference starts null and every counter starts at 0 until something sets it.
 */
package com.renbelix.qmtk.Bean;

public class DataCenterTableBean {

    /**
     * Null until setResult is called, so a chain like getResult().getBody() needs a null check at
     * each step.
     */
    private ResultBean result;

    /**
     * Returns the same ResultBean instance that was stored, so changes made through it show up
     * here.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created without an outer DataCenterTableBean instance;
     * it carries the status pair next to the payload.
     */
    public static class ResultBean {

        /**
         * Stays null until setBody is called, so a result that carries only a code and message
         * returns null from getBody.
         */
        private BodyBean body;
        /**
         * Stored as a String, so checks against an expected code must use equals rather than ==.
         */
        private String resultCode;
        private String resultMsg;

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public BodyBean getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        /**
         * Thirty-two int counters laid out as a grid: each metric group appears once for each of
         * the four periods. The groups are order count, integral, practice integral, practice
         * count, and Cont and Core pairs under the one and two prefixes (4+4+4+4+8+8). Because the
         * fields are primitives, a value that was never supplied reads as 0 and cannot be told
         * apart from a real zero.
         */
        public static class BodyBean {

            /**
             * The order, integral, practice integral and practice count groups each run today,
             * yesterday, this month, last month; the setters and getters below keep that same
             * order.
             */
            private int todayOrderCount;
            private int yesterdayOrderCount;
            private int thisMonthOrderCount;
            private int lastMonthOrderCount;
            private int todayIntegral;
            private int yesterdayIntegral;
            private int thisMonthIntegral;
            private int lastMonthIntegral;
            /**
             * This today field is spelled ToDay while practiceTodayCount uses Today, and the
             * accessor names copy each spelling, so getPracticeToDayIntegral and
             * getPracticeTodayCount must be called exactly as written.
             */
            private int practiceToDayIntegral;
            private int practiceYesterdayIntegral;
            private int practiceThisMonthIntegral;
            private int practiceLastMonthIntegral;
            private int practiceTodayCount;
            private int practiceYesterdayCount;
            private int practiceThisMonthCount;
            private int practiceLastMonthCount;
            /**
             * Each period has one Cont and one Core field here, and the two prefix repeats this
             * layout field for field, giving eight fields per prefix.
             */
            private int oneToDayCont;
            private int oneToDayCore;
            private int oneYesterdayCont;
            private int oneYesterdayCore;
            private int oneThisMonthCont;
            private int oneThisMonthCore;
            private int oneLastMonthCont;
            private int oneLastMonthCore;
            /**
             * Mirrors the one group exactly, with the same period order and the same ToDay
             * spelling for today.
             */
            private int twoToDayCont;
            private int twoToDayCore;
            private int twoYesterdayCont;
            private int twoYesterdayCore;
            private int twoThisMonthCont;
            private int twoThisMonthCore;
            private int twoLastMonthCont;
            private int twoLastMonthCore;

            /**
             * Setters only assign; there is no range check, so negative values or totals that
             * overflowed int elsewhere are stored as given.
             */
            public void setTodayOrderCount(int todayOrderCount) {
                this.todayOrderCount = todayOrderCount;
            }

            public void setYesterdayOrderCount(int yesterdayOrderCount) {
                this.yesterdayOrderCount = yesterdayOrderCount;
            }

            public void setThisMonthOrderCount(int thisMonthOrderCount) {
                this.thisMonthOrderCount = thisMonthOrderCount;
            }

            public void setLastMonthOrderCount(int lastMonthOrderCount) {
                this.lastMonthOrderCount = lastMonthOrderCount;
            }

            public void setTodayIntegral(int todayIntegral) {
                this.todayIntegral = todayIntegral;
            }

            public void setYesterdayIntegral(int yesterdayIntegral) {
                this.yesterdayIntegral = yesterdayIntegral;
            }

            public void setThisMonthIntegral(int thisMonthIntegral) {
                this.thisMonthIntegral = thisMonthIntegral;
            }

            public void setLastMonthIntegral(int lastMonthIntegral) {
                this.lastMonthIntegral = lastMonthIntegral;
            }

            public void setPracticeToDayIntegral(int practiceToDayIntegral) {
                this.practiceToDayIntegral = practiceToDayIntegral;
            }

            public void setPracticeYesterdayIntegral(int practiceYesterdayIntegral) {
                this.practiceYesterdayIntegral = practiceYesterdayIntegral;
            }

            public void setPracticeThisMonthIntegral(int practiceThisMonthIntegral) {
                this.practiceThisMonthIntegral = practiceThisMonthIntegral;
            }

            public void setPracticeLastMonthIntegral(int practiceLastMonthIntegral) {
                this.practiceLastMonthIntegral = practiceLastMonthIntegral;
            }

            public void setPracticeTodayCount(int practiceTodayCount) {
                this.practiceTodayCount = practiceTodayCount;
            }

            public void setPracticeYesterdayCount(int practiceYesterdayCount) {
                this.practiceYesterdayCount = practiceYesterdayCount;
            }

            public void setPracticeThisMonthCount(int practiceThisMonthCount) {
                this.practiceThisMonthCount = practiceThisMonthCount;
            }

            public void setPracticeLastMonthCount(int practiceLastMonthCount) {
                this.practiceLastMonthCount = practiceLastMonthCount;
            }

            /**
             * The one setters alternate Cont and Core within each period, matching the field order
             * above.
             */
            public void setOneToDayCont(int oneToDayCont) {
                this.oneToDayCont = oneToDayCont;
            }

            public void setOneToDayCore(int oneToDayCore) {
                this.oneToDayCore = oneToDayCore;
            }

            public void setOneYesterdayCont(int oneYesterdayCont) {
                this.oneYesterdayCont = oneYesterdayCont;
            }

            public void setOneYesterdayCore(int oneYesterdayCore) {
                this.oneYesterdayCore = oneYesterdayCore;
            }

            public void setOneThisMonthCont(int oneThisMonthCont) {
                this.oneThisMonthCont = oneThisMonthCont;
            }

            public void setOneThisMonthCore(int oneThisMonthCore) {
                this.oneThisMonthCore = oneThisMonthCore;
            }

            public void setOneLastMonthCont(int oneLastMonthCont) {
                this.oneLastMonthCont = oneLastMonthCont;
            }

            public void setOneLastMonthCore(int oneLastMonthCore) {
                this.oneLastMonthCore = oneLastMonthCore;
            }

            /**
             * The two setters repeat the one setters' pattern, period by period.
             */
            public void setTwoToDayCont(int twoToDayCont) {
                this.twoToDayCont = twoToDayCont;
            }

            public void setTwoToDayCore(int twoToDayCore) {
                this.twoToDayCore = twoToDayCore;
            }

            public void setTwoYesterdayCont(int twoYesterdayCont) {
                this.twoYesterdayCont = twoYesterdayCont;
            }

            public void setTwoYesterdayCore(int twoYesterdayCore) {
                this.twoYesterdayCore = twoYesterdayCore;
            }

            public void setTwoThisMonthCont(int twoThisMonthCont) {
                this.twoThisMonthCont = twoThisMonthCont;
            }

            public void setTwoThisMonthCore(int twoThisMonthCore) {
                this.twoThisMonthCore = twoThisMonthCore;
            }

            public void setTwoLastMonthCont(int twoLastMonthCont) {
                this.twoLastMonthCont = twoLastMonthCont;
            }

            public void setTwoLastMonthCore(int twoLastMonthCore) {
                this.twoLastMonthCore = twoLastMonthCore;
            }

            /**
             * Getters return the stored int directly; a counter that was never set returns 0.
             */
            public int getTodayOrderCount() {
                return todayOrderCount;
            }

            public int getYesterdayOrderCount() {
                return yesterdayOrderCount;
            }

            public int getThisMonthOrderCount() {
                return thisMonthOrderCount;
            }

            public int getLastMonthOrderCount() {
                return lastMonthOrderCount;
            }

            public int getTodayIntegral() {
                return todayIntegral;
            }

            public int getYesterdayIntegral() {
                return yesterdayIntegral;
            }

            public int getThisMonthIntegral() {
                return thisMonthIntegral;
            }

            public int getLastMonthIntegral() {
                return lastMonthIntegral;
            }

            public int getPracticeToDayIntegral() {
                return practiceToDayIntegral;
            }

            public int getPracticeYesterdayIntegral() {
                return practiceYesterdayIntegral;
            }

            public int getPracticeThisMonthIntegral() {
                return practiceThisMonthIntegral;
            }

            public int getPracticeLastMonthIntegral() {
                return practiceLastMonthIntegral;
            }

            public int getPracticeTodayCount() {
                return practiceTodayCount;
            }

            public int getPracticeYesterdayCount() {
                return practiceYesterdayCount;
            }

            public int getPracticeThisMonthCount() {
                return practiceThisMonthCount;
            }

            public int getPracticeLastMonthCount() {
                return practiceLastMonthCount;
            }

            /**
             * The one getters follow the same Cont then Core order per period as their setters.
             */
            public int getOneToDayCont() {
                return oneToDayCont;
            }

            public int getOneToDayCore() {
                return oneToDayCore;
            }

            public int getOneYesterdayCont() {
                return oneYesterdayCont;
            }

            public int getOneYesterdayCore() {
                return oneYesterdayCore;
            }

            public int getOneThisMonthCont() {
                return oneThisMonthCont;
            }

            public int getOneThisMonthCore() {
                return oneThisMonthCore;
            }

            public int getOneLastMonthCont() {
                return oneLastMonthCont;
            }

            public int getOneLastMonthCore() {
                return oneLastMonthCore;
            }

            /**
             * The two getters close the grid, in the same order as the two setters.
             */
            public int getTwoToDayCont() {
                return twoToDayCont;
            }

            public int getTwoToDayCore() {
                return twoToDayCore;
            }

            public int getTwoYesterdayCont() {
                return twoYesterdayCont;
            }

            public int getTwoYesterdayCore() {
                return twoYesterdayCore;
            }

            public int getTwoThisMonthCont() {
                return twoThisMonthCont;
            }

            public int getTwoThisMonthCore() {
                return twoThisMonthCore;
            }

            public int getTwoLastMonthCont() {
                return twoLastMonthCont;
            }

            public int getTwoLastMonthCore() {
                return twoLastMonthCore;
            }
        }
    }
}
