/*
 * Shows the logged-in user's orders, fetched page by page through MyOrderListPresenter and
 * filtered by one of four status tabs. The activity implements the MyOrderCallback results
 * interface, so every request — from onResume, pull-to-refresh, tab clicks or load-more — ends in
 * MyOrderData. MyOrderData either replaces the list (when Page is 1) or appends to it, updates the
 * per-status counts in the tab labels, and sets the footer from the page size. Page and myStatus
 * are the shared state that each request is built from. initView must create the presenter before
 * initData wires the listeners that use it.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Adapter.MyOrderListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.MyOrderCallback;
import com.renbelix.qmtk.presenter.MyOrderListPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 功能：我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener, MyOrderCallback {

    @BindView(R.id.myorder_toolbar)
    Toolbar mMyorderToolbar;
    @BindView(R.id.ll_tofindOrder)
    LinearLayout mLlTofindOrder;

    @BindView(R.id.rlv_order)
    RecyclerView mRlvOrder;
    @BindView(R.id.nrf_myorder)
    NestedRefreshLayout mNrfMyorder;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.activity_my_order)
    FrameLayout mActivityMyOrder;
    @BindView(R.id.tv_menu_all)
    TextView tvMenuAll;
    @BindView(R.id.tv_menu_waittrack)
    TextView tvMenuWaittrack;
    @BindView(R.id.tv_menu_waitgrant)
    TextView tvMenuWaitgrant;
    @BindView(R.id.tv_grant_over)
    TextView tvGrantOver;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    //适配器
    private MyOrderListAdapter adapter;
    //分页
    private int Page = 1;
    //View
    View loadingView;
    View nodataView;
    //订单状态筛选
    private int myStatus = 0;
    private MyOrderListPresenter presenter;

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            // Raised before the request, so the response arrives with Page above 1 and MyOrderData
            // appends rather than replaces.
            Page = Page + 1;
            presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getMyloginBean() != null) {
            // Restarts at page 1, so MyOrderData replaces the list instead of appending to it.
            Page = 1;
            presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(),
                    Page);
            avi.smoothToShow();
        }
    }


    @Override
    protected void initData() {
        // These footer views must exist before the adapter below is given one; the list starts
        // with the loading footer until the first response decides.
        loadingView = getLayoutInflater()
                .inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        if (adapter == null) {
            adapter = new MyOrderListAdapter(R.layout.myorder_item);
            adapter.setFootView(loadingView);
        }

        mRlvOrder.addOnScrollListener(srcollListener);
        mRlvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRlvOrder.setAdapter(adapter);

        // A refresh keeps the current status filter and reloads from page 1; MyOrderData ends the
        // refresh animation.
        mNrfMyorder.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Page = 1;
                presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);
            }
        });
    }

    @Override
    protected void initView() {

        mMyorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Created here because onResume, the tab clicks and the scroll and refresh listeners all
        // call it.
        presenter = new MyOrderListPresenter(this);
        tvMenuAll.setOnClickListener(this);
        tvMenuWaittrack.setOnClickListener(this);
        tvMenuWaitgrant.setOnClickListener(this);
        tvGrantOver.setOnClickListener(this);
    }

    @OnClick(R.id.ll_tofindOrder)
    public void onViewClicked() {
        skipActivityforClass(this, HandFindOrderActivity.class, null);
    }

    @Override
    public void MyOrderData(MyOrderListBean orderlistbean) {
        // Only responses whose result_code is "8888" change the screen; any other code leaves the
        // list as it was, apart from hiding the loading indicator.
        if (orderlistbean != null) {
            avi.smoothToHide();
            if (orderlistbean.getResult().getResult_code().equals("8888")) {
                // The three tab labels show counts from each response, whichever page or filter
                // was requested.
                tvMenuWaittrack.setText("跟踪中(" + orderlistbean.getResult().getBody().getOrder_record_status_1() + ")");
                tvMenuWaitgrant.setText("待发放(" + orderlistbean.getResult().getBody().getOrder_record_status_2() + ")");
                tvGrantOver.setText("已发放(" + orderlistbean.getResult().getBody().getOrder_record_status_3() + ")");
                // For the first page, a non-empty result replaces the adapter's contents. An empty
                // result hides the list and shows the no-data placeholder.
                if (Page == 1) {
                    srcollListener.finished();
                    mNrfMyorder.refreshDelayFinish(500);
                    if (orderlistbean.getResult().getBody().getRows().size() > 0) {
                        mNrfMyorder.setVisibility(View.VISIBLE);
                        mLlNodata.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.refreshDatas(orderlistbean.getResult().getBody().getRows());
                    } else {
                        mNrfMyorder.setVisibility(View.GONE);
                        mLlNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    adapter.appendDatas(orderlistbean.getResult().getBody().getRows());
                    srcollListener.finished();
                }

                // Treats 20 rows as a full page. For example, 20 rows keep the loading footer for
                // another load-more, while 7 rows switch it to the no-data footer.
                if (orderlistbean.getResult().getBody().getRows().size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Every tab is reset to the normal colour first, so only the clicked tab ends up
        // highlighted.
        tvMenuAll.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvMenuWaittrack.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvMenuWaitgrant.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvGrantOver.setTextColor(getResources().getColor(R.color.buttom_text_blace));

        // Each tab sets its status, resets to page 1 and requests again, so the response replaces
        // the current list.
        switch (v.getId()) {
            case R.id.tv_menu_all:
                tvMenuAll.setTextColor(getResources().getColor(R.color.home_top_color));
                Page = 1;
                myStatus = 0;
                presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);
                break;

            case R.id.tv_menu_waittrack:
                tvMenuWaittrack.setTextColor(getResources().getColor(R.color.home_top_color));
                Page = 1;
                myStatus = 1;
                presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);
                break;

            case R.id.tv_menu_waitgrant:
                tvMenuWaitgrant.setTextColor(getResources().getColor(R.color.home_top_color));
                Page = 1;
                myStatus = 2;
                presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);
                break;

            case R.id.tv_grant_over:
                tvGrantOver.setTextColor(getResources().getColor(R.color.home_top_color));
                Page = 1;
                myStatus = 3;
                presenter.loadOrderList(myStatus, MyApplication.getMyloginBean().getTerminal_user_id(), Page);
                break;
        }
    }
}
