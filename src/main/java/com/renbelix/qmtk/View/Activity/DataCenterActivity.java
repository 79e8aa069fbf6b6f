/*
 * Shows an earnings and order-count dashboard plus a paged team contribution list, all for the
 * logged-in user id read from MyApplication on each request. initView creates the
 * DataCenterPresenter and sends the first table and list requests, and the presenter reports back
 * through the DataCenterView callbacks getTableData, getJDTableData, getPddtableData and
 * getDataCenterListData. The three platform tabs each request one table, and every table callback
 * writes into the same grid of text views and weighted bars, so whichever response is handled last
 * decides what is shown. Data_Page is shared by pull-to-refresh, which resets it to 1, and
 * push-to-load-more, which increments it. The list callback reads it to choose between replacing
 * and appending rows, and onListRequestFailed steps it back after a failed later page.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.DataCenterAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DataCenterJDTableBean;
import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.Bean.DataCenterPddTableBean;
import com.renbelix.qmtk.Bean.DataCenterTableBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.presenter.DataCenterPresenter;
import com.renbelix.qmtk.contract.DataCenterView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

//数据中心
public class DataCenterActivity extends BaseActivity implements DataCenterView {
    /**
     * Toolbar whose navigation button closes the screen; the listener that calls finish is
     * attached in initView.
     */
    @BindView(R.id.datacenter_toolbar)
    Toolbar datacenterToolbar;
    @BindView(R.id.iv_topbg)
    ResizableImageView ivTopbg;
    /**
     * Container around the whole content that handles both gestures: its pull listener reloads
     * page 1 of the list and its push listener requests the next page, both installed in initData.
     */
    @BindView(R.id.ssrl_data_center)
    SuperSwipeRefreshLayout ssrlDataCenter;
    /**
     * Tapping this row toggles llSy, the actual-income explanation panel, while ivSyClose can only
     * hide that panel.
     */
    @BindView(R.id.ll_actual_explain)
    LinearLayout llActualExplain;
    @BindView(R.id.iv_sy_close)
    ImageView ivSyClose;
    @BindView(R.id.ll_sy)
    LinearLayout llSy;
    /**
     * Tapping this row toggles llOrdernumDia, the order-count explanation panel; ivOrdernumClose
     * is its hide-only button.
     */
    @BindView(R.id.ll_ordernum_explain)
    LinearLayout llOrdernumExplain;
    @BindView(R.id.iv_ordernum_close)
    ImageView ivOrdernumClose;
    @BindView(R.id.ll_ordernum_dia)
    LinearLayout llOrdernumDia;
    /**
     * Tapping this row toggles llMyteamContribution, the team contribution explanation panel;
     * ivMytemContributionClose is its hide-only button.
     */
    @BindView(R.id.ll_myteam_explain)
    LinearLayout llMyteamExplain;
    /**
     * Team contribution list backed by DataCenterAdapter; initView gives it a vertical
     * LinearLayoutManager and turns its nested scrolling off.
     */
    @BindView(R.id.rlv_myteam_contribution)
    RecyclerView rlvMyteamContribution;
    @BindView(R.id.ll_myteam_contribution)
    LinearLayout llMyteamContribution;
    @BindView(R.id.iv_mytem_contribution_close)
    ImageView ivMytemContributionClose;
    /**
     * Three platform tabs: a tap on any one requests that platform's table and restyles all three
     * so that only the tapped tab has the chosen background and a zero top margin.
     */
    @BindView(R.id.datacent_tb_type)
    LinearLayout datacentTbType;
    @BindView(R.id.datacent_jd_type)
    LinearLayout datacentJdType;
    @BindView(R.id.datacent_pdd_type)
    LinearLayout datacentPddType;
    /**
     * The sixteen amount views from here down form a grid of four periods (today, yesterday, this
     * month, last month) by four columns (actual income, personal, first-level team, second-level
     * team), and every table callback rewrites all sixteen.
     */
    @BindView(R.id.tv_sj_today_sy_num)
    TextView tvSjTodaySyNum; //今日实际收益
    @BindView(R.id.tv_sj_today_gr_num)
    TextView tvSjTodayGrNum;//今日个人积分
    @BindView(R.id.tv_sj_today_1jtd_num)
    TextView tvSjToday1jtdNum;//今日一级团队
    @BindView(R.id.tv_sj_today_2jtd_num)
    TextView tvSjToday2jtdNum;//今日二级团队
    @BindView(R.id.tv_sj_yesday_sy_num)
    TextView tvSjYesdaySyNum;//昨日实际收益
    @BindView(R.id.tv_sj_yesday_gr_num)
    TextView tvSjYesdayGrNum;//昨日个人积分
    @BindView(R.id.tv_sj_yesday_1jtd_num)
    TextView tvSjYesday1jtdNum;//昨日一级团队
    @BindView(R.id.tv_sj_yesday_2jtd_num)
    TextView tvSjYesday2jtdNum;//昨日二级团队
    @BindView(R.id.tv_sj_thmonth_sy_num)
    TextView tvSjThmonthSyNum;//本月实际收益
    @BindView(R.id.tv_sj_thmonth_gr_num)
    TextView tvSjThmonthGrNum;//本月个人积分
    @BindView(R.id.tv_sj_thmonth_1jtd_num)
    TextView tvSjThmonth1jtdNum;//本月一级团队
    @BindView(R.id.tv_sj_thmonth_2jtd_num)
    TextView tvSjThmonth2jtdNum;//本月二级团队
    @BindView(R.id.tv_sj_lamonth_sy_num)
    TextView tvSjLamonthSyNum; //上月实际收益
    @BindView(R.id.tv_sj_lamonth_gr_num)
    TextView tvSjLamonthGrNum;//上月个人积分
    @BindView(R.id.tv_sj_lamonth_1jtd_num)
    TextView tvSjLamonth1jtdNum;//上月一级团队
    @BindView(R.id.tv_sj_lamonth_2jtd_num)
    TextView tvSjLamonth2jtdNum;//上月二级团队
    /**
     * Total actual order count of each period; the same totals are the denominators of the three
     * bar weights in that period's row.
     */
    @BindView(R.id.tv_ordernum_today_num)
    TextView tvOrdernumTodayNum;//今日实际成交笔数
    @BindView(R.id.tv_ordernum_yesday_num)
    TextView tvOrdernumYesdayNum; //昨日实际成交笔数
    @BindView(R.id.tv_ordernum_thmonth_num)
    TextView tvOrdernumThmonthNum;//本月实际成交笔数
    @BindView(R.id.tv_ordernum_lamonth_num)
    TextView tvOrdernumLamonthNum;//上月实际成交笔数
    @BindView(R.id.ll_today_gr_progress)
    LinearLayout llTodayGrProgress;   //今日个人业绩进度条
    @BindView(R.id.ll_today_1jtd_progress)
    LinearLayout llToday1jtdProgress;   //今日一级团队业绩进度条
    @BindView(R.id.ll_today_2jtd_progress)
    LinearLayout llToday2jtdProgress;   //今日二级团队业绩进度条
    @BindView(R.id.ll_yesday_gr_progress)
    LinearLayout llYesdayGrProgress;   //昨日个人业绩进度条
    @BindView(R.id.ll_yesday_1jtd_progress)
    LinearLayout llYesday1jtdProgress;   //昨日一级团队业绩进度条
    @BindView(R.id.ll_yesday_2jtd_progress)
    LinearLayout llYesday2jtdProgress;   //昨日二级团队业绩进度条
    @BindView(R.id.ll_thmonth_gr_progress)
    LinearLayout llThmonthGrProgress;   //本月个人业绩进度条
    @BindView(R.id.ll_thmonth_1jtd_progress)
    LinearLayout llThmonth1jtdProgress;   //本月一级团队业绩进度条
    @BindView(R.id.ll_thmonth_2jtd_progress)
    LinearLayout llThmonth2jtdProgress;   //本月二级团队业绩进度条
    @BindView(R.id.ll_lamonth_gr_progress)
    LinearLayout llLamonthGrProgress; //上月个人业绩进度条
    @BindView(R.id.ll_lamonth_1jtd_progress)
    LinearLayout llLamonth1jtdProgress;   //上月一级团队业绩进度条
    @BindView(R.id.ll_lamonth_2jtd_progress)
    LinearLayout llLamonth2jtdProgress;   //上月二级团队业绩进度条
    /**
     * Order count labels per period and tier, each set to a tier prefix followed by the raw count,
     * for example 个人 followed by 3.
     */
    @BindView(R.id.tv_today_gr_orderpro_num)
    TextView tvTodayGrOrderproNum; //今日个人业绩实际笔数
    @BindView(R.id.tv_today_1jtd_orderpro_num)
    TextView tvToday1jtdOrderproNum; //今日一级团队业绩实际笔数
    @BindView(R.id.tv_today_2jtd_orderpro_num)
    TextView tvToday2jtdOrderproNum; //今日二级团队业绩实际笔数
    @BindView(R.id.tv_yesday_gr_orderpro_num)
    TextView tvYesdayGrOrderproNum; //昨日个人业绩实际笔数
    @BindView(R.id.tv_yesday_1jtd_orderpro_num)
    TextView tvYesday1jtdOrderproNum; //昨日一级团队业绩实际笔数
    @BindView(R.id.tv_yesday_2jtd_orderpro_num)
    TextView tvYesday2jtdOrderproNum; //昨日二级团队业绩实际笔数
    @BindView(R.id.tv_thmonth_gr_orderpro_num)
    TextView tvThmonthGrOrderproNum; //本月个人业绩实际笔数
    @BindView(R.id.tv_thmonth_1jtd_orderpro_num)
    TextView tvThmonth1jtdOrderproNum; //本月一级团队业绩实际笔数
    @BindView(R.id.tv_thmonth_2jtd_orderpro_num)
    TextView tvThmonth2jtdOrderproNum; //本月二级团队业绩实际笔数
    @BindView(R.id.tv_lamonth_gr_orderpro_num)
    TextView tvLamonthGrOrderproNum; //上月个人业绩实际笔数
    @BindView(R.id.tv_lamonth_1jtd_orderpro_num)
    TextView tvLamonth1jtdOrderproNum;//上月一级团队业绩实际笔数
    @BindView(R.id.tv_lamonth_2jtd_orderpro_num)
    TextView tvLamonth2jtdOrderproNum; //上月二级团队业绩实际笔数
    /**
     * Blue bars whose width is a layout weight equal to the tier count divided by the period
     * total; a bar is removed with GONE whenever its tier count is not positive.
     */
    @BindView(R.id.tv_today_gr_bule)
    TextView tvTodayGrBule;  //今日个人业绩蓝色进度条
    @BindView(R.id.tv_today_1jtd_blue)
    TextView tvToday1jtdBlue; //今日一级团队业绩蓝色进度条
    @BindView(R.id.tv_today_2jtd_blue)
    TextView tvToday2jtdBlue; //今日二级团队业绩蓝色进度条
    @BindView(R.id.tv_yesday_gr_bule)
    TextView tvYesdayGrBule;  //昨日个人业绩蓝色进度条
    @BindView(R.id.tv_yesday_1jtd_blue)
    TextView tvYesday1jtdBlue;  //昨日一级团队业绩蓝色进度条
    @BindView(R.id.tv_yesday_2jtd_blue)
    TextView tvYesday2jtdBlue;  //昨日二级团队业绩蓝色进度条
    @BindView(R.id.tv_thmonth_gr_bule)
    TextView tvThmonthGrBule; //本月个人业绩蓝色进度条
    @BindView(R.id.tv_thmonth_1jtd_blue)
    TextView tvThmonth1jtdBlue; //本月一级团队业绩蓝色进度条
    @BindView(R.id.tv_thmonth_2jtd_blue)
    TextView tvThmonth2jtdBlue;  //本月二级团队业绩蓝色进度条
    @BindView(R.id.tv_lamonth_gr_bule)
    TextView tvLamonthGrBule; //上月个人业绩蓝色进度条
    @BindView(R.id.tv_lamonth_1jtd_blue)
    TextView tvLamonth1jtdBlue;  //上月一级团队业绩蓝色进度条
    @BindView(R.id.tv_lamonth_2jtd_blue)
    TextView tvLamonth2jtdBlue; //上月二级团队业绩蓝色进度条
    /**
     * Loading indicator shown before table requests, the first list request and load-more
     * requests, and hidden when a table response or list response is handled.
     */
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;


    /**
     * Created once in initView and kept, because the list callback clears, refreshes or appends
     * through this same instance across pages.
     */
    private DataCenterAdapter adapter;
    /**
     * Created in initView before any request is sent; every listener installed in initData calls
     * it, so initView has to run first.
     */
    private DataCenterPresenter presenter;
    View loadingView;
    View nodataView;
    /**
     * Custom header placed into ssrlDataCenter; the pull listener moves it through its pull,
     * release and refreshing states and the list callback calls finishRefresh on it after a
     * successful page.
     */
    NewListRefreshView HeardView;
    /**
     * Label inside the adapter's footer view; the list callback switches it between the pull-up
     * prompt and the all-loaded text depending on the size of the last page.
     */
    private TextView tv_footview;

    /**
     * Page number of the list, starting at 1. Refresh sets it to 1, load-more adds 1 before
     * requesting, and a failed response above page 1 subtracts 1, so after a failure the next push
     * asks for the same page again.
     */
    private int Data_Page = 1;

    /**
     * Binding has to come before initView because initView and initData dereference the bound
     * fields, and initView has to come before initData because the listeners use the presenter and
     * header view that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Builds the list footer with a null root and keeps its label in tv_footview so the list
     * callback can change the text later; the label starts with the pull-up prompt.
     */
    private View createFooterView() {
        View footView = LayoutInflater.from(ssrlDataCenter.getContext()).inflate(
                R.layout.ssl_footview, null);
        tv_footview=(TextView)footView.findViewById(R.id.tv_footview);
        tv_footview.setText("上拉加载更多");
        return footView;
    }

    /**
     * Only installs listeners and sends no request of its own: the refresh container, the three
     * explanation toggles with their close buttons, and the three platform tabs.
     */
    @Override
    protected void initData() {
        ssrlDataCenter.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The header enters its refreshing state before the request; a successful list
                // response later calls finishRefresh on it and stops the container spinner after a
                // 500 ms delay.
                HeardView.startRefresh();
                // The reset has to happen before the request because the list callback reads
                // Data_Page to decide to clear the adapter rather than append; if it stayed at,
                // say, 3, the refreshed first page would be appended under the old rows.
                Data_Page = 1;
                // The id is read from the login bean at the moment of each request rather than
                // stored, so every request uses whatever MyApplication holds at that time.
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.requestDataCenterList(id, Data_Page);//刷新回到第一页
            }

            @Override
            public void onPullDistance(int y) {
                // The header always receives a percent of 0 here; only the raw pull distance y
                // changes between calls.
                float percent = 0;
                HeardView.setPullDistance(y, percent);

            }

            @Override
            public void onPullEnable(boolean isRefresh) {
                // When the layout reports true the header shows its release prompt, otherwise its
                // pull prompt; no request is made here, only in onRefresh.
                if (isRefresh) {
                    HeardView.showReleaseToRefresh();
                } else {
                    HeardView.showPullToRefresh();
                }
            }
        });
        ssrlDataCenter.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {// 加载更多
                // Incrementing before the request means the page number already names the new page
                // when the response arrives, and any value above 1 makes the callback append.
                // Example: after page 1 is shown, a push asks for page 2 and its rows go below the
                // first 20.
                Data_Page = Data_Page + 1;
                // Unlike a pull refresh, load-more shows the indicator; both the success branch
                // and the failure path of the list callback hide it again.
                avi.smoothToShow();
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.requestDataCenterList(id, Data_Page);
            }

            @Override
            public void onPushDistance(int y) {
            }

            @Override
            public void onPushEnable(boolean isLoadMore) {
                // Only logs the flag; nothing in load-more depends on it.
                Log.d("QMTK_LOG", "是否刷新--------" + isLoadMore);
            }

        });

        // The toggle tests isShown, which is false when the panel or any of its ancestors is not
        // visible, so one tap shows a hidden panel and the next tap hides it again.
        llActualExplain.setOnClickListener(new View.OnClickListener() { //实际收益说明
            @Override
            public void onClick(View view) {
                if (!llSy.isShown()) {
                    llSy.setVisibility(View.VISIBLE);
                } else {
                    llSy.setVisibility(View.GONE);
                }
            }
        });

        // The close button only sets GONE, so tapping it when the panel is already hidden changes
        // nothing.
        ivSyClose.setOnClickListener(new View.OnClickListener() { //实际收益说明中的关闭
            @Override
            public void onClick(View view) {
                llSy.setVisibility(View.GONE);
            }
        });

        // Same show-or-hide toggle as the income explanation, applied to the order-count panel.
        llOrdernumExplain.setOnClickListener(new View.OnClickListener() { //实际成交笔数说明
            @Override
            public void onClick(View view) {
                if (!llOrdernumDia.isShown()) {
                    llOrdernumDia.setVisibility(View.VISIBLE);
                } else {
                    llOrdernumDia.setVisibility(View.GONE);
                }
            }
        });

        // Hide-only counterpart of the order-count toggle.
        ivOrdernumClose.setOnClickListener(new View.OnClickListener() { //实际成交笔数说明关闭
            @Override
            public void onClick(View view) {
                llOrdernumDia.setVisibility(View.GONE);
            }
        });

        // Same show-or-hide toggle, applied to the team contribution explanation panel.
        llMyteamExplain.setOnClickListener(new View.OnClickListener() { //团队贡献说明
            @Override
            public void onClick(View view) {
                if (!llMyteamContribution.isShown()) {
                    llMyteamContribution.setVisibility(View.VISIBLE);
                } else {
                    llMyteamContribution.setVisibility(View.GONE);
                }
            }
        });
        // Hide-only counterpart of the team contribution toggle.
        ivMytemContributionClose.setOnClickListener(new View.OnClickListener() { //团队贡献说明关闭
            @Override
            public void onClick(View view) {
                llMyteamContribution.setVisibility(View.GONE);
            }
        });

        // First tab: shows the indicator and makes the same requestTableData call that initView
        // makes at start, whose response is handled by getTableData, then restyles the three tabs.
        datacentTbType.setOnClickListener(new View.OnClickListener() { //选中的淘宝平台
            @Override
            public void onClick(View view) {
                avi.smoothToShow();
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                // This request takes the id as an int, while the other two tabs pass it as a
                // String built with "" + id.
                presenter.requestTableData(id);

                // Exactly one tab gets the chosen background and the other two get the unchosen
                // one, so the three calls together keep a single tab marked.
                datacentTbType.setBackgroundResource(R.drawable.datacenter_bechoose_typebg);
                datacentJdType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);
                datacentPddType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);

                // Margins on LayoutParams are in pixels: the chosen tab gets topMargin 0 and the
                // other two get 10, so the chosen tab sits 10 pixels higher. Editing the params
                // object alone does not move the view; setLayoutParams is what applies it and asks
                // for a new layout.
                LinearLayout.LayoutParams l_tb_params = (LinearLayout.LayoutParams) datacentTbType.getLayoutParams();
                l_tb_params.topMargin = 0;
                datacentTbType.setLayoutParams(l_tb_params);
                // A small elevation lifts the chosen tab above its neighbours.
                datacentTbType.setElevation(0.2f);

                LinearLayout.LayoutParams l_jd_params = (LinearLayout.LayoutParams) datacentJdType.getLayoutParams();
                l_jd_params.topMargin = 10;

                LinearLayout.LayoutParams l_pdd_params = (LinearLayout.LayoutParams) datacentPddType.getLayoutParams();
                l_pdd_params.topMargin = 10;

                // The other two tabs' params are applied only after both of their margins have
                // been set.
                datacentJdType.setLayoutParams(l_jd_params);
                datacentPddType.setLayoutParams(l_pdd_params);
            }
        });

        // Second tab: same pattern as the first, but requestJDTableData, whose response is handled
        // by getJDTableData.
        datacentJdType.setOnClickListener(new View.OnClickListener() { //选中的京东平台
            @Override
            public void onClick(View view) {
                avi.smoothToShow();
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.requestJDTableData("" + id);

                datacentJdType.setBackgroundResource(R.drawable.datacenter_bechoose_typebg);
                datacentTbType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);
                datacentPddType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);

                // The two unchosen tabs go to topMargin 10 and are applied before the chosen tab
                // is reset to 0.
                LinearLayout.LayoutParams l_tb_params = (LinearLayout.LayoutParams) datacentTbType.getLayoutParams();
                l_tb_params.topMargin = 10;

                LinearLayout.LayoutParams l_pdd_params = (LinearLayout.LayoutParams) datacentPddType.getLayoutParams();
                l_pdd_params.topMargin = 10;

                datacentTbType.setLayoutParams(l_tb_params);
                datacentPddType.setLayoutParams(l_pdd_params);

                LinearLayout.LayoutParams l_jd_params = (LinearLayout.LayoutParams) datacentJdType.getLayoutParams();
                l_jd_params.topMargin = 0;
                datacentJdType.setLayoutParams(l_jd_params);
                datacentJdType.setElevation(0.2f);
            }
        });

        // Third tab: same pattern again with requestPddTableData, whose response is handled by
        // getPddtableData.
        datacentPddType.setOnClickListener(new View.OnClickListener() { //选中的拼多多平台
            @Override
            public void onClick(View view) {
                avi.smoothToShow();
                int id = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.requestPddTableData("" + id);

                datacentPddType.setBackgroundResource(R.drawable.datacenter_bechoose_typebg);
                datacentTbType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);
                datacentJdType.setBackgroundResource(R.drawable.datacenter_nochoose_typebg);


                // As in the other tabs, the unchosen pair drops by 10 pixels and the chosen tab
                // returns to a zero top margin with a raised elevation.
                LinearLayout.LayoutParams l_tb_params = (LinearLayout.LayoutParams) datacentTbType.getLayoutParams();
                l_tb_params.topMargin = 10;

                LinearLayout.LayoutParams l_jd_params = (LinearLayout.LayoutParams) datacentJdType.getLayoutParams();
                l_jd_params.topMargin = 10;

                datacentTbType.setLayoutParams(l_tb_params);
                datacentJdType.setLayoutParams(l_jd_params);

                LinearLayout.LayoutParams l_pdd_params = (LinearLayout.LayoutParams) datacentPddType.getLayoutParams();
                l_pdd_params.topMargin = 0;
                datacentPddType.setLayoutParams(l_pdd_params);
                datacentPddType.setElevation(0.2f);
            }
        });
    }

    /**
     * Creates the presenter, sends the initial table and list requests, then builds the header and
     * adapter; the list callback uses both the header and the adapter, so they are expected to
     * exist before a list response is handled.
     */
    @Override
    protected void initView() {
        datacenterToolbar.setNavigationOnClickListener(new View.OnClickListener() { //Toolbar返回按钮
            @Override
            public void onClick(View view) {
                // Closing the activity is the only action of the toolbar's navigation button.
                finish();
            }
        });
        // The presenter receives this activity as its DataCenterView, so all results come back
        // through the four callbacks below.
        presenter = new DataCenterPresenter(this);
        int id = MyApplication.getMyloginBean().getTerminalUserId();
        // Initial table request, the same one the first tab makes, so the grid starts out with the
        // default table.
        presenter.requestTableData(id);
        avi.smoothToShow();
        // Data_Page is still 1 here, so the first successful list response clears the adapter and
        // fills it rather than appending.
        presenter.requestDataCenterList(id, Data_Page);

        loadingView = this.getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = this.getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // The header has to be handed to ssrlDataCenter before any pull, since the pull listener
        // calls its methods directly.
        HeardView = new NewListRefreshView(this);
        ssrlDataCenter.setHeaderView(HeardView);

        // The null check keeps a single adapter and footer view even if initView runs more than
        // once.
        if (adapter == null) {
            adapter = new DataCenterAdapter(this, R.layout.datacenter_list_layout);
            adapter.setFootView(createFooterView());
        }

        // The default LinearLayoutManager lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlvMyteamContribution.setLayoutManager(layoutManager);
        rlvMyteamContribution.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not take part in nested scroll dispatch
        // with its parents.
        rlvMyteamContribution.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the whole grid from the default table response. The indicator is hidden before any
     * check, so it also goes away for a null bean or a non-8888 result code, and in those cases
     * every view keeps the text and bars it already had.
     */
    @Override
    public void getTableData(DataCenterTableBean dataCenterTableBean) {    //首页表格数据
        avi.smoothToHide();
        if (dataCenterTableBean == null) {
            return;
        }
        // Only a result code equal to "8888" updates the views; any other code returns without
        // touching them.
        if (dataCenterTableBean.getResult().getResultCode().equals("8888")) {
            DataCenterTableBean.ResultBean.BodyBean tablebodyBean = dataCenterTableBean.getResult().getBody();
            // Each amount is divided by the double 100.0 before PriceFormatter formats it, which
            // keeps the fractional part: 1234 becomes 12.34 rather than 12. The unit 元 is then
            // appended to the formatted text.
            tvSjTodaySyNum.setText(PriceFormatter.format(tablebodyBean.getPracticeToDayIntegral() / 100.0) + " 元");
            tvSjTodayGrNum.setText(PriceFormatter.format(tablebodyBean.getTodayIntegral() / 100.0) + " 元");
            tvSjToday1jtdNum.setText(PriceFormatter.format(tablebodyBean.getOneToDayCore() / 100.0) + " 元");
            tvSjToday2jtdNum.setText(String.valueOf(PriceFormatter.format(tablebodyBean.getTwoToDayCore() / 100.0) + " 元"));
            tvSjYesdaySyNum.setText(PriceFormatter.format(tablebodyBean.getPracticeYesterdayIntegral() / 100.0) + " 元");
            tvSjYesdayGrNum.setText(PriceFormatter.format(tablebodyBean.getYesterdayIntegral() / 100.0) + " 元");
            tvSjYesday1jtdNum.setText(PriceFormatter.format(tablebodyBean.getOneYesterdayCore() / 100.0) + " 元");
            tvSjYesday2jtdNum.setText(PriceFormatter.format(tablebodyBean.getTwoYesterdayCore() / 100.0) + " 元");
            tvSjThmonthSyNum.setText(PriceFormatter.format(tablebodyBean.getPracticeThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonthGrNum.setText(PriceFormatter.format(tablebodyBean.getThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonth1jtdNum.setText(PriceFormatter.format(tablebodyBean.getOneThisMonthCore() / 100.0) + " 元");
            tvSjThmonth2jtdNum.setText(PriceFormatter.format(tablebodyBean.getTwoThisMonthCore() / 100.0) + " 元");
            tvSjLamonthSyNum.setText(PriceFormatter.format(tablebodyBean.getPracticeLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonthGrNum.setText(PriceFormatter.format(tablebodyBean.getLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonth1jtdNum.setText(PriceFormatter.format(tablebodyBean.getOneLastMonthCore() / 100.0) + " 元");
            tvSjLamonth2jtdNum.setText(PriceFormatter.format(tablebodyBean.getTwoLastMonthCore() / 100.0) + "元");

            // Period totals are kept in locals because each serves twice, as the displayed count
            // with 笔 and as the denominator of that period's three bar weights.
            int practice_today_num = tablebodyBean.getPracticeTodayCount();  //今日笔数
            // Here the count and " 笔" are joined before String.valueOf, while the three rows below
            // convert first; both give the same text, for example "12 笔".
            tvOrdernumTodayNum.setText(String.valueOf(tablebodyBean.getPracticeTodayCount() + " 笔"));

            int practice_yesday_num = tablebodyBean.getPracticeYesterdayCount();  //昨日笔数
            tvOrdernumYesdayNum.setText(String.valueOf(tablebodyBean.getPracticeYesterdayCount()) + " 笔");

            int practice_thmonth_num = tablebodyBean.getPracticeThisMonthCount();  //本月笔数
            tvOrdernumThmonthNum.setText(String.valueOf(tablebodyBean.getPracticeThisMonthCount()) + " 笔");

            int practice_lamonth_num = tablebodyBean.getPracticeLastMonthCount();  //上月笔数
            tvOrdernumLamonthNum.setText(String.valueOf(tablebodyBean.getPracticeLastMonthCount()) + " 笔");

            // The label shows the prefix and raw count, and the bar below is sized from the same
            // count.
            tvTodayGrOrderproNum.setText("个人" + String.valueOf(tablebodyBean.getTodayOrderCount()));  //今日个人业绩
            // Only a positive count shows the bar; for zero or a negative count GONE also removes
            // the bar's space from its row.
            if (tablebodyBean.getTodayOrderCount() > 0) {
                // The float cast makes the division fractional: 3 personal orders out of a today
                // total of 12 give a weight of 0.25 instead of the integer 0. A width of 0 with
                // full parent height lets the parent LinearLayout size the bar from that weight.
                float today_gr_prostr = (float) tablebodyBean.getTodayOrderCount() / practice_today_num;
                // A fresh LayoutParams replaces whatever the bar had, so a bar sized by one tab's
                // response is sized again by the next response.
                LinearLayout.LayoutParams today_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_gr_prostr);
                tvTodayGrBule.setLayoutParams(today_gr_params);
                tvTodayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvTodayGrBule.setVisibility(View.GONE);  //今日个人业绩
            }

            // First-level team of today, same pattern and the same today total as denominator: 6
            // out of 12 gives a weight of 0.5.
            tvToday1jtdOrderproNum.setText("一级团队" + String.valueOf(tablebodyBean.getOneToDayCont()));  //今日一级团队业绩
            if (tablebodyBean.getOneToDayCont() > 0) {
                float today_1jtd_prostr = (float) tablebodyBean.getOneToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_1jtd_prostr);
                tvToday1jtdBlue.setLayoutParams(today_1jtd_params);
                tvToday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday1jtdBlue.setVisibility(View.GONE);  //今日一级团队业绩
            }

            // Second-level team of today, again divided by the today total.
            tvToday2jtdOrderproNum.setText("二级团队" + String.valueOf(tablebodyBean.getTwoToDayCont()));  //今日二级团队业绩
            if (tablebodyBean.getTwoToDayCont() > 0) {
                float today_2jtd_prostr = (float) tablebodyBean.getTwoToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_2jtd_prostr);
                tvToday2jtdBlue.setLayoutParams(today_2jtd_params);
                tvToday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday2jtdBlue.setVisibility(View.GONE);  //今日二级团队业绩
            }

            // Yesterday's three bars switch to practice_yesday_num as denominator: 2 personal
            // orders out of 8 gives 0.25.
            tvYesdayGrOrderproNum.setText("个人" + String.valueOf(tablebodyBean.getYesterdayOrderCount()));  //昨日个人业绩
            if (tablebodyBean.getYesterdayOrderCount() > 0) {
                float yesday_gr_prostr = (float) tablebodyBean.getYesterdayOrderCount() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_gr_prostr);
                tvYesdayGrBule.setLayoutParams(yesday_gr_params);
                tvYesdayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvYesdayGrBule.setVisibility(View.GONE);

            }//昨日个人业绩

            // First-level team of yesterday, divided by the yesterday total.
            tvYesday1jtdOrderproNum.setText("一级团队" + String.valueOf(tablebodyBean.getOneYesterdayCont()));  //昨日一级团队业绩
            if (tablebodyBean.getOneYesterdayCont() > 0) {
                float yesday_1jtd_prostr = (float) tablebodyBean.getOneYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_1jtd_prostr);
                tvYesday1jtdBlue.setLayoutParams(yesday_1jtd_params);
                tvYesday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday1jtdBlue.setVisibility(View.GONE);

            } //昨日一级团队业绩

            // Second-level team of yesterday, divided by the yesterday total.
            tvYesday2jtdOrderproNum.setText("二级团队" + String.valueOf(tablebodyBean.getTwoYesterdayCont()));  //昨日二级团队业绩
            if (tablebodyBean.getTwoYesterdayCont() > 0) {
                float yesday_2jtd_prostr = (float) tablebodyBean.getTwoYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_2jtd_prostr);
                tvYesday2jtdBlue.setLayoutParams(yesday_2jtd_params);
                tvYesday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday2jtdBlue.setVisibility(View.GONE);

            } //昨日二级团队业绩

            // This month's three bars use practice_thmonth_num as denominator: 30 orders out of
            // 120 give 0.25.
            tvThmonthGrOrderproNum.setText("个人" + String.valueOf(tablebodyBean.getThisMonthOrderCount()));  //本月个人业绩
            if (tablebodyBean.getThisMonthOrderCount() > 0) {
                float thmonth_gr_prostr = (float) tablebodyBean.getThisMonthOrderCount() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_gr_prostr);
                tvThmonthGrBule.setLayoutParams(thmonth_gr_params);
                tvThmonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvThmonthGrBule.setVisibility(View.GONE);

            } //本月个人业绩

            // First-level team of this month, divided by the this-month total.
            tvThmonth1jtdOrderproNum.setText("一级团队" + String.valueOf(tablebodyBean.getOneThisMonthCont()));  //本月一级团队业绩
            if (tablebodyBean.getOneThisMonthCont() > 0) {
                float thmonth_1jtd_prostr = (float) tablebodyBean.getOneThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_1jtd_prostr);
                tvThmonth1jtdBlue.setLayoutParams(thmonth_1jtd_params);
                tvThmonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth1jtdBlue.setVisibility(View.GONE);

            }//本月一级团队业绩

            // Second-level team of this month, divided by the this-month total.
            tvThmonth2jtdOrderproNum.setText("二级团队" + String.valueOf(tablebodyBean.getTwoThisMonthCont()));  //本月二级团队业绩
            if (tablebodyBean.getTwoThisMonthCont() > 0) {
                float thmonth_2jtd_prostr = (float) tablebodyBean.getTwoThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_2jtd_prostr);
                tvThmonth2jtdBlue.setLayoutParams(thmonth_2jtd_params);
                tvThmonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth2jtdBlue.setVisibility(View.GONE);

            } //本月二级团队业绩

            // Last month's three bars use practice_lamonth_num as denominator, following the same
            // positive-count rule.
            tvLamonthGrOrderproNum.setText("个人" + String.valueOf(tablebodyBean.getLastMonthOrderCount()));  //上月个人业绩
            if (tablebodyBean.getLastMonthOrderCount() > 0) {
                float lamonth_gr_prostr = (float) tablebodyBean.getLastMonthOrderCount() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_gr_prostr);
                tvLamonthGrBule.setLayoutParams(lamonth_gr_params);
                tvLamonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvLamonthGrBule.setVisibility(View.GONE);

            } //上月个人业绩

            // First-level team of last month, divided by the last-month total.
            tvLamonth1jtdOrderproNum.setText("一级团队" + String.valueOf(tablebodyBean.getOneLastMonthCont()));  //上月一级团队业绩
            if (tablebodyBean.getOneLastMonthCont() > 0) {
                float lamonth_1jtd_prostr = (float) tablebodyBean.getOneLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_1jtd_prostr);
                tvLamonth1jtdBlue.setLayoutParams(lamonth_1jtd_params);
                tvLamonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth1jtdBlue.setVisibility(View.GONE);

            } //上月一级团队业绩

            // Second-level team of last month, the twelfth and final bar of the grid.
            tvLamonth2jtdOrderproNum.setText("二级团队" + String.valueOf(tablebodyBean.getTwoLastMonthCont()));  //上月二级团队业绩
            if (tablebodyBean.getTwoLastMonthCont() > 0) {
                float lamonth_2jtd_prostr = (float) tablebodyBean.getTwoLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_2jtd_prostr);
                tvLamonth2jtdBlue.setLayoutParams(lamonth_2jtd_params);
                tvLamonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth2jtdBlue.setVisibility(View.GONE);
            }  //上月二级团队业绩
        }
    }

    /**
     * Same steps as getTableData but reading DataCenterPddTableBean; because it writes the same
     * views, the grid shows this platform's figures until another table callback overwrites them.
     */
    @Override
    public void getPddtableData(DataCenterPddTableBean dataCenterPddTableBean) {   //拼多多表格数据
        avi.smoothToHide();
        if (dataCenterPddTableBean == null) {
            return;
        }
        // Same success rule as the default table: a code other than "8888", like a null bean,
        // leaves the grid unchanged apart from hiding the indicator.
        if (dataCenterPddTableBean.getResult().getResultCode().equals("8888")) {
            DataCenterPddTableBean.ResultBean.BodyBean pddTablebodyBean = dataCenterPddTableBean.getResult().getBody();
            // Same divide-by-100.0 conversion before formatting, so 250 becomes 2.5 before
            // PriceFormatter produces the text.
            tvSjTodaySyNum.setText(PriceFormatter.format(pddTablebodyBean.getPracticeToDayIntegral() / 100.0) + " 元");
            tvSjTodayGrNum.setText(PriceFormatter.format(pddTablebodyBean.getTodayIntegral() / 100.0) + " 元");
            tvSjToday1jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getOneToDayCore() / 100.0) + " 元");
            tvSjToday2jtdNum.setText(String.valueOf(PriceFormatter.format(pddTablebodyBean.getTwoToDayCore() / 100.0) + " 元"));
            tvSjYesdaySyNum.setText(PriceFormatter.format(pddTablebodyBean.getPracticeYesterdayIntegral() / 100.0) + " 元");
            tvSjYesdayGrNum.setText(PriceFormatter.format(pddTablebodyBean.getYesterdayIntegral() / 100.0) + " 元");
            tvSjYesday1jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getOneYesterdayCore() / 100.0) + " 元");
            tvSjYesday2jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getTwoYesterdayCore() / 100.0) + " 元");
            tvSjThmonthSyNum.setText(PriceFormatter.format(pddTablebodyBean.getPracticeThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonthGrNum.setText(PriceFormatter.format(pddTablebodyBean.getThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonth1jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getOneThisMonthCore() / 100.0) + " 元");
            tvSjThmonth2jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getTwoThisMonthCore() / 100.0) + " 元");
            tvSjLamonthSyNum.setText(PriceFormatter.format(pddTablebodyBean.getPracticeLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonthGrNum.setText(PriceFormatter.format(pddTablebodyBean.getLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonth1jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getOneLastMonthCore() / 100.0) + " 元");
            tvSjLamonth2jtdNum.setText(PriceFormatter.format(pddTablebodyBean.getTwoLastMonthCore() / 100.0) + "元");

            // This platform's period totals, used for the displayed counts and as denominators for
            // its bar weights.
            int practice_today_num = pddTablebodyBean.getPracticeTodayCount();  //今日笔数
            tvOrdernumTodayNum.setText(String.valueOf(pddTablebodyBean.getPracticeTodayCount() + " 笔"));

            int practice_yesday_num = pddTablebodyBean.getPracticeYesterdayCount();  //昨日笔数
            tvOrdernumYesdayNum.setText(String.valueOf(pddTablebodyBean.getPracticeYesterdayCount()) + " 笔");

            int practice_thmonth_num = pddTablebodyBean.getPracticeThisMonthCount();  //本月笔数
            tvOrdernumThmonthNum.setText(String.valueOf(pddTablebodyBean.getPracticeThisMonthCount()) + " 笔");

            int practice_lamonth_num = pddTablebodyBean.getPracticeLastMonthCount();  //上月笔数
            tvOrdernumLamonthNum.setText(String.valueOf(pddTablebodyBean.getPracticeLastMonthCount()) + " 笔");

            // Personal bar for today, shown only for a positive count and weighted by count over
            // the today total.
            tvTodayGrOrderproNum.setText("个人" + String.valueOf(pddTablebodyBean.getTodayOrderCount()));  //今日个人业绩
            if (pddTablebodyBean.getTodayOrderCount() > 0) {
                float today_gr_prostr = (float) pddTablebodyBean.getTodayOrderCount() / practice_today_num;
                LinearLayout.LayoutParams today_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_gr_prostr);
                tvTodayGrBule.setLayoutParams(today_gr_params);
                tvTodayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvTodayGrBule.setVisibility(View.GONE);  //今日个人业绩
            }

            tvToday1jtdOrderproNum.setText("一级团队" + String.valueOf(pddTablebodyBean.getOneToDayCont()));  //今日一级团队业绩
            if (pddTablebodyBean.getOneToDayCont() > 0) {
                float today_1jtd_prostr = (float) pddTablebodyBean.getOneToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_1jtd_prostr);
                tvToday1jtdBlue.setLayoutParams(today_1jtd_params);
                tvToday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday1jtdBlue.setVisibility(View.GONE);  //今日一级团队业绩
            }

            tvToday2jtdOrderproNum.setText("二级团队" + String.valueOf(pddTablebodyBean.getTwoToDayCont()));  //今日二级团队业绩
            if (pddTablebodyBean.getTwoToDayCont() > 0) {
                float today_2jtd_prostr = (float) pddTablebodyBean.getTwoToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_2jtd_prostr);
                tvToday2jtdBlue.setLayoutParams(today_2jtd_params);
                tvToday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday2jtdBlue.setVisibility(View.GONE);  //今日二级团队业绩
            }

            // Yesterday's bars divide by this platform's yesterday total.
            tvYesdayGrOrderproNum.setText("个人" + String.valueOf(pddTablebodyBean.getYesterdayOrderCount()));  //昨日个人业绩
            if (pddTablebodyBean.getYesterdayOrderCount() > 0) {
                float yesday_gr_prostr = (float) pddTablebodyBean.getYesterdayOrderCount() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_gr_prostr);
                tvYesdayGrBule.setLayoutParams(yesday_gr_params);
                tvYesdayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvYesdayGrBule.setVisibility(View.GONE);

            }//昨日个人业绩

            tvYesday1jtdOrderproNum.setText("一级团队" + String.valueOf(pddTablebodyBean.getOneYesterdayCont()));  //昨日一级团队业绩
            if (pddTablebodyBean.getOneYesterdayCont() > 0) {
                float yesday_1jtd_prostr = (float) pddTablebodyBean.getOneYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_1jtd_prostr);
                tvYesday1jtdBlue.setLayoutParams(yesday_1jtd_params);
                tvYesday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday1jtdBlue.setVisibility(View.GONE);

            }

            tvYesday2jtdOrderproNum.setText("二级团队" + String.valueOf(pddTablebodyBean.getTwoYesterdayCont()));  //昨日二级团队业绩
            if (pddTablebodyBean.getTwoYesterdayCont() > 0) {
                float yesday_2jtd_prostr = (float) pddTablebodyBean.getTwoYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_2jtd_prostr);
                tvYesday2jtdBlue.setLayoutParams(yesday_2jtd_params);
                tvYesday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday2jtdBlue.setVisibility(View.GONE);

            }

            // This month's bars divide by this platform's this-month total.
            tvThmonthGrOrderproNum.setText("个人" + String.valueOf(pddTablebodyBean.getThisMonthOrderCount()));  //本月个人业绩
            if (pddTablebodyBean.getThisMonthOrderCount() > 0) {
                float thmonth_gr_prostr = (float) pddTablebodyBean.getThisMonthOrderCount() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_gr_prostr);
                tvThmonthGrBule.setLayoutParams(thmonth_gr_params);
                tvThmonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvThmonthGrBule.setVisibility(View.GONE);

            } //本月个人业绩

            tvThmonth1jtdOrderproNum.setText("一级团队" + String.valueOf(pddTablebodyBean.getOneThisMonthCont()));  //本月一级团队业绩
            if (pddTablebodyBean.getOneThisMonthCont() > 0) {
                float thmonth_1jtd_prostr = (float) pddTablebodyBean.getOneThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_1jtd_prostr);
                tvThmonth1jtdBlue.setLayoutParams(thmonth_1jtd_params);
                tvThmonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth1jtdBlue.setVisibility(View.GONE);

            }

            tvThmonth2jtdOrderproNum.setText("二级团队" + String.valueOf(pddTablebodyBean.getTwoThisMonthCont()));  //本月二级团队业绩
            if (pddTablebodyBean.getTwoThisMonthCont() > 0) {
                float thmonth_2jtd_prostr = (float) pddTablebodyBean.getTwoThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_2jtd_prostr);
                tvThmonth2jtdBlue.setLayoutParams(thmonth_2jtd_params);
                tvThmonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth2jtdBlue.setVisibility(View.GONE);

            }

            // Last month's bars divide by this platform's last-month total.
            tvLamonthGrOrderproNum.setText("个人" + String.valueOf(pddTablebodyBean.getLastMonthOrderCount()));  //上月个人业绩
            if (pddTablebodyBean.getLastMonthOrderCount() > 0) {
                float lamonth_gr_prostr = (float) pddTablebodyBean.getLastMonthOrderCount() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_gr_prostr);
                tvLamonthGrBule.setLayoutParams(lamonth_gr_params);
                tvLamonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvLamonthGrBule.setVisibility(View.GONE);

            }

            tvLamonth1jtdOrderproNum.setText("一级团队" + String.valueOf(pddTablebodyBean.getOneLastMonthCont()));  //上月一级团队业绩
            if (pddTablebodyBean.getOneLastMonthCont() > 0) {
                float lamonth_1jtd_prostr = (float) pddTablebodyBean.getOneLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_1jtd_prostr);
                tvLamonth1jtdBlue.setLayoutParams(lamonth_1jtd_params);
                tvLamonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth1jtdBlue.setVisibility(View.GONE);

            }

            // Second-level team of last month; once it is set, all twelve bars reflect this
            // platform's response.
            tvLamonth2jtdOrderproNum.setText("二级团队" + String.valueOf(pddTablebodyBean.getTwoLastMonthCont()));  //上月二级团队业绩
            if (pddTablebodyBean.getTwoLastMonthCont() > 0) {
                float lamonth_2jtd_prostr = (float) pddTablebodyBean.getTwoLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_2jtd_prostr);
                tvLamonth2jtdBlue.setLayoutParams(lamonth_2jtd_params);
                tvLamonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth2jtdBlue.setVisibility(View.GONE);
            }  //上月二级团队业绩

        }
    }

    /**
     * Same steps again, reading DataCenterJDTableBean; as with the other two table callbacks, it
     * overwrites the shared grid in full on success.
     */
    @Override
    public void getJDTableData(DataCenterJDTableBean dataCenterJDTableBean) {  //京东表格数据
        avi.smoothToHide();
        if (dataCenterJDTableBean == null) {
            return;
        }
        // Only a result code equal to "8888" updates the views.
        if (dataCenterJDTableBean.getResult().getResultCode().equals("8888")) {
            DataCenterJDTableBean.ResultBean.BodyBean jdTablebodyBean = dataCenterJDTableBean.getResult().getBody();
            // Amounts are divided by 100.0 before formatting, as in the other two table callbacks.
            tvSjTodaySyNum.setText(PriceFormatter.format(jdTablebodyBean.getPracticeToDayIntegral() / 100.0) + " 元");
            tvSjTodayGrNum.setText(PriceFormatter.format(jdTablebodyBean.getTodayIntegral() / 100.0) + " 元");
            tvSjToday1jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getOneToDayCore() / 100.0) + " 元");
            tvSjToday2jtdNum.setText(String.valueOf(PriceFormatter.format(jdTablebodyBean.getTwoToDayCore() / 100.0) + " 元"));
            tvSjYesdaySyNum.setText(PriceFormatter.format(jdTablebodyBean.getPracticeYesterdayIntegral() / 100.0) + " 元");
            tvSjYesdayGrNum.setText(PriceFormatter.format(jdTablebodyBean.getYesterdayIntegral() / 100.0) + " 元");
            tvSjYesday1jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getOneYesterdayCore() / 100.0) + " 元");
            tvSjYesday2jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getTwoYesterdayCore() / 100.0) + " 元");
            tvSjThmonthSyNum.setText(PriceFormatter.format(jdTablebodyBean.getPracticeThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonthGrNum.setText(PriceFormatter.format(jdTablebodyBean.getThisMonthIntegral() / 100.0) + " 元");
            tvSjThmonth1jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getOneThisMonthCore() / 100.0) + " 元");
            tvSjThmonth2jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getTwoThisMonthCore() / 100.0) + " 元");
            tvSjLamonthSyNum.setText(PriceFormatter.format(jdTablebodyBean.getPracticeLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonthGrNum.setText(PriceFormatter.format(jdTablebodyBean.getLastMonthIntegral() / 100.0) + " 元");
            tvSjLamonth1jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getOneLastMonthCore() / 100.0) + " 元");
            tvSjLamonth2jtdNum.setText(PriceFormatter.format(jdTablebodyBean.getTwoLastMonthCore() / 100.0) + "元");

            // Period totals for this platform, shown with 笔 and used as the bar denominators.
            int practice_today_num = jdTablebodyBean.getPracticeTodayCount();  //今日笔数
            tvOrdernumTodayNum.setText(String.valueOf(jdTablebodyBean.getPracticeTodayCount() + " 笔"));

            int practice_yesday_num = jdTablebodyBean.getPracticeYesterdayCount();  //昨日笔数
            tvOrdernumYesdayNum.setText(String.valueOf(jdTablebodyBean.getPracticeYesterdayCount()) + " 笔");

            int practice_thmonth_num = jdTablebodyBean.getPracticeThisMonthCount();  //本月笔数
            tvOrdernumThmonthNum.setText(String.valueOf(jdTablebodyBean.getPracticeThisMonthCount()) + " 笔");

            int practice_lamonth_num = jdTablebodyBean.getPracticeLastMonthCount();  //上月笔数
            tvOrdernumLamonthNum.setText(String.valueOf(jdTablebodyBean.getPracticeLastMonthCount()) + " 笔");

            tvTodayGrOrderproNum.setText("个人" + String.valueOf(jdTablebodyBean.getTodayOrderCount()));  //今日个人业绩
            // A positive personal count for today shows the bar; zero hides it with GONE.
            if (jdTablebodyBean.getTodayOrderCount() > 0) {

                // Worked case: 5 personal orders out of a today total of 20 give a weight of 0.25.
                float today_gr_prostr = (float) jdTablebodyBean.getTodayOrderCount() / practice_today_num;
                LinearLayout.LayoutParams today_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_gr_prostr);
                tvTodayGrBule.setLayoutParams(today_gr_params);
                tvTodayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvTodayGrBule.setVisibility(View.GONE);  //今日个人业绩
            }

            tvToday1jtdOrderproNum.setText("一级团队" + String.valueOf(jdTablebodyBean.getOneToDayCont()));  //今日一级团队业绩
            if (jdTablebodyBean.getOneToDayCont() > 0) {
                float today_1jtd_prostr = (float) jdTablebodyBean.getOneToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_1jtd_prostr);
                tvToday1jtdBlue.setLayoutParams(today_1jtd_params);
                tvToday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday1jtdBlue.setVisibility(View.GONE);  //今日一级团队业绩
            }

            tvToday2jtdOrderproNum.setText("二级团队" + String.valueOf(jdTablebodyBean.getTwoToDayCont()));  //今日二级团队业绩
            if (jdTablebodyBean.getTwoToDayCont() > 0) {
                float today_2jtd_prostr = (float) jdTablebodyBean.getTwoToDayCont() / practice_today_num;
                LinearLayout.LayoutParams today_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, today_2jtd_prostr);
                tvToday2jtdBlue.setLayoutParams(today_2jtd_params);
                tvToday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvToday2jtdBlue.setVisibility(View.GONE);  //今日二级团队业绩
            }

            // Yesterday's bars divide by this platform's yesterday total.
            tvYesdayGrOrderproNum.setText("个人" + String.valueOf(jdTablebodyBean.getYesterdayOrderCount()));  //昨日个人业绩
            if (jdTablebodyBean.getYesterdayOrderCount() > 0) {
                float yesday_gr_prostr = (float) jdTablebodyBean.getYesterdayOrderCount() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_gr_prostr);
                tvYesdayGrBule.setLayoutParams(yesday_gr_params);
                tvYesdayGrBule.setVisibility(View.VISIBLE);
            } else {
                tvYesdayGrBule.setVisibility(View.GONE);

            } //昨日个人业绩

            tvYesday1jtdOrderproNum.setText("一级团队" + String.valueOf(jdTablebodyBean.getOneYesterdayCont()));  //昨日一级团队业绩
            if (jdTablebodyBean.getOneYesterdayCont() > 0) {
                float yesday_1jtd_prostr = (float) jdTablebodyBean.getOneYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_1jtd_prostr);
                tvYesday1jtdBlue.setLayoutParams(yesday_1jtd_params);
                tvYesday1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday1jtdBlue.setVisibility(View.GONE);

            }//昨日一级团队业绩

            tvYesday2jtdOrderproNum.setText("二级团队" + String.valueOf(jdTablebodyBean.getTwoYesterdayCont()));  //昨日二级团队业绩
            if (jdTablebodyBean.getTwoYesterdayCont() > 0) {
                float yesday_2jtd_prostr = (float) jdTablebodyBean.getTwoYesterdayCont() / practice_yesday_num;
                LinearLayout.LayoutParams yesday_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, yesday_2jtd_prostr);
                tvYesday2jtdBlue.setLayoutParams(yesday_2jtd_params);
                tvYesday2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvYesday2jtdBlue.setVisibility(View.GONE);

            }

            // This month's bars divide by this platform's this-month total.
            tvThmonthGrOrderproNum.setText("个人" + String.valueOf(jdTablebodyBean.getThisMonthOrderCount()));  //本月个人业绩
            if (jdTablebodyBean.getThisMonthOrderCount() > 0) {
                float thmonth_gr_prostr = (float) jdTablebodyBean.getThisMonthOrderCount() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_gr_prostr);
                tvThmonthGrBule.setLayoutParams(thmonth_gr_params);
                tvThmonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvThmonthGrBule.setVisibility(View.GONE);

            }

            tvThmonth1jtdOrderproNum.setText("一级团队" + String.valueOf(jdTablebodyBean.getOneThisMonthCont()));  //本月一级团队业绩
            if (jdTablebodyBean.getOneThisMonthCont() > 0) {
                float thmonth_1jtd_prostr = (float) jdTablebodyBean.getOneThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_1jtd_prostr);
                tvThmonth1jtdBlue.setLayoutParams(thmonth_1jtd_params);
                tvThmonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth1jtdBlue.setVisibility(View.GONE);

            }//本月一级团队业绩

            tvThmonth2jtdOrderproNum.setText("二级团队" + String.valueOf(jdTablebodyBean.getTwoThisMonthCont()));  //本月二级团队业绩
            if (jdTablebodyBean.getTwoThisMonthCont() > 0) {
                float thmonth_2jtd_prostr = (float) jdTablebodyBean.getTwoThisMonthCont() / practice_thmonth_num;
                LinearLayout.LayoutParams thmonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, thmonth_2jtd_prostr);
                tvThmonth2jtdBlue.setLayoutParams(thmonth_2jtd_params);
                tvThmonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvThmonth2jtdBlue.setVisibility(View.GONE);

            }  //本月二级团队业绩

            // Last month's bars divide by this platform's last-month total.
            tvLamonthGrOrderproNum.setText("个人" + String.valueOf(jdTablebodyBean.getLastMonthOrderCount()));  //上月个人业绩
            if (jdTablebodyBean.getLastMonthOrderCount() > 0) {
                float lamonth_gr_prostr = (float) jdTablebodyBean.getLastMonthOrderCount() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_gr_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_gr_prostr);
                tvLamonthGrBule.setLayoutParams(lamonth_gr_params);
                tvLamonthGrBule.setVisibility(View.VISIBLE);
            } else {
                tvLamonthGrBule.setVisibility(View.GONE);

            }  //上月个人业绩

            tvLamonth1jtdOrderproNum.setText("一级团队" + String.valueOf(jdTablebodyBean.getOneLastMonthCont()));  //上月一级团队业绩
            if (jdTablebodyBean.getOneLastMonthCont() > 0) {
                float lamonth_1jtd_prostr = (float) jdTablebodyBean.getOneLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_1jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_1jtd_prostr);
                tvLamonth1jtdBlue.setLayoutParams(lamonth_1jtd_params);
                tvLamonth1jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth1jtdBlue.setVisibility(View.GONE);

            }  //上月一级团队业绩

            // Final bar of this platform's grid, following the same positive-count rule.
            tvLamonth2jtdOrderproNum.setText("二级团队" + String.valueOf(jdTablebodyBean.getTwoLastMonthCont()));  //上月二级团队业绩
            if (jdTablebodyBean.getTwoLastMonthCont() > 0) {
                float lamonth_2jtd_prostr = (float) jdTablebodyBean.getTwoLastMonthCont() / practice_lamonth_num;
                LinearLayout.LayoutParams lamonth_2jtd_params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, lamonth_2jtd_prostr);
                tvLamonth2jtdBlue.setLayoutParams(lamonth_2jtd_params);
                tvLamonth2jtdBlue.setVisibility(View.VISIBLE);
            } else {
                tvLamonth2jtdBlue.setVisibility(View.GONE);
            }  //上月二级团队业绩
        }

    }

    /**
     * Handles one page of contribution rows. On success page 1 replaces the list and later pages
     * are appended, then the footer text and the refresh states are updated; a null bean or a
     * non-8888 code goes to onListRequestFailed instead.
     */
    @Override
    public void getDataCenterListData(DataCenterListDataBean dataCenterListDataBean) {//收益贡献

        // A null bean takes the same failure path as a bad result code, which hides the indicator
        // and rolls the page counter back.
        if (dataCenterListDataBean == null) {
            onListRequestFailed();
            return;
        }
        if (dataCenterListDataBean.getResult().getResultCode().equals("8888")) {
            // The indicator is hidden here on a success code. A null or non-8888 response hides
            // it in onListRequestFailed.
            avi.smoothToHide();
            // Data_Page == 1 covers both the first load and every pull refresh, since onRefresh
            // resets it; clearing first keeps rows from earlier pages out of the refreshed list.
            if (Data_Page == 1) {
                adapter.clear();
                adapter.refreshDatas(dataCenterListDataBean.getResult().getBody());
            } else {
                // Any later page is appended to what the adapter already holds, for example page 2
                // rows placed after the 20 rows of page 1.
                adapter.appendDatas(dataCenterListDataBean.getResult().getBody());
            }

            // The header's refreshing state ends on every successful page, whether the request
            // came from a pull or a push.
            HeardView.finishRefresh();
            // ============================================列表加载成功后————
            ssrlDataCenter.setLoadMore(false);
            // 20 is treated as the page size: a page with fewer rows, say 7 on page 3, switches
            // the footer to the all-loaded text, while a full page of 20 keeps the pull-up prompt.
            // When the last page has exactly 20 rows, the text only changes once a following,
            // smaller page arrives.
            if (dataCenterListDataBean.getResult().getBody().size() < 20) {
                tv_footview.setText("数据已全部加载");
            }else{
                tv_footview.setText("上拉加载更多");
            }

            // ============================================列表加载成功后————

            new Handler().postDelayed(new Runnable() {
                // Stops the container's refresh spinner 500 ms after the rows are bound; the null
                // check skips the call if the field is null when the delay ends.
                public void run() {
                    if (ssrlDataCenter != null)
                        ssrlDataCenter.setRefreshing(false);
                }
            }, 500);

        } else {
            // A non-8888 code is handled exactly like a null response.
            onListRequestFailed();
        }

    }

    /**
     * Shared failure path for the list: hides the indicator, ends the load-more state and steps
     * the page back. Example: a failed page 3 leaves Data_Page at 2, so the next push requests
     * page 3 again; a failed page 1 leaves it at 1.
     */
    private void onListRequestFailed() {
        avi.smoothToHide();
        ssrlDataCenter.setLoadMore(false);
        // The guard keeps the counter from ever going below 1, so a failed refresh still requests
        // page 1 next time.
        if (Data_Page > 1) {
            Data_Page = Data_Page - 1;
        }
    }
}
