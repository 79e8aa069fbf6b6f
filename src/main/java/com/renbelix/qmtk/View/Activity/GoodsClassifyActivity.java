/*
 * Shows a two-column, paged list of goods for one category or themed listing, chosen by the
 * "classify" intent extra. The user can re-sort the list, switch sub-categories and filter by
 * price and shop type. Every goods request goes through ClassiftyPresenter and carries the single
 * SortSendDataBean sortbean, so each control changes only its own fields and keeps the rest.
 * Results come back through the GoodsSearchCallback methods getSortGoodsList and
 * getClassiftyTopList, and Sort_Page and isCanRefresh tie the scroll-driven load-more to those
 * callbacks. Most menus exist twice, a copy in the scrolling content and a hidden copy, and each
 * handler updates both.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.SortGoodsAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ClassifyScollView;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.GoodsSearchCallback;
import com.renbelix.qmtk.presenter.ClassiftyPresenter;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Date;

/**
 * Implements GoodsSearchCallback so that the presenter created in initView can hand back the
 * sub-category list and each page of goods.
 */
public class GoodsClassifyActivity extends BaseActivity implements GoodsSearchCallback {

    @BindView(R.id.myfans_toolbar)
    Toolbar myfansToolbar;
    @BindView(R.id.sv_classify)
    ClassifyScollView svClassify;
    @BindView(R.id.ssrl_classify)
    NestedRefreshLayout ssrlClassify;
    @BindView(R.id.rlv_classifty)
    RecyclerView rlvClassifty;
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.classifty_navigation)
    NavigationView classiftyNavigation;
    @BindView(R.id.dl_goods_classify)
    DrawerLayout dlGoodsClassify;
    @BindView(R.id.rlv_classify_topitem)
    RecyclerView rlvClassifyTopitem;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.tv_buttom_menu_one)
    TextView tvButtomMenuOne;
    @BindView(R.id.tv_buttom_menu_two)
    TextView tvButtomMenuTwo;
    @BindView(R.id.tv_buttom_menu_three)
    TextView tvButtomMenuThree;
    @BindView(R.id.tv_buttom_menu_four)
    TextView tvButtomMenuFour;
    @BindView(R.id.ll_scroll_menu)
    LinearLayout llScrollMenu;
    @BindView(R.id.ll_hide_allmenu)
    LinearLayout llHideAllmenu;
    @BindView(R.id.rlv_hide_topitem)
    RecyclerView rlvHideTopitem;
    @BindView(R.id.tv_hide_default_sort)
    TextView tvHideDefaultSort;
    @BindView(R.id.tv_hide_price_sort)
    TextView tvHidePriceSort;
    @BindView(R.id.iv_hide_pric_icon)
    ImageView ivHidePricIcon;
    @BindView(R.id.tv_hide_sale_sort)
    TextView tvHideSaleSort;
    @BindView(R.id.tv_hide_buttom_menu_one)
    TextView tvHideButtomMenuOne;
    @BindView(R.id.tv_hide_buttom_menu_two)
    TextView tvHideButtomMenuTwo;
    @BindView(R.id.tv_hide_buttom_menu_three)
    TextView tvHideButtomMenuThree;
    @BindView(R.id.tv_hide_buttom_menu_four)
    TextView tvHideButtomMenuFour;
    @BindView(R.id.tv_toolbar_name)
    TextView tvToolbarName;
    @BindView(R.id.goods_classify_top_bg)
    ImageView goodsClassifyTopBg;
    @BindView(R.id.buttom_menu_onebg)
    View buttomMenuOnebg;
    @BindView(R.id.buttom_menu_twobg)
    View buttomMenuTwobg;
    @BindView(R.id.buttom_menu_threebg)
    View buttomMenuThreebg;
    @BindView(R.id.buttom_menu_fourbg)
    View buttomMenuFourbg;
    @BindView(R.id.hide_buttom_menu_onebg)
    View hideButtomMenuOnebg;
    @BindView(R.id.hide_buttom_menu_twobg)
    View hideButtomMenuTwobg;
    @BindView(R.id.hide_buttom_menu_threebg)
    View hideButtomMenuThreebg;
    @BindView(R.id.hide_buttom_menu_fourbg)
    View hideButtomMenuFourbg;
    @BindView(R.id.ll_button_menu)
    LinearLayout llButtonMenu;
    @BindView(R.id.ll_hide_button_menu)
    LinearLayout llHideButtonMenu;
    @BindView(R.id.ll_screenMenu)
    LinearLayout llScreenMenu;
    @BindView(R.id.ll_hide_screenMenu)
    LinearLayout llHideScreenMenu;
    @BindView(R.id.ll_buttom_menu_one)
    LinearLayout llButtomMenuOne;
    @BindView(R.id.ll_buttom_menu_two)
    LinearLayout llButtomMenuTwo;
    @BindView(R.id.ll_buttom_menu_three)
    LinearLayout llButtomMenuThree;
    @BindView(R.id.ll_buttom_menu_four)
    LinearLayout llButtomMenuFour;
    @BindView(R.id.ll_hide_buttom_menu_one)
    LinearLayout llHideButtomMenuOne;
    @BindView(R.id.ll_hide_buttom_menu_two)
    LinearLayout llHideButtomMenuTwo;
    @BindView(R.id.ll_buttom_hide_menu_three)
    LinearLayout llButtomHideMenuThree;
    @BindView(R.id.ll_hide_buttom_menu_four)
    LinearLayout llHideButtomMenuFour;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_noData_btn)
    TextView tvNoDataBtn;
    @BindView(R.id.ll_goodsloading)
    LinearLayout llGoodsloading;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_hide_screen)
    LinearLayout llHideScreen;


    /**
     * Codes passed to setNaviTextbg: the two shop buttons and the clear button of the filter
     * drawer.
     */
    private static final int CLICK_TIANMAO = 1;
    private static final int CLICK_TAOBAO = 2;
    private static final int CLEAR_ALL = 3;
    private ClassiftyPresenter presenter;
    private SortGoodsAdapter adapter;
    private TieltSwitchAdapter Tieltadapter;
    /**
     * Static, so it keeps its value across instances of this activity; getSortGoodsList sets it
     * from the size of each page it receives.
     */
    private static boolean HasMore = true;//是否还有更多的数据
    /**
     * Page sent in the next request. Controls that change filters reset it to 1, and
     * getSortGoodsList replaces the list on page 1 but appends on later pages. The scroll listener
     * raises it before the response arrives.
     */
    private int Sort_Page = 1;//当前数据页
    View loadingView,nodataView;
    /**
     * One request object for the whole screen. Handlers overwrite only the fields they own, so a
     * category, price range, shop type or sorting chosen earlier stays in every later request
     * until something resets it.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();//传递的数据
    private TieltSwitchAdapter HideTitleAdapter;
    /**
     * Static and starts true. Each price tap flips it, so the price tabs keep alternating between
     * sorting codes 6 and 3 even after the other sort tabs were used.
     */
    private static boolean price_high=true;//高低价切换默认是高价排序
    private GoodsDetailBeanDao goodsDetailBeanDao;
    /**
     * Which shop button in the filter drawer is selected. setNaviTextbg keeps at most one of the
     * pair true, and the sure button turns it into user_type.
     */
    private static boolean click_taobao=false;
    private static boolean click_tianmao=false;
    private TextView tv_taobao,tv_tianmao;
    private EditText low_price,high_price;
    private ImageView iv_lowCancel,iv_heightCancel;
    private Button clear_heard_btn,sure_heard_btn;
    View heardView;
    private NewListRefreshView refreshView;
    /**
     * Set at the end of initView and used as the unit for the scroll thresholds that load more
     * pages.
     */
    private int winHeight=0;//屏幕高度
    /**
     * True while a load-more request is in flight; it stops the scroll listener from asking for
     * yet another page until a response arrives.
     */
    private boolean isCanRefresh=false;//防止滑动过于流畅，导致刷新多次
    /**
     * Set on the first 今日必抢 page-1 response whose first item has no title; that retry drops the
     * date filter and caps the final price at 25.
     */
    private boolean todayRetried=false;//今日必抢只重试一次

    /**
     * Sent as user_type and as both price bounds to mean the field is unset.
     */
    private static final int NULL_DATA = -1;//说明没有价格，没有id的情况下

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify);
        ButterKnife.bind(this);
        // initView must run first: it creates the presenter and inflates loadingView, and initData
        // uses both.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        myfansToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created only once. The foot view starts as loadingView, and getSortGoodsList swaps it
        // for nodataView when a page has fewer than 20 items.
        if (adapter == null) {
            adapter = new SortGoodsAdapter(this, R.layout.goods_item);
            adapter.setFootView(loadingView);
        }
        // Two columns per row. HFGridSpanSizeLookup is wired to both this adapter and this manager
        // before the manager is attached to the list.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        HFGridSpanSizeLookup lookup=new HFGridSpanSizeLookup();
        lookup.setAdapter(adapter);
        lookup.setLayoutManager(manager);
        manager.setSpanSizeLookup(lookup);
        rlvClassifty.setLayoutManager(manager);
        rlvClassifty.setAdapter(adapter);
        setNaviHeardView();//设置导航栏的View内容
        // Used by the item click handler set in getSortGoodsList to store each opened item.
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        //底部一级菜单
        llButtomMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(0);
            }
        });
        //底部隐藏一级顶部菜单
        llHideButtomMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(0);
            }
        });
        // Each bottom tab and its hidden copy pass the same index to setButtomMenuData, so a tap
        // on either bar gives the same request and the same highlight.
        llButtomMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(1);
            }
        });
        //底部隐藏二级顶部菜单
        llHideButtomMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(1);
            }
        });
        llButtomMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(2);
            }
        });
        //底部隐藏三级顶部菜单
        llButtomHideMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(2);
            }
        });
        llButtomMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(3);
            }
        });
        llHideButtomMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButtomMenuData(3);
            }
        });

        tvNoDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("To_Classify","To_Claissify");
                skipActivityforClass(GoodsClassifyActivity.this,MainControlActivity.class,bundle);
                AppManager.finishAll();
            }
        });

        //自定义监听
        svClassify.setOnScrollListener(new ClassifyScollView.ScrollListener() {
            @Override
            public void onScrolled(int scrollY, int oldScrollY) {
                // Hides the back-to-top button while scrolling down, when scrollY grows. It shows
                // the button while scrolling up, or when both values are equal.
                if(scrollY>oldScrollY){
                    ibTotop.setVisibility(View.GONE);
                }else{
                    ibTotop.setVisibility(View.VISIBLE);
                }
            }
        });

        //滚动到最顶点
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                svClassify.smoothScrollTo(0,0);
            }
        });

        // Pull-to-refresh reloads page 1 and leaves every other filter in sortbean unchanged.
        // getSortGoodsList finishes the refresh animation on each of its paths.
        ssrlClassify.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                HasMore = true;
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                presenter.sortGoods(sortbean);
            }

        });

        //上拉加载更多
        svClassify.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
                // Page 1 asks for page 2 once y passes 2.8 screen heights; later pages add 3.5
                // screen heights per page already requested. With winHeight 2000, page 2 is
                // requested past y 5600 and Sort_Page becomes 2. Page 3 then follows past
                // (3.5*1+2.8)*2000 = 12600, and page 4 past 19600. Sort_Page is raised before the
                // response, so the next threshold already uses the new page.
                if (Sort_Page == 1) {
                    if ((y > winHeight*2.8 && !isCanRefresh)) {
                        // isCanRefresh is cleared in getSortGoodsList when a response arrives.
                        isCanRefresh=true;
                        Sort_Page++;
                        sortbean.setPage(Sort_Page);
                        presenter.sortGoods(sortbean);
                    }
                } else {
                    if (((3.5*(Sort_Page-1)+2.8)*winHeight < y && !isCanRefresh)) {
                        isCanRefresh=true;
                        Sort_Page++;
                        sortbean.setPage(Sort_Page);
                        presenter.sortGoods(sortbean);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // loadTopList answers through getClassiftyTopList, which fills both sub-category bars.
        presenter = new ClassiftyPresenter(this);
        presenter.loadTopList();
        svClassify.setScrollView(llScrollMenu, llHideAllmenu);
        ibTotop.setVisibility(View.GONE);
        // The goods list stays hidden behind the loading indicator until getSortGoodsList makes
        // ssrlClassify visible on a result code of 8888.
        ssrlClassify.setVisibility(View.GONE);
        llGoodsloading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        String classify = getIntent().getStringExtra("classify");
        // Without a classify extra only the title is set, and the layout keeps its inflated state.
        if (StringHelper.hasText(classify,false)){
            setClassifyTop(classify);
        }else{
            tvToolbarName.setText("分类");
        }
        //设置刷新样式
        refreshView = new NewListRefreshView(this);
        ssrlClassify.setPullView(refreshView);
        // 衣品 and 优品推荐 skip this first request because setClassifyTop already sent one through
        // setButtomMenuData(0). A missing extra compares unequal to both names, so it gets this
        // request with page 1, sorting 0 and user_type NULL_DATA.
        if (!"衣品".equals(classify)&&!"优品推荐".equals(classify)){
            sortbean.setPage(Sort_Page);
            sortbean.setUser_type(NULL_DATA);
            sortbean.setSorting(0);
            presenter.sortGoods(sortbean);
        }
        // Inflated without a parent; these two views take turns as the adapter's foot view.
        loadingView=getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,null);//加载更多
        nodataView=getLayoutInflater().inflate(R.layout.layout_list_nodata,null);//没有更多信息
        // Locked closed so it can't be swiped open; onViewClicked still opens it from the screen
        // buttons by calling openDrawer.
        dlGoodsClassify.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Paging is driven by svClassify's scroll offset in initData, not by the list's own
        // scrolling.
        rlvClassifty.setNestedScrollingEnabled(false);
        //获取屏幕高度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Screen height in pixels, read after the first request has been sent and used only by the
        // paging thresholds.
        winHeight= wm.getDefaultDisplay().getHeight();
    }

    /**
     * 不同的顶部设置
     */
    private void setClassifyTop(String classify) {
        // The title is set first because setButtomMenuData, called in two cases below, picks its
        // tab labels and request fields from this text.
        tvToolbarName.setText(classify);
        // Default layout for plain categories: the filter menu is shown, and the sub-category
        // bars, bottom tabs and banner are hidden. Each case below switches on what it needs, on
        // both the visible and the hidden copies.
        rlvClassifyTopitem.setVisibility(View.GONE);
        llScreenMenu.setVisibility(View.VISIBLE);
        llButtonMenu.setVisibility(View.GONE);
        goodsClassifyTopBg.setVisibility(View.GONE);
        rlvHideTopitem.setVisibility(View.GONE);
        llHideScreenMenu.setVisibility(View.VISIBLE);
        llHideButtonMenu.setVisibility(View.GONE);

        // Only exact names match. Any other name keeps the default layout and adds no filter to
        // sortbean. 美妆会场 and 化妆 both select category 3.
        switch (classify) {
            case "优品推荐":
                // Bottom tabs with the fourth tab hidden, and no filter menu. setButtomMenuData(0)
                // takes its non-衣品 branch here and sends the first request with sorting 1 and
                // discount 0.2.
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                llButtonMenu.setVisibility(View.VISIBLE);
                llHideButtonMenu.setVisibility(View.VISIBLE);
                llButtomMenuFour.setVisibility(View.GONE);
                llHideButtomMenuFour.setVisibility(View.GONE);
                llScreenMenu.setVisibility(View.GONE);//筛选按钮隐藏
                llHideScreenMenu.setVisibility(View.GONE);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.goods_recommend));
                setButtomMenuData(0);//设置默认为一级菜单项
                //这个跳转 比较特殊暂不设置高价排序
                svClassify.setShow(true);
                break;
            // These four titles share one layout: banner, both sub-category bars, no filter menu,
            // and a discount of 0.3 in every request.
            case "今日上新":
            case "领券直播":
            case "最优惠":
            case "每日好券":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                llScreenMenu.setVisibility(View.GONE);
                llHideScreenMenu.setVisibility(View.GONE);
                sortbean.setDiscount(0.3);
                rlvClassifyTopitem.setVisibility(View.VISIBLE);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.coupon_live_topbg));
                svClassify.setShow(true);
                break;
            case "衣品":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                llButtonMenu.setVisibility(View.VISIBLE);
                llHideButtonMenu.setVisibility(View.VISIBLE);
                llScreenMenu.setVisibility(View.GONE);//筛选按钮隐藏
                llHideScreenMenu.setVisibility(View.GONE);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.clothes_goodsclass_top));
                // setButtomMenuData(0) here takes the 衣品 branch: tabs 精选/女装/男装/内衣 and a first
                // request for the category set 1, 9 and 10.
                setButtomMenuData(0);//设置默认为一级菜单项
                //这个跳转 也比较特殊暂时不设置高价排序
                svClassify.setShow(true);
                break;
            case "美妆会场":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                sortbean.setCategory(3);
                llScreenMenu.setVisibility(View.GONE);//筛选按钮隐藏
                llHideScreenMenu.setVisibility(View.GONE);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.beauty_goodsclass_top));
                svClassify.setShow(true);
                break;
            // Keeps the default filter menu and adds the sub-category bars. The shipping value
            // stays in sortbean for every later request.
            case "9.9包邮":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                rlvClassifyTopitem.setVisibility(View.VISIBLE);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                sortbean.setFreeShipping(9.9);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.nine_goodsclassify_top));
                svClassify.setShow(true);
                break;
            case "19.9包邮":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                rlvClassifyTopitem.setVisibility(View.VISIBLE);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                sortbean.setFreeShipping(19.9);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.nineteen_goodsclassify_top));
                svClassify.setShow(true);
                break;
            case "今日必抢":
                goodsClassifyTopBg.setVisibility(View.VISIBLE);
                Date date = new Date();
                llScreenMenu.setVisibility(View.GONE);//筛选按钮隐藏
                llHideScreenMenu.setVisibility(View.GONE);
                // Filters by today's date as formatted by DateUtils.formatDate. If page 1 comes
                // back with an untitled first item, getSortGoodsList retries once without the
                // date.
                String today = DateUtils.formatDate(date);
                sortbean.setToDate(today);
                goodsClassifyTopBg.setImageDrawable(getResources().getDrawable(R.drawable.today_goodscla_top));
                svClassify.setShow(true);
                break;
            // Plain categories only set a category code and keep the default layout.
            case "女装":
                sortbean.setCategory(1);
                break;
            case "男装":
                sortbean.setCategory(9);
                break;
            case "内衣":
                sortbean.setCategory(10);
                break;
            case "鞋包搭配":
                sortbean.setCategory(5);
                break;
            case "母婴":
                sortbean.setCategory(2);
                break;
            case "化妆":
                sortbean.setCategory(3);
                break;
            case "居家日用":
                sortbean.setCategory(4);
                break;
            case "美食":
                sortbean.setCategory(6);
                break;
            case "文体车品":
                sortbean.setCategory(7);
                break;
            case "数码家电":
                sortbean.setCategory(8);
                break;
        }

    }

    @Override
    public void getSearchAllGoodsList(SearchAllGoodsBean bean) {
    }

    @Override
    public void getSortGoodsList(JSONObject result) {
        // The loading indicator is hidden on every response, including null ones.
        avi.smoothToHide();
        if(result!=null){
            // Round-trips the fastjson object through its JSON text to bind it to
            // SortGoodsListBean.
            SortGoodsListBean sortGoodsListBean = JSONObject.parseObject(result.toJSONString(), SortGoodsListBean.class);
            // "8888" is the only result code handled. Any other code leaves the list and foot view
            // as they were but clears isCanRefresh.
            if (sortGoodsListBean.getResult().getResult_code().equals("8888")) {
                // Page 1 replaces the whole list; later pages append to it.
                if (Sort_Page == 1) {
                    if (sortGoodsListBean.getResult().getBody().size()>0){
                        // A first item without a title counts as no data, like an empty body: the
                        // empty-state view replaces the list and the back-to-top button.
                        if (StringHelper.hasText(sortGoodsListBean.getResult().getBody().get(0).getTitle(),false)){
                            rlvClassifty.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                        }else{
                            rlvClassifty.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            ibTotop.setVisibility(View.GONE);
                            // Runs only for the 今日必抢 title and only once per activity. It clears
                            // the date filter, caps the final price at 25 and asks again. While
                            // Sort_Page stays 1, that answer replaces the list.
                            if (tvToolbarName.getText().toString().equals("今日必抢") && !todayRetried){
                                todayRetried=true;
                                sortbean.setToDate(null);
                                sortbean.setZk_final_price_end(25);
                                presenter.sortGoods(sortbean);
                            }
                        }
                    }else{
                        rlvClassifty.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        ibTotop.setVisibility(View.GONE);
                    }
                    // Clears and refills even when the body is empty or untitled, so items from an
                    // earlier filter are dropped.
                    adapter.clear();
                    adapter.refreshDatas(sortGoodsListBean.getResult().getBody());
                    // Fewer than 20 items is taken as the last page. For example, 12 items show
                    // nodataView, while 20 show loadingView so scrolling can ask for page 2.
                    if(sortGoodsListBean.getResult().getBody().size()<20){
                        adapter.updateFootView(nodataView);
                    }else{
                        adapter.updateFootView(loadingView);
                    }
                } else {
                    // A later page is appended only if it is non-empty and its first item has a
                    // title. For an empty page the size check below still switches the foot view
                    // to nodataView.
                    if (sortGoodsListBean.getResult().getBody().size()>0
                            && StringHelper.hasText(sortGoodsListBean.getResult().getBody().get(0).getTitle(),false)){
                        adapter.appendDatas(sortGoodsListBean.getResult().getBody());
                        ssrlClassify.refreshFinish();
                    }
                }
                // Reopens the scroll trigger for the next page after any 8888 response.
                isCanRefresh=false;
                ssrlClassify.refreshFinish();
                ssrlClassify.setVisibility(View.VISIBLE);
                // HasMore and the foot view follow the size of the page just received, whichever
                // page it was.
                if(sortGoodsListBean.getResult().getBody().size()<20){
                    HasMore = false;
                    adapter.updateFootView(nodataView);
                }else{
                    HasMore = true;
                    adapter.updateFootView(loadingView);
                }
            }else{
                isCanRefresh=false;
                ssrlClassify.refreshFinish();
            }
        }else{
            // A null result swaps visibility, reopens the load-more trigger and finishes the
            // pull-to-refresh.
            isCanRefresh=false;
            ssrlClassify.refreshFinish();
            llNodata.setVisibility(View.VISIBLE);
            rlvClassifty.setVisibility(View.GONE);
        }
        // The click handler is set again on every response, including null results.
        adapter.setItemOnClickListener(new SortGoodsAdapter.ItemOnClickListener() {
            @Override
            public void onItemListener(SortGoodsListBean.ResultBean.BodyBean item) {
                // A null item shows a toast and opens nothing.
                if (item == null) {
                    ToastBuilder.makeText(GoodsClassifyActivity.this, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                } else {
                    // Stores a GoodsDetailBean built from the item before opening the detail
                    // screen. If the conversion gives null, the insert is skipped and the screen
                    // still opens.
                    GoodsDetailBean DbgoodsDeatil = DbManager.getInstance().toDetailBean(item);
                    if (DbgoodsDeatil!=null){
                        goodsDetailBeanDao.insert(DbgoodsDeatil);
                    }
                    Bundle bundle = new Bundle();
                    // The detail screen gets the item's qmtk_good_id as a string under the key
                    // detial_id.
                    bundle.putString("detial_id", String.valueOf(item.getQmtk_good_id()));
                    skipActivityforClass(GoodsClassifyActivity.this, GoodsDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 底部按钮数据
     *
     * @param pos
     */
    private void setButtomMenuData(int pos) {
        // Every tab choice restarts from page 1.
        Sort_Page=1;
        // Resets the eight tab labels and the eight underline views on both bars before
        // highlighting the chosen index.
        tvButtomMenuOne.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvButtomMenuTwo.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvButtomMenuThree.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvButtomMenuFour.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuFour.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        buttomMenuOnebg.setVisibility(View.GONE);
        buttomMenuTwobg.setVisibility(View.GONE);
        buttomMenuThreebg.setVisibility(View.GONE);
        buttomMenuFourbg.setVisibility(View.GONE);
        hideButtomMenuOnebg.setVisibility(View.GONE);
        hideButtomMenuTwobg.setVisibility(View.GONE);
        hideButtomMenuThreebg.setVisibility(View.GONE);
        hideButtomMenuFourbg.setVisibility(View.GONE);
        // The toolbar title chooses the tab set: for 衣品 the tabs map to categories, and for any
        // other title they map to sorting codes.
        if (tvToolbarName.getText().toString().equals("衣品")) {
            tvButtomMenuOne.setText("精选");
            tvButtomMenuTwo.setText("女装");
            tvButtomMenuThree.setText("男装");
            tvButtomMenuFour.setText("内衣");
            tvHideButtomMenuOne.setText("精选");
            tvHideButtomMenuTwo.setText("女装");
            tvHideButtomMenuThree.setText("男装");
            tvHideButtomMenuFour.setText("内衣");
            // 精选 sets the category set below; the other three tabs send their one category alone.
            sortbean.setCategoryIn(null);
            switch (pos) {
                case 0:
                    tvButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuOnebg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuOnebg.setVisibility(View.VISIBLE);
                    String[] category = {"1", "9", "10"};//这里选择精选
                    sortbean.setCategoryIn(category);
                    sortbean.setCategory(0);
                    break;
                case 1:
                    tvButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuTwobg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuTwobg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(1);
                    break;
                case 2:
                    tvButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuThreebg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuThreebg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(9);
                    break;
                case 3:
                    tvButtomMenuFour.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuFourbg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuFour.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuFourbg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(10);
                    break;
            }
            // The 衣品 tabs always request sorting 0 and user_type NULL_DATA, dropping any sort or
            // shop choice made earlier.
            sortbean.setPage(Sort_Page);
            sortbean.setUser_type(NULL_DATA);
            sortbean.setSorting(0);
            presenter.sortGoods(sortbean);
        } else {
            // Only three labels are set here; the fourth tabs are hidden for 优品推荐.
            tvButtomMenuOne.setText("最新");
            tvButtomMenuTwo.setText("精选");
            tvButtomMenuThree.setText("最火");
            tvHideButtomMenuOne.setText("最新");
            tvHideButtomMenuTwo.setText("精选");
            tvHideButtomMenuThree.setText("最火");
            // Tab-to-sorting mapping: 0 最新 gives 1, 1 精选 gives 0, and 2 最火 gives 2. Index 3
            // matches no case, so no tab is highlighted, sorting keeps its previous value and the
            // request still goes out.
            switch (pos) {
                case 0:
                    tvButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuOnebg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuOnebg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(1);
                    break;
                case 1:
                    tvButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuTwobg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuTwobg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(0);
                    break;
                case 2:
                    tvButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    buttomMenuThreebg.setVisibility(View.VISIBLE);
                    tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuThreebg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(2);
                    break;
            }
            Sort_Page = 1;
            //设置了按钮，下属分类置空，还有传给后台的折扣数据设置为0.2--
            sortbean.setDiscount(0.2);//折扣比率
            sortbean.setCategory(0);
            sortbean.setPage(Sort_Page);
            sortbean.setUser_type(NULL_DATA);
            presenter.sortGoods(sortbean);
        }
    }

    @Override
    public void getClassiftyTopList(final ClassiftyListBean listBean) {
        // Two managers because a RecyclerView layout manager can be attached to only one list; one
        // serves the visible bar and one the hidden copy.
        ScrollSpeedLinearLayoutManger tl1 = new ScrollSpeedLinearLayoutManger(this);
        ScrollSpeedLinearLayoutManger tl2 = new ScrollSpeedLinearLayoutManger(this);
        // Does nothing for a null bean or for a result code other than 8888.
        if (listBean != null && listBean.getResult().getResult_code().equals("8888")) {
            if (listBean.getResult().getBody().size() > 0) {
                // On the first non-empty list an entry 全部 is inserted at index 0 of the received
                // body. Both adapters are built on that same list, so position p in either bar is
                // body index p.
                if (Tieltadapter == null) {
                    ClassiftyListBean.ResultBean.BodyBean item = new ClassiftyListBean.ResultBean.BodyBean();
                    item.setC_chinese_name("全部");
                    listBean.getResult().getBody().add(0, item);
                    Tieltadapter = new TieltSwitchAdapter(this, listBean.getResult().getBody());
                } else {
                    // Later calls only notify the existing adapters, which still hold the list
                    // from the first call.
                    Tieltadapter.notifyDataSetChanged();
                }
                if (HideTitleAdapter == null) {
                    HideTitleAdapter = new TieltSwitchAdapter(this, listBean.getResult().getBody());
                } else {
                    HideTitleAdapter.notifyDataSetChanged();
                }
                tl1.setOrientation(ScrollSpeedLinearLayoutManger.HORIZONTAL);
                rlvClassifyTopitem.setHasFixedSize(true);
                rlvClassifyTopitem.setLayoutManager(tl1);
                rlvClassifyTopitem.setAdapter(Tieltadapter);
                tl2.setOrientation(ScrollSpeedLinearLayoutManger.HORIZONTAL);
                rlvHideTopitem.setHasFixedSize(true);
                rlvHideTopitem.setLayoutManager(tl2);
                rlvHideTopitem.setAdapter(HideTitleAdapter);
            }
            // An empty list received before any adapter exists returns here, so no click handlers
            // are set.
            if (Tieltadapter == null) {
                return;
            }
            Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    rlvClassifyTopitem.smoothScrollToPosition(position);
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    avi.smoothToShow();
                    if (position != 0) {//position=0设置为全部的话，下标会缺少，所以执行else方法中
                        // Position p sends the c_code of body item p, and 全部 at 0 clears the
                        // category with 0. The request keeps every other filter in sortbean.
                        sortbean.setCategory(listBean.getResult().getBody().get(position).getC_code());
                    } else {
                        sortbean.setCategory(0);
                    }
                    presenter.sortGoods(sortbean);
                    //同时 隐藏的顶部也跟着改变
                    HideTitleAdapter.setClickChoose(position);
                    rlvHideTopitem.smoothScrollToPosition(position);
                }
            });
            // HideTitleAdapter can't be null here: it is created in the same block that makes
            // Tieltadapter non-null.
            HideTitleAdapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    rlvHideTopitem.smoothScrollToPosition(position);
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    avi.smoothToShow();
                    if (position != 0) {//position=0设置为全部的话，下标会缺少，所以执行else方法中
                        sortbean.setCategory(listBean.getResult().getBody().get(position).getC_code());
                    } else {
                        sortbean.setCategory(0);
                    }
                    presenter.sortGoods(sortbean);
                    //同时 显示的顶部也跟着改变
                    Tieltadapter.setClickChoose(position);
                    rlvClassifyTopitem.smoothScrollToPosition(position);
                }
            });
        }
    }

    @OnClick({R.id.tv_default_sort, R.id.tv_price_sort, R.id.tv_sale_sort, R.id.ll_screen,R.id.tv_hide_default_sort, R.id.tv_hide_price_sort, R.id.tv_hide_sale_sort, R.id.ll_hide_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_default_sort:
            case R.id.tv_hide_default_sort:
                // Sorting codes: 0 综合, 2 销量, 3 and 6 price. These requests restart from page 1.
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setSorting(0);
                presenter.sortGoods(sortbean);
                getTextBg(0);
                break;
            case R.id.tv_sale_sort:
            case R.id.tv_hide_sale_sort:
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setSorting(2);
                presenter.sortGoods(sortbean);
                getTextBg(2);
                break;
            case R.id.tv_price_sort:
            case R.id.tv_hide_price_sort:
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                // Alternates on each tap. With price_high true it sends sorting 6 and shows the
                // low-price icon; the next tap sends 3 with the high-price icon.
                if (price_high){//true为高价排序
                    getTextBg(6);
                    price_high=false;
                    sortbean.setSorting(6);
                    presenter.sortGoods(sortbean);
                }else{
                    getTextBg(3);
                    price_high=true;
                    sortbean.setSorting(3);
                    presenter.sortGoods(sortbean);
                }
                break;
            case R.id.ll_screen:
            case R.id.ll_hide_screen:
                // Opens the filter drawer from the right even though it is locked closed against
                // swipes.
                dlGoodsClassify.openDrawer(Gravity.RIGHT);

                break;
        }
    }

    private void getTextBg(int typecode) {
        // Resets all six sort labels and both price icons, then highlights by code: 0 综合, 2 销量,
        // and 3 or 6 for the price tab with its high or low icon. Any other code leaves everything
        // reset.
        tvHideDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvHideSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (typecode) {
            //综合
            case 0:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                tvHideDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            //价格 高价
            case 3:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            //价格 低价
            case 6:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            //销量
            case 2:
                tvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                tvHideSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;

        }
    }

    /**
     * 设置筛选抽屉的头部View及其点击事件
     */
    private void setNaviHeardView() {
        // Adds the price and shop filter form as the NavigationView header.
        heardView = classiftyNavigation.inflateHeaderView(R.layout.navigation_header);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The header is made as tall as the screen. The cast expects the header's layout params to
        // be LinearLayout params.
        int wdith = wm.getDefaultDisplay().getHeight();//获取屏幕高度
        //设置headview的高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        lp.height = wdith;
        heardView.setLayoutParams(lp);

        // These flags are static, so they are reset here and each new instance starts with no shop
        // selected.
        click_taobao=false;
        click_tianmao=false;
        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        iv_lowCancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        iv_heightCancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        // Each cancel icon empties its field; the text watchers below then hide the icon because
        // the text is empty.
        iv_lowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                low_price.setText("");
            }
        });
        iv_heightCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                high_price.setText("");
            }
        });
        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(2);
            }
        });
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(1);
            }
        });
        // Clear resets both price bounds and user_type to NULL_DATA and reloads page 1. It then
        // clears the shop highlight and both fields, and the drawer stays open.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                sortbean.setUser_type(NULL_DATA);
                presenter.sortGoods(sortbean);
                setNaviTextbg(CLEAR_ALL);
            }
        });
        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the cancel icon only while the field has text.
                if (editable.length() > 0) {
                    iv_lowCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_lowCancel.setVisibility(View.GONE);
                }
            }
        });
        high_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    iv_heightCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_heightCancel.setVisibility(View.GONE);
                }
            }
        });
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置筛选的最高价与最低价数据
                try {
                    if (StringHelper.hasText(low_price.getText().toString(),false)) {
                        // An empty field leaves the earlier bound in sortbean; only the clear button
                        // resets it. Text that Float.parseFloat can't read, such as ".", shows a
                        // toast and sends no request.
                        sortbean.setZk_final_price_start(Float.parseFloat(low_price.getText().toString()));
                    }
                    if (StringHelper.hasText(high_price.getText().toString(),false)) {
                        sortbean.setZk_final_price_end(Float.parseFloat(high_price.getText().toString()));
                    }
                } catch (NumberFormatException e) {
                    ToastBuilder.makeText(GoodsClassifyActivity.this, "请输入正确的价格", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // setNaviTextbg allows at most one of the two flags, so at most one branch runs.
                // With no shop chosen, user_type keeps its value, which is NULL_DATA after the
                // clear button or any bottom tab.
                if (click_tianmao) {//点击了天猫
                    sortbean.setUser_type(1);//0为淘宝 1为天猫
                }
                if (click_taobao) {//点击了淘宝
                    sortbean.setUser_type(0);
                }
                // Applying filters always restarts from page 1, shows the loading indicator and
                // closes the drawer.
                Sort_Page = 1;
                sortbean.setPage(Sort_Page);
                presenter.sortGoods(sortbean);
                avi.smoothToShow();
                dlGoodsClassify.closeDrawer(Gravity.RIGHT);//关闭侧滑
            }
        });
    }

    //设置筛选抽屉中的style
    private void setNaviTextbg(int pos) {
        // Clears both shop buttons and both flags first, so selecting one shop deselects the
        // other, and tapping the selected one again keeps it selected. CLEAR_ALL also empties both
        // price fields, which hides their cancel icons through the watchers.
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        click_taobao=false;
        click_tianmao=false;
        switch (pos) {
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_tianmao=true;
                break;
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_taobao=true;
                break;
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                break;

        }
    }
}
