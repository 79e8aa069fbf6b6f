/*
 * Shows a paged two-column grid of goods loaded through DouQuanListPresenter, with
 * pull-to-refresh, loading of further pages on scroll and a back-to-top button. initView()
 * requests page 1, then wires the adapter, grid layout and listeners; results arrive in
 * getDQGoodsList(), which replaces the list on page 1 and appends otherwise. DQ_PAGE, isShouldPull
 * and isRefreshing are shared by the refresh callback, the scroll listener and the result handler,
 * and decide which page is requested next and which footer shows.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.DQGoodsListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.DouQuanListPresenter;
import com.renbelix.qmtk.contract.DouQuanGoodsView;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class DouQuanListActivity extends BaseActivity implements DouQuanGoodsView {


    /**
     * Page of the latest request; 1 makes the result replace the list and any higher value
     * appends. Refresh resets it and loadMore increments it before each request.
     */
    private int DQ_PAGE = 1;
    /**
     * Set false when a page returns an empty body; loadMore then stops requesting and only shows
     * the no-data footer. Any non-empty page sets it back to true.
     */
    private boolean isShouldPull = true;
    /**
     * True from a pull-to-refresh until its first page comes back. Load-more waits meanwhile.
     */
    private boolean isRefreshing = false;

    @BindView(R.id.dqgoods_toolbar)
    Toolbar dqgoodsToolbar;
    @BindView(R.id.rlv_dqgoods)
    RecyclerView rlvDqgoods;
    @BindView(R.id.nrf_douquanlist)
    NestedRefreshLayout nrfDouquanlist;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;

    private DQGoodsListAdapter adapter;

    private DouQuanListPresenter presenter;

    View loadingView;
    View nodataView;

    private String userID;

    private NewListRefreshView refreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou_quan_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvDqgoods.smoothScrollToPosition(0);
            }
        });

    }

    @Override
    protected void initView() {
        dqgoodsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new DouQuanListPresenter(this);
        //View动画，View刷新
        refreshView = new NewListRefreshView(this);
        // Every request carries the logged-in terminal user id, or "0" when nobody is logged in;
        // the value is fixed here and reused by refresh and loadMore.
        userID = MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "0";
        presenter.loadDQGoodsList(DQ_PAGE, userID);

        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // 刷新界面
        nrfDouquanlist.setPullView(refreshView);
        // 监听器
        rlvDqgoods.addOnScrollListener(srcollListener);

        if (adapter == null) {
            adapter = new DQGoodsListAdapter(R.layout.douquan_list_item_alllayout, this);
            adapter.setFootView(loadingView);
        }


        GridLayoutManager manager = new GridLayoutManager(this, 2);
        HFGridSpanSizeLookup lookup = new HFGridSpanSizeLookup();
        lookup.setAdapter(adapter);
        lookup.setLayoutManager(manager);
        manager.setSpanSizeLookup(lookup);
        rlvDqgoods.setLayoutManager(manager);
        rlvDqgoods.setAdapter(adapter);

        nrfDouquanlist.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resets to page 1 so the result replaces the list; isRefreshing makes loadMore
                // return early until that page arrives, so no later-page request is sent in
                // between.
                DQ_PAGE = 1;
                isRefreshing = true;
                presenter.loadDQGoodsList(DQ_PAGE, userID);
            }
        });


    }

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (isRefreshing) {
                return;
            }
            // Example: after pages 1 and 2 load, reaching the end bumps DQ_PAGE to 3 and requests
            // it. If page 3 comes back empty, isShouldPull turns false, and the next scroll only
            // swaps in the no-data footer, leaving DQ_PAGE at 3.
            if (isShouldPull) {
                DQ_PAGE++;
                presenter.loadDQGoodsList(DQ_PAGE, userID);
                adapter.updateFootView(loadingView);
            } else {
                adapter.updateFootView(nodataView);
            }

        }

        @Override
        public void refresh() {
        }
    };

    @Override
    public void getDQGoodsList(DouQuanGoodsBean bean) {
        // Nothing changes unless the bean is non-null and its result code is "8888"; any other
        // code leaves the list, the spinner and isRefreshing as they were.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                llNodata.setVisibility(View.GONE);
                nrfDouquanlist.setVisibility(View.VISIBLE);
                aviLoading.smoothToHide();
                // Page 1 also covers the first load from initView(), so that result clears the
                // adapter and ends any pull-to-refresh state.
                if (DQ_PAGE == 1) {
                    //刷新数据时调用该方法实现刷新动画
                    nrfDouquanlist.refreshFinish();
                    isRefreshing = false;
                    adapter.clear();
                    adapter.refreshDatas(bean.getResult().getBody());
                } else {

                    adapter.appendDatas(bean.getResult().getBody());
                }

                srcollListener.finished();

                if (bean.getResult().getBody().size() == 0) {
                    isShouldPull = false;
                } else {
                    isShouldPull = true;
                }
            }

        }
    }
}
