/*
 * Shows a two-column grid of goods for one goodType and pages through it from one of two sources,
 * picked by isSearchAll: SortGoodsPresenter2 driven by the reused sortbean, or
 * SearchAllGoodsPresenter driven by goodType, a user id, Sort_Page and the sort_type string. The
 * presenters answer through getSearchGoodsListData and getSearchAllGoodsList, which fill adapter
 * or allGoodsAdapter: page 1 replaces the list and later pages append. A sort can be picked from
 * the hidden top bar (onClick) or from HomeGoodsCenMenuTypeBean events on RxBus that carry this
 * fragment's goodType. Either way Sort_Page goes back to 1, getTextBg highlights the choice and a
 * new request goes out. Sort_Page, isSearchAll, isToGetData and price_high are shared by every
 * listener here and decide which request is made. An empty or failing first page from the first
 * source switches the fragment to the second source.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.HomeTopMenuRlvAdapter;
import com.renbelix.qmtk.Adapter.HomegoodsTypeAllAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HomeGoodsCenMenuTypeBean;
import com.renbelix.qmtk.Bean.HomeGoodsTypeTopMenuBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.PriceFilterUtils;
import com.renbelix.qmtk.Tools.GoodsDataHelper;
import com.renbelix.qmtk.Ui.HomeGoodsTypeGrideLookup;
import com.renbelix.qmtk.Ui.NewTopImgRefreshView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.presenter.SortGoodsPresenter2;
import com.renbelix.qmtk.presenter.SearchAllGoodsPresenter;
import com.renbelix.qmtk.contract.GoodsListView;
import com.renbelix.qmtk.contract.BaseGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 描述：首页goodstype
 */
public class HomeGoodsTypeVpFragment extends BaseFragment implements View.OnClickListener, GoodsListView, BaseGoodsView {

    //清空筛选
    private static final int CLEAR_ALL=3;
    //点击天猫
    private static final int CLICK_TIANMAO=1;
    //点击淘宝
    private static final int CLICK_TAOBAO = 2;
    //空数据
    private static final int NULL_DATA = -1;
    @BindView(R.id.iv_top_home_sao_icon)
    ImageView ivTopHomeSaoIcon;
    @BindView(R.id.tx_search)
    TextView txSearch;
    @BindView(R.id.ll_home_search)
    LinearLayout llHomeSearch;
    @BindView(R.id.iv_tomess)
    ImageView ivTomess;
    @BindView(R.id.tv_tophidedefault_sort)
    TextView tvTophidedefaultSort;
    @BindView(R.id.iv_tophidepric_icon)
    ImageView ivTophidepricIcon;
    @BindView(R.id.tv_tophideprice_sort)
    TextView tvTophidepriceSort;
    @BindView(R.id.tv_tophidesale_sort)
    TextView tvTophidesaleSort;
    @BindView(R.id.ll_tophidescreen)
    LinearLayout llTophidescreen;
    @BindView(R.id.ll_home_topall)
    LinearLayout llHomeTopall;
    @BindView(R.id.ll_home_topview)
    LinearLayout llHomeTopview;
    @BindView(R.id.rlv_topmenu)
    RecyclerView rlvTopmenu;
    @BindView(R.id.iv_topyellowbg)
    ImageView ivTopyellowbg;
    /**
     * Shown once the grid's first visible position is 1 or more and hidden at the top; the scroll
     * listener in initData toggles it on every scroll.
     */
    @BindView(R.id.ll_top_hintmenu)
    LinearLayout llTopHintmenu;
    @BindView(R.id.rlv_hometypegoods)
    RecyclerView rlvHometypegoods;
    @BindView(R.id.ib_search_type)
    GifImageView ibSearchType;
    @BindView(R.id.ll_homegoodtype)
    LinearLayout llHomegoodtype;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Pull-to-refresh container; each response callback calls refreshFinish, so a pull ends when
     * any response arrives, even a null one.
     */
    @BindView(R.id.nrf_home_type)
    NestedRefreshLayout nrfHomeType;

