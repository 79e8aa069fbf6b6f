/*
 * Holds one static WeChat API handle and URL templates for the OAuth access-token and user-info
 * endpoints, whose uppercase placeholders callers must replace. initApi must run before getApi
 * returns non-null, and until then sendAuthRequest does nothing.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatAuth {
    private static IWXAPI api;

    public static String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    public static String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    public static IWXAPI getApi() {
        return api;
    }

    public static void initApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static void sendAuthRequest(SendAuth.Req req) {
        if (api != null) {
            api.sendReq(req);
        }
    }
}
