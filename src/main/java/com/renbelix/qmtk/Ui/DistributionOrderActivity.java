/*
 * Shows a paged list of distribution orders, filtered by a status tab and an optional year-month,
 * with per-status counts in the tab labels. onCreate binds the views. initView then wires the
 * clicks, builds the month picker, creates the presenter and sends the first order and count
 * requests. initData builds the adapter and footers and hooks up scrolling, month picking and
 * pull-to-refresh. Every request uses the shared page, status and month fields, and the results
 * return through the two DistributionCallback methods. A page holds 20 rows: a full page allows
 * loading the next one, and a shorter page ends paging.
 */
package com.renbelix.qmtk.Ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.renbelix.qmtk.Adapter.DistributionListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.Bean.DistributionStateBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.DistributionCallback;
import com.renbelix.qmtk.presenter.DistributionOrderPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class DistributionOrderActivity extends BaseActivity implements View.OnClickListener, DistributionCallback {
    /**
     * Status codes passed to the presenter as Order_State; the selected tab decides which one is
     * used.
     */
    private static int ALL_ORDER = 0;
    private static int TRACKING_ORDER = 1;
    private static int WAITING_GRANTORDER = 2;
    private static int OVER_ORDER = 3;
    private DateTimePicker picker;
    /**
     * Month filter sent with every request; it is null until a month is picked or the "all" tab is
     * clicked.
     */
    private String creat_time;
    @BindView(R.id.top_right_chooseday)
    ImageView topRightChooseday;
    @BindView(R.id.distriorder_toolbar)
    Toolbar distriorderToolbar;
    @BindView(R.id.tv_menu_all)
    TextView tvMenuAll;
    @BindView(R.id.tv_menu_waittrack)
    TextView tvMenuWaittrack;
    @BindView(R.id.tv_menu_waitgrant)
    TextView tvMenuWaitgrant;
    @BindView(R.id.tv_grant_over)
    TextView tvGrantOver;
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.nrf_distributionorder)
    NestedRefreshLayout nrfDistributionorder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private DistributionOrderPresenter presenter;
    /**
     * Page number, starting at 1; each new query resets it to 1 and loadMore increases it.
     */
    private int DisOrderPage = 1;
    private int Order_State = 0;
    /**
     * Set only from the row count of the last response; loadMore requests another page only while
     * it is true.
     */
    boolean isHasMore = false;
    /**
     * Footer views inflated in initData and swapped at the bottom of the list.
     */
    View loadingView;
     View nodataView;
    private DistributionListAdapter adapter;

    @Override
    public void getDistributionOrderData(DistributionOrderBean bean) {
        if (bean != null) {
            avi.smoothToHide();
            if (bean.getResult().getResult_code().equals("8888")) {
                if (DisOrderPage == 1) {
                    // A null row list on page 1 shows the empty view, clears the list, ends the
                    // refresh and stops paging before the shared code below runs.
                    if (bean.getResult().getBody().getRows() == null) {
                        llNodata.setVisibility(View.VISIBLE);
                        nrfDistributionorder.setVisibility(View.GONE);
                        adapter.clear();
                        nrfDistributionorder.refreshDelayFinish(500);
                        isHasMore = false;
                        // finished() is called on this early exit and again at the end of the
                        // success path, so every handled response reaches it.
                        srcollListener.finished();
                        return;
                    }
                    //默认
                    if (bean.getResult().getBody().getRows().size() > 0) {
                        nrfDistributionorder.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    } else {
                        nrfDistributionorder.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                    //没刷新前先将原数据清除
                    adapter.clear();
                    adapter.refreshDatas(bean.getResult().getBody().getRows());
                    //关闭刷新
                    nrfDistributionorder.refreshDelayFinish(500);
                    // With fewer than 20 rows, page 1 is also the last page, so the no-data footer
                    // is set straight away. For example, 7 rows gives this footer and isHasMore
                    // false.
                    if (bean.getResult().getBody().getRows().size() < 20) {
                        adapter.setFootView(nodataView);
                    }

                } else {
                    adapter.appendDatas(bean.getResult().getBody().getRows());
                }
                // Only exactly 20 rows marks more data. For example, a second page of 20 rows lets
                // the next loadMore ask for page 3, while 19 rows stops paging.
                if (bean.getResult().getBody().getRows() != null && bean.getResult().getBody().getRows().size() == 20) {
                    isHasMore = true;
                } else {
                    isHasMore = false;
                    Log.d("QMTK_LOG", "到底了");
                }
                srcollListener.finished();
            }

        }

    }


    @Override
    public void getDistributionStateData(DistributionStateBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                tvMenuWaittrack.setText("跟踪中(" + bean.getResult().getBody().getGenzongCount() + ")");
                tvMenuWaitgrant.setText("待发放(" + bean.getResult().getBody().getDaiFaCount() + ")");
                tvGrantOver.setText("已发放(" + bean.getResult().getBody().getYiFaCount() + ")");
            }
        }
    }

    /**
     * The library calls loadMore at the end of the list. When more pages exist, it shows the
     * loading footer and requests the next page with the current status and month. Otherwise it
     * shows the no-data footer. Pull-to-refresh is handled by the refresh layout, so refresh()
     * stays empty.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (isHasMore) {
                adapter.updateFootView(loadingView);
                DisOrderPage++;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
            } else {
                adapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {
        }
    };

    @Override
    protected void initView() {
        distriorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DistributionOrderActivity.this.finish();
            }
        });
        tvMenuAll.setOnClickListener(this);
        tvMenuWaittrack.setOnClickListener(this);
        tvMenuWaitgrant.setOnClickListener(this);
        tvGrantOver.setOnClickListener(this);
        topRightChooseday.setOnClickListener(this);

        //选择时间
        picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        // Months can be picked from January 2018 through the current month. Calendar.MONTH counts
        // from 0, hence the +1, so a MONTH value of 4 becomes month 5.
        picker.setDateRangeStart(2018, 1);
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        //默认加载全部订单数据及部分跟踪中，待领取、已领取三种订单个数
        presenter = new DistributionOrderPresenter(this);
        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        // The first load uses the all-orders status, page 1 and a null month; the counts are
        // requested alongside it.
        presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
        presenter.loadDistributionState(terminal_user_id, creat_time);
        avi.smoothToShow();
    }

    @Override
    protected void initData() {
        // Inflated with no parent, since they are only handed to the adapter as footers.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // The adapter is made once and starts with the loading footer until the first response
        // decides the footer.
        if (adapter == null) {
            adapter = new DistributionListAdapter(R.layout.myorder_item);
            adapter.setFootView(loadingView);
        }
        rlvOrder.addOnScrollListener(srcollListener);
        rlvOrder.setLayoutManager(new LinearLayoutManager(this));
        rlvOrder.setAdapter(adapter);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String time) {
                // Picking a month restarts at page 1, keeps the current tab and reloads both
                // orders and counts. For example, year "2019" and month "05" give creat_time
                // "2019-05".
                DisOrderPage = 1;
                //按所选年月请求订单
                creat_time = year + "-" + month;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
                presenter.loadDistributionState(terminal_user_id, creat_time);
                avi.smoothToShow();
            }
        });
        nrfDistributionorder.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                //当前订单状态请求
                DisOrderPage = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
            }
        });
    }

    /**
     * Before the switch, every tab click resets the page and all tab colours and shows the spinner;
     * the date icon only opens the picker. The "all" tab also clears the month
     * and reloads the counts; the other tabs keep the chosen month.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.top_right_chooseday) {
            picker.show();
            return;
        }
        DisOrderPage = 1;
        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        tvMenuAll.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvMenuWaittrack.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvMenuWaitgrant.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvGrantOver.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        avi.smoothToShow();
        switch (v.getId()) {
            case R.id.top_right_chooseday:
                picker.show();
                break;
            case R.id.tv_menu_all:

                tvMenuAll.setTextColor(getResources().getColor(R.color.home_top_color));
                Order_State = ALL_ORDER;
                creat_time = "";
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
                presenter.loadDistributionState(terminal_user_id, creat_time);
                break;
            case R.id.tv_menu_waittrack:
                tvMenuWaittrack.setTextColor(getResources().getColor(R.color.home_top_color));
                //跟踪状态再次请求订单
                Order_State = TRACKING_ORDER;
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
                break;
            case R.id.tv_menu_waitgrant:
                //发放状态为待领取再次请求订单
                tvMenuWaitgrant.setTextColor(getResources().getColor(R.color.home_top_color));
                Order_State = WAITING_GRANTORDER;
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
                break;
            case R.id.tv_grant_over:
                tvGrantOver.setTextColor(getResources().getColor(R.color.home_top_color));
                //发放状态为已领取状态再次请求订单
                Order_State = OVER_ORDER;
                presenter.loadDistributionOrders(terminal_user_id, Order_State, creat_time, DisOrderPage);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView and initData, since both use the bound views.
        // initView must run before initData, because initData registers a listener on the picker
        // and uses the presenter that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_order);
        ButterKnife.bind(this);
        initView();
        initData();
    }


}
