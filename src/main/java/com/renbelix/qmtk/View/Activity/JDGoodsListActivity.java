/*
 * Shows a two-column, paged grid of JD goods for one category, whose label arrives as the
 * "jd_type" intent extra. onCreate binds the views, then initView turns the label into a numeric
 * type, creates the presenter, asks for page 1 and inflates the two footer views. After that,
 * initData builds the adapter around the loading footer. The presenter reports each page through
 * getJdTypeGoodsData. Page 1 replaces the list and later pages are appended. The shared page
 * counter and two flags decide when scrolling may ask for more and when a pull-to-refresh is still
 * pending.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.JDGoodsListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.JDGoodsPresenter;
import com.renbelix.qmtk.contract.JDGoodsView;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class JDGoodsListActivity extends BaseActivity implements JDGoodsView {

    @BindView(R.id.rlv_jdgoods)
    RecyclerView rlvJdgoods;
    @BindView(R.id.nrf_jdgoodlist)
    NestedRefreshLayout nrfJdgoodlist;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_jdtopname)
    TextView tvJdtopname;
    @BindView(R.id.jdgoods_toolbar)
    Toolbar jdgoodsToolbar;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    private JDGoodsPresenter presenter;
    private NewListRefreshView refreshView;
    private JDGoodsListAdapter listAdapter;
    /**
     * Set after each accepted page: true if that page had items, false if it was empty. While
     * false, scrolling to the end shows the no-data footer instead of requesting another page.
     */
    private boolean isShouldPull = true;
    /**
     * The page most recently requested. It starts at 1, goes up by one per load-more, and goes
     * back to 1 on pull-to-refresh. The response handler reads it to choose between replacing and
     * appending.
     */
    private int JDGoods_Page = 1;
    /**
     * True while a pull-to-refresh request for page 1 is waiting for its response.
     */
    private boolean isRefreshing = false;
    View loadingView;
    View nodataView;
    /**
     * Category code sent to the presenter. It stays 0 when the label matches none of the cases in
     * initView.
     */
    int jd_type = 0;
    @BindView(R.id.jd_to_search)
    ImageView jdToSearch;

    /**
     * initView has to run before initData, because initData hands loadingView to the adapter as
     * its footer and that view is only inflated in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdgoods_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // The adapter is created only once, so calling initData again reuses the existing list
        // contents and footer.
        if (listAdapter == null) {
            listAdapter = new JDGoodsListAdapter(R.layout.jdgoods_list_layout, this);
            listAdapter.setFootView(loadingView);
        }
        // Two spans per row give the two-column grid. The span lookup is given both the adapter
        // and the layout manager before it is installed.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 2);
        HFGridSpanSizeLookup hfGridSpanSizeLookup = new HFGridSpanSizeLookup();
        hfGridSpanSizeLookup.setAdapter(listAdapter);
        hfGridSpanSizeLookup.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setSpanSizeLookup(hfGridSpanSizeLookup);
        rlvJdgoods.setLayoutManager(staggeredGridLayoutManager);
        rlvJdgoods.setAdapter(listAdapter);
        nrfJdgoodlist.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Going back to page 1 and raising isRefreshing makes loadMore ignore scroll
                // events until the page-1 response clears the flag.
                JDGoods_Page = 1;
                isRefreshing = true;
                int baseId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadJdGoods(jd_type, String.valueOf(baseId), JDGoods_Page);
            }
        });
        jdToSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(JDGoodsListActivity.this,
                        SearchActivity.class, null);
            }
        });

    }

    @Override
    protected void initView() {
        jdgoodsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String type_name = getIntent().getStringExtra("jd_type");
        // finish() does not leave this method, so with an empty label the presenter is still
        // created and a request for type 0 is still sent.
        if (StringUtils.isNotEmpty(type_name)) {
            // The labels must match the strings JDMainClassifyActivity puts in its bundle exactly.
            // For example, "大咖推荐" gives jd_type 2, while an unknown label keeps 0 but is still
            // shown as the title.
            switch (type_name) {
                case "好券商品":
                    jd_type = 1;
                    break;
                case "大咖推荐":
                    jd_type = 2;
                    break;
                case "服装运动":
                    jd_type = 4;
                    break;
                case "精致生活":
                    jd_type = 12;
                    break;
                case "潮流范儿":
                    jd_type = 11;
                    break;
                case "居家生活":
                    jd_type = 7;
                    break;
                case "精选家电":
                    jd_type = 5;
                    break;
                case "9.9专区":
                    jd_type = 10;
                    break;
                case "数码先锋":
                    jd_type = 13;
                    break;
                case "京东超市":
                    jd_type = 6;
                    break;
            }
            tvJdtopname.setText(type_name);
        } else {
            finish();
        }
        presenter = new JDGoodsPresenter(this);
        refreshView = new NewListRefreshView(this);
        int baseId = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.loadJdGoods(jd_type, String.valueOf(baseId), JDGoods_Page);
        // The two footers are inflated without a parent so the adapter can swap between them: a
        // loading row while a page is pending, and a no-data row once the list is exhausted.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        nrfJdgoodlist.setPullView(refreshView);
        rlvJdgoods.addOnScrollListener(srcollListener);
        aviLoading.smoothToShow();

    }

    /**
     * 列表滑动监听
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {
        }

        @Override
        public void loadMore() {
            // Without this guard, scrolling during a refresh would move the counter to 2. The
            // page-1 response would then be appended instead of replacing the list, and
            // isRefreshing would never be cleared.
            if (isRefreshing) {
                return;
            }
            // The counter moves before the request, so the presenter receives the new page number.
            // If page 3 comes back empty, JDGoods_Page stays 3 and the next scroll only shows
            // nodataView.
            if (isShouldPull) {
                JDGoods_Page++;
                int baseId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadJdGoods(jd_type, String.valueOf(baseId), JDGoods_Page);
                listAdapter.updateFootView(loadingView);
            } else {
                listAdapter.updateFootView(nodataView);
            }
        }
    };

    @Override
    public void getJdTypeGoodsData(JDGoodsListBean jdGoodsListBean) {
        if (jdGoodsListBean != null) {
            // Only a non-null response whose result code equals "8888" changes the screen. Any
            // other code leaves the list, the spinner and the refresh state untouched.
            if (jdGoodsListBean.getResult().getResultCode().equals("8888")) {
                llNodata.setVisibility(View.GONE);
                nrfJdgoodlist.setVisibility(View.VISIBLE);
                aviLoading.smoothToHide();
                // Page 1 covers both the first load and a pull-to-refresh. Both stop the pull
                // animation and replace the old items.
                if (JDGoods_Page == 1) {
                    nrfJdgoodlist.refreshFinish();
                    isRefreshing = false;
                    listAdapter.clear();
                    listAdapter.refreshDatas(jdGoodsListBean.getResult().getBody());
                } else {
                    listAdapter.appendDatas(jdGoodsListBean.getResult().getBody());
                }
                srcollListener.finished();
                // A refresh that returns items sets this back to true, so paging can resume after
                // the end of the list was reached.
                if (jdGoodsListBean.getResult().getBody().size() == 0) {
                    isShouldPull = false;
                } else {
                    isShouldPull = true;
                }
            }
        }
    }


}