    /**
     * Set in onCreateView and released in onDestroyView, after which the bound views must not be
     * touched.
     */
    Unbinder unbinder;
    /**
     * Read from the arguments in onCreate. It is sent as the search title in both sources and
     * matched against RxBus events so that only this instance reacts.
     */
    private String goodType;
    /**
     * One-based page counter shared by both sources. Every sort, filter, refresh and mode switch
     * resets it to 1 before its request. Load-more increments it first, and the callbacks compare
     * it with 1 to choose between replace and append.
     */
    private int Sort_Page = 1;
    /**
     * Static, so one value is shared by every instance of this fragment. A price tap on one page
     * decides the direction of the next price tap on another.
     */
    private static boolean price_high = true;
    private SearchAllGoodsPresenter presenter;
    private SortGoodsPresenter2 qmtkPresenter;
    /**
     * Terminal user id from the login bean, or 0 when nobody is logged in; several paths refresh
     * it right before a request.
     */
    private int userId = 0;//默认0未登陆
    /**
     * Sort order for the all-goods source: "", "total_sales_des", "price_asc" or "price_des". It
     * stays null until a sort is chosen, so the first all-goods requests send null.
     */
    private String sort_type;
    /**
     * Holds the sortbean results; getSearchGoodsListData fills it and the grid shows it while
     * isSearchAll is false.
     */
    private HomegoodsTypeAllAdapter adapter;
    /**
     * Holds the all-goods results; getSearchAllGoodsList fills it and the grid shows it while
     * isSearchAll is true.
     */
    private HomegoodsTypeAllAdapter allGoodsAdapter;
    /**
     * A single request object mutated in place. Fields set earlier (title, user id, price bounds,
     * user_type) stay in effect until something overwrites them, so each request carries all
     * earlier choices.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    private HomeTopMenuRlvAdapter menuRlvAdapter;
    private NewTopImgRefreshView refreshView;
    //获取中间菜单点击
    private Subscription cenMenuSub;
    private boolean isCanRefresh = false;
    /**
     * Rebuilt on every initData call. The scroll listener reads this field, so it always sees the
     * manager currently attached to the grid.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * False selects the sortbean source, true the all-goods source. Flipped by the ibSearchType
     * button, by central-menu events and by the first-page fallback in getSearchGoodsListData.
     */
    private boolean isSearchAll = false;
    /**
     * Paging latch. The scroll listener sets it before requesting the next page, and both response
     * callbacks clear it, so only one scroll-triggered request is in flight at a time.
     */
    private boolean isToGetData = false;
    /**
     * Platform filter used by setSearchAllDataResult: 1 keeps user_type 1 rows, 2 keeps user_type
     * 0 rows, and any other value (0 or the -1 set on reset) keeps all rows.
     */
    private int isTaobao=0;//0不区分 1为天猫 2为淘宝

