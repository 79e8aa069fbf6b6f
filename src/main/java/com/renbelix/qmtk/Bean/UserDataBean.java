/*
 * Holds a user profile response: the outer object wraps a ResultBean with a String code and
 * message and one BodyBean of profile data. Several BodyBean fields carry Gson @SerializedName
 * with a snake_case value and a camelCase alternate, so Gson reads either key spelling into the
 * same field and writes the snake_case one. BodyBean has snake_case getters and setters for the
 * first group of fields, then camelCase getters that repeat some of them and are the only
 * accessors for the last group of fields.
 */
package com.renbelix.qmtk.Bean;

import com.google.gson.annotations.SerializedName;

public class UserDataBean {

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

            /**
             * Unannotated fields match only their exact field name under Gson's default naming, so
             * a key such as agentAptitude is not read into this field even though getAgentAptitude
             * exists.
             */
            private String agent_aptitude;
            /**
             * Gson reads "agent_flag" or "agentFlag" into this int and writes "agent_flag"; if a
             * payload holds both, the one processed last wins, e.g. {"agent_flag":1,"agentFlag":0}
             * leaves 0.
             */
            @SerializedName(value = "agent_flag", alternate = "agentFlag")
            private int agent_flag;
            private String alipay_user;
            private String birth;
            @SerializedName(value = "create_time", alternate = "createTime")
            private String create_time;
            @SerializedName(value = "head_img_url", alternate = "headImgUrl")
            private String head_img_url;
            @SerializedName(value = "mobile_num", alternate = "mobileNum")
            private String mobile_num;
            @SerializedName(value = "nick_name", alternate = "nickName")
            private String nick_name;
            private String qq_name;
            private String qq_user_id;
            @SerializedName(value = "register_org", alternate = "registerOrg")
            private int register_org;
            /**
             * An int that reads 0 when absent, the same as an explicit 0.
             */
            private int sex;
            private String taobao_user_id;
            private String taobao_user_name;
            @SerializedName(value = "terminal_user_id", alternate = "terminalUserId")
            private int terminal_user_id;
            private int terminal_user_level;
            private String update_time;
            @SerializedName(value = "wechat_id", alternate = "wechatId")
            private String wechat_id;
            @SerializedName(value = "wechat_name", alternate = "wechatName")
            private String wechat_name;
            /**
             * domain_name through wechat_no have no snake_case accessors. Only the camelCase
             * getters reach them, and only the two booleans have setters, so the others can be
             * filled only by reflection such as Gson.
             */
            private String domain_name;
            @SerializedName(value = "invitation_code", alternate = "invitationCode")
            private String invitation_code;
            /**
             * Booleans default to false when the key is absent, so a missing flag reads the same
             * as an explicit false.
             */
            private boolean jd_is_open;
            private boolean pdd_is_open;
            private String pid;
            private String recommend_code;
            private int super_agent;
            private int tk_user_id;
            private String wechat_no;

            /**
             * The camelCase getters further down return some of these same fields, so both names
             * always agree.
             */
            public String getAgent_aptitude() {
                return agent_aptitude;
            }

            public int getAgent_flag() {
                return agent_flag;
            }

            public String getAlipay_user() {
                return alipay_user;
            }

            public String getBirth() {
                return birth;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public String getMobile_num() {
                return mobile_num;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getQq_name() {
                return qq_name;
            }

            public String getQq_user_id() {
                return qq_user_id;
            }

            public int getRegister_org() {
                return register_org;
            }

            public int getSex() {
                return sex;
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

            public int getTerminal_user_level() {
                return terminal_user_level;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setAgent_aptitude(String agent_aptitude) {
                this.agent_aptitude = agent_aptitude;
            }

            public void setAgent_flag(int agent_flag) {
                this.agent_flag = agent_flag;
            }

            public void setAlipay_user(String alipay_user) {
                this.alipay_user = alipay_user;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
            }

            public void setMobile_num(String mobile_num) {
                this.mobile_num = mobile_num;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setQq_name(String qq_name) {
                this.qq_name = qq_name;
            }

            public void setQq_user_id(String qq_user_id) {
                this.qq_user_id = qq_user_id;
            }

            public void setRegister_org(int register_org) {
                this.register_org = register_org;
            }

            public void setSex(int sex) {
                this.sex = sex;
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

            public void setTerminal_user_level(int terminal_user_level) {
                this.terminal_user_level = terminal_user_level;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            /**
             * Alias of getAgent_aptitude: same field, so setAgent_aptitude changes what both
             * return.
             */
            public String getAgentAptitude() {
                return agent_aptitude;
            }

            public int getAgentFlag() {
                return agent_flag;
            }

            public String getDomainName() {
                return domain_name;
            }

            public String getHeadImgUrl() {
                return head_img_url;
            }

            public String getInvitationCode() {
                return invitation_code;
            }

            /**
             * Together with setJdIsOpen, the only accessor pair for jd_is_open.
             */
            public boolean isJdIsOpen() {
                return jd_is_open;
            }

            public void setJdIsOpen(boolean jd_is_open) {
                this.jd_is_open = jd_is_open;
            }

            public String getMobileNum() {
                return mobile_num;
            }

            public String getNickName() {
                return nick_name;
            }

            /**
             * Both accessors spell the prefix in capitals, so the bean property name derived from
             * them is PDDIsOpen, not pddIsOpen.
             */
            public boolean isPDDIsOpen() {
                return pdd_is_open;
            }

            public void setPDDIsOpen(boolean pdd_is_open) {
                this.pdd_is_open = pdd_is_open;
            }

            public String getPid() {
                return pid;
            }

            public String getRecommendCode() {
                return recommend_code;
            }

            public int getSuperAgent() {
                return super_agent;
            }

            /**
             * Returns the same terminal_user_id as getTerminal_user_id; 0 when the id was absent.
             */
            public int getTerminalUserId() {
                return terminal_user_id;
            }

            public int getTkUserId() {
                return tk_user_id;
            }

            /**
             * wechat_no has no annotation and no setter; under Gson's default naming only the key
             * "wechat_no" fills it, unlike wechat_id and wechat_name, which also accept camelCase
             * keys.
             */
            public String getWechatNo() {
                return wechat_no;
            }
        }
    }
}
