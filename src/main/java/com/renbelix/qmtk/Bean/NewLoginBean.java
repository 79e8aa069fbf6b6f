/*
 * Holds a result that carries a resultCode string and a body with account fields: flags, ids,
 * level, invitation code, mobile number, nickname, pid and creation time. Each level is a plain
 * holder with getters and setters and no checks. A caller reads the user through
 * getResult().getBody() and must handle null at either hop.
 */
package com.renbelix.qmtk.Bean;

public class NewLoginBean {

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
         * The result code is a String, and this class gives no meaning to its value.
         */
        private String resultCode;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * agentFlag, registerOrg, terminalUserId and terminalUserLevel are ints, so a missing
             * value reads as 0 rather than null.
             */
            private int agentFlag;
            /**
             * createTime is stored as a String and is not parsed or checked as a date here.
             */
            private String createTime;
            private String invitationCode;
            /**
             * mobileNum is a String, so leading zeros or a plus sign stay exactly as given.
             */
            private String mobileNum;
            private String nickName;
            private String pid;
            private int registerOrg;
            private int terminalUserId;
            private int terminalUserLevel;

            public int getAgentFlag() {
                return agentFlag;
            }

            public void setAgentFlag(int agentFlag) {
                this.agentFlag = agentFlag;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getMobileNum() {
                return mobileNum;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getRegisterOrg() {
                return registerOrg;
            }

            public void setRegisterOrg(int registerOrg) {
                this.registerOrg = registerOrg;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public int getTerminalUserLevel() {
                return terminalUserLevel;
            }

            public void setTerminalUserLevel(int terminalUserLevel) {
                this.terminalUserLevel = terminalUserLevel;
            }
        }
    }
}
