/*
 * Holds a result wrapper with a code, a message and a list of body entries. Each entry describes
 * one banner by image URL, key, type, type name, two timestamps and a uid. There is no logic here,
 * only getters and setters, so a caller reads result first, then its body list, then each entry in
 * turn.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class KaiPingBean {

    /**
     * Null until setResult is called, so a caller must check it before reaching the code, the
     * message or the body list.
     */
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
         * The getter hands back this same list object rather than a copy, so changes made through
         * it alter the bean; it stays null when never set.
         */
        private List<BodyBean> body;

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

            private String banner_img_url;
            private String banner_key;
            /**
             * banner_type, type and uid are doubles, so a whole value such as 3 is held as 3.0;
             * cast with care, e.g. (int) getBanner_type() gives 3, and a fraction such as 3.7
             * would be cut to 3.
             */
            private double banner_type;
            private String banner_type_name;
            /**
             * Both timestamps are kept as raw strings; no parsing or format check happens here, so
             * any comparison of times needs parsing first.
             */
            private String create_time;
            private double type;
            /**
             * Like every numeric field here, uid defaults to 0.0 when never set, which cannot be
             * told apart from a real zero.
             */
            private double uid;
            private String update_time;

            public String getBanner_img_url() {
                return banner_img_url;
            }

            public String getBanner_key() {
                return banner_key;
            }

            public double getBanner_type() {
                return banner_type;
            }

            public String getBanner_type_name() {
                return banner_type_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public double getType() {
                return type;
            }

            public double getUid() {
                return uid;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setBanner_img_url(String banner_img_url) {
                this.banner_img_url = banner_img_url;
            }

            public void setBanner_key(String banner_key) {
                this.banner_key = banner_key;
            }

            public void setBanner_type(double banner_type) {
                this.banner_type = banner_type;
            }

            public void setBanner_type_name(String banner_type_name) {
                this.banner_type_name = banner_type_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setType(double type) {
                this.type = type;
            }

            public void setUid(double uid) {
                this.uid = uid;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }

}
