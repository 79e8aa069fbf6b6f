/*
 * Shows a paged list of chosen goods fetched through GoodsListPresenter, with a horizontal
 * category strip, a sort bar and a right-hand filter drawer for price bounds and shop type.
 * onCreateView must run initView before initData: initView creates the presenter, inflates the
 * footer views and fires the first category and list requests, and initData then builds the
 * adapter and wires the refresh, paging and item listeners. The sort bar, category strip,
 * pull-to-refresh and the drawer's confirm and clear buttons all edit the one shared sortbean, set
 * Choose_Page to 1 and request again, while a scroll listener raises Choose_Page to fetch the next
 * page. Replies come back through the GoodsListView2 callbacks, and getSortGoodsList replaces the
 * list on page 1 and appends on later pages.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renbelix.qmtk.Adapter.TKChooseGoodsAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TKBeChoosedGoodsBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.presenter.GoodsListPresenter;
import com.renbelix.qmtk.contract.GoodsListView2;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * 淘客精选列表碎片
 */

public class TKChooseGoodsFragment extends BaseFragment implements GoodsListView2,View.OnClickListener{

    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rlv_tk_choosegood_topitem)
    RecyclerView rlvTkChoosegoodTopitem;
    @BindView(R.id.classifty_navigation)
    NavigationView classiftyNavigation;
    @BindView(R.id.dl_chooseGoods)
    DrawerLayout dlChooseGoods;
    /*******************************
     * 标题栏
     ***************************************/
    @BindView(R.id.tkhelper_toolbar)
    Toolbar tkhelperToolbar;
    /***********************
     * 排序栏
     ***********************************/
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    /**********************
     * 加载视图
     *************************************/
    @BindView(R.id.nrf_tk_choosegoods)
    NestedRefreshLayout nrfTkChoosegoods;
    @BindView(R.id.rlv_tk_chooselist)
    RecyclerView rlvTkChooselist;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private GoodsListPresenter presenter;
    /**
     * 刷新视图
     */
    private NewListRefreshView refreshView;
    /**
     * 加载更多视图
     */
    View loadingView;
    /**
     * 无数据视图
     */
    View nodataView;
    /******************************
     * RecycView适配器
     ***********************************/
    private TKChooseGoodsAdapter goodsAdapter;
    /**
     * Feeds the horizontal category strip; it is built once from the first successful category
     * reply and kept while this fragment instance lives.
     */
    private TieltSwitchAdapter Tieltadapter;
    /**
     * 是否显示更多
     */
    private static boolean HasMore = true;
    /**
     * Selector values for setNaviTextbg: CLEAR_ALL also empties both price fields, and the other
     * two highlight one shop-type button.
     */
    private static final int CLEAR_ALL = 3;
    private static final int CLICK_TAOBAO = 2;
    private static final int CLICK_TIANMAO = 1;
    /**
     * Sentinel sent in sortbean for "no filter" on user type and both price bounds; parsePrice
     * returns it as -1.0f.
     */
    private static final int NULL_DATA = -1;
    View heardView;
    private TextView tv_taobao;
    private TextView tv_tianmao;
    private Button sure_heard_btn;
    private Button clear_heard_btn;
    private ImageView iv_heightCancel;
    private ImageView iv_lowCancel;
    private EditText low_price;
    private EditText high_price;
    /**
     * These two flags are mutually exclusive because setNaviTextbg clears both before setting at
     * most one; the confirm button turns them into sortbean's user type.
     */
    private boolean click_tianmao = false;
    private boolean click_taobao = false;
    private static boolean price_high = true;

    /**
     * The single request object every list request is built from, so sorting, category, filters
     * and page persist between requests until a handler overwrites them.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    Unbinder unbinder;
    private Subscription rxSubscription;
    private int userId;
    private int Choose_Page = 1;//当前页
    private boolean isCanRefresh = false;//是否正在加载下一页

    public TKChooseGoodsFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tkchoose_goods, container, false);
        // Binding must happen before initView and initData, which use the bound views; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the null check in getTopClssifyData
        // relies on when a reply comes back after the view is gone.
        unbinder.unbind();
    }

    private void initData() {
        // The adapter survives a recreated view, so its footer is set only when it is first built;
        // the new RecyclerView below still gets it attached again.
        if (goodsAdapter == null) {
            goodsAdapter = new TKChooseGoodsAdapter(getActivity(), R.layout.tk_choosegoods_item);
            goodsAdapter.setFootView(loadingView);
        }

        // The spinner stays visible until the first getSortGoodsList reply hides it.
        loadingAvi.smoothToShow();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rlvTkChooselist.setLayoutManager(layoutManager);
        // srcollListener only switches the footer; the page request itself is made by the second
        // scroll listener added below.
        rlvTkChooselist.addOnScrollListener(srcollListener);
        rlvTkChooselist.setAdapter(goodsAdapter);
        //设置刷新加载逻辑
        nrfTkChoosegoods.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current sorting, category and filters and only rewinds to page
                // 1, so getSortGoodsList replaces the list instead of appending.
                HasMore = true;
                //刷新时请求第一页数据覆盖当前数据组
                Choose_Page =1;
                sortbean.setPage(Choose_Page);
                presenter.getSortGoodsList(sortbean);
            }
        });

        tvDefaultSort.setOnClickListener(TKChooseGoodsFragment.this);
        tvSaleSort.setOnClickListener(TKChooseGoodsFragment.this);
        tvPriceSort.setOnClickListener(TKChooseGoodsFragment.this);
        llScreen.setOnClickListener(this);



        //recycview 滚动监听
        rlvTkChooselist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstItemPositon = layoutManager.findFirstVisibleItemPosition();
                Log.d("firstItemPositon","显示位置"+firstItemPositon+"页码"+Choose_Page);

                //滚动到足够位置且当前没有在加载时请求下一页
                if (firstItemPositon>= (Choose_Page*2-1)*10 && !isCanRefresh){
                    isCanRefresh=true;
                    Choose_Page = Choose_Page+1;
                    Log.d("firstItemPositon","需要加载"+firstItemPositon);
                    sortbean.setPage(Choose_Page);
                    presenter.getSortGoodsList(sortbean);
                }

            }
        });

        //设置点击监听
        goodsAdapter.setItemOnClickListener(new TKChooseGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TKBeChoosedGoodsBean.ResultBean.BodyBean bodyBean) {
                //进入详情或者登录
                Intent intent = new Intent();
                // A logged-in user opens the detail screen with the item packed under the key
                // "istoDetail"; anyone else is sent to the login screen with no item data.
                if (MyApplication.isLogin()){
                    intent.setClass(getActivity(),GoodsDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    ToGoodsDetailBean toDetailBean = new ToGoodsDetailBean();
                    //设置详情页标志
                    toDetailBean.setLater(false);
                    toDetailBean.setQmtk_good_id(String.valueOf(bodyBean.getQmtkGoodId()));
                    toDetailBean.setZz_price(bodyBean.getZkFinalPrice());
                    toDetailBean.setYj_price(bodyBean.getReservePrice());
                    toDetailBean.setGoodImg(bodyBean.getPictUrl());
                    toDetailBean.setGoodTitle(bodyBean.getTitle());
                    bundle.putSerializable("istoDetail",toDetailBean);
                    intent.putExtras(bundle);
                }else {
                    intent.setClass(getActivity(),MainLoginActivity.class);
                }
                getActivity().startActivity(intent);


            }
        });

        //设置添加到群发监听
        goodsAdapter.setAddItemGoodsToPool(new TKChooseGoodsAdapter.OnAddToPoolListener() {
            @Override
            public void onAddToPool(TKBeChoosedGoodsBean.ResultBean.BodyBean bodyBean) {
                int qmtkGoodId = bodyBean.getQmtkGoodId();
                // Without a login bean there is no user id to send, so the user is sent to log in
                // and nothing is added.
                if (MyApplication.getMyloginBean() == null) {
                    getActivity().startActivity(new Intent(getActivity(), MainLoginActivity.class));
                    return;
                }
                // This local userId shadows the field and is read fresh at click time, so a login
                // made after the view was built is used here.
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.addGoodsToPool(userId,qmtkGoodId);
            }
        });

    }


    private void initView() {

        // The presenter is created here, before initData registers listeners that call it; the
        // category and list requests start right away.
        presenter = new GoodsListPresenter(this);
        presenter.getTopClassifyData();
        refreshView = new NewListRefreshView(getActivity());
        //给RecycView设置刷新动画
        nrfTkChoosegoods.setPullView(refreshView);
        //初始加载
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);

        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // Only a logged-in user's id is put into sortbean; otherwise sortbean's user_id is left as
        // it was and only the field is set to 0.
        if (MyApplication.getMyloginBean()!=null) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
            sortbean.setUser_id(userId);
        }else {
            userId =0;
        }
        // A recreated view starts again from page 1 with the empty filter drawer it shows.
        Choose_Page = 1;
        sortbean.setPage(Choose_Page);
        sortbean.setSorting(0);
        sortbean.setUser_type(NULL_DATA);
        sortbean.setZk_final_price_start(NULL_DATA);
        sortbean.setZk_final_price_end(NULL_DATA);
        click_tianmao = false;
        click_taobao = false;
        // First list request, made with default sorting, no category change and no filters.
        presenter.getSortGoodsList(sortbean);
        setNaviHeardView();

        tkhelperToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击返回时发送结束淘客主页的消息
               RxBus.getInstance().post("结束淘客主页");
            }
        });

        // The no-data panel starts hidden; getSortGoodsList shows it when page 1 comes back empty.
        llNodata.setVisibility(View.GONE);
    }

    private void setNaviHeardView() {



        // The header holds the whole filter panel: shop-type buttons, price bounds and the clear
        // and confirm buttons.
        heardView = classiftyNavigation.inflateHeaderView(R.layout.navigation_header);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The display's height is used, so the header fills the drawer vertically; the cast below
        // needs the header's params to be LinearLayout.LayoutParams.
        int windowWidth = wm.getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        layoutParams.height = windowWidth;
        heardView.setLayoutParams(layoutParams);


        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);

        iv_lowCancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        iv_heightCancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);


        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);


        // Each cancel icon empties its price field, and the matching text watcher then hides the
        // icon.
        iv_lowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                low_price.setText("");
            }
        });
        iv_heightCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                high_price.setText("");
            }
        });
        // Tapping a shop-type button only highlights it and sets its flag; nothing is sent until
        // the confirm button is pressed.
        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNaviTextbg(CLICK_TAOBAO);

            }
        });
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNaviTextbg(CLICK_TIANMAO);

            }
        });
        // Clear resets price bounds and user type but keeps the sorting and category, requests
        // page 1 right away and leaves the drawer open.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                //刷新时请求第一页数据覆盖当前数据组
                Choose_Page =1;
                sortbean.setPage(Choose_Page);
                sortbean.setUser_type(NULL_DATA);
                presenter.getSortGoodsList(sortbean);
                setNaviTextbg(CLEAR_ALL);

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
                // The cancel icon is visible only while its field has text.
                if (s.length() > 0) {
                    iv_lowCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_lowCancel.setVisibility(View.GONE);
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
                    iv_heightCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_heightCancel.setVisibility(View.GONE);
                }
            }
        });
        // Confirm keeps the current sorting and category, applies the drawer's price and shop-type
        // choices, restarts at page 1 and closes the drawer.
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty price field, or text that is not a number, sends NULL_DATA for that
                // bound.
                sortbean.setZk_final_price_start(parsePrice(low_price.getText().toString()));
                sortbean.setZk_final_price_end(parsePrice(high_price.getText().toString()));
                // Tmall sends user type 1 and Taobao sends 0; when neither flag is set the user
                // type keeps its value, which initView and the clear button set to NULL_DATA.
                if (click_tianmao == true) {
                    sortbean.setUser_type(1);
                }
                if (click_taobao == true) {
                    sortbean.setUser_type(0);
                }
                //刷新时请求第一页数据覆盖当前数据组
                Choose_Page =1;
                sortbean.setPage(Choose_Page);
                presenter.getSortGoodsList(sortbean);
                dlChooseGoods.closeDrawer(Gravity.RIGHT);
            }
        });
    }

    /**
     * Converts one price field for sortbean, for example "12.5" gives 12.5f, while blank or
     * non-numeric text gives NULL_DATA.
     */
    private float parsePrice(String text) {
        if (!StringHelper.hasText(text, false)) {
            return NULL_DATA;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return NULL_DATA;
        }
    }

    /**
     * Resets both shop-type buttons to the unselected look and clears both flags first, so at most
     * one button stays selected; tapping the selected button again keeps it selected.
     */
    private void setNaviTextbg(int clicktype) {
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        click_taobao = false;
        click_tianmao = false;
        switch (clicktype) {
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_taobao = true;
                break;
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_tianmao = true;
                break;
            // Only the text is cleared here; the clear button has already reset the matching
            // sortbean values.
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void getTopClssifyData(final ClassiftyListBean classiftyBean) {
        // A reply that arrives once the view is gone is dropped, so the adapter is not built
        // without a context for the view that comes back.
        if (rlvTkChoosegoodTopitem == null) {
            return;
        }
        final ScrollSpeedLinearLayoutManger verticallayoutManager = new ScrollSpeedLinearLayoutManger(getActivity());
        // "8888" is the success code checked by all three reply handlers; any other code, or a
        // null reply, leaves the strip as it was.
        if (classiftyBean != null && classiftyBean.getResult().getResult_code().equals("8888")) {
            if (classiftyBean.getResult().getBody().size() > 0) {
                // The "全部" entry is inserted at index 0 of every response.
                // Click position n then maps straight to body.get(n), and position 0 sends
                // category 0.
                ClassiftyListBean.ResultBean.BodyBean bodyBean = new ClassiftyListBean.ResultBean.BodyBean();
                bodyBean.setC_chinese_name("全部");
                classiftyBean.getResult().getBody().add(0, bodyBean);
                if (Tieltadapter == null) {
                    // The adapter is built with the reply's body list, including the added "全部"
                    // entry at index 0.
                    Tieltadapter = new TieltSwitchAdapter(getActivity(), classiftyBean.getResult().getBody());
                } else {
                    Tieltadapter.notifyDataSetChanged();
                }
            }
            // Despite its variable name, this layout manager is set to horizontal for the category
            // strip.
            verticallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvTkChoosegoodTopitem.setHasFixedSize(true);
            rlvTkChoosegoodTopitem.setLayoutManager(verticallayoutManager);
            rlvTkChoosegoodTopitem.setAdapter(Tieltadapter);

        }

        // With no adapter yet, for example when the first reply failed, there is nothing to attach
        // a click listener to.
        if (Tieltadapter == null) {
            return;
        }
        // The listener is set again on each reply, so clicks resolve codes against the bean from
        // the latest reply that reached this point.
        Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                rlvTkChoosegoodTopitem.smoothScrollToPosition(postion);
                //分类切换时请求第一页数据覆盖当前数据组
                Choose_Page =1;
                sortbean.setPage(Choose_Page);
                if (postion != 0) {
                    sortbean.setCategory(classiftyBean.getResult().getBody().get(postion).getC_code());
                } else {
                    sortbean.setCategory(0);
                }
                presenter.getSortGoodsList(sortbean);
            }
        });
    }

    @Override
    public void getSortGoodsList(JSONObject jsonObject) {
        // These two steps run for every reply, even a null one, so a failed request still hides
        // the spinner and unlocks paging.
        loadingAvi.smoothToHide();
        isCanRefresh = false;
        if (jsonObject != null) {
            srcollListener.finished();
            nrfTkChoosegoods.refreshDelayFinish(1000);
            // The reply is serialized back to a JSON string and parsed into TKBeChoosedGoodsBean;
            // a code other than "8888" changes nothing else.
            TKBeChoosedGoodsBean tkBeChoosedGoodsBean = JSONObject.parseObject(jsonObject.toJSONString(),TKBeChoosedGoodsBean.class);
            if (tkBeChoosedGoodsBean.getResult().getResultCode().equals("8888")){
                List<TKBeChoosedGoodsBean.ResultBean.BodyBean> bodyBeans = new ArrayList<>();
                bodyBeans = tkBeChoosedGoodsBean.getResult().getBody();
                if (bodyBeans != null){
                    //第一页第一个item标题为空时去掉它，无剩余数据时显示无数据视图
                    if (bodyBeans.size()>0 && Choose_Page==1){
                        if (!StringHelper.hasText(bodyBeans.get(0).getTitle(),false)){
                            bodyBeans.remove(0);
                            llNodata.setVisibility(View.VISIBLE);
                            nrfTkChoosegoods.setVisibility(View.GONE);
                        }
                    }
                    // An empty first page also clears the adapter. Later pages are appended
                    // without a size check.
                    if (Choose_Page == 1){
                        //第一页先清空再填充数据
                        goodsAdapter.clear();
                        if (bodyBeans.size() > 0) {
                            llNodata.setVisibility(View.GONE);
                            nrfTkChoosegoods.setVisibility(View.VISIBLE);
                            goodsAdapter.refreshDatas(bodyBeans);
                            // A full page holds 20 items; fewer on page 1 means there is nothing
                            // more to load, so the no-data footer replaces the loading one.
                            if (bodyBeans.size()<20){
                                goodsAdapter.updateFootView(nodataView);
                            }
                        } else {
                            goodsAdapter.updateFootView(nodataView);
                        }
                    } else {
                        goodsAdapter.appendDatas(bodyBeans);
                    }
                    // Only an exactly full page of 20 keeps HasMore true; the next loadMore call
                    // then shows the loading footer, otherwise the no-data footer.
                    if (bodyBeans.size() == 20){
                        HasMore = true;
                    }else {
                        HasMore = false;
                    }

                }else {
                    // A successful reply without a body list hides the list and shows the no-data
                    // panel, whatever page was asked for.
                    llNodata.setVisibility(View.VISIBLE);
                    nrfTkChoosegoods.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void addGoodsToPool(JSONObject jsonObject) {
        // A null reply shows no toast; otherwise "8888" under result.result_code picks the success
        // toast and any other code the failure toast.
        if (jsonObject != null){
            CustomToast customToast;
            JSONObject result = jsonObject.getJSONObject("result");
            String resultCode = result.getString("result_code");
            if (resultCode.equals("8888")){
                //加入群发库成功
                customToast = CustomToast.makeText(getActivity(),"添加到群发库成功",Toast.LENGTH_SHORT,true);
            }else {
                customToast = CustomToast.makeText(getActivity(),"添加到群发库失败",Toast.LENGTH_SHORT,false);
            }
            customToast.show();
        }
    }

    /**
     * mType is the sorting value sent to the server. 0 is default, 2 is sales, 3 is price-high
     * and 6 is price-low. Any other value leaves everything unhighlighted.
     */
    private void getTextBg(int mType) {
        // All three labels and the price icon are reset to their normal look first, so only the
        // one chosen below stays highlighted.
        tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));

        switch (mType) {
            case 0:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 2:
                tvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 3:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 6:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The analytics page end here pairs with the page start in onResume, using the same page
        // name.
        MobclickAgent.onPause(getActivity());
        MobclickAgent.onPageEnd("TKChooseGoodsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPageStart("TKChooseGoodsFragment");
    }

    //recycview滚动监听，设置需求功能
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            //是否全部加载完成
            if (!HasMore) {
                goodsAdapter.updateFootView(nodataView);
            } else {
                goodsAdapter.updateFootView(loadingView);
            }

        }
        @Override
        public void refresh() {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_default_sort:
                // The sort clicks request page 1 again.
                sortbean.setSorting(0);
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                presenter.getSortGoodsList(sortbean);
                getTextBg(0);
                break;
            case R.id.tv_sale_sort:
                sortbean.setSorting(2);
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                presenter.getSortGoodsList(sortbean);
                getTextBg(2);
                break;
            case R.id.tv_price_sort:
                // The toggle sends sorting 3 with the high icon on one tap and sorting 6 with the
                // low icon on the next. Because price_high is static, the toggle state carries
                // over to new instances of this fragment.
                if (price_high) {
                    getTextBg(3);
                    price_high = false;
                    sortbean.setSorting(3);
                } else {
                    getTextBg(6);
                    price_high = true;
                    sortbean.setSorting(6);
                }
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                presenter.getSortGoodsList(sortbean);
                break;
            case R.id.ll_screen:
                // The drawer opens from the right, the same edge the confirm button closes it
                // from.
                dlChooseGoods.openDrawer(Gravity.RIGHT);
                break;
        }
    }
}
