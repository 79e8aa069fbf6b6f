/*
 * Holds a login response in three levels: an outer object with one ResultBean, which carries a
 * String result_code, a String result_msg and a single BodyBean of account data. Each level is a
 * plain field with a getter and setter, so result and body stay null until set, and callers must
 * null-check each step of getResult().getBody().
 */
package com.renbelix.qmtk.Bean;

public class TaoBaoLoginBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Same code, message and body shape as SortGoodsListBean's ResultBean, except that body here
     * is one object rather than a list.
     */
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

            private String create_time;
            private String head_img_url;
            /**
             * login_type and register_org are plain ints; no set of allowed values is enforced
             * here, and both read 0 when absent.
             */
            private int login_type;
            private int register_org;
            /**
             * The Taobao user id is kept as a String, so it has no numeric range limit, while
             * terminal_user_id is an int that reads 0 when absent.
             */
            private String taobao_user_id;
            private String taobao_user_name;
            private int terminal_user_id;
            /**
             * The level is held as a String, so any numeric comparison needs parsing first.
             */
            private String user_level;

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

            public String getTaobao_user_id() {
                return taobao_user_id;
            }

            public String getTaobao_user_name() {
                return taobao_user_name;
            }

            public int getTerminal_user_id() {
                return terminal_user_id;
            }

            public String getUser_level() {
                return user_level;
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

            public void setTaobao_user_id(String taobao_user_id) {
                this.taobao_user_id = taobao_user_id;
            }

            public void setTaobao_user_name(String taobao_user_name) {
                this.taobao_user_name = taobao_user_name;
            }

            public void setTerminal_user_id(int terminal_user_id) {
                this.terminal_user_id = terminal_user_id;
            }

            public void setUser_level(String user_level) {
                this.user_level = user_level;
            }
        }
    }
}
