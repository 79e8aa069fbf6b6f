/*
 * Holds an app-update response: an outer object wraps a ResultBean that carries a String code, a
 * String message and one BodyBean with the app type, download link, version and record times. All
 * fields are private data with plain getters and setters and no checks.
 */
package com.renbelix.qmtk.Bean;

public class UpDataAppBean {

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
        private String result_msg;

        public BodyBean getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public static class BodyBean {

            private int app_type;
            /**
             * Download link stored as given; null if it was never set.
             */
            private String app_url;
            /**
             * app_version is a String, so comparing versions needs a parse; a plain string
             * comparison ranks "1.10" below "1.9".
             */
            private String app_version;
            private String create_time;
            /**
             * uid and update_id are ints that read 0 when absent, which cannot be told apart from
             * a real 0.
             */
            private int uid;
            private int update_id;
            private String update_time;

            public int getApp_type() {
                return app_type;
            }

            public String getApp_url() {
                return app_url;
            }

            public String getApp_version() {
                return app_version;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getUid() {
                return uid;
            }

            public int getUpdate_id() {
                return update_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            public void setApp_url(String app_url) {
                this.app_url = app_url;
            }

            public void setApp_version(String app_version) {
                this.app_version = app_version;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUpdate_id(int update_id) {
                this.update_id = update_id;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
