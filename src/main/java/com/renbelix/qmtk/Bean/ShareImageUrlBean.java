/*
 * Nested holder whose only payload is a domain_name String under result.body, beside a result_code
 * String. Reading it takes getResult().getBody().getDomain_name(); result and body both start
 * null, so each needs a check before the final call.
 */
package com.renbelix.qmtk.Bean;

public class ShareImageUrlBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        /**
         * A String code, compared as text rather than as a number.
         */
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

            private String domain_name;

            public String getDomain_name() {
                return domain_name;
            }

            public void setDomain_name(String domain_name) {
                this.domain_name = domain_name;
            }
        }
    }
}
