/*
 * Shows the user's browsing footprint, read from the local greenDAO table of goods details, as a
 * list of 20 rows per page with pull-to-refresh and scroll-to-load-more. onCreate binds the views
 * and then must call initView before initData: initView gets the DAO, loads page 0 into
 * goodsDetailBeens and inflates the footer views, all of which initData reads. The scroll listener
 * and the refresh callback share foots_page and the adapter. Each page is a fresh database query.
 * The footer switches between the loading view and the no-data view depending on whether the last
 * page came back full.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.MyFootsAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的足迹Activity
 */
public class MyFootPrintActivity extends BaseActivity {
    @BindView(R.id.rlv_footprint)
    RecyclerView mRlvFootprint;
    @BindView(R.id.nrf_footprint)
    NestedRefreshLayout mNrfFootprint;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.activity_my_foot_print)
    LinearLayout mActivityMyFootPrint;
    @BindView(R.id.footprint_toolbar)
    Toolbar mFootprintToolbar;
    /**
     * Obtained from DbManager's session in initView; getTwentyRec cannot run before that.
     */
    GoodsDetailBeanDao goodsDetailBeanDao;
    /**
     * The first page of rows, loaded in initView and replaced by each pull-to-refresh.
     */
    List<GoodsDetailBean> goodsDetailBeens;

    private MyFootsAdapter adapter;
    private NewListRefreshView refreshView;
    /**
     * Zero-based page index fed to getTwentyRec. Load-more raises it and refresh sets it back to
     * 0.
     */
    private int foots_page = 0;
    View loadingView;
    View nodataView;

    /**
     * Returns up to 20 records, newest Goods_id first, skipping page*20 rows. For example, page 2
     * skips 40 rows and returns rows 40 to 59. A page past the end returns an empty list.
     */
    public List<GoodsDetailBean> getTwentyRec(int page) {
        return goodsDetailBeanDao.queryBuilder()
                .orderDesc(GoodsDetailBeanDao.Properties.Goods_id)
                //页码乘条数，
                .offset(page * 20)
                //读取条数
                .limit(20)
                .list();
    }


    /**
     * Attached to the RecyclerView in initData; the library calls loadMore when the list is
     * scrolled toward its end.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            Log.e("QMTK_LOG", String.valueOf(foots_page));
            // The page is advanced before the query, so the first load-more fetches page 1 after
            // the initial page 0.
            foots_page++;
            List<GoodsDetailBean> myfootslist = new ArrayList<>();
            myfootslist = getTwentyRec(foots_page);

            // A short page (fewer than 20 rows) or an empty page means the table is exhausted, so
            // the no-data footer is shown; only a full page keeps the loading footer.
            if (myfootslist.size() > 0) {
                adapter.appendDatas(myfootslist);
                if (myfootslist.size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
            } else {
                adapter.updateFootView(nodataView);
            }

            // Marks the load as done so the listener can fire loadMore again on the next scroll.
            srcollListener.finished();
        }
    };

    @Override
    protected void initData() {


        // Built only once; the footer starts as the no-data view until a full page switches it to
        // the loading view.
        if (adapter == null) {
            adapter = new MyFootsAdapter(this, R.layout.myfoots_goods_item);
            adapter.setFootView(nodataView);
        }

        // Pull-to-refresh starts over from page 0, clearing both the adapter and the cached list
        // before querying again.
        mNrfFootprint.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                foots_page = 0;
                adapter.clear();
                goodsDetailBeens.clear();
                goodsDetailBeens = getTwentyRec(foots_page);
                adapter.refreshDatas(goodsDetailBeens);
                mNrfFootprint.refreshFinish();
                srcollListener.finished();
                if (goodsDetailBeens.size() < 20) {
                    adapter.updateFootView(nodataView);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRlvFootprint.setLayoutManager(manager);
        mRlvFootprint.setAdapter(adapter);
        mRlvFootprint.addOnScrollListener(srcollListener);
        // Chooses between the list and the empty placeholder from the page loaded in initView; an
        // empty table hides the refresh layout entirely.
        if (goodsDetailBeens.size() > 0 && foots_page == 0) {
            mLlNodata.setVisibility(View.GONE);
            mNrfFootprint.setVisibility(View.VISIBLE);
            adapter.refreshDatas(goodsDetailBeens);
            srcollListener.finished();
            // With fewer than 20 initial rows there is nothing more to load, so the footer shows
            // the no-data view at once.
            if (goodsDetailBeens.size() < 20) {
                adapter.updateFootView(nodataView);
            }
        } else {
            mLlNodata.setVisibility(View.VISIBLE);
            mNrfFootprint.setVisibility(View.GONE);
        }

        adapter.setItemOnClickListener(new MyFootsAdapter.ItemOnClickListener() {
            @Override
            public void onItemListener(GoodsDetailBean mygoodsbean) {
                // A null item shows a toast instead of opening the details screen.
                if (mygoodsbean == null) {
                    ToastBuilder.make(MyFootPrintActivity.this, "未获取到产品详情，请稍后再试",
                            Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Intent intent = new Intent(MyFootPrintActivity.this, GoodsDetailsActivity.class);
                // The details screen receives the item's qmtk_good_id as a string under the
                // "detial_id" key.
                intent.putExtra("detial_id", String.valueOf(mygoodsbean.getQmtk_good_id()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        mFootprintToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        // Loaded here so that initData, which runs next, can decide between the list and the empty
        // view.
        goodsDetailBeens = getTwentyRec(foots_page);

        // Inflated without a parent because the adapter attaches them as footers later.
        loadingView = getLayoutInflater()
                .inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(this);
        mNrfFootprint.setPullView(refreshView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_foot_print);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
