/*
 * Shows goods search results in a two-column staggered grid and lets the user run the search again
 * with a new keyword, a sort order, a coupon switch and a price range set in a right-hand drawer.
 * Each request goes through PddSearchPresenter.searchGoods with the same eight arguments, taken
 * from this activity's fields, and the presenter answers through getPddGoodsSearchData.
 * search_page decides how an answer is used: page 1 replaces the list and later pages, asked for
 * by scroll loading, are appended. When a first page comes back empty, the callback retries once
 * with a shorter keyword and marks the retry in isRecommendGoods so the next answer shows a
 * no-match banner above the fallback goods.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.SearchPddGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.presenter.PddSearchPresenter;
import com.renbelix.qmtk.contract.PddSearchView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the presenter's view: PddSearchPresenter is built with this activity and delivers
 * results to getPddGoodsSearchData, while the click handler below serves the sort labels, the
 * filter row and the search button.
 */
public class SearchPddGoodsListActivity extends BaseActivity implements View.OnClickListener, PddSearchView {

    @BindView(R.id.Dlpddsearch)
    DrawerLayout Dlpddsearch;
    @BindView(R.id.et_searchpdd)
    EditText etSearchpdd;
    @BindView(R.id.tv_yongjin_sort)
    TextView tvYongjinSort;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.nrf_pdd_search)
    NestedRefreshLayout nrfPddSearch;
    @BindView(R.id.pddsearch_toolbar)
    Toolbar pddsearchToolbar;
    @BindView(R.id.iv_search_btn)
    TextView ivSearchBtn;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.rlv_pddsearch)
    RecyclerView rlvPddsearch;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.searchGoods_navigation)
    NavigationView searchGoodsNavigation;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.sw_searchall)
    Switch swSearchall;
    @BindView(R.id.ll_searchall_choose)
    LinearLayout llSearchallChoose;
    @BindView(R.id.tv_nosearch_title)
    TextView tvNosearchTitle;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ib_search_type)
    GifImageView ibSearchType;
    /**
     * Price sort direction flag, flipped on each tap of the price label so that taps alternate
     * between two sort codes.
     */
    private boolean sortIsJX = true;
    /**
     * Sort code string sent with every request; it starts as "0" and is changed only by the sort
     * labels in onClick.
     */
    private String sortTypeName;
    private String userID;
    /**
     * Price bounds sent with every request; both start at 0, the clear button sets them back to 0,
     * and the drawer's confirm button sets them from its two fields.
     */
    private double price_from; //销售价范围
    private double price_finish;
    /**
     * Page to request next; each new query resets it to 1, and getPddGoodsSearchData reads it to
     * choose between replacing and appending the list.
     */
    private int search_page = 1;
    /**
     * Keyword used by every request, including load-more and sort changes, so a keyword shortened
     * by the empty-result retry stays in use until a new search is typed.
     */
    private String search_key;
    private boolean hadCoupon = true;//是否含券
    /**
     * True only between the empty first page that starts a fallback search and the answer to that
     * fallback; the callback clears it again.
     */
    private boolean isRecommendGoods = false;//是否搜索推荐商品
    private SearchPddGoodsAdapter goodsAdapter;
    private PddSearchPresenter pddSearchPresenter;
    private NewListRefreshView refreshView;
    /**
     * Footer views swapped into the adapter: loadingView while more pages may come, nodataView
     * once a page comes back empty.
     */
    View loadingView;
    View nodataView;

    /**
     * Drives paging for the grid; it is added as a scroll listener in initData, and
     * getPddGoodsSearchData calls finished() on it after each answer.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            // The loading footer goes in before the request so the grid shows progress while the
            // next page is fetched.
            goodsAdapter.updateFootView(loadingView);
            // The page is counted up before the call, so the answer arrives with search_page above
            // 1 and is appended rather than replacing the list.
            search_page += 1;//请求参数page的值递增加一
            pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish, isRecommendGoods);//再进行网络请求加载更多数据
        }
    };
    /**
     * Marks the active sort label. All four labels and the price arrow are reset first and then
     * only the named one is coloured; an empty name changes nothing, and a name outside the five
     * cases leaves everything reset.
     */
    private void setMenuBg(String menuName) {
        if (StringUtils.isNotEmpty(menuName)) {
            tvDefaultSort.setTextColor(this.getResources().getColor(R.color.address_detail_tx_color));
            tvYongjinSort.setTextColor(this.getResources().getColor(R.color.address_detail_tx_color));
            tvPriceSort.setTextColor(this.getResources().getColor(R.color.address_detail_tx_color));
            tvSaleSort.setTextColor(this.getResources().getColor(R.color.address_detail_tx_color));

            ivPricIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.classifty_price_default));
            switch (menuName) {
                case "默认":
                    tvDefaultSort.setTextColor(this.getResources().getColor(R.color.home_top_color));
                    break;
                case "销量":
                    tvSaleSort.setTextColor(this.getResources().getColor(R.color.home_top_color));

                    break;
                case "佣金":
                    tvYongjinSort.setTextColor(this.getResources().getColor(R.color.home_top_color));

                    break;
                // The two price cases colour the same label and differ only in the arrow drawable.
                case "价格升":
                    tvPriceSort.setTextColor(this.getResources().getColor(R.color.home_top_color));
                    ivPricIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.classifty_price_high));
                    break;
                case "价格降":
                    tvPriceSort.setTextColor(this.getResources().getColor(R.color.home_top_color));
                    ivPricIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.classifty_price_low));
                    break;
            }

        }

    }

    @Override
    protected void initView() {
        // The presenter is created before the first search below, which needs it.
        pddSearchPresenter = new PddSearchPresenter(this);
        pddsearchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The keyword arrives as a JSON string in the "search_key" extra and is read from its
        // "search_goods_key" member; finish() is called when the extra or that member is empty.
        String paramStr = getIntent().getStringExtra("search_key");
        if (StringUtils.isNotEmpty(paramStr)) {
            JSONObject jsonObject = JSON.parseObject(paramStr);
            if (StringUtils.isNotEmpty(jsonObject.getString("search_goods_key"))) {
                search_key = jsonObject.getString("search_goods_key");
            } else {
                finish();
            }
        } else {
            finish();
        }
        // The edit box is filled with the incoming keyword so later searches from the button or
        // keyboard start from it.
        etSearchpdd.setText(search_key);
        // Both footer views are inflated here, before initData hands loadingView to the adapter.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        sortTypeName = "0";
        search_page = 1;
        // userID is read here first. The coupon switch, the search actions and the sort buttons
        // read it again, so a later login is picked up.
        userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
        // First request: page 1, sort "0", coupon filter on and both price bounds 0.
        pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish, isRecommendGoods);

        // Highlights the default label to match sort code "0" set above.
        setMenuBg("默认");
        avi.setIndicatorColor(this.getResources().getColor(R.color.home_top_color));
        //菜单click
        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvYongjinSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);
        ivSearchBtn.setOnClickListener(this);

        // Colours the status bar for the drawer layout using the black colour resource.
        StatusBarUtils.setColorForDrawerLayout(SearchPddGoodsListActivity.this, Dlpddsearch, getResources().getColor(R.color.black), 0);
        setNaviHeardView();
        // Set checked before initData attaches the switch listener, so this does not fire a
        // search; it matches hadCoupon's starting value of true.
        swSearchall.setChecked(true);
        //nrf 加载动画
        refreshView = new NewListRefreshView(this);
        nrfPddSearch.setPullView(refreshView);
        // Puts the cursor after the prefilled keyword.
        if (StringUtils.isNotEmpty(etSearchpdd.getText().toString())) {
            etSearchpdd.setSelection(etSearchpdd.getText().toString().length());

        }
        // The clear icon on the search box is always shown and only empties the text; no search is
        // sent until the user confirms.
        ivCancelBtn.setVisibility(View.VISIBLE);
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearchpdd.setText("");
            }
        });
    }

    /**
     * 初始化策略設置界面頭部
     */
    View heardView;
    private EditText low_price;
    private EditText high_price;
    private ImageView low_cancel;
    private ImageView height_cancel;
    private Button clear_heard_btn;
    private Button sure_heard_btn;

    /**
     * Builds the price filter panel as the header of the navigation drawer and wires its two
     * fields, two per-field clear icons and the clear and confirm buttons.
     */
    private void setNaviHeardView() {
        //设置策略头部
        heardView = searchGoodsNavigation.inflateHeaderView(R.layout.search_jd_left_navheard);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // The header is stretched to the full display height so the filter panel fills the drawer.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        params.height = height;
        heardView.setLayoutParams(params);

        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        low_cancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        height_cancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        //低价设置
        low_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                low_price.setText("");
            }
        });
        //高价设置
        height_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                high_price.setText("");
            }
        });
        //设置低价文本变化时显示或隐藏取消按钮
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
        //设置高价文本变化时显示或隐藏取消按钮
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
        // Resets both price bounds to 0 and runs the search again from page 1 with the current
        // keyword, sort and coupon setting, then closes the drawer.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds are reset in the fields before the request is built, because
                // searchGoods reads price_from and price_finish at the moment of the call.
                price_from = 0;
                price_finish = 0;
                avi.smoothToShow();
                low_price.setText("");
                high_price.setText("");
                search_page = 1;
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish, isRecommendGoods);
                Dlpddsearch.closeDrawers();
            }
        });
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both fields as text; the parsing and the range check follow.
                String price_finish_str = high_price.getText().toString();
                String price_from_str = low_price.getText().toString();
                double from, finish;
                try {
                    from = StringUtils.isNotEmpty(price_from_str) ? Double.parseDouble(price_from_str) : 0;
                    finish = StringUtils.isNotEmpty(price_finish_str) ? Double.parseDouble(price_finish_str) : 0;
                } catch (NumberFormatException e) {
                    return;
                }
                price_from = from;
                price_finish = finish;
                // Empty fields count as 0, and text that is not a number changes nothing. A high
                // value of 0 sets no upper bound, so only a set high value below the low value is
                // refused with a toast.
                if (price_finish > 0 && price_finish < price_from) {
                    CustomToast.makeText(SearchPddGoodsListActivity.this, "最终价格不能低于初始价格", Toast.LENGTH_SHORT, false).show();
                } else {
                    // For example, low 20 with high 100, or low 20 with high left empty (0), both
                    // arrive here and restart the search from page 1 with the new range.
                    avi.smoothToShow();
                    search_page = 1;
                    pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                    Dlpddsearch.closeDrawers();
                }
            }
        });
    }



    @Override
    protected void initData() {
        // The adapter is created only once, so if this method runs again the loaded goods and
        // footer survive; the footer starts as the loading view.
        if (goodsAdapter == null) {
            goodsAdapter = new SearchPddGoodsAdapter(this, R.layout.pdd_search_goods_item_layout);
            goodsAdapter.setFootView(loadingView);
        }
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to close gaps while scrolling.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvPddsearch.setLayoutManager(staggeredGridLayoutManager);
        rlvPddsearch.setItemAnimator(new DefaultItemAnimator());
        rlvPddsearch.addOnScrollListener(srcollListener);

        rlvPddsearch.setAdapter(goodsAdapter);
        // Pull-to-refresh repeats the current query from page 1, so the answer replaces the list
        // instead of adding to it.
        nrfPddSearch.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                search_page = 1;
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish, isRecommendGoods);
            }
        });

        swSearchall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The page is reset before the login check, so it also goes back to 1 when no
                // search is sent.
                search_page = 1;
                // When logged out, no search is sent, hadCoupon keeps its old value and the switch
                // goes back to it while the login screen opens.
                if (MyApplication.isLogin()){
                    avi.smoothToShow();
                    userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                    // hadCoupon simply follows the switch: checked asks for goods with a coupon,
                    // unchecked drops that filter.
                    if (isChecked) {
                        hadCoupon = true;
                    } else {
                        hadCoupon = false;
                    }
                    pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish, isRecommendGoods);

                }else {
                    // The listener is detached while the switch is set back, because setChecked
                    // would otherwise call this method again and repeat the login prompt.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(hadCoupon);
                    buttonView.setOnCheckedChangeListener(this);
                    Toast.makeText(SearchPddGoodsListActivity.this,"尚未登录，请先登录",Toast.LENGTH_SHORT).show();
                    skipActivityforClass(SearchPddGoodsListActivity.this,MainLoginActivity.class,null);//跳转登录
                }

            }
        });
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the first item; the loaded pages and search_page are left as
                // they are.
                rlvPddsearch.smoothScrollToPosition(0);
            }
        });
        etSearchpdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for an empty box,
                // for a logged-out user and for other actions leaves the key event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    if (StringUtils.isEmpty(etSearchpdd.getText().toString())) {
                        CustomToast.makeText(SearchPddGoodsListActivity.this, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                        return false;
                    }  if (!MyApplication.isLogin()) {
                        Toast.makeText(SearchPddGoodsListActivity.this,"尚未登录，请先登录",Toast.LENGTH_SHORT).show();
                        skipActivityforClass(SearchPddGoodsListActivity.this,MainLoginActivity.class,null);//跳转登录
                        return false;
                    }
                    // The keyboard is hidden through the window token of the view that currently
                    // has focus, before the new request is sent.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchPddGoodsListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search_page = 1;
                    userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                    // The keyword is taken from the box only when the search is sent, so edits
                    // alone do not change search_key for sorting or paging.
                    search_key = etSearchpdd.getText().toString();
                    pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                    avi.smoothToShow();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // userID is refreshed on every click, including opening the drawer, before the switch
        // picks the action.
        userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
        switch (v.getId()) {
            case R.id.ll_screen://搜索策略
                Dlpddsearch.openDrawer(Gravity.RIGHT);
                break;
            // Unlike the keyboard action, this button checks login before the empty keyword.
            case R.id.iv_search_btn:
                if (!MyApplication.isLogin()) {
                    Toast.makeText(this,"尚未登录，请先登录",Toast.LENGTH_SHORT).show();
                    skipActivityforClass(this,MainLoginActivity.class,null);//跳转登录
                    return;
                }
                if (StringUtils.isEmpty(etSearchpdd.getText().toString())) {
                    CustomToast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                search_page = 1;
                search_key = etSearchpdd.getText().toString();
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                avi.smoothToShow();

                break;
            // Each sort label sets its code, restarts at page 1 with the current keyword, coupon
            // setting and price range, shows the spinner and moves the highlight.
            case R.id.tv_default_sort:
                this.sortTypeName = "0";
                search_page = 1;
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                avi.smoothToShow();
                setMenuBg("默认");
                break;
            case R.id.tv_yongjin_sort:
                this.sortTypeName = "2";
                search_page = 1;
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                avi.smoothToShow();
                setMenuBg("佣金");
                break;
            case R.id.tv_sale_sort:
                this.sortTypeName = "6";
                search_page = 1;
                pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                avi.smoothToShow();
                setMenuBg("销量");
                break;
            // Taps alternate: with the flag true the code becomes "3" and "价格降" is highlighted;
            // the next tap sends "4" and highlights "价格升"; the one after that goes back to "3".
            case R.id.tv_price_sort:
                if (sortIsJX) {
                    sortIsJX = false;
                    this.sortTypeName = "3";
                    search_page = 1;
                    pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                    avi.smoothToShow();
                    setMenuBg("价格降");
                } else {
                    sortIsJX = true;
                    this.sortTypeName = "4";
                    search_page = 1;
                    pddSearchPresenter.searchGoods(search_page, userID, search_key, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                    avi.smoothToShow();
                    setMenuBg("价格升");
                }
                break;
        }

    }

    @Override
    public void getPddGoodsSearchData(PddSearchGoodsBean jsonObject) {
        nrfPddSearch.refreshFinish();
        srcollListener.finished();
        avi.smoothToHide();
        if (jsonObject != null) {
            // Only answers whose result code equals "8888" touch the list; any other code leaves
            // the grid and banner as they were.
            if (jsonObject.getResult().getResultCode().equals("8888")) {
                // Page 1 clears the list before filling it, so a new query, sort or filter never
                // mixes with older goods.
                if (search_page == 1) {
                    goodsAdapter.clear();
                    goodsAdapter.refreshDatas(jsonObject.getResult().getBody());
                } else {
                    goodsAdapter.appendDatas(jsonObject.getResult().getBody());
                }
                if (jsonObject.getResult().getBody() != null) {
                    if (jsonObject.getResult().getBody().size() > 0) {
                        // A non-empty answer to the fallback search keeps the banner visible,
                        // showing the not-found title above the fallback goods, and clears the
                        // flag so later pages and queries hide the banner again.
                        if (isRecommendGoods){
                            llNodata.setVisibility(View.VISIBLE);//显示搜索都没有适合商品
                            isRecommendGoods = false;
                        }else {
                            llNodata.setVisibility(View.GONE);
                        }
                        goodsAdapter.updateFootView(loadingView);
                    } else {//商品数量为零
                        // An empty first page of a normal search starts exactly one fallback; an
                        // empty page later on, or an empty fallback answer, only clears the flag
                        // and shows the no-data footer.
                        if (search_page == 1 && !isRecommendGoods) {
                            // With no keyword there is nothing to shorten, so the method returns
                            // before the footer is changed and no fallback is sent.
                            if (StringUtils.isEmpty(search_key)) {
                                return;
                            }
                            llNodata.setVisibility(View.VISIBLE);
                            tvNosearchTitle.setText("未查询到"+search_key+"的相关商品");
                            isRecommendGoods = true;
                            search_page = 1;
                            String searchkey_temp = "";
                            // The fallback keyword is cut from the front: "abcd" becomes "ab",
                            // "ab" becomes "a", and a one-character key is kept as it is.
                            if (search_key.length()>2){
                                searchkey_temp = search_key.substring(0,2);
                            }else if (search_key.length()>1){
                                searchkey_temp = search_key.substring(0,1);
                            }
                            else {
                                searchkey_temp = search_key;
                            }
                            // search_key itself is replaced, so paging and sort changes after the
                            // fallback use the short key while the edit box still shows the
                            // original text.
                            search_key = searchkey_temp;
                            // This request is sent with isRecommendGoods already true; if it also
                            // comes back empty, the next pass takes the else branch below, clears
                            // the flag and leaves the banner and the no-data footer in place.
                            pddSearchPresenter.searchGoods(search_page, userID, searchkey_temp, sortTypeName, hadCoupon, price_from, price_finish,isRecommendGoods);
                        }
                        else {
                            isRecommendGoods = false;
                        }
                        goodsAdapter.updateFootView(nodataView);
                    }
                }

            }
        }
    }

    @Override
    public void getPddJXGoodsData(PddSearchGoodsBean jsonObject) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pdd_goods_list);
        // Views must be bound before initView, which uses them straight away; initData runs after
        // initView because it attaches the loading footer that initView inflates.
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
