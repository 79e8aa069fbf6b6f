/*
 * Lists the user's commission records page by page, filtered by agent level, settlement state and
 * an optional year-month. The level popup behind tab 0, tabs 1 and 2, the date picker,
 * pull-to-refresh and scroll-to-end each change the shared filter or page fields, then call
 * CommissionDataPresenter.loadCommissionData. Every answer arrives in getCommissionData. That
 * method marks the first row of each month with the month's commission sum, then replaces the list
 * when Commission_Page is 1 and appends otherwise. A broadcast with the date action opens the
 * picker; the receiver is registered in initView and unregistered in onDestroy.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.renbelix.qmtk.Adapter.CommissionDetailAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CommissionDataBean;
import com.renbelix.qmtk.Bean.TabEntity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.CommissionTypePopup;
import com.renbelix.qmtk.contract.CommissionCallback;
import com.renbelix.qmtk.presenter.CommissionDataPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommissionDetailActivity extends BaseActivity implements CommissionCallback {

    @BindView(R.id.commission_toolbar)
    Toolbar commissionToolbar;
    @BindView(R.id.commission_top_menu)
    CommonTabLayout commissionTopMenu;
    @BindView(R.id.rlv_commisssion)
    RecyclerView rlvCommisssion;
    @BindView(R.id.nrf_commisssion)
    NestedRefreshLayout nrfCommisssion;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_tobuttom)
    ImageView ivTobuttom;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private CommissionDetailAdapter adapter;
    private CommissionDataPresenter presenter;
    private DateTimePicker picker;
    CommissionTypePopup Comminissdialog;

    /**
     * Settlement filter sent to the server: -1 for none, 2 after tab 1 and 1 after tab 2. The
     * values are the reverse of the tab positions NO_SETTLEMENT and HAD_SETTLEMENT.
     */
    private int ORDER_TYPE = -1;
    /**
     * Agent level from the popup, one of ALL_TYPE, ONE_CLASS_TYPE or TWO_CLASS_TYPE. It is kept
     * across tab, date and refresh changes.
     */
    private int AGENT_TYPE = ALL_TYPE;
    /**
     * Month filter: null on the first load, emptied by a popup choice, and set to year + "-" +
     * month by the picker.
     */
    private String Year_month;
    private static final int ALL_TYPE = 1;
    private static final int ONE_CLASS_TYPE = 2;
    private static final int TWO_CLASS_TYPE = 3;
    /**
     * These two are positions of the settlement tabs, matched in onTabSelect, not order-type
     * values.
     */
    private static final int NO_SETTLEMENT = 1;
    private static final int HAD_SETTLEMENT = 2;
    /**
     * 1-based page. Every filter change resets it to 1, and getCommissionData relies on that to
     * replace the list rather than append.
     */
    private int Commission_Page = 1;
    /**
     * True only when the last page came back with at least 20 rows; loadMore requests a further
     * page only then.
     */
    private boolean isShouldPull = false;
    View loadingView, nodataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("点击了佣金明细的日期");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Shows the picker only if it is not already showing.
            if (action.equals("点击了佣金明细的日期")) {
                if (!picker.isShowing()){
                    picker.show();
                }
            }
        }
    };

    @Override
    protected void initData() {
        commissionTopMenu.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The arrow is reset to black on every selection and turned red only for tab 0,
                // which opens the level popup instead of running a query.
                ivTobuttom.setImageResource(R.drawable.black_to_buttom);
                switch (position) {
                    case 0:
                        ivTobuttom.setImageResource(R.drawable.red_to_buttom);
                        if (!Comminissdialog.isShowing()) {
                            Comminissdialog.show();
                        }
                        break;
                    case NO_SETTLEMENT:
                        int login_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                        // Choosing a settlement tab keeps the agent level and month and restarts
                        // from page 1.
                        ORDER_TYPE = 2;
                        Commission_Page = 1;
                        presenter.loadCommissionData(login_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                        break;
                    case HAD_SETTLEMENT:
                        int had_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                        ORDER_TYPE = 1;
                        Commission_Page = 1;
                        presenter.loadCommissionData(had_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping tab 0 again reopens the popup, because reselecting a tab does not fire
                // onTabSelect.
                if (position == 0) {
                    if (!Comminissdialog.isShowing()) {
                        Comminissdialog.show();
                    }
                }
            }
        });

    }

    @Override
    protected void initView() {
        commissionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Kept as a list so the popup listener can relabel entry 0 with the chosen level and push
        // it back through setTabData.
        ArrayList llStarts = new ArrayList<>();
        String[] startstr = {"全部", "已到账", "预估佣金"};
        for (int i = 0; i < startstr.length; i++) {
            llStarts.add(i, new TabEntity(startstr[i]));
        }
        commissionTopMenu.setTabData(llStarts);

        Comminissdialog = new CommissionTypePopup(this);
        Comminissdialog.setListener(new CommissionTypePopup.TypeSelectListener() {
            @Override
            public void onSelect(int id) {
                // A level choice clears the month and settlement filters and restarts paging. Ids
                // 0, 1 and 2 map to AGENT_TYPE 1, 2 and 3.
                Commission_Page = 1;
                Year_month = "";
                ORDER_TYPE = -1;
                avi.smoothToShow();
                if (id == 0) {
                    llStarts.set(0, new TabEntity("全部"));
                    commissionTopMenu.setTabData(llStarts);
                    int login_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                    AGENT_TYPE = ALL_TYPE;
                    presenter.loadCommissionData(login_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                } else if (id == 1) {
                    llStarts.set(0, new TabEntity("一级佣金"));
                    int one_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                    AGENT_TYPE = ONE_CLASS_TYPE;
                    presenter.loadCommissionData(one_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                    commissionTopMenu.setTabData(llStarts);
                } else if (id == 2) {
                    llStarts.set(0, new TabEntity("二级佣金"));
                    commissionTopMenu.setTabData(llStarts);
                    int one_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                    AGENT_TYPE = TWO_CLASS_TYPE;
                    presenter.loadCommissionData(one_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                }
            }
        });

        presenter = new CommissionDataPresenter(this);
        // Captured once and reused by refresh and the picker, whereas loadMore reads the id afresh
        // each time.
        final int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        // First load uses no settlement filter, all levels and no month, which matches the field
        // defaults.
        presenter.loadCommissionData(terminal_user_id, -1, 1, null, Commission_Page);
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new CommissionDetailAdapter(R.layout.commission_detail_item, CommissionDetailActivity.this);
            // The loading footer stays while more pages may come. getCommissionData and loadMore
            // swap it for nodataView when paging ends.
            adapter.setFootView(loadingView);
        }
        rlvCommisssion.setAdapter(adapter);
        rlvCommisssion.addOnScrollListener(srcollListener);
        rlvCommisssion.setLayoutManager(new LinearLayoutManager(this));

        nrfCommisssion.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Commission_Page = 1;
                presenter.loadCommissionData(terminal_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
            }
        });
        registerBoradcastReceiver();

        picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        picker.setDateRangeStart(2018, 1);
        // Calendar.MONTH counts from 0, so adding 1 gives the calendar month. In March it is 2,
        // and the range ends at month 3 of the current year.
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String time) {
                // A picked month keeps the level and settlement filters and restarts from page 1.
                Year_month = year + "-" + month;
                Commission_Page = 1;
                presenter.loadCommissionData(terminal_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
                avi.smoothToShow();
            }
        });
        avi.smoothToShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void getCommissionData(CommissionDataBean bean) {
        // A null bean leaves the spinner and list as they are. A result code other than "8888"
        // only hides the spinner.
        if (bean != null) {
            avi.smoothToHide();
            if (bean.getResult().getResult_code().equals("8888")) {
                    List<CommissionDataBean.ResultBean.BodyBean.RowsBean> rowsList = bean.getResult().getBody().getRows();
                if (rowsList != null && rowsList.size() > 0){
                    int startPosition = 0;
                    String beforeDate = "";
                    double allCommissionPrice = 0;
                    // 按月份分组，当月佣金总额记在该月第一条上
                    for (int i = 0; i < rowsList.size(); i++){
                        if (i == 0){
                            rowsList.get(i).setShowMonth(true);
                            beforeDate = rowsList.get(i).getCreate_time().substring(0,7);
                            allCommissionPrice = rowsList.get(i).getCommission_price();
                            rowsList.get(i).setAllCommission(allCommissionPrice);
                            startPosition = 0;
                        } else {
                            if (beforeDate.equals(rowsList.get(i).getCreate_time().substring(0,7))){
                                rowsList.get(i).setShowMonth(false);
                                allCommissionPrice = allCommissionPrice + rowsList.get(i).getCommission_price();
                                // A run reaching the end of the list is closed here, since no
                                // later month change will write its total.
                                if ((i == rowsList.size() - 1)){
                                    rowsList.get(startPosition).setAllCommission(allCommissionPrice);
                                }
                            } else {
                                rowsList.get(i).setShowMonth(true);
                                beforeDate = rowsList.get(i).getCreate_time().substring(0,7);
                                rowsList.get(startPosition).setAllCommission(allCommissionPrice);
                                allCommissionPrice = rowsList.get(i).getCommission_price();
                                if ((i == rowsList.size() - 1)){
                                    rowsList.get(i).setAllCommission(allCommissionPrice);
                                }
                                startPosition = i;
                            }
                        }
                    }

                    // Page 1 replaces the list and ends any pull-to-refresh. Fewer than 20 rows
                    // means no further page, so the end footer is shown at once.
                    if (Commission_Page == 1) {
                        if (rowsList.size() > 0) {
                            adapter.clear();
                            adapter.refreshDatas(rowsList);
                            srcollListener.finished();
                            nrfCommisssion.refreshFinish();
                            nrfCommisssion.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                        }
                        if (rowsList.size() < 20) {
                            adapter.updateFootView(nodataView);
                        }
                    } else {
                        // Later pages are added after the rows already shown.
                        adapter.appendDatas(rowsList);
                        srcollListener.finished();
                    }
                } else if (Commission_Page > 1) {
                    // An empty later page only ends paging; the rows already shown stay.
                    adapter.updateFootView(nodataView);
                    srcollListener.finished();
                } else {
                    // When page 1 has no rows, the empty-state layout is shown in place of the
                    // list.
                    nrfCommisssion.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    adapter.clear();
                }

                // 20 is treated as the full page size. A shorter or empty page stops loadMore from
                // requesting more.
                if (rowsList == null || rowsList.size() < 20) {
                    isShouldPull = false;
                } else {
                    isShouldPull = true;
                }
            }
        }
    }

    /**
     * Drives paging. On reaching the end it either shows the end footer, or raises Commission_Page
     * and requests the next page with the current filters.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (!isShouldPull){
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                Commission_Page = Commission_Page + 1;
                final int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadCommissionData(terminal_user_id, ORDER_TYPE, AGENT_TYPE, Year_month, Commission_Page);
            }
        }

        @Override
        public void refresh() {

        }
    };
}
