/*
 * Shows a two-column grid of low-priced goods that HomePresenter fetches page by page, reusing one
 * SortSendDataBean whose page number is changed before each request. initView sets the request
 * filters and sends the page 1 request. initData wires pull-to-refresh, the three category banners
 * and a scroll listener on the outer NestedScrollView. The scroll listener asks for the next page
 * once the scroll offset passes a threshold measured in screen heights. Responses arrive in
 * getSortGoodsList: page 1 replaces the adapter's items and later pages are appended. isCanRefresh
 * and Cabbage_Page together stop duplicate page requests, and restoreLoadMore rolls them back when
 * a next page fails.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.HomeGoodsAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.NewTopRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.GoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.HomePresenter;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * @description  白菜价
 */

public class CabbagePriceFragment extends BaseFragment implements BannerCallback {
    @BindView(R.id.iv_cab_nine)
    ImageView ivCabNine;
    @BindView(R.id.iv_cab_nineteen)
    ImageView ivCabNineteen;
    @BindView(R.id.iv_cab_mostdiscount)
    ImageView ivCabMostdiscount;
    @BindView(R.id.rlv_cab)
    RecyclerView rlvCab;
    @BindView(R.id.ssrl_cabbage)
    SuperSwipeRefreshLayout ssrlCabbage;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.nsv_cabbage)
    NestedScrollView nsvCabbage;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.product_detail_toolbar)
    Toolbar productDetailToolbar;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Holds the page being requested or last received, and decides in getSortGoodsList whether a
     * response replaces the items or is appended. The scroll listener raises it before sending,
     * and restoreLoadMore lowers it again when a later page fails.
     */
    private int Cabbage_Page = 1;//白菜价分页数
    private HomePresenter homePresenter;//网路交互类
    /**
     * One request object serves every request; pull-to-refresh resets page, user type and sorting
     * but leaves the price and coupon bounds set in initView.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();//白菜价请求参数
    private HomeGoodsAdapter adapter;//商品适配器
    Unbinder unbinder;
    /**
     * The two footer views are swapped by updateFootView, depending on how many items the last
     * successful page returned.
     */
    View loadingView;//底部加载更多界面
    View nodataView;//底部没有数据界面
    NewTopRefreshView HeardView;//头部刷新视图
    private GoodsDetailBeanDao goodsDetailBeanDao;//数据库操作类
    /**
     * Set before a next-page request and cleared when a response with result code 8888 arrives
     * or the next page fails; while it is set, scrolling requests no further pages.
     */
    private boolean isCanRefresh = false;//是否正在加载下一页
    /**
     * Unit for the paging thresholds in the scroll listener, which are given in screen heights.
     */
    private int winHeight = 0;//当前屏幕高度（像素）
    /**
     * Passed as the user type in every request this fragment sends.
     */
    private final static int NULL_DATA = -1;//空数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_cabbage_price, container, false);
        // Must run before initView and initData, which both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        //初始化
        initView();
        //初始化交互逻辑
        initData();
        return view;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The presenter gets this fragment so it can deliver results to getSortGoodsList.
        homePresenter = new HomePresenter(this);
        ibTotop.setVisibility(View.GONE);
        // The missing-network toast is only a warning; the first request is still sent below.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastBuilder.makeText(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }
        //加载完成前隐藏列表，显示加载界面
        ssrlCabbage.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        //实例化底部View
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        //实例化无数据View
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        //实例化刷新头部
        HeardView = new NewTopRefreshView(getActivity());
        //设置请求数据
        // A rebuilt view starts again from page 1, whose response replaces the kept items.
        Cabbage_Page = 1;
        sortbean.setPage(Cabbage_Page);
        sortbean.setUser_type(NULL_DATA);
        // The final price upper bound of 20 and coupon lower bound of 5 are set only here, so
        // refresh and paging requests keep them.
        sortbean.setZk_final_price_end(20);
        sortbean.setCoupon_price_start(5);
        sortbean.setSorting(0);
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        homePresenter.sortGoods(sortbean);
        //设置默认头部
        ssrlCabbage.setHeaderView(HeardView);
        //RecyclerView 不在触摸时获取焦点
        rlvCab.setFocusableInTouchMode(false);
        //无数据界面默认隐藏
        llNodata.setVisibility(View.GONE);
        //获取当前屏幕的高度（像素）
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Display height in pixels; for example 1920 gives a first paging threshold of 2.8 × 1920
        // = 5376 px of scroll.
        winHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * 设置适配器
     */
    private void setAdapterData() {
        // The adapter is made once per fragment instance and kept when the view is rebuilt, so its
        // old items stay until a page 1 response clears them; the footer is set only here.
        if (adapter == null) {
            adapter = new HomeGoodsAdapter(getActivity(), R.layout.home_goods_item);
            //设置底部加载更多界面
            adapter.setFootView(loadingView);
        }

        // The span lookup is given both the adapter and the layout manager before it is installed
        // on the two-column grid.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        HFGridSpanSizeLookup lookup = new HFGridSpanSizeLookup();
        lookup.setAdapter(adapter);
        lookup.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        //关闭RecyclerView嵌套滚动，由外层NestedScrollView滚动
        rlvCab.setNestedScrollingEnabled(false);
        rlvCab.setLayoutManager(layoutManager);
        rlvCab.setAdapter(adapter);
    }

    /**
     * 初始化交互逻辑
     */
    private void initData() {
        //配置适配器
        setAdapterData();
        //下拉刷新逻辑
        ssrlCabbage.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                //动画开始
                HeardView.onPullRefresh();
                // Going back to page 1 makes the next response replace the items instead of
                // appending them.
                Cabbage_Page = 1;
                sortbean.setPage(Cabbage_Page);
                sortbean.setUser_type(NULL_DATA);
                sortbean.setSorting(0);
                // The request is posted 500 ms later to the current thread's looper rather than
                // sent at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homePresenter.sortGoods(sortbean);
                    }
                }, 500);
            }

            @Override
            public void onPullDistance(int i) {
                HeardView.onPullProgress(i, 0);
            }

            @Override
            public void onPullEnable(boolean b) {
                if (b) {
                    //动画回复
                    HeardView.onPullFreeHand();
                } else {
                    HeardView.onPullDowning();
                }
            }
        });
        //加载更多逻辑
        ssrlCabbage.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            // Push-to-load does nothing here; next pages are requested only from the scroll
            // listener.
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onPushDistance(int i) {

            }

            @Override
            public void onPushEnable(boolean b) {
                if (b) {
                    // Shows the load-more state; getSortGoodsList turns it off again when any
                    // result arrives.
                    ssrlCabbage.setLoadMore(true);
                    //有更多的page，联网请求后隐藏
                }
            }
        });
        //九块九包邮
        ivCabNine.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                // Each banner opens GoodsClassifyActivity with a different classify label string.
                intent.putExtra("classify", "9.9包邮");
                startActivity(intent);
            }
        });
        //十九块九包邮
        ivCabNineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                intent.putExtra("classify", "19.9包邮");
                startActivity(intent);
            }
        });
        //最优惠
        ivCabMostdiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                intent.putExtra("classify", "最优惠");
                startActivity(intent);
            }
        });
        //点击回到顶部
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Scrolls the outer NestedScrollView, since the RecyclerView has nested scrolling
                // turned off.
                nsvCabbage.smoothScrollTo(0, 0);
            }
        });
        //滚动监听：控制回到顶部按钮并分页加载
        nsvCabbage.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //如果当前高度大于之前高度，隐藏回到顶部按钮
                if (scrollY > oldScrollY) {
                    ibTotop.setVisibility(View.GONE);
                } else {//否则显示回到顶部按钮
                    ibTotop.setVisibility(View.VISIBLE);
                }
                Log.d("onScrollChange", "当前高度" + scrollY);
                //滚动超过阈值且当前不在加载中时加载下一页
                if (Cabbage_Page == 1) {
                    if (winHeight * 2.8 < scrollY) {
                        //如果当前已经是加载后的结果
                        if (!isCanRefresh) {
                            // Set before the request so further scroll events, which arrive many
                            // times per fling, send no duplicate request for the same page.
                            isCanRefresh = true;
                            Cabbage_Page += 1;
                            sortbean.setPage(Cabbage_Page);
                            //有更多的page，联网请求后隐藏
                            homePresenter.sortGoods(sortbean);
                        }
                    }
                } else {//如果不是第1页，加载了多页
                    //如果当前已经是加载后的结果
                    double item = 2.8 + 3.5 * (Cabbage_Page - 1);
                    if (winHeight * item < scrollY) {
                        if (!isCanRefresh) {
                            isCanRefresh = true;
                            Cabbage_Page += 1;
                            sortbean.setPage(Cabbage_Page);
                            //有更多的page，联网请求后隐藏
                            homePresenter.sortGoods(sortbean);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; getSortGoodsList and its delayed runnable check for this.
        unbinder.unbind();
    }

    /**
     * Banner results are not used by this fragment.
     */
    @Override
    public void BannerImage(BannerBean bannerBean) {

    }

    /**
     * 获取白菜价商品列表
     *
     * @param jsonResultObject SortGoodsListBean.class
     */
    @Override
    public void getSortGoodsList(JSONObject jsonResultObject) {
        // unbind in onDestroyView nulls the bound views, so a result that arrives after the list
        // was left is dropped.
        if (ssrlCabbage == null) {
            return;
        }
        // Any result, a null or failed one too, ends the loading and shows the list.
        HeardView.onPullFinished();
        avi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        ssrlCabbage.setVisibility(View.VISIBLE);
        ssrlCabbage.setLoadMore(false);
        // Hiding the refresh spinner waits 500 ms, matching the delay before refresh requests.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ssrlCabbage != null) {
                    ssrlCabbage.setRefreshing(false);
                }
            }
        }, 500);
        // A null result gives a next page back, so the next scroll asks for it again.
        if (jsonResultObject == null) {
            restoreLoadMore();
        }
        if (jsonResultObject != null) {
            // The JSONObject is written back to a string and parsed again to map it onto
            // SortGoodsListBean.
            SortGoodsListBean sortGoodsListBean = JSONObject.parseObject(jsonResultObject.toJSONString(), SortGoodsListBean.class);
            // Only result code 8888 is treated as success; any other code leaves the list
            // unchanged and gives a next page back.
            if (sortGoodsListBean.getResult().getResult_code().equals("8888")) {
                // Because the page number is raised before a request is sent, Cabbage_Page here is
                // the page of the response being handled.
                if (Cabbage_Page == 1) {
                    //判断是不是没有数据
                    if (sortGoodsListBean.getResult().getBody().isEmpty()
                            || !StringHelper.hasText(sortGoodsListBean.getResult().getBody().get(0).getTitle(), false)) {
                        rlvCab.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        rlvCab.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    }
                    // Clearing first means a refresh or rebuilt view never shows items left over
                    // from earlier pages.
                    adapter.clear();
                    adapter.refreshDatas(sortGoodsListBean.getResult().getBody());
                } else {
                    adapter.appendDatas(sortGoodsListBean.getResult().getBody());
                }
                // Cleared here (or when a next page fails), allowing the scroll listener to request
                // the next page.
                isCanRefresh = false;

                // A page of fewer than 20 items is taken as the last one. For example, 15 items
                // show nodataView, while a full 20 keeps loadingView.
                if (sortGoodsListBean.getResult().getBody().size() < 20) {
                    //小于1页 20条，停止加载，更换底部
                    adapter.updateFootView(nodataView);
                } else {
                    //下一页继续加载，更换底部
                    adapter.updateFootView(loadingView);
                }
            } else {
                restoreLoadMore();
            }
        }
        // The click listener is set again on every response, each time replacing the previous one.
        adapter.setHomeListItemListener(new HomeGoodsAdapter.HomeListItemListener() {
            @Override
            public void ItemOnClikListener(SortGoodsListBean.ResultBean.BodyBean body) {
                if (body == null) {
                    ToastBuilder.makeText(getActivity(), "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The tapped goods are saved only when they convert to a detail bean and the DAO
                // was obtained in initView; the details screen opens either way.
                GoodsDetailBean goodsDetailBean = DbManager.getInstance().toDetailBean(body);
                if (goodsDetailBean != null && goodsDetailBeanDao != null) {
                    //将数据存入数据库
                    goodsDetailBeanDao.insert(goodsDetailBean);
                }
                Bundle bundle = new Bundle();
                // The goods id travels to GoodsDetailsActivity as a string under the key
                // "detial_id".
                bundle.putString("detial_id", String.valueOf(body.getQmtk_good_id()));
                skipActivityforClass(getActivity(), GoodsDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * A failed next page gives its page back and lets the next scroll ask for it again.
     */
    private void restoreLoadMore() {
        // A failed page 1 changes nothing here. When page 3 fails, the page goes back to 2 and
        // isCanRefresh is cleared, so the next scroll past 6.3 screens asks for page 3 again.
        if (Cabbage_Page > 1) {
            Cabbage_Page = Cabbage_Page - 1;
            isCanRefresh = false;
        }
    }

}
