/*
 * Shows the goods list for one search, either from the app's own catalogue or from an all-network
 * search, and lets the user sort it and filter it by platform and price. initView reads the search
 * key and mode from the launching intent and sends the first request through ClassiftyPresenter;
 * initData then wires up the list, the scroll paging, the drawer filter and the click handlers.
 * Results come back through the GoodsSearchCallback methods: local results are paged by server
 * requests driven by the shared sortbean and Sort_Page, while all-network results arrive as one
 * list that sorting and filtering then rearrange in memory.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.SortAllGoodsAdapter;
import com.renbelix.qmtk.Adapter.SortGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.PriceComparator;
import com.renbelix.qmtk.Tools.SalesVolumeComparator;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.GoodsSearchCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.ClassiftyPresenter;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchGoodsListActivity extends BaseActivity implements View.OnClickListener, GoodsSearchCallback {
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;
    @BindView(R.id.et_searchRebate)
    TextView etSearchRebate;
    @BindView(R.id.tv_default_sort)
    TextView mTvDefaultSort;
    @BindView(R.id.tv_price_sort)
    TextView mTvPriceSort;
    @BindView(R.id.iv_pric_icon)
    ImageView mIvPricIcon;
    @BindView(R.id.tv_sale_sort)
    TextView mTvSaleSort;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.rlv_classifty)
    RecyclerView mRlvClassifty;
    @BindView(R.id.nrf_classifty)
    NestedRefreshLayout mNrfClassifty;
    @BindView(R.id.findsendCode_toolbar)
    Toolbar mFindsendCodeToolbar;
    @BindView(R.id.searchGoods_navigation)
    NavigationView mSearchGoodsNavigation;
    @BindView(R.id.activity_search_goods_list)
    DrawerLayout mActivitySearchGoodsList;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.ll_top_tosearch)
    LinearLayout llTopTosearch;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.tv_nosearch_title)
    TextView tvNosearchTitle;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Sends every local and all-network request and reports back through the GoodsSearchCallback
     * methods of this activity.
     */
    private ClassiftyPresenter presenter;
    private SortGoodsAdapter adapter;
    private SortAllGoodsAdapter allGoodsAdapter;//全网搜索adapter
    private GoodsDetailBeanDao goodsDetailBeanDao;
    /**
     * Page number of the next local request; each sort, filter, clear or pull-to-refresh resets it
     * to 1, and the scroll listeners raise it by one.
     */
    private int Sort_Page = 1;
    /**
     * Static, so like price_high and isSearchAll its value carries over to later instances of this
     * activity; it is set from the size of the last local page and picks the footer view in
     * loadMore.
     */
    private static boolean HasMore = true;//判断是否加载跟多
    /**
     * Toggled on each price-sort tap: when true the next tap sorts ascending (code 6), when false
     * descending (code 3).
     */
    private static boolean price_high = true;//判断是价格升序还是降序
    /**
     * Chosen in initView from the search type in the intent and read by almost every handler to
     * choose between server-side paging and in-memory handling of allRowsbean.
     */
    private static boolean isSearchAll = false;//判断是否全网搜索
    private NewListRefreshView refreshView;
    /**
     * Footer views inflated in initView; initData hands them to the adapters, so initView has to
     * run first.
     */
    View loadingView;//加载
    View nodataView;//为空
    private String search_key;//搜索的关键根
    private int userId;//用户ID
    /**
     * Replaced by each all-network response, then sorted and narrowed in place by the price sort,
     * the sales sort and the drawer filter.
     */
    private List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> allRowsbean;//全网商品搜索数据集合
    /**
     * Sent as the price bounds and user_type to mean the value is not applied.
     */
    private static final int NULL_DATA = -1;// 未生效
    private static final int CLICK_TIANMAO = 1;
    private static final int CLICK_TAOBAO = 2;
    private static final int CLEAR_ALL = 3;
    /**
     * Request parameters for local search, kept across calls so a later page, sort or filter
     * reuses the title, bounds, platform and sorting set earlier.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    /**
     * Guards the scroll paging so only one next-page request is sent until getSortGoodsList
     * answers and sets it back to false.
     */
    private boolean isCanRefresh = false;
    /**
     * Set when an empty local result triggers the one-character recommendation request, so the
     * following response is cut to at most six rows and no further fallback is sent.
     */
    private boolean isGetSix = false;//是否从搜索的关键字只取6个

    /**
     * Resets all three sort labels and the price icon to their normal look, then highlights the
     * one matching sortType; the codes are the same values sent as sortbean sorting, and any other
     * value leaves everything unhighlighted.
     */
    private void getTextBg(int sortType) {
        mTvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mTvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (sortType) {
            case 0://综合
                mTvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 6://价格升序
                mTvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            case 3://价格降序
                mTvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                mIvPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 2://销量
                mTvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
        }
    }

    /**
     * 底部加载view的监听
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            // Swaps the adapter footer between the no-more-data view and the loading spinner
            // according to HasMore from the last local page.
            if (!HasMore) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
            }

        }
    };
    View heardView;
    private EditText low_price, high_price;//最小价格，最大价格
    private TextView tv_taobao, tv_tianmao;
    private Button clear_heard_btn, sure_heard_btn;
    private ImageView low_cancel, height_cancel;
    /**
     * Picks Taobao (true) or Tmall (false) rows in the all-network filter once a platform has been
     * tapped. With no platform tapped, all rows are kept.
     */
    private boolean isTaobao=false;
    private boolean isPlatformChosen = false;//全网搜索是否选择了平台
    //设置抽屉的头部布局
    private void setNaviHeardView() {
        // Builds the right-hand drawer filter panel and wires its controls; the header is
        // stretched to the full display height so the panel fills the drawer.
        heardView = mSearchGoodsNavigation.inflateHeaderView(R.layout.navigation_header);
        //过去屏幕高度
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        params.height = height;
        heardView.setLayoutParams(params);
        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        low_cancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        height_cancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        //淘宝
        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In local mode the choice is written into sortbean as user_type 0 and only takes
                // effect on the next confirm; in all-network mode it sets the flags read by the
                // confirm handler.
                setNaviTextbg(CLICK_TAOBAO);
                if (!isSearchAll) {
                    sortbean.setUser_type(0);
                } else {
                    isTaobao=true;
                    isPlatformChosen = true;
                }
            }
        });
        //点击清理最低价
        low_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                low_price.setText("");
            }
        });
        //点击清理最大价格
        height_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                high_price.setText("");
            }
        });
        //最小金额的edittext
        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the field has text; clearing the field through
                // setNaviTextbg or the icon hides it again.
                if (editable.length() > 0) {
                    low_cancel.setVisibility(View.VISIBLE);
                } else {
                    low_cancel.setVisibility(View.GONE);
                }
            }
        });
        //最大金额的edittext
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
        //天猫
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNaviTextbg(CLICK_TIANMAO);
                if (!isSearchAll) {
                    sortbean.setUser_type(1);
                } else {
                    isTaobao=false;
                    isPlatformChosen = true;
                }
            }
        });
        //清空
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In local mode this drops both price bounds and the platform, then asks for page
                // 1 again. In all-network mode the filter has already narrowed allRowsbean in
                // place, so the full list is fetched again to restore it.
                setNaviTextbg(CLEAR_ALL);
                if (!isSearchAll) {
                    sortbean.setZk_final_price_start(NULL_DATA);//恢复
                    sortbean.setZk_final_price_end(NULL_DATA);//恢复
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    sortbean.setUser_type(NULL_DATA);
                    presenter.sortGoods(sortbean);
                } else {
                    isPlatformChosen = false;
                    if (MyApplication.isLogin()) {
                        int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                        presenter.searchAllGoods(search_key, user_id);
                    } else {
                        presenter.searchAllGoods(search_key, 0);
                    }
                }


            }
        });
        //确定
        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Local mode sends the bounds to the server and starts again from page 1 with the
                // spinner shown; all-network mode filters the rows already held.
                if (!isSearchAll) {
                    // A blank field, or text that is not a number, leaves the previous bound in
                    // sortbean unchanged.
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
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    presenter.sortGoods(sortbean);
                    mActivitySearchGoodsList.closeDrawer(Gravity.RIGHT);
                    mAvi.smoothToShow();
                } else {//全网搜索逻辑
                    //筛选出淘宝或天猫商品
                    double low_number=0;//输入的最低价
                    double high_number=0;//输入的最高价
                    List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> platformGoods = new ArrayList<>();//筛选出的商品数据
                    // Platform step: with no platform tapped every row is kept, otherwise only
                    // rows whose user_type is 0 (tv_taobao) or 1 (tv_tianmao).
                    if (!isPlatformChosen) {
                        platformGoods.addAll(allRowsbean);
                    } else if (!isTaobao) {//判断是否是天猫
                        if (allRowsbean.size() > 0) {
                            for (int i = 0; i < allRowsbean.size(); i++) {
                                if (allRowsbean.get(i).getUser_type( ) == 1) {
                                    platformGoods.add(allRowsbean.get(i));

                                }
                            }
                        }
                    } else {//是淘宝
                        if (allRowsbean.size() > 0) {
                            for (int i = 0; i < allRowsbean.size(); i++) {
                                if (allRowsbean.get(i).getUser_type( ) == 0) {//淘宝标识为0，
                                    platformGoods.add(allRowsbean.get(i));

                                }
                            }
                        }
                    }
                    // Text that is not a number sets no bound, like an empty field.
                    try {
                        if (StringHelper.hasText(low_price.getText().toString(),false)){
                            low_number=Double.parseDouble(low_price.getText().toString());//输入的最低价
                        }
                    } catch (NumberFormatException e) {
                        low_number=0;
                    }
                    try {
                        if (StringHelper.hasText( high_price.getText().toString(),false)){
                            high_number=Double.parseDouble(high_price.getText().toString());//输入的最高价
                        }
                    } catch (NumberFormatException e) {
                        high_number=0;
                    }
                     // Both bounds are strict and a bound of 0 or less is skipped. With low 10 and
                     // high 50, a price of "10" is dropped, "25.5" kept and "50" dropped.
                     if (low_number>0){//最低价大于0，循环判断商品是否大于最低价
                         List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> LowGoods = new ArrayList<>();//最低商品数据
                         for (int i=0;i<platformGoods.size();i++){
                             if (Double.parseDouble(platformGoods.get(i).getZk_final_price())> low_number){
                                 LowGoods.add(platformGoods.get(i));
                             }
                         }
                         platformGoods.clear();
                         platformGoods.addAll(LowGoods);
                     }
                    if (high_number>0){//最高价大于0
                        List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> HeightGoods = new ArrayList<>();//最高价商品数据
                        for (int i=0;i<platformGoods.size();i++){
                            if (Double.parseDouble(platformGoods.get(i).getZk_final_price())< high_number){
                                HeightGoods.add(platformGoods.get(i));
                            }
                        }
                        platformGoods.clear();
                        platformGoods.addAll(HeightGoods);
                    }
                    // Writing the result back into allRowsbean means a second confirm filters the
                    // already filtered rows; only the clear button restores the full set.
                    allRowsbean.clear();
                    allRowsbean.addAll(platformGoods);
                    allGoodsAdapter.refreshDatas(allRowsbean);
                    allGoodsAdapter.notifyDataSetChanged();
                    mActivitySearchGoodsList.closeDrawer(Gravity.RIGHT);//关闭布局
                }
            }
        });

    }

    /**
     * 底部按钮的监听颜色
     */
    private void setNaviTextbg(int postion) {
        // Resets both platform buttons to the unselected look before highlighting the tapped one;
        // CLEAR_ALL leaves both unselected and empties the price fields, which also hides their
        // clear icons through the TextWatchers.
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        switch (postion) {
            default:
                break;
            case CLICK_TIANMAO:/** 天猫**/
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));

                break;
            case CLICK_TAOBAO:/**淘宝**/
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case CLEAR_ALL:/**清空**/
                low_price.setText("");
                high_price.setText("");
                break;
        }
    }

    @Override
    public void getClassiftyTopList(ClassiftyListBean bean) {

    }

    @Override
    public void getSearchAllGoodsList(SearchAllGoodsBean bean) {
        if (bean != null) {
            mAvi.smoothToHide();
            if (bean.getResult().getResult_code().equals("8888")) {
                allRowsbean = bean.getResult().getBody().getRows();
                if (allRowsbean == null) {
                    allRowsbean = new ArrayList<>();
                }
                if (allRowsbean != null && allRowsbean.size() > 0) {
                    mNrfClassifty.setVisibility(View.VISIBLE);
                    mLlNodata.setVisibility(View.GONE);
                    ibTotop.setVisibility(View.GONE);
                    // All-network rows arrive in one response, so the footer shows the no-data
                    // view at once instead of a loading spinner.
                    allGoodsAdapter.updateFootView(nodataView);//直接显示为空
                    allGoodsAdapter.clear();//清空数据
                    allGoodsAdapter.refreshDatas(allRowsbean);
                } else {
                    mRlvClassifty.setVisibility(View.GONE);
                    mLlNodata.setVisibility(View.VISIBLE);
                    tvNosearchTitle.setText("未获取到有关" + etSearchRebate.getText().toString() + "的信息");
                }
                // Ends the scroll listener's loading state and closes the pull-to-refresh after a
                // one-second delay.
                srcollListener.finished();
                mAvi.smoothToHide();
                srcollListener.finished();
                mNrfClassifty.refreshDelayFinish(1000);
            }
        }

    }

    @Override
    public void getSortGoodsList(JSONObject jsonObject) {
        mAvi.smoothToHide();
        srcollListener.finished();
        mNrfClassifty.refreshDelayFinish(1000);
        if (jsonObject != null) {
            // The JSON is converted back to text and parsed again with fastjson into
            // SortGoodsListBean.
            SortGoodsListBean listBean = JSONObject.parseObject(jsonObject.toJSONString(), SortGoodsListBean.class);
            if (listBean.getResult().getResult_code().equals("8888")) {
                List<SortGoodsListBean.ResultBean.BodyBean> rowsBeen = new ArrayList<>();
                rowsBeen = listBean.getResult().getBody();
                // A first row with a blank title is dropped before the rows are shown or counted.
                if (rowsBeen.size() > 0) {//首条数据title为空时移除
                    String title = rowsBeen.get(0).getTitle();
                    if (!StringHelper.hasText(title, false)) {
                        rowsBeen.remove(0);
                    }
                }
                // Page 1 replaces the list; later pages are appended.
                if (Sort_Page == 1) {
                    if (rowsBeen.size() > 0) {
                        // Second half of the empty-result fallback: shows at most the first six
                        // rows and returns, which also skips the HasMore update and the item click
                        // registration below.
                        if (isGetSix){//判断是否从6个里面提取
                            if (rowsBeen.size() > 6) {
                                adapter.clear();
                                List<SortGoodsListBean.ResultBean.BodyBean> subrows = rowsBeen.subList(0, 6);
                                adapter.refreshDatas(subrows);
                            } else {
                                adapter.clear();
                                adapter.refreshDatas(rowsBeen);
                            }
                            isGetSix=false;
                            return;
                        }

                        adapter.clear();
                        adapter.refreshDatas(rowsBeen);
                        // A page holding fewer than 20 rows is taken as the last one, so the
                        // no-more-data footer is shown.
                        if (rowsBeen.size() < 20) {//小于20肯定是最后请求结果
                            adapter.updateFootView(nodataView);
                        }
                    } else {//被搜索商品未找到，用搜索关键字的第一个字进行综合搜索，显示推荐商品
                        // Nothing found: shows the empty layout and asks for default-sorted goods
                        // whose title is the first character of the search text, for example "p"
                        // for "phone case"; isGetSix marks the next response as that
                        // recommendation.
                        if (!isGetSix) {//判断此方添加是否已经执行
                            mLlNodata.setVisibility(View.VISIBLE);//展示为空的布局，在底部显示为空的样式
                            String search_key=etSearchRebate.getText().toString();
                            String skey=search_key.substring(0,1);
                            tvNosearchTitle.setText("没有找到"+search_key+"的商品,小编为您推荐其相关商品");
                            SortSendDataBean sendDataBean = new SortSendDataBean();
                            sendDataBean.setTitle(skey);//获取搜索语句的第一个字
                            sendDataBean.setPage(1);
                            sendDataBean.setSorting(0);
                            sendDataBean.setUser_type(NULL_DATA);
                            sendDataBean.setUser_id(userId);
                            presenter.sortGoods(sendDataBean);
                            isGetSix=true;
                            adapter.updateFootView(nodataView);
                        }

                    }

                } else {

                    adapter.appendDatas(rowsBeen);
                }
                // Exactly 20 rows means another page may exist; any other count ends paging.
                if (rowsBeen.size() == 20) {
                    HasMore = true;
                } else {
                    HasMore = false;
                }
                // Releases the scroll paging guard so the next threshold can ask for another page.
                isCanRefresh = false;

            } else {
                tvNosearchTitle.setText("没有找到"+etSearchRebate.getText().toString()+"的商品,小编为您推荐其相关商品");
            }
        } else {

            // A null body hides the list and shows the empty layout.
            mNrfClassifty.setVisibility(View.GONE);
            mLlNodata.setVisibility(View.VISIBLE);
            ibTotop.setVisibility(View.GONE);
        }

        //点击跳转，去到商品详情
        adapter.setItemOnClickListener(new SortGoodsAdapter.ItemOnClickListener() {
            @Override
            public void onItemListener(SortGoodsListBean.ResultBean.BodyBean bean) {
                // Registered again on every local response; a tap saves the goods as a
                // GoodsDetailBean through the greenDAO DAO and opens the detail screen with its id
                // as a string under "detial_id".
                if (bean == null) {
                    ToastBuilder.makeText(SearchGoodsListActivity.this, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                } else {

                    //保存商品详情之后跳转
                    GoodsDetailBean detailBean = DbManager.getInstance().toDetailBean(bean);
                    // toDetailBean may give null, in which case nothing is saved but the detail
                    // screen still opens.
                    if (detailBean != null) {
                        goodsDetailBeanDao.insert(detailBean);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("detial_id", String.valueOf(bean.getQmtk_good_id()));
                    skipActivityforClass(SearchGoodsListActivity.this, GoodsDetailsActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void initData() {
        if (adapter == null) {
            adapter = new SortGoodsAdapter(SearchGoodsListActivity.this, R.layout.goods_item);
            adapter.setFootView(loadingView);
        }
        if (allGoodsAdapter == null) {//全网搜索
            allGoodsAdapter = new SortAllGoodsAdapter(SearchGoodsListActivity.this, R.layout.search_good_item);
            allGoodsAdapter.setFootView(nodataView);
        }
        // Local mode shows a two-column grid whose span lookup lets header and footer items take
        // the full row; all-network mode uses a single-column list.
        if (!isSearchAll) {
            final GridLayoutManager layoutManager = new GridLayoutManager(SearchGoodsListActivity.this, 2);
            HFGridSpanSizeLookup hfGridSpanSizeLookup = new HFGridSpanSizeLookup();
            hfGridSpanSizeLookup.setAdapter(adapter);
            hfGridSpanSizeLookup.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(hfGridSpanSizeLookup);
            mRlvClassifty.setLayoutManager(layoutManager);
            mRlvClassifty.addOnScrollListener(srcollListener);
            mRlvClassifty.setAdapter(adapter);
            //实现上拉加载
            mRlvClassifty.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int firstItemPositon = layoutManager.findFirstVisibleItemPosition();
                    Log.d("firstItemPositon", "显示位置" + firstItemPositon);
                    // Pages hold 20 rows, so the next page is asked for once the first visible row
                    // reaches (Sort_Page*2-1)*10: index 10 on page 1, 30 on page 2, 50 on page 3,
                    // about halfway through the last loaded page.
                    if (firstItemPositon >= (Sort_Page * 2 - 1) * 10) {
                        if (!isCanRefresh) {
                            isCanRefresh = true;
                            ++Sort_Page;
                            Log.d("firstItemPositon", "需要加载" + firstItemPositon);
                            sortbean.setPage(Sort_Page);
                            presenter.sortGoods(sortbean);
                            llLoading.setVisibility(View.GONE);
                        }
                    }

                }
            });
        } else {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(SearchGoodsListActivity.this);
            mRlvClassifty.setLayoutManager(layoutManager);
            mRlvClassifty.addOnScrollListener(srcollListener);
            mRlvClassifty.setAdapter(allGoodsAdapter);
            //实现上拉加载
            mRlvClassifty.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Uses the same threshold arithmetic and the same sortbean request as the grid
                    // listener above.
                    int firstItemPositon = layoutManager.findFirstVisibleItemPosition();
                    Log.d("firstItemPositon", "显示位置" + firstItemPositon);
                    if (firstItemPositon >= (Sort_Page * 2 - 1) * 10) {
                        if (!isCanRefresh) {
                            isCanRefresh = true;
                            ++Sort_Page;
                            Log.d("firstItemPositon", "需要加载" + firstItemPositon);
                            sortbean.setPage(Sort_Page);
                            presenter.sortGoods(sortbean);
                            llLoading.setVisibility(View.GONE);
                        }
                    }

                }
            });
        }

        //实现下拉刷新
        mNrfClassifty.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads local page 1; in all-network mode it only closes the
                // indicator after one second, since the rows are already held.
                if (!isSearchAll) {
                    HasMore = true;
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    presenter.sortGoods(sortbean);
                } else {
                    mNrfClassifty.refreshDelayFinish(1000);
                }

            }
        });
        // 返回
        mFindsendCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSearchRebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    ivCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        //跳转到搜索界面
        llTopTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                JSONObject object = new JSONObject();
                // Hands the current search type and text back to SearchActivity as a JSON string
                // under "toSearch", so the search can be edited there.
                object.put("search_type", tvSearchTitle.getText().toString());
                object.put("search_key", etSearchRebate.getText().toString());
                bundle.putString("toSearch", object.toJSONString());
                skipActivityforClassClose(SearchGoodsListActivity.this, SearchActivity.class, bundle);
            }
        });
        mLlScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivitySearchGoodsList.openDrawer(Gravity.RIGHT);
            }
        });

        //设置右侧抽屉头部的筛选布局
        setNaviHeardView();

        //获取商品详情dao
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();

        // Added after the listener above, so this one runs second on each change and hides the
        // cancel icon when the text is empty.
        etSearchRebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()>0){
                    ivCancelBtn.setVisibility(View.VISIBLE);
                }else {
                    ivCancelBtn.setVisibility(View.GONE);
                }
            }
        });

        // Scrolling up (dy < 0) shows the back-to-top button; scrolling down or sideways hides it.
        mRlvClassifty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy < 0) {
                    ibTotop.setVisibility(View.VISIBLE);
                } else {
                    ibTotop.setVisibility(View.GONE);
                }
            }
        });
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlvClassifty.smoothScrollToPosition(0);
            }
        });
        // All-network taps open the row's coupon link through the Alibaba trade SDK in native
        // mode, showing the spinner until the success or failure callback hides it; a null row or
        // a blank link only shows a toast.
        allGoodsAdapter.setItemOnClickListener(new SortAllGoodsAdapter.ItemOnClickListener() {
            @Override
            public void onItemListener(final SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bean) {
                if (bean == null) {
                    ToastBuilder.makeText(SearchGoodsListActivity.this, "未获取到优惠券链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }else {
                    if (StringHelper.hasText(bean.getCoupon_click_url(),false)){
                        mAvi.smoothToShow();
                        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                        AlibcTrade.show(SearchGoodsListActivity.this, new AlibcPage(bean.getCoupon_click_url()), alibcShowParams, null, null, new AlibcTradeCallback() {

                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                mAvi.smoothToHide();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                mAvi.smoothToHide();
                            }
                        });
                    }else {
                        ToastBuilder.makeText(SearchGoodsListActivity.this, "未获取到优惠券链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                }
            }
        });
    }

    @Override
    protected void initView() {
        allRowsbean = new ArrayList<>();
        presenter = new ClassiftyPresenter(SearchGoodsListActivity.this);
        refreshView = new NewListRefreshView(SearchGoodsListActivity.this);
        String key = getIntent().getStringExtra("search_key");
        JSONObject jsonObject = JSON.parseObject(key);
        if (jsonObject != null) {
            String key_word = jsonObject.getString("search_goods_key");
            search_key = key_word;
            String search_type = jsonObject.getString("search_goods_type");
            tvSearchTitle.setText(search_type);
            // Only the type "搜本网" selects local search, and only then is the keyword put into
            // sortbean as the title; every other type uses all-network search with the keyword
            // sent on its own.
            if (search_type.equals("搜本网")) {
                isSearchAll=false;
                sortbean.setTitle(key_word);
                etSearchRebate.setText(key_word);
            } else {
                isSearchAll=true;
                etSearchRebate.setText(key_word);
            }
        }
        // Without a login bean userId stays 0 and sortbean keeps no user id; the all-network calls
        // check isLogin separately and send 0.
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminal_user_id();
            sortbean.setUser_id(userId);
        }else {
            userId=0;
        }
        // First local request: page 1, sorting 0 and no platform limit.
        sortbean.setPage(Sort_Page);
        sortbean.setSorting(0);//排序
        sortbean.setUser_type(NULL_DATA);
        if (!isSearchAll) {//如果不是全网搜索，走本网搜索。
            presenter.sortGoods(sortbean);
        } else {
            if (MyApplication.isLogin()) {//判断是否登录，没登录只传关键字
                int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.searchAllGoods(search_key, user_id);
            } else {
                presenter.searchAllGoods(search_key, 0);
            }

        }
        mNrfClassifty.setPullView(refreshView);
        mNrfClassifty.setOnScrollListener(new NestedRefreshLayout.OnScrollListener() {
            @Override
            public void onScroll(int i, int i1) {

            }
        });
        mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
        // The footer views are inflated with a null parent, so initData can attach them to either
        // adapter as a footer.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        mTvDefaultSort.setOnClickListener(this);//默认排序事件
        mTvPriceSort.setOnClickListener(this);//价格排序
        mTvSaleSort.setOnClickListener(this);//销量排序
        //设置状态栏
        StatusBarUtils.setColorForDrawerLayout(this, mActivitySearchGoodsList, getResources().getColor(R.color.black), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default_sort:
                if (!isSearchAll) {
                    sortbean.setSorting(0);
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    presenter.sortGoods(sortbean);
                    getTextBg(0);
                    mAvi.smoothToShow();
                }else {
                    if (MyApplication.isLogin()) {//判断是否登录，没登录只传关键字
                        int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                        presenter.searchAllGoods(search_key, user_id);
                    } else {
                        presenter.searchAllGoods(search_key, 0);
                    }
                    getTextBg(0);
                    mAvi.smoothToShow();
                }
                break;
            case R.id.tv_price_sort:
                if (!isSearchAll) {
                    // Sends the new sort code starting again from page 1.
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    // The first tap asks for code 6, ascending by the getTextBg comments, then the
                    // taps alternate with code 3; for example tap, tap, tap gives 6, 3, 6.
                    if (price_high) {
                        getTextBg(6);
                        price_high = false;
                        sortbean.setSorting(6);//排序
                        presenter.sortGoods(sortbean);
                    } else {
                        getTextBg(3);
                        price_high = true;
                        sortbean.setSorting(3);//排序
                        presenter.sortGoods(sortbean);
                    }
                } else {//全网搜索的价格排序
                    // All-network price sort follows the same alternation but sorts the held rows
                    // with PriceComparator, given the ascending or descending literal.
                    if (price_high) {
                        price_high = false;
                        getTextBg(6);
                        PriceComparator comp = new PriceComparator("升序");
                        // 把集合升序排序
                        Collections.sort(allRowsbean, comp);
                        allGoodsAdapter.refreshDatas(allRowsbean);
                        allGoodsAdapter.notifyDataSetChanged();
                    } else {
                        price_high = true;
                        getTextBg(3);
                        PriceComparator comp = new PriceComparator("降序");
                        // 把集合降序排序
                        Collections.sort(allRowsbean, comp);
                        allGoodsAdapter.refreshDatas(allRowsbean);
                        allGoodsAdapter.notifyDataSetChanged();
                    }

                }

                break;
            case R.id.tv_sale_sort:
                if (!isSearchAll) {
                    sortbean.setSorting(2);//排序
                    Sort_Page = 1;
                    sortbean.setPage(Sort_Page);
                    presenter.sortGoods(sortbean);
                    getTextBg(2);

                } else {
                    // Sorting by sales is skipped on an empty list, so the labels stay unchanged.
                    if (allRowsbean.size() > 0) {
                        getTextBg(2);
                        SalesVolumeComparator comp = new SalesVolumeComparator();
                        // 将集合排序
                        Collections.sort(allRowsbean, comp);
                        allGoodsAdapter.refreshDatas(allRowsbean);
                        allGoodsAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_list);
        ButterKnife.bind(this);
        // ButterKnife.bind has to come first so the bound views exist, and initView has to run
        // before initData because the adapters take the footer views it inflates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
