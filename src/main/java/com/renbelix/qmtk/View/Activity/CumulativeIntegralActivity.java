/*
 * Shows the cumulative growth value passed in by the caller, above a ViewPager with two tabbed
 * record pages: income and expenditure. onCreate binds the views, then initView reads the intent
 * extra, builds the two fragments and their titles, and links the TabLayout to the pager. initData
 * then registers a tab listener whose callbacks are all empty, so tab and page changes come only
 * from the TabLayout–ViewPager link.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.IntegralTabAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Fragment.ExpenditureIntegralFragment;
import com.renbelix.qmtk.View.Fragment.InComeIntegralFragment;
import com.renbelix.qmtk.presenter.CumIntegralPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 累计成长值界面
 */
public class CumulativeIntegralActivity extends BaseActivity {

    @BindView(R.id.cumulative_toolbar)
    Toolbar mCumulativeToolbar;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.activity_cumulative_integral)
    LinearLayout mActivityCumulativeIntegral;
    @BindView(R.id.tl_cumulative_tab)
    TabLayout mTlCumulativeTab;
    @BindView(R.id.tv_cumulativeNum)
    TextView mTvCumulativeNum;
    private InComeIntegralFragment inComeIntegralFragment;
    private ExpenditureIntegralFragment expenditureIntegralFragment;
    /**
     * list_fragment and list_title are index-aligned (0 = income, 1 = expenditure), and the
     * adapter receives both together.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title; //标题
    private IntegralTabAdapter adapter;

    private CumIntegralPresenter presenter;
    int cumulativeIntegral=0;

    @Override
    protected void initData() {
        mTlCumulativeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initView() {
        mCumulativeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // A missing extra yields 0, so the label then reads "累积使用成长值:  0".
        cumulativeIntegral=getIntent().getIntExtra("cumulativeIntegral",0);
        mTvCumulativeNum.setText("累积使用成长值:  "+String.valueOf(cumulativeIntegral));
        inComeIntegralFragment = new InComeIntegralFragment();
        expenditureIntegralFragment = new ExpenditureIntegralFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(inComeIntegralFragment);
        list_fragment.add(expenditureIntegralFragment);

        list_title = new ArrayList<>();
        list_title.add("收入记录");
        list_title.add("支出记录");

        // MODE_FIXED gives the two tabs equal shares of the bar's width instead of a scrolling
        // strip.
        mTlCumulativeTab.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below rebuilds the tab list from the pager adapter, so these two
        // manual tabs are replaced. The visible titles then depend on what the adapter reports
        // from list_title.
        mTlCumulativeTab.addTab(mTlCumulativeTab.newTab().setText(list_title.get(0)));
        mTlCumulativeTab.addTab(mTlCumulativeTab.newTab().setText(list_title.get(1)));
        // The support fragment manager hosts both pages, so the fragments follow this activity's
        // lifecycle.
        adapter = new IntegralTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        mVp.setAdapter(adapter);
        // This must come after mVp.setAdapter; it reads the adapter at this moment to populate the
        // tabs.
        mTlCumulativeTab.setupWithViewPager(mVp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cumulative_integral);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
