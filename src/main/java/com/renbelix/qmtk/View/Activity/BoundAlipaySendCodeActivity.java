/*
 * Second step of binding a payment account: the user enters a phone number, requests an SMS code,
 * and types that code back before moving on to BoundAlipaySureActivity. Tapping the get-code text
 * checks the number, asks RegisterPresenter to send a code, and starts a 60-second countdown that
 * blocks repeat taps. The presenter's answer arrives in getCode, which keeps the server's code in
 * a field. Two text watchers enable the next button only while both fields have text, and its
 * click compares the typed code with the stored one before navigating. ButterKnife must bind the
 * views before initView and initData run.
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

public class BoundAlipaySendCodeActivity extends BaseActivity implements PhoneVerifyCallback {


    @BindView(R.id.findsendCode_toolbar)
    Toolbar findsendCodeToolbar;
    @BindView(R.id.et_Phonenum)
    EditText etPhonenum;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.iv_code_cancel)
    ImageView ivCodeCancel;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_getCode_bg)
    LinearLayout llGetCodeBg;
    /**
     * Holds the running resend countdown so onDestroy can cancel it; it stays null until the first
     * code request.
     */
    private CountDownTimer mCountDownTimer;
    private RegisterPresenter presenter;
    /**
     * Code returned by the server on a successful request, compared with the typed code on submit;
     * it stays null until one arrives, so any submit before then fails the comparison and shows
     * the incorrect-code toast.
     */
    private String getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_alipay_send_code);
        // Views must be bound first because initView and initData dereference the bound fields;
        // initView also creates the presenter that the click handlers later use.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void getSecurity() {
        // 60000 ms in total with a tick every 1000 ms; each call builds and starts a new timer and
        // overwrites mCountDownTimer.
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling clicks on every tick stops the user from requesting another code while
                // the countdown runs; onFinish turns clicks back on.
                tvGetcode.setClickable(false);
                tvGetcode.setTextColor(getResources().getColor(R.color.white));
                tvGetcode.setBackgroundResource(R.drawable.getcode_click_bg);
                // Whole seconds left minus one, e.g. 45000 ms left gives 45000 / 1000 - 1 = 44,
                // shown as 重新发送（44).
                String second = String.valueOf(millisUntilFinished / 1000 - 1);
                tvGetcode.setText("重新发送（" + second + ")");
            }

            @Override
            public void onFinish() {
                // When the timer ends, the get-code text becomes clickable again and gets back its
                // normal background and label.
                tvGetcode.setClickable(true);
                tvGetcode.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                tvGetcode.setTextColor(getResources().getColor(R.color.white));
                tvGetcode.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views of a destroyed activity; the
        // timer is null if no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void testPhone(TestPhoneBean testPhoneBean) {

    }

    @Override
    public void getCode(RegisterCodeBean registerCodeBean) {
        // A null response is ignored without feedback. On result code 8888 the body's number
        // becomes the expected code; 4044 and 4046 get their own toasts and any other code gets a
        // generic failure toast, and none of these changes getCode.
        if (registerCodeBean != null) {
            if (registerCodeBean.getResult().getResult_code().equals("8888")) {
                getCode = registerCodeBean.getResult().getBody().getNumber();

            } else if (registerCodeBean.getResult().getResult_code().equals("4044")) {
                ToastBuilder.make(BoundAlipaySendCodeActivity.this, "今天短信发送量已经超过5次，请明天再试", Toast.LENGTH_SHORT, false).show();
            } else if (registerCodeBean.getResult().getResult_code().equals("4046")) {
                ToastBuilder.make(BoundAlipaySendCodeActivity.this, "短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
            } else {
                ToastBuilder.make(BoundAlipaySendCodeActivity.this, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    protected void initView() {
        // Toolbar navigation reports the click to VdsAgent and then simply finishes the activity.
        findsendCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The presenter is handed this activity, which implements PhoneVerifyCallback, and code
        // results are handled in getCode.
        presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initData() {
        //手机号码
        etPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows whether this field is empty. The next button gets the
                // clickable background and accepts clicks only when StringHelper.hasText passes
                // for both the phone field and the code field. The code field's watcher runs the
                // same check, so an edit to either field updates the button.
                if (editable.length() > 0) {
                    ivPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneCancel.setVisibility(View.GONE);
                }
                //下一步按钮颜色
                if (StringHelper.hasText(etPhonenum, false)) {
                    //按钮为可点击
                    if (StringHelper.hasText(etPhonecode, false)) {
                        llGetCodeBg.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                        llGetCodeBg.setClickable(true);
                    } else {
                        llGetCodeBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                        llGetCodeBg.setClickable(false);
                    }
                } else {
                    llGetCodeBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    llGetCodeBg.setClickable(false);
                }
            }
        });
        ivPhoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing the text fires the watcher above, which hides the icon and disables the
                // next button.
                etPhonenum.setText("");
            }
        });
        //验证码
        etPhonecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the phone watcher, so the next button's state stays correct whichever
                // field changed last.
                if (editable.length() > 0) {
                    ivCodeCancel.setVisibility(View.VISIBLE);
                } else {
                    ivCodeCancel.setVisibility(View.GONE);
                }
                //下一步按钮颜色
                if (StringHelper.hasText(etPhonenum, false)) {
                    //按钮为可点击
                    if (StringHelper.hasText(etPhonecode, false)) {
                        llGetCodeBg.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                        llGetCodeBg.setClickable(true);
                    } else {
                        llGetCodeBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                        llGetCodeBg.setClickable(false);
                    }
                } else {
                    llGetCodeBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    llGetCodeBg.setClickable(false);
                }
            }
        });
        ivCodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                etPhonecode.setText("");
            }
        });
        //获取验证码
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The empty and format checks run before any request, so an invalid number neither
                // sends a code nor starts the countdown.
                String num = VdsAgent.trackEditTextSilent(etPhonenum).toString();
                if (!StringHelper.hasText(num, true)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.isPhoneNumber(num)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
                } else {
                    //发送验证码
                    presenter.loadCode(5, VdsAgent.trackEditTextSilent(etPhonenum).toString());
                    //开始倒计时
                    getSecurity();
                }
            }
        });
        llGetCodeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Checks run in order: phone present, phone format, code present, then an exact
                // match with the code held in getCode. Only the first failing check shows its
                // toast. Only when all pass does skipActivityforClassClose get called for
                // BoundAlipaySureActivity, with null as its last argument.
                String phone = VdsAgent.trackEditTextSilent(etPhonenum).toString();
                String codes = VdsAgent.trackEditTextSilent(etPhonecode).toString();
                if (!StringHelper.hasText(phone, true)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.isPhoneNumber(phone)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.hasText(codes, false)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "验证码不能为空，请重试", Toast.LENGTH_SHORT, false).show();
                } else if (!codes.equals(getCode)) {
                    ToastBuilder.make(BoundAlipaySendCodeActivity.this, "验证码不正确，请重试", Toast.LENGTH_SHORT, false).show();
                } else {
                    skipActivityforClassClose(BoundAlipaySendCodeActivity.this, BoundAlipaySureActivity.class, null);
                }
            }
        });
    }

}
