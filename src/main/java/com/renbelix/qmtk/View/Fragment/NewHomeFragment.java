/*
 * Home screen that shows goods in a two-column grid, loaded page by page through
 * HomePresenter.sortGoods with one shared SortSendDataBean. onCreateView runs initView first: it
 * restores the login from preferences, inflates the footers and sends the page-1 request. initData
 * then wires the adapter, layout, pull-to-refresh, scroll paging and buttons. getSortGoodsList
 * handles each response. Home_Page and isCanRefresh are shared state: a scroll near the end raises
 * the page and clears the flag, and the response either sets the flag again or gives the page back
 * through restoreLoadMore.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.NewHomeAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HomeItemBuilder;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Ui.HomeHFSpanSizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.CustomScanActivity;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.HomePresenter;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringUtils;

public class NewHomeFragment extends BaseFragment implements BannerCallback {
    @BindView(R.id.rlv_home)
    RecyclerView rlvHome;
    /**
     * Set in onCreateView; unbinding in onDestroyView nulls the bound views that getSortGoodsList
     * checks.
     */
    Unbinder unbinder;
    @BindView(R.id.nrf_home)
    NestedRefreshLayout nrfHome;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tx_search)
    AppCompatEditText txSearch;
    @BindView(R.id.ll_tosearch)
    LinearLayout llTosearch;
    @BindView(R.id.iv_top_sao_icon)
    ImageView ivTopSaoIcon;
    @BindView(R.id.fl_top_search)
    FrameLayout flTopSearch;
    @BindView(R.id.ll_white_top)
    LinearLayout llWhiteTop;

    private NewHomeAdapter adapter;
    private HomePresenter presenter;
    private NewListRefreshView refreshView;
    /**
     * Copied into sortbean before every request; 1 tells getSortGoodsList to rebuild the list
     * rather than append.
     */
    private int Home_Page = 1;
    /**
     * Footers: loadingView while a full page of 20 came back, nodataView when a page has fewer.
     */
    View loadingView, nodataView;
    private static final int UPDATA = 1;
    private static final int NULL_DATA = -1;
    //标示是否可以继续加载
    private static boolean HasMore = true;
    //标示排序
    private static boolean price_high = true;
    /**
     * One instance serves every request: user id and categoryIn are set once in initView, and
     * page, user_type and sorting are rewritten before each call.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    private GoodsDetailBeanDao goodsDetailBeanDao;
    private List<String> bannerList = new ArrayList<>();
    private long Remain_Time = 0;
    private int winHeight = 0;
    //是否可以继续加载
    private boolean isCanRefresh = false;
    //用户id
    private int userId = 0;
    //请求扫一扫的值
    private final static int REQ_CODE = 0x404;


    /**
     * Needs initView to have run, since the footer views and presenter it uses are created there.
     */
    private void initData() {

        if (adapter == null) {
            adapter = new NewHomeAdapter();
            adapter.setFootView(loadingView);
        }
        rlvHome.setAdapter(adapter);
        // Two columns; HomeHFSpanSizeLookUp is given the adapter and manager so it can supply each
        // position's span.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        HomeHFSpanSizeLookUp homeHFSpanSizeLookUp = new HomeHFSpanSizeLookUp();
        homeHFSpanSizeLookUp.setAdapter(adapter);
        homeHFSpanSizeLookUp.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(homeHFSpanSizeLookUp);
        rlvHome.setLayoutManager(layoutManager);
        nrfHome.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Refresh resets page and sort fields only; user id and categoryIn stay as
                // initView set them.
                Home_Page = 1;
                sortbean.setPage(Home_Page);
                sortbean.setUser_type(-1);
                sortbean.setSorting(0);
                presenter.sortGoods(sortbean);
            }
        });

        rlvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                Log.d("onScrolled", "lastVisibleItemPosition" + lastVisibleItemPosition);
                Log.d("onScrolled", "visibleItemCount" + visibleItemCount);
                Log.d("onScrolled", "totalItemCount" + totalItemCount);
                // Scrolling up shows the back-to-top button; once the last visible item is
                // position 2 it is hidden again.
                if (dy < 0) {
                    ibTotop.setVisibility(View.VISIBLE);
                }
                if (lastVisibleItemPosition == 2) {
                    ibTotop.setVisibility(View.GONE);
                }
                // The next page is requested once the last visible item is 6 or fewer from the
                // end, e.g. position 34 or later of 40 items. isCanRefresh is cleared so later
                // scroll events send no duplicate request until the response sets it again.
                if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 6 && isCanRefresh) {
                    Home_Page += 1;
                    sortbean.setPage(Home_Page);
                    sortbean.setUser_type(-1);
                    sortbean.setSorting(0);
                    presenter.sortGoods(sortbean);
                    isCanRefresh = false;
                }
            }
        });

        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Jumps straight to the first item without animation.
                rlvHome.scrollToPosition(0);
            }
        });
        //点击搜索
        llTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });


        ivTopSaoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 打开二维码扫描界面
                Intent intent = new Intent(getActivity(), CustomScanActivity.class);
                // REQ_CODE tags the scan result when it comes back to this fragment.
                startActivityForResult(intent, REQ_CODE);
            }
        });
    }

    /**
     * Shows the loader and sends the first request even when offline; the toast only warns.
     */
    private void initView() {
        presenter = new HomePresenter(this);
        llLoading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        if (NetworkUtil.isNetworkAvailable() == false) {
            ToastBuilder.makeText(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }
        //设置用户数据
        PrefsHelper prefsHelper = new PrefsHelper(getActivity(), "UserData");
        // The stored login is JSON parsed with Gson; an empty value leaves MyApplication's current
        // login bean in place.
        String decode = prefsHelper.getValue("qmtk_login");
        if (StringUtils.isNotEmpty(decode)) {
            MyApplication.setMyloginBean(
                    new Gson().fromJson(decode, UserDataBean.ResultBean.BodyBean.class));
        }

        // user_id goes into sortbean only when a login exists; otherwise sortbean keeps whatever
        // user_id it already holds.
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminal_user_id();
            sortbean.setUser_id(userId);
        } else {
            userId = 0;
        }
        //设置foot
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        sortbean.setPage(Home_Page);
        sortbean.setUser_type(-1);
        String[] categoryIn = {"1", "2", "9", "4", "5", "10"};
        sortbean.setCategoryIn(categoryIn);
        sortbean.setSorting(0);
        presenter.sortGoods(sortbean);
        // Pull view for the refresh layout; getSortGoodsList calls onPullFinished on it after
        // appending a later page.
        refreshView = new NewListRefreshView(getActivity());
        nrfHome.setPullView(refreshView);

    }

    @Override
    public void BannerImage(BannerBean bannerBean) {
    }

    /**
     * Handles every sortGoods response, from the first load, a refresh or scroll paging alike.
     */
    @Override
    public void getSortGoodsList(JSONObject jsonObject) {
        // unbind in onDestroyView nulls the bound views, so a response that arrives after the
        // home was left is dropped.
        if (nrfHome == null) {
            return;
        }
        // Any response, a null or failed one too, ends the pull-to-refresh animation and the
        // loader; a null response gives a next page back.
        nrfHome.refreshFinish();
        llLoading.setVisibility(View.GONE);
        avi.smoothToHide();
        if (jsonObject == null) {
            restoreLoadMore();
        }
        if (jsonObject != null) {
            SortGoodsListBean sortGoodsListBean = JSONObject
                    .parseObject(jsonObject.toJSONString(), SortGoodsListBean.class);
            // Any result code other than "8888" is treated as failure and gives a later page back.
            if (sortGoodsListBean.getResult().getResult_code().equals("8888")) {
                //设置可以继续加载
                isCanRefresh = true;
                // The first page builds the full home item list. Later pages add list items only
                // and end the bottom pull view.
                if (Home_Page == 1) {
                    adapter.clear();
                    adapter.refreshDatas(HomeItemBuilder
                            .buildHomeItems(sortGoodsListBean.getResult().getBody(), getContext()));
                } else {
                    adapter.appendDatas(HomeItemBuilder
                            .buildHomeListItems(sortGoodsListBean.getResult().getBody(), getContext()));
                    refreshView.onPullFinished();
                }
                // Fewer than 20 items marks the last page with nodataView; a full page keeps
                // loadingView as the footer.
                if (sortGoodsListBean.getResult().getBody().size() < 20) {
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
     * A failed load-more gives its page back and lets the next scroll ask for it again.
     */
    private void restoreLoadMore() {
        // Page 1 is never lowered, and a failed page 1 leaves isCanRefresh as it was.
        if (Home_Page > 1) {
            Home_Page = Home_Page - 1;
            isCanRefresh = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: initView creates the presenter and footer views that initData hands to
        // the adapter.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a late response then returns early on the nrfHome check.
        unbinder.unbind();
    }

}
