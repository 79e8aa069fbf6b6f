/*
 * Entry activity that the WeChat SDK delivers requests and responses to. Each intent that arrives,
 * whether at creation or later, is handed to the shared API object with this activity as the
 * handler. A successful auth response is turned into an app-local broadcast chosen by the
 * request's state string, and the activity then finishes.
 */
package com.renbelix.qmtk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renbelix.qmtk.Tools.WeChatAuth;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：授权登录成功后按请求的 state 把 code 广播给发起的页面，分享结果由 SDK 处理
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no API object exists yet when this activity is created, one is made here before the
        // intent is handled; otherwise getApi() would return null.
        if (WeChatAuth.getApi() == null) {
            WeChatAuth.initApi(this);
        }
        WeChatAuth.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent instead of the one that created
        // the activity.
        setIntent(intent);
        WeChatAuth.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not acted on; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth responses produce a broadcast. Share results and failed or
        // cancelled auth responses just finish the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // Every state but bound_wechat uses this action and differs only by extra key. An
            // unrecognised state still broadcasts this action, with no code extra.
            Intent intent = new Intent("获取微信登录的Code");
            if ("qmtk_mainlogin".equals(auth.state)) {
                intent.putExtra("mainCode", auth.code);
            } else if ("qmtk_register".equals(auth.state)) {
                intent.putExtra("register_code", auth.code);
            } else if ("qmtk_login".equals(auth.state)) {
                intent.putExtra("login_code", auth.code);
            } else if ("bound_wechat".equals(auth.state)) {
                // Binding uses a different action, so receivers for the login action do not see a
                // bind code.
                intent = new Intent("绑定微信号");
                intent.putExtra("bound_wxcode", auth.code);
            }
            // Restricting the broadcast to this app's package keeps the code from reaching other
            // apps' receivers.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        finish();
    }
}
