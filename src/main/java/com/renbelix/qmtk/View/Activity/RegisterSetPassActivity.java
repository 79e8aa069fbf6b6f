/*
 * Lets a user whose phone number and SMS code came from an earlier registration step choose a
 * password, then signs them in. The phone and code arrive as a parcelable extra. The two password
 * fields enable the submit button only while both hold text. Submitting validates the input,
 * double-hashes the password and asks the password presenter to store it. That reply returns
 * through getFindResult, which on success logs in by phone with the same hash, and PhoneLogin then
 * caches the account data and opens the main screen. The back button instead logs in with the SMS
 * code, and that reply goes to MsgLoginData.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.CheckPhoneHadRegisterBean;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.Bean.NewLoginBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.RegisterGetDataBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxLoginResultBean;
import com.renbelix.qmtk.JPush.JPushHelper;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.LoginStateHelper;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.LoginPresenter;
import com.renbelix.qmtk.presenter.RegisterPassPresenter;
import com.renbelix.qmtk.contract.AccountResultView;
import com.renbelix.qmtk.contract.LoginResultView;
import com.wang.avi.AVLoadingIndicatorView;
import com.renbelix.qmtk.Tools.Md5Utils;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * 功    能：注册设置密码界面
 */
public class RegisterSetPassActivity extends BaseActivity implements LoginResultView, AccountResultView {

    @BindView(R.id.iv_setpass_back)
    ImageView ivSetpassBack;
    @BindView(R.id.cl_top_red)
    ConstraintLayout clTopRed;
    @BindView(R.id.et_passone)
    EditText etPassone;
    @BindView(R.id.iv_passone_cancel)
    ImageView ivPassoneCancel;
    @BindView(R.id.et_passtwo)
    EditText etPasstwo;
    @BindView(R.id.iv_passtwo_cancel)
    ImageView ivPasstwoCancel;
    @BindView(R.id.ll_setpass_content)
    LinearLayout llSetpassContent;
    @BindView(R.id.ll_setpass_btn)
    LinearLayout llSetpassBtn;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    /**
     * Holds the phone and SMS code from the launching intent. It is set in onCreate only when the
     * phone is non-empty, and it is read by the back button, the submit button and getFindResult.
     */
    private RegisterGetDataBean getDataBean;//接受数据
    private LoginPresenter loginPresenter;
    private RegisterPassPresenter passPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and listeners are set up before the extra is read. If the bean or its phone is
        // missing, the activity finishes and shows a toast instead of keeping the bean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_set_pass);
        ButterKnife.bind(this);
        initView();
        initData();
        Intent bundle = getIntent();
        // The key "getRegData" must match the key the launching screen uses when it puts the bean
        // into the intent.
        RegisterGetDataBean bean = bundle.getParcelableExtra("getRegData");
        if (bean != null && StringUtils.isNotEmpty(bean.getReg_phone())) {
            getDataBean = bean;
        } else {
            RegisterSetPassActivity.this.finish();
            Toast.makeText(RegisterSetPassActivity.this, "未获取到手机，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView() {
        // Both presenters take this activity as their view, so their results come back through the
        // LoginResultView and AccountResultView callbacks below.
        loginPresenter = new LoginPresenter(this);
        passPresenter = new RegisterPassPresenter(this);
        // The indicator starts hidden and is shown only when a submit begins. It is hidden again
        // by each failing result and by a successful login.
        loadingAvi.smoothToHide();
        ivSetpassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this screen with both a phone and a code present signs the user in by
                // SMS code instead of closing, and the reply goes to MsgLoginData. With either
                // value empty, the screen simply finishes.
                String phone = getDataBean.getReg_phone();
                String msg = getDataBean.getReg_msg();
                if (StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(msg)) {
                    String regId = JPushHelper.getRegistrationId(RegisterSetPassActivity.this);
                    loginPresenter.msgLogin(phone, msg, regId);
                } else {
                    RegisterSetPassActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        etPassone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Each field's watcher shows its clear icon while the field has text, and enables
                // the button only if the other field is also non-empty. For example, typing "a"
                // here while the second field is empty calls setBtnBg(false).
                if (StringUtils.isNotEmpty(string)) {
                    ivPassoneCancel.setVisibility(View.VISIBLE);
                    boolean dataButton = StringUtils.isNotEmpty(etPasstwo.getText().toString());
                    setBtnBg(dataButton);
                } else {
                    ivPassoneCancel.setVisibility(View.GONE);
                    setBtnBg(false);
                }
            }
        });

        ivPassoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this icon and disables
                // the button.
                etPassone.setText("");
            }
        });


        ivPasstwoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPasstwo.setText("");
            }
        });

        etPasstwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Mirrors the first field's watcher, checking the first field for the button
                // state.
                if (StringUtils.isNotEmpty(string)) {
                    ivPasstwoCancel.setVisibility(View.VISIBLE);
                    boolean dataButton = StringUtils.isNotEmpty(etPassone.getText().toString());
                    setBtnBg(dataButton);
                } else {
                    ivPasstwoCancel.setVisibility(View.GONE);
                    setBtnBg(false);
                }
            }
        });

        llSetpassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: first field empty, second field empty, first
                // field's length, letters and digits only, then equality. Only the first field is
                // checked for length and characters; the second only has to match it exactly.
                String passone = etPassone.getText().toString();
                String passtwo = etPasstwo.getText().toString();
                if (StringUtils.isEmpty(passone)) {
                    CustomToast.makeText(RegisterSetPassActivity.this, "密码不能为空，请重新输入", Toast.LENGTH_SHORT, false).show();
                } else if (StringUtils.isEmpty(passtwo)) {
                    CustomToast.makeText(RegisterSetPassActivity.this, "确认密码不能为空，请重新输入", Toast.LENGTH_SHORT, false).show();
                } else {
                    int length = passone.length();
                    // Accepts lengths 6 to 16 inclusive: "abc123" (6) passes, "abc12" (5) fails,
                    // and a 17-character entry fails.
                    if (length >= 6 && length < 17) {
                        if (PriceFormatter.isLettersAndDigits(passone)) {
                            if (passone.equals(passtwo)) {
                                loadingAvi.smoothToShow();
                                // The value sent is md5(md5(password) + fixed suffix).
                                // getFindResult rebuilds the same hash for the login call, so both
                                // places must change together.
                                String md5one = Md5Utils.md5(passone);
                                String en5one = md5one + "PASSWORD_SALT_PLACEHOLDER";
                                String md5two = Md5Utils.md5(en5one);
                                // The reply arrives in getFindResult, and the indicator stays
                                // visible until a later callback hides it.
                                passPresenter.setPassword(getDataBean.getReg_phone(), md5two, getDataBean.getReg_msg());
                            } else {
                                CustomToast.makeText(RegisterSetPassActivity.this, "两次密码不一样，请确认", Toast.LENGTH_SHORT, true).show();
                            }
                        } else {
                            CustomToast.makeText(RegisterSetPassActivity.this, "只能输入数字和字母，请重新输入", Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        CustomToast.makeText(RegisterSetPassActivity.this, "密码格式不对，请重新输入", Toast.LENGTH_SHORT, false).show();
                    }
                }
            }
        });
    }

    /**
     * Sets the button's background to show whether it can be pressed. While it is not clickable,
     * taps do not reach its click listener.
     */
    private void setBtnBg(boolean dataButton) {
        if (dataButton) {
            llSetpassBtn.setBackgroundResource(R.drawable.login_canclick_bg);
            llSetpassBtn.setClickable(true);
        } else {
            llSetpassBtn.setBackgroundResource(R.drawable.login_unclick_bg);
            llSetpassBtn.setClickable(false);
        }
    }

    @Override
    public void sengMsgData(NewSendMsgBean newSendMsgBean) {

    }

    @Override
    public void MsgLoginData(NewLoginBean newLoginBean) {
        if (newLoginBean != null) {
            String resokcode = newLoginBean.getResult().getResultCode();
            if (resokcode.equals("8888")) {
                loadingAvi.smoothToHide();
                CustomToast.makeText(RegisterSetPassActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                JSONObject jsonData = new JSONObject();
                NewLoginBean.ResultBean.BodyBean bodybean = newLoginBean.getResult().getBody();
                jsonData.put("terminalUserId", bodybean.getTerminalUserId());
                jsonData.put("registerOrg", bodybean.getRegisterOrg());
                jsonData.put("userLevel", bodybean.getTerminalUserLevel());
                jsonData.put("nickName", bodybean.getNickName());
                jsonData.put("createTime", bodybean.getCreateTime());
                jsonData.put("mobileNum", bodybean.getMobileNum());
                jsonData.put("agentFlag", bodybean.getAgentFlag());
                jsonData.put("pid", bodybean.getPid());
                jsonData.put("invitationCode", bodybean.getInvitationCode());
                //设置全局登录状态为true
                MyApplication.setIsLogin(true);
                //缓存用户账户 信息数据
                setLoginSpData(jsonData);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLogin", true);
                // Passes the bundle flag to the main screen.
                skipActivityforClassClose(RegisterSetPassActivity.this, MainControlActivity.class, bundle);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the decor view's window token.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Stores the registration org under "LoginType" in the "MyloginType" preferences.
                // Appending "" turns whatever getRegisterOrg returns into a string.
                PrefsHelper prefs = new PrefsHelper(RegisterSetPassActivity.this, "MyloginType");
                prefs.putValue("LoginType", bodybean.getRegisterOrg() + "");
                LoginStateHelper.onLogin();
            } else {
                loadingAvi.smoothToHide();
                CustomToast.makeText(RegisterSetPassActivity.this, "登录失败，请确实账号密码是否正确。", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void SearchThreeId(SearchThirdAccountBean searchThirdAccountBean) {

    }

    @Override
    public void PhoneLogin(NewLoginBean newLoginBean) {
        if (newLoginBean != null) {
            String resokcode = newLoginBean.getResult().getResultCode();
            if (resokcode.equals("8888")) {
                loadingAvi.smoothToHide();
                CustomToast.makeText(RegisterSetPassActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                JSONObject jsonData = new JSONObject();
                NewLoginBean.ResultBean.BodyBean bodybean = newLoginBean.getResult().getBody();
                jsonData.put("terminalUserId", bodybean.getTerminalUserId());
                jsonData.put("registerOrg", bodybean.getRegisterOrg());
                jsonData.put("userLevel", bodybean.getTerminalUserLevel());
                jsonData.put("nickName", bodybean.getNickName());
                jsonData.put("createTime", bodybean.getCreateTime());
                jsonData.put("mobileNum", bodybean.getMobileNum());
                jsonData.put("agentFlag", bodybean.getAgentFlag());
                jsonData.put("pid", bodybean.getPid());
                jsonData.put("invitationCode", bodybean.getInvitationCode());
                //设置全局登录状态为true
                MyApplication.setIsLogin(true);
                //缓存用户账户 信息数据
                setLoginSpData(jsonData);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", true);
                skipActivityforClassClose(RegisterSetPassActivity.this, MainControlActivity.class, bundle);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                PrefsHelper prefs = new PrefsHelper(RegisterSetPassActivity.this, "MyloginType");
                prefs.putValue("LoginType", bodybean.getRegisterOrg() + "");
                LoginStateHelper.onLogin();
            } else {
                loadingAvi.smoothToHide();
                CustomToast.makeText(RegisterSetPassActivity.this, "登录失败，请确实账号密码是否正确。", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getwechat_id(WxLoginResultBean wxLoginResultBean) {

    }

    @Override
    public void checkPhoneHadRegister(CheckPhoneHadRegisterBean checkPhoneHadRegisterBean) {

    }

    @Override
    public void checkMsgState(CheckMsgstateBean checkMsgstateBean) {

    }

    @Override
    public void getFindResult(FindChangePassBean findChangePassBean) {
        if (findChangePassBean != null) {
            String resokcode = findChangePassBean.getResult().getResultCode();
            if (resokcode.equals("8888")) {
                String pass = etPassone.getText().toString();
                String md5one = Md5Utils.md5(pass);
                String md5two = md5one + "PASSWORD_SALT_PLACEHOLDER";
                String regId = JPushHelper.getRegistrationId(this);
                loginPresenter.phoneLogin(getDataBean.getReg_phone(), Md5Utils.md5(md5two), regId);
            } else {
                loadingAvi.smoothToHide();
                CustomToast.makeText(RegisterSetPassActivity.this, "密码添加失败，请稍后重试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * Saves the JSON string under "qmtk_login" in the "UserData" preferences. Both login callbacks
     * call this before opening the main screen.
     */
    private void setLoginSpData(JSONObject jsonData) {
        PrefsHelper loginsp = new PrefsHelper(RegisterSetPassActivity.this, "UserData");
        loginsp.putValue("qmtk_login", jsonData.toString());
    }

}
