/*
 * Runs the phone-verification step of a password reset: the user enters a phone number, requests
 * an SMS code, types the code and moves on to FindNewPassActivity. Tapping the get-code label
 * validates the number and asks RegisterPresenter whether it is bound. testPhone then requests the
 * code and starts a 60-second resend lock, and getCode stores the returned number together with
 * the phone it was issued for. The confirm button compares the typed code and phone against that
 * stored pair. getSecurity creates the countdown timer and onDestroy cancels it.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.PhoneVerifyCallback;
import com.renbelix.qmtk.presenter.RegisterPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FindSendCodeActivity extends BaseActivity implements PhoneVerifyCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.findsendCode_toolbar)
    Toolbar mFindsendCodeToolbar;
    @BindView(R.id.et_bindPhone)
    EditText mTvBindPhone;
    @BindView(R.id.et_phonecode)
    EditText mEtPhonecode;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.ll_oneregister)
    LinearLayout mLlOneregister;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.ll_getCode_bg)
    LinearLayout mLlGetCodeBg;
    @BindView(R.id.activity_find_send_code)
    LinearLayout mActivityFindSendCode;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.iv_code_cancel)
    ImageView ivCodeCancel;
    private RegisterPresenter presenter;
    /**
     * Number from the last code response whose result code was "8888", and null until then, so
     * confirmation cannot pass before a code has arrived.
     */
    private String getCode;
    /**
     * Phone field text at the moment that response was handled, not at request time, so
     * confirmation fails if the user edits the number afterwards.
     */
    private String getCodePhone;
    /**
     * Kept so onDestroy can cancel it; getSecurity assigns a new timer on each positive phone
     * check.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_send_code);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void initView() {
        // The presenter is given this activity as its PhoneVerifyCallback; testPhone and getCode
        // are the methods that handle its phone-check and code responses.
        presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initData() {
        mTvBindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field has text, for example it hides
                // again after the last character is deleted or the icon empties the field.
                if (s.length() > 0) {
                    ivPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
        ivPhoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text fires the watcher above, which hides this icon again.
                mTvBindPhone.setText("");

            }
        });
        mEtPhonecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivCodeCancel.setVisibility(View.VISIBLE);
                } else {
                    ivCodeCancel.setVisibility(View.GONE);
                }
            }
        });
        ivCodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mEtPhonecode.setText("");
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
    }

    @Override
    public void testPhone(TestPhoneBean testPhoneBean) {
        // A null response is ignored silently, and any result code other than "8888" is reported
        // to the user as an unregistered number.
        if (testPhoneBean != null) {
            if (testPhoneBean.getResult().getResult_code().equals("8888")) {
                // Requests the SMS code for the number currently in the field, passing 2 as the
                // first argument, then starts the resend lock at once without waiting for getCode.
                presenter.loadCode(2, VdsAgent.trackEditTextSilent(mTvBindPhone).toString());
                getSecurity();
            } else {
                ToastBuilder.makeText(this, "该手机号尚未注册，请重新确定账号", Toast.LENGTH_SHORT, false).show();
            }
        }
    }






    private void getSecurity() {
        // 60000 ms in total with a tick every 1000 ms; the label stays unclickable until onFinish
        // runs.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetcode.setClickable(false);
                mTvGetcode.setTextColor(getResources().getColor(R.color.white));
                mTvGetcode.setBackgroundResource(R.drawable.getcode_click_bg);
                // Shows whole seconds left minus one: with 59500 ms remaining, 59500 / 1000 = 59,
                // so the label reads 58.
                mTvGetcode.setText("重新发送（" + String.valueOf(millisUntilFinished / 1000 - 1) + ")");

            }

            @Override
            public void onFinish() {
                // Makes the label clickable again and restores its idle background and text.
                mTvGetcode.setClickable(true);
                mTvGetcode.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                mTvGetcode.setTextColor(getResources().getColor(R.color.white));
                mTvGetcode.setText("获取验证码");

            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void getCode(RegisterCodeBean registerCodeBean) {
        if (registerCodeBean != null) {
            if (registerCodeBean.getResult().getResult_code().equals("8888")) {
                // Only on "8888" are the code and phone stored. Other codes leave any earlier pair
                // in place and show a toast: "4044" gives a daily send-limit message, "4046" one
                // about the SMS quota being used up, and anything else a generic failure.
                getCode = registerCodeBean.getResult().getBody().getNumber();
                getCodePhone = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();
            } else if (registerCodeBean.getResult().getResult_code().equals("4044")) {
                ToastBuilder.makeText(this, "今天短信发送量已经超过5次，请明天再试", Toast.LENGTH_SHORT, false).show();
            } else if (registerCodeBean.getResult().getResult_code().equals("4046")){
             ToastBuilder.makeText(this, "短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
            }else {
                ToastBuilder.makeText(this, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }

    }

    @OnClick(R.id.ll_getCode_bg)
    public void onMLlGetCodeBgClicked() {
        String phone = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();
        String phoneCode = VdsAgent.trackEditTextSilent(mEtPhonecode).toString();
        // Checks run in order and stop at the first failure, so each tap shows at most one toast.
        if (!StringHelper.hasText(phone, true)) {
            ToastBuilder.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
        } else if (!StringHelper.isPhoneNumber(phone)) {
            ToastBuilder.makeText(this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
        } else if (!StringHelper.hasText(phoneCode, false)) {
            ToastBuilder.makeText(this, "验证码不能为空，请重试", Toast.LENGTH_SHORT, false).show();
        } else if (!phoneCode.equals(getCode) || !phone.equals(getCodePhone)) {
            ToastBuilder.makeText(this, "验证码不正确，请重试", Toast.LENGTH_SHORT, false).show();
        } else {
            Bundle bundle = new Bundle();
            // Only the phone number is passed on, under the key "phone"; the code itself is not
            // forwarded.
            bundle.putString("phone",phone);
            skipActivityforClass(this,FindNewPassActivity.class,bundle);
        }
    }

    @OnClick(R.id.tv_getcode)
    public void onMTvGetcodeClicked() {
        String phone = VdsAgent.trackEditTextSilent(mTvBindPhone).toString();
        if (!StringHelper.hasText(phone, true)) {
            ToastBuilder.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
        } else if (!StringHelper.isPhoneNumber(phone)) {
            ToastBuilder.makeText(this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
        } else {
            // No code is requested here; the code request comes only after testPhone receives a
            // positive check.
            presenter.checkPhoneBound(phone);
        }
    }
}
