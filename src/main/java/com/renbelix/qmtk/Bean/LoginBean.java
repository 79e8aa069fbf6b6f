/*
 * Holds a reply in which result wraps a string result code and a body of user fields: creation
 * time, login type, mobile number and nickname as strings, and register_org, terminal_user_id and
 * user_level as ints.
 */
package com.renbelix.qmtk.Bean;

public class LoginBean {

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

            private String create_time;
            /**
             * Text, so callers compare it with equals; it is null if the body never set it.
             */
            private String login_type;
            private String mobile_num;
            private String nick_name;
            /**
             * An int code; the class gives its values no names.
             */
            private int register_org;
            /**
             * An int, so an id that was never set reads 0 and an id above 2,147,483,647 would not
             * fit, unlike the long taobao_goods_id in MarkListDataBean.
             */
            private int terminal_user_id;
            /**
             * Reads 0 when unset, the same as a level sent as 0, so the two cases cannot be told
             * apart from this value alone.
             */
            private int user_level;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getLogin_type() {
                return login_type;
            }

            public void setLogin_type(String login_type) {
                this.login_type = login_type;
            }

            public String getMobile_num() {
                return mobile_num;
            }

            public void setMobile_num(String mobile_num) {
                this.mobile_num = mobile_num;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public int getRegister_org() {
                return register_org;
            }

            public void setRegister_org(int register_org) {
                this.register_org = register_org;
            }

            public int getTerminal_user_id() {
                return terminal_user_id;
            }

            public void setTerminal_user_id(int terminal_user_id) {
                this.terminal_user_id = terminal_user_id;
            }

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }
        }
    }
}
