/*
 * Runs a withdrawal screen. On create it binds views, wires listeners and asks
 * PersonalFragmentPresenter for the user's usable balance, which comes back through
 * getCanUseIntegral into canWithdraw. onResume fills in the account and the masked phone number
 * from MyApplication's login bean. The code button starts a 60-second countdown and posts an SMS
 * request whose reply stores the expected code in getCode. The submit button checks the inputs
 * against canWithdraw and getCode, then posts the withdrawal, with mExchanging blocking repeat
 * posts until the reply or error clears it.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.IntegralCallback;
import com.renbelix.qmtk.presenter.PersonalFragmentPresenter;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.NetworkUtil;

public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener, IntegralCallback {


    /**
     * Expected verification code taken from a successful SMS reply. It is null until one arrives,
     * and submit refuses to go on while it has no text.
     */
    private String getCode;
    private PersonalFragmentPresenter presenter;
    /**
     * Usable balance from the presenter reply, compared against the entered amount times 100. It
     * stays 0.00 until a reply with code 8888 arrives, and submit treats 0.00 as not yet loaded.
     */
    private double canWithdraw = 0.00;
    /**
     * Set when a withdrawal request is posted and cleared in both its error and response
     * callbacks, so taps in between post nothing.
     */
    private boolean mExchanging = false;
    @BindView(R.id.tv_withdrawdetail_btn)
    TextView tvWithdrawdetailBtn;
    @BindView(R.id.withdraw_toolbar)
    Toolbar withdrawToolbar;
    @BindView(R.id.tv_alipay_num)
    TextView tvAlipayNum;
    @BindView(R.id.ll_toboundalipay)
    LinearLayout llToboundalipay;
    @BindView(R.id.et_withdraw_num)
    EditText etWithdrawNum;
    @BindView(R.id.iv_cancel_withdraw)
    ImageView ivCancelWithdraw;
    @BindView(R.id.et_codeNum)
    EditText etCodeNum;
    @BindView(R.id.tv_getCodebtn)
    TextView tvGetCodebtn;
    @BindView(R.id.tv_getPhone_num)
    TextView tvGetPhoneNum;
    @BindView(R.id.ll_toboundphone)
    LinearLayout llToboundphone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_sureexchange)
    LinearLayout llSureexchange;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Held so that a failed SMS request and onDestroy can stop the countdown; each getSecurity
     * call replaces it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 获取验证码倒计时
     */
    private void getSecurity() {
        // Counts 60000 ms down in 1000 ms steps. Each tick keeps the button unclickable and shows
        // the whole seconds left minus one, so with 30000 ms left the label reads 29. onFinish
        // makes the button clickable again and restores its label and background.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCodebtn.setClickable(false);
                tvGetCodebtn.setTextColor(getResources().getColor(R.color.white));
                tvGetCodebtn.setBackgroundResource(R.drawable.getcode_click_bg);
                tvGetCodebtn.setText("重新发送（" + (String.valueOf(millisUntilFinished / 1000 - 1)) + ")");
            }

            @Override
            public void onFinish() {
                tvGetCodebtn.setClickable(true);
                tvGetCodebtn.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                tvGetCodebtn.setTextColor(getResources().getColor(R.color.white));
                tvGetCodebtn.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 提现申请
     */
    private void setExchangeJiBaoData(JSONObject jsonObject) {
        // Posts the prepared JSON body and handles the reply in callbacks. Both paths clear
        // mExchanging and hide the spinner that the submit branch showed. Only result code 8888
        // closes the screen; any other code gets the failure toast. A reply that parses to null
        // hides the spinner without a message.
        OkHttpUtils.postString()
                .url("http://app.example/app/userExtract")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("APP_LOG", e.toString());
                        mExchanging = false;
                        avi.smoothToHide();
                        ToastBuilder.make(WithdrawalsActivity.this, "因网络问题，体现失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("APP_LOG", response.toString());
                        mExchanging = false;
                        BaseBean jiBaoBean = JSON.parseObject(response, BaseBean.class);
                        avi.smoothToHide();
                        if (jiBaoBean != null) {
                            if (jiBaoBean.getResult().getResult_code().equals("8888")) {
                                Toast.makeText(WithdrawalsActivity.this, "提现申请已经提交，详情请查看支付宝记录", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                ToastBuilder.make(WithdrawalsActivity.this, "因网络问题，体现失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        }
                    }
                });

    }

    /**
     * 发送短信
     */
    private void tosendCode() {
        // Builds the SMS request from the logged-in user's mobile number, with msg_type 4.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accepter_mobile_no", MyApplication.getMyloginBean().getMobile_num());
        jsonObject.put("msg_type", 4);
        jsonObject.put("app_key", "YOUR_APP_KEY");
        Log.d("APP_LOG", jsonObject.toString());
        OkHttpUtils.postString()
                .url("http://app.example/user/sendMobileMsg")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("APP_LOG", e.toString());
                        // Cancelling alone would leave the button locked in its countdown state,
                        // so onFinish is called directly to make it clickable again at once.
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                            mCountDownTimer.onFinish();
                        }
                        ToastBuilder.make(WithdrawalsActivity.this, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("APP_LOG", response.toString());
                        RegisterCodeBean registerCodeBean = JSON.parseObject(response, RegisterCodeBean.class);
                        if (registerCodeBean != null) {
                            // Only 8888 yields a code; 4044 and 4046 get their own toasts, and
                            // anything else gets the generic failure toast. A null parse result
                            // does nothing, and the countdown keeps running after any failure
                            // code.
                            if (registerCodeBean.getResult().getResult_code().equals("8888")) {
                                getCode = registerCodeBean.getResult().getBody().getNumber();
                            } else if (registerCodeBean.getResult().getResult_code().equals("4044")) {
                                ToastBuilder.make(WithdrawalsActivity.this, "今天验证码发送量已超过5次，请明天再试", Toast.LENGTH_SHORT, false).show();
                            } else if (registerCodeBean.getResult().getResult_code().equals("4046")) {
                                ToastBuilder.make(WithdrawalsActivity.this, "您的短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
                            } else {
                                ToastBuilder.make(WithdrawalsActivity.this, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        }
                    }

                });
    }

    @Override
    public void getCanUseIntegral(GetIntegralBean bean) {
        // The spinner shown in initView is hidden only when a bean arrives. canWithdraw changes
        // only on result code 8888; otherwise it keeps its previous value.
        if (bean != null) {
            avi.smoothToHide();
            if (bean.getResult().getResult_code().equals("8888")) {
                canWithdraw = CommonUtils.roundToTwoDecimals(bean.getResult().getBody().getUsable_integral());
                Log.d("APP_LOG", "可用成长值" + canWithdraw);
            }
        }

    }

    @Override
    public void getEstimateIntegral(EstunateIntegralBean bean) {

    }

    @Override
    protected void initData() {
        // Shows the clear icon beside the amount field only while the field holds text; tapping
        // that icon empties the field through onClick.
        etWithdrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivCancelWithdraw.setVisibility(View.VISIBLE);
                } else {
                    ivCancelWithdraw.setVisibility(View.GONE);
                }
            }
        });
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws the drawable at its current bounds.
        final Drawable d = getResources().getDrawable(R.drawable.login_cancel);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        etCodeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    etCodeNum.setCompoundDrawables(null, null, d, null);
                } else {
                    etCodeNum.setCompoundDrawables(null, null, null, null);
                }
            }
        });
        etCodeNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable, which is present only while the code field
                // has text.
                Drawable drawable = etCodeNum.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;//如果未设置删除图片，则不进行处理
                if (event.getAction() == MotionEvent.ACTION_UP) {//一定是弹起的时候
                    // 点击落在右侧删除图标上时清空输入
                    if (event.getX() > etCodeNum.getWidth() - etCodeNum.getPaddingRight()
                            - drawable.getIntrinsicWidth()) {
                        // Example: a width of 600, right padding of 20 and icon width of 40 give a
                        // threshold of 540, so a release at x 560 clears the field.
                        etCodeNum.setText("");
                    }
                }
                // Returning false lets the field still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });
        /**
         * 绑定手机号
         */
        llToboundphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(WithdrawalsActivity.this, BoundPhoneActivity.class, null);
            }
        });
    }


    @Override
    protected void initView() {
        withdrawToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views share this activity's onClick, which switches on the view id.
        tvWithdrawdetailBtn.setOnClickListener(this);
        ivCancelWithdraw.setVisibility(View.GONE);
        llToboundalipay.setOnClickListener(this);
        ivCancelWithdraw.setOnClickListener(this);
        tvGetCodebtn.setOnClickListener(this);
        llSureexchange.setOnClickListener(this);
        // The presenter answers through getCanUseIntegral, where the spinner shown just after this
        // call is hidden.
        presenter = new PersonalFragmentPresenter(this);
        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        presenter.loadCanUseIntegral(terminal_user_id);
        avi.smoothToShow();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Views must be bound before initView and initData, since both use the bound fields at
        // once.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the button after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so values changed in the bind screens started from
        // here show up without recreating it. If the login bean is null, nothing is updated.
        UserDataBean.ResultBean.BodyBean userData = MyApplication.getMyloginBean();
        if (userData != null) {
            String alipay_user = userData.getAlipay_user();
            if (StringHelper.hasText(alipay_user, false)) {
                tvAlipayNum.setText(alipay_user);
            } else {
                tvAlipayNum.setHint("请先绑定支付宝");
            }
            String mobile_num = userData.getMobile_num();
            if (StringHelper.hasText(mobile_num, false)) {
                // Masks the middle digits, so 12345678901 becomes 123****8901. The number needs at
                // least seven characters.
                String result = mobile_num.substring(0, 3) + "****" + mobile_num.substring(7);
                tvGetPhoneNum.setText("绑定手机：" + " " + result);
            } else {
                tvGetPhoneNum.setHint("请先绑定手机号");
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdrawdetail_btn:
                skipActivityforClass(WithdrawalsActivity.this, WithdrawDetailActivity.class, null);
                break;
            case R.id.ll_toboundalipay:
                skipActivityforClass(WithdrawalsActivity.this, BoundAlipayActivity.class, null);
                break;
            case R.id.iv_cancel_withdraw:
                etWithdrawNum.setText("");
                break;
            case R.id.tv_getCodebtn:
                // Reads the displayed text rather than the hint. onResume writes text only when a
                // number is bound; otherwise it sets just the hint, which getText does not return.
                String mobilenum = tvGetPhoneNum.getText().toString();
                if (!StringHelper.hasText(mobilenum, false)) {
                    ToastBuilder.make(WithdrawalsActivity.this, "未绑定手机号，清先绑定手机号", Toast.LENGTH_SHORT, false).show();
                } else {
                    // The countdown starts before the request so the button locks at once; a
                    // network error in tosendCode then ends it early.
                    getSecurity();
                    tosendCode();
                }

                break;

            case R.id.ll_sureexchange:
                // Checks run in order and stop at the first failure, each with its own toast:
                // account, amount, parsable number, loaded balance, amount within balance, entered
                // code, received code, matching code and bound phone.
                String alipay_user = tvAlipayNum.getText().toString();
                String amount = etWithdrawNum.getText().toString();
                String mobile_num = MyApplication.getMyloginBean().getMobile_num();
                String code = etCodeNum.getText().toString();
                if (!StringHelper.hasText(alipay_user, false)) {
                    ToastBuilder.make(WithdrawalsActivity.this, "未绑定支付宝账号，请先绑定支付宝账号", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.hasText(amount, false)) {
                    ToastBuilder.make(WithdrawalsActivity.this, "未获取到提现金额，请填写后重新提交", Toast.LENGTH_SHORT, false).show();
                } else {
                    final double withdrawAmount;
                    try {
                        // The entered amount is multiplied by 100 before it is compared and sent.
                        // Entering 12.5 gives 1250.0, which must not exceed canWithdraw and is
                        // sent as amount.
                        withdrawAmount = Double.parseDouble(amount) * 100;
                    } catch (NumberFormatException e) {
                        ToastBuilder.make(WithdrawalsActivity.this, "未获取到提现金额，请填写后重新提交", Toast.LENGTH_SHORT, false).show();
                        // Leaves the switch case directly, so no later check runs for unparsable
                        // input.
                        break;
                    }
                    if (canWithdraw == 0.00) {
                        ToastBuilder.make(WithdrawalsActivity.this, "未获取到可提现佣金，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    } else if (withdrawAmount > canWithdraw) {
                        ToastBuilder.make(WithdrawalsActivity.this, "提现金额大于可提现金额，请修改后重新提交", Toast.LENGTH_SHORT, false).show();
                    } else if (!StringHelper.hasText(code, false)) {
                        ToastBuilder.make(WithdrawalsActivity.this, "验证码不能为空，请重新提交", Toast.LENGTH_SHORT, false).show();
                    } else if (!StringHelper.hasText(getCode, false)) {
                        ToastBuilder.make(WithdrawalsActivity.this, "未获取到系统验证码，请获取验证码后重试", Toast.LENGTH_SHORT, false).show();
                    } else if (!getCode.equals(code)) {
                        ToastBuilder.make(WithdrawalsActivity.this, "手机验证码不正确，请确认后重试", Toast.LENGTH_SHORT, false).show();
                    } else if (!StringHelper.hasText(mobile_num, false)) {
                        ToastBuilder.make(WithdrawalsActivity.this, "未绑定手机号，请绑定手机号后重试", Toast.LENGTH_SHORT, false).show();
                    } else {
                        // With no network, or while a request is in flight, the tap is ignored
                        // silently. Otherwise mExchanging is set before posting, so a second tap
                        // cannot post again.
                        if (NetworkUtil.isNetworkAvailable() && !mExchanging) {
                            mExchanging = true;
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("alipay_user", alipay_user);
                            jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
                            jsonObject.put("mobile", mobile_num);
                            jsonObject.put("amount", withdrawAmount);
                            Log.d("APP_LOG", jsonObject.toString());
                            setExchangeJiBaoData(jsonObject);
                            avi.smoothToShow();
                        }
                    }

                }


                break;
            default:
                break;

        }

    }
}
