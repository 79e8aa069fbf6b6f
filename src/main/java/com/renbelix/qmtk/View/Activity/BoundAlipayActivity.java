/*
 * Shows whether the logged-in user has a linked Alipay account, and opens
 * BoundAlipaySendCodeActivity to link or change one. The linked and unlinked panels and a masked
 * account label are set from three sources. These are the login bean on every onResume, the
 * BoundAlipay extra in onNewIntent, and the edit text once getBoundAlipayResult reports a result
 * through BoundAlipayCallback. On the "8888" code, that callback also writes the new account into
 * the login JSON kept in UserData preferences.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BoundAlipayBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.BoundAlipayCallback;
import com.renbelix.qmtk.presenter.BoundAlipayPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BoundAlipayActivity extends BaseActivity implements BoundAlipayCallback {

    @BindView(R.id.ll_alipayAccount)
    LinearLayout mLlAlipayAccount;
    @BindView(R.id.tv_bound_btn)
    TextView mTvBoundBtn;
    @BindView(R.id.ll_boundAlipay_bg)
    LinearLayout mLlBoundAlipayBg;
    @BindView(R.id.activity_bound_alipay)
    LinearLayout mActivityBoundAlipay;
    @BindView(R.id.et_boundAlipay)
    EditText mEtBoundAlipay;
    @BindView(R.id.ll_noBoundAlipay)
    LinearLayout mLlNoBoundAlipay;
    @BindView(R.id.tv_hadBoundAccount)
    TextView mTvHadBoundAccount;
    @BindView(R.id.ll_hadBoundAlipay)
    LinearLayout mLlHadBoundAlipay;
    @BindView(R.id.boundAlipay_toolbar)
    Toolbar mBoundAlipayToolbar;
    /**
     * Created in initView; this activity is the BoundAlipayCallback whose getBoundAlipayResult
     * receives the binding outcome.
     */
    private BoundAlipayPresenter presenter;
    /**
     * Holds the account from the most recent intent handled by onNewIntent.
     */
    private String Had_boundAlipay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_alipay);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mBoundAlipayToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        presenter=new BoundAlipayPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Read on every resume, so coming back from the send-code screen shows whatever account
        // the login bean holds at that moment. With no account, the panels are left as they are.
        String had_boundAlipay= MyApplication.getMyloginBean().getAlipay_user();
        if(StringHelper.hasText(had_boundAlipay,false)){
            mLlNoBoundAlipay.setVisibility(View.GONE);
            mLlHadBoundAlipay.setVisibility(View.VISIBLE);
            // Masks the chars at index 3 to 6, so "13812345678" becomes "138****5678". Accounts of
            // 8 chars or fewer are not written to the label.
            if(had_boundAlipay.length()>8){
                int startIndex=3;//替换字符串的开始位置   ####下标从0开始####
                int endIndex=7;//替换字符串的结束位置
                String substring=had_boundAlipay.substring(startIndex,endIndex);
                String replace=had_boundAlipay.substring(0,startIndex)+"****"+had_boundAlipay.substring(endIndex);
                mTvHadBoundAccount.setText("已绑定:"+replace);
            }
            // The button text changes even when the account has 8 chars or fewer and the label
            // stays unwritten.
            mTvBoundBtn.setText("更换支付宝账号");
        }
    }

    @Override
    protected void initData() {

    }

    //绑定需跳转到绑定界面
    @OnClick(R.id.ll_boundAlipay_bg)
    public void onViewClicked() {
        // Opens the binding screen with no extras.
        skipActivityforClass(BoundAlipayActivity.this, BoundAlipaySendCodeActivity.class,null);
    }

    @Override
    public void getBoundAlipayResult(BoundAlipayBean bean) {
        if(bean!=null){
            // A null bean is ignored. Only result_code "8888" updates the screen and the stored
            // data; any other code shows a failure toast.
            String resulte_code=bean.getResult().getResult_code();
            if(resulte_code.equals("8888")){
                ToastBuilder.make(BoundAlipayActivity.this,"绑定成功",Toast.LENGTH_SHORT,true).show();
                // The unlinked panel slides out over 1000 ms. The Runnable posted with the same
                // 1000 ms delay then hides it and shows the linked panel once the slide has ended.
                AnimationSet animSet = (AnimationSet) AnimationUtils.loadAnimation(BoundAlipayActivity.this, R.anim.slide_out_left);
                animSet.setDuration(1000);
                mLlNoBoundAlipay.startAnimation(animSet);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlNoBoundAlipay.setVisibility(View.GONE);
                        mLlHadBoundAlipay.setVisibility(View.VISIBLE);
                        // The label uses what the edit text holds when the Runnable runs, masked
                        // the same way as in onResume: "18600001111" is shown as "186****1111".
                        String had_boundAlipay= mEtBoundAlipay.getText().toString();
                        if(had_boundAlipay.length()>8){
                            int startIndex=3;//替换字符串的开始位置   ####下标从0开始####
                            int endIndex=7;//替换字符串的结束位置
                            String substring=had_boundAlipay.substring(startIndex,endIndex);
                            String replace=had_boundAlipay.substring(0,startIndex)+"****"+had_boundAlipay.substring(endIndex);
                            mTvHadBoundAccount.setText("已绑定:"+replace);
                        }

                        mTvBoundBtn.setText("更换支付宝账号");

                    }
                },1000);
                //更新本地保存的用户信息中的支付宝账号
                PrefsHelper userProfitPrefs = new PrefsHelper(BoundAlipayActivity.this, "UserData");
                // Only an existing saved login JSON is updated. It is parsed into a BodyBean,
                // given the account from the edit text, serialized again and written back under
                // the same key. With nothing saved, the preferences are left alone.
                String user_data = userProfitPrefs.getValue("qmtk_login");
                if(StringHelper.hasText(user_data,false)) {
                    UserDataBean.ResultBean.BodyBean bodyBean = JSON.parseObject(user_data, UserDataBean.ResultBean.BodyBean.class);
                    bodyBean.setAlipay_user(mEtBoundAlipay.getText().toString());
                    String userInfo=JSON.toJSONString(bodyBean);
                    userProfitPrefs.remove("qmtk_login");
                    userProfitPrefs.putValue("qmtk_login", userInfo);
                }
            }else {
                ToastBuilder.make(BoundAlipayActivity.this,"绑定失败，请确定后重试",Toast.LENGTH_SHORT,false).show();
            }
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The account arrives as the BoundAlipay extra; if it has no text, the panels are left as
        // they were.
        Had_boundAlipay = intent.getStringExtra("BoundAlipay");
        if(StringHelper.hasText(Had_boundAlipay,false)){
            mLlNoBoundAlipay.setVisibility(View.GONE);
            mLlHadBoundAlipay.setVisibility(View.VISIBLE);
            // Uses the same masking and the same limit of more than 8 chars as onResume.
            if(Had_boundAlipay.length()>8){
                int startIndex=3;//替换字符串的开始位置   ####下标从0开始####
                int endIndex=7;//替换字符串的结束位置
                String substring=Had_boundAlipay.substring(startIndex,endIndex);
                String replace=Had_boundAlipay.substring(0,startIndex)+"****"+Had_boundAlipay.substring(endIndex);
                mTvHadBoundAccount.setText("已绑定:"+replace);
            }
            mTvBoundBtn.setText("更换支付宝账号");
        }
    }
}