    /**
     * Load-more callbacks. loadMore shows the spinner, increments Sort_Page and requests that page
     * from whichever source isSearchAll selects; refresh does nothing.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            avi.smoothToShow();
            if (!isSearchAll) {
                Sort_Page = Sort_Page + 1;
                sortbean.setPage(Sort_Page);
                qmtkPresenter.searchGoods(sortbean);
            } else {
                Sort_Page = Sort_Page + 1;
                // In the all-goods branch the user id is re-read from the login bean right before
                // the request.
                userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.searchAllGoods(goodType, userId, Sort_Page, sort_type, true);
            }
        }

        @Override
        public void refresh() {
        }
    };

    /**
     * Stores goodType in the arguments Bundle, which the framework keeps across re-creation, so
     * onCreate can read it back.
     */
    public static HomeGoodsTypeVpFragment newInstance(String goodType) {
        HomeGoodsTypeVpFragment fragment = new HomeGoodsTypeVpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodType", goodType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodType = getArguments().getString("goodType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before initView, which touches the bound views. initView creates both
        // presenters and sends the first request, and initData and initRxData wire listeners that
        // use those presenters.
        View view = inflater.inflate(R.layout.fragment_home_goods_type_vp, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initRxData();
        return view;
    }


    /**
     * Subscribes to central-menu sort events. The type codes map as 0 to sorting 0 or "", 2 to
     * sorting 1 or "total_sales_des", 3 to sorting 3 or "price_asc", and 6 to sorting 2 or
     * "price_des". For example, type 6 with isSearchAll false sets price_high false and requests
     * page 1 with sorting 2. The subscription is held in cenMenuSub and ended in onDestroyView.
     */
    private void initRxData() {
        //获取中间分类指示
        cenMenuSub = RxBus.getInstance().toObservable(HomeGoodsCenMenuTypeBean.class)
                .subscribe(new Action1<HomeGoodsCenMenuTypeBean>() {
                    @Override
                    public void call(HomeGoodsCenMenuTypeBean bean) {
                        // Null events and events without a goodType are ignored, as are events for
                        // other goodType pages.
                        if (bean == null) return;
                        if (StringUtils.isNotEmpty(bean.getGoodType())) {
                            if (bean.getGoodType().equals(goodType)) {
                                // getTextBg posts a HomeGoodsTypeTopMenuBean, not a
                                // HomeGoodsCenMenuTypeBean, so handling this event does not feed
                                // back into this subscription.
                                getTextBg(bean.getType());
                                // The event sets the source mode before the switch reads it, so
                                // the request below follows the event's mode.
                                isSearchAll = bean.isSearchAll();
                                Sort_Page = 1;
                                switch (bean.getType()) {
                                    case 0:
                                        if (!isSearchAll) {
                                            sortbean.setPage(Sort_Page);
                                            sortbean.setSorting(0);
                                            qmtkPresenter.searchGoods(sortbean);
                                        } else {
                                            // A logged-out user is sent as id 0. sort_type is
                                            // reset to "" only for a logged-in user; otherwise the
                                            // previous value is sent.
                                            int uuid = 0;
                                            if (MyApplication.isLogin()) {
                                                sort_type = "";
                                                uuid = MyApplication.getMyloginBean().getTerminalUserId();
                                            }
                                            presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                                        }
                                        break;
                                    case 2:
                                        if (!isSearchAll) {
                                            sortbean.setPage(Sort_Page);
                                            sortbean.setSorting(1);
                                            qmtkPresenter.searchGoods(sortbean);
                                        } else {
                                            sort_type = "total_sales_des";
                                            int uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                                            presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                                        }
                                        break;
                                    case 3:
                                        // Setting price_high here keeps the price label in onClick
                                        // in step: the next tap on it flips to descending.
                                        price_high = true;
                                        if (!isSearchAll) {
                                            sortbean.setPage(Sort_Page);
                                            sortbean.setSorting(3);
                                            qmtkPresenter.searchGoods(sortbean);
                                        } else {
                                            sort_type = "price_asc";
                                            int uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                                            allGoodsAdapter.clear();
                                            presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                                        }
                                        break;
                                    case 6:
                                        price_high = false;
                                        if (!isSearchAll) {
                                            sortbean.setPage(Sort_Page);
                                            sortbean.setSorting(2);
                                            qmtkPresenter.searchGoods(sortbean);
                                        } else {
                                            sort_type = "price_des";
                                            int uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                                            presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 用来转换文字的颜色
     *
     * @param type 0:综合默认 2：销量 3：低到高 6：高到低
     */
    private void getTextBg(int type) {
        tvTophidedefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvTophidepriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvTophidesaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivTophidepricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (type) {
            case 0:
                tvTophidedefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 2:
                tvTophidesaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 3:
                tvTophidepriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivTophidepricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 6:
                tvTophidepriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivTophidepricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            default:
                break;
        }
        RxBus.getInstance().post(new HomeGoodsTypeTopMenuBean(type));
    }

    /**
     * Runs once from onCreateView and again on every mode switch. The adapters are created only
     * once, so their data survives a rebuild, while the layout manager and span lookup are rebuilt
     * and bound to the adapter of the current mode. It also re-assigns the refresh and
     * toggle-button listeners and adds a scroll listener.
     */
    private void initData() {
        if (adapter==null) {
            adapter = new HomegoodsTypeAllAdapter();
        }
        if (allGoodsAdapter==null) {
            allGoodsAdapter = new HomegoodsTypeAllAdapter();
        }
        // The icon set here is replaced by the assignment in the branch below in the same call, so
        // that one is what remains shown.
        if (!isSearchAll) {
            ibSearchType.setImageResource(R.drawable.search_qmtk_type);
        }else{
            ibSearchType.setImageResource(R.drawable.search_allgoods_type);
        }
        // A two-column grid. The span lookup gets the same adapter and manager the list uses, so
        // spans are computed from the items actually shown.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        if (!isSearchAll) {
            HomeGoodsTypeGrideLookup lookup = new HomeGoodsTypeGrideLookup();
            lookup.setAdapter(adapter);
            lookup.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(lookup);
            rlvHometypegoods.setLayoutManager(gridLayoutManager);
            rlvHometypegoods.setAdapter(adapter);
            ibSearchType.setImageResource(R.drawable.search_allgoods_type);
        }else {
            HomeGoodsTypeGrideLookup lookup = new HomeGoodsTypeGrideLookup();
            lookup.setAdapter(allGoodsAdapter);
            lookup.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(lookup);
            rlvHometypegoods.setLayoutManager(gridLayoutManager);
            rlvHometypegoods.setAdapter(allGoodsAdapter);
            ibSearchType.setImageResource(R.drawable.search_qmtk_type);
        }
        //刷新
        nrfHomeType.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                if (!isSearchAll) {
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    allGoodsAdapter.clear();
                    qmtkPresenter.searchGoods(sortbean);
                } else {
                    Sort_Page = 1;
                    adapter.clear();
                    presenter.searchAllGoods(goodType,userId, Sort_Page, sort_type, true);
                }
            }
        });
        // Toggles the source. Switching to all-goods needs a login; without one, a toast is shown
        // and the spinner hidden. Switching back rebuilds sortbean for page 1 with default sorting
        // and no platform filter.
        ibSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avi.smoothToShow();
                if (!isSearchAll) {
                    if (MyApplication.isLogin()) {
                        isSearchAll = true;
                        // The old list is cleared before initData rebinds the grid to the other
                        // adapter.
                        adapter.clear();
                        initData();
                        Sort_Page = 1;
                        // -1 drops any platform choice, so setSearchAllDataResult keeps every
                        // platform afterwards.
                        isTaobao=-1;
                        int uuid = MyApplication.getMyloginBean().getTerminalUserId();
                        Sort_Page = 1;
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    } else {
                        CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                        avi.smoothToHide();
                    }
                } else {
                    isSearchAll = false;
                    allGoodsAdapter.clear();
                    initData();
                    userId = MyApplication.getMyloginBean().getTerminalUserId();
                    sortbean.setUser_id(userId);
                    Sort_Page = 1;
                    sortbean.setTitle(goodType);
                    sortbean.setPage(Sort_Page);
                    sortbean.setSorting(0);
                    // NULL_DATA (-1) as user_type means no platform restriction; the clear button
                    // in the filter panel uses the same value.
                    sortbean.setUser_type(NULL_DATA);
                    qmtkPresenter.searchGoods(sortbean);
                }
            }
        });

        //滑动到底部附近时加载下一页
        rlvHometypegoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

               int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
               int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
               Log.d("QMTK_LOG","firstVisibleItemPosition---"+firstVisibleItemPosition);
                if (firstVisibleItemPosition>=1) {
                    llTopHintmenu.setVisibility(View.VISIBLE);
                }else{
                    llTopHintmenu.setVisibility(View.GONE);
                }
                // Treats each page as 20 positions and asks for the next page once the last
                // visible position gets within 6 of the loaded end. For example, with Sort_Page 1
                // it fires when the last visible index is 15 or more; after page 2 is requested
                // the threshold becomes 35.
                if (lastVisibleItemPosition > Sort_Page*20 - 6) {
                    // Without this latch every scroll frame past the threshold would send another
                    // request and skip pages.
                    if(!isToGetData) {
                        isToGetData=true;
                        if (!isSearchAll) {
                            Sort_Page = Sort_Page + 1;
                            sortbean.setPage(Sort_Page);
                            qmtkPresenter.searchGoods(sortbean);
                        } else {
                            Sort_Page = Sort_Page + 1;
                            userId=MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                            presenter.searchAllGoods(goodType,userId, Sort_Page, sort_type, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the window's status-bar mode, creates both presenters and seeds sortbean with goodType,
     * the user id (if logged in), page 1, sorting 0 and user_type NULL_DATA. The first request
     * goes out here, before the sort labels, top menu and pull view are set up.
     */
    private void initView() {
        setTopTrans();
        presenter = new SearchAllGoodsPresenter(this);
        qmtkPresenter=new SortGoodsPresenter2(this);
        sortbean.setTitle(goodType);
        if (MyApplication.getMyloginBean()!=null) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
            sortbean.setUser_id(userId);
        } else {
            userId = 0;
        }
        avi.smoothToShow();
        isSearchAll=false;
        Sort_Page=1;
        sortbean.setPage(Sort_Page);
        sortbean.setSorting(0);
        sortbean.setUser_type(NULL_DATA);
        qmtkPresenter.searchGoods(sortbean);
        ibSearchType.setImageResource(R.drawable.search_allgoods_type);
        tvTophidedefaultSort.setOnClickListener(this);
        tvTophidepriceSort.setOnClickListener(this);
        tvTophidesaleSort.setOnClickListener(this);
        llTophidescreen.setOnClickListener(this);
        // setTopTrans lets content draw under the status bar. A view from StatusBarUtils in the
        // no_transparent colour is added at the top of llHomeTopview.
        View status = StatusBarUtils.createStatusBarView(getActivity(),getResources().getColor(R.color.no_transparent),0);
        llHomeTopview.addView(status);
        // Fixed list of eleven category titles for the horizontal top menu; it does not depend on
        // goodType.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("女装");
        titles.add("母婴");
        titles.add("化妆");
        titles.add("居家");
        titles.add("鞋包");
        titles.add("美食");
        titles.add("文体");
        titles.add("数码");
        titles.add("男装");
        titles.add("内衣");
        menuRlvAdapter = new HomeTopMenuRlvAdapter(getActivity(), titles);
        RecyclerViewHelper.setLinear(rlvTopmenu,menuRlvAdapter, LinearLayoutManager.HORIZONTAL);
        refreshView=new NewTopImgRefreshView(getContext());
        nrfHomeType.setPullView(refreshView);
        ivTopyellowbg.setBackgroundResource(R.drawable.new_home_top_bg);
    }

    /**
     * Handles the three sort labels. The price label alternates on price_high: when true it
     * requests descending (sorting 2 or "price_des", highlight 6) and stores false; when false it
     * requests ascending (sorting 3 or "price_asc", highlight 3) and stores true. So two taps go
     * from high-to-low to low-to-high.
     */
    @Override
    public void onClick(View v) {
        // Reset before the switch, so any view routed here restarts paging even if it matches no
        // case.
        Sort_Page = 1;
        switch (v.getId()) {
            case R.id.tv_tophidedefault_sort:
                avi.smoothToShow();
                Sort_Page = 1;
                if (!isSearchAll) {
                    sortbean.setPage(Sort_Page);
                    sortbean.setSorting(0);
                    qmtkPresenter.searchGoods(sortbean);
                } else {
                    int uuid = 0;
                    // Logged in: sort_type becomes "" and the real id is sent. Logged out: id 0 is
                    // sent with whatever sort_type was last set.
                    if (MyApplication.isLogin()) {
                        sort_type = "";
                        uuid = MyApplication.getMyloginBean().getTerminalUserId();
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    } else {
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    }
                }
                getTextBg(0);
                break;
            case R.id.tv_tophideprice_sort:
                avi.smoothToShow();
                Sort_Page = 1;
                if (!isSearchAll) {
                    if (price_high) {
                        getTextBg(6);
                        price_high = false;
                        sortbean.setPage(Sort_Page);
                        sortbean.setSorting(2);
                    } else {
                        getTextBg(3);
                        price_high = true;
                        sortbean.setPage(Sort_Page);
                        sortbean.setSorting(3);
                    }
                    qmtkPresenter.searchGoods(sortbean);
                } else {
                    int uuid;
                    if (price_high) {
                        price_high = false;
                        getTextBg(6);
                        sort_type = "price_des";
                        uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    } else {
                        price_high = true;
                        getTextBg(3);
                        sort_type = "price_asc";
                        uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                        // As in the RxBus handler, only the ascending all-goods path clears
                        // allGoodsAdapter before its request; the other paths replace the list
                        // when page 1 arrives.
                        allGoodsAdapter.clear();
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    }
                }
                break;
            case R.id.tv_tophidesale_sort:
                avi.smoothToShow();
                Sort_Page = 1;
                if (!isSearchAll) {
                    sortbean.setPage(Sort_Page);
                    sortbean.setSorting(1);
                    qmtkPresenter.searchGoods(sortbean);
                    getTextBg(2);
                } else {
                    getTextBg(2);
                    sort_type = "total_sales_des";
                    int uuid = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                    presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                }
                break;
        }

    }

    /**
     * 设置透明度
     */
    private void setTopTrans() {
        // From API 21 up, the layout is made fullscreen and stable, the window draws the system
        // bar backgrounds and the status-bar colour is set to transparent. On API 19 and 20 the
        // translucent-status flag is OR-ed into the existing flags. Below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Response for the sortbean source. The spinner, refresh state and paging latch are reset
     * before the null check, so even a null response unlocks the next page.
     */
    @Override
    public void getSearchGoodsListData(SearchQMTKGoodsBean bean) {
        avi.smoothToHide();
        nrfHomeType.refreshFinish();
        isToGetData=false;
        if (bean == null) return;
        // Only a result code equal to "8888" is read as a list; any other code goes to the else
        // branch at the end.
        if (bean.getResult().getResultCode().equals("8888")) {//获取Body数据
            List<SearchQMTKGoodsBean.ResultBean.BodyBean> listbean = new ArrayList<>();
            listbean = bean.getResult().getBody();
            if (listbean != null && listbean.size() > 0) {
                if (listbean != null && listbean.size() > 0) {
                    // Page 1 clears the grid and builds first-page items via
                    // GoodsDataHelper.toFirstPageQmtkItems; later pages are converted with
                    // toQmtkItems and appended.
                    if (Sort_Page == 1) {
                        adapter.clear();
                        adapter.refreshDatas(GoodsDataHelper.toFirstPageQmtkItems(getContext(),
                                listbean, goodType, getActivity(), isSearchAll));
                    } else {
                        adapter.appendDatas(GoodsDataHelper.toQmtkItems(listbean, getActivity()));
                    }
                }
            } else {
                // An empty first page falls back to the all-goods source: the mode flag is
                // flipped, the toggle button hidden, the grid rebound and page 1 requested. An
                // empty later page leaves the shown items alone.
                if (Sort_Page==1) {
                    isSearchAll = true;
                    ibSearchType.setVisibility(View.GONE);
                    initData();
                    adapter.clear();
                    userId = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                    presenter.searchAllGoods(goodType,userId, Sort_Page, sort_type, true);
                }
            }
        } else {
            // A non-matching code gets the same page-1 fallback; on later pages nothing changes.
            if (Sort_Page==1) {
                isSearchAll = true;
                ibSearchType.setVisibility(View.GONE);
                initData();
                adapter.clear();
                userId = MyApplication.getMyloginBean() != null ? MyApplication.getMyloginBean().getTerminalUserId() : 0;
                presenter.searchAllGoods(goodType,userId, Sort_Page, sort_type, true);
            }
        }
    }


    /**
     * Interface callback with an empty body; a value delivered here changes nothing on screen.
     */
    @Override
    public void getSearchAllToTBUrl(JSONObject url) {

    }

    @Override
    public void getClassiftyTopList(ClassiftyListBean list) {
    }


    @Override
    public void getSortGoodsList(JSONObject object) {

    }

    /**
     * 查询全网全部宝贝
     *
     * @param bean
     */
    @Override
    public void getSearchAllGoodsList(SearchAllGoodsBean bean) {
        avi.smoothToHide();
        nrfHomeType.refreshFinish();
        isToGetData=false;
        if (bean == null) return;
        if (bean.getResult().getResult_code().equals("8888")) {
            List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> listbean = new ArrayList<>();
            listbean = bean.getResult().getBody().getRows();
            if (listbean != null) {
                if (listbean != null && listbean.size() > 0) {
                    if (Sort_Page == 1) {
                        allGoodsAdapter.clear();
                        allGoodsAdapter.refreshDatas(GoodsDataHelper.toFirstPageAllGoodsItems(getContext(),
                                listbean, goodType,
                                getActivity(), isSearchAll));
                    } else {
                        allGoodsAdapter.appendDatas(GoodsDataHelper.toAllGoodsItems(listbean, getActivity()));
                    }
                } else {
                    allGoodsAdapter.clear();
                }
            }
            isCanRefresh = false;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Posts a HomeGoodsTypeTopMenuBean with type 7, a value getTextBg never sends, then ends the
     * RxBus subscription if it still exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().post(new HomeGoodsTypeTopMenuBean(7));
        if (cenMenuSub!=null) {
            cenMenuSub.unsubscribe();
        }
    }

    /**
     * The subscription is ended before unbind, so a late event cannot reach views that unbind has
     * released. initRxData subscribes again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cenMenuSub!=null) {
            cenMenuSub.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * Views of the filter panel. setNaviHeardView looks them up inside heardView, so heardView
     * must be inflated and have LinearLayout params before it runs.
     */
    private Button clear_heard_btn, sure_heard_btn;
    private EditText low_price, high_price;
    private ImageView low_cancel, height_cancel;
    private TextView tv_taobao, tv_tianmao;
    View heardView;
    private EditText lowyj_price, highyj_prick;
    private ImageView lowyj_cancel, heightyj_cancel;
    private TextView tv_buttom_lay;
    private LinearLayout ll_buttom_search_lay;
    private SearchAllGoodsBean.ResultBean.BodyBean.RowsBean beChooseBean;
    private List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeans;

    //设置导航类型按钮
    private void setNaviTextbg(int num) {
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        switch (num) {
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                lowyj_price.setText("");
                highyj_prick.setText("");
                break;
        }
    }

    //设置设置高，低价监听
    private void setNaviHeardView() {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenHeight = display.getHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        layoutParams.height = screenHeight;
        heardView.setLayoutParams(layoutParams);

        tv_taobao = heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = heardView.findViewById(R.id.tv_tianmao);
        low_price = heardView.findViewById(R.id.et_lowprice);
        high_price = heardView.findViewById(R.id.et_highprice);
        low_cancel = heardView.findViewById(R.id.iv_low_cancel);
        height_cancel = heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = heardView.findViewById(R.id.btn_sure);
        lowyj_price = heardView.findViewById(R.id.et_lowyj);
        highyj_prick = heardView.findViewById(R.id.et_highyj);
        lowyj_cancel = heardView.findViewById(R.id.iv_lowyj_cancel);
        heightyj_cancel = heardView.findViewById(R.id.iv_heightyj_cancel);
        tv_buttom_lay = heardView.findViewById(R.id.tv_buttom_status);
        ll_buttom_search_lay = heardView.findViewById(R.id.ll_buttom_search_lay);
        if (MyApplication.isLogin()) {
            ll_buttom_search_lay.setVisibility(View.VISIBLE);
            // Agent flag 2 labels the bottom range as coupon face value and any other flag as
            // commission; setSearchAllDataResult branches on the same flag.
            if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                tv_buttom_lay.setText("优惠券面额");
                lowyj_price.setHint("最低面额");
                highyj_prick.setHint("最高面额");
            } else {
                tv_buttom_lay.setText("可赚佣金");
                lowyj_price.setHint("最低佣金");
                highyj_prick.setHint("最高佣金");
            }
        } else {
            ll_buttom_search_lay.setVisibility(View.GONE);
        }

        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets user_type 0 in sortbean and isTaobao 2, which setSearchAllDataResult maps
                // back to rows with user_type 0.
                setNaviTextbg(CLICK_TAOBAO);
                isTaobao = 2;
                 sortbean.setUser_type(0);
            }
        });
        low_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                low_price.setText("");
            }
        });
        height_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                high_price.setText("");
            }
        });
        //佣金
        lowyj_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lowyj_price.setText("");
            }
        });
        heightyj_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highyj_prick.setText("");
            }
        });
        // These four watchers share one rule: the cancel icon is visible exactly while its field
        // is non-empty. Clearing a field through its icon therefore hides the icon again.
        lowyj_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    lowyj_cancel.setVisibility(View.VISIBLE);
                } else {
                    lowyj_cancel.setVisibility(View.GONE);
                }
            }
        });
        highyj_prick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    heightyj_cancel.setVisibility(View.VISIBLE);
                } else {
                    heightyj_cancel.setVisibility(View.GONE);
                }
            }
        });


        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    low_cancel.setVisibility(View.VISIBLE);
                } else {
                    low_cancel.setVisibility(View.GONE);
                }
            }
        });
        high_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    height_cancel.setVisibility(View.VISIBLE);
                } else {
                    height_cancel.setVisibility(View.GONE);
                }
            }
        });
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets user_type 1 in sortbean and isTaobao 1, both matching rows with user_type 1
                // in setSearchAllDataResult.
                setNaviTextbg(CLICK_TIANMAO);
                sortbean.setUser_type(1);
                isTaobao = 1;
              }
        });
        // Empties the range fields and restarts at page 1. The sortbean source also drops its
        // price bounds and platform (all set to NULL_DATA). The all-goods source sets isTaobao to
        // -1 and sends id 0 when logged out.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLEAR_ALL);
                if (!isSearchAll) {
                    sortbean.setZk_final_price_end(NULL_DATA);
                    sortbean.setZk_final_price_start(NULL_DATA);
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    sortbean.setUser_type(NULL_DATA);
                    qmtkPresenter.searchGoods(sortbean);
                } else {
                    Sort_Page = 1;
                    isTaobao = -1;
                    if (MyApplication.isLogin()) {
                        presenter.searchAllGoods(goodType,MyApplication.getMyloginBean().getTerminalUserId(), Sort_Page, sort_type, true);
                    } else {
                        presenter.searchAllGoods(goodType,0, Sort_Page, sort_type, true);
                    }
                }
            }
        });
        // Confirms the panel. The sortbean source copies the low and high price into its price
        // bounds and restarts at page 1; text that StringUtils.isNumber rejects leaves the earlier
        // bound in place. The all-goods source only re-requests page 1 with the current sort_type,
        // and the price fields are not part of that request.
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (!isSearchAll) {
                        if (StringUtils.isNumber(low_price.getText().toString())) {
                            sortbean.setZk_final_price_start(Float.parseFloat(low_price.getText().toString()));
                        }
                        if (StringUtils.isNumber(high_price.getText().toString())) {
                            sortbean.setZk_final_price_end(Float.parseFloat(high_price.getText().toString()));
                        }
                        Sort_Page = 1;
                        sortbean.setPage(Sort_Page);
                        qmtkPresenter.searchGoods(sortbean);
                    } else {
                        int uuid= MyApplication.getMyloginBean().getTerminalUserId();
                        Sort_Page = 1;
                        presenter.searchAllGoods(goodType, uuid, Sort_Page, sort_type, true);
                    }
            }
        });
    }

    /**
     * Filters all-goods rows in three passes: by platform (isTaobao), by price from the low and
     * high fields, then by commission or coupon range. It returns a new list and never modifies
     * the rows it is given.
     */
    private List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> setSearchAllDataResult(List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> listbean) {
        List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> ChooseListbean = new ArrayList<>();
        // isTaobao 1 keeps rows with user_type 1, and 2 keeps rows with user_type 0; other values
        // collect nothing here.
        if (isTaobao == 1) {
            //天猫
            if (listbean.size() > 0) {
                for (int i = 0; i < listbean.size(); i++) {
                    if (listbean.get(i).getUser_type() == 1) {
                        ChooseListbean.add(listbean.get(i));
                    }
                }
            }
        } else if (isTaobao == 2) {
            //淘宝
            if (listbean.size() > 0) {
                for (int i = 0; i < listbean.size(); i++) {
                    if (listbean.get(i).getUser_type() == 0) {
                        ChooseListbean.add(listbean.get(i));
                    }
                }
            }
        }

        // With a platform chosen and no match, the empty list is returned at once and the price
        // filters are skipped. With no platform chosen, the list is still empty here, so every
        // input row is copied in.
        if (ChooseListbean.size() == 0) {
            if (isTaobao == CLICK_TIANMAO) {
                return ChooseListbean;
            } else if (isTaobao == CLICK_TAOBAO) {
                return ChooseListbean;
            } else {
                ChooseListbean.addAll(listbean);
            }
        }
        // 0 means no bound. Empty, non-numeric, zero or negative input leaves that side
        // unfiltered.
        double from = 0;
        double to = 0;
        if (StringUtils.isNumber(low_price.getText().toString())) {
            from = Double.parseDouble(low_price.getText().toString());
        }
        if (StringUtils.isNumber(high_price.getText().toString())) {
            to = Double.parseDouble(high_price.getText().toString());
        }
        if (from > 0) {
            List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> thechooseList = new ArrayList<>();
            for (int i = 0; i < ChooseListbean.size(); i++) {
                // zk_final_price is a string and is parsed with Double.parseDouble for each row.
                double price = Double.parseDouble(ChooseListbean.get(i).getZk_final_price());
                if (price >= from) {
                    thechooseList.add(ChooseListbean.get(i));
                }
            }
            ChooseListbean.clear();
            ChooseListbean.addAll(thechooseList);
        }
        if (to > 0) {
            List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> theHeightchooseList = new ArrayList<>();
            for (int i = 0; i < ChooseListbean.size(); i++) {
                double price = Double.parseDouble(ChooseListbean.get(i).getZk_final_price());
                // The upper bound is exclusive and the lower one inclusive. For example, from 10
                // and to 50 over prices 9.9, 10, 49.99 and 50 keeps 10 and 49.99.
                if (price < to) {
                    theHeightchooseList.add(ChooseListbean.get(i));
                }
            }
            ChooseListbean.clear();
            ChooseListbean.addAll(theHeightchooseList);
        }
        // Either range field having text sends the list through PriceFilterUtils, which gets 0 for
        // the empty side. With both fields empty, a copy of the price-filtered list is returned.
        String lowPrick = lowyj_price.getText().toString();
        String heightPrick = highyj_prick.getText().toString();
        double lowyj = 0;
        double heightyj = 0;
        if (StringUtils.isNotEmpty(lowPrick)) {
            lowyj = Double.parseDouble(lowPrick);
        }
        if (StringUtils.isNotEmpty(heightPrick)) {
            heightyj = Double.parseDouble(heightPrick);
        }
        List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> listbean1 = new ArrayList<>();
        if (StringUtils.isNotEmpty(lowPrick) || StringUtils.isNotEmpty(heightPrick)) {
            if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                //优惠券
                return PriceFilterUtils.filterByCouponAmount(lowyj, heightyj, ChooseListbean);
            }else{
                //佣金
                return PriceFilterUtils.filterByCommission(lowyj, heightyj, ChooseListbean);
            }
        } else {
            listbean1.addAll(ChooseListbean);
            return listbean1;
        }
    }

}
