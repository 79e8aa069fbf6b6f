/*
 * Shows a two-column grid of goods for one category, chosen by the "newClassifyType" intent extra.
 * initView turns that name into a starting type_code and menu labels, then requests page 1 through
 * NewGoodsClassifyPresenter. The presenter answers through getNewGoodsClassifyData, or through
 * getZeroTimeGoodsData for "0点预告单", and those callbacks fill or extend the adapter. The static
 * GOODS_PAGE, isCanRefresh and type_code are changed by loadMore, pull-to-refresh and menu picks,
 * and are then confirmed or rolled back by the callbacks. Menu picks arrive from the horizontal
 * hidden menu, a ClassifyMenuPopup or RxBus GoodsMenuEvent events, and all of them end in
 * setMenutypeData.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.NewDouble11GoodsClassifyAdapter;
import com.renbelix.qmtk.Adapter.NewGoodsClassifyMenuAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GoodsMenuEvent;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.presenter.NewGoodsClassifyPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.ClassifyMenuPopup;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.GoodsClassifySizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.contract.NewGoodsClassifyView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements NewGoodsClassifyView so the presenter created in initView can deliver its results to
 * the two callback methods below.
 */
public class NewDouble11ClassifyActivity extends BaseActivity implements NewGoodsClassifyView {
    @BindView(R.id.newclassifydouble11_toolbar)
    Toolbar newclassifydouble11Toolbar;
    /**
     * Category name taken from the intent extra. It is also the toolbar title, and it picks which
     * index table and which loading method are used.
     */
    private String classify_type;
    @BindView(R.id.ll_goodsloading)
    LinearLayout llGoodsloading;
    @BindView(R.id.rlv_goodsclassify)
    RecyclerView rlvGoodsclassify;
    View loadingView;
    View nodataView;
    /**
     * Current page of the goods list. It is static, so every instance of this activity shares it.
     * Each fresh load sets it to 1, loadMore raises it before requesting, and a failed later page
     * lowers it again.
     */
    private static int GOODS_PAGE = 1;
    private NewGoodsClassifyPresenter presenter;
    private NewDouble11GoodsClassifyAdapter classifyAdapter;
    private NewListRefreshView refreshView;
    //是否可以加载更多
    private boolean isCanRefresh = false;
    /**
     * Index of the chosen menu entry. It is passed to ClassifyMenuPopup to mark the selection, and
     * it is used to highlight and scroll the hidden menu.
     */
    private int TopListBeChoose = 0;
    /**
     * Category code sent with every loadGoodsPage request. It stays empty for names not listed in
     * initView, including "0点预告单", which loads without a code.
     */
    private String type_code = "";
    /**
     * Set by every RxBus menu event. The next successful load uses it to scroll the grid to
     * position 1 and then clears it.
     */
    private boolean isClickMenu = false;
    /**
     * Labels of the horizontal hidden menu, filled once in initView. Adapter positions are passed
     * straight to setMenutypeData, so their order must match the index tables there.
     */
    private List<String> menuTypes = new ArrayList<>();
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_tool_name)
    TextView tvToolName;
    @BindView(R.id.nrl_newgoodsclssify)
    NestedRefreshLayout nrlNewgoodsclssify;
    private boolean isHasMore;
    /**
     * Subscription to GoodsMenuEvent on RxBus, kept so onDestroy can end it.
     */
    private Subscription rxTypeSub;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.rlv_hide_menu)
    RecyclerView rlvHideMenu;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    private NewGoodsClassifyMenuAdapter hitemenuAdapter;
    @BindView(R.id.iv_hide_down)
    ImageView ivHideDown;
    @BindView(R.id.cl_hiteMenu)
    ConstraintLayout clHiteMenu;

    /**
     * 加载更多的监听事件
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {

            // When the last page returned fewer than 10 items, isCanRefresh is false and the
            // footer switches to the no-data view without any request. Otherwise the page is
            // raised first, so the request asks for the next page; the callbacks lower it again if
            // that page fails. Example: after page 1 returned 10 items, GOODS_PAGE becomes 2 and
            // page 2 is requested with the current type_code.
            if (!isCanRefresh) {
                classifyAdapter.updateFootView(nodataView);
            } else {
                GOODS_PAGE++;
                int userid = MyApplication.getMyloginBean().getTerminalUserId();
                if (!classify_type.equals("0点预告单")) {
                    presenter.loadGoodsPage(userid, GOODS_PAGE, type_code);
                } else {
                    presenter.loadZeroTimeGoodsPage(String.valueOf(userid), GOODS_PAGE);
                }
                // The loading footer replaces any earlier no-data footer while the next page is
                // being fetched.
                classifyAdapter.updateFootView(loadingView);
            }
        }

        // Does nothing; pull-to-refresh requests go through the nrlNewgoodsclssify callback set in
        // initData.
        @Override
        public void refresh() {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_double11_classify);
        ButterKnife.bind(this);
        // initView must run before initData, because initData installs loadingView as the footer
        // and attaches the listener to hitemenuAdapter, and both are created in initView.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        newclassifydouble11Toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                return;
            }
        });

        // Both footer views are inflated once with no parent and are then swapped in and out of
        // the adapter's footer by loadMore and getZeroTimeGoodsData.
        loadingView = this.getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = this.getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(this);
        nrlNewgoodsclssify.setPullView(refreshView);

        String newclssify_type = this.getIntent().getStringExtra("newClassifyType");

        // A missing or empty extra closes the activity at once and skips the first request.
        if (!StringUtils.isNotEmpty(newclssify_type)) {
            this.finish();
            return;
        } else {
            classify_type = newclssify_type;
            tvToolName.setText(classify_type);

            // The name is first turned into an index, and the index then picks the starting code
            // and menu. Names not listed leave index at -1, so type_code and menuTypes both stay
            // empty. Example: "好券直播" gives index 2, type_code "3756" and eleven menu labels.
            int index = -1;
            switch (classify_type) {
                case "品牌券":
                    index = 0;
                    break;
                case "品牌优选":
                    index = 1;
                    break;
                case "好券直播":
                    index = 2;
                    break;
                case "辣妈萌童":
                    index = 3;
                    break;
                case "特惠场":
                    index = 4;
                    break;
                case "潮流范":
                    index = 5;
                    break;
                case "有好货":
                    index = 6;
                    break;
                case "每日特惠":
                    index = 7;
                    break;
                case "大额券":
                    index = 8;
                    break;
                case "高佣榜":
                    index = 9;
                    break;
                default:
                    break;
            }
            // Every case resets the selection to entry 0. Each starting code equals the code that
            // setMenutypeData gives index 0 for the same name, so the first menu label matches the
            // first load. Only cases 0 to 3 add menu labels, and cases 4 and 7 share one code.
            switch (index) {

                case 0:
                case 1:
                    type_code = "3786";
                    TopListBeChoose = 0;
                    menuTypes.add("综合");
                    menuTypes.add("女装");
                    menuTypes.add("家居家装");
                    menuTypes.add("数码家电");
                    menuTypes.add("鞋包配饰");
                    menuTypes.add("美妆个护");
                    menuTypes.add("男装");
                    menuTypes.add("内衣");
                    menuTypes.add("母婴");
                    menuTypes.add("食品");
                    menuTypes.add("运动户外");
                    break;
                case 2:
                    type_code = "3756";
                    TopListBeChoose = 0;
                    menuTypes.add("综合");
                    menuTypes.add("女装");
                    menuTypes.add("家居家装");
                    menuTypes.add("数码家电");
                    menuTypes.add("鞋包配饰");
                    menuTypes.add("美妆个护");
                    menuTypes.add("男装");
                    menuTypes.add("内衣");
                    menuTypes.add("母婴");
                    menuTypes.add("食品");
                    menuTypes.add("运动户外");
                    break;
                case 3:
                    type_code = "4040";

                    TopListBeChoose = 0;

                    menuTypes.add("母婴_备孕");
                    menuTypes.add("0至6个月");
                    menuTypes.add("7至12个月");
                    menuTypes.add("1至3岁");
                    menuTypes.add("4至6岁");
                    menuTypes.add("7至12岁");
                    break;
                case 4:
                    type_code = "4094";
                    TopListBeChoose = 0;

                    break;
                case 5:
                    type_code = "4093";
                    TopListBeChoose = 0;

                    break;
                case 6:
                    type_code = "4092";

                    TopListBeChoose = 0;

                    break;
                case 7:
                    type_code = "4094";

                    TopListBeChoose = 0;
                    break;
                case 8:
                    type_code = "9660";

                    TopListBeChoose = 0;
                    break;
                case 9:
                    type_code = "13366";
                    TopListBeChoose = 0;
                    break;
                default:
                    break;

            }

        }
        // Reset because GOODS_PAGE is static and may still hold the page reached by an earlier
        // instance.
        GOODS_PAGE = 1;
        presenter = new NewGoodsClassifyPresenter(this);
        int userid = MyApplication.getMyloginBean().getTerminalUserId();
        // "0点预告单" uses the zero-time loader, which takes the user id as a string and no type code.
        // Its reply comes back through getZeroTimeGoodsData.
        if (!newclssify_type.equals("0点预告单")) {
            presenter.loadGoodsPage(userid, GOODS_PAGE, type_code);
        } else {
            presenter.loadZeroTimeGoodsPage(String.valueOf(userid), GOODS_PAGE);
        }

        hitemenuAdapter = new NewGoodsClassifyMenuAdapter(this, menuTypes);
        final ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        // Marks entry 0 as chosen, which matches the TopListBeChoose value set above.
        hitemenuAdapter.setClickChoose(0);
        scrollSpeedLinearLayoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHideMenu.setHasFixedSize(true);
        rlvHideMenu.setLayoutManager(scrollSpeedLinearLayoutManger);
        rlvHideMenu.setAdapter(hitemenuAdapter);

    }

    @Override
    protected void initData() {
        // The adapter is created only once. The loading footer stays in place until a response or
        // loadMore swaps it.
        if (classifyAdapter == null) {
            classifyAdapter = new NewDouble11GoodsClassifyAdapter();
            classifyAdapter.setFootView(loadingView);
        }
        rlvGoodsclassify.setAdapter(classifyAdapter);
        // Sets up two columns. GoodsClassifySizeLookUp gets both the adapter and the manager and
        // becomes the manager's span size lookup, so it decides how many columns each position
        // takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        GoodsClassifySizeLookUp sizeLookUp = new GoodsClassifySizeLookUp();
        sizeLookUp.setAdapter(classifyAdapter);
        sizeLookUp.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(sizeLookUp);
        rlvGoodsclassify.setLayoutManager(layoutManager);
        // Attaches the paging listener, whose loadMore is defined above.
        rlvGoodsclassify.addOnScrollListener(srcollListener);

        nrlNewgoodsclssify.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always starts again from page 1 with the current type_code, so
                // the callback clears and rebuilds the list instead of appending.
                GOODS_PAGE = 1;
                avi.smoothToShow();
                llGoodsloading.setVisibility(View.VISIBLE);
                int userid = MyApplication.getMyloginBean().getTerminalUserId();
                if (!classify_type.equals("0点预告单")) {
                    presenter.loadGoodsPage(userid, GOODS_PAGE, type_code);
                } else {
                    presenter.loadZeroTimeGoodsPage(String.valueOf(userid), GOODS_PAGE);
                }
            }
        });

        rlvGoodsclassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The hidden menu appears once the first visible item is past position 0, but only
                // for the four names that have menu labels. Back at position 0 it is hidden for
                // every name.
                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                if (firstIndex > 0) {
                    if (classify_type.equals("辣妈萌童") || classify_type.equals("品牌券")
                            || classify_type.equals("好券直播") || classify_type.equals("品牌优选")) {
                        clHiteMenu.setVisibility(View.VISIBLE);
                    }
                } else {
                    clHiteMenu.setVisibility(View.GONE);

                }
                int lastIndex = layoutManager.findLastVisibleItemPosition();
                int totalItem = layoutManager.getChildCount() - 1;
                int itemCount = layoutManager.getItemCount();
                // The to-top button shows while dy is negative, that is while the list moves back
                // toward its start, and it hides on any other scroll.
                if (dy < 0) {
                    //上滑
                    ibTotop.setVisibility(View.VISIBLE);
                } else {
                    //下滑
                    ibTotop.setVisibility(View.GONE);
                }
                // A last visible position of exactly 5 hides the button whatever the scroll
                // direction; with two columns that is the sixth item.
                if (lastIndex == 5) {
                    ibTotop.setVisibility(View.GONE);
                }
            }
        });

        // Menu events can come from outside this activity through RxBus. Every event, of either
        // type, sets isClickMenu so the next successful load scrolls the grid to position 1.
        rxTypeSub = RxBus.getInstance().toObservable(GoodsMenuEvent.class).subscribe(new Action1<GoodsMenuEvent>() {
            @Override
            public void call(GoodsMenuEvent goodsMenuEvent) {

                isClickMenu = true;

                if (goodsMenuEvent.getMenuType().equals("NewGoodsClassifyPos")) {

                    // The value must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException. Example: "4" under "品牌券" selects code "3796".
                    String classidyPosition = goodsMenuEvent.getMenuVaule();
                    int index = Integer.parseInt(classidyPosition);
                    setMenutypeData(index);

                } else if (goodsMenuEvent.getMenuType().equals("NewGoodsClassify")) {

                    // Moves the grid to position 2 before the popup is anchored under the hidden
                    // menu bar, which is made visible here whatever the category.
                    GridLayoutManager layoutManager = (GridLayoutManager) rlvGoodsclassify.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(2, 0);
                    final ClassifyMenuPopup menuPopup = new ClassifyMenuPopup(NewDouble11ClassifyActivity.this, classify_type, TopListBeChoose);
                    clHiteMenu.setVisibility(View.VISIBLE);
                    showAsDropDown(menuPopup, clHiteMenu, 0, 0);
                    // The arrow shows the up icon while the popup is open. The dismiss listener
                    // restores the down icon however the popup closes, including after a pick.
                    ivHideDown.setImageResource(R.drawable.new_classify_up);
                    menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivHideDown.setImageResource(R.drawable.new_classify_down);
                        }
                    });
                    menuPopup.setOnMenuPickListener(new ClassifyMenuPopup.OnMenuPickListener() {
                        @Override
                        public void onMenuPick(int index) {
                            setMenutypeData(index);
                            menuPopup.dismiss();
                        }
                    });

                }

            }
        });


        ivHideDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same popup flow as the RxBus "NewGoodsClassify" event, but this one neither
                // scrolls the grid nor sets isClickMenu. The current TopListBeChoose marks the
                // selected entry.
                final ClassifyMenuPopup menuPopup = new ClassifyMenuPopup(NewDouble11ClassifyActivity.this, classify_type, TopListBeChoose);

                clHiteMenu.setVisibility(View.VISIBLE);

                showAsDropDown(menuPopup, clHiteMenu, 0, 0);
                ivHideDown.setImageResource(R.drawable.new_classify_up);
                menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivHideDown.setImageResource(R.drawable.new_classify_down);
                    }
                });


                menuPopup.setOnMenuPickListener(new ClassifyMenuPopup.OnMenuPickListener() {
                    @Override
                    public void onMenuPick(int index) {

                        setMenutypeData(index);

                        menuPopup.dismiss();
                    }
                });


            }
        });

        if (hitemenuAdapter != null) {
            hitemenuAdapter.setOnItemClickListener(new NewGoodsClassifyMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Highlights the tapped label right away; setMenutypeData then sets it again
                    // and scrolls the menu.
                    hitemenuAdapter.setClickChoose(position);
                    setMenutypeData(position);
                }
            });
        }

        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animated scroll to the first item. Once position 0 is the first one visible, the
                // scroll listener hides the menu bar.
                rlvGoodsclassify.smoothScrollToPosition(0);
            }
        });

    }


    @Override
    public void getNewGoodsClassifyData(NewGoodsClassifyBean newGoodsClassifyBean) {
        // A null bean is ignored entirely, which leaves the loading indicator and refresh state as
        // they are.
        if (newGoodsClassifyBean != null) {

            // Recorded for any non-null reply, whether its result code means success or not.
            CommonUtils.recordClassifyType(classify_type);
            // "8888" is the only code treated as success. On any other code a toast is shown, the
            // loading indicator and refresh state are finished, and a failed later page is rolled back.
            if (newGoodsClassifyBean.getResult().getResult_code().equals("8888")) {
                avi.smoothToHide();
                llGoodsloading.setVisibility(View.GONE);
                nrlNewgoodsclssify.refreshFinish();
                srcollListener.finished();

                // Page 1 replaces the list with items from buildNewGoodsItems. Later pages are
                // converted by convertGoodsList and appended.
                if (GOODS_PAGE == 1) {
                    classifyAdapter.clear();
                    classifyAdapter.refreshDatas(CommonUtils.buildNewGoodsItems(this, newGoodsClassifyBean.getResult().getBody()));
                } else {
                    classifyAdapter.appendDatas(CommonUtils.convertGoodsList(newGoodsClassifyBean.getResult().getBody(), this));

                }

                // Only the first successful load after a menu event scrolls to position 1. The
                // flag is cleared so that later pages do not jump.
                if (isClickMenu) {
                    isClickMenu = false;
                    GridLayoutManager layoutManager = (GridLayoutManager) rlvGoodsclassify.getLayoutManager();

                    layoutManager.scrollToPositionWithOffset(1, 0);
                }

                // Fewer than 10 items counts as the last page. Example: 10 items keeps paging on,
                // so the next loadMore asks for GOODS_PAGE + 1; 7 items turns paging off, so the
                // next loadMore only shows the no-data footer.
                if (newGoodsClassifyBean.getResult().getBody().size() < 10) {
                    isCanRefresh = false;

                } else {

                    isCanRefresh = true;

                }
            } else {
                avi.smoothToHide();
                llGoodsloading.setVisibility(View.GONE);
                nrlNewgoodsclssify.refreshFinish();
                srcollListener.finished();
                if (GOODS_PAGE > 1) {
                    GOODS_PAGE--;
                }
                CustomToast.makeText(this, "未获取到商品信息，请稍后再试", Toast.LENGTH_SHORT, false).show();

            }
        }


    }

    /**
     * Maps a menu position to the type_code of the current category, then reloads page 1.
     * Positions with no entry, and categories with no table, keep the previous type_code but still
     * trigger a reload. Example: "辣妈萌童" with index 2 sets "4042".
     */
    private void setMenutypeData(int index) {
        if (classify_type.equals("品牌券") || classify_type.equals("品牌优选")) {
            if (index == 0) {
                type_code = "3786";
            } else if (index == 1) {
                type_code = "3788";
            } else if (index == 2) {
                type_code = "3792";
            } else if (index == 3) {
                type_code = "3793";
            } else if (index == 4) {
                type_code = "3796";
            } else if (index == 5) {
                type_code = "3794";
            } else if (index == 6) {
                type_code = "3790";
            } else if (index == 7) {
                type_code = "3787";
            } else if (index == 8) {
                type_code = "3789";
            } else if (index == 9) {
                type_code = "3791";
            } else if (index == 10) {
                type_code = "3795";
            }


        } else if (classify_type.equals("好券直播")) {
            if (index == 0) {
                type_code = "3756";
            } else if (index == 1) {
                type_code = "3767";
            } else if (index == 2) {
                type_code = "3758";
            } else if (index == 3) {
                type_code = "3759";
            } else if (index == 4) {
                type_code = "3762";
            } else if (index == 5) {
                type_code = "3763";
            } else if (index == 6) {
                type_code = "3764";
            } else if (index == 7) {
                type_code = "3765";
            } else if (index == 8) {
                type_code = "3760";
            } else if (index == 9) {
                type_code = "3761";
            } else if (index == 10) {
                type_code = "3766";
            }

        } else if (classify_type.equals("辣妈萌童")) {
            if (index == 0) {
                type_code = "4040";
            } else if (index == 1) {
                type_code = "4041";
            } else if (index == 2) {
                type_code = "4042";
            } else if (index == 3) {
                type_code = "4043";
            } else if (index == 4) {
                type_code = "4044";
            } else if (index == 5) {
                type_code = "4045";
            }

        }

        // This always calls loadGoodsPage, so the zero-time category is never reloaded through
        // this path. The page is reset to 1 so that the callback clears the grid instead of
        // appending.
        llGoodsloading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        GOODS_PAGE = 1;
        TopListBeChoose = index;
        int userid = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.loadGoodsPage(userid, GOODS_PAGE, type_code);

        if (hitemenuAdapter != null) {
            hitemenuAdapter.setClickChoose(TopListBeChoose);
            // Positions above 3 scroll the menu to two entries past the chosen one; for example
            // index 6 scrolls to position 8. Positions 0 to 3 scroll back to the start.
            if (TopListBeChoose > 3) {
                rlvHideMenu.smoothScrollToPosition(TopListBeChoose + 2);
            } else {
                rlvHideMenu.smoothScrollToPosition(0);

            }
        }
    }

    /**
     * On API 24 and above, the popup height is set to the space between the bottom of the anchor's
     * visible area and the bottom of the display. Example: heightPixels 1920 and an anchor bottom
     * of 400 give a height of 1520. On lower versions the popup keeps its own height.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    @Override
    public void getZeroTimeGoodsData(NewQMTKGoodsBean zeroTimeGoodsBean) {
        // Same flow as getNewGoodsClassifyData, but for the zero-time list, with its own result
        // accessor and item converters.
        if (zeroTimeGoodsBean != null) {

            CommonUtils.recordClassifyType(classify_type);
            if (zeroTimeGoodsBean.getResult().getResultCode().equals("8888")) {
                avi.smoothToHide();
                llGoodsloading.setVisibility(View.GONE);
                nrlNewgoodsclssify.refreshFinish();
                srcollListener.finished();
                if (GOODS_PAGE == 1) {
                    classifyAdapter.clear();

                    classifyAdapter.refreshDatas(CommonUtils.buildZeroTimeGoodsItems(this, zeroTimeGoodsBean.getResult().getBody()));
                    // A first page of under 20 items shows the no-data footer at once, while
                    // paging is still decided by the 10-item rule below. Example: 15 items shows
                    // the no-data footer, yet isCanRefresh becomes true, so reaching the end swaps
                    // in the loading footer and requests page 2.
                    if (zeroTimeGoodsBean.getResult().getBody().size() < 20) {
                        classifyAdapter.updateFootView(nodataView);

                    }

                } else {
                    classifyAdapter.appendDatas(CommonUtils.parseZeroTimeGoodsItems(zeroTimeGoodsBean.getResult().getBody(), this));

                }

                if (isClickMenu) {
                    isClickMenu = false;
                    GridLayoutManager layoutManager = (GridLayoutManager) rlvGoodsclassify.getLayoutManager();

                    layoutManager.scrollToPositionWithOffset(1, 0);
                }

                if (zeroTimeGoodsBean.getResult().getBody().size() < 10) {
                    isCanRefresh = false;

                } else {

                    isCanRefresh = true;

                }
            } else {
                avi.smoothToHide();
                llGoodsloading.setVisibility(View.GONE);
                nrlNewgoodsclssify.refreshFinish();
                srcollListener.finished();
                // A failed later page undoes the increment made in loadMore, so the next attempt
                // asks for the same page again.
                if (GOODS_PAGE > 1) {
                    GOODS_PAGE--;
                }
                CustomToast.makeText(this, "未获取到商品信息，请稍后再试", Toast.LENGTH_SHORT, false).show();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so that menu events no longer reach this destroyed activity.
        if (rxTypeSub != null) {
            rxTypeSub.unsubscribe();
        }
    }
}
