/*
 * Stores one user's record in nineteen private fields, each with a plain getter and setter and no
 * other logic, so values pass in and out unchanged. Until a setter runs, String fields are null
 * and numeric fields are 0. Setters take null or any number without checks. Uin is the only long
 * field in the class.
 */
package com.zenmeno.wechat.beans;

/**
 * @功能：用户信息
 */
public class User {

    /**
     * Each field name matches its getter and setter suffix, so renaming a field also means
     * renaming both accessors to keep the pair consistent.
     */
    private int AppAccountFlag;
    private int ContactFlag;
    private int HeadImgFlag;
    private String HeadImgUrl;
    private int HideInputBarFlag;
    private String NickName;
    private String PYInitial;
    private String PYQuanPin;
    private String RemarkName;
    private String RemarkPYInitial;
    private String RemarkPYQuanPin;
    /**
     * Sex is a bare int and the class defines no allowed values, so any int that is set is kept as
     * is.
     */
    private int Sex;
    private String Signature;
    private int SnsFlag;
    private int StarFriend;
    /**
     * Uin is a long, so it holds values up to 9223372036854775807, while GroupMember's int Uin
     * stops at 2147483647. Copying this value into a GroupMember needs a narrowing cast, which
     * drops the high bits: 4294967297 would become 1.
     */
    private long Uin;
    private String UserName;
    private int VerifyFlag;
    private int WebWxPluginSwitch;

    public int getAppAccountFlag() {
        return AppAccountFlag;
    }

    public int getContactFlag() {
        return ContactFlag;
    }

    public int getHeadImgFlag() {
        return HeadImgFlag;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public int getHideInputBarFlag() {
        return HideInputBarFlag;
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

    public String getRemarkName() {
        return RemarkName;
    }

    public String getRemarkPYInitial() {
        return RemarkPYInitial;
    }

    public String getRemarkPYQuanPin() {
        return RemarkPYQuanPin;
    }

    public int getSex() {
        return Sex;
    }

    public String getSignature() {
        return Signature;
    }

    public int getSnsFlag() {
        return SnsFlag;
    }

    public int getStarFriend() {
        return StarFriend;
    }

    public long getUin() {
        return Uin;
    }

    public String getUserName() {
        return UserName;
    }

    public int getVerifyFlag() {
        return VerifyFlag;
    }

    public int getWebWxPluginSwitch() {
        return WebWxPluginSwitch;
    }

    public void setAppAccountFlag(int AppAccountFlag) {
        this.AppAccountFlag = AppAccountFlag;
    }

    public void setContactFlag(int ContactFlag) {
        this.ContactFlag = ContactFlag;
    }

    public void setHeadImgFlag(int HeadImgFlag) {
        this.HeadImgFlag = HeadImgFlag;
    }

    /**
     * The URL string is stored without parsing or validation, so a malformed or relative value
     * comes back from getHeadImgUrl just as it was set.
     */
    public void setHeadImgUrl(String HeadImgUrl) {
        this.HeadImgUrl = HeadImgUrl;
    }

    public void setHideInputBarFlag(int HideInputBarFlag) {
        this.HideInputBarFlag = HideInputBarFlag;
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

    public void setRemarkName(String RemarkName) {
        this.RemarkName = RemarkName;
    }

    public void setRemarkPYInitial(String RemarkPYInitial) {
        this.RemarkPYInitial = RemarkPYInitial;
    }

    public void setRemarkPYQuanPin(String RemarkPYQuanPin) {
        this.RemarkPYQuanPin = RemarkPYQuanPin;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public void setSnsFlag(int SnsFlag) {
        this.SnsFlag = SnsFlag;
    }

    public void setStarFriend(int StarFriend) {
        this.StarFriend = StarFriend;
    }

    /**
     * Assigns the long directly, and an int argument widens to long without loss.
     */
    public void setUin(long Uin) {
        this.Uin = Uin;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setVerifyFlag(int VerifyFlag) {
        this.VerifyFlag = VerifyFlag;
    }

    /**
     * As with every setter here, a later call simply replaces the earlier value, with no history
     * kept and no notification sent.
     */
    public void setWebWxPluginSwitch(int WebWxPluginSwitch) {
        this.WebWxPluginSwitch = WebWxPluginSwitch;
    }
}
