/*
 * Wraps one string, Buff; same shape as ProfileBean.NickNameBean in WeMessage, but a distinct
 * type.
 */
package com.zenmeno.wechat.beans.msg;

public class NickName {

    private String Buff;

    public String getBuff() {
        return Buff;
    }

    public void setBuff(String Buff) {
        this.Buff = Buff;
    }

}
