/*
 * Wraps one string, Buff; same shape as ProfileBean.BindMobileBean in WeMessage, but a distinct
 * type.
 */
package com.zenmeno.wechat.beans.msg;

public class BindMobile {

    private String Buff;

    public String getBuff() {
        return Buff;
    }

    public void setBuff(String Buff) {
        this.Buff = Buff;
    }

}
