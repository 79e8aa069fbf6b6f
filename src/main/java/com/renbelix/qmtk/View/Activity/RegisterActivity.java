/*
 * Runs the registration screen, which has two paths that end at MainControlActivity. In the phone
 * path, typing the image captcha's text makes the get-code button clickable. That button has
 * registerPresenter check the number in testPhone, which requests an SMS code and starts the
 * 60-second countdown. getCode then saves the code and number in static fields. The next button
 * checks the phone, the code, the number and a password of 6–16 characters, then registers with a
 * double-MD5 hash; PhoneRegister logs in and PhoneLogin stores the profile. In the WeChat path, an
 * auth request returns a code by broadcast, and getwechat_id and then SearchThreeId look up and
 * save the account.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.Md5Utils;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Ui.CaptchaGenerator;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.LoginPresenter;
import com.renbelix.qmtk.presenter.PhoneRegisterPresenter;
import com.renbelix.qmtk.presenter.RegisterPresenter;
import com.renbelix.qmtk.contract.PhoneLoginCallback;
import com.renbelix.qmtk.contract.PhoneVerifyCallback;
import com.renbelix.qmtk.contract.ThirdPartyLoginCallback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.Log;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener, ThirdPartyLoginCallback, 
        PhoneLoginCallback, PhoneVerifyCallback {

    /**
     * Loading spinner. It is shown before each network request, hidden in the response callbacks
     * that handle it, and hidden again in onPause.
     */
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.register_toolbar)
    Toolbar mRegisterToolbar;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.iv_phone_cancel)
    ImageView mIvPhoneCancel;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.iv_btn_wx)
    ImageView ivBtnWx;
    @BindView(R.id.ll_register_next_bg)
    LinearLayout mLlRegisterNextBg;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_register_pass)
    EditText etRegisterPass;
    @BindView(R.id.et_register_invitationCode)
    EditText etRegisterInvitationCode;
    @BindView(R.id.tv_agreement)
    LinearLayout tvAgreement;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_Image_code)
    EditText etImageCode;
    @BindView(R.id.iv_getImageCode)
    ImageView ivGetImageCode;
    @BindView(R.id.iv_pass_cancel)
    ImageView ivPassCancel;
    @BindView(R.id.iv_pass_eye)
    ImageView ivPassEye;
    @BindView(R.id.ll_oneregister)
    LinearLayout ll_oneregister;
    @BindView(R.id.ll_tworegister)
    LinearLayout ll_tworegister;
    /**
     * LoginPresenter for the WeChat path. loadWxId answers in getwechat_id, and searchThirdAccount
     * answers in SearchThreeId.
     */
    private LoginPresenter Wxpresenter;
    /**
     * checkPhoneBound answers in testPhone, and loadCode answers in getCode.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Kept in a field so onDestroy can cancel a running countdown before its callbacks touch views
     * of a destroyed screen.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * JSON text built in getwechat_id from the WeChat unionid, nickname, head image URL,
     * recommend_user_id and login_type 3.
     */
    private String should_bound_Data;
    private String recommend_user_id;
    /**
     * Expected text of the image captcha now shown in ivGetImageCode. It changes only when
     * generateCaptcha returns a bitmap.
     */
    private String str_btCode;
    /**
     * Static, so one value is shared by every instance of this activity in the process. It is set
     * only by getCode on a successful response, and the next step requires the typed SMS code to
     * equal it.
     */
    private static String Phone_Code;
    /**
     * Number that was in the phone field when the SMS code arrived. It lets the next step reject a
     * code that was sent to a different number.
     */
    private static String Phone_Code_Mobile;
    /**
     * Handles register, which answers in PhoneRegister, and phoneLogin, which answers in
     * PhoneLogin.
     */
    PhoneRegisterPresenter phoneRegisterPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resigter);
        // Binding must come before initView and initData, because both use the bound view fields
        // right away.
        ButterKnife.bind(this);
        // initView builds the presenters and the receiver and sets the masked password type;
        // initData then attaches the listeners.
        initView();
        initData();
    }

    /**
     * The receiver unregistered here is the one registered once in initView, so each register call
     * has one unregister call.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    private void getSecurity() {
        // 60-second countdown that ticks every 1000 ms. It is started only from testPhone, after
        // the SMS code has been requested.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set again on every tick, so the button stays unclickable for the whole countdown
                // even if other code enables it in between.
                tv_getcode.setClickable(false);
                tv_getcode.setTextColor(getResources().getColor(R.color.white));
                tv_getcode.setBackgroundResource(R.drawable.getcode_click_bg);
                // Whole seconds left minus one. For example, with 59,400 ms left, 59,400 / 1000 =
                // 59, so the button shows 58.
                tv_getcode.setText("重新发送（" + String.valueOf(millisUntilFinished / 1000 - 1) + ")");
            }

            @Override
            public void onFinish() {
                // At the end the button becomes clickable again with the enabled background,
                // whatever the image captcha field holds.
                tv_getcode.setClickable(true);
                tv_getcode.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                tv_getcode.setTextColor(getResources().getColor(R.color.white));
                tv_getcode.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }


    @Override
    protected void initData() {
        // The first captcha is drawn before any listener is attached. If the bitmap is null,
        // str_btCode stays null, and String.equals(null) is false, so the get-code button stays
        // disabled.
        Bitmap bitmap = CaptchaGenerator.getInstance().generateCaptcha();
        if (bitmap != null) {
            ivGetImageCode.setImageBitmap(bitmap);
            str_btCode = CaptchaGenerator.getInstance().getValidCode();
        }
        // Tapping the captcha image draws a new captcha and replaces the expected text. Text
        // already typed is checked again only when it is next edited.
        ivGetImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bitmap bitmap = CaptchaGenerator.getInstance().generateCaptcha();
                if (bitmap != null) {
                    ivGetImageCode.setImageBitmap(bitmap);
                    str_btCode = CaptchaGenerator.getInstance().getValidCode();
                }
            }
        });
        etImageCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact comparison of the whole string, so case and surrounding spaces count. A
                // match enables tv_getcode, and any other text disables it.
                String input_imageCode = VdsAgent.trackEditTextSilent(etImageCode).toString();
                //输入的验证码正确
                if (input_imageCode.equals(str_btCode)) {
                    //验证码正确，设置获取验证码按钮可以点击
                    tv_getcode.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                    tv_getcode.setClickable(true);
                } else {
                    //设置获取验证码按钮不可以点击
                    tv_getcode.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    tv_getcode.setClickable(false);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The phone field controls the next button only while mEtCode has text. If mEtCode is
        // empty, editing the phone leaves the button's state as it was.
        mEtRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtCode).toString(), true)) {
                    if (StringHelper.hasText(s.toString(), true)) {
                        setBtnBg(true);
                    } else {
                        setBtnBg(false);
                    }
                }
                // The clear icon shows while the phone field has at least one character.
                if (s.length() > 0) {
                    mIvPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the phone watcher. Edits here change the next button only while the phone
        // field has text.
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString(), true)) {
                    if (StringHelper.hasText(s.toString(), true)) {
                        setBtnBg(true);
                    } else {
                        setBtnBg(false);
                    }
                }
            }
        });
        // The SMS code field alone drives the next button: any text enables it and blank text
        // disables it. The watcher that fires last decides the button's final state.
        et_phone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // The true flag is passed the same way as for the other two fields when
                    // checking for text.
                    if (StringHelper.hasText(s, true)) {
                        setBtnBg(true);
                    } else {
                        setBtnBg(false);
                    }
            }
        });
        etRegisterPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password clear icon is shown only while the field is not empty.
                if (s.length() > 0) {
                    ivPassCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPassCancel.setVisibility(View.GONE);
                }
            }
        });
        ivPassCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text runs the watcher above, which hides this icon.
                etRegisterPass.setText("");
            }
        });
        ivPassEye.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The masked type is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128),
                // which is 129. Any other input type falls to the else branch and is masked.
                if (etRegisterPass.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT)) {
                    ivPassEye.setImageResource(R.drawable.login_pass_noeye);
                    etRegisterPass.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    etRegisterPass.setSelection(VdsAgent.trackEditTextSilent(etRegisterPass).length());
                } else {
                    ivPassEye.setImageResource(R.drawable.login_pass_eye);
                    etRegisterPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
                    etRegisterPass.setSelection(VdsAgent.trackEditTextSilent(etRegisterPass).length());
                }
            }
        });
    }

    /**
     * The action string must match the one the WeChat callback broadcasts, or onReceive never
     * runs.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("获取微信登录的Code");
        //注册广播        
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Handles the WeChat authorization code. Codes that are blank by StringHelper.hasText are
     * dropped; otherwise Wxpresenter.loadWxId runs and its result arrives in getwechat_id.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //判断何种Action
            if (action.equals("获取微信登录的Code")) {
                //获取携带的信息，信息在Intent中
                String code = intent.getStringExtra("register_code");
                //判断了广播是否不为空
                if (StringHelper.hasText(code, true)) {
                    //调用微信请求
                    Wxpresenter.loadWxId(code);
                }
            }
        }
    };

    @Override
    protected void initView() {
        // The spinner starts hidden until a request is made.
        avi.smoothToHide();
        mIvPhoneCancel.setOnClickListener(this);
        mIvCode.setOnClickListener(this);
        mLlRegisterNextBg.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        // The next button starts unclickable, and the text watchers enable it later.
        mLlRegisterNextBg.setClickable(false);
        tv_getcode.setOnClickListener(this);
        registerPresenter = new RegisterPresenter(this);
        // Both presenters are created before the receiver is registered, so Wxpresenter is never
        // null when a broadcast arrives.
        Wxpresenter = new LoginPresenter(this);
        ivBtnWx.setOnClickListener(this);
        registerBoradcastReceiver();
        WeChatAuth.initApi(this);
        // An optional referrer id passed in by the caller. When it has text, it fills the
        // invitation code field in advance.
        recommend_user_id = getIntent().getStringExtra("recommend_user_id");
        Log.e("QMTK_LOG", "注册时候的id" + recommend_user_id);
        if (StringHelper.hasText(recommend_user_id, false)) {
            etRegisterInvitationCode.setText(recommend_user_id);
        }
        // Starts masked, so the first tap on the eye icon takes the unmask branch of its listener.
        etRegisterPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
        phoneRegisterPresenter = new PhoneRegisterPresenter(this);
    }

    /**
     * 根据参数设置下一步按钮的背景以及是否可以被点击
     *
     * @param isCanClicked 是否可以点击
     */
    private void setBtnBg(boolean isCanClicked) {
        // The background and the clickable flag always change together, so the look of the button
        // matches whether it responds.
        if (isCanClicked) {
            mLlRegisterNextBg.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            mLlRegisterNextBg.setClickable(true);
        } else {
            mLlRegisterNextBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            mLlRegisterNextBg.setClickable(false);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_phone_cancel:
                mEtRegisterPhone.setText("");
                break;
            case R.id.iv_code:
                // Draws a new captcha into mIvCode. Only the image is updated here.
                Bitmap bitmap = CaptchaGenerator.getInstance().generateCaptcha();
                if (bitmap != null) {
                    mIvCode.setImageBitmap(bitmap);
                }
                break;
            //获取验证码
            case R.id.tv_getcode:
                // Checks run in order: empty, then phone format. Only a number that passes both
                // reaches checkPhoneBound, whose answer comes to testPhone.
                String str_getCode_mobileNumber = VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
                if (!StringHelper.hasText(str_getCode_mobileNumber, false)) {
                    ToastBuilder.create(RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (!StringHelper.isPhoneNumber(str_getCode_mobileNumber)) {
                    ToastBuilder.create(RegisterActivity.this, "手机号格式不对，请重新确认", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The spinner stays up until testPhone hides it.
                avi.smoothToShow();
                registerPresenter.checkPhoneBound(str_getCode_mobileNumber);
                break;
            case R.id.ll_register_next_bg:
                // Checks run in order: phone, SMS code, code match, password present, then
                // password length. The first failure shows a toast and stops.
                String str_phone = VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
                if (!StringHelper.hasText(str_phone, false)) {
                    ToastBuilder.create(RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (!StringHelper.isPhoneNumber(str_phone)) {
                    ToastBuilder.create(RegisterActivity.this, "手机号格式不对，请重新确认", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                String inputPass_code=VdsAgent.trackEditTextSilent(et_phone_code).toString();
                if (!StringHelper.hasText(inputPass_code, true)) {
                    ToastBuilder.create(RegisterActivity.this, "验证码不能为空，请填写验证码", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // Both the code and the number must match the values saved by getCode. For
                // example, if a code was sent for number A and the field now holds B, the step is
                // rejected. Before any code arrives, Phone_Code is null, so equals is false and
                // the step is rejected.
                if (!inputPass_code.equals(Phone_Code) || !str_phone.equals(Phone_Code_Mobile)){
                    ToastBuilder.create(RegisterActivity.this, "验证码不正确，请检查后重试", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                String register_pass = VdsAgent.trackEditTextSilent(etRegisterPass).toString();
                if (!StringHelper.hasText(register_pass, false)) {
                    ToastBuilder.create(RegisterActivity.this, "密码不能为空，请重新输入", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The allowed length is 6 to 16 inclusive: 5 characters are rejected and 16 are
                // accepted.
                if ((VdsAgent.trackEditTextSilent(etRegisterPass).toString().length() < 6) || (VdsAgent.trackEditTextSilent(etRegisterPass).toString().length() > 16)) {
                    ToastBuilder.create(RegisterActivity.this, "密码格式不对，请重新输入", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                avi.smoothToShow();
                String phone_register_pass=VdsAgent.trackEditTextSilent(etRegisterPass).toString();
                String phone_register_phone=VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
                // The hash is md5 of the password, with the constant string appended, hashed
                // again. PhoneRegister builds the login hash the same way, so the two must stay
                // identical or the login after registering won't match.
                String phone_pass_md5 = Md5Utils.md5(Md5Utils.md5(phone_register_pass)+ "PASSWORD_SALT_PLACEHOLDER");
                // The invitation code is sent as typed, even when it is empty.
                String register_invitationcode = VdsAgent.trackEditTextSilent(etRegisterInvitationCode).toString();
                phoneRegisterPresenter.register(phone_register_phone,phone_pass_md5,register_invitationcode);
                break;
            case R.id.iv_btn_wx:
                // Without the WeChat app no request is sent and the spinner is not shown.
                if (!CommonUtils.isWeChatInstalled(RegisterActivity.this)) {
                    ToastBuilder.create(RegisterActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                avi.smoothToShow();
                SendAuth.Req req = new SendAuth.Req();
                // The scope and state go with the auth request. The result comes back through the
                // broadcast handled by mBroadcastReceiver, not through this method.
                req.scope = "snsapi_userinfo";
                req.state = "qmtk_register";
                WeChatAuth.sendAuthRequest(req);
                break;
            case R.id.tv_agreement:
                skipActivityforClass(this, UserAgreementActivity.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites the qmtk_login entry in the UserData preferences with the JSON text. Earlier
     * profile data is replaced, not merged.
     */
    private void setLoginSpData(JSONObject data) {
        PrefsHelper prefsHelper = new PrefsHelper(this, "UserData");
        prefsHelper.putValue("qmtk_login", data.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any spinner still showing when the screen loses focus, for example while the
        // WeChat app is in front.
        if (avi != null) {
            avi.smoothToHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null bean is ignored. On result code 8888, the unionid and openid go to searchThirdAccount
     * with type 3. Any other code only shows a toast.
     */
    @Override
    public void getwechat_id(WxCodeBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                avi.smoothToHide();
                WxCodeBean.ResultBean.BodyBean valueData = bean.getResult().getBody();
                Wxpresenter.searchThirdAccount(3
                        , valueData.getUnionid(), valueData.getOpenid());
                JSONObject data = new JSONObject();
                data.put("login_type", 3);
                data.put("login_id", bean.getResult().getBody().getUnionid());
                data.put("login_name",
                        bean.getResult().getBody().getNickname());
                data.put("login_heardImg",
                        bean.getResult().getBody().getHeadimgurl());
                data.put("recommend_user_id", recommend_user_id);
                // Saved for later use; the search result itself is handled in SearchThreeId.
                should_bound_Data = data.toString();
            } else {
                ToastBuilder.create(RegisterActivity.this, "因网络问题，未获取到微信相关信息，请稍后再试", Toast.LENGTH_SHORT, false).show();

            }
        }
    }

    @Override
    public void PhoneLogin(LoginBean loginBean) {
        // A null bean leaves the spinner as it is. Otherwise it is hidden before the result code
        // is checked.
        if (loginBean != null) {
            avi.smoothToHide();
            if (loginBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.create(RegisterActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                JSONObject loginData = new JSONObject();
                LoginBean.ResultBean.BodyBean loginBody = loginBean.getResult().getBody();
                // Seven profile fields are copied into the JSON that setLoginSpData stores.
                loginData.put("terminal_user_id", loginBody.getTerminal_user_id());
                loginData.put("register_org", loginBody.getRegister_org());
                loginData.put("user_level", loginBody.getUser_level());
                loginData.put("nick_name", loginBody.getNick_name());
                loginData.put("create_time", loginBody.getCreate_time());
                loginData.put("mobile_num", loginBody.getMobile_num());
                loginData.put("login_type", loginBody.getLogin_type());
                // The login flag and the saved profile are set before the screen changes to
                // MainControlActivity.
                MyApplication.setIsLogin(true);
                setLoginSpData(loginData);
                AppManager.finishAll();
                skipActivityforClassClose(RegisterActivity.this,
                        MainControlActivity.class,
                        null);
            } else {
                ToastBuilder.create(RegisterActivity.this, "登录失败", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getCode(RegisterCodeBean bean) {
        // On code 8888 the SMS code is saved, along with the phone field's text at the time the
        // response arrives. Codes 4044 and 4046 have their own toasts, and every other code gets a
        // general failure toast.
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                //成功获取验证码
                Phone_Code=bean.getResult().getBody().getNumber();
                Phone_Code_Mobile=VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
            } else if (bean.getResult().getResult_code().equals("4044")) {
                ToastBuilder.create(RegisterActivity.this, "今天短信发送量已超过5次,请明天再试", Toast.LENGTH_SHORT, false).show();
            } else if (bean.getResult().getResult_code().equals("4046")) {
                ToastBuilder.create(RegisterActivity.this, "您的短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
            } else {
                //获取验证码失败
                ToastBuilder.create(RegisterActivity.this, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void testPhone(TestPhoneBean bean) {
        // Code 4003 requests an SMS code with type 1 and starts the countdown. Code 8888 shows a
        // toast saying the number is already bound. Any other code only hides the spinner.
        if (bean != null) {
            avi.smoothToHide();
            if (bean.getResult().getResult_code().equals("4003")) {
                //可以使用
                registerPresenter.loadCode(1,VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString());
                // The countdown starts as soon as the request is made, not when getCode confirms
                // it.
                getSecurity();
            } else if (bean.getResult().getResult_code().equals("8888")) {
                //不可以
                ToastBuilder.create(RegisterActivity.this, "该手机号已绑定到其他账户中，请使用其他账号来注册",
                        Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void PhoneRegister(PhoneRegisterBean bean) {
        // Codes 8888 and 4007 both log in with the phone and password now in the fields. The
        // spinner stays up until PhoneLogin hides it. Any other code hides it and shows a toast.
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                //成功注册
                ToastBuilder.create(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT, true).show();
                String passString=VdsAgent.trackEditTextSilent(etRegisterPass).toString();
                // Must use the same derivation as the registration hash in onClick.
                String pass = Md5Utils.md5(Md5Utils.md5(passString) + "PASSWORD_SALT_PLACEHOLDER");
                String phone = VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
                phoneRegisterPresenter.phoneLogin(phone,pass);
            } else if (bean.getResult().getResult_code().equals("4007")) {
                //已注册过，直接登录
                ToastBuilder.create(RegisterActivity.this, "已注册过，可直接登录", Toast.LENGTH_SHORT, false).show();
                String passString=VdsAgent.trackEditTextSilent(etRegisterPass).toString();
                // The same login path is taken for an account that already exists.
                String pass = Md5Utils.md5(Md5Utils.md5(passString) + "PASSWORD_SALT_PLACEHOLDER");
                String phone = VdsAgent.trackEditTextSilent(mEtRegisterPhone).toString();
                phoneRegisterPresenter.phoneLogin(phone,pass);
            } else {
                avi.smoothToHide();
                ToastBuilder.create(RegisterActivity.this, "注册失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * Only result code 8002 is handled. Profile JSON and login type are saved first. Then, if the
     * account has no mobile number, the count of such WeChat logins decides whether to go to
     * BoundPhoneActivity or to the main screen.
     */
    @Override
    public void SearchThreeId(SearchThirdAccountBean searchThreeBean) {
        if (searchThreeBean != null) {
            if (searchThreeBean.getResult().getResult_code().equals("8002")) {
                avi.smoothToHide();
                JSONObject loginData = new JSONObject();
                SearchThirdAccountBean.ResultBean.BodyBean loginBody = searchThreeBean.getResult().getBody();
                loginData.put("nick_name", loginBody.getNick_name());
                loginData.put("terminal_user_id", loginBody.getTerminal_user_id());
                loginData.put("user_level", loginBody.getUser_level());
                loginData.put("create_time", loginBody.getCreate_time());
                loginData.put("mobile_num", loginBody.getMobile_num());
                loginData.put("login_type", loginBody.getLogin_type());//登录的类型
                loginData.put("head_img_url", loginBody.getHead_img_url());
                loginData.put("agent_flag", loginBody.getAgent_flag());
                loginData.put("wechat_id", loginBody.getWechat_id());
                setLoginSpData(loginData);
                PrefsHelper mPrefsHelper = new PrefsHelper(this, "MyloginType");
                // The login type is stored as text in its own preferences file.
                mPrefsHelper.putValue("LoginType", String.valueOf(loginBody.getLogin_type()));
                PrefsHelper isbeforeLogin = new PrefsHelper(this, "isFirstLogin");
                String count_beforeLogin = isbeforeLogin.getValue("wechat_num");
                int num = 0;
                if (StringHelper.hasText(count_beforeLogin, false)) {
                    // The stored count is parsed as an integer. If it is not numeric text,
                    // parseInt throws NumberFormatException.
                    num = Integer.parseInt(count_beforeLogin);
                }
                //没有绑定手机号时，记录微信登录次数，首次登录需要去绑定手机
                if (!StringHelper.hasText(searchThreeBean.getResult().getBody().getMobile_num(), false)) {
                    // The count goes up and is saved before routing. For example, a stored "1"
                    // becomes 2, so the user goes to the main screen instead of the binding
                    // screen.
                    num = num + 1;
                    isbeforeLogin.putValue("wechat_num", String.valueOf(num));
                    // A count of 1 means this is the first login with no bound phone. The user is
                    // sent to BoundPhoneActivity with the toboundWx extra, and the login flag is
                    // not set on this path.
                    if (num == 1) {
                        //说明微信从来没有登录过，就要跳转去绑定手机
                        Bundle data = new Bundle();
                        data.putString("toboundWx", "去绑定微信");
                        skipActivityforClassClose(RegisterActivity.this, BoundPhoneActivity.class,
                                data);
                    } else {
                        ToastBuilder.create(RegisterActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                        MyApplication.setIsLogin(true);
                        AppManager.finishAll();
                        skipActivityforClassClose(RegisterActivity.this,
                                MainControlActivity.class,
                                null);
                    }
                } else {
                    // With a mobile number present, the counter is left unchanged and the login
                    // finishes right away.
                    ToastBuilder.create(RegisterActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                    MyApplication.setIsLogin(true);
                    AppManager.finishAll();
                    skipActivityforClassClose(RegisterActivity.this,
                            MainControlActivity.class,
                            null);
                }
            }
        }
    }
}
