/*
 * Shows the user's points as two tabs, cumulative income and pending, each backed by a fragment
 * swapped into the integralFragment container. initView selects the income tab and creates
 * ShopIntegralPresenter. When a login bean exists, it requests the income total and the estimated
 * total, which arrive in getMyInComeIntegral and getEstimateIntegral and fill the two number
 * labels. An optional "integral_type" JSON extra sets the top available-points label and can
 * switch the starting tab. Each tab click repaints the tab headers and calls selectFragment.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.MyInComeCumIntegralBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.View.Fragment.ExpenditureIntegralFragment;
import com.renbelix.qmtk.View.Fragment.InComeIntegralFragment;
import com.renbelix.qmtk.contract.EstimateIntegralCallback;
import com.renbelix.qmtk.presenter.ShopIntegralPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built with this activity as its callback, so both totals come back through the
 * two get methods below.
 */
public class ShopIntegralActivity extends BaseActivity implements EstimateIntegralCallback {


    @BindView(R.id.shopcart_toolbar)
    Toolbar mShopcartToolbar;
    @BindView(R.id.tv_top_canuseIntegral)
    TextView tvTopCanuseIntegral;
    @BindView(R.id.iv_cum_buttom)
    ImageView mIvCumButtom;
    @BindView(R.id.tv_cum_top)
    TextView mTvCumTop;
    @BindView(R.id.tv_cum_num)
    TextView mTvCumNum;
    @BindView(R.id.ll_cumulativeIntegral)
    LinearLayout mLlCumulativeIntegral;
    @BindView(R.id.iv_back_buttom)
    ImageView mIvBackButtom;
    @BindView(R.id.tv_stayback_top)
    TextView mTvStaybackTop;
    @BindView(R.id.tv_stayback_num)
    TextView mTvStaybackNum;
    @BindView(R.id.ll_stayBack)
    LinearLayout mLlStayBack;
    @BindView(R.id.integralFragment)
    FrameLayout mIntegralFragment;
    @BindView(R.id.activity_shop_integral)
    LinearLayout mActivityShopIntegral;

    /**
     * Holds the two fragments created in initData; selectFragment never reads this list and builds
     * its own instances.
     */
    List<Fragment> fragments = new ArrayList<>();
    private InComeIntegralFragment inComeIntegralFragment;
    private ExpenditureIntegralFragment expenditureIntegralFragment;
    private ShopIntegralPresenter presenter;


    /**
     * Builds fresh fragments on every call, so each tab switch shows a new fragment instead of one
     * that kept its earlier state. A value of 1 shows the income fragment and 2 the expenditure
     * fragment; any other value commits a transaction with no replace, leaving the container as it
     * was.
     */
    private void selectFragment(int num) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction ftran = fManager.beginTransaction();
        inComeIntegralFragment = new InComeIntegralFragment();
        expenditureIntegralFragment = new ExpenditureIntegralFragment();

        switch (num) {
            case 1:
                ftran.replace(R.id.integralFragment, inComeIntegralFragment);
                break;
            case 2:
                ftran.replace(R.id.integralFragment, expenditureIntegralFragment);
                break;
            default:
                break;

        }
        //切换Fragment时使用淡入淡出效果
        ftran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ftran.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_integral);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {

        mShopcartToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Sets the default state before any extra is read: the income tab is highlighted with its
        // underline shown and the pending tab is dimmed.
        mIvCumButtom.setVisibility(View.VISIBLE);
        mTvCumTop.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvCumNum.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvStaybackTop.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvStaybackNum.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mIvBackButtom.setVisibility(View.GONE);

        selectFragment(1);

        presenter = new ShopIntegralPresenter(this);

        // Without a login bean no request is made, and both counts keep the text from the layout.
        if (MyApplication.getMyloginBean() != null) {
            //请求收益积分
            presenter.loadMyInComeCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(), 1);
            //请求可用预估积分
            presenter.loadEstimateIntegral(MyApplication.getMyloginBean().getTerminal_user_id());

        }
        //获取传递过来的积分参数类型
        String integralType = getIntent().getStringExtra("integral_type");
        // The extra is a JSON string: "canuserNum" fills the top label, and a "type" of "oneType"
        // keeps the income tab while any other type switches to the pending tab. Either way,
        // selectFragment runs a second time and replaces the fragment just committed.
        if (StringHelper.hasText(integralType, false)) {
            JSONObject object = JSON.parseObject(integralType);
            tvTopCanuseIntegral.setText(object.getString("canuserNum"));
            if (object.getString("type").equals("oneType")) {
                mIvCumButtom.setVisibility(View.VISIBLE);
                mTvCumTop.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mTvCumNum.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mTvStaybackTop.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
                mTvStaybackNum.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
                mIvBackButtom.setVisibility(View.GONE);

                selectFragment(1);

            } else {

                mIvBackButtom.setVisibility(View.VISIBLE);
                mTvStaybackTop.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mTvStaybackNum.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mTvCumTop.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
                mTvCumNum.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
                mIvCumButtom.setVisibility(View.GONE);

                selectFragment(2);
            }

        }

    }

    @Override
    protected void initData() {
        // Runs after initView, so these instances replace the ones selectFragment stored in the
        // fields; the list keeps these two.
        inComeIntegralFragment = new InComeIntegralFragment();
        expenditureIntegralFragment = new ExpenditureIntegralFragment();
        fragments.add(inComeIntegralFragment);
        fragments.add(expenditureIntegralFragment);


    }

    @Override
    public void getEstimateIntegral(EstunateIntegralBean bean) {

        // Only result code "8888" updates the label; otherwise the earlier text stays. The body is
        // turned into text with String.valueOf.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            mTvStaybackNum.setText(String.valueOf(bean.getResult().getBody()));
        }


    }

    @Override
    public void getMyInComeIntegral(MyInComeCumIntegralBean bean) {

        if (bean != null && (bean.getResult().getResult_code().equals("8888"))) {
            mTvCumNum.setText(String.valueOf(bean.getResult().getBody()));
        }
    }

    /**
     * Runs even when this tab is already shown, so the fragment is recreated on every tap.
     */
    @OnClick(R.id.ll_cumulativeIntegral)
    public void onMLlCumulativeIntegralClicked() {
        mIvCumButtom.setVisibility(View.VISIBLE);
        mTvCumTop.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvCumNum.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvStaybackTop.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvStaybackNum.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mIvBackButtom.setVisibility(View.GONE);

        selectFragment(1);
    }

    @OnClick(R.id.ll_stayBack)
    public void onMLlStayBackClicked() {
        // Mirrors the income tab: shows the pending underline, highlights the pending texts and
        // dims the income ones.
        mIvBackButtom.setVisibility(View.VISIBLE);
        mTvStaybackTop.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvStaybackNum.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
        mTvCumTop.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvCumNum.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mIvCumButtom.setVisibility(View.GONE);

        selectFragment(2);

    }
}
