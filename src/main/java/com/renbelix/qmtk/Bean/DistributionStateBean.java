/*
 * Holds an order count reply: result carries a result code and one body object with three integer
 * counts. Callers read through getResult, then getBody, then a count getter; the outer levels may
 * be null, while the counts read 0 when unset because they are primitives.
 */
package com.renbelix.qmtk.Bean;

public class DistributionStateBean {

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
             * Each of the three counts is set on its own; nothing here keeps them in step with
             * each other or checks that they are not negative.
             */
            private int daiFaCount;
            private int genzongCount;
            private int yiFaCount;

            public int getDaiFaCount() {
                return daiFaCount;
            }

            public void setDaiFaCount(int daiFaCount) {
                this.daiFaCount = daiFaCount;
            }

            public int getGenzongCount() {
                return genzongCount;
            }

            public void setGenzongCount(int genzongCount) {
                this.genzongCount = genzongCount;
            }

            public int getYiFaCount() {
                return yiFaCount;
            }

            public void setYiFaCount(int yiFaCount) {
                this.yiFaCount = yiFaCount;
            }
        }
    }
}
