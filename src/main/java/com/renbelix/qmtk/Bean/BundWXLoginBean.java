/*
 * Plain mutable holder for account fields such as ids, names, a head image URL and a creation
 * time. Each getter returns its field and each setter stores its argument with no checks, so unset
 * ints read 0 and unset strings read null.
 */
package com.renbelix.qmtk.Bean;

public class BundWXLoginBean {

    /**
     * An int flag, so 0 serves both as a value and as the unset default.
     */
    private int agentFlag;
    /**
     * Kept as a raw string; nothing here parses or validates the time format.
     */
    private String createTime;
    private String headImgUrl;
    private String nickName;
    private String openid2;
    private int registerOrg;
    /**
     * Stored as an int, unlike wechatId and openid2, which are strings.
     */
    private int terminalUserId;
    private String wechatId;
    private String wechatName;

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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid2() {
        return openid2;
    }

    public void setOpenid2(String openid2) {
        this.openid2 = openid2;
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

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
