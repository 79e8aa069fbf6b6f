/*
 * Holds a user lookup result as result, with a result_code string and a single body object of user
 * fields such as nickname, mobile number, avatar url, login type and level. Every value is stored
 * and returned unchanged, and no type here is Parcelable or Serializable.
 */
package com.renbelix.qmtk.Bean;

public class SearchThirdAccountBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * body is a single object, not a list, and stays null until set. Callers must check it
         * before reading any user field, even when result_code is present.
         */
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
             * agent_flag, terminal_user_id and user_level are ints that read 0 when never set. A
             * missing flag, id or level therefore looks the same as a real 0.
             */
            private int agent_flag;
            /**
             * create_time is a plain string with no format check, so it must be parsed before it
             * is compared as a time.
             */
            private String create_time;
            private String head_img_url;
            private String login_type;
            /**
             * mobile_num is a string, so a leading zero or plus sign is kept, which a numeric
             * field would drop.
             */
            private String mobile_num;
            private String nick_name;
            private int terminal_user_id;
            private int user_level;
            private String wechat_id;

            public int getAgent_flag() {
                return agent_flag;
            }

            public void setAgent_flag(int agent_flag) {
                this.agent_flag = agent_flag;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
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

            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }
        }
    }
}
