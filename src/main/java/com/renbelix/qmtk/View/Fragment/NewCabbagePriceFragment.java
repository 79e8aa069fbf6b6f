/*
 * Shows a two-column grid of goods that HomePresenter.sortGoods fetches page by page, using one
 * fixed filter held in sortbean. The presenter answers through getSortGoodsList. Three parts share
 * the Cabbage_Page counter and the isCanRefresh flag: the pull-to-refresh callback, the scroll
 * listener and the response handler. Refresh resets to page 1. Scrolling near the end moves to the
 * next page and clears the flag. A response then either replaces or appends items and sets the
 * flag again, or restoreLoadMore steps the page back. Views must be bound before initView and
 * initData run, since both use the bound fields.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.NewCabbageAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.HomeItemBuilder;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Ui.CabbageHFGridMuiltTypeSpanSizeLookup;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.HomePresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implementing BannerCallback lets the presenter created in initView deliver results to
 * getSortGoodsList, and grid item clicks come back through OnItemClick.
 */
public class NewCabbagePriceFragment extends BaseFragment implements BannerCallback,
        BasicRecyViewHolder.OnItemClickListener {
    @BindView(R.id.new_cabbage_toolbar)
    Toolbar newCabbageToolbar;
    @BindView(R.id.rlv_newcabbage)
    RecyclerView rlvNewcabbage;
    @BindView(R.id.nrl_cabbage)
    NestedRefreshLayout nrlCabbage;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    /**
     * Holds the login bean's terminal user id, or 0 with no login; only the logged-in case copies
     * it into sortbean.
     */
    private int userId;
    private int winHeight = 0; // 窗口高度
    private GoodsDetailBeanDao goodsDetailBeanDao;
    private HomePresenter homePresenter;
    Unbinder unbinder;
    private NewCabbageAdapter adapter;
    /**
     * Page number sent with the next request. Refresh sets it to 1, each load-more adds one, and
     * restoreLoadMore takes one off when that page fails. getSortGoodsList reads it to choose
     * between replacing and appending.
     */
    private int Cabbage_Page = 1;
    private static final int NULL_DATA = -1;
    /**
     * One request object is reused and changed for every request, so each request path sets every
     * filter field again before sending.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    /**
     * Footer shown when a page comes back with fewer than 20 items; loadingView is the footer
     * otherwise.
     */
    View nodataView;
    View loadingView;
    //是否可以加载更多
    private boolean isCanRefresh = false;


    public NewCabbagePriceFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot = inflater.inflate(R.layout.fragment_new_cabbage_price, container, false);
        // Binding must come first: initView and initData both touch llLoading, avi, nrlCabbage and
        // the other bound fields.
        unbinder = ButterKnife.bind(this, viewRoot);
        // initView has to run before initData, because initData sets loadingView as the adapter
        // footer and initView is where that view is inflated.
        initView();
        initData();


        return viewRoot;
    }

    private void initView() {
        // The overlay stays up until the first response of any kind hides it in getSortGoodsList.
        llLoading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        homePresenter = new HomePresenter(this);
        // Without a network this only shows a toast; the request below is still sent.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastBuilder.make(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }
        loadingView = getActivity().getLayoutInflater().inflate(R.layout
                .layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout
                .layout_list_nodata, null);
        // Set as the pull view at the end of initView; getSortGoodsList calls onPullFinished on it
        // after each appended page.
        refreshView = new NewListRefreshView(getActivity());
        //个性化数据
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminal_user_id();
            sortbean.setUser_id(userId);
        } else {
            userId = 0;
        }
        // The same filter values are set again on refresh and on load-more, so a change here must
        // be made in all three places. A rebuilt view starts again from page 1, whose response
        // replaces the kept items.
        Cabbage_Page = 1;
        sortbean.setPage(Cabbage_Page);
        sortbean.setUser_type(-1);
        sortbean.setZk_final_price_end(20);
        sortbean.setCoupon_price_start(5);
        sortbean.setSorting(0);
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        // First request; its answer arrives in getSortGoodsList with Cabbage_Page at 1, so it
        // fills the list.
        homePresenter.sortGoods(sortbean);
        nrlCabbage.setPullView(refreshView);
    }


    private void initData() {
        // The adapter is built once per fragment instance and attached again to each new view. Its
        // footer and click listener are set only here, so the footer stays the first loadingView
        // until a response swaps it.
        if (adapter == null) {
            adapter = new NewCabbageAdapter();
            adapter.setFootView(loadingView);
            adapter.setItemClickListener(this);
        }
        rlvNewcabbage.setAdapter(adapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup decides, for each position, how many of the layout manager's 2 spans the item
        // fills.
        CabbageHFGridMuiltTypeSpanSizeLookup lookup = new CabbageHFGridMuiltTypeSpanSizeLookup();
        lookup.setAdapter(adapter);
        lookup.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        rlvNewcabbage.setLayoutManager(layoutManager);
        // This listener's refresh and loadMore bodies are empty; paging is driven by the listener
        // added below.
        rlvNewcabbage.addOnScrollListener(srcollListener);
        nrlCabbage.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of appending.
                // isCanRefresh is not changed here.
                Cabbage_Page = 1;
                sortbean.setPage(Cabbage_Page);
                sortbean.setUser_type(-1);
                sortbean.setZk_final_price_end(20);
                sortbean.setCoupon_price_start(5);
                sortbean.setSorting(0);
                homePresenter.sortGoods(sortbean);
            }
        });
        rlvNewcabbage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见的item位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 可见数目    或者 可以使用lastVisible - firstVisible
                int visibleItemCount = layoutManager.getChildCount();
                // 总的数目
                int totalItemCount = layoutManager.getItemCount();
                int state = rlvNewcabbage.getScrollState();
                Log.d("onScrolled", "lastVisibleItemPosition" + lastVisibleItemPosition);
                Log.d("onScrolled", "visibleItemCount" + visibleItemCount);
                Log.d("onScrolled", "totalItemCount" + totalItemCount);
                // Any upward scroll (negative dy) shows the to-top button.
                if (dy < 0) {
                    ibTotop.setVisibility(View.VISIBLE);
                }
                // This is an exact match, so a scroll that skips position 4 leaves the button as
                // it is.
                if (lastVisibleItemPosition == 4) {
                    ibTotop.setVisibility(View.GONE);
                }
                // Load-more fires once the last visible position reaches the total minus 4.
                // For example, with 40 items it fires at position 36 or later. A scroll that jumps
                // past that position still triggers it.
                if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 4 &&
                        isCanRefresh) {
                    // The page is raised before the request so that the response handler sees a
                    // page above 1 and appends.
                    Cabbage_Page = Cabbage_Page + 1;
                    sortbean.setPage(Cabbage_Page);
                    sortbean.setUser_type(-1);
                    sortbean.setZk_final_price_end(20);
                    sortbean.setCoupon_price_start(5);
                    sortbean.setSorting(0);
                    homePresenter.sortGoods(sortbean);
                    // Cleared so later scroll events do not request the same page again. A
                    // response with code "8888" sets it back, and so does a failed load-more.
                    isCanRefresh = false;
                }
            }
        });
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Jumps straight to the first item, with no animation.
                rlvNewcabbage.scrollToPosition(0);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; getSortGoodsList checks nrlCabbage for null so that a
        // late response after this point is dropped.
        unbinder.unbind();
    }

    private NewListRefreshView refreshView;
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {

        @Override
        public void refresh() {
        }

        @Override
        public void loadMore() {
        }

    };

    @Override
    public void OnItemClick(View v, int position) {
        adapter.getData(adapter.getPositon(position)).getItemType();
    }

    @Override
    public void getSortGoodsList(JSONObject jsonObject) {
        // A response that arrives after the view is gone is ignored, and the page and flag keep
        // their values.
        if (nrlCabbage == null) {
            return;
        }
        // Any response, a null or failed one too, ends the refresh indicator and the loading
        // overlay; a null response gives a next page back.
        nrlCabbage.refreshFinish();
        llLoading.setVisibility(View.GONE);
        avi.smoothToHide();
        if (jsonObject == null) {
            restoreLoadMore();
        }
        if (jsonObject != null) {
            // Turns the JSONObject back into text and parses that into SortGoodsListBean.
            SortGoodsListBean sortgoodslist = JSONObject.parseObject
                    (jsonObject.toJSONString(), SortGoodsListBean.class);
            // "8888" is the only result code handled as success; any other code goes to
            // restoreLoadMore.
            if (sortgoodslist.getResult().getResult_code().equals("8888")) {
                isCanRefresh = true;
                // The first page shows the list and replaces the data. Later pages append items
                // built with a different builder.
                if (Cabbage_Page == 1) {
                    rlvNewcabbage.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.refreshDatas(HomeItemBuilder
                            .buildCabbageItems(sortgoodslist.getResult().getBody(), getActivity
                                    ()));
                } else {
                    adapter.appendDatas(HomeItemBuilder.buildCabbageListItems(sortgoodslist
                            .getResult().getBody(), getActivity()));
                    // The pull view is finished only on appended pages.
                    refreshView.onPullFinished();
                }
                // A page shorter than 20 items gets the no-data footer. For example, 13 items show
                // nodataView, while 20 items keep loadingView.
                if (sortgoodslist.getResult().getBody().size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
            } else {
                restoreLoadMore();
            }
        }
    }

    /**
     * Undoes a failed load-more. For example, if page 3 fails, the page drops to 2 and the flag
     * reopens, so the next trigger asks for 3 again. On page 1 neither value changes.
     */
    private void restoreLoadMore() {
        if (Cabbage_Page > 1) {
            Cabbage_Page = Cabbage_Page - 1;
            isCanRefresh = true;
        }
    }

    @Override
    public void BannerImage(BannerBean bannerbean) {

    }
}
