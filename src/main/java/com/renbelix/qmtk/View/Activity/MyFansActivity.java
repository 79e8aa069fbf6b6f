/*
 * Shows the user's fan integral and opens four fan-related screens. initView first shows any
 * integral text passed in the intent under "canUseIntegral" and sets up the toolbar. If a login
 * bean exists, it then asks ProfitPresenter for the fan profit, and setProfitData later replaces
 * the shown value with the server's sum. The row clicks reach the four @OnClick methods through
 * the generated binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.ProfitPresenter;
import com.renbelix.qmtk.contract.ProfitCallback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MyFansActivity extends BaseActivity implements ProfitCallback {

    @BindView(R.id.myfans_toolbar)
    Toolbar mMyfansToolbar;
    @BindView(R.id.tv_canuseIntegral)
    TextView mTvCanuseIntegral;
    @BindView(R.id.ll_profit_statis)
    LinearLayout mLlProfitStatis;
    @BindView(R.id.ll_mfans)
    LinearLayout mLlMfans;
    @BindView(R.id.ll_order_query)
    LinearLayout mLlOrderQuery;
    @BindView(R.id.ll_fans_code)
    LinearLayout mLlFansCode;
    @BindView(R.id.activity_my_fans)
    LinearLayout mActivityMyFans;
    ProfitPresenter profitPresenter;
    /**
     * Page number passed to the profit request; it stays 1 because nothing here changes it.
     */
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        //获取传入的可用积分
        String ci =getIntent().getStringExtra("canUseIntegral");
        // Text passed in the intent shows at once, before the request below returns; if it fails
        // the check, the layout's text stays.
        if (StringHelper.hasText(ci ,false)){
            mTvCanuseIntegral.setText(ci);
        }

        StatusBarUtils.setTranslucent(this, 0);
        mMyfansToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        //获取可用积分的数据
        profitPresenter = new ProfitPresenter(this);
        // The request needs the login bean. The mobile number is parsed as a long, so a value that
        // is not a plain decimal number makes Long.parseLong throw a NumberFormatException here.
        if (MyApplication.getMyloginBean()!=null){
            profitPresenter.loadProfitIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),Long.parseLong(MyApplication.getMyloginBean().getMobile_num()),page);

        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The generated binding wires this to the row with a debouncing listener, so there is no
     * setOnClickListener call in this class.
     */
    @OnClick(R.id.ll_fans_code)
    public void onMLlFansCodeClicked() {
        //我的粉丝二维码
        skipActivityforClass(this, FansCRCodeActivity.class, null);
    }

    @OnClick(R.id.ll_mfans)
    public void onMLlMfansClicked() {
        //我的粉丝
        skipActivityforClass(this, FansListActivity.class, null);
    }

    @OnClick(R.id.ll_order_query)
    public void onMLlOrderQueryClicked() {
        //我的粉丝订单查询
        skipActivityforClass(this, FansOrderActivity.class, null);
    }

    @OnClick(R.id.ll_profit_statis)
    public void onMLlProfitStatisClicked() {
        //粉丝收益统计
        skipActivityforClass(this, ProfitStatisActivity.class ,null);
    }

    @Override
    public void setProfitData(ProfitBean body) {
        // A null body is ignored silently. Code "8888" overwrites the intent-supplied value with
        // the server sum. Any other code shows a network-error toast and keeps the current text.
        if (body!=null){
            if (body.getResult().getResult_code().equals("8888")){
                if (StringHelper.hasText(String.valueOf(body.getResult().getBody().getUseable_integral_sum()),false)){
                    mTvCanuseIntegral.setText(String.valueOf(body.getResult().getBody().getUseable_integral_sum()));
                }
            }else {
                ToastBuilder.makeText(this,"因网络问题，无法获取到粉丝可用积分，请稍后再试", Toast.LENGTH_SHORT,false).show();
            }
        }
    }
}
