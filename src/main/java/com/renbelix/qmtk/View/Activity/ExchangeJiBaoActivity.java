/*
 * Screen for exchanging a 集分宝 balance into a bound Alipay account, with SMS code verification. It
 * reads the available balance from the launching Intent, shows the masked mobile number and, on
 * each resume, the bound Alipay account. Tapping the code button starts a 60-second resend
 * countdown and posts a code request; a successful reply stores the returned code body. The
 * exchange button checks the amount and compares the typed code with that stored code. Only when
 * every check passes and no withdrawal is pending does it post the withdrawal; success swaps the
 * form for a success panel and turns the button into one that closes the screen.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.NetworkUtil;

/**
 * 集分宝兑换页
 */

public class ExchangeJiBaoActivity extends BaseActivity{

    /**
     * ButterKnife.bind in onCreate fills these fields; each of them is null before that call.
     */
    @BindView(R.id.exchange_jibao_toolbar)
    Toolbar mExchangeJibaoToolbar;
    @BindView(R.id.tv_alipay_num)
    TextView mTvAlipayNum;
    @BindView(R.id.btn_change_alipay)
    TextView mBtnChangeAlipay;
    @BindView(R.id.tv_canuse_num)
    TextView mTvCanuseNum;
    @BindView(R.id.tv_bound_phone)
    TextView mTvBoundPhone;
    @BindView(R.id.et_exchangeNum)
    EditText mEtExchangeNum;
    @BindView(R.id.et_phonecode)
    EditText mEtPhonecode;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.ll_exchange_btn)
    LinearLayout mLlExchangeBtn;
    @BindView(R.id.ll_setdata)
    LinearLayout mLlSetdata;
    @BindView(R.id.ll_success)
    LinearLayout mLlSuccess;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.tv_ex_jibao_num)
    TextView mTvExJibaoNum;

    /**
     * The available balance, parsed from the Intent in initView; it is the upper limit for the
     * exchange amount.
     */
    int canUserInt=0;

    /**
     * Starts as an empty body whose number is null, so the exchange check reports that no code was
     * received until a send succeeds; it is replaced only on result code 8888.
     */
    private RegisterCodeBean.ResultBean.BodyBean codeBody=new RegisterCodeBean.ResultBean.BodyBean();

    @Override
    protected void initView() {
        // The canUseNum extra must be a decimal integer string, otherwise parseInt below throws
        // while the screen is being set up.
        Intent intent= getIntent();
        String canUseNum=intent.getStringExtra("canUseNum");
        mTvCanuseNum.setText(canUseNum);
        mTvExJibaoNum.setText("(可兑换"+canUseNum+"个集分宝)");
        canUserInt=Integer.parseInt(canUseNum);

        mExchangeJibaoToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // VdsAgent.onClick reports the tap to the GrowingIO SDK before the screen closes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        // 隐藏手机号中间几位
        String phone=MyApplication.getMyloginBean().getMobile_num();
        if (StringHelper.hasText(phone,false))
        {
            // Keeps characters 0-2 and everything from index 7 on, so an 11-digit number shows its
            // first three and last four digits with four asterisks between them.
            String boundPhone=phone.substring(0,3)+"****"+phone.substring(7);
            mTvBoundPhone.setText(boundPhone);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and the binding must happen before
        // initView, because initView writes to the bound views.
        setContentView(R.layout.activity_exchange_ji_bao);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.btn_change_alipay)
    public void onMBtnChangeAlipayClicked() {
        Bundle bundle=new Bundle();
        // Passes the current account, which may be null or empty, to the binding screen; onResume
        // refreshes the display when the user returns.
        bundle.putString("BoundAlipay",MyApplication.getMyloginBean().getAlipay_user());
        skipActivityforClass(this,BoundAlipayActivity.class,bundle);
    }

    /**
     * The resend countdown. getSecurity creates a new one on each code request, and it is
     * cancelled in onDestroy and when the request fails.
     */
    private CountDownTimer mCountDownTimer;
    @OnClick(R.id.tv_getcode)
    public void onMTvGetcodeClicked() {
        //开始倒计时
        getSecurity();
        //获取验证码请求
        JSONObject object=new JSONObject();
        // The countdown has already started, so the button stays locked while this request is in
        // flight; the body carries the logged-in mobile number, a message type and the app key,
        // posted as JSON.
        object.put("accepter_mobile_no",MyApplication.getMyloginBean().getMobile_num());
        object.put("msg_type",4);
        object.put("app_key","YOUR_APP_KEY");
        Log.d("QMTK_LOG",object.toString());
        OkHttpUtils.postString()
                .url("http://api.shop.example/user/sendMobileMsg")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG",e.toString());
                        if (mCountDownTimer!=null)
                        {
                            // cancel stops the ticks but does not call onFinish, so onFinish is
                            // called by hand to put the button back into its clickable state.
                            mCountDownTimer.cancel();
                            mCountDownTimer.onFinish();
                        }
                        ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 响应中含验证码，不写入日志
                        Log.e("QMTK_LOG","sendMobileMsg response received");
                        // A null parse result changes nothing, and the countdown keeps running.
                        RegisterCodeBean dataBean= JSON.parseObject(response,RegisterCodeBean.class);
                        if (dataBean!=null)
                        {
                            // Only 8888 stores the code body for the later comparison; 4044 and
                            // 4046 each get their own message, and any other code gets a generic
                            // failure toast.
                            if (dataBean.getResult().getResult_code().equals("8888")){
                                codeBody=dataBean.getResult().getBody();
                            }
                            else if (dataBean.getResult().getResult_code().equals("4044"))
                            {
                                ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "今天验证码发送量已超过5次，请明天再试", Toast.LENGTH_SHORT, false).show();
                            }
                            else if (dataBean.getResult().getResult_code().equals("4046"))
                            {
                                ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "您的短信条数已用完，请联系客服", Toast.LENGTH_SHORT, false).show();
                            }
                            else {
                                ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        }
                    }
                });
    }

    /**
     * 验证码重发倒计时
     */
    private void getSecurity() {
        //开始计时
        mCountDownTimer =new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick re-applies the locked state. The label shows whole seconds minus one,
                // so 59500 ms left reads 59 - 1 = 58.
                mTvGetcode.setClickable(false);
                mTvGetcode.setTextColor(getResources().getColor(R.color.white));
                mTvGetcode.setBackgroundResource(R.drawable.getcode_click_bg);
                mTvGetcode.setText(("重新发送（"+String.valueOf((millisUntilFinished/1000)-1))+")");
            }

            @Override
            public void onFinish() {

                // Restores the button; the request error path also calls this directly.
                mTvGetcode.setClickable(true);
                mTvGetcode.setBackgroundResource(R.drawable.getcode_bg);
                mTvGetcode.setTextColor(getResources().getColor(R.color.cancel_text_color));
                mTvGetcode.setText("获取验证码");

            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no tick writes to this activity's views after it is destroyed.
        if (mCountDownTimer!=null)
        {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a change made on the binding screen shows at once; the
        // exchange click later tests the label text set here to detect a missing account.
        if (!StringHelper.hasText(MyApplication.getMyloginBean().getAlipay_user(),false))
        {
            mTvAlipayNum.setText("未绑定支付宝账号");
            mBtnChangeAlipay.setText("绑定支付宝");
        }
        else
        {
            mTvAlipayNum.setText(MyApplication.getMyloginBean().getAlipay_user());
            mBtnChangeAlipay.setText("点击更换");
        }
    }


    /**
     * Set after a successful withdrawal; the next tap on the button just closes the screen.
     */
    private boolean ExchangeResult=false;
    /**
     * True while a withdrawal request is in flight; both callbacks clear it, so a repeated tap
     * cannot post a second request meanwhile.
     */
    private boolean mExchanging=false;
    int num=1;
    @OnClick(R.id.ll_exchange_btn)
    public void onMLlExchangeBtnClicked() {
        if (ExchangeResult)
        {
            finish();
        }
        else {
            // The checks run in order, and the first failure shows a toast and stops: account
            // bound, amount present, numeric, at least 1000, a multiple of 100, within the
            // balance, then code present and equal to the stored one.
            if (mTvAlipayNum.getText().toString().equals("未绑定支付宝账号"))
            {
                ToastBuilder.makeToast(this,"未绑定支付宝，无法兑换",Toast.LENGTH_SHORT,false).show();
            }
            else
            {
                if(!StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtExchangeNum).toString(),false))
                {
                    ToastBuilder.makeToast(this,"兑换数量不能为空",Toast.LENGTH_SHORT,false).show();
                }
                else
                {
                    int exchangeNum;
                    try
                    {
                        // Non-numeric text, or a value outside the int range, fails here and
                        // returns before any further check.
                        exchangeNum=Integer.parseInt(VdsAgent.trackEditTextSilent(mEtExchangeNum).toString());
                    }
                    catch (NumberFormatException e)
                    {
                        ToastBuilder.makeToast(this,"兑换数量不正确，请重新输入",Toast.LENGTH_SHORT,false).show();
                        return;
                    }
                    // Example with a balance of 5000: 900 fails the minimum, 1250 fails because
                    // 1250 % 100 = 50, 5100 exceeds the balance, and 1300 passes.
                    if (exchangeNum<1000)
                    {
                        ToastBuilder.makeToast(this,"兑换数量不能小于1000，请重新输入",Toast.LENGTH_SHORT,false).show();
                    }
                    else
                    {
                        if(exchangeNum%100!=0)
                        {
                            ToastBuilder.makeToast(this,"兑换数量不是100的倍数，请重新输入",Toast.LENGTH_SHORT,false).show();
                        }
                        else
                            {
                                if(exchangeNum>canUserInt)
                                {
                                    ToastBuilder.makeToast(this, "兑换数据大于积分余额，请重新输入", Toast.LENGTH_SHORT, false).show();
                                }
                                else
                                    {
                                        if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtPhonecode).toString(),false))
                                        {
                                            ToastBuilder.makeToast(this,"验证码不能为空，请重新输入",Toast.LENGTH_SHORT,false).show();
                                        }
                                        else
                                        {
                                            //验证验证码是否正确
                                            if (codeBody==null)
                                            {
                                                ToastBuilder.makeToast(this, "因网络问题，无法检测验证码，请稍后再试", Toast.LENGTH_SHORT, false).show();
                                            }
                                            else {
                                                // A null number means no successful send has stored
                                                // a code yet.
                                                if (codeBody.getNumber()!=null){
                                                    // The typed code must equal the stored one exactly;
                                                    // neither side is trimmed.
                                                    if (!codeBody.getNumber().equals(VdsAgent.trackEditTextSilent(mEtPhonecode).toString()))
                                                    {
                                                        ToastBuilder.makeToast(this, "网络问题或验证码不正确,请重试", Toast.LENGTH_SHORT, false).show();
                                                    }
                                                    else
                                                    {
                                                        // With no network, or with a request already
                                                        // pending, the tap does nothing and shows no
                                                        // message.
                                                        if (NetworkUtil.isNetworkAvailable() && !mExchanging)
                                                        {
                                                            mExchanging=true;
                                                            setExchangeJiBaoData();
                                                        }
                                                    }
                                                }
                                                else {
                                                    ToastBuilder.makeToast(this, "未获取到验证码", Toast.LENGTH_SHORT, false).show();
                                                }
                                            }
                                        }
                                    }

                            }
                    }
                }
            }
        }

    }

    /**
     * 设置兑换接口
     */
    private void setExchangeJiBaoData() {
        JSONObject object=new JSONObject();
        // The account comes from the displayed label, which onResume filled from the login data.
        object.put("alipay_user",mTvAlipayNum.getText().toString());
        object.put("terminal_user_id",MyApplication.getMyloginBean().getTerminal_user_id());
        object.put("mobile",MyApplication.getMyloginBean().getMobile_num());
        // The amount is parsed again from the field; the caller validated it just before this
        // call.
        object.put("amount",Integer.parseInt(VdsAgent.trackEditTextSilent(mEtExchangeNum).toString()));
        Log.d("QMTK_LOG",object.toString());
        OkHttpUtils.postString()
                .url("http://api.shop.example/jifenbao/jiFenBaoWithdraw")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG",e.toString());
                        mExchanging=false;
                        ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "网络异常，提现失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG",response.toString());
                        // Cleared before parsing, so a failed request or a reply other than 8888
                        // lets the user try again.
                        mExchanging=false;
                        BaseBean dataBean=JSON.parseObject(response,BaseBean.class);
                        if (dataBean!=null)
                        {
                            if (dataBean.getResult().getResult_code().equals("8888"))
                            {
                                // Success hides the form, shows the success panel and, through
                                // ExchangeResult, turns the button into a close action.
                                mLlSetdata.setVisibility(View.GONE);
                                mLlSuccess.setVisibility(View.VISIBLE);
                                mTvBtn.setText("完成");
                                ExchangeResult=true;
                            }
                            else {
                                ToastBuilder.makeToast(ExchangeJiBaoActivity.this, "因网络问题，体现失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        }
                    }
                });
    }
}
