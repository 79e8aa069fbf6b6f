/*
 * Collects a new password twice for the phone number passed in the launching Intent, registers it
 * through PhoneRegisterPresenter, then logs in with the same password. Two text watchers enable or
 * disable the confirm button. The click handler checks that the entries match and are well formed,
 * hashes the password and starts registration. PhoneRegister receives that reply and calls
 * phoneLogin both on success and on the already-registered code; PhoneLogin then marks the app
 * logged in, stores the user fields in the "UserData" preferences, closes every tracked activity
 * and opens MainControlActivity.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.Bean.RegisterBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.Md5Utils;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.PhoneRegisterPresenter;
import com.renbelix.qmtk.contract.PhoneLoginCallback;
import com.tencent.mm.opensdk.utils.Log;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The presenter is built with this activity as its callback, so its replies arrive in
 * PhoneRegister and PhoneLogin below.
 */
public class SetPassActivity extends BaseActivity implements PhoneLoginCallback {


    @BindView(R.id.setpass_toolbar)
    Toolbar mSetpassToolbar;
    @BindView(R.id.et_pass_one)
    EditText mEtPassOne;
    @BindView(R.id.iv_pass_one_cancel)
    ImageView mIvPassOneCancel;
    @BindView(R.id.et_pass_two)
    EditText mEtPassTwo;
    @BindView(R.id.iv_pass_two_cancel)
    ImageView mIvPassTwoCancel;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.ll_lgin_btn)
    LinearLayout mLlLginBtn;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView mLoadingAvi;
    /**
     * Holds the phone number and recommend id from the "register_phone" extra, and stays null when
     * that extra is missing; both requests read the phone from it.
     */
    private RegisterBean Register_Phone;
    PhoneRegisterPresenter phoneRegisterPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        ButterKnife.bind(this);
        // initView runs before initData, so the presenter exists and the button starts disabled
        // before the watchers are attached.
        initView();
        initData();
    }

    @Override
    protected void initView() {

        //拿到传递过来的号码和邀请码
        Intent intent = getIntent();
        RegisterBean num = (RegisterBean) intent.getSerializableExtra("register_phone");
        if (num != null) {
            this.Register_Phone = num;
            Log.e("QMTK_LOG", "获取手机号" + Register_Phone.getPhone() + "获取邀请码" + Register_Phone.getRecommendId());
        }


        // The button starts unclickable; only setBtnBg(true), called from a text watcher, enables
        // it.
        mLlLginBtn.setClickable(false);
        phoneRegisterPresenter = new PhoneRegisterPresenter(this);

        // Stays hidden until a registration request starts.
        mLoadingAvi.smoothToHide();
        mLoadingAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
    }

    @Override
    protected void initData() {
        mEtPassOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Acts only when the other field has text; while mEtPassTwo is empty, typing here
            // leaves the button as it was. Example: with both fields filled the button is enabled;
            // clearing this field disables it; clearing field two afterwards changes nothing more.
            @Override
            public void afterTextChanged(Editable editable) {

                //如果EdittextTwo的值不为空
                if (StringHelper.hasText(mEtPassTwo.getText().toString(), true)) {
                    //本输入框也不为空时按钮可点击
                    if (StringHelper.hasText(editable, true)) {
                        setBtnBg(true);
                    } else {
                        setBtnBg(false);
                    }
                }
            }
        });


        mEtPassTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Mirrors the first watcher and acts only while mEtPassOne has text.
            @Override
            public void afterTextChanged(Editable editable) {

                //如果EdittextOne的值不为空
                if (StringHelper.hasText(mEtPassOne.getText().toString(), true)) {
                    //本输入框也不为空时按钮可点击
                    if (StringHelper.hasText(editable, true)) {
                        setBtnBg(true);
                    } else {
                        setBtnBg(false);
                    }
                }
            }
        });

        mSetpassToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                finish();
            }
        });

    }

    /**
     * 设置登录按钮颜色背景
     *
     * @param bl true：设置可点击 false：不可点击
     */
    private void setBtnBg(boolean bl) {
        // Background and clickability always change together, so the button's look matches whether
        // it takes clicks.
        if (bl) {
            mLlLginBtn.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            mLlLginBtn.setClickable(true);
        } else {
            mLlLginBtn.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            mLlLginBtn.setClickable(false);
        }
    }

    /**
     * One handler serves both clear icons and the confirm button; the generated binding routes all
     * three views here.
     */
    @OnClick({R.id.iv_pass_one_cancel, R.id.ll_lgin_btn, R.id.iv_pass_two_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pass_one_cancel:

                mEtPassOne.setText("");
                break;
            case R.id.iv_pass_two_cancel:

                mEtPassTwo.setText("");
                break;

            case R.id.ll_lgin_btn:

                String passone = mEtPassOne.getText().toString();
                String passTwo = mEtPassTwo.getText().toString();

                //密码和确认密码相同
                if (passone.equals(passTwo)) {
                    //正则表达式验证密码格式
                    if (passone.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {

                        // The value sent is md5(md5(password) + a fixed suffix); PhoneRegister
                        // derives the login password the same way, so the two must change
                        // together.
                        String pswds = Md5Utils.md5(passone);
                        String pa = pswds + "PASSWORD_SALT_PLACEHOLDER";
                        String pass = Md5Utils.md5(pa);

                        //开始注册

                        mLoadingAvi.smoothToShow();
                        // The indicator is shown just before the request and hidden again in
                        // PhoneRegister.
                        phoneRegisterPresenter.register(Register_Phone.getPhone(), pass, Register_Phone.getRecommendId());


                    } else {

                        ToastBuilder.makeText(this, "密码格式不对，请确定后重新输入", Toast.LENGTH_SHORT, false).show();
                    }
                } else {

                    ToastBuilder.makeText(this, "两次输入密码不一致，请重新输入", Toast.LENGTH_SHORT, false).show();

                }
                break;
        }
    }

    @Override
    public void PhoneLogin(LoginBean bean) {

        mLoadingAvi.smoothToHide();
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {

                mLoadingAvi.smoothToHide();
                ToastBuilder.makeText(this, "恭喜你，登录成功", Toast.LENGTH_SHORT, true).show();
                // Copies seven user fields from the reply body into one JSON object, which
                // setLoginSpData stores as a single string.
                JSONObject object = new JSONObject();
                LoginBean.ResultBean.BodyBean body = bean.getResult().getBody();
                object.put("terminal_user_id", body.getTerminal_user_id());
                object.put("register_org", body.getRegister_org());
                object.put("user_level", body.getUser_level());
                object.put("nick_name", body.getNick_name());
                object.put("create_time", body.getCreate_time());
                object.put("mobile_num", body.getMobile_num());
                object.put("login_type", body.getLogin_type());
                //标记为已登录
                MyApplication.setIsLogin(true);
                //保存登录信息
                setLoginSpData(object);
                // All tracked activities are closed first, so MainControlActivity is left as the
                // screen after login.
                AppManager.finishAll();
                skipActivityforClassClose(SetPassActivity.this, MainControlActivity.class, null);
            } else {
                ToastBuilder.makeText(this, "登录失败", Toast.LENGTH_SHORT, false).show();

            }
        }
    }

    /**
     * Writes the user JSON under the key "qmtk_login" in the "UserData" preferences, replacing any
     * earlier value.
     */
    private void setLoginSpData(JSONObject object) {

        PrefsHelper loginData = new PrefsHelper(this, "UserData");
        loginData.putValue("qmtk_login", object.toString());


    }

    @Override
    public void PhoneRegister(PhoneRegisterBean bean) {

        if (bean != null) {
            //注册成功
            if (bean.getResult().getResult_code().equals("8888")) {

                ToastBuilder.makeText(this, "注册成功", Toast.LENGTH_SHORT, true).show();

                // Rehashes the current text of mEtPassOne rather than the value sent at
                // registration, so an edit made while the request was in flight changes the
                // password used to log in.
                String pswds = Md5Utils.md5(mEtPassOne.getText().toString());
                String pa = pswds + "PASSWORD_SALT_PLACEHOLDER";
                String pass = Md5Utils.md5(pa);
                //注册成功后直接登录
                phoneRegisterPresenter.phoneLogin(Register_Phone.getPhone(), pass);

                //用户已存在
            } else if (bean.getResult().getResult_code().equals("4007")) {
                ToastBuilder.makeText(this, "已注册过，可直接登录", Toast.LENGTH_SHORT, false).show();

                String pswds = Md5Utils.md5(mEtPassOne.getText().toString());
                String pa = pswds + "PASSWORD_SALT_PLACEHOLDER";
                String pass = Md5Utils.md5(pa);
                //直接登录
                phoneRegisterPresenter.phoneLogin(Register_Phone.getPhone(), pass);

            } else {
                ToastBuilder.makeText(this, "注册失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }

        }
        // The indicator is hidden here for every outcome, including a null bean, and stays hidden
        // while the follow-up login runs.
        mLoadingAvi.smoothToHide();
    }
}
