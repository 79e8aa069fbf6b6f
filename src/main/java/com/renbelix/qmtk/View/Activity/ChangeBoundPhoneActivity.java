/*
 * Shows the phone number bound to the logged-in account with its middle digits masked, and opens
 * BoundPhoneActivity to bind or change it. The text is refreshed in onResume, so a number bound on
 * the next screen appears when the user returns.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ChangeBoundPhoneActivity extends BaseActivity {


    @BindView(R.id.find_boundphone_toolbar)
    Toolbar mFindBoundphoneToolbar;
    @BindView(R.id.tv_boundPhone)
    TextView mTvBoundPhone;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.ll_changeBound_bg)
    LinearLayout mLlChangeBoundBg;
    @BindView(R.id.activity_change_bound_phone)
    LinearLayout mActivityChangeBoundPhone;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mFindBoundphoneToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bound_phone);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @OnClick(R.id.ll_changeBound_bg)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // BoundPhoneActivity receives a fixed label under the key shouBounddata.
        bundle.putString("shouBounddata", "更换绑定手机号");
        skipActivityforClass(this, BoundPhoneActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a number present, e.g. 13812345678 becomes 138****5678; the substrings need at
        // least seven characters. Without one, only the button text changes and mTvBoundPhone
        // keeps its earlier text.
        if (StringHelper.hasText(MyApplication.getMyloginBean().getMobile_num(), false)) {
            String mobile_num = MyApplication.getMyloginBean().getMobile_num();
            // 隐藏第 4 到第 7 位
            String replace = mobile_num.substring(0, 3) + "****" + mobile_num.substring(7);
            mTvBoundPhone.setText("已绑定: " + replace);
            mTvBtn.setText("更换手机号");
        }else {
            mTvBtn.setText("绑定手机号");
        }
    }
}
