/*
 * Shows a two-column grid of goods for the logged-in user's terminal ID, one page at a time, with
 * pull-to-refresh and load-more. initView shows the loading indicator, creates the presenter and
 * requests page 1. initData builds the adapter, the grid and the listeners. The presenter hands
 * each result back through getDaRenGoodsData. The refresh callback, the scroll listener and the
 * result handler share the page counter DRGoods_Page and dataSize, the size of the last successful
 * page.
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

import com.renbelix.qmtk.Adapter.DaRenGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.presenter.DaRenGoodsPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DataConverter;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.TMGSizeLookUp;
import com.renbelix.qmtk.contract.DaRenGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class DaRenGoodPoolActivity extends BaseActivity implements DaRenGoodsView {
    @BindView(R.id.daren_toolbar)
    Toolbar darenToolbar;
    @BindView(R.id.rlv_dr)
    RecyclerView rlvDr;
    @BindView(R.id.nrl_dr)
    NestedRefreshLayout nrlDr;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_drloading)
    LinearLayout llDrloading;

    /**
     * Footer views inflated in initView. loadingView sits in the adapter footer while more may
     * come, and nodataView replaces it once a page comes back short.
     */
    View loadingView;
    View nodataView;

    private NewListRefreshView refreshView;
    private DaRenGoodsPresenter presenter;
    private DaRenGoodsAdapter goodsAdapter;


    /**
     * A 1-based page number. It rises before a load-more request and falls back when that
     * request's result code is not "8888", so the same page is asked for again on the next
     * load-more.
     */
    private int DRGoods_Page = 1;
    /**
     * The size of the last successful page, starting at 0. Load-more compares it with 20.
     */
    private int dataSize;

    /**
     * Any result code hides the loading indicator and ends the refresh. Only result code "8888"
     * updates the list; any other code gives a next page back. A null bean changes nothing.
     */
    @Override
    public void getDaRenGoodsData(DaRenGoodsBean bean) {
        if (bean != null) {
            avi.smoothToHide();
            nrlDr.refreshFinish();
            srcollListener.finished();
        }
        if (bean != null && bean.getResult().getResultCode().equals("8888")) {

            dataSize = bean.getResult().getBody().size();
            // Page 1, from the first load or a refresh, replaces the whole list; later pages are
            // appended.
            if (DRGoods_Page == 1) {

                goodsAdapter.clear();
                goodsAdapter.refreshDatas(DataConverter.toGoodsList(DaRenGoodPoolActivity.this, bean.getResult().getBody()));
            } else {
                goodsAdapter.appendDatas(DataConverter.toGoodsList(bean.getResult().getBody(), DaRenGoodPoolActivity.this));
            }

        } else if (bean != null && DRGoods_Page > 1) {
            // Undoes the increment from loadMore. For example, a failed page 3 sets the counter
            // back to 2.
            DRGoods_Page--;
        }
    }

    /**
     * getDaRenGoodsData calls finished() on this listener after each non-null result.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {

        @Override
        public void loadMore() {

            // 上一页返回满20条时才加载下一页，否则显示没有更多数据
            if (dataSize == 20) {
                goodsAdapter.updateFootView(loadingView);
                // The page rises before the request so that the result handler appends. For
                // example, after page 1 returned 20 items, page 2 is requested; a page of 13 items
                // shows nodataView and sends no request.
                DRGoods_Page++;
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadDaRenGoods(DRGoods_Page,id);
            } else {
                goodsAdapter.updateFootView(nodataView);
            }
        }

        // Left empty; pull-to-refresh is handled by the nrlDr callback set in initData.
        @Override
        public void refresh() {

        }

    };


    @Override
    protected void initData() {

        // The adapter is created only once and gets loadingView as its first footer, so initView
        // must already have inflated that view.
        if (goodsAdapter == null) {
            goodsAdapter = new DaRenGoodsAdapter();
            goodsAdapter.setFootView(loadingView);
        }
        rlvDr.setAdapter(goodsAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // Span sizes for the two-column grid come from TMGSizeLookUp, which is given both the
        // adapter and the layout manager.
        TMGSizeLookUp sizeLookUp = new TMGSizeLookUp();
        sizeLookUp.setAdapter(goodsAdapter);
        sizeLookUp.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(sizeLookUp);

        rlvDr.setLayoutManager(layoutManager);
        rlvDr.addOnScrollListener(srcollListener);//设置加载更多监听
        nrlDr.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next result replace the list rather than append to
                // it.
                DRGoods_Page = 1;
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadDaRenGoods(DRGoods_Page,id);
            }
        });

    }

    @Override
    protected void initView() {
        darenToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        refreshView = new NewListRefreshView(this);
        nrlDr.setPullView(refreshView);
        avi.smoothToShow();
        // The presenter is created before the first request, which asks for page 1 with the
        // logged-in user's terminal ID.
        DRGoods_Page = 1;
        presenter = new DaRenGoodsPresenter(this);

        int id = MyApplication.getMyloginBean().getTerminalUserId();

        presenter.loadDaRenGoods(DRGoods_Page,id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_ren_good_pool);
        ButterKnife.bind(this);
        // initView runs first, so the footer views and the presenter already exist when initData
        // builds the adapter and the listeners that use them.
        initView();
        initData();
    }


}
