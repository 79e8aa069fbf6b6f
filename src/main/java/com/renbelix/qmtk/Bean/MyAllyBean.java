/*
 * Wraps a list reply in three layers: result holds a code string and a body, the body holds a list
 * of rows, and each row describes one user with two int flags, names, a mobile number, an image
 * link, a creation time and an id. Nothing here checks or defaults values, so result, body and
 * rows can each be null. A caller walking from result to body to rows must guard every step.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MyAllyBean {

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
         * The result code is a plain string; this class does not interpret it.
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

            /**
             * The list is stored by reference as passed in, so changes made to the list returned
             * by getRows show up in this body.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                /**
                 * Both flags are ints, so a row whose value was never set reads as 0, which cannot
                 * be told apart from an explicit 0.
                 */
                private int agent_flag;
                private String create_time;
                private int fans_flag;
                private String head_img_url;
                private String mobile_num;
                private String nick_name;
                /**
                 * The user id is an int and the creation time is a string; no parsing of the time
                 * happens in this class.
                 */
                private int terminal_user_id;
                private String wechat_name;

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

                public int getFans_flag() {
                    return fans_flag;
                }

                public void setFans_flag(int fans_flag) {
                    this.fans_flag = fans_flag;
                }

                public String getHead_img_url() {
                    return head_img_url;
                }

                public void setHead_img_url(String head_img_url) {
                    this.head_img_url = head_img_url;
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

                public String getWechat_name() {
                    return wechat_name;
                }

                public void setWechat_name(String wechat_name) {
                    this.wechat_name = wechat_name;
                }
            }
        }
    }
}
