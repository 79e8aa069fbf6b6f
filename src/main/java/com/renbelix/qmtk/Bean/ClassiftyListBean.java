/*
 * Holds a category list reply: a result object with a result code and a list of entries, each
 * pairing a display name with an integer code. Callers reach entries through getResult, then
 * getBody, then each element, and every step may yield null if that part was never set.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ClassiftyListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list is stored and handed out by reference, so changes made through the getter's
         * return value show up in this object; it stays null until set.
         */
        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            private String c_chinese_name;
            /**
             * Being a primitive int, the code reads 0 when never set, and that cannot be told
             * apart from a real code of 0.
             */
            private int c_code;

            public BodyBean() {
            }

            public String getC_chinese_name() {
                return c_chinese_name;
            }

            public void setC_chinese_name(String c_chinese_name) {
                this.c_chinese_name = c_chinese_name;
            }

            public int getC_code() {
                return c_code;
            }

            public void setC_code(int c_code) {
                this.c_code = c_code;
            }
        }
    }
}
