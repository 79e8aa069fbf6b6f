// Stand-in for the private web-WeChat client's contact bean (com.zenmeno.wechat): a contact or group
// with the web-WeChat JSON keys, plus the app's selection flag.
package com.zenmeno.wechat.beans;

public class Contact {
    private String UserName;
    private String NickName;
    private String HeadImgUrl;
    private boolean choose;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String HeadImgUrl) {
        this.HeadImgUrl = HeadImgUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
