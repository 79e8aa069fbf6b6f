/*
 * Screen that binds a phone number to the cached login profile or changes it. onCreate reloads
 * that profile from the "UserData" preferences into MyApplication and sets BOUDN_STYLE: 3 when the
 * intent carries "toboundWx", otherwise 4 if the profile already has a mobile number, otherwise 5.
 * Tapping the get-code button asks the presenter whether the number is already bound. Its callback
 * then requests an SMS code and starts a 60-second countdown, and getPhoneCode stores the returned
 * code together with the number it was sent to. The bind button checks the typed code and number
 * against those stored values and then calls changeBoundPhone (mode 4) or bindWxToPhone. Their
 * callbacks rewrite the cached profile's mobile number.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.BoundWxToMobileBean;
import com.renbelix.qmtk.Bean.CheckRegMobileBoundBean;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.BoundPhoneCallback;
import com.renbelix.qmtk.presenter.BoundPhonePresenter;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.renbelix.qmtk.Tools.StringUtils;

/**
 * Implements BoundPhoneCallback so that the presenter created in initView can send each server
 * reply back to one of the callback methods below.
 */
public class BoundPhoneActivity extends BaseActivity implements BoundPhoneCallback {

    @BindView(R.id.findsendCode_toolbar)
    Toolbar mFindsendCodeToolbar;
    @BindView(R.id.tv_bindPhone)
    EditText mTvBindPhone;
    @BindView(R.id.et_phonecode)
    EditText mEtPhonecode;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.ll_oneregister)
    LinearLayout mLlOneregister;
    @BindView(R.id.tv_bound_btn)
    TextView mTvBoundBtn;
    @BindView(R.id.ll_boundPhone_bg)
    LinearLayout mLlBoundPhoneBg;
    @BindView(R.id.activity_bound_phone)
    LinearLayout mActivityBoundPhone;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    /**
     * Kept in a field so that onDestroy can cancel the running countdown.
     */
    private CountDownTimer mCountDownTimer;
    private BoundPhonePresenter presenter;
    /**
     * SMS code taken from a successful getPhoneCode reply. It stays null until then, and
     * strCode.equals(null) is false, so the bind button rejects any input until a code has
     * arrived.
     */
    private String str_code;
    /**
     * Text of the phone field at the moment str_code arrived. Binding requires the field to still
     * match it, so changing the number after requesting a code fails the check.
     */
    private String str_code_phone;
    String shouldBoundData;
    /**
     * Never reassigned here, so getLoginResult writes -1 both into the profile JSON and into the
     * "MyloginType" preferences.
     */
    private static int Login_Type = -1;
    /**
     * Static, so every instance shares the mode chosen by the latest onCreate. onCreate sets it
     * before any handler reads it.
     */
    private static int BOUDN_STYLE = 5; //  3为微信登录后绑定  4为更换已绑定的手机号  5为绑定新手机号
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    @BindView(R.id.ll_yaoqingma)
    LinearLayout llYaoqingma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_phone);
        ButterKnife.bind(this);
        //从缓存中获取登陆实体类
        PrefsHelper qmtk_my = new PrefsHelper(this, "UserData");
        // Reads the JSON saved under "qmtk_login" by setLoginSpData or by the bind callbacks. When
        // it is empty, MyApplication keeps the login bean it already held.
        String qmtk_json = qmtk_my.getValue("qmtk_login");
        if (StringUtils.isNotEmpty(qmtk_json)) {
            //使用gson解析用户实体
            Gson gson = new Gson();
            UserDataBean.ResultBean.BodyBean qmtkbody = gson.fromJson(qmtk_json, UserDataBean.ResultBean.BodyBean.class);
            MyApplication.setMyloginBean(qmtkbody);
        }
        // The mode must be chosen after the profile load above, because the mode 4 versus mode 5
        // test reads the mobile number from MyApplication's login bean.
        if (StringHelper.hasText(getIntent().getStringExtra("toboundWx"), false)) {
            // The Skip button is shown only in mode 3.
            tvSkip.setVisibility(View.VISIBLE);
            BOUDN_STYLE = 3;
        } else {
            tvSkip.setVisibility(View.GONE);
            if (StringHelper.hasText(MyApplication.getMyloginBean().getMobile_num(), false)) {
                BOUDN_STYLE = 4;
            } else {
                BOUDN_STYLE = 5;
            }
        }
        // initView creates the presenter that the click handlers and callbacks depend on.
        initView();
        initData();
    }

    @Override
    protected void initData() {

        // Skip treats the user as logged in without binding: AppManager.finishAll closes the
        // activities and MainControlActivity is opened.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ToastBuilder.make(BoundPhoneActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                MyApplication.setIsLogin(true);
                AppManager.finishAll();
                skipActivityforClassClose(BoundPhoneActivity.this, MainControlActivity.class, null);
            }
        });

    }

    @Override
    protected void initView() {
        presenter = new BoundPhonePresenter(this);

        // In mode 3 the toolbar back arrow completes the login the same way Skip does. In modes 4
        // and 5 it only closes this screen.
        mFindsendCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (BOUDN_STYLE == 3) {
                    ToastBuilder.make(BoundPhoneActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                    MyApplication.setIsLogin(true);
                    AppManager.finishAll();
                    skipActivityforClassClose(BoundPhoneActivity.this, MainControlActivity.class, null);
                } else {
                    finish();
                }
            }
        });
    }

    //发送按钮的倒计时
    private void getSecurity() {
        // Counts down 60 seconds in 1-second ticks. Each tick disables the button and shows l /
        // 1000 - 1; for example, l = 45000 displays 重新发送（44). onFinish makes the button clickable
        // again and restores its label.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mTvGetcode.setClickable(false);
                mTvGetcode.setTextColor(getResources().getColor(R.color.white));// set text color
                mTvGetcode.setBackgroundResource(R.drawable.login_btn_unclick_bg);// set btn background
                mTvGetcode.setText("重新发送" + "（" + String.valueOf(l / 1000 - 1) + ")");
            }

            @Override
            public void onFinish() {
                mTvGetcode.setClickable(true);
                mTvGetcode.setBackgroundResource(R.drawable.login_btn_clicked_bg);// set btn background
                mTvGetcode.setTextColor(getResources().getColor(R.color.white));
                mTvGetcode.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the button after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode 3 the back key runs the same login completion as Skip. super.onKeyDown is still
        // called afterwards for every key, so the default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BOUDN_STYLE == 3) {
                ToastBuilder.make(BoundPhoneActivity.this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                MyApplication.setIsLogin(true);
                AppManager.finishAll();
                skipActivityforClassClose(BoundPhoneActivity.this, MainControlActivity.class, null);
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @OnClick({R.id.tv_getcode, R.id.ll_boundPhone_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                //每次点击发送验证码的时候都检查手机号是否已绑定
                String bindPhoneStr = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();

                // Empty input is rejected before the format check, so isPhoneNumber only ever sees
                // non-empty text.
                if (!StringHelper.hasText(bindPhoneStr, true)) {
                    ToastBuilder.make(this, "绑定手机号不能为空，请重试", Toast.LENGTH_SHORT, false).show();
                } else {
                    if (StringHelper.isPhoneNumber(bindPhoneStr)) {
                        presenter.checkPhoneBound(bindPhoneStr);
                    } else {
                        ToastBuilder.make(this, "手机号格式不正确，请确定后重试", Toast.LENGTH_SHORT, false).show();
                    }
                }
                break;
            case R.id.ll_boundPhone_bg:
                //获取验证码是否为空
                String strCode = VdsAgent.trackEditTextSilent(mEtPhonecode).toString();
                //必须保留绑定的手机号
                String str_BoundPhone = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();
                if (!StringHelper.hasText(strCode, false)) {
                    ToastBuilder.make(this, "验证码不能为空，请输入验证码", Toast.LENGTH_SHORT, false).show();
                } else {
                    // The typed code must equal str_code and the field must equal str_code_phone.
                    // If no code has arrived, or the number was edited after the request, this
                    // branch is skipped and the generic network-or-wrong-code toast is shown.
                    if (strCode.equals(str_code) && str_BoundPhone.equals(str_code_phone)) {
                        // By this point the field already equals str_code_phone, which was
                        // captured from the field when a code arrived.
                        if (StringHelper.hasText(str_BoundPhone, false)) {
                            if (StringHelper.isPhoneNumber(str_BoundPhone)) {
                                if (BOUDN_STYLE == 4) {
                                    // Mode 4 sends the user id, the new number and the currently
                                    // bound number. The reply arrives in changeBoundPhone.
                                    presenter.changeBoundPhone(MyApplication.getMyloginBean().getTerminal_user_id(), VdsAgent.trackEditTextSilent(mTvBindPhone).toString(), MyApplication.getMyloginBean().getMobile_num());
                                } else {
                                    // Modes 3 and 5 bind the login bean's getWechat_id value to
                                    // the number. The reply arrives in getBoundWxToMobile.
                                    String userid = MyApplication.getMyloginBean().getWechat_id();
                                    presenter.bindWxToPhone(userid, str_BoundPhone);
                                }
                            } else {
                                ToastBuilder.make(this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            ToastBuilder.make(this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                        }
                    } else {
                        ToastBuilder.make(this, "网络问题或验证码不正确，请确定后重试", Toast.LENGTH_SHORT, false).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    //验证手机号码是否已经绑定 未绑定的情况下 发送验证码
    @Override
    public void getPhoneHadBound(CheckRegMobileBoundBean bean) {
        // Only two result codes act here: 8003 requests the SMS code and starts the countdown, and
        // 4031 shows the already-bound toast. A null bean or any other code does nothing.
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8003")) {
                /**
                 * 发送验证码
                 */
                presenter.requestPhoneCode(VdsAgent.trackEditTextSilent(mTvBindPhone).toString());
                getSecurity();
            } else if (bean.getResult().getResult_code().equals("4031")) {
                ToastBuilder.make(this, "该手机号已绑定到其他账户中，请使用其他账号来绑定", Toast.LENGTH_SHORT, false).show();
            }

        }
    }

    //获取验证码结果
    @Override
    public void getPhoneCode(RegisterCodeBean registerCodeBean) {
        //每天获取5次移动手机号验证码
        if (registerCodeBean != null) {
            // On 8888, both the code and the field's current text are saved. The field is read
            // now, not when the request was sent, so an edit made in between is what gets
            // recorded.
            if (registerCodeBean.getResult().getResult_code().equals("8888")) {
                //获得验证码
                str_code = registerCodeBean.getResult().getBody().getNumber();
                str_code_phone = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();
            } else if (registerCodeBean.getResult().getResult_code().equals("4044")) {
                ToastBuilder.make(this, "今天短信发送量已超过五次，请明天再试", Toast.LENGTH_SHORT, false).show();
            } else if (registerCodeBean.getResult().getResult_code().equals("4046")) { //短信条数已用完
                ToastBuilder.make(this, "您的短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
            } else {
                // Any other result code leaves str_code and str_code_phone unchanged, so a code
                // received earlier can still be used.
                ToastBuilder.make(this, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    //将微信登陆的账号绑定到手机号
    @Override
    public void getBoundWxToMobile(BoundWxToMobileBean resultBean) {
        if (resultBean != null) {
            if (resultBean.getResult().getResult_code().equals("8888")) {
                // Mode 3 completes the login flow. All activities are closed and
                // MainControlActivity is opened.
                if (BOUDN_STYLE == 3) {
                    ToastBuilder.make(this, "绑定成功", Toast.LENGTH_SHORT, true).show();
                    ToastBuilder.make(this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                    MyApplication.setIsLogin(true);
                    AppManager.finishAll();
                    skipActivityforClassClose(this, MainControlActivity.class, null);
                } else {
                    ToastBuilder.make(this, "绑定手机号成功", Toast.LENGTH_SHORT, true).show();
                    //从缓存中获取登陆实体类
                    PrefsHelper qmtk_my = new PrefsHelper(this, "UserData");
                    String qmtk_json = qmtk_my.getValue("qmtk_login");
                    // Only the cached JSON is updated, with the number read from the field at
                    // reply time. The bean held by MyApplication is not changed, and if nothing is
                    // cached the new number is not stored locally at all.
                    if (StringUtils.isNotEmpty(qmtk_json)) {
                        //使用gson解析用户实体
                        Gson gson = new Gson();
                        UserDataBean.ResultBean.BodyBean qmtkbody = gson.fromJson(qmtk_json, UserDataBean.ResultBean.BodyBean.class);
                        qmtkbody.setMobile_num(VdsAgent.trackEditTextSilent(mTvBindPhone).toString());
                        // The old entry is removed before the rewritten profile is stored. It is
                        // parsed with Gson and serialized back with fastjson.
                        qmtk_my.remove("qmtk_login");
                        qmtk_my.putValue("qmtk_login", JSON.toJSONString(qmtkbody));
                    }
                    finish();
                }
            } else {
                ToastBuilder.make(this, "绑定失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void changeBoundPhone(BaseBean resultBean) {
        if (resultBean != null) {
            // On success this applies the same cache rewrite as the non-mode-3 branch of
            // getBoundWxToMobile.
            if (resultBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.make(this, "更换手机号成功", Toast.LENGTH_SHORT, true).show();
                //从缓存中获取登陆实体类
                PrefsHelper qmtk_my = new PrefsHelper(this, "UserData");
                String qmtk_json = qmtk_my.getValue("qmtk_login");
                if (StringUtils.isNotEmpty(qmtk_json)) {
                    //使用gson解析用户实体
                    Gson gson = new Gson();
                    UserDataBean.ResultBean.BodyBean qmtkbody = gson.fromJson(qmtk_json, UserDataBean.ResultBean.BodyBean.class);
                    qmtkbody.setMobile_num(VdsAgent.trackEditTextSilent(mTvBindPhone).toString());
                    qmtk_my.remove("qmtk_login");
                    qmtk_my.putValue("qmtk_login", JSON.toJSONString(qmtkbody));
                }
                finish();
            } else {
                ToastBuilder.make(this, "更换手机号失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void testPhone(TestPhoneBean resultBean) {
        if (resultBean != null) {
            // Reverses the code mapping of getPhoneHadBound: here 4003 sends the code and starts
            // the countdown, while 8888 shows the already-bound toast.
            if (resultBean.getResult().getResult_code().equals("4003")) {
                //发送验证码 并且能获取到倒计时
                presenter.requestPhoneCode(VdsAgent.trackEditTextSilent(mTvBindPhone).toString());
                getSecurity();
            } else if (resultBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.make(this, "该手机号已绑定到其他账户中，请使用其他账号来绑定", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getLoginResult(LoginBean loginBean) {
        // A null bean, or any result code other than 8888, is ignored without a message.
        if (null != loginBean && loginBean.getResult().getResult_code().equals("8888")) {
            ToastBuilder.make(this, "恭喜你，绑定并登陆成功", Toast.LENGTH_SHORT, true).show();
            // Builds the profile JSON from selected body fields plus login_type. setLoginSpData
            // stores it under the same "qmtk_login" key that onCreate parses.
            JSONObject object = new JSONObject();
            LoginBean.ResultBean.BodyBean body = loginBean.getResult().getBody();
            object.put("nick_name", body.getNick_name());
            object.put("terminal_user_id", body.getTerminal_user_id());
            object.put("register_org", body.getRegister_org());
            object.put("user_level", body.getUser_level());
            object.put("mobile_num", body.getMobile_num());
            object.put("create_time", body.getCreate_time());
            object.put("login_type", Login_Type);
            MyApplication.setIsLogin(true);
            setLoginSpData(object);
            AppManager.finishAll();
            PrefsHelper spf = new PrefsHelper(this, "MyloginType");
            spf.putValue("LoginType", String.valueOf(Login_Type));
            skipActivityforClassClose(this, MainControlActivity.class, null);
            // Hides the soft keyboard last, using this window's token.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    //本地存储用户基本信息
    private void setLoginSpData(JSONObject result) {
        // Overwrites any earlier profile stored under "qmtk_login" in the "UserData" preferences.
        PrefsHelper prefs = new PrefsHelper(this, "UserData");
        prefs.putValue("qmtk_login", result.toString());
    }
}
