/*
 * Plain data holder for a login response: a wrapper holds one result, and the result holds a code,
 * a message and a single user body with its ids, names, image address, level and login details.
 * All members are bare getters and setters with no checks, so any field may be null or zero if
 * never set.
 */
package com.renbelix.qmtk.Bean;

public class WxLoginBean {

    /**
     * Null until setResult is called; check it before reading the body.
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
         * A single object here, where the order bean uses a list, so the body is null rather than
         * empty when absent.
         */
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

            private String create_time;
            private String head_img_url;
            /**
             * int fields default to 0, so an unset login_type or register_org cannot be told apart
             * from a real 0.
             */
            private int login_type;
            private int register_org;
            private int terminal_user_id;
            /**
             * Held as a String, unlike the numeric fields beside it, so any numeric comparison
             * must parse it first.
             */
            private String user_level;
            private String wechat_id;
            private String wechat_name;

            public String getCreate_time() {
                return create_time;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public int getLogin_type() {
                return login_type;
            }

            public int getRegister_org() {
                return register_org;
            }

            public int getTerminal_user_id() {
                return terminal_user_id;
            }

            public String getUser_level() {
                return user_level;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
            }

            public void setLogin_type(int login_type) {
                this.login_type = login_type;
            }

            public void setRegister_org(int register_org) {
                this.register_org = register_org;
            }

            public void setTerminal_user_id(int terminal_user_id) {
                this.terminal_user_id = terminal_user_id;
            }

            public void setUser_level(String user_level) {
                this.user_level = user_level;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }
        }
    }
}
