/*
 * Shows a two-column, paged grid of goods that can be filtered by category, sort order, price
 * range, shipping tier and store type, using a header menu, bottom tabs and a right-hand filter
 * drawer. Every control and every RxBus GoodsMenuEvent edits one shared SortSendDataBean, usually
 * resets the page to 1, shows the loading views and asks ClassiftyPresenter.sortGoods for results.
 * The presenter answers through the GoodsSearchCallback methods: getClassiftyTopList fills the
 * horizontal category strip, and getSortGoodsList replaces or appends grid items. onCreate must
 * run initView before initData, and onDestroy ends the RxBus subscription that initData opens.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.NewGoodsClassifyAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.GoodsMenuEvent;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ClassifyItemBuilder;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.GoodsClassifySizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.contract.GoodsSearchCallback;
import com.renbelix.qmtk.presenter.ClassiftyPresenter;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class NewGoodsClassifyActivity extends BaseActivity implements GoodsSearchCallback {

    /**
     * Selection codes passed to setNaviTextbg: one for each of the two store toggles, and a reset
     * that also empties both price fields.
     */
    private static final int CLICK_TAOBAO = 2;
    private static final int CLICK_TIANMAO = 1;
    private static final int CLEAR_ALL = 3;
    private ImageView iv_lowCancel, iv_heightCancel;
    private EditText low_price, high_price;
    private Button clear_heard_btn, sure_heard_btn;
    /**
     * Sent as user_type to mean all store types and as a price bound that is not set; parsePrice
     * also returns it for an empty or unreadable field.
     */
    private static final int NULL_DATA = -1;
    View heardView;
    /**
     * Used only inside initView; when someone is logged in, the same id is also copied into
     * sortbean as user_id.
     */
    private int userId;
    @BindView(R.id.classifty_navigation)
    NavigationView classiftyNavigation;
    @BindView(R.id.dl_goods_classify)
    DrawerLayout dlGoodsClassify;
    /**
     * Page number of the current or next request. When it is 1, getSortGoodsList replaces the
     * grid; higher pages are appended. Most handlers reset it to 1 before asking.
     */
    private int Goods_Page = 1;
    private NewListRefreshView refreshView;

    //category  分类ID
    //sorting  排序  0综合排序,1最新,2销量,3价格降序,6价格升序
    //user_type  筛选 0淘宝
    private SortSendDataBean sortbean = new SortSendDataBean();
    @BindView(R.id.goodsclassify_toolbar)
    Toolbar goodsclassifyToolbar;
    @BindView(R.id.rlv_hide_topitem)
    RecyclerView rlvHideTopitem;
    @BindView(R.id.rlv_goodsclassify)
    RecyclerView rlvGoodsclassify;
    /**
     * Adapter of the horizontal category strip. It is created on the first getClassiftyTopList
     * answer, so the topMenuList event can move its highlight only after that.
     */
    private TieltSwitchAdapter HideTitleAdapter;
    /**
     * Strip entries with the inserted 全部 entry at index 0, so a strip position can be used
     * directly to look up its c_code.
     */
    private List<ClassiftyListBean.ResultBean.BodyBean> listBody = new ArrayList<>();
    private ClassiftyPresenter presenter;
    private NewGoodsClassifyAdapter allAdapter;
    /**
     * Header label chosen at start, or empty when none was passed. onScroll and
     * ClassifyItemBuilder.setTopTitle read it.
     */
    private String classify_type;
    /**
     * Footer shown while more pages may follow; getSortGoodsList swaps in nodataView when a page
     * holds fewer than 20 goods.
     */
    View loadingView;
    View nodataView;
    /**
     * Price sort direction for the next header tap: true sends 6 and false sends 3. Because it is
     * static, it is shared by every instance of this activity in the process.
     */
    private static boolean price_high = true;
    /**
     * Store toggle state from the drawer. setNaviTextbg clears both before setting one, so at most
     * one is true.
     */
    private boolean click_tianmao = false, click_taobao = false;
    @BindView(R.id.ll_buttom_hide_menu_three)
    LinearLayout llButtomHideMenuThree;
    @BindView(R.id.ll_hide_buttom_menu_one)
    LinearLayout llHideButtomMenuOne;
    @BindView(R.id.ll_hide_buttom_menu_two)
    LinearLayout llHideButtomMenuTwo;
    @BindView(R.id.ll_hide_buttom_menu_four)
    LinearLayout llHideButtomMenuFour;
    @BindView(R.id.nrl_goodsclssify)
    NestedRefreshLayout nrlGoodsclssify;
    @BindView(R.id.tv_hide_default_sort)
    TextView tvHideDefaultSort;
    @BindView(R.id.tv_hide_sale_sort)
    TextView tvHideSaleSort;
    @BindView(R.id.tv_hide_price_sort)
    TextView tvHidePriceSort;
    @BindView(R.id.ll_hide_screen)
    LinearLayout llHideScreen;
    @BindView(R.id.ll_hide_allmenu)
    LinearLayout llHideAllmenu;
    @BindView(R.id.ll_hide_screenMenu)
    LinearLayout llHideScreenMenu;
    @BindView(R.id.ll_hide_button_menu)
    LinearLayout llHideButtonMenu;
    @BindView(R.id.tv_hide_buttom_menu_one)
    TextView tvHideButtomMenuOne;
    @BindView(R.id.tv_hide_buttom_menu_two)
    TextView tvHideButtomMenuTwo;
    @BindView(R.id.tv_hide_buttom_menu_three)
    TextView tvHideButtomMenuThree;
    @BindView(R.id.tv_hide_buttom_menu_four)
    TextView tvHideButtomMenuFour;
    @BindView(R.id.hide_buttom_menu_onebg)
    View hideButtomMenuOnebg;
    @BindView(R.id.hide_buttom_menu_twobg)
    View hideButtomMenuTwobg;
    @BindView(R.id.hide_buttom_menu_threebg)
    View hideButtomMenuThreebg;
    @BindView(R.id.hide_buttom_menu_fourbg)
    View hideButtomMenuFourbg;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_goodsloading)
    LinearLayout llGoodsloading;
    /**
     * Opened in initData and ended in onDestroy.
     */
    private Subscription rxSubscription;
    @BindView(R.id.tv_toolbar_name)
    TextView tvToolbarName;
    private TextView tv_taobao, tv_tianmao;
    /**
     * Selected strip position, handed to buildClassifyItems when a page-1 answer arrives.
     */
    private int TopListBeChoose = 0;
    /**
     * Label of the current menu choice, also handed to buildClassifyItems for page 1. getTextBg
     * and the 9.9, 19.9, 衣品 and 优品推荐 events overwrite it.
     */
    private String menuButtonType = "";
    @BindView(R.id.iv_hide_pric_icon)
    ImageView ivHidePricIcon;
    /**
     * Paging guard. It is set when a next-page request is sent and cleared when a response
     * arrives.
     */
    private boolean isCanRefresh = false;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_goods_classify);
        // ButterKnife.bind has to follow setContentView, because it resolves the @BindView fields
        // in the inflated layout.
        ButterKnife.bind(this);
        // initView must come first: it creates the presenter and inflates loadingView, and
        // initData uses both.
        initView();
        initData();


    }

    @Override
    protected void initView() {
        // The presenter exists before any request is made. loadTopList asks for the category
        // strip, which comes back through getClassiftyTopList.
        presenter = new ClassiftyPresenter(this);
        presenter.loadTopList();
        // Without a login, userId becomes 0 and this method does not set user_id on sortbean.
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminal_user_id();
            sortbean.setUser_id(userId);
        } else {
            userId = 0;
        }

        goodsclassifyToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Header label from the launching intent; setClassifyTop turns it into a preset of
        // filters.
        String topClassfity = getIntent().getStringExtra("classify");
        // The loading views are shown before the first request, so the empty grid stays covered
        // until getSortGoodsList hides them.
        llGoodsloading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        // With a label, setClassifyTop applies its preset. Otherwise the toolbar shows 分类 and
        // classify_type is empty, which matches no case in onScroll.
        if (StringHelper.hasText(topClassfity, false)) {
            setClassifyTop(topClassfity);
        } else {
            tvToolbarName.setText("分类");
            classify_type = "";
        }
        // 衣品 and 优品推荐 send their own first request inside setClassifyTop, so this request is
        // skipped for them to avoid sending a second one. A null label matches neither and still
        // sends page 1 with all store types and sorting 0.
        if (!"衣品".equals(topClassfity) && !"优品推荐".equals(topClassfity)) {
            sortbean.setPage(Goods_Page);
            sortbean.setUser_type(NULL_DATA);
            sortbean.setSorting(0);
            presenter.sortGoods(sortbean);
        }
        // Both footers are inflated once here; getSortGoodsList swaps between them.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView= getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(this);
        // The custom NewListRefreshView is the pull view shown by the nested refresh layout.
        nrlGoodsclssify.setPullView(refreshView);
        setNaviHeardView();
    }

    @Override
    protected void initData() {
        // The adapter is created once and reused if initData runs again; its footer starts as the
        // loading view.
        if (allAdapter == null) {
            allAdapter = new NewGoodsClassifyAdapter();
            allAdapter.setFootView(loadingView);
        }
        rlvGoodsclassify.setAdapter(allAdapter);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置 mRecylerView 的列数比例.
        GoodsClassifySizeLookUp goodsClassifySizeLookUp = new GoodsClassifySizeLookUp();
        goodsClassifySizeLookUp.setAdapter(allAdapter);
        goodsClassifySizeLookUp.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(goodsClassifySizeLookUp);

        rlvGoodsclassify.setLayoutManager(gridLayoutManager);

        // While locked closed, the drawer cannot be swiped open; only the openDrawer calls in this
        // class open it.
        dlGoodsClassify.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        nrlGoodsclssify.setOnScrollListener(new NestedRefreshLayout.OnScrollListener() {
            @Override
            public void onScroll(int dx, int dy) {
                // Scroll direction sets the visibility of the filter menu, but only for the ten
                // listed labels. Any other label, including an empty one, leaves menuIndex at -1
                // and the menu untouched. A negative dx hides the menu and anything else shows it;
                // for example, with 女装 menuIndex is 0 and a negative dx hides it.
                int menuIndex=-1;
                if (dx<0){
                    // classify_type is always set by initView before this listener can fire, so
                    // this switch on a String never receives null.
                    switch (classify_type) {
                        case "女装":
                            menuIndex = 0;
                            break;
                        case "男装":
                            menuIndex = 1;
                            break;
                        case "内衣":
                            menuIndex = 2;
                            break;
                        case "鞋包搭配":
                            menuIndex = 3;
                            break;
                        case "母婴":
                            menuIndex = 4;
                            break;
                        case "化妆":
                            menuIndex = 5;
                            break;
                        case "居家日用":
                            menuIndex = 6;
                            break;
                        case "美食":
                            menuIndex = 7;
                            break;
                        case "文体车品":
                            menuIndex = 8;
                            break;
                        case "数码家电":
                            menuIndex = 9;
                            break;

                        default:
                            break;
                    }

                    // The cases 0 through 9 all do the same thing, so this only checks that a
                    // label matched.
                    switch (menuIndex){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            llHideScreenMenu.setVisibility(View.GONE);
                            break;
                    }
                }else {
                    // Same label mapping as the branch above; here a match shows the menu instead.
                    switch (classify_type) {
                        case "女装":
                            menuIndex = 0;
                            break;
                        case "男装":
                            menuIndex = 1;
                            break;
                        case "内衣":
                            menuIndex = 2;
                            break;
                        case "鞋包搭配":
                            menuIndex = 3;
                            break;
                        case "母婴":
                            menuIndex = 4;
                            break;
                        case "化妆":
                            menuIndex = 5;
                            break;
                        case "居家日用":
                            menuIndex = 6;
                            break;
                        case "美食":
                            menuIndex = 7;
                            break;
                        case "文体车品":
                            menuIndex = 8;
                            break;
                        case "数码家电":
                            menuIndex = 9;
                            break;

                        default:
                            break;
                    }

                    switch (menuIndex){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            llHideScreenMenu.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
        // Watches the grid itself to drive paging, the floating header menu and the back-to-top
        // button.
        rlvGoodsclassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             *滑动状态发生变化执行此方法
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            /**
             * 滑动过程中一直执行
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The floating header menu appears once the first visible item is past position 0,
                // and disappears again at the top.
                int currentFirstItem = gridLayoutManager.findFirstVisibleItemPosition();
                if (currentFirstItem>0){
                    llHideAllmenu.setVisibility(View.VISIBLE);
                }else {
                    llHideAllmenu.setVisibility(View.GONE);
                }
                //可见区域最后一个view的position
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                //可见区域中view的个数
                int visibleItemCount = gridLayoutManager.getChildCount();
                //layoutManager中item总个数  也包括不可见的item
                int totalItemCount = gridLayoutManager.getItemCount();
                Log.d("onScrolled", "lastVisibleItemPosition" + lastVisibleItemPosition);
                Log.d("onScrolled", "visibleItemCount" + visibleItemCount);
                Log.d("onScrolled", "totalItemCount" + totalItemCount);
                // Loads the next page once the last visible position is eight or fewer before the
                // item count, so more goods arrive before the end is reached. For example, with 40
                // items it fires when position 32 or later is the last one visible. Only a scroll
                // down asks, so the layout of a list still waiting for page 1 does not. isCanRefresh
                // blocks further triggers until the response clears it.
                if (visibleItemCount > 0 && dy > 0 && lastVisibleItemPosition >= totalItemCount - 8 && !isCanRefresh) {
                    // Set before the request is sent, so further scroll events during the request
                    // cannot ask for the same page twice.
                    isCanRefresh = true;
                    Goods_Page++;
                    sortbean.setPage(Goods_Page);
                    presenter.sortGoods(sortbean);
                }

                // The back-to-top button is shown while scrolling up and hidden while scrolling
                // down.
                if (dy < 0) {
                    ibTotop.setVisibility(View.VISIBLE);
                } else {
                    ibTotop.setVisibility(View.GONE);
                }
                // When position 5 is the last visible item, the button is hidden whatever the
                // scroll direction.
                if (lastVisibleItemPosition == 5) {
                    ibTotop.setVisibility(View.GONE);
                }


            }
        });
        // Menu choices from other components arrive over RxBus. menuType names a group and
        // menuVaule holds the chosen label; a menuType that matches no case is ignored.
        rxSubscription = RxBus.getInstance().toObservable(GoodsMenuEvent.class)
                .subscribe(new Action1<GoodsMenuEvent>() {
                    @Override
                    public void call(GoodsMenuEvent menuEvent) {
                        switch (menuEvent.getMenuType()) {
                            // A sort changes sorting and the highlight and reloads page 1. 筛选
                            // only opens the drawer.
                            case "other":
                                // A label not listed in this group leaves sorting as it was, but
                                // still reloads page 1.
                                if (menuEvent.getMenuVaule().equals("综合排序")) {
                                    sortbean.setSorting(0);
                                    getTextBg(0);
                                } else if (menuEvent.getMenuVaule().equals("销量")) {
                                    sortbean.setSorting(2);
                                    getTextBg(2);
                                } else if (menuEvent.getMenuVaule().equals("价格升")) {
                                    getTextBg(6);
                                    sortbean.setSorting(6);
                                } else if (menuEvent.getMenuVaule().equals("价格降")) {
                                    getTextBg(3);
                                    sortbean.setSorting(3);
                                } else if (menuEvent.getMenuVaule().equals("筛选")) {
                                    // This break leaves the outer switch, so the reload steps
                                    // after the if chain are skipped.
                                    dlGoodsClassify.openDrawer(Gravity.RIGHT);
                                    break;
                                }
                                // Every matched sort label ends here: page 1, loading views shown,
                                // request sent.
                                Goods_Page = 1;
                                sortbean.setPage(Goods_Page);
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                            // Sets freeShipping to 9.9 and applies the sort label. Unlike the
                            // other group, 筛选 here opens the drawer and still reloads page 1.
                            // getTextBg writes the same label into menuButtonType again.
                            case "9.9":
                                Goods_Page = 1;
                                sortbean.setPage(Goods_Page);
                                menuButtonType = menuEvent.getMenuVaule();
                                sortbean.setFreeShipping(9.9);
                                if (menuEvent.getMenuVaule().equals("综合排序")) {
                                    sortbean.setSorting(0);
                                    getTextBg(0);
                                } else if (menuEvent.getMenuVaule().equals("销量")) {
                                    getTextBg(2);
                                    sortbean.setSorting(2);
                                } else if (menuEvent.getMenuVaule().equals("价格升")) {
                                    getTextBg(6);
                                    sortbean.setSorting(6);
                                } else if (menuEvent.getMenuVaule().equals("价格降")) {
                                    getTextBg(3);
                                    sortbean.setSorting(3);
                                } else if (menuEvent.getMenuVaule().equals("筛选")) {
                                    dlGoodsClassify.openDrawer(Gravity.RIGHT);
                                }
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                            // Like the 9.9 group but with the 19.9 tier; the header highlight is
                            // not changed here.
                            case "19.9":
                                Goods_Page = 1;
                                sortbean.setPage(Goods_Page);
                                menuButtonType = menuEvent.getMenuVaule();
                                sortbean.setFreeShipping(19.9);
                                if (menuEvent.getMenuVaule().equals("综合排序")) {
                                    sortbean.setSorting(0);
                                } else if (menuEvent.getMenuVaule().equals("销量")) {
                                    sortbean.setSorting(2);
                                } else if (menuEvent.getMenuVaule().equals("价格升")) {
                                    sortbean.setSorting(6);
                                } else if (menuEvent.getMenuVaule().equals("价格降")) {
                                    sortbean.setSorting(3);
                                } else if (menuEvent.getMenuVaule().equals("筛选")) {
                                    dlGoodsClassify.openDrawer(Gravity.RIGHT);
                                }
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                            // menuVaule holds a strip position as text, and Integer.parseInt
                            // throws NumberFormatException if it is not a whole number. Position 0
                            // is the inserted 全部 entry and sends category 0. Any other position
                            // must already exist in listBody, which is filled only by
                            // getClassiftyTopList. For example, "3" sends
                            // listBody.get(3).getC_code().
                            case "topMenuList":
                                Goods_Page = 1;
                                sortbean.setPage(Goods_Page);
                                int index = Integer.parseInt(menuEvent.getMenuVaule());
                                TopListBeChoose = index;
                                if (HideTitleAdapter != null) {
                                    HideTitleAdapter.setClickChoose(index);
                                    rlvHideTopitem.smoothScrollToPosition(TopListBeChoose);
                                }
                                if (index == 0) {
                                    sortbean.setCategory(0);
                                } else {
                                    sortbean.setCategory(listBody.get(index).getC_code());
                                }
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                            // categoryIn is cleared first, so only 精选 sends the set of three
                            // categories, while 女装, 男装 and 内衣 each send one category.
                            // setButtomMenuData then moves the tab highlight, and it reads the
                            // toolbar label to decide what it writes. The lines after the chain
                            // set page 1, all store types and sorting 0 last.
                            case "衣品":
                                Goods_Page = 1;
                                menuButtonType = menuEvent.getMenuVaule();
                                sortbean.setCategoryIn(null);
                                if (menuEvent.getMenuVaule().equals("精选")) {
                                    String[] categoryIn = new String[]{"1", "9", "10"};
                                    sortbean.setCategory(0);
                                    sortbean.setCategoryIn(categoryIn);
                                    setButtomMenuData(0);
                                } else if (menuEvent.getMenuVaule().equals("女装")) {
                                    sortbean.setCategory(1);
                                    setButtomMenuData(1);
                                } else if (menuEvent.getMenuVaule().equals("男装")) {
                                    sortbean.setCategory(9);
                                    setButtomMenuData(2);
                                } else if (menuEvent.getMenuVaule().equals("内衣")) {
                                    sortbean.setCategory(10);
                                    setButtomMenuData(3);
                                }
                                sortbean.setPage(Goods_Page);
                                sortbean.setUser_type(NULL_DATA);
                                sortbean.setSorting(0);
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                            // 最新, 精选 and 最火 map to sorting 1, 0 and 2. Discount 0.2 and category 0
                            // are then set for every label in this group.
                            case "优品推荐":
                                Goods_Page = 1;
                                menuButtonType = menuEvent.getMenuVaule();
                                if (menuEvent.getMenuVaule().equals("最新")) {
                                    sortbean.setSorting(1);
                                    setButtomMenuData(0);
                                } else if (menuEvent.getMenuVaule().equals("精选")) {
                                    sortbean.setSorting(0);
                                    setButtomMenuData(1);
                                } else if (menuEvent.getMenuVaule().equals("最火")) {
                                    sortbean.setSorting(2);
                                    setButtomMenuData(2);
                                }
                                sortbean.setDiscount(0.2);
                                sortbean.setCategory(0);
                                sortbean.setPage(Goods_Page);
                                sortbean.setUser_type(NULL_DATA);
                                avi.smoothToShow();
                                llGoodsloading.setVisibility(View.VISIBLE);
                                presenter.sortGoods(sortbean);
                                break;
                        }
                    }
                });


        // Each bottom tab lets setButtomMenuData rewrite sortbean and reset the page to 1, then
        // reloads. Tab indices 0 to 3 follow the on-screen order.
        llHideButtomMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtomMenuData(0);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                presenter.sortGoods(sortbean);

            }
        });
        llHideButtomMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtomMenuData(1);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                presenter.sortGoods(sortbean);

            }
        });
        llButtomHideMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtomMenuData(2);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                presenter.sortGoods(sortbean);

            }
        });
        llHideButtomMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtomMenuData(3);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                presenter.sortGoods(sortbean);


            }
        });
        // The sort header goes back to page 1 with the new sorting.
        tvHideDefaultSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                sortbean.setSorting(0);
                presenter.sortGoods(sortbean);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                getTextBg(0);
            }
        });
        tvHideSaleSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                sortbean.setSorting(2);
                presenter.sortGoods(sortbean);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                getTextBg(2);
            }
        });
        tvHidePriceSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                // price_high alternates with each tap. The first tap sends 6 and flips it to
                // false, the next sends 3 and flips it back, and so on.
                if (price_high) {
                    getTextBg(6);
                    price_high = false;
                    sortbean.setSorting(6);
                    presenter.sortGoods(sortbean);
                    avi.smoothToShow();
                    llGoodsloading.setVisibility(View.VISIBLE);

                } else {
                    getTextBg(3);
                    price_high = true;
                    avi.smoothToShow();
                    llGoodsloading.setVisibility(View.VISIBLE);
                    sortbean.setSorting(3);
                    presenter.sortGoods(sortbean);
                }

            }
        });
        // The header filter entry opens the drawer that setNaviHeardView builds.
        llHideScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlGoodsClassify.openDrawer(Gravity.RIGHT);
            }
        });
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollToPosition jumps to the top without animating.
                rlvGoodsclassify.scrollToPosition(0);
            }
        });
        nrlGoodsclssify.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and keeps every filter; refreshFinish in
                // getSortGoodsList ends the pull view.
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                presenter.sortGoods(sortbean);
            }
        });

    }


    /**
     * 置顶导航数据筛选
     */
    private void setClassifyTop(String menuVaule) {

        // The toolbar text is set before the switch because setButtomMenuData reads it to choose
        // between the 衣品 tabs and the others. All three menus are hidden first, and each preset
        // turns on only what it uses. A label with no case changes no filter and leaves all three
        // hidden.
        tvToolbarName.setText(menuVaule);
        classify_type = menuVaule;
        rlvHideTopitem.setVisibility(View.GONE);
        llHideButtonMenu.setVisibility(View.GONE);
        llHideScreenMenu.setVisibility(View.GONE);
        //user_type 用户类型 0淘宝  1天猫   NULL_DATA 全部
        //category  分类ID
        //zk_final_price_start 最低价格
        //zk_final_price_end   最高价格
        //sorting  排序  0综合排序,1最新,2销量,3价格降序,6价格升序
        //page  页码
        //freeShipping 包邮筛选 9.9 / 19.9
        switch (menuVaule) {
            case "今日必抢":
                // 今日必抢 limits results to today's date, formatted by DateUtils.formatDate.
                String Date = DateUtils.formatDate(new Date());
                sortbean.setToDate(Date);
                break;
            // These four labels share one preset: discount 0.3, with the category strip shown.
            case "领券直播":
            case "今日上新":
            case "每日好券":
            case "最优惠":
                sortbean.setDiscount(0.3);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                break;
            case "19.9包邮":
                sortbean.setFreeShipping(19.9);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                llHideScreenMenu.setVisibility(View.VISIBLE);
                break;
            case "9.9包邮":
                sortbean.setFreeShipping(9.9);
                rlvHideTopitem.setVisibility(View.VISIBLE);
                llHideScreenMenu.setVisibility(View.VISIBLE);
                break;
            // This preset sends its own first request here. It then shows the bottom tabs without
            // the fourth and highlights tab 0, which writes the same sorting 1, discount, category
            // and page again.
            case "优品推荐":
                //最新
                sortbean.setSorting(1);
                Goods_Page = 1;
                sortbean.setDiscount(0.2);
                sortbean.setCategory(0);
                sortbean.setPage(Goods_Page);
                sortbean.setUser_type(NULL_DATA);
                presenter.sortGoods(sortbean);
                llHideButtonMenu.setVisibility(View.VISIBLE);
                llHideButtomMenuFour.setVisibility(View.GONE);
                setButtomMenuData(0);

                break;
            case "女装":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(1);
                break;
            case "男装":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(9);
                break;
            case "内衣":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(10);
                break;
            // 美妆会场 and 化妆 both use category 3; only 化妆 shows the filter menu.
            case "美妆会场":
                sortbean.setCategory(3);
                break;
            // Goods_Page is still 1 here because setClassifyTop runs from initView. The request is
            // sent here and initView skips its own. setButtomMenuData(0) then highlights 精选 and
            // writes the same categoryIn, category and sorting again.
            case "衣品":
                String[] categoryIn = new String[]{"1", "9", "10"};
                sortbean.setCategoryIn(categoryIn);
                sortbean.setCategory(0);
                sortbean.setPage(Goods_Page);
                sortbean.setUser_type(NULL_DATA);
                sortbean.setSorting(0);
                presenter.sortGoods(sortbean);
                llHideButtonMenu.setVisibility(View.VISIBLE);
                setButtomMenuData(0);
                break;
            case "鞋包搭配":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(5);

                break;
            case "文体车品":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(7);
                break;
            case "数码家电":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(8);

                break;
            case "居家日用":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(4);

                break;
            case "美食":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(6);

                break;
            case "化妆":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(3);

                break;
            case "母婴":
                llHideScreenMenu.setVisibility(View.VISIBLE);
                sortbean.setCategory(2);

                break;
        }

    }

    /**
     * Builds the horizontal category strip from the presenter's answer. A 全部 entry is inserted at
     * index 0 of the response list before ClassifyItemBuilder, listBody and the adapter receive
     * it. Strip position p therefore sends the c_code of entry p, and position 0 sends category 0.
     * A tap resets to page 1, records the position in TopListBeChoose for the next page-1 build,
     * reloads and scrolls the strip to the tapped entry.
     */
    @Override
    public void getClassiftyTopList(final ClassiftyListBean returnBean) {
        ScrollSpeedLinearLayoutManger gridLayoutManager = new ScrollSpeedLinearLayoutManger(this);
        ClassiftyListBean.ResultBean.BodyBean allBtn = new ClassiftyListBean.ResultBean.BodyBean();
        allBtn.setC_chinese_name("全部");
        returnBean.getResult().getBody().add(0, allBtn);
        ClassifyItemBuilder.setMenuList(returnBean.getResult().getBody());
        listBody.addAll(returnBean.getResult().getBody());

        if (HideTitleAdapter == null) {
            HideTitleAdapter = new TieltSwitchAdapter(this, returnBean.getResult().getBody());
        } else {
            HideTitleAdapter.notifyDataSetChanged();
        }
        // GridLayoutManager.HORIZONTAL is the constant inherited from LinearLayoutManager, so it
        // applies to this linear manager.
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rlvHideTopitem.setHasFixedSize(true);
        rlvHideTopitem.setLayoutManager(gridLayoutManager);

        rlvHideTopitem.setAdapter(HideTitleAdapter);
        // The listener reads the response list captured from this call, not listBody.
        HideTitleAdapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                if (position != 0) {
                    sortbean.setCategory(returnBean.getResult().getBody().get(position).getC_code());
                } else {
                    sortbean.setCategory(0);
                }
                TopListBeChoose = position;
                presenter.sortGoods(sortbean);
                rlvHideTopitem.smoothScrollToPosition(position);
            }
        });

    }

    /**
     * Required by GoodsSearchCallback; this screen does nothing with it.
     */
    @Override
    public void getSearchAllGoodsList(SearchAllGoodsBean sortGoodsListBean) {

    }

    /**
     * Handles each sortGoods answer. A null answer only gives a paged request back through
     * restoreLoadMore. Otherwise the loading and pull views end. On result code 8888, a page-1
     * answer replaces the grid with items built from the current strip position and menu label,
     * and later pages append plain list items; the footer then shows whether more may follow.
     */
    @Override
    public void getSortGoodsList(JSONObject sortGoodsListBean) {
        if (sortGoodsListBean == null) {
            restoreLoadMore();
        }
        if (sortGoodsListBean != null) {
            /**根据参数设置顶部标签信息*/
            ClassifyItemBuilder.setTopTitle(classify_type);
            // fastjson round trip: the object is written to text and parsed back into the typed
            // bean.
            SortGoodsListBean returnBean = JSONObject.parseObject(sortGoodsListBean.toJSONString(), SortGoodsListBean.class);
            // Any result code ends the loading and lets the scroll ask again; a code other than
            // "8888" also gives a later page back to the scroll.
            isCanRefresh=false;
            avi.smoothToHide();
            llGoodsloading.setVisibility(View.GONE);
            nrlGoodsclssify.refreshFinish();
            if (returnBean.getResult().getResult_code().equals("8888")) {
                    // Goods_Page is read when the answer arrives. For example, an answer that
                    // arrives after a scroll raised the page to 3 is appended.
                    if (Goods_Page == 1) {
                        allAdapter.refreshDatas(ClassifyItemBuilder.buildClassifyItems(this, returnBean.getResult().getBody(), TopListBeChoose, menuButtonType));
                    } else {

                        allAdapter.appendDatas(ClassifyItemBuilder.buildListItems(returnBean.getResult().getBody(), this));
                    }
                    // Fewer than 20 goods is treated as the last page. A page of 12 shows
                    // nodataView, while a page of 20 keeps the loading footer.
                    if(returnBean.getResult().getBody().size()<20){
                        allAdapter.updateFootView(nodataView);
                    }else {
                        allAdapter.updateFootView(loadingView);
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
        // At page 1 nothing changes, including the guard. For example, a failed page 3 sets
        // Goods_Page back to 2, so the next trigger asks for page 3 again.
        if (Goods_Page > 1) {
            Goods_Page = Goods_Page - 1;
            isCanRefresh = false;
        }
    }


    /**
     * 初始化右侧筛选栏
     */
    private void setNaviHeardView() {
        // The drawer header is sized to the full display height in pixels. The cast expects the
        // inflated header to carry LinearLayout.LayoutParams.
        heardView = classiftyNavigation.inflateHeaderView(R.layout.navigation_header);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        LayoutParams.height = height;
        heardView.setLayoutParams(LayoutParams);
        // The header views are looked up once and kept in fields, which setNaviTextbg and the
        // buttons below use.
        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);

        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        iv_lowCancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        iv_heightCancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        // Each cancel icon empties its field; that field's watcher then hides the icon.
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
        // A tap selects its toggle and deselects the other; tapping the selected one again leaves
        // it selected.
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
        // Resets both price bounds and the store type to NULL_DATA and reloads page 1 at once,
        // with the drawer left open. setNaviTextbg(CLEAR_ALL) then empties both fields and turns
        // off both toggles.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                sortbean.setUser_type(NULL_DATA);
                presenter.sortGoods(sortbean);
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
                // Each cancel icon is visible only while its field holds text.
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
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, or text that is not a number, sends NULL_DATA for that bound.
                sortbean.setZk_final_price_start(parsePrice(low_price.getText().toString()));
                sortbean.setZk_final_price_end(parsePrice(high_price.getText().toString()));
                // If neither toggle is selected, user_type keeps its previous value. Because
                // setNaviTextbg allows only one selection, at most one of these two assignments
                // runs, giving 1 or 0 according to the flag that is set.
                if (click_tianmao) {
                    sortbean.setUser_type(1);
                }
                if (click_taobao) {
                    sortbean.setUser_type(0);
                }

                // Page 1 is requested with the new filters and the drawer closes.
                llGoodsloading.setVisibility(View.VISIBLE);
                avi.smoothToShow();
                Goods_Page = 1;
                sortbean.setPage(Goods_Page);
                presenter.sortGoods(sortbean);
                dlGoodsClassify.closeDrawer(Gravity.RIGHT);
            }
        });
    }

    /**
     * Turns a price field into a bound. "12.5" gives 12.5, while an empty field, or "abc" through
     * the NumberFormatException, gives NULL_DATA widened to -1.0.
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

    private void setNaviTextbg(int type) {
        // Both toggles are reset first, so each call leaves at most one selected, and any other
        // type leaves both off. CLEAR_ALL also empties the price fields, which fires the watchers
        // and hides the cancel icons.
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        click_taobao = false;
        click_tianmao = false;
        switch (type) {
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
     * 顶部导航切换背景显示
     */
    private void getTextBg(int sortType) {
        // Resets the three sort labels and the price icon, then highlights the one for sortType
        // and records its label in menuButtonType. Sorting 1, or any other code, leaves nothing
        // highlighted and menuButtonType unchanged. For example, 6 lights the price label with the
        // low icon and sets 价格升.
        tvHideDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvHideSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));

        switch (sortType) {
            case 6:
                tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                menuButtonType = "价格升";
                break;
            case 3:
                tvHidePriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivHidePricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                menuButtonType = "价格降";
                break;
            case 2:
                tvHideSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                menuButtonType = "销量";
                break;
            case 0:
                tvHideDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                menuButtonType = "综合排序";
                break;
        }

    }


    /**
     * 底部边栏切换数据
     */
    private void setButtomMenuData(int type) {
        // Resets all four tabs, then writes the filters for the chosen one; callers send the
        // request themselves. The branch depends on the toolbar text, not on a field. 衣品 gets four
        // category tabs; any other label gets 最新, 精选 and 最火, with sorting 1, 0 and 2, discount 0.2
        // and category 0. For example, type 2 under 衣品 gives category 9 with sorting 0.
        Goods_Page = 1;
        tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        tvHideButtomMenuFour.setTextColor(getResources().getColor(R.color.forget_pass_tv_color));
        hideButtomMenuOnebg.setVisibility(View.GONE);
        hideButtomMenuTwobg.setVisibility(View.GONE);
        hideButtomMenuThreebg.setVisibility(View.GONE);
        hideButtomMenuFourbg.setVisibility(View.GONE);


        // The labels are rewritten on every call, so the tab text always follows the toolbar text.
        if (tvToolbarName.getText().toString().equals("衣品")) {
            tvHideButtomMenuOne.setText("精选");
            tvHideButtomMenuTwo.setText("女装");
            tvHideButtomMenuThree.setText("男装");
            tvHideButtomMenuFour.setText("内衣");
            sortbean.setCategoryIn(null);
            switch (type) {
                case 0:
                    //category 女装1  男装9  内衣10
                    tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuOnebg.setVisibility(View.VISIBLE);
                    String[] categoryIn = new String[]{"1", "9", "10"};
                    // Only option 0 sets the category set, cleared above. Options 1 to 3 set a
                    // single category.
                    sortbean.setCategoryIn(categoryIn);
                    sortbean.setCategory(0);
                    break;
                case 1:
                    tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuTwobg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(1);
                    break;
                case 2:
                    tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuThreebg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(9);
                    break;

                case 3:
                    tvHideButtomMenuFour.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuFourbg.setVisibility(View.VISIBLE);
                    sortbean.setCategory(10);
                    break;

            }

            sortbean.setPage(Goods_Page);
            sortbean.setUser_type(NULL_DATA);
            sortbean.setSorting(0);
        } else {
            tvHideButtomMenuOne.setText("最新");
            tvHideButtomMenuTwo.setText("精选");
            tvHideButtomMenuThree.setText("最火");

            // In this branch, type 3 only clears the highlights and leaves sorting as it was.
            switch (type) {
                case 0:
                    //最新
                    tvHideButtomMenuOne.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuOnebg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(1);
                    break;
                case 1:
                    tvHideButtomMenuTwo.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuTwobg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(0);
                    break;
                case 2:
                    tvHideButtomMenuThree.setTextColor(getResources().getColor(R.color.home_top_color));
                    hideButtomMenuThreebg.setVisibility(View.VISIBLE);
                    sortbean.setSorting(2);
                    break;

            }
            Goods_Page = 1;
            sortbean.setDiscount(0.2);
            sortbean.setCategory(0);
            sortbean.setPage(Goods_Page);
            sortbean.setUser_type(NULL_DATA);
        }


    }

    /**
     * Estimates how far the grid has scrolled: the first visible position times that child's
     * height, minus the child's top. For example, position 4, height 300 and top -120 give 1200 +
     * 120 = 1320. It needs a laid-out child, because findViewByPosition returns null when none is
     * found.
     */
    public int getScollYDistance() {
        GridLayoutManager layoutManager = (GridLayoutManager) rlvGoodsclassify
                .getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }


    @Override
    protected void onDestroy() {

        // initData always sets rxSubscription during onCreate. Unsubscribing stops RxBus events
        // from reaching this activity after it is destroyed.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
