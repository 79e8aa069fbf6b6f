/*
 * Models a team list reply: result holds a body and a code, the body holds a list, and each list
 * entry describes one user with an agent flag, agent remarks, a creation time, an image link, a
 * mobile number, a super-agent value and a user id. Unlike most neighbouring beans, it uses
 * camelCase names such as resultCode and list instead of result_code and rows. Its creation time
 * is also a java.util.Date rather than a string.
 */
package com.renbelix.qmtk.Bean;

import java.util.Date;
import java.util.List;

public class MyTeamBean {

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
         * The code field is named resultCode, so a caller written against the getResult_code
         * getters of other replies has to call getResultCode here instead.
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
             * The list is stored as given and may be null.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private int agentFlag;
                private String agentRemarks;
                /**
                 * createTime is a mutable Date held by reference, so a caller that changes the
                 * Date returned by getCreateTime changes this entry too.
                 */
                private Date createTime;
                private String headImgUrl;
                private String mobileNum;
                /**
                 * superAgent and agentFlag are ints that read 0 when never set.
                 */
                private int superAgent;
                private int terminalUserId;

                public int getAgentFlag() {
                    return agentFlag;
                }

                public void setAgentFlag(int agentFlag) {
                    this.agentFlag = agentFlag;
                }

                public String getAgentRemarks() {
                    return agentRemarks;
                }

                public void setAgentRemarks(String agentRemarks) {
                    this.agentRemarks = agentRemarks;
                }

                public Date getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Date createTime) {
                    this.createTime = createTime;
                }

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
                }

                public String getMobileNum() {
                    return mobileNum;
                }

                public void setMobileNum(String mobileNum) {
                    this.mobileNum = mobileNum;
                }

                public int getSuperAgent() {
                    return superAgent;
                }

                public void setSuperAgent(int superAgent) {
                    this.superAgent = superAgent;
                }

                public int getTerminalUserId() {
                    return terminalUserId;
                }

                public void setTerminalUserId(int terminalUserId) {
                    this.terminalUserId = terminalUserId;
                }
            }
        }
    }
}
