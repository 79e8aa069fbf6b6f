/*
 * Holds a result wrapper with a code, a message and a list of theme banner entries, each a flat
 * set of strings and ints with plain getters and setters. Unlike the other result wrappers in this
 * package, its field and accessor names use underscores, such as result_code and getResult_code.
 * Code written against getResultCode therefore does not apply to it.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class HomeThemeImgBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String result_code;
        private String result_msg;
        /**
         * Stored and returned by reference, and null until setBody is called.
         */
        private List<BodyBean> body;

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            private String banner_img_url;
            private String banner_type_name;
            private String banner_key;
            /**
             * Kept as text with no parsing, so ordering entries by time needs the caller to parse
             * it first.
             */
            private String create_time;
            /**
             * type and banner_type are separate ints with no link between them here; each reads 0
             * when never set.
             */
            private int type;
            private int uid;
            private int banner_type;

            public String getBanner_img_url() {
                return banner_img_url;
            }

            public void setBanner_img_url(String banner_img_url) {
                this.banner_img_url = banner_img_url;
            }

            public String getBanner_type_name() {
                return banner_type_name;
            }

            public void setBanner_type_name(String banner_type_name) {
                this.banner_type_name = banner_type_name;
            }

            public String getBanner_key() {
                return banner_key;
            }

            public void setBanner_key(String banner_key) {
                this.banner_key = banner_key;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }
        }
    }
}
