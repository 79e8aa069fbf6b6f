/*
 * Shows a product list in a two-column grid and lets the user narrow it by category tab, sort
 * order, platform and price range. Every control writes into the one shared sortbean request and
 * then calls presenter.sortGoods with it, usually after resetting the page to 1; reaching the end
 * of the list instead raises the page by one. The presenter calls back into this fragment through
 * GoodsSearchCallback, for example getClassiftyTopList with the tab list. onCreateView must run
 * initView before initData, because initView creates the presenter and the footer views that
 * initData's adapter and listeners use.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.SortGoodsAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TaoBaoOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.renbelix.qmtk.contract.GoodsSearchCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.ClassiftyPresenter;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.mikepenz.itemanimators.SlideUpAlphaAnimator;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Description:商品分类
 */
public class ClassifyFragment extends BaseFragment implements GoodsSearchCallback {


    /**
     * -1 marks a filter as unset; it is written into user_type and into both price bounds of the
     * request.
     */
    private static final int NULL_DATA = -1;
    /**
     * These flags are static, so every instance of this fragment shares them and they keep their
     * values when the view is rebuilt. price_high picks the next price order: true sends 6, false
     * sends 3.
     */
    private static boolean price_high = true;//价格排序
    /**
     * Set only through setNaviTextbg, which keeps at most one of click_taobao and click_tianmao
     * true; read when the confirm button is pressed.
     */
    private static boolean click_taobao = false;//选中淘宝
    private static boolean click_tianmao = false;//选中天猫
    /**
     * Read by loadMore to choose the footer; pull-to-refresh sets it back to true.
     */
    private static boolean HasMore = true;
    //条目点击的设置
    private static final int CLICK_TIANMAO = 1;
    /**
     * Flags passed to setNaviTextbg to choose which platform button is highlighted, or to clear
     * both along with the price fields.
     */
    private static final int CLICK_TAOBAO = 2;
    private static final int CLEAR_ALL = 3;
    @BindView(R.id.tx_search)
    AppCompatEditText mTxSearch;
    @BindView(R.id.rlv_classify_topitem)
    RecyclerView mRlvClassifyTopitem;
    @BindView(R.id.ll_tosearch)
    FrameLayout mLlTosearch;
    @BindView(R.id.tv_default_sort)
    TextView mTvDefaultSort;
    @BindView(R.id.tv_sale_sort)
    TextView mTvSaleSort;
    @BindView(R.id.tv_price_sort)
    TextView mTvPriceSort;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.rlv_classifty)
    RecyclerView mRlvClassifty;
    @BindView(R.id.nrf_classifty)
    NestedRefreshLayout mNrfClassifty;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.iv_pric_icon)
    ImageView mIvPricIcon;
    @BindView(R.id.iv_tosearch)
    ImageView mIvTosearch;
    @BindView(R.id.classifty_navigation)
    NavigationView mClassiftyNavigation;
    @BindView(R.id.dl_classifty)
    DrawerLayout mDlClassifty;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    View heardView;//navigition头部
    /**
     * loadingView and nodataView are the footer views that loadMore swaps between; both are
     * inflated in initView with no parent.
     */
    View loadingView;
    View nodataView;
    private ClassiftyPresenter presenter;
    private SortGoodsAdapter adapter;
    private TieltSwitchAdapter Tieltadapter;
    //侧滑条的配置
    private TextView tv_taobao;
    private TextView tv_tianmao;
    private EditText low_price;  // 最低价格
    private EditText high_price;   //最高价格
    private Button clear_heard_btn;//清除所有数据
    private Button sure_heard_btn; //确定选择数据
    private GoodsDetailBeanDao goodsDetailBeanDao;
    /**
     * 排序的Page,默认第一页
     */
    private int Sort_Page = 1;//排序时默认值
    /**
     * One request object is reused for every query, so a filter set by one control stays in force
     * until another control overwrites it; for example, choosing a category tab keeps the current
     * sort order and price range.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();


    //页码加载控制
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        // Called by the scroll listener when the grid reaches its end. If more pages exist, the
        // footer shows loading and the page is raised before the request, so after the first page
        // the next request asks for page 2. Otherwise the footer shows the no-data view and no
        // request is sent.
        @Override
        public void loadMore() {
            if (!HasMore) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                Sort_Page++;
                sortbean.setPage(Sort_Page);
                presenter.sortGoods(sortbean);
            }

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // Binding must come before initView, which already uses bound views such as mAvi and
        // mDlClassifty.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * 点击事件响应的初始化
     */
    private void initData() {
        mIvTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(getActivity(), SearchActivity.class, null);
            }
        });

        // The adapter is built only once per fragment instance, so a rebuilt view reuses it; its
        // footer is set only here, using the loadingView that initView inflated.
        if (adapter == null) {
            // 新建适配器，并设置底部的加载视图
            adapter = new SortGoodsAdapter(getActivity(), R.layout.goods_item);
            adapter.setFootView(loadingView);
        }


        // Two columns; the span lookup gets both the adapter and the manager before the manager is
        // set on the list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        HFGridSpanSizeLookup spanSizeLookup = new HFGridSpanSizeLookup();
        spanSizeLookup.setAdapter(adapter);
        spanSizeLookup.setLayoutManager(manager);
        manager.setSpanSizeLookup(spanSizeLookup);
        mRlvClassifty.setLayoutManager(manager);
        mRlvClassifty.addOnScrollListener(srcollListener);

        // 设置动画
        SlideUpAlphaAnimator animator = new SlideUpAlphaAnimator();
        mRlvClassifty.setItemAnimator(animator);
        mRlvClassifty.setAdapter(adapter);

        mNrfClassifty.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {//刷新
                // Pull-to-refresh restarts paging at page 1 with all current filters kept, and
                // allows loading more again.
                HasMore = true;
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                presenter.sortGoods(sortbean);

            }
        });
        setNaviHeardView();
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {

        // The indicator is shown before the first requests are sent; getTextBg shows it again and
        // onPause hides it.
        mAvi.smoothToShow();
        mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));//设置滚动动画的颜色
        presenter = new ClassiftyPresenter(this);

        // A missing network only raises a toast; the requests below are still sent.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastBuilder toastBuilder = ToastBuilder.create(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false);
            toastBuilder.show();
        }


        /**
         * 配置分类列表数据
         */
        presenter.loadTopList();
        // First query: page 1, no platform filter (-1) and default order 0; the category and price
        // bounds keep whatever a new SortSendDataBean holds.
        sortbean.setPage(Sort_Page);
        sortbean.setUser_type(NULL_DATA);
        sortbean.setSorting(0);
        presenter.sortGoods(sortbean);

        // These views are inflated after the requests are sent, but before initData attaches
        // loadingView as the footer.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        StatusBarUtils.setColorForDrawerLayout(getActivity(), mDlClassifty, getResources().getColor(R.color.black), 0);

    }


    /**
     * 配置侧滑条navigition
     */
    private void setNaviHeardView() {
        // The header is sized from the screen height: pixels are converted to dp, reduced by 50,
        // and converted back to pixels, so the header stays 50 dp shorter than the display.
        heardView = mClassiftyNavigation.inflateHeaderView(R.layout.navigation_header);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // The cast needs the header's layout params to be LinearLayout.LayoutParams; any other
        // params type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        int dpheight = CommonUtils.px2dp(getActivity(), height);

        int phoneHeight = CommonUtils.dp2px(getActivity(), dpheight - 50);
        layoutParams.height = phoneHeight;
        heardView.setLayoutParams(layoutParams);

        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);

        // The platform buttons only change the highlight and the flags; no request is sent until
        // the confirm button is pressed.
        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TAOBAO);

            }
        });
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TIANMAO);
            }
        });

        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the platform and both price bounds to -1 and requests page 1
                // again; the category and sort order stay as they were.
                setNaviTextbg(CLEAR_ALL);
                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setUser_type(NULL_DATA);
                presenter.sortGoods(sortbean);
                mDlClassifty.closeDrawer(Gravity.RIGHT);
            }
        });

        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields, and text that is not a number, leave the earlier price bound in
                // sortbean.
                if (StringHelper.hasText(low_price.getText().toString(), false)) {
                    try {
                        sortbean.setZk_final_price_start(Float.parseFloat(low_price.getText().toString()));
                    } catch (NumberFormatException e) {
                        // 非数字输入时保留原价格
                    }
                }
                if (StringHelper.hasText(high_price.getText().toString(), false)) {
                    try {
                        sortbean.setZk_final_price_end(Float.parseFloat(high_price.getText().toString()));
                    } catch (NumberFormatException e) {
                        // 非数字输入时保留原价格
                    }
                }
                // At most one flag is true, because setNaviTextbg clears both before setting one.
                // With neither chosen, user_type keeps its earlier value, for example 1 from an
                // earlier confirm with tv_tianmao selected, until the clear button sets it to -1.
                if (click_tianmao) {
                    sortbean.setUser_type(1);
                }
                if (click_taobao) {
                    sortbean.setUser_type(0);
                }
                // A changed filter must start again from page 1, or the next page would continue
                // the old result set.
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                presenter.sortGoods(sortbean);
                mDlClassifty.closeDrawer(Gravity.RIGHT);
            }
        });

    }

    /**
     * Both platform buttons and both flags are reset first, so each call leaves at most one
     * selected. CLEAR_ALL selects neither and also empties the price fields; the clear button
     * resets the stored bounds in sortbean itself.
     */
    private void setNaviTextbg(int clicked_flag) {
        //default
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        click_taobao = false;
        click_tianmao = false;

        switch (clicked_flag) {
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_tianmao = true;
                break;
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_taobao = true;
                break;
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                break;

        }
    }


    /**
     * 重新排序分类
     *
     * @param bean
     */
    @Override
    public void getSortGoodsList(JSONObject bean) {
    }

    /**
     * 分类顶部TAB
     * @param bean
     */
    @Override
    public void getClassiftyTopList(final ClassiftyListBean bean) {

        ScrollSpeedLinearLayoutManger linearLayoutManager_tiling_second = new ScrollSpeedLinearLayoutManger(getActivity());
        // Tabs are built only for a non-null result whose code is "8888" and whose body is not
        // empty; otherwise the tab list is left as it was.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            if (bean.getResult().getBody().size() > 0) {
                // A "全部" placeholder goes in at index 0 of every list given to the adapter.
                // This is why tab position 0 means every category.
                ClassiftyListBean.ResultBean.BodyBean first = new ClassiftyListBean.ResultBean.BodyBean();
                first.setC_chinese_name("全部");
                bean.getResult().getBody().add(0, first);
                Tieltadapter = new TieltSwitchAdapter(getActivity(), bean.getResult().getBody());


                linearLayoutManager_tiling_second.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The tab row scrolls horizontally, using the custom layout manager created above.
                mRlvClassifyTopitem.setHasFixedSize(true);
                mRlvClassifyTopitem.setLayoutManager(linearLayoutManager_tiling_second);
                mRlvClassifyTopitem.setAdapter(Tieltadapter);

            }
            /**
             * 热门分类的切换
             */
            if (Tieltadapter != null) {
                Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped position is also an index into the body list, because the
                        // placeholder was inserted into that same list. For example, tapping
                        // position 3 sends the c_code of body element 3, while position 0 sends
                        // category 0. Sort order and filters are kept.
                        mRlvClassifyTopitem.smoothScrollToPosition(position);
                        Sort_Page = 1;
                        sortbean.setPage(Sort_Page);
                        if (position != 0) {
                            //产品的分类
                            sortbean.setCategory(bean.getResult().getBody().get(position).getC_code());
                        } else {
                            sortbean.setCategory(0);
                        }
                        presenter.sortGoods(sortbean);
                        mAvi.smoothToShow();
                    }
                });
            }
        }

    }


    @Override
    public void getSearchAllGoodsList(SearchAllGoodsBean bean) {


    }


    @Override
    public void onPause() {
        super.onPause();


        // Guarded because the binding's unbind sets mAvi to null.
        if (null != mAvi) {
            mAvi.smoothToHide();
        }
    }

    public void getTaoBaoOrderResult(TaoBaoOrderBean orderResult) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the binding's unbind throws
        // IllegalStateException if it runs a second time.
        unbinder.unbind();
    }


    /**
     * The generated binding class wires these four ids to this method through debounced click
     * listeners.
     */
    @OnClick({R.id.tv_default_sort, R.id.tv_sale_sort, R.id.tv_price_sort, R.id.ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_default_sort:

                // A new sort order starts at page 1 and keeps the current category, platform and
                // price filters.
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setSorting(0);
                presenter.sortGoods(sortbean);
                getTextBg(0);
                break;
            case R.id.tv_sale_sort:

                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setSorting(2);
                presenter.sortGoods(sortbean);
                getTextBg(2);
                break;
            case R.id.tv_price_sort:

                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                // The price button alternates between two orders. The first tap sends 6 (high
                // price first) and flips price_high, the second sends 3, and the third sends 6
                // again. Because price_high is static, a new instance continues from the last
                // state.
                if (price_high) {

                    getTextBg(6);//按高价检前放
                    price_high = false;
                    sortbean.setSorting(6);
                    presenter.sortGoods(sortbean);
                } else {

                    getTextBg(3);//按低价检前放
                    price_high = true;
                    sortbean.setSorting(3);
                    presenter.sortGoods(sortbean);

                }
                break;
            case R.id.ll_screen:
                // Only opens the drawer; the drawer's confirm and clear buttons send the request.
                mDlClassifty.openDrawer(Gravity.RIGHT);
                break;
        }
    }


    // 排序方式：0默认 2销量 3价格低在前 6价格高在前
    private void getTextBg(int sortMode) {
        // All three labels and the price icon are reset to their defaults before the one for
        // sortMode is highlighted, so only one stays highlighted. A mode other than 0, 2, 3 or 6
        // leaves all of them at their defaults.
        mAvi.smoothToShow();
        mTvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (sortMode) {
            case 2:
                mTvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 6:
                mTvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 3:
                mTvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            case 0:
                mTvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
        }
    }
}
