// Stand-in for the private web-WeChat client's outgoing message bean (com.zenmeno.wechat).
package com.zenmeno.wechat.beans;

public class MessageInfo {
    private String header;
    private int type;
    private int sendState;
    private String content;
    private String imageUrl;
    private int messPosNum;
    private int groupNum;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMessPosNum() {
        return messPosNum;
    }

    public void setMessPosNum(int messPosNum) {
        this.messPosNum = messPosNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }
}
