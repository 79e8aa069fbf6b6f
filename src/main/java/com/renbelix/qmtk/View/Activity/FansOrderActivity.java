/*
 * Shows order rows for the logged-in user as a list loaded page by page, with infinite scrolling
 * and pull-to-refresh. onCreate binds the views. initView sets up the toolbar and inflates the two
 * footer views, and initData then creates the presenter, sends the first request and wires the
 * adapter and listeners. Each request carries the terminal user id, the login mobile number parsed
 * to a long, and the current Order_Page. getFansOrderList reads that same field to choose between
 * replacing and appending rows.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.FansOrderAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FansOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.FansOrderCallback;
import com.renbelix.qmtk.presenter.FansOrderListPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

public class FansOrderActivity extends BaseActivity implements FansOrderCallback{

    private FansOrderListPresenter presenter;

    /**
     * Page of the latest request. loadMore increments it, refresh resets it to 1, and
     * getFansOrderList treats 1 as a fresh list.
     */
    private int Order_Page = 1;

    @BindView(R.id.fansorder_toolbar)
    Toolbar mFansorderToolbar;

    @BindView(R.id.rlv_fansorder)
    RecyclerView mRlvFansorder;

    @BindView(R.id.nrf_fansorder)
    NestedRefreshLayout mNrfFansorder;

    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;

    View loadingView;
    View nodataView;

    private FansOrderAdapter adapter;

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            Order_Page = Order_Page + 1;
            int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
            // Long.parseLong throws NumberFormatException if the stored mobile number is not all
            // digits or does not fit in a long.
            long user_level = Long.parseLong(MyApplication.getMyloginBean().getMobile_num());
            presenter.loadFansOrders(terminal_user_id, user_level,Order_Page);
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void initView() {
        mFansorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // Inflated here, before initData runs, because initData gives loadingView to the adapter
        // as its first footer.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
    }

    @Override
    protected void initData() {
        presenter = new FansOrderListPresenter(this);

        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        long user_level = Long.parseLong(MyApplication.getMyloginBean().getMobile_num());
        // Requests page 1. The response fills the adapter that is built just below.
        presenter.loadFansOrders(terminal_user_id,user_level,Order_Page);

        if (adapter == null) {
            adapter = new FansOrderAdapter(this, R.layout.fansorder_item);
            adapter.setFootView(loadingView);
        }
        mRlvFansorder.setAdapter(adapter);
        mRlvFansorder.addOnScrollListener(srcollListener);
        mRlvFansorder.setLayoutManager(new LinearLayoutManager(this));

        mNrfFansorder.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of extending it.
                Order_Page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                long user_level = Long.parseLong(MyApplication.getMyloginBean().getMobile_num());
                presenter.loadFansOrders(terminal_user_id,user_level,Order_Page);
            }
        });
    }


    @Override
    public void getFansOrderList(FansOrderListBean bean) {
        // The scroll listener and the refresh layout are released before the bean is checked, so a
        // null or rejected response still ends the loading state.
        srcollListener.finished();
        mNrfFansorder.refreshFinish();
        if (bean != null) {
            // Only a result code of "8888" updates the list. Other codes leave it unchanged.
            if (bean.getResult().getResult_code().equals("8888")) {
                if (Order_Page == 1) {
                    if (bean.getResult().getBody().getRows().size() > 0) {

                        adapter.clear();
                        adapter.refreshDatas(bean.getResult().getBody().getRows());

                        srcollListener.finished();
                        mNrfFansorder.refreshFinish();

                        mNrfFansorder.setVisibility(View.VISIBLE);
                        mLlNodata.setVisibility(View.GONE);

                    } else {
                        // An empty first page hides the list and shows the no-data panel.
                        mNrfFansorder.setVisibility(View.GONE);
                        mLlNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages are appended to the rows already shown.
                    adapter.appendDatas(bean.getResult().getBody().getRows());
                }

                // Fewer than 20 rows marks the last page. For example, 7 rows set nodataView as
                // the footer, while 20 rows keep loadingView.
                if (bean.getResult().getBody().getRows().size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_order);

        ButterKnife.bind(this);

        // initView must run first so the footer views exist when initData builds the adapter.
        initView();

        initData();
    }
}
