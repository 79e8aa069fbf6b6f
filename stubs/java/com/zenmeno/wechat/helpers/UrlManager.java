// Stand-in for the private web-WeChat client's URL helper: the QR-code image address of a login uuid.
package com.zenmeno.wechat.helpers;

public class UrlManager {
    public String qrCodeUrl(String uuid) {
        return "https://login.weixin.qq.com/qrcode/" + uuid;
    }
}
