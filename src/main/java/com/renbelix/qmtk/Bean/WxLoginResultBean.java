/*
 * Plain data holder for a login result, nested three levels: the outer object keeps one
 * ResultBean, which pairs a String code and message with a single BodyBean of account fields.
 * Nothing here parses, validates or computes; every accessor reads or writes one field directly.
 * Callers reach account data by walking getResult().getBody() and must check each level for null,
 * because a holder that was never filled leaves both object references null. Primitive fields
 * start at 0 and String fields at null until a setter runs.
 */
package com.renbelix.qmtk.Bean;

public class WxLoginResultBean {


    /**
     * Null until setResult is called; getResult hands back this same instance, so changes made
     * through it show up in this holder.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, with no null check and no copy.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Carries status and payload side by side, but nothing ties them together: a set code does not
     * imply a set body, and body may be null whatever the code says.
     */
    public static class ResultBean {

        private BodyBean body;
        /**
         * The code is kept as a String rather than a number, so comparisons need equals and not
         * ==; a code built at runtime as "0" equals the literal "0" but need not be the same
         * object.
         */
        private String resultCode;
        private String resultMsg;

        public BodyBean getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        /**
         * Replaces the whole body at once; no fields are merged in from an earlier body.
         */
        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * Flat set of account attributes for one user, each private with one getter and one setter
         * and no logic between them. Times such as createTime, agentTime and updateTime are plain
         * Strings, so no date parsing or format check happens here.
         */
        public static class BodyBean {

            /**
             * adzoneId and positionId are long while the other numeric fields are int, so only
             * these two can hold a value above 2147483647.
             */
            private long adzoneId;
            private String agentAptitude;
            /**
             * Each int field reads 0 until set, so a 0 from getAgentFlag, getSex, getStatus or the
             * like cannot show whether 0 was supplied or nothing was supplied at all.
             */
            private int agentFlag;
            private String agentTime;
            private String alipayUser;
            private String createTime;
            private String headImgUrl;
            private String invitationCode;
            private String mobileNum;
            private String modelCode;
            private String nickName;
            private String openid2;
            private String password;
            private String pddPid;
            private String pid;
            private long positionId;
            private String recommendCode;
            private int recommendUserId;
            private int registerOrg;
            private String registrationId;
            private int sex;
            private int status;
            private int superAgent;
            private int terminalUserId;
            private int terminalUserLevel;
            private String terminalUserName;
            private int tkUserId;
            private String updateTime;
            private String userLevel;
            private String wechatId;
            private String wechatName;
            private String wechatNo;

            /**
             * Getters return fields untouched, with no defaulting, trimming or conversion, so a
             * null String stays null and a long stays long.
             */
            public long getAdzoneId() {
                return adzoneId;
            }

            public String getAgentAptitude() {
                return agentAptitude;
            }

            public int getAgentFlag() {
                return agentFlag;
            }

            public String getAgentTime() {
                return agentTime;
            }

            public String getAlipayUser() {
                return alipayUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public String getMobileNum() {
                return mobileNum;
            }

            public String getModelCode() {
                return modelCode;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOpenid2() {
                return openid2;
            }

            public String getPassword() {
                return password;
            }

            public String getPddPid() {
                return pddPid;
            }

            public String getPid() {
                return pid;
            }

            public long getPositionId() {
                return positionId;
            }

            public String getRecommendCode() {
                return recommendCode;
            }

            public int getRecommendUserId() {
                return recommendUserId;
            }

            public int getRegisterOrg() {
                return registerOrg;
            }

            public String getRegistrationId() {
                return registrationId;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public int getSuperAgent() {
                return superAgent;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public int getTerminalUserLevel() {
                return terminalUserLevel;
            }

            public String getTerminalUserName() {
                return terminalUserName;
            }

            public int getTkUserId() {
                return tkUserId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public String getWechatId() {
                return wechatId;
            }

            public String getWechatName() {
                return wechatName;
            }

            public String getWechatNo() {
                return wechatNo;
            }

            /**
             * Setters assign the argument directly with no range, null or format check; for
             * example setSex(-1) and setNickName(null) are both stored unchanged.
             */
            public void setAdzoneId(long adzoneId) {
                this.adzoneId = adzoneId;
            }

            public void setAgentAptitude(String agentAptitude) {
                this.agentAptitude = agentAptitude;
            }

            public void setAgentFlag(int agentFlag) {
                this.agentFlag = agentFlag;
            }

            public void setAgentTime(String agentTime) {
                this.agentTime = agentTime;
            }

            public void setAlipayUser(String alipayUser) {
                this.alipayUser = alipayUser;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOpenid2(String openid2) {
                this.openid2 = openid2;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPddPid(String pddPid) {
                this.pddPid = pddPid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setPositionId(long positionId) {
                this.positionId = positionId;
            }

            public void setRecommendCode(String recommendCode) {
                this.recommendCode = recommendCode;
            }

            public void setRecommendUserId(int recommendUserId) {
                this.recommendUserId = recommendUserId;
            }

            public void setRegisterOrg(int registerOrg) {
                this.registerOrg = registerOrg;
            }

            /**
             * registrationId is a String while registerOrg beside it is an int, and the setters
             * take exactly these types, so a caller holding a number for registrationId must turn
             * it into text first.
             */
            public void setRegistrationId(String registrationId) {
                this.registrationId = registrationId;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSuperAgent(int superAgent) {
                this.superAgent = superAgent;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public void setTerminalUserLevel(int terminalUserLevel) {
                this.terminalUserLevel = terminalUserLevel;
            }

            public void setTerminalUserName(String terminalUserName) {
                this.terminalUserName = terminalUserName;
            }

            public void setTkUserId(int tkUserId) {
                this.tkUserId = tkUserId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public void setWechatId(String wechatId) {
                this.wechatId = wechatId;
            }

            public void setWechatName(String wechatName) {
                this.wechatName = wechatName;
            }

            /**
             * Like every setter here it overwrites the earlier value, so calling it twice keeps
             * only the second argument.
             */
            public void setWechatNo(String wechatNo) {
                this.wechatNo = wechatNo;
            }
        }
    }
}
