/*
 * Holds a reply whose body pairs a flag kept as text, isPrivilege, with a link string,
 * privilegeUrl, beside a camel-case resultCode.
 */
package com.renbelix.qmtk.Bean;

public class HadPrivilegeBean {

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

        public static class BodyBean {

            /**
             * A string rather than a boolean, so a caller must compare its text to decide
             * anything; null means it was never set.
             */
            private String isPrivilege;
            /**
             * Independent of isPrivilege; nothing in the class ties whether a link is present to
             * the value of the flag.
             */
            private String privilegeUrl;

            public String getIsPrivilege() {
                return isPrivilege;
            }

            public void setIsPrivilege(String isPrivilege) {
                this.isPrivilege = isPrivilege;
            }

            public String getPrivilegeUrl() {
                return privilegeUrl;
            }

            public void setPrivilegeUrl(String privilegeUrl) {
                this.privilegeUrl = privilegeUrl;
            }
        }
    }
}
