/*
 * Holds a reply whose body carries a text inform message, an int number and a list of entries,
 * each with one award_pic string.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class LuckDrawBean {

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
             * The list given to setData is kept and returned as is, so its order is whatever the
             * setter received; it is null until set.
             */
            private List<DataBean> data;
            private String inform;
            /**
             * An int that reads 0 when unset; nothing here links it to the size of data, so the
             * two can differ.
             */
            private int number;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getInform() {
                return inform;
            }

            public void setInform(String inform) {
                this.inform = inform;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public static class DataBean {

                /**
                 * Only a string; nothing checks that it forms a usable picture link.
                 */
                private String award_pic;

                public String getAward_pic() {
                    return award_pic;
                }

                public void setAward_pic(String award_pic) {
                    this.award_pic = award_pic;
                }
            }
        }
    }
}
