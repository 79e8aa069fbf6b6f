/*
 * Shows the logged-in user's collected goods in a paged RecyclerView with pull-to-refresh, and
 * lets the user cancel a collection entry. onCreate binds views, then initView creates the
 * CollectionPresenter, requests page 1 and inflates the footer views that initData needs when it
 * builds the adapter and listeners. getCollectionList replaces the list for page 1 or appends
 * later pages and toggles the empty view. CancelCollectionResult removes the row recorded when
 * cancel was tapped. Collection_Page, isCanRefresh and HasMore are shared by the scroll listener,
 * the refresh callback and these responses.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.CollectionListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.CollectionCallback;
import com.renbelix.qmtk.presenter.CollectionPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class MyCollectionActivity extends BaseActivity implements CollectionCallback {

    @BindView(R.id.mycolleciton_toolbar)
    Toolbar mycollecitonToolbar;
    @BindView(R.id.rlv_collection)
    RecyclerView rlvCollection;
    @BindView(R.id.nrf_mycollection)
    NestedRefreshLayout nrfMycollection;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private CollectionPresenter prestener;
    private NewListRefreshView refreshView;
    View loadingView;
    View nodataView;
    private CollectionListAdapter listAdapter;
    /**
     * Page number last requested, counting from 1. The scroll listener raises it, pull-to-refresh
     * resets it to 1, and a failed load-more request lowers it again.
     */
    int Collection_Page = 1;
    /**
     * True while a load-more request is outstanding; it blocks further page requests until
     * getCollectionList resets it.
     */
    private boolean isCanRefresh = false;
    /**
     * Static, so every instance of this activity shares it. It becomes false once a page returns
     * fewer than 20 rows, and then loadMore shows the no-data footer.
     */
    private static boolean HasMore = true;
    /**
     * Adapter position of the row whose cancel was tapped last. Only one is tracked, so a second
     * tap before the first reply overwrites it.
     */
    private int CancelPostion = 0;

    @Override
    protected void initData() {
        // The adapter is built once, with the loading footer that initView inflated beforehand.
        if (listAdapter == null) {
            listAdapter = new CollectionListAdapter(R.layout.collection_list_item, this);
            listAdapter.setFootView(loadingView);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        HFGridSpanSizeLookup spanSizeLookup = new HFGridSpanSizeLookup();
        rlvCollection.setLayoutManager(layoutManager);
        rlvCollection.setAdapter(listAdapter);
        // Its loadMore picks the footer view, and getCollectionList calls finished() on it after
        // each response.
        rlvCollection.addOnScrollListener(srcollListener);

        nrfMycollection.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1, so getCollectionList clears the
                // adapter before refilling it.
                HasMore = true;
                MyCollectionActivity.this.Collection_Page = 1;
                prestener.loadUserCollection(MyApplication.getMyloginBean().getTerminal_user_id(), MyCollectionActivity.this.Collection_Page);
            }
        });

        rlvCollection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int firstposition = layoutManager.findFirstVisibleItemPosition();//得到当前显示的第一个item的位置
                // A new page is requested once the first visible position reaches (page*2-1)*10.
                // With Collection_Page at 1, that is position 10, which loads page 2. The next
                // threshold is then 30, then 50. isCanRefresh limits this to one request until a
                // response arrives.
                if (firstposition >= (Collection_Page * 2 - 1) * 10) {
                    if (!isCanRefresh) {
                        isCanRefresh = true;
                        Collection_Page++;
                        prestener.loadUserCollection(MyApplication.getMyloginBean().getTerminal_user_id(), Collection_Page);
                    }
                }
            }
        });

        listAdapter.setItemCancelClickListener(new CollectionListAdapter.ItemCancelClickListener() {
            @Override
            public void onCancelListner(int positon, UserColllistBean.ResultBean.BodyBean.RowsBean bean) {
                if (bean != null) {
                    // Only the position is kept here; the row is removed when
                    // CancelCollectionResult gets the reply.
                    CancelPostion = positon;
                    prestener.cancelCollect(MyApplication.getMyloginBean().getTerminal_user_id(), bean.getQmtk_good_id());
                }
            }
        });

    }


    @Override
    protected void initView() {
        mycollecitonToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MyCollectionActivity.this.finish();
            }
        });


        prestener = new CollectionPresenter(this);
        // A login bean must be present; its terminal_user_id selects whose collection is fetched.
        int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        prestener.loadUserCollection(user_id, Collection_Page);
        refreshView = new NewListRefreshView(this);
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);


        // The custom header view is shown while the user pulls to refresh.
        nrfMycollection.setPullView(refreshView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView uses them, and initView must run before initData
        // because the adapter needs loadingView.
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void getCollectionList(UserColllistBean bean) {
        // Acts only when the result code is "8888". Page 1 hides the loading indicator, shows
        // either the list or the empty view, and refills the adapter. Later pages are appended.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            llLoading.setVisibility(View.GONE);
            loadingAvi.smoothToHide();
            if (Collection_Page == 1) {
                if (bean.getResult().getBody().getRows().size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    nrfMycollection.setVisibility(View.VISIBLE);
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    nrfMycollection.setVisibility(View.GONE);
                }
                listAdapter.clear();
                listAdapter.refreshDatas(bean.getResult().getBody().getRows());
                srcollListener.finished();
                nrfMycollection.refreshDelayFinish(1000);

                // A short first page, for example 12 rows against the page size of 20, gets the
                // no-data footer at once.
                if (bean.getResult().getBody().getRows().size() < 20) {
                    listAdapter.updateFootView(nodataView);
                }
            } else {
                listAdapter.appendDatas(bean.getResult().getBody().getRows());
                srcollListener.finished();
                nrfMycollection.refreshDelayFinish(1000);
            }
            // A full page of 20 rows sets HasMore to true, and anything shorter sets it to false.
            if (bean.getResult().getBody().getRows().size() < 20) {
                HasMore = false;
            } else {
                HasMore = true;
            }
            isCanRefresh = false;
        } else if (isCanRefresh) {
            isCanRefresh = false;
            Collection_Page--;
        }
    }

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // Shows the no-data footer once HasMore is false, and the loading footer otherwise.
            if (!HasMore) {
                listAdapter.updateFootView(nodataView);
            } else {
                listAdapter.updateFootView(loadingView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    public void ToCollectionResult(CollecitonBean bean) {

    }

    @Override
    public void CancelCollectionResult(CollecitonBean bean) {
        // Result code "8888" removes the row at CancelPostion and redraws the list, any other code
        // shows a toast, and a null bean does nothing.
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                listAdapter.removeData(CancelPostion);
                listAdapter.notifyDataSetChanged();
            } else {
                ToastBuilder.makeText(this, "取消收藏失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }
}
