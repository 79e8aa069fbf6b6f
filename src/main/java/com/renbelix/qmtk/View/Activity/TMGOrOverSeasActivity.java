/*
 * Shows a two-column paged product grid for one menu type taken from the "menu_type" intent extra,
 * loading pages through TMGOrOverSeasPresenter and receiving every result in getTMGListData. The
 * page counter TMG_Page, the last batch size dataSize and type_state are shared by the first load,
 * pull-to-refresh and the scroll listener's loadMore. Each of these calls loadTMGListData with the
 * logged-in user's id. Page 1 replaces the adapter's contents and later pages are appended. A
 * failed later page rolls the counter back, so the same page is asked for again.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.TMGGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TMGGoodsConverter;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.TMGSizeLookUp;
import com.renbelix.qmtk.presenter.TMGOrOverSeasPresenter;
import com.renbelix.qmtk.contract.TMGOrOverSeasView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class TMGOrOverSeasActivity extends BaseActivity implements TMGOrOverSeasView {


    @BindView(R.id.tv_TMGtoolname)
    TextView tvTMGtoolname;
    @BindView(R.id.tmg_toolbar)
    Toolbar tmgToolbar;
    @BindView(R.id.rlv_tmg)
    RecyclerView rlvTmg;
    @BindView(R.id.nrl_tmg)
    NestedRefreshLayout nrlTmg;

    @BindView(R.id.ll_tmgloading)
    LinearLayout llTmgloading;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;


    private TMGOrOverSeasPresenter presenter;
    private TMGGoodsAdapter goodsAdapter;

    private NewListRefreshView refreshView;

    /**
     * Page number of the latest request: set to 1 for the first load and on each refresh, raised
     * by loadMore, and lowered again when a later page fails.
     */
    private int TMG_Page = 1;

    /**
     * Mode passed to the presenter and to the page-1 converter: 1 for the one menu name compared
     * in initView, and 2 for any other non-empty name.
     */
    private int type_state = 0;
    View loadingView, nodataView;
    /**
     * Item count of the last successful response; it stays 0 until one arrives, so a loadMore
     * before that only shows the no-data footer.
     */
    private int dataSize;

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // Another page is requested only when the last successful batch held exactly 20 items;
            // e.g. page 2 returning 7 items leaves dataSize at 7, so the next scroll to the end
            // just swaps in the no-data footer and sends nothing.
            if (dataSize == 20) {
                goodsAdapter.updateFootView(loadingView);
                TMG_Page++;
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadTMGListData(userId, TMG_Page, type_state);
            } else {
                goodsAdapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmgor_over_seas);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        tmgToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty or missing menu_type finishes the activity, and type_state is then left at 0.
        String menuType = getIntent().getStringExtra("menu_type");
        if (StringUtils.isNotEmpty(menuType)) {
            tvTMGtoolname.setText(menuType);
            if (menuType.equals("天猫超市")) {
                type_state = 1;
            } else {
                type_state = 2;
            }
        }else{
            finish();
        }
        //得到加载圈
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);

        // Footer swapped in for the loading footer once loadMore finds no further page to request.
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);


        refreshView = new NewListRefreshView(this);
        nrlTmg.setPullView(refreshView);


        TMG_Page = 1;
        // The method reference makes getTMGListData the presenter's callback for every page
        // result, whether from the first load, a refresh or loadMore.
        presenter = new TMGOrOverSeasPresenter(this::getTMGListData);
        int userId = MyApplication.getMyloginBean().getTerminalUserId();
        // First request, for page 1; its result replaces the list in getTMGListData.
        presenter.loadTMGListData(userId, TMG_Page, type_state);
    }

    @Override
    protected void initData() {
        // The adapter's first footer is loadingView, which initView inflates, so initView has to
        // run before this method, as onCreate does.
        if (goodsAdapter == null) {
            goodsAdapter = new TMGGoodsAdapter();
            goodsAdapter.setFootView(loadingView);
        }
        rlvTmg.setAdapter(goodsAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // The grid has two columns; the lookup gets both the adapter and the layout manager to
        // choose each position's span.
        TMGSizeLookUp lookUp = new TMGSizeLookUp();
        lookUp.setAdapter(goodsAdapter);
        lookUp.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(lookUp);

        rlvTmg.setLayoutManager(layoutManager);

        rlvTmg.addOnScrollListener(srcollListener);


        nrlTmg.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response clear and replace the list instead
                // of appending to it.
                TMG_Page = 1;
                avi.smoothToShow();
                llTmgloading.setVisibility(View.VISIBLE);
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadTMGListData(userId, TMG_Page, type_state);
            }
        });
    }

    @Override
    public void getTMGListData(TMGOrHWGBean resBean) {
        if (resBean != null) {
            // Any result code hides the indicators and ends the load. Only result code "8888"
            // updates the list; any other code gives a next page back. A null bean changes nothing.
            avi.smoothToHide();
            llTmgloading.setVisibility(View.GONE);
            nrlTmg.refreshFinish();
            srcollListener.finished();
            if (resBean.getResult().getResult_code().equals("8888")) {
                dataSize = resBean.getResult().getBody().size();

                // Page 1 clears the list and rebuilds it using type_state; later pages append
                // their converted items to what is already shown.
                if (TMG_Page == 1) {
                    goodsAdapter.clear();
                    goodsAdapter.refreshDatas(TMGGoodsConverter.toRefreshList(this,resBean.getResult().getBody(), type_state));
                } else {
                    goodsAdapter.appendDatas(TMGGoodsConverter.toAppendList(resBean.getResult().getBody(), this));
                }
            } else if (TMG_Page > 1) {
                TMG_Page--;
            }
        }
    }
}
