/*
 * Signs the user in by phone and password or through WeChat, then stores the profile and opens the
 * main screen. A phone login checks the fields, sends a doubly hashed password through
 * LoginPresenter and gets the answer in PhoneLogin. A WeChat login sends an auth request, and the
 * code comes back by broadcast and goes to loadWxId. From there getwechat_id starts the
 * third-party account search, and SearchThreeId either finishes the login or sends an account
 * without a phone number to BoundPhoneActivity. Successful logins that have a phone number end in
 * onLoggedIn, and the loading indicator runs from each request until its path's last callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.Md5Utils;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.ThirdPartyLoginCallback;
import com.renbelix.qmtk.presenter.LoginPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 手机号+密码登录；忘记密码、注册和微信登录的入口
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ThirdPartyLoginCallback {

    /**
     * Views of the login layout, read and changed by the click handler, the text watchers and the
     * login callbacks.
     */
    Toolbar mBindphoneToolbar;
    EditText mEtLoginPhone;
    ImageView mIvPhoneCancel;
    EditText mEtLoginPass;
    ImageView mIvPassCancel;
    TextView mTvBtn;
    LinearLayout mLlLoginBg;
    TextView tv_forgetpass;
    ImageView iv_btn_wx;
    ImageView iv_btn_qq;
    ImageView iv_btn_taobao;
    TextView tv_register;
    AVLoadingIndicatorView mLoadingAvi;
    ImageView ivPassEye;
    ImageView ivBack;
    /**
     * Created in initView with this activity as its callback; it answers through PhoneLogin,
     * getwechat_id and SearchThreeId.
     */
    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // initView creates loginPresenter, which the receiver and click handler use, and registers
        // the receiver that onDestroy later unregisters.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mLoadingAvi.smoothToHide();
        loginPresenter = new LoginPresenter(this);
        // The field starts masked; the eye toggle in onClick compares against exactly this sum of
        // flags.
        mEtLoginPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
        // 只提供微信登录（QQ、淘宝登录未接入）
        iv_btn_qq.setVisibility(View.GONE);
        iv_btn_taobao.setVisibility(View.GONE);
        // One listener serves all these views, and onClick dispatches on the view id.
        for (View v : new View[]{ivBack, mIvPhoneCancel, mIvPassCancel, ivPassEye, mLlLoginBg, tv_forgetpass,
                tv_register, iv_btn_wx}) {
            v.setOnClickListener(this);
        }
        // The WeChat API is set up here, before any tap on the WeChat button can call
        // sendAuthRequest.
        WeChatAuth.initApi(this);
        IntentFilter filter = new IntentFilter();
        // The WeChat code arrives as a broadcast with this action, carried in the extra
        // login_code.
        filter.addAction("获取微信登录的Code");
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    protected void initData() {
        // Each watcher toggles its own clear button, and both recompute the login button
        // background.
        mEtLoginPhone.addTextChangedListener(new Watcher(mIvPhoneCancel));
        mEtLoginPass.addTextChangedListener(new Watcher(mIvPassCancel));
    }

    /** 输入框有内容时显示清除按钮；手机号和密码都有内容时登录按钮可点 */
    private class Watcher implements TextWatcher {
        private final View cancel;

        Watcher(View cancel) {
            this.cancel = cancel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button follows this field alone, e.g. deleting the last phone digit hides
            // only the phone clear button.
            cancel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            boolean filled = mEtLoginPhone.length() > 0 && mEtLoginPass.length() > 0;
            // Only the background changes; the login button stays clickable and onClick still
            // checks both fields.
            mLlLoginBg.setBackgroundResource(filled ? R.drawable.login_btn_clicked_bg : R.drawable.login_btn_unclick_bg);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("login_code");
            // Codes that fail the hasText check are dropped, and loadWxId is not called.
            if (StringHelper.hasText(code, true)) {
                loginPresenter.loadWxId(code);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_cancel:
                mEtLoginPhone.setText("");
                break;
            case R.id.iv_pass_cancel:
                mEtLoginPass.setText("");
                break;
            case R.id.iv_pass_eye:
                // Switches from masked to plain: the first tap on a fresh screen shows the text
                // with the crossed-out eye, and a second tap masks it again.
                if (mEtLoginPass.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT)) {
                    ivPassEye.setImageResource(R.drawable.login_pass_noeye);
                    mEtLoginPass.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    ivPassEye.setImageResource(R.drawable.login_pass_eye);
                    mEtLoginPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of the password after the input type changes.
                mEtLoginPass.setSelection(mEtLoginPass.length());
                break;
            case R.id.ll_login_bg:
                String phone = mEtLoginPhone.getText().toString();
                String pass = mEtLoginPass.getText().toString();
                // The checks run in this order and stop at the first failure, with one toast for
                // each.
                if (!StringHelper.hasText(phone, false)) {
                    ToastBuilder.create(this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.isPhoneNumber(phone)) {
                    ToastBuilder.create(this, "手机号格式不对，请重新确认", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.hasText(pass, false)) {
                    ToastBuilder.create(this, "密码不能为空，请重新输入", Toast.LENGTH_SHORT, false).show();
                } else if (pass.length() < 6 || pass.length() > 16) {
                    ToastBuilder.create(this, "密码格式不对，请重新输入", Toast.LENGTH_SHORT, false).show();
                } else {
                    mLoadingAvi.smoothToShow();
                    // The indicator stays up until PhoneLogin. The password is MD5-hashed, the
                    // hash is joined with a fixed suffix and hashed again, and only this double
                    // hash is passed to the presenter.
                    loginPresenter.phoneLogin(phone, Md5Utils.md5(Md5Utils.md5(pass) + "PASSWORD_SALT_PLACEHOLDER"));
                }
                break;
            case R.id.tv_forgetpass:
                skipActivityforClass(this, FindPassActivity.class, null);
                break;
            case R.id.tv_register:
                skipActivityforClass(this, RegisterActivity.class, null);
                break;
            case R.id.iv_btn_wx:
                // Without WeChat installed, the tap ends here with a toast and no indicator.
                if (!CommonUtils.isWeChatInstalled(this)) {
                    ToastBuilder.create(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                mLoadingAvi.smoothToShow();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The scope asks WeChat for user info; the state string goes with the request and
                // WeChat returns it with the code.
                req.state = "qmtk_login";
                WeChatAuth.sendAuthRequest(req);
                break;
            default:
                break;
        }
    }

    @Override
    public void PhoneLogin(LoginBean loginBean) {
        // The indicator is hidden first, so every outcome ends it, including a null bean.
        mLoadingAvi.smoothToHide();
        if (loginBean == null) {
            return;
        }
        // Code 8888 logs in, 4003 reports an unregistered number, and any other code gives a
        // generic failure toast.
        String code = loginBean.getResult().getResult_code();
        if (code.equals("8888")) {
            LoginBean.ResultBean.BodyBean body = loginBean.getResult().getBody();
            // The phone path stores these seven fields; the WeChat path in SearchThreeId stores a
            // different set under the same preference key.
            JSONObject loginData = new JSONObject();
            loginData.put("terminal_user_id", body.getTerminal_user_id());
            loginData.put("register_org", body.getRegister_org());
            loginData.put("user_level", body.getUser_level());
            loginData.put("nick_name", body.getNick_name());
            loginData.put("create_time", body.getCreate_time());
            loginData.put("mobile_num", body.getMobile_num());
            loginData.put("login_type", body.getLogin_type());
            onLoggedIn(loginData, body.getLogin_type());
        } else if (code.equals("4003")) {
            ToastBuilder.create(this, "该手机号尚未注册，请先注册", Toast.LENGTH_SHORT, false).show();
        } else {
            ToastBuilder.create(this, "登录失败，请检查手机号和密码", Toast.LENGTH_SHORT, false).show();
        }
    }

    @Override
    public void getwechat_id(WxCodeBean bean) {
        // On success the indicator stays up through searchThirdAccount until SearchThreeId; only a
        // null bean or another code hides it here, with a toast.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            loginPresenter.searchThirdAccount(3, bean.getResult().getBody().getUnionid(),
                    bean.getResult().getBody().getOpenid());
        } else {
            mLoadingAvi.smoothToHide();
            ToastBuilder.create(this, "因网络问题，未获取到微信相关信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
        }
    }

    @Override
    public void SearchThreeId(SearchThirdAccountBean bean) {
        mLoadingAvi.smoothToHide();
        // A null bean or any code but 8002 ends the flow silently, with no toast.
        if (bean == null || !bean.getResult().getResult_code().equals("8002")) {
            return;
        }
        SearchThirdAccountBean.ResultBean.BodyBean body = bean.getResult().getBody();
        JSONObject loginData = new JSONObject();
        loginData.put("nick_name", body.getNick_name());
        loginData.put("terminal_user_id", body.getTerminal_user_id());
        loginData.put("user_level", body.getUser_level());
        loginData.put("create_time", body.getCreate_time());
        loginData.put("mobile_num", body.getMobile_num());
        loginData.put("login_type", body.getLogin_type());
        loginData.put("head_img_url", body.getHead_img_url());
        loginData.put("agent_flag", body.getAgent_flag());
        loginData.put("wechat_id", body.getWechat_id());
        // Without a mobile number, the profile is saved under the same key onLoggedIn uses, but
        // the login flag and login type are not set; this screen then closes and opens
        // BoundPhoneActivity with the extra toboundWx.
        if (!StringHelper.hasText(body.getMobile_num(), false)) {
            // 微信账号尚未绑定手机号，先去绑定
            new PrefsHelper(this, "UserData").putValue("qmtk_login", loginData.toString());
            Bundle data = new Bundle();
            data.putString("toboundWx", "去绑定微信");
            skipActivityforClassClose(this, BoundPhoneActivity.class, data);
            return;
        }
        // String.valueOf turns the account's login type into the stored string.
        onLoggedIn(loginData, String.valueOf(body.getLogin_type()));
    }

    /**
     * Common end of a successful login: it saves the profile JSON and the login type in their
     * preference files, sets the application login flag, closes the activities AppManager tracks
     * and opens MainControlActivity while closing this screen.
     */
    private void onLoggedIn(JSONObject loginData, String loginType) {
        ToastBuilder.create(this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
        new PrefsHelper(this, "UserData").putValue("qmtk_login", loginData.toString());
        new PrefsHelper(this, "MyloginType").putValue("LoginType", loginType);
        MyApplication.setIsLogin(true);
        // The tracked screens are closed before MainControlActivity starts.
        AppManager.finishAll();
        skipActivityforClassClose(this, MainControlActivity.class, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; unregistering a receiver that was never
        // registered throws, so the two calls must stay together.
        unregisterReceiver(mBroadcastReceiver);
    }
}
