// Stand-in for the private web-WeChat client's entry point: hands out its helpers and session info.
package com.zenmeno.wechat.helpers;

import android.content.Context;

import com.zenmeno.wechat.beans.BaseInfo;

public class WechatManager {
    private final LoginHelper loginHelper = new LoginHelper();
    private final UrlManager urlManager = new UrlManager();
    private final MsgHelper msgHelper = new MsgHelper(loginHelper);
    private final FileHelper fileHelper;
    private final BaseInfo baseInfo = new BaseInfo();

    public WechatManager(Context context) {
        fileHelper = new FileHelper(context);
    }

    public LoginHelper getLoginHelper() {
        return loginHelper;
    }

    public UrlManager getUrlManager() {
        return urlManager;
    }

    public MsgHelper getMsgHelper() {
        return msgHelper;
    }

    public FileHelper getFileHelper() {
        return fileHelper;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }
}
