/*
 * Shows a paged two-column grid of hot goods for the logged-in terminal user, with pull-to-refresh
 * and load-more on scroll. initView creates the presenter and requests page 1, and initData then
 * builds the adapter, grid and refresh callback. Results arrive in getHomeHotListBean, which
 * replaces the list for page 1 and appends to it for later pages. hotPage and isShouldPull are
 * shared by the response handler, the refresh callback and the scroll listener: refresh resets the
 * page to 1, and load-more advances it only while the last page was full.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.UserHotListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.HotListPresenter;
import com.renbelix.qmtk.contract.FlashSaleView2;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class UserHotListActivity extends BaseActivity implements FlashSaleView2 {
    @BindView(R.id.rlv_hotlist)
    RecyclerView rlvHotlist;
    @BindView(R.id.nrf_hotlist)
    NestedRefreshLayout nrfHotlist;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.hotlist_toolbar)
    Toolbar hotlistToolbar;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;

    private NewListRefreshView refreshView;
    /**
     * A value of 1 tells the response handler to replace the list rather than append to it.
     */
    private int hotPage = 1;//爆款商品的页码
    private int hotPageSize = 20;
    View loadingView;
    View nodataView;
    //判断是否还需要上拉加载更多
    private boolean isShouldPull = true;

    private UserHotListAdapter listAdapter;

    private HotListPresenter listPresenter;

    @Override
    public void getHomeHotListBean(final HomeHotListBean homeHotListBean) {
        if (homeHotListBean != null) {
            if (homeHotListBean.getResult().getResultCode().equals("8888")) {
                llNodata.setVisibility(View.GONE);
                nrfHotlist.setVisibility(View.VISIBLE);
                aviLoading.smoothToHide();

                // Page 1 clears the list instead of appending.
                if (hotPage == 1) {
                    listAdapter.clear();
                    listAdapter.refreshDatas(homeHotListBean.getResult().getBody());
                } else {
                    listAdapter.appendDatas(homeHotListBean.getResult().getBody());
                }
            }
        }
        // Runs on every response, including null or non-"8888" ones, so the scroll listener is
        // always told the load ended and page 1 closes the pull header.
        srcollListener.finished();
        // Only page-1 loads close the pull-to-refresh header.
        if (hotPage == 1) {
            nrfHotlist.refreshFinish();
        }

        // A null body leaves isShouldPull as it was.
        if (homeHotListBean == null || homeHotListBean.getResult().getBody() == null) {
            return;
        }
        // A full page of 20 keeps load-more on. A page of 13 turns it off, so the next scroll to
        // the end shows the no-data footer instead of requesting another page. A later page-1
        // refresh with 20 items turns it back on.
        if (homeHotListBean.getResult().getBody().size() < 20) {
            isShouldPull = false;
        } else {
            isShouldPull = true;
        }
    }

    /**
     * Created when the activity object is constructed, before onCreate. refresh stays empty
     * because pull-to-refresh is handled by nrfHotlist's callback.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (isShouldPull) {
                // The page is advanced before the request, so the response handler sees the page
                // number the response belongs to.
                hotPage++;
                listPresenter.getHomeHotList(MyApplication.getMyloginBean().getTerminalUserId(), hotPage, hotPageSize);
                listAdapter.updateFootView(loadingView);
            } else {
                listAdapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_hot_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        if (listAdapter == null) {
            // Created only once, so calling this again reuses the same adapter. The loading footer
            // is shown from the start.
            listAdapter = new UserHotListAdapter(R.layout.userhot_list_layout, this);
            listAdapter.setFootView(loadingView);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Links span sizing to both the adapter and the two-column layout manager.
        HFGridSpanSizeLookup spanSizeLookup = new HFGridSpanSizeLookup();
        spanSizeLookup.setAdapter(listAdapter);
        spanSizeLookup.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        rlvHotlist.setLayoutManager(layoutManager);
        rlvHotlist.setAdapter(listAdapter);
        nrfHotlist.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response clear the list and replace it.
                hotPage = 1;
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                listPresenter.getHomeHotList(terminalUserId, hotPage, hotPageSize);
            }
        });
    }

    @Override
    protected void initView() {
        hotlistToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listPresenter = new HotListPresenter(this);
        refreshView = new NewListRefreshView(this);
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        // The first page-1 request goes out here. onCreate runs initView before initData, so this
        // request is made before the adapter exists.
        listPresenter.getHomeHotList(terminalUserId, hotPage, hotPageSize);
        // Footer views are inflated with no parent so they can later be attached through
        // updateFootView.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        nrfHotlist.setPullView(refreshView);
        rlvHotlist.addOnScrollListener(srcollListener);
        aviLoading.smoothToShow();
    }
}
