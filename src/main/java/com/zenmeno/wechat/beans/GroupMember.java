/*
 * Holds one group member's record in eleven private fields, each read and written only through its
 * own getter and setter. No method checks, copies or converts a value, so an instance carries
 * whatever its caller last set. Until a setter runs, the String fields are null and the numeric
 * fields are 0.
 */
package com.zenmeno.wechat.beans;

public class GroupMember {

    /**
     * AttrStatus is a long, so it can hold values beyond the int range used by MemberStatus and
     * Uin.
     */
    private long AttrStatus;
    private String DisplayName;
    private String KeyWord;
    private int MemberStatus;
    private String NickName;
    private String PYInitial;
    private String PYQuanPin;
    private String RemarkPYInitial;
    private String RemarkPYQuanPin;
    /**
     * Uin is an int here, unlike the long Uin in User, so a value above 2147483647 cannot be
     * stored in this class.
     */
    private int Uin;
    private String UserName;

    public long getAttrStatus() {
        return AttrStatus;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public int getMemberStatus() {
        return MemberStatus;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPYInitial() {
        return PYInitial;
    }

    public String getPYQuanPin() {
        return PYQuanPin;
    }

    public String getRemarkPYInitial() {
        return RemarkPYInitial;
    }

    public String getRemarkPYQuanPin() {
        return RemarkPYQuanPin;
    }

    public int getUin() {
        return Uin;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAttrStatus(long AttrStatus) {
        this.AttrStatus = AttrStatus;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public void setMemberStatus(int MemberStatus) {
        this.MemberStatus = MemberStatus;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setPYInitial(String PYInitial) {
        this.PYInitial = PYInitial;
    }

    public void setPYQuanPin(String PYQuanPin) {
        this.PYQuanPin = PYQuanPin;
    }

    public void setRemarkPYInitial(String RemarkPYInitial) {
        this.RemarkPYInitial = RemarkPYInitial;
    }

    public void setRemarkPYQuanPin(String RemarkPYQuanPin) {
        this.RemarkPYQuanPin = RemarkPYQuanPin;
    }

    public void setUin(int Uin) {
        this.Uin = Uin;
    }

    /**
     * Setters accept null and overwrite the field without any check, so getUserName then returns
     * null.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
