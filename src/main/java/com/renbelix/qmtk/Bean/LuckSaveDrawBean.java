/*
 * Holds a reply whose body names one award and gives its index as text, beside a string result
 * code.
 */
package com.renbelix.qmtk.Bean;

public class LuckSaveDrawBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        private String result_code;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            /**
             * Held as given; nothing ties it to index, so keeping the two in step is up to whoever
             * fills the body.
             */
            private String award_name;
            /**
             * A string, so using it as a position needs Integer.parseInt, which throws
             * NumberFormatException on non-numeric text; for example "3" parses to 3.
             */
            private String index;

            public String getAward_name() {
                return award_name;
            }

            public void setAward_name(String award_name) {
                this.award_name = award_name;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }
    }
}
