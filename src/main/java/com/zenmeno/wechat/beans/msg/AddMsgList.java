/*
 * Plain data holder for one received message: its id, sender and receiver names, an integer type
 * and a text body. Each field has a plain getter and setter with no checks.
 */
package com.zenmeno.wechat.beans.msg;

/**
 * One entry of WeMessage's AddMsgList: a message received in the sync answer.
 */
public class AddMsgList {

    /**
     * The id is kept as text rather than a number.
     */
    private String MsgId;
    private String FromUserName;
    private String ToUserName;
    /**
     * Stays 0 until it is set, and the string fields stay null.
     */
    private int MsgType;
    private String Content;

    public String getMsgId() {
        return MsgId;
    }

    public void setMsgId(String MsgId) {
        this.MsgId = MsgId;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String FromUserName) {
        this.FromUserName = FromUserName;
    }

    public String getToUserName() {
        return ToUserName;
    }

    public void setToUserName(String ToUserName) {
        this.ToUserName = ToUserName;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
