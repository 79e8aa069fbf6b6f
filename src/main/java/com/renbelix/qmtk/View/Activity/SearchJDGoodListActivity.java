/*
 * Shows a two-column grid of goods search results for a keyword passed in as a JSON intent extra,
 * and lets the user re-search, sort, filter by coupon and price, pull to refresh and page by
 * scrolling. Each of these actions first updates shared fields (search_page, search_key,
 * sortTypeName, isJX, hadCoupon, the price range, isRecommendGoods) and then calls
 * presenter.searchGoods with all of them. Results come back through getSearchJDSearchGoods, which
 * replaces or appends rows depending on search_page and may start a shorter fallback search.
 * onCreate runs initView before initData because initView creates the presenter and inflates the
 * footer views that initData hands to the adapter.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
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
import com.renbelix.qmtk.Adapter.SearchJDGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.presenter.JDSearchPresenter;
import com.renbelix.qmtk.contract.SearchJDGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;
import com.renbelix.qmtk.Tools.StringHelper;

public class SearchJDGoodListActivity extends BaseActivity implements View.OnClickListener, SearchJDGoodsView {

    /**
     * Created once in initData; its footer is switched between loadingView and nodataView to show
     * whether more pages may follow.
     */
    private SearchJDGoodsAdapter adapter;
    /**
     * Price bounds sent with every search; 0.0 is the default, and only the drawer's clear and
     * confirm buttons change them.
     */
    private double price_from,price_finish;
    /**
     * Sort direction paired with sortTypeName: "" for the default order, otherwise "desc" or
     * "asc".
     */
    private String isJX;
    /**
     * Set from the intent, replaced by the edit text on a new search, and shortened to a prefix by
     * the empty-result fallback in getSearchJDSearchGoods.
     */
    private String search_key;
    /**
     * One of "", "inOrderCount30Days", "commission" or "price", set only by the sort buttons in
     * onClick.
     */
    private String sortTypeName;
    /**
     * Page number starting at 1; every action resets it to 1 except loadMore, which adds one, and
     * getSearchJDSearchGoods reads it to choose between replacing and appending rows.
     */
    private int search_page = 1;
    private String userID;
    /**
     * 1 or 0, mirrored from the coupon switch and sent with every search.
     */
    private int hadCoupon =1;
    /**
     * Decides the next price-sort direction: true makes the next tap sort "desc", false makes it
     * "asc", and each tap flips it.
     */
    private boolean sortIsJX = true;

    private static boolean HasMore = true;
    private JDSearchPresenter presenter;
    /**
     * True while a fallback search by keyword prefix is in flight; it is passed to the presenter
     * and checked when the reply arrives so the fallback runs at most once in a row.
     */
    private boolean isRecommendGoods = false;

    @BindView(R.id.activity_search_goods_list)
    DrawerLayout activitySearchGoodsList;

    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_yongjin_sort)
    TextView tvYongjinSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.iv_searchjd_btn)
    TextView ivSearchjdBtn;
    @BindView(R.id.rlv_jdsearch)
    RecyclerView rlvJdsearch;
    @BindView(R.id.searchGoods_navigation)
    NavigationView searchGoodsNavigation;
    @BindView(R.id.ib_search_type)
    GifImageView ibSearchType;
    @BindView(R.id.ll_searchall_choose)
    LinearLayout llSearchallChoose;
    @BindView(R.id.nrf_jd_search)
    NestedRefreshLayout nrfJdSearch;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;


    @BindView(R.id.et_searchjd)
    EditText etSearchjd;
    @BindView(R.id.jdsearch_toolbar)
    Toolbar jdsearchToolbar;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.sw_searchall)
    Switch swSearchall;
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;

    /**
     * Header shown by nrfJdSearch while the list is pulled down to refresh.
     */
    private NewListRefreshView refreshView;
    /**
     * Views in the price filter drawer header; they are found in setNaviHeardView, not bound by
     * ButterKnife.
     */
    private EditText low_price, high_price;
    private Button clear_heard_btn, sure_heard_btn;
    private ImageView low_cancel, height_cancel;
    View heardView;
    private LinearLayout ll_buttom_search_lay;
    private TextView tv_buttom_lay, tv_tianmao, tv_taobao;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nosearch_title)
    TextView tvNosearchTitle;
    private ImageView heightyj_cancel;
    private EditText highyj_prick;
    private EditText lowyj_price;
    private ImageView lowyj_cancel;
    /**
     * List footers: loadingView while more pages may come, nodataView once a page comes back
     * empty.
     */
    View loadingView;
    View nodataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView so that the @BindView fields are set when initView and
        // initData use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_jdgood_list);
        ButterKnife.bind(this);

        initView();

        initData();


    }




    @Override
    protected void initView() {

        presenter = new JDSearchPresenter(this);
        refreshView = new NewListRefreshView(this);

        nrfJdSearch.setPullView(refreshView);
        // The toolbar's navigation icon closes the screen.
        jdsearchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra must be a JSON string with a non-empty "search_goods_key"; otherwise the
        // screen is finished, though finish() does not return from this method, so the lines below
        // still run.
        Intent intent = getIntent();
        String intentdate = intent.getStringExtra("search_key");
        if(StringUtils.isNotEmpty(intentdate)){
            JSONObject intentObj = JSON.parseObject(intentdate);
            String search_key = intentObj.getString("search_goods_key");
            if(StringUtils.isNotEmpty(search_key)){
                this.search_key = search_key;
            }else{
                finish();
            }
        }else{
            finish();
        }

        etSearchjd.setText(search_key);
        // userID is an empty string when nobody is logged in. onResume, the coupon switch, the
        // search actions and the sort buttons read it again, so a later login is picked up.
        userID = MyApplication.isLogin()?String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()):"";

        // Inflated with no parent because they are handed to the adapter as footers rather than
        // added to a layout here.
        loadingView = getLayoutInflater().inflate(
                R.layout.layout_listbottom_loadingview,null
        );
        nodataView = getLayoutInflater().inflate(
                R.layout.layout_list_nodata,null
        );
        // Starting state: default order, coupon filter on. The switch listener is only attached in
        // initData, so checking the switch here starts no extra search.
        sortTypeName = "";
        isJX = "";
        hadCoupon = 1;
        swSearchall.setChecked(true);

        // First search, page 1, with the key from the intent and no price bound.
        presenter.searchGoods(
                search_page,
                search_key,
                userID,
                sortTypeName,
                isJX,
                hadCoupon,
                price_from,
                price_finish,
                isRecommendGoods
        );

        // Highlights the default sort label to match the empty sortTypeName above.
        setMenuBg("默认");

        avi.setIndicatorColor(getResources().getColor(R.color.home_top_color));

        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvYongjinSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);
        ivSearchjdBtn.setOnClickListener(this);

        StatusBarUtils.setColorForDrawerLayout(this,activitySearchGoodsList,getResources().getColor(R.color.black),0);
        // Builds the price filter drawer and wires its buttons.
        setNaviHeardView();

        if(StringUtils.isNotEmpty(etSearchjd.getText().toString())){
            // Puts the cursor after the preset keyword.
            etSearchjd.setSelection(etSearchjd.getText().toString().length());
        }

        ivCancelBtn.setVisibility(View.VISIBLE);
        // Clears only the text field; the current results and search_key stay until a new search
        // is made.
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearchjd.setText("");
            }
        });




    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login made on the screen opened from this one is picked up on return, so refresh,
        // paging and the price filter send it too.
        userID = MyApplication.isLogin()?String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()):"";
    }

    @Override
    protected void initData() {

        // The adapter is kept if it already exists, so its rows survive a second call.
        if(adapter==null){
            adapter = new SearchJDGoodsAdapter(this,R.layout.jd_search_goods_lay);
            adapter.setFootView(loadingView);
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        // 0 is GAP_HANDLING_NONE, so the manager does not move items between columns to fill gaps.
        layoutManager.setGapStrategy(0);
        rlvJdsearch.setLayoutManager(layoutManager);
        rlvJdsearch.setItemAnimator(new DefaultItemAnimator());

        // srcollListener calls loadMore near the end of the list; getSearchJDSearchGoods calls its
        // finished() when the reply arrives.
        rlvJdsearch.addOnScrollListener(srcollListener);
        rlvJdsearch.setAdapter(adapter);


        nrfJdSearch.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads page 1 with every current filter and sort kept.
                search_page = 1;
                presenter.searchGoods(
                        search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods
                );

            }
        });


        //swSearchall监听事件
        swSearchall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                search_page = 1;
                if(MyApplication.isLogin()){
                    // Shows the loading spinner; getSearchJDSearchGoods hides it.
                    avi.smoothToShow();
                    userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                }else{
                    // The listener is removed while the switch is set back so that setChecked does
                    // not call this method again.
                    compoundButton.setOnCheckedChangeListener(null);
                    compoundButton.setChecked(hadCoupon == 1);
                    compoundButton.setOnCheckedChangeListener(this);
                    Toast.makeText(SearchJDGoodListActivity.this,
                            "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(SearchJDGoodListActivity.this,
                            MainLoginActivity.class,null);
                    // When logged out, the method returns before hadCoupon changes and before any
                    // search, with the switch put back to hadCoupon, and opens the login screen
                    // instead.
                    return;
                }

                // Checked sends hadCoupon 1 and unchecked sends 0, always from page 1.
                if(b){
                    hadCoupon = 1;
                }else{
                    hadCoupon = 0;
                }

                presenter.searchGoods(
                        search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods
                );
            }
        });

        // Scrolls back to the first item without changing the page count.
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlvJdsearch.smoothScrollToPosition(0);
            }
        });

        etSearchjd.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                //判断是否为空
                if(id==EditorInfo.IME_ACTION_SEARCH){//编辑器的搜索动作
                    //输入框无内容，就给出提示
                    if (!StringHelper.hasText(etSearchjd.getText().toString(), false)) {
                        CustomToast.makeText(SearchJDGoodListActivity.this, "关键词不能为空",
                                Toast.LENGTH_SHORT,false).show();
                    }else{
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);//隐藏软键盘
                        // Hides the keyboard from whichever view has focus.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        // When nobody is logged in, this action hides the keyboard and does
                        // nothing else; the search button in onClick is the path that sends the
                        // user to log in.
                        if(MyApplication.isLogin()){
                            userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                            search_key = etSearchjd.getText().toString();
                            search_page = 1;
                            presenter.searchGoods(search_page,
                                    search_key,
                                    userID,
                                    sortTypeName,
                                    isJX,
                                    hadCoupon,
                                    price_from,price_finish,
                                    isRecommendGoods);

                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void getSearchJDSearchGoods(SearchJDBean searchJDBean) {
        // The refresh indicator, the spinner and the scroll listener's state are reset before the
        // result is checked, so a null or failed reply also ends them.
        nrfJdSearch.refreshFinish();
        avi.smoothToHide();
        srcollListener.finished();
        // Only a reply whose result code is "8888" changes the list; a null bean or any other code
        // leaves the rows as they were.
        if(searchJDBean!=null&&searchJDBean.getResult().getResultCode().equals("8888")) {

            // Page 1 replaces the rows and later pages append, so the page number must already
            // match the request that produced this reply.
            if (search_page == 1) {
                adapter.clear();
                adapter.refreshDatas(searchJDBean.getResult().getBody());
            } else
                adapter.appendDatas(searchJDBean.getResult().getBody());

            if (searchJDBean.getResult().getBody() != null) {
                if (searchJDBean.getResult().getBody().size() > 0) {

                    // A non-empty reply to the fallback search keeps the "nothing found" banner
                    // visible above the recommended goods; a normal reply hides it.
                    if (isRecommendGoods)
                        llNodata.setVisibility(View.VISIBLE);
                    else
                        llNodata.setVisibility(View.GONE);
                    isRecommendGoods = false;
                    adapter.updateFootView(loadingView);
                } else {
                    // An empty later page, or an empty fallback reply, just shows the end footer;
                    // this second check stops the fallback from repeating.
                    if (search_page != 1 || isRecommendGoods) {
                        isRecommendGoods = false;
                        adapter.updateFootView(nodataView);

                    } else {
                        // 无结果时改用关键词前几个字搜索推荐商品
                        isRecommendGoods = true;
                        llNodata.setVisibility(View.VISIBLE);
                        tvNosearchTitle.setText("未搜索到" + search_key + "的相关商品");
                        search_page = 1;
                        String new_search_key = "";
                        if (search_key.length() > 2) {
                            new_search_key = search_key.substring(0, 2);
                        } else if (search_key.length() > 1) {
                            new_search_key = search_key.substring(0, 1);
                        } else {
                            new_search_key = search_key;
                        }
                        // search_key is overwritten, so later paging, refreshing and sorting all
                        // use the shortened key until a new keyword is entered.
                        search_key = new_search_key;
                        presenter.searchGoods(search_page, new_search_key, userID, sortTypeName, isJX
                                , hadCoupon, price_from, price_finish, isRecommendGoods);
                        adapter.updateFootView(nodataView);

                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // userID is refreshed only when someone is logged in; otherwise it keeps the value set
        // earlier.
        if(MyApplication.isLogin()){
            userID = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
        }
        switch (v.getId()) {
            // Each sort button sets the sort field and direction, restarts at page 1, highlights
            // its label and shows the spinner; these buttons do not check login.
            case R.id.tv_default_sort:
                sortTypeName = "";
                isJX = "";
                search_page = 1;
                setMenuBg("默认");
                presenter.searchGoods(search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);
                avi.smoothToShow();

                break;
            case R.id.tv_sale_sort:
                sortTypeName = "inOrderCount30Days";
                isJX = "desc";
                search_page = 1;
                setMenuBg("销量");

                presenter.searchGoods(search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);
                avi.smoothToShow();
                break;
            case R.id.tv_yongjin_sort:
                sortTypeName = "commission";
                isJX = "desc";
                search_page = 1;
                setMenuBg("佣金");

                presenter.searchGoods(search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);
                avi.smoothToShow();
                break;
            case R.id.tv_price_sort:
                // The first tap sorts by price "desc" with the down icon and the next tap sorts
                // "asc", e.g. taps one, two and three give desc, asc, desc.
                if(sortIsJX){
                    sortIsJX = false;
                    sortTypeName = "price";
                    isJX= "desc";
                    search_page = 1;
                    setMenuBg("价格降");
                }else{
                    sortIsJX = true;
                    sortTypeName = "price";
                    isJX="asc";
                    search_page = 1;
                    setMenuBg("价格升");
                }

                presenter.searchGoods(search_page,
                        search_key,
                        userID,sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);
                avi.smoothToShow();
                break;
            case R.id.ll_screen:
                // Opens the price filter drawer from the right; searching starts only from the
                // drawer's buttons.
                activitySearchGoodsList.openDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_searchjd_btn:
                // This button needs a login: logged out, it shows a message and opens the login
                // screen instead of searching.
                if(MyApplication.isLogin()){
                    if(StringUtils.isNotEmpty(etSearchjd.getText().toString())){
                        search_key = etSearchjd.getText().toString();
                        search_page = 1;
                        presenter.searchGoods(search_page,
                                search_key,
                                userID,
                                sortTypeName,
                                isJX,
                                hadCoupon,
                                price_from,price_finish,
                                isRecommendGoods);
                    }else{
                        CustomToast.makeText(SearchJDGoodListActivity.this
                                , "搜索内容不能为空", Toast.LENGTH_SHORT, false).show();
                    }
                }else{
                    Toast.makeText(SearchJDGoodListActivity.this,
                            "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(SearchJDGoodListActivity.this,
                            MainLoginActivity.class,null);
                }
                break;
            default:
                break;

        }
    }



    //上拉加载更多
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // The loading footer is shown again, since an earlier empty page may have switched it
            // to nodataView.
            adapter.updateFootView(loadingView);
            // The page is incremented before the request so that the reply is appended rather than
            // replacing the rows.
            search_page += 1;
            presenter.searchGoods(search_page,search_key,userID,sortTypeName,
                    isJX,hadCoupon,price_from,price_finish,isRecommendGoods);
        }

        @Override
        public void refresh() {

        }
    };

    /**
     * Resets all four sort labels and the price icon, then highlights the one named by type; an
     * unknown label leaves them all reset and an empty one changes nothing.
     */
    private void setMenuBg(String type) {
        if (StringUtils.isNotEmpty(type)) {
            tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvYongjinSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
            ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
            switch (type) {
                case "默认":
                    tvDefaultSort.setTextColor(getResources().getColor(R.color.yellow_text_color));
                    break;
                case "销量":
                    tvSaleSort.setTextColor(getResources().getColor(R.color.yellow_text_color));
                    break;
                case "佣金":
                    tvYongjinSort.setTextColor(getResources().getColor(R.color.yellow_text_color));
                    break;
                case "价格升":
                    tvPriceSort.setTextColor(getResources().getColor(R.color.yellow_text_color));
                    ivPricIcon.setImageDrawable(getResources().getDrawable(
                            R.drawable.classifty_price_high));
                    break;
                case "价格降":
                    tvPriceSort.setTextColor(getResources().getColor(R.color.yellow_text_color));
                    ivPricIcon.setImageDrawable(getResources().getDrawable(
                            R.drawable.classifty_price_low));
                    break;
            }
        }
    }

    private void setNaviHeardView() {

        // The header is sized to the full display height so that the filter panel fills the
        // drawer.
        heardView =searchGoodsNavigation.inflateHeaderView(R.layout.search_jd_left_navheard);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        lp.height = height;
        heardView.setLayoutParams(lp);


        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);

        low_cancel = (ImageView)heardView.findViewById(R.id.iv_low_cancel);


        height_cancel = (ImageView)heardView.findViewById(R.id.iv_height_cancel);

        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);


        // The cancel icons empty their field; the text watchers below show each icon only while
        // its field has text.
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
                if(editable.length()>0){
                    low_cancel.setVisibility(View.VISIBLE);
                }else{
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
                if(editable.length()>0){
                    height_cancel.setVisibility(View.VISIBLE);
                }else{
                    height_cancel.setVisibility(View.GONE);
                }

            }
        });


        // Clearing sets both bounds back to 0.0, reloads page 1 and closes the drawer.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price_from = 0.0;
                price_finish = 0.0;
                search_page = 1;
                presenter.searchGoods(search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);

                activitySearchGoodsList.closeDrawers();

            }
        });


        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads both price fields before anything is changed.
                String pricelow,pricehigh;
                pricelow = low_price.getText().toString();
                pricehigh = high_price.getText().toString();

                // An empty field counts as 0.0, the value that sets no bound, as the clear button
                // does. Text that is not a number changes nothing.
                double from, finish;
                try {
                    from = StringUtils.isNotEmpty(pricelow) ? Double.parseDouble(pricelow) : 0.0;
                    finish = StringUtils.isNotEmpty(pricehigh) ? Double.parseDouble(pricehigh) : 0.0;
                } catch (NumberFormatException e) {
                    return;
                }
                // The bounds are assigned only after both fields parse, e.g. low "10" with high
                // "x" leaves the old range in place and the drawer open, while low "10" with high
                // empty sends 10.0 and 0.0.
                price_from = from;
                price_finish = finish;

                // A confirmed range reloads from page 1 with the current key, sort and coupon
                // setting, then the drawer closes.
                search_page = 1;
                presenter.searchGoods(search_page,
                        search_key,
                        userID,
                        sortTypeName,
                        isJX,
                        hadCoupon,
                        price_from,
                        price_finish,
                        isRecommendGoods);

                activitySearchGoodsList.closeDrawers();
            }
        });
    }






}
