/*
 * Shows one goods category as a two-column staggered list of search results. Every user action,
 * whether pull-to-refresh, the coupon switch, a sort header or scrolling to the end, edits shared
 * query state and then calls setJDData. That state is search_page, sortTypeName, isJX, price_from,
 * price_finish and hadCoupon, and setJDData turns goodsType into category ids before passing
 * everything to JDSearchPresenter. Results come back through getSearchJDSearchGoods, which
 * replaces the list when search_page is 1 and appends otherwise, then picks the footer. Views are
 * bound in onCreateView before initView and initData run, since both use them.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.SearchJDGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.JDSearchPresenter;
import com.renbelix.qmtk.contract.SearchJDGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * show    在京东Tab
 */
public class JDTypeFragment extends BaseFragment implements View.OnClickListener, SearchJDGoodsView {

    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_yongjin_sort)
    TextView tvYongjinSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.sw_searchall)
    Switch swSearchall;
    @BindView(R.id.ll_searchyhq_choose)
    LinearLayout llSearchyhqChoose;
    @BindView(R.id.rlv_jdtype)
    RecyclerView rlvJdtype;
    @BindView(R.id.nrf_jd_typegood)
    NestedRefreshLayout nrfJdTypegood;
    @BindView(R.id.avi_pddjd)
    AVLoadingIndicatorView aviPddjd;
    @BindView(R.id.dl_jdtype)
    FrameLayout dlJdtype;
    private ImageView low_cancel;         //关于判断价格低界面
    private ImageView height_cancel;      //关于判断价格高界面
    private EditText low_price;       //关于判断价格低界面
    private EditText high_price;      //关于判断价格高界面
    private Button clear_heard_btn;
    private Button sure_heard_btn;


    private NewListRefreshView refreshView;
    private TextView tv_tianmao;
    private TextView tv_taobao;
    private TextView tv_buttom_lay;

    Unbinder unbinder;
    /**
     * Category label read from the arguments in onCreate; its exact text picks the category ids in
     * setJDData, and an empty label sends no request.
     */
    private String goodsType;
    private SearchJDGoodsAdapter adapter;
    /**
     * 1-based page of the next request; every sort, filter or coupon change resets it to 1, which
     * also tells getSearchJDSearchGoods to replace the list rather than append to it.
     */
    private int search_page = 1;
    /**
     * Empty string when nobody is logged in, otherwise the terminal user id as text; it is set
     * once, in initView.
     */
    private String userID;
    private JDSearchPresenter presenter;
    View loadingView;
    View nodataView;
    /**
     * This and isJX are both empty for the default order; onClick sets them as a pair, for example
     * "commission" with "desc" for the commission header.
     */
    private String sortTypeName;         //具体的排序名称
    private String isJX;              //排序规则   asc  desc
    /**
     * Zero in both bounds means no price range is applied; this is the value set in initView.
     */
    private double price_from;           //价格排序低价
    private double price_finish;         //价格排序高价
    /**
     * Kept equal to the checked state of swSearchall by its listener, and sent with every request.
     */
    private boolean hadCoupon = true;          //是否返回优惠券
    /**
     * Flips on each tap of the price header: true means the next tap sorts by price descending,
     * false means ascending, so the first tap gives descending. Other headers leave it alone, so
     * the alternation carries on across them.
     */
    private boolean sortIsJX = true;             //用来判断价格升序还是降序
    View heardView;

    public JDTypeFragment() {
        // Required empty public constructor
    }

    public static JDTypeFragment newInstance(String goodsType) {
        JDTypeFragment fragment = new JDTypeFragment();
        Bundle args = new Bundle();
        // onCreate reads the label back under this same key.
        args.putString("jdGoodsType", goodsType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsType = getArguments().getString("jdGoodsType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jdtype, container, false);
        // Binding must come first because initView and initData use the bound views; onDestroyView
        // releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        // initView runs before initData because it creates the presenter and the loadingView
        // footer that initData attaches to the adapter.
        initView();
        initData();
        return view;
    }

    private void initData() {
        // The adapter is kept across view recreation, so a rebuilt view reuses the same adapter
        // instead of creating a new one.
        if (adapter == null) {
            adapter = new SearchJDGoodsAdapter(getContext(), R.layout.jd_search_goods_lay);
            adapter.setFootView(loadingView);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE); //防止item 交换位置
        rlvJdtype.setLayoutManager(staggeredGridLayoutManager);
        rlvJdtype.setItemAnimator(new DefaultItemAnimator());
        // Paging is driven by this listener's loadMore.
        rlvJdtype.addOnScrollListener(srcollListener);
        rlvJdtype.setAdapter(adapter);
        nrfJdTypegood.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {                                   //刷新的时候重新加载数据
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                search_page = 1;
                if (StringUtils.isNotEmpty(goodsType)) {
                    setJDData();
                }
            }
        });
        swSearchall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // hadCoupon follows the switch, and each toggle restarts the search from page 1
                // with the new coupon flag.
                if (isChecked) {
                    hadCoupon = true;
                } else {
                    hadCoupon = false;
                }
                search_page = 1;
                if (StringUtils.isNotEmpty(goodsType)) {
                    setJDData();
                }
            }
        });
    }


    private void initView() {
        presenter = new JDSearchPresenter(this);
        // Logged-out users get an empty userID.
        userID = MyApplication.isLogin()?String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()):"";
        // Both footers are inflated without a parent; the adapter shows one at a time, loadingView
        // while pages keep coming and nodataView after an empty page.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // Resets query state to default order, no price bounds and the first page, matching the
        // "默认" header highlighted next.
        sortTypeName="";
        isJX="";
        price_from=0;
        price_finish=0;
        search_page=1;
        setMenuBg("默认");
        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvYongjinSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);
        // The first request goes out here, before initData has attached the adapter and listeners.
        setJDData();
        aviPddjd.smoothToShow();
        refreshView = new NewListRefreshView(getContext());
        nrfJdTypegood.setPullView(refreshView);
        // The switch listener is attached later in initData, so this call sends no extra request;
        // hadCoupon already starts as true.
        swSearchall.setChecked(true);
    }

    /**
     * loadMore shows the loading footer, advances search_page and requests the next page;
     * getSearchJDSearchGoods calls finished() on this listener whenever a response arrives.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {
        }

        @Override
        public void loadMore() {          //加载更多数据
            adapter.updateFootView(loadingView);
            search_page++;
            setJDData();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound views are released; the adapter and query fields stay on the fragment.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps goodsType to either a categoryId or a goodsCid and sends one search with the current
     * page, sort, price bounds and coupon flag. The fifth argument is 1 only for "精选" and 0 for
     * every other label.
     */
    private void setJDData() {
        if (StringUtils.isNotEmpty(goodsType)) {
            aviPddjd.smoothToShow();
            String categoryId = "";          //分类id
            String goodsCid = "";           //子分类
            if (goodsType.equals("精选")) {
                // "精选" sends both ids as empty strings.
                presenter.searchJDGoods(search_page, userID, categoryId, goodsCid, 1, sortTypeName, isJX, price_from, price_finish, hadCoupon);
            } else {
                int type = 0;
                // The three clothing labels set only goodsCid and leave categoryId empty. Because
                // contains is used, a longer label such as "女装精品" also enters here, matches no
                // case, and sends both ids empty.
                if (goodsType.contains("女装") || goodsType.contains("男装") || goodsType.contains("内衣")) {
                    switch (goodsType) {
                        case "女装":
                            goodsCid = "1343";
                            break;
                        case "男装":
                            goodsCid = "1342";
                            break;
                        case "内衣":
                            goodsCid = "1345";
                            break;
                        default:
                            break;
                    }
                    presenter.searchJDGoods(search_page, userID, categoryId, goodsCid, 0, sortTypeName, isJX, price_from, price_finish, hadCoupon);
                } else {
                    // Other labels go through two lookups, label to type index and then index to
                    // categoryId. For example, "数码" gives type 7 and categoryId "652". An unknown
                    // label gives -1, matches no case in the second switch, and sends an empty
                    // categoryId.
                    switch (goodsType) {
                        case "美妆":
                            type = 1;
                            break;
                        case "食品":
                            type = 2;
                            break;
                        case "居家":
                            type = 3;
                            break;
                        case "母婴":
                            type = 0;
                            break;
                        case "鞋子":
                            type = 4;
                            break;
                        case "户外":
                            type = 5;
                            break;
                        case "文体":
                            type = 6;
                            break;
                        case "数码":
                            type = 7;
                            break;
                        case "首饰":
                            type = 8;
                            break;
                        case "箱包":
                            type = 10;
                            break;
                        case "精选":
                            type = 9;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            categoryId = "1319";
                            break;
                        case 1:
                            categoryId = "1316";
                            break;
                        case 2:
                            categoryId = "1320";
                            break;
                        case 3:
                            categoryId = "1620";
                            break;
                        case 4:
                            categoryId = "11729";
                            break;
                        case 5:
                            categoryId = "1318";
                            break;
                        case 6:
                            categoryId = "4053";
                            break;
                        case 7:
                            categoryId = "652";
                            break;
                        case 8:
                            categoryId = "6144";
                            break;
                        case 9:
                            categoryId = "0";
                            break;
                        case 10:
                            categoryId = "17329";
                            break;
                    }
                    presenter.searchJDGoods(search_page, userID, categoryId, goodsCid, 0, sortTypeName, isJX, price_from, price_finish, hadCoupon);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each sort header sets the sort field and direction, resets to page 1, then updates the
        // header colors and requests again; ll_screen and any other id return before anything
        // changes.
        String sortName="";
        switch (view.getId()) {
            case R.id.tv_yongjin_sort:
                sortTypeName = "commission";
                isJX = "desc";
                search_page = 1;
                sortName="佣金";
                break;
            case R.id.tv_sale_sort:
                sortTypeName = "inOrderCount30Days";
                isJX = "desc";
                search_page = 1;
                sortName="销量";
                break;
            case R.id.tv_default_sort:                   //默认排序
                sortTypeName = "";
                isJX = "";
                search_page = 1;
                sortName="默认";
                break;
            case R.id.ll_screen:                  //筛选按钮不触发搜索
                return;
            case R.id.tv_price_sort:             //根据价格排序
                // First tap: sortIsJX is true, so the sort is price "desc", the header becomes
                // "价格降" and the flag flips to false. The second tap gives "asc" and "价格升" and
                // flips it back.
                if (sortIsJX) {
                    sortIsJX = false;
                    sortTypeName = "price";
                    isJX = "desc";
                    sortName="价格降";
                } else {
                    sortIsJX = true;
                    sortTypeName = "price";
                    isJX = "asc";
                    sortName="价格升";
                }
                search_page = 1;
                break;
            default:
                return;
        }
        setMenuBg(sortName);
        setJDData();
    }

    /**
     * 设置可见的Item菜单的背景
     */
    private void setMenuBg(String sortName) {
        // Resets all four headers to the normal color and the price icon to its neutral image,
        // then highlights only the one named by sortName; an empty name leaves the headers
        // unchanged.
        if(StringUtils.isNotEmpty(sortName)){
            tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvYongjinSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
            switch (sortName){
                case "默认":
                    tvDefaultSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case"销量":
                    tvSaleSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case"佣金":
                    tvYongjinSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case"价格升":
                    tvPriceSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    // The price header also swaps its icon to show the direction in use.
                    ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                    break;
                case"价格降":
                    tvPriceSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
            }
        }
    }




    /**
     * 设置筛选在最上面的筛选界面
     */
    private void setNaviHeardView() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        params.height = width;
        heardView.setLayoutParams(params);
        low_price = ((EditText) heardView.findViewById(R.id.et_lowprice));
        high_price = ((EditText) heardView.findViewById(R.id.et_highprice));
        low_cancel = ((ImageView) heardView.findViewById(R.id.iv_low_cancel));
        height_cancel = ((ImageView) heardView.findViewById(R.id.iv_height_cancel));
        clear_heard_btn = ((Button) heardView.findViewById(R.id.btn_clear));
        sure_heard_btn = ((Button) heardView.findViewById(R.id.btn_sure));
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
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_from = 0;
                price_finish = 0;
                search_page = 1;
                setJDData();
            }
        });
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lowPrice = low_price.getText().toString();
                String heightPrice = high_price.getText().toString();
                double from = price_from;
                double finish = price_finish;
                try {
                    if (StringUtils.isNotEmpty(lowPrice)) from = Double.parseDouble(lowPrice);
                    if (StringUtils.isNotEmpty(heightPrice)) finish = Double.parseDouble(heightPrice);
                } catch (NumberFormatException e) {
                    return;
                }
                price_from = from;
                price_finish = finish;
                search_page = 1;
                setJDData();
            }
        });
    }


    @Override
    public void getSearchJDSearchGoods(SearchJDBean searchPddBean) {
        // Loading state is ended before the result is checked, so a null or rejected response
        // still stops the paging load, the pull-to-refresh and the indicator.
        srcollListener.finished();
        nrfJdTypegood.refreshFinish();
        aviPddjd.smoothToHide();
        // Only result code "8888" updates the list; a null bean or any other code leaves the
        // current items and footer as they were.
        if (searchPddBean != null && searchPddBean.getResult().getResultCode().equals("8888")) {
            // Page 1 is a new query, so old items are cleared before the body is shown; any later
            // page is appended.
            if (search_page == 1) {
                adapter.clear();
                adapter.refreshDatas(searchPddBean.getResult().getBody());
            } else {
                adapter.appendDatas(searchPddBean.getResult().getBody());
            }
            // A non-empty page keeps the loading footer so scrolling can fetch more, and an empty
            // page swaps in nodataView; a null body leaves the footer unchanged.
            if (searchPddBean.getResult().getBody() != null) {
                if (searchPddBean.getResult().getBody().size() > 0) {
                    adapter.updateFootView(loadingView);
                } else {
                    adapter.updateFootView(nodataView);
                }
            }
        }
    }
}
