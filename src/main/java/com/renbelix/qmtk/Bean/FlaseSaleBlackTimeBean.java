/*
 * Holds a list of time slots plus a result code and message in three nested levels: the outer
 * object wraps one ResultBean, which wraps a list of BodyBean slots. There is no logic here. Every
 * field keeps the value last given to its setter, or Java's default (null, 0 or false) until then.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class FlaseSaleBlackTimeBean {


    /**
     * Null until setResult is called, so a caller chaining getResult().getBody() must check for
     * null first.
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
         * setBody stores the caller's list itself, not a copy, so later edits to that list show
         * through getBody. A null list stays null, and an empty list holds no slots.
         */
        private List<BodyBean> body;
        private String result_code;
        private String result_msg;

        public List<BodyBean> getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public static class BodyBean {
            private int create_id;
            /**
             * Start and end are kept as raw strings. Nothing here parses or orders them, so a slot
             * whose end comes before its start is stored as given.
             */
            private String time_end;
            private int time_id;
            private String time_name;
            private int time_type;
            private String time_start;

            private int nowPos;//点击的位置
            /**
             * Set separately from isnowtime below. No code here keeps the two flags in step, so
             * they can disagree.
             */
            private boolean newisnowtime;//是否是当前时间场次
            private boolean isnowtime;//是否是当前时间场次

            public int getCreate_id() {
                return create_id;
            }

            public int getNowPos() {
                return nowPos;
            }

            public String getTime_end() {
                return time_end;
            }

            public int getTime_id() {
                return time_id;
            }

            public String getTime_name() {
                return time_name;
            }

            public String getTime_start() {
                return time_start;
            }

            public int getTime_type() {
                return time_type;
            }

            /**
             * The boolean "is" prefix is added to the field's own name isnowtime, which gives the
             * doubled getter name isIsnowtime.
             */
            public boolean isIsnowtime() {
                return isnowtime;
            }

            public boolean isNewisnowtime() {
                return newisnowtime;
            }

            public void setCreate_id(int create_id) {
                this.create_id = create_id;
            }

            public void setIsnowtime(boolean isnowtime) {
                this.isnowtime = isnowtime;
            }

            public void setNewisnowtime(boolean newisnowtime) {
                this.newisnowtime = newisnowtime;
            }

            public void setNowPos(int nowPos) {
                this.nowPos = nowPos;
            }

            public void setTime_end(String time_end) {
                this.time_end = time_end;
            }

            public void setTime_id(int time_id) {
                this.time_id = time_id;
            }

            public void setTime_name(String time_name) {
                this.time_name = time_name;
            }

            public void setTime_start(String time_start) {
                this.time_start = time_start;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }
        }
    }
}
