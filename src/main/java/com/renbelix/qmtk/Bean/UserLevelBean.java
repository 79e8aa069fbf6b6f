/*
 * Models a result nested three levels deep. The outer object holds a ResultBean, which holds a
 * result_code and result_msg pair and a BodyBean, which in turn holds a level id, a level name and
 * a UserInfoBean of user fields. Callers reach user data by walking getResult, then getBody, then
 * getUserInfo. Each class is a plain holder with an implicit default constructor and paired
 * getters and setters; nothing validates or converts, so values come back exactly as they were
 * set.
 */
package com.renbelix.qmtk.Bean;

public class UserLevelBean {

    /**
     * Null until setResult is called, so getResult().getBody() on a fresh instance throws
     * NullPointerException; each step of the chain needs its own null check.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Being a static nested class, it can be created without an outer UserLevelBean instance,
     * which lets each level be built on its own and then attached with a setter.
     */
    public static class ResultBean {

        private BodyBean body;
        /**
         * The status code is kept as a String, so callers comparing it need equals rather than ==,
         * which compares references; an unset code is null.
         */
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

        /**
         * Sits between ResultBean and UserInfoBean; getBody() returns null until setBody runs,
         * even when result_code has been filled.
         */
        public static class BodyBean {

            /**
             * A primitive int, so an unset level reads as 0 and cannot be told apart from a level
             * really set to 0; levelName, by contrast, stays null when unset.
             */
            private int levelId;
            private String levelName;
            /**
             * Stays null until setUserInfo is called, so getUserInfo() can return null even when
             * levelId and levelName are present.
             */
            private UserInfoBean userInfo;

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Flat holder of user attributes: each String field defaults to null and each int
             * field to 0, so an unset agent_flag, sex, status or id reads as 0.
             */
            public static class UserInfoBean {

                private int agent_flag;
                /**
                 * create_time and update_time are kept as raw strings; nothing here parses them or
                 * handles time zones, so any format rule rests with the caller.
                 */
                private String create_time;
                private String invitation_code;
                /**
                 * mobile_num is held as a String, so leading zeros or a plus sign survive
                 * unchanged; no formatting or masking happens here.
                 */
                private String mobile_num;
                private String model_code;
                private String nick_name;
                private String pid;
                private String recommend_code;
                /**
                 * recommend_user_id is an int while recommend_code above is a String; the two are
                 * stored separately and nothing checks that they agree.
                 */
                private int recommend_user_id;
                private int register_org;
                private int sex;
                private int status;
                private int terminal_user_id;
                /**
                 * terminal_user_level is an int while user_level below is a String; both are set
                 * independently and this class keeps no consistency between them.
                 */
                private int terminal_user_level;
                /**
                 * tk_user_id and terminal_user_id are separate int ids, both 0 when unset; the
                 * getters return them as stored.
                 */
                private int tk_user_id;
                private String update_time;
                private String user_level;

                public int getAgent_flag() {
                    return agent_flag;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getInvitation_code() {
                    return invitation_code;
                }

                public String getMobile_num() {
                    return mobile_num;
                }

                public String getModel_code() {
                    return model_code;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getPid() {
                    return pid;
                }

                public String getRecommend_code() {
                    return recommend_code;
                }

                public int getRecommend_user_id() {
                    return recommend_user_id;
                }

                public int getRegister_org() {
                    return register_org;
                }

                public int getSex() {
                    return sex;
                }

                public int getStatus() {
                    return status;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public int getTerminal_user_level() {
                    return terminal_user_level;
                }

                public int getTk_user_id() {
                    return tk_user_id;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getUser_level() {
                    return user_level;
                }

                public void setAgent_flag(int agent_flag) {
                    this.agent_flag = agent_flag;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setInvitation_code(String invitation_code) {
                    this.invitation_code = invitation_code;
                }

                public void setMobile_num(String mobile_num) {
                    this.mobile_num = mobile_num;
                }

                public void setModel_code(String model_code) {
                    this.model_code = model_code;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setRecommend_code(String recommend_code) {
                    this.recommend_code = recommend_code;
                }

                public void setRecommend_user_id(int recommend_user_id) {
                    this.recommend_user_id = recommend_user_id;
                }

                public void setRegister_org(int register_org) {
                    this.register_org = register_org;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public void setTerminal_user_level(int terminal_user_level) {
                    this.terminal_user_level = terminal_user_level;
                }

                public void setTk_user_id(int tk_user_id) {
                    this.tk_user_id = tk_user_id;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setUser_level(String user_level) {
                    this.user_level = user_level;
                }
            }
        }
    }
}
