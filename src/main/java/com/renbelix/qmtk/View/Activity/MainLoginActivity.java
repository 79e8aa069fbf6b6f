/*
 * Entry screen for signing in, offering WeChat login plus links to the password login,
 * registration, user agreement and privacy screens. A WeChat tap sends an authorization request.
 * The resulting code arrives as a broadcast with action "获取微信登录的Code". The receiver registered in
 * initView turns that code into a LoginPresenter.wxLogin call, sent together with the JPush
 * registration id. The presenter answers through getwechat_id, which saves the returned profile as
 * JSON in preferences and moves on to either the main screen or phone binding. The receiver stays
 * registered from initView until onDestroy unregisters it.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.CheckPhoneHadRegisterBean;
import com.renbelix.qmtk.Bean.NewLoginBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxLoginResultBean;
import com.renbelix.qmtk.JPush.JPushHelper;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.LoginStateHelper;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.presenter.LoginPresenter;
import com.renbelix.qmtk.contract.AccountResultView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Tools.PrefsHelper;

public class MainLoginActivity extends BaseActivity implements View.OnClickListener, AccountResultView {


    @BindView(R.id.ll_statusTop)
    LinearLayout llStatusTop;
    @BindView(R.id.iv_mainlogin_back)
    ImageView ivMainloginBack;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.tv_useragree)
    TextView tvUseragree;
    @BindView(R.id.ll_mainlogin_tologin)
    LinearLayout llMainloginTologin;
    @BindView(R.id.ll_mainlogin_toregister)
    LinearLayout llMainloginToregister;
    @BindView(R.id.tv_loginprivacy)
    TextView tvLoginprivacy;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Adds a view built by StatusBarUtils, tinted with the transparent background colour, into
        // the top container.
        View statusView = StatusBarUtils.createStatusBarView(this, getResources().getColor(R.color.transparent_background), 0);
        llStatusTop.addView(statusView);
        ivMainloginBack.setOnClickListener(this);
        llWxLogin.setOnClickListener(this);
        llMainloginTologin.setOnClickListener(this);
        llMainloginToregister.setOnClickListener(this);
        tvUseragree.setOnClickListener(this);
        tvLoginprivacy.setOnClickListener(this);
        // The presenter and receiver must both exist before any WeChat code can arrive. The
        // receiver field is already set here because field initializers run when the activity is
        // constructed, before onCreate.
        Wxpresenter = new LoginPresenter(this);
        registerBoradcastReceiver();

        // Sets up WeChatAuth before any tap can reach sendAuthRequest in onClick.
        WeChatAuth.initApi(this);
    }

    @Override
    public void onClick(View v) {
        // Only the four navigation cases assign toClass. The back, WeChat and default branches
        // return early, so toClass is always set when the shared jump at the end runs.
        Class toClass;
        switch (v.getId()) {
            case R.id.iv_mainlogin_back:
                this.finish();
                return;
            case R.id.tv_useragree:
                toClass = UserAgreementActivity.class;
                break;

            case R.id.ll_wx_login://微信登录
                // Without WeChat installed nothing is sent, and a toast asks the user to install
                // it.
                if (CommonUtils.isWeChatInstalled(this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for profile access. The state string travels
                    // with the request and comes back with the result.
                    req.scope = "snsapi_userinfo";
                    req.state = "qmtk_mainlogin";
                    WeChatAuth.sendAuthRequest(req);
                } else {
                    CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                }

                return;

            case R.id.ll_mainlogin_tologin:
                toClass = LoginActivity.class;

                break;
            case R.id.ll_mainlogin_toregister:
                toClass = RegisterActivity.class;
                break;
            case R.id.tv_loginprivacy:
                toClass = PrivacyRightsActivity.class;

                break;
            default:
                return;

        }
        skipActivityforClass(this, toClass, null);

    }

    private LoginPresenter Wxpresenter;

    /**
     * Overwrites the "qmtk_login" entry of the "UserData" preferences with the whole JSON record,
     * so each login replaces the previous one.
     */
    private void setLoginSpData(JSONObject mListData) {
        PrefsHelper cache = new PrefsHelper(this, "UserData");
        cache.putValue("qmtk_login", mListData.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered; the catch keeps that from
        // interrupting teardown.
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void PhoneLogin(NewLoginBean NewLoginBean) {

    }

    @Override
    public void MsgLoginData(NewLoginBean NewLoginBean) {

    }

    @Override
    public void sengMsgData(NewSendMsgBean newSendMsgBean) {

    }

    @Override
    public void checkMsgState(CheckMsgstateBean checkMsgstateBean) {

    }

    @Override
    public void getwechat_id(WxLoginResultBean WxLoginBean) {
        if (WxLoginBean != null) {
            if (WxLoginBean.getResult().getResultCode().equals("8888")) {
                JSONObject mLoginData = new JSONObject();
                WxLoginResultBean.ResultBean.BodyBean body = WxLoginBean.getResult().getBody();
                mLoginData.put("registerOrg", body.getRegisterOrg());
                mLoginData.put("userLevel", body.getUserLevel());
                mLoginData.put("nickName", body.getNickName());
                mLoginData.put("createTime", body.getCreateTime());
                mLoginData.put("mobileNum", body.getMobileNum());
                mLoginData.put("agentFlag", body.getAgentFlag());
                mLoginData.put("pid", body.getPid());
                mLoginData.put("wechatId", body.getWechatId());
                mLoginData.put("openid2", body.getOpenid2());
                mLoginData.put("wechatName", body.getWechatName());
                mLoginData.put("invitationCode", body.getInvitationCode());
                mLoginData.put("terminalUserId", body.getTerminalUserId());
                mLoginData.put("headImgUrl", body.getHeadImgUrl());
                if (WxLoginBean != null && WxLoginBean.getResult().getResultCode().equals("8888")) {
                    // A non-empty invitation code counts as a finished account and logs the user
                    // in. An empty one stores the record and passes the collected WeChat fields as
                    // JSON under "toboundWx" to BoundPhoneActivity instead.
                    if (StringHelper.hasText(WxLoginBean.getResult().getBody().getInvitationCode(), false)) {
                        CustomToast.makeText(MainLoginActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                        // The login flag, stored record and LoginStateHelper are all updated
                        // before the jump to MainControlActivity.
                        MyApplication.setIsLogin(true);
                        setLoginSpData(mLoginData);
                        LoginStateHelper.onLogin();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isLogin", true);
                        skipActivityforClassClose(MainLoginActivity.this, MainControlActivity.class, bundle);
                        // The register origin is saved as text under "LoginType" in the separate
                        // "MyloginType" preferences.
                        PrefsHelper cache = new PrefsHelper(this, "MyloginType");
                        cache.putValue("LoginType", String.valueOf(body.getRegisterOrg()));
                    } else {
                        // The record is saved here too, but the login flag and LoginStateHelper
                        // are left unchanged in this branch.
                        setLoginSpData(mLoginData);
                        Bundle bundle = new Bundle();
                        bundle.putString("toboundWx", mLoginData.toJSONString());
                        skipActivityforClassClose(MainLoginActivity.this, BoundPhoneActivity.class, bundle);
                    }

                }
            } else {
                CustomToast.makeText(MainLoginActivity.this, "因网络问题，未获取到微信相关信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }


    /**
     * Listens only for the WeChat code action.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("获取微信登录的Code");

        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    @Override
    public void SearchThreeId(SearchThirdAccountBean threeAccountBean) {

    }

    @Override
    public void checkPhoneHadRegister(CheckPhoneHadRegisterBean phoneHadRegisterBean) {

    }

    /**
     * 广播接收器：接收微信授权登录返回的code
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("获取微信登录的Code")) {
                String mMainCode = intent.getStringExtra("mainCode");
                if (StringHelper.hasText(mMainCode, true)) {

                    String modelCode = JPushHelper.getRegistrationId(MainLoginActivity.this);

                    JSONObject object = new JSONObject();
                    object.put("code", mMainCode);
                    object.put("modelCode", modelCode);
                    Wxpresenter.wxLogin(object);
                }
            }


        }
    };


}
