/*
 * Bean pairing a string AppID with an int Type, the two keys of the AppInfo object in WeMessage's
 * sample JSON.
 */
package com.zenmeno.wechat.beans.msg;

public class AppInfo {

    private String AppID;
    private int Type;

    public String getAppID() {
        return AppID;
    }

    public int getType() {
        return Type;
    }

    public void setAppID(String AppID) {
        this.AppID = AppID;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
