/*
 * Shows a two-column staggered grid of goods for one category tab and keeps it in step with the
 * user's sort, price-range and coupon choices. The tab name arrives through newInstance's
 * arguments. onCreateView binds the views, then initView sets the query defaults and sends the
 * first request, and initData wires the list, pull-to-refresh and coupon switch. Requests go
 * through PddSearchPresenter, which answers through getPddGoodsSearchData or getPddJXGoodsData.
 * The fields goodsType, pdd_page, sortTypeName, price_from, price_finish and hadCoupon hold the
 * query state: handlers update them and re-send the whole query, and the callbacks read pdd_page
 * to choose between replacing and appending rows.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.SearchPddGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.PddSearchPresenter;
import com.renbelix.qmtk.contract.PddSearchView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class PDDGoodsFragment extends BaseFragment implements View.OnClickListener, PddSearchView {
    /**
     * Tab name read from the arguments in onCreate. "精选" selects the featured request; any other
     * name is turned into a category id by CatIdNum.
     */
    private String goodsType;
    @BindView(R.id.sw_searchpdd)
    Switch swSearchpdd;
    View loadingView, nodataView;
    @BindView(R.id.rlv_pddtype)
    RecyclerView rlvPddtype;
    @BindView(R.id.nrf_pdd_typegood)
    NestedRefreshLayout nrfPddTypegood;
    private SearchPddGoodsAdapter goodsAdapter;
    private PddSearchPresenter pddSearchPresenter;
    /**
     * Page of the last request sent. Sort, filter and refresh actions set it to 1 and loadMore
     * increments it. The callbacks treat 1 as "replace the list" and any other value as "append".
     */
    private int pdd_page = 1;
    /**
     * The logged-in user's terminal id as a string, or empty when nobody is logged in; set in
     * initView.
     */
    private String userID;
    @BindView(R.id.avi_pddgood)
    AVLoadingIndicatorView aviPddgood;
    @BindView(R.id.dl_pddtype)
    FrameLayout dlPddtype;
    /**
     * Sort code sent with each search: "0", "6" and "2" for the default, sales and commission
     * tabs, and "3" or "4" for the two price directions, as set in onClick.
     */
    private String sortTypeName;
    /**
     * Price bounds passed to the search. Both start at 0 in initView, and 0 leaves that bound
     * unset.
     */
    private double price_from, price_finish;
    /**
     * Price-tab toggle: while true, the next price click sends "3" and flips this to false.
     */
    private boolean sortIsJX = true;
    /**
     * Mirrors the coupon switch and is passed as the last search argument.
     */
    private boolean hadCoupon = true;
    /**
     * tab切换
     */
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
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;
    @BindView(R.id.ll_searchyhq_choose)
    LinearLayout llSearchyhqChoose;
    View heardView;
    private EditText low_price, high_price, lowyj_price, highyj_prick;
    private ImageView low_cancel, height_cancel, lowyj_cancel, heightyj_cancel;
    private Button clear_heard_btn, sure_heard_btn;
    private NewListRefreshView refreshView;
    private TextView tv_taobao, tv_tianmao, tv_buttom_lay;
    /**
     * Added to the grid in initData. Only loadMore acts here; refresh is empty because
     * pull-to-refresh is handled by nrfPddTypegood's callback.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {

            // The page is advanced before the request. After the first load this asks for page 2,
            // and since pdd_page is then not 1 the callback appends the rows.
            pdd_page++;
            if (StringUtils.isNotEmpty(goodsType)) {
                if (goodsType.equals("精选")) {
                    pddSearchPresenter.getPddJXGoods(pdd_page, userID);
                } else {
                    String catId = CatIdNum(goodsType);
                    pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                }
            }
        }
    };

    /**
     * 自定义二级id
     *
     * @param typeName
     * @return
     */
    private String CatIdNum(String typeName) {
        // Returns "" for any name with no case below, "精选" included, so the request then carries
        // an empty id. typeName must not be null, because a switch on a null String throws
        // NullPointerException.
        String type = "";

        switch (typeName) {
            case "女装":
                type = "8439";
                break;
            case "男装":
                type = "239";
                break;
            case "女鞋":
                type = "8509";
                break;
            case "箱包":
                type = "8538";
                break;
            case "内衣":
                type = "8583";
                break;
            case "文娱":
                type = "2629";
                break;
            case "美妆":
                type = "18482";
                break;
            case "母婴":
                type = "14740";
                break;
            case "食品":
                type = "6398";
                break;
            case "数码":
                type = "2933";
                break;
            case "家具":
                type = "9324";
                break;
            case "户外":
                type = "11684";
                break;
            case "家装":
                type = "9318";
                break;


        }

        return type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the tab name under the "pddGoodsType" key that onCreate reads back.
     */
    public static PDDGoodsFragment newInstance(String type) {
        PDDGoodsFragment fragment = new PDDGoodsFragment();
        Bundle args = new Bundle();
        args.putString("pddGoodsType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsType = getArguments().getString("pddGoodsType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pddgoods, container, false);
        // Binding has to come before initView and initData, since both use the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // The adapter survives view recreation, so the footer is attached only when the adapter is
        // first built.
        if (goodsAdapter == null) {
            goodsAdapter = new SearchPddGoodsAdapter(getContext(), R.layout.pdd_search_goods_item_layout);
            goodsAdapter.setFootView(loadingView);
        }
        aviPddgood.smoothToShow();
        // Two vertical columns; GAP_HANDLING_NONE turns off the manager's gap handling between
        // spans.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvPddtype.setLayoutManager(manager);
        rlvPddtype.setItemAnimator(new DefaultItemAnimator());
        rlvPddtype.addOnScrollListener(srcollListener);
        rlvPddtype.setAdapter(goodsAdapter);
        // Pull-to-refresh reloads page 1 with the current query, picking the featured or category
        // request just as initView does. Nothing is sent for an empty tab name.
        nrfPddTypegood.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                if (StringUtils.isNotEmpty(goodsType)) {
                    pdd_page = 1;
                    if (goodsType.equals("精选")) {
                        pddSearchPresenter.getPddJXGoods(pdd_page, userID);
                    } else {
                        String catId = CatIdNum(goodsType);
                        pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                    }
                }
            }
        });
        // Any coupon toggle restarts at page 1 with the current sort and price range. The featured
        // tab hides this row in initView.
        swSearchpdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hadCoupon = true;
                } else {
                    hadCoupon = false;
                }
                pdd_page = 1;
                String catId = CatIdNum(goodsType);
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the binding class, which throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    private void initView() {
        // The presenter must exist before the first request below, which this method also sends.
        pddSearchPresenter = new PddSearchPresenter(this);
        userID = MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "";
        // Default query: sort "0", no price bounds and page 1.
        sortTypeName = "0";
        price_from = 0;
        price_finish = 0;
        pdd_page = 1;
        // Footer views: loadingView stays after a page that returned rows, and nodataView replaces
        // it after an empty page.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // The featured tab hides the sort and coupon rows and uses the featured request. Other
        // tabs show both rows and run a category search. An empty tab name sends no request at
        // all.
        if (StringUtils.isNotEmpty(goodsType)) {
            if (goodsType.equals("精选")) {
                llSearchType.setVisibility(View.GONE);
                llSearchyhqChoose.setVisibility(View.GONE);
                pddSearchPresenter.getPddJXGoods(pdd_page, userID);
            } else {
                llSearchType.setVisibility(View.VISIBLE);
                llSearchyhqChoose.setVisibility(View.VISIBLE);
                String catId = CatIdNum(goodsType);
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
            }
        }
        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvYongjinSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);


        refreshView = new NewListRefreshView(getContext());
        nrfPddTypegood.setPullView(refreshView);
        // The coupon listener is attached later, in initData, so this call sends no second
        // request. hadCoupon already starts true to match the switch.
        swSearchpdd.setChecked(true);
    }


    @Override
    public void onClick(View view) {
        // catId is worked out for every click. Each handled case restarts at page 1, moves the
        // highlight through setMenuBg and re-sends the search.
        String catId = CatIdNum(goodsType);
        switch (view.getId()) {
            case R.id.tv_default_sort:
                sortTypeName = "0";
                pdd_page = 1;
                setMenuBg("默认");
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                break;
            case R.id.tv_sale_sort:
                sortTypeName = "6";
                pdd_page = 1;
                setMenuBg("销量");
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                break;
            case R.id.tv_yongjin_sort:
                sortTypeName = "2";
                pdd_page = 1;
                setMenuBg("佣金");
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                break;
            case R.id.tv_price_sort:
                // Toggles direction on each click. Starting from true, the first click sends "3"
                // and highlights "价格降" (type 4, low icon). The second sends "4" and highlights
                // "价格升" (type 3, high icon), and the clicks keep alternating.
                if (sortIsJX) {
                    sortIsJX = false;
                    sortTypeName = "3";
                    pdd_page = 1;
                    setMenuBg("价格降");
                } else {
                    sortIsJX = true;
                    sortTypeName = "4";
                    pdd_page = 1;
                    setMenuBg("价格升");
                }
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
                break;

        }

    }

    /**
     * 设置title为select字体颜色
     *
     * @param title
     */
    private void setMenuBg(String title) {
        // First resets all four tabs to the normal color and the price icon to its default, then
        // highlights the tab that matches title. An empty title changes nothing. An unknown title
        // leaves type at -1, so no tab is highlighted.
        int type = -1;
        if (StringUtils.isNotEmpty(title)) {
            tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvYongjinSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));


            switch (title) {
                case "默认":
                    type = 0;
                    break;
                case "销量":
                    type = 1;
                    break;
                case "佣金":
                    type = 2;
                    break;
                case "价格升":
                    type = 3;
                    break;
                case "价格降":
                    type = 4;
                    break;

            }

            switch (type) {

                case 0:
                    tvDefaultSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case 1:
                    tvSaleSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case 2:
                    tvYongjinSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    break;
                case 3:
                    tvPriceSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                    break;
                case 4:
                    tvPriceSort.setTextColor(getResources().getColor(R.color.home_top_color));
                    ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                    break;


            }
        }
    }

    /**
     * Sizes heardView to the full display height and wires its price inputs. heardView must
     * already exist with LinearLayout.LayoutParams, since those params are cast.
     */
    private void setNaviHeardView() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        params.height = height;
        heardView.setLayoutParams(params);
        low_price = heardView.findViewById(R.id.et_lowprice);
        high_price = heardView.findViewById(R.id.et_highprice);
        low_cancel = heardView.findViewById(R.id.iv_low_cancel);
        height_cancel = heardView.findViewById(R.id.iv_height_cancel);


        clear_heard_btn = heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = heardView.findViewById(R.id.btn_sure);
        // Each clear icon empties its own field. The text watchers below then hide the icon,
        // because they show it only while the field has text.
        low_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                low_price.setText("");
            }
        });
        height_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                high_price.setText("");
            }
        });
        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    low_cancel.setVisibility(View.VISIBLE);
                } else {
                    low_cancel.setVisibility(View.GONE);
                }
            }
        });
        high_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    height_cancel.setVisibility(View.VISIBLE);
                } else {
                    height_cancel.setVisibility(View.GONE);
                }
            }
        });
        // Sets both bounds back to 0, empties both fields and re-sends the query at the current
        // pdd_page.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price_from = 0;
                price_finish = 0;
                low_price.setText("");
                high_price.setText("");
                String catId = CatIdNum(goodsType);
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);
            }
        });
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String low_prick = low_price.getText().toString();
                String hight_prick = high_price.getText().toString();
                // Empty fields count as 0, and text that is not a number changes nothing.
                double from, finish;
                try {
                    from = StringUtils.isNotEmpty(low_prick) ? Double.parseDouble(low_prick) : 0;
                    finish = StringUtils.isNotEmpty(hight_prick) ? Double.parseDouble(hight_prick) : 0;
                } catch (NumberFormatException e) {
                    return;
                }
                price_from = from;
                price_finish = finish;
                // A high value of 0 sets no upper bound, so the request is skipped only when a set
                // upper bound is strictly lower.
                if (price_finish > 0 && price_finish < price_from) {
                    CustomToast.makeText(getActivity(), "最终价格不能低于初始价格", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // Only a parsed, consistent range reaches this point, and the search then restarts
                // at page 1.
                pdd_page = 1;
                String catId = CatIdNum(goodsType);
                pddSearchPresenter.getPddSearchGoods(pdd_page, userID, catId, sortTypeName, price_from, price_finish, hadCoupon);

            }
        });

    }

    /**
     * Handles category-search responses. The refresh spinner, scroll listener and loading
     * indicator are finished first, so they stop even when the response is null.
     */
    @Override
    public void getPddGoodsSearchData(PddSearchGoodsBean searchGoodsBean) {
        nrfPddTypegood.refreshFinish();
        srcollListener.finished();
        aviPddgood.smoothToHide();
        if (searchGoodsBean == null) {
            return;
        }

        // Rows are applied only when the result code equals "8888"; any other code leaves the list
        // and footer unchanged. Page 1 clears the list and refills it, and later pages append.
        // Example: page 3 returning zero rows keeps the earlier rows and swaps in nodataView. A
        // null body leaves the footer as it was.
        if (searchGoodsBean.getResult().getResultCode().equals("8888")) {
            if (pdd_page == 1) {
                goodsAdapter.clear();
                goodsAdapter.refreshDatas(searchGoodsBean.getResult().getBody());
            } else {
                goodsAdapter.appendDatas(searchGoodsBean.getResult().getBody());
            }
            if (searchGoodsBean.getResult().getBody() != null) {
                if (searchGoodsBean.getResult().getBody().size() > 0) {
                    goodsAdapter.updateFootView(loadingView);
                } else {
                    goodsAdapter.updateFootView(nodataView);
                }
            }
        }
    }

    /**
     * Handles featured-request responses in the same way as getPddGoodsSearchData. It shares
     * pdd_page, so loadMore on the featured tab appends its pages here.
     */
    @Override
    public void getPddJXGoodsData(PddSearchGoodsBean searchGoodsBean) {
        nrfPddTypegood.refreshFinish();
        srcollListener.finished();
        aviPddgood.smoothToHide();
        if (searchGoodsBean == null) {
            return;
        }

        if (searchGoodsBean.getResult().getResultCode().equals("8888")) {
            if (pdd_page == 1) {

                goodsAdapter.clear();
                goodsAdapter.refreshDatas(searchGoodsBean.getResult().getBody());
            } else {
                goodsAdapter.appendDatas(searchGoodsBean.getResult().getBody());
            }
            if (searchGoodsBean.getResult().getBody() != null) {
                if (searchGoodsBean.getResult().getBody().size() > 0) {
                    goodsAdapter.updateFootView(loadingView);
                } else {
                    goodsAdapter.updateFootView(nodataView);
                }
            }
        }

    }
}
