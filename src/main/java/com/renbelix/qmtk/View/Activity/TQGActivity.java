/*
 * Shows a two-column paged product grid, loading pages through TQGPresenter and receiving every
 * result in getTQGListData. Unlike the TMG screen, it takes no mode from the intent and adds a
 * button that scrolls back to the top. TQG_Page and dataSize are shared by the first load,
 * pull-to-refresh and the scroll listener's loadMore. Page 1 replaces the adapter's contents and
 * later pages are appended. A failed later page gives its number back, so scrolling asks for it
 * again.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.TQGGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.TQGGoodsConverter;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.TQGSizeLookUp;
import com.renbelix.qmtk.presenter.TQGPresenter;
import com.renbelix.qmtk.contract.TQGView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class TQGActivity extends BaseActivity implements TQGView {


    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tqg_toolbar)
    Toolbar tqgToolbar;
    @BindView(R.id.rlv_tqg)
    RecyclerView rlvTqg;
    @BindView(R.id.nrl_tqg)
    NestedRefreshLayout nrlTqg;

    @BindView(R.id.ll_tqgloading)
    LinearLayout llTqgloading;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    private TQGPresenter presenter;
    private TQGGoodsAdapter goodsAdapter;
    private NewListRefreshView refreshView;

    /**
     * Page number of the latest request: 1 for the first load and for each refresh, raised in
     * loadMore, and lowered when a later page fails.
     */
    private int TQG_Page = 1;
    View loadingView, nodataView;
    /**
     * Size of the last successful batch; it stays 0 before any success, so loadMore then shows
     * only the no-data footer.
     */
    private int dataSize;

    @BindView(R.id.ib_totop)
    ImageButton ibTotop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tqg);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {

        tqgToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //得到加载圈
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);

        // Footer swapped in by loadMore when no further page will be requested.
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        refreshView = new NewListRefreshView(this);
        nrlTqg.setPullView(refreshView);
        TQG_Page = 1;
        // Every page response, from the first load, a refresh or loadMore, comes back through
        // getTQGListData.
        presenter = new TQGPresenter(this::getTQGListData);
        int userId = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.loadTQGListData(userId, TQG_Page);
    }

    @Override
    protected void initData() {
        // The footer loadingView is inflated in initView, so initView must run first, as onCreate
        // does.
        if (goodsAdapter == null) {
            goodsAdapter = new TQGGoodsAdapter();
            goodsAdapter.setFootView(loadingView);
        }
        rlvTqg.setAdapter(goodsAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // The grid has two columns; the lookup is given the adapter and the layout manager to
        // choose each position's span.
        TQGSizeLookUp lookUp = new TQGSizeLookUp();
        lookUp.setAdapter(goodsAdapter);
        lookUp.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(lookUp);

        rlvTqg.setLayoutManager(layoutManager);

        rlvTqg.addOnScrollListener(srcollListener);

        nrlTqg.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // With the page back at 1, the response clears and replaces the list instead of
                // appending to it.
                TQG_Page = 1;
                avi.smoothToShow();
                llTqgloading.setVisibility(View.VISIBLE);
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadTQGListData(userId, TQG_Page);
            }
        });

        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvTqg.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void getTQGListData(TQGBean resBean) {
        if (resBean != null) {
            // Any result code hides the indicators and ends the load. Only result code "8888"
            // updates the list; any other code gives a next page back. A null bean is ignored.
            avi.smoothToHide();
            llTqgloading.setVisibility(View.GONE);
            nrlTqg.refreshFinish();
            srcollListener.finished();
            if (resBean.getResult().getResult_code().equals("8888")) {
                dataSize = resBean.getResult().getBody().size();

                // The first page rebuilds the list; any later page is converted and appended below
                // the items already shown.
                if (TQG_Page == 1) {
                    goodsAdapter.clear();
                    goodsAdapter.refreshDatas(TQGGoodsConverter.toRefreshList(this, resBean.getResult().getBody()));
                } else {
                    goodsAdapter.appendDatas(TQGGoodsConverter.toAppendList(resBean.getResult().getBody(), this));
                }
            } else if (TQG_Page > 1) {
                TQG_Page--;
            }
        }
    }

    /**
     * As a field initializer it exists before initData registers it, even though it is declared
     * last.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // Only a batch of exactly 20 items leads to another request; after a batch of 12, the
            // next scroll to the end shows the no-data footer and sends nothing.
            if (dataSize == 20) {
                goodsAdapter.updateFootView(loadingView);
                TQG_Page++;
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadTQGListData(userId, TQG_Page);
            } else {
                goodsAdapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {

        }
    };
}
