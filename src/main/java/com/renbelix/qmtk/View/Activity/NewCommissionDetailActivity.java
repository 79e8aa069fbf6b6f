/*
 * Shows one month's commission records and that month's income total, starting with the current
 * month, with a month picker, pull-to-refresh and load-more on scroll. initView does most of the
 * setup: it creates the presenter, picker and adapter, requests the total and page 1, and wires
 * the refresh listener. initData only attaches the picker to the date icon. The two presenter
 * callbacks fill the list and the total line independently. month_data, Commission_Page and
 * isShouldPull are the request state shared by the picker, the listeners and the list callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.NewCommissionDetailAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.NewCommissionPresenter;
import com.renbelix.qmtk.contract.NewCommissionView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;
import java.util.List;

/**
 * 新的佣金详情
 */
public class NewCommissionDetailActivity extends BaseActivity implements NewCommissionView {

    @BindView(R.id.commission_toolbar)
    Toolbar commissionToolbar;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rlv_newcommisssion)
    RecyclerView rlvNewcommisssion;
    @BindView(R.id.nrf_newcommisssion)
    NestedRefreshLayout nrfNewcommisssion;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_month_item)
    TextView tvMonthItem;
    @BindView(R.id.iv_datachoose)
    ImageView ivDatachoose;
    @BindView(R.id.tv_item_monthcommission)
    TextView tvItemMonthcommission;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    private NewCommissionPresenter presenter;
    private cn.qqtheme.framework.picker.DateTimePicker picker;
    private NewListRefreshView refreshView;
    /**
     * Set from the intent in initView. Exactly "到账佣金" gives Commission_HadSD (1), any other
     * non-empty text gives Commission_NoSD (2), and a missing or empty extra leaves 0.
     */
    private int Commission_Type = 0;

    //已送达
    private int Commission_HadSD = 1;
    //未送达
    private int Commission_NoSD = 2;

    /**
     * Page of the list request in flight or last loaded. A value of 1 means the response replaces
     * the list instead of appending.
     */
    private int Commission_Page = 1;
    /**
     * Starts false, so a scroll to the end before the first response only shows the no-data
     * footer.
     */
    private boolean isShouldPull = false;
    private NewCommissionDetailAdapter adapter;
    /**
     * Month key sent with both the list and the sum requests and shown in tvMonthItem. It is set
     * only in initView and in the picker callback.
     */
    private String month_data;

    /**
     * On load-more, when paging is allowed, the page is advanced before the request so the
     * response is appended. The user id is read from the login bean on each call, not taken from
     * the value captured in initView.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (!isShouldPull) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                Commission_Page++;
                int userId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadListData(userId, month_data, Commission_Page);

            }
        }

        @Override
        public void refresh() {

        }
    };
    /**
     * Footer views inflated in initView. The adapter's footer is switched between them to show
     * either loading or end of list.
     */
    View loadingView, nodataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_commission_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Runs after initView, which has already created picker, so the click can show it directly.
     */
    @Override
    protected void initData() {
        ivDatachoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });


    }

    @Override
    protected void initView() {
        // The loading indicator is shown before the first requests and hidden by the list
        // callback.
        avi.smoothToShow();
        refreshView = new NewListRefreshView(this);
        nrfNewcommisssion.setPullView(refreshView);
        commissionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        String datatype = intent.getStringExtra("Commission_Type");
        if (StringUtils.isNotEmpty(datatype)) {
            if (datatype.equals("到账佣金")) {
                Commission_Type = Commission_HadSD;
            } else {
                Commission_Type = Commission_NoSD;
            }
        }
        // Takes the first seven characters of the current time string as the month key. The same
        // text is shown in tvMonthItem and sent with both requests.
        month_data = DateUtils.getNowTime().substring(0, 7);
        presenter = new NewCommissionPresenter(this);

        final int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取当前年份
        // Calendar months are zero-based, so one is added; January reads 0 and becomes 1 for the
        // picker.
        int month = calendar.get(Calendar.MONTH) + 1;
        picker = new cn.qqtheme.framework.picker.DateTimePicker(this, 1, -1);
        // Months offered run from January 2017 through December of the current year, with the
        // current year and month preselected.
        picker.setDateRangeStart(2017, 1);
        picker.setDateRangeEnd(year, 12);
        picker.setSelectedItem(year, month, 0, 0);

        presenter.loadSumData(terminalUserId, month_data);
        presenter.loadListData(terminalUserId, month_data, Commission_Page);
        tvMonthItem.setText(month_data);
        picker.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String wheelviewName) {
                // The picked month is joined as year, dash, month and replaces month_data. The
                // page resets to 1 so the list response replaces the adapter contents instead of
                // appending to the old month.
                final String date = year + "-" + month;
                tvMonthItem.setText(date);
                month_data = date;
                Commission_Page = 1;
                presenter.loadListData(terminalUserId, month_data, Commission_Page);
                presenter.loadSumData(terminalUserId, month_data);
                avi.smoothToShow();
            }
        });

        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);    //上拉加载布局
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new NewCommissionDetailAdapter(R.layout.newcommission_detail_item, this);
            adapter.setFootView(loadingView);    //设置加载布局
        }
        rlvNewcommisssion.setAdapter(adapter);
        rlvNewcommisssion.addOnScrollListener(srcollListener);
        rlvNewcommisssion.setLayoutManager(new LinearLayoutManager(NewCommissionDetailActivity.this));
        // A pull refresh clears the adapter at once and reloads only page 1 of the list. The month
        // total is not requested again.
        nrfNewcommisssion.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Commission_Page = 1;
                presenter.loadListData(terminalUserId, month_data, Commission_Page);
                adapter.clear();
                adapter.notifyDataSetChanged();
                avi.smoothToShow();
            }
        });
        ((SimpleItemAnimator) rlvNewcommisssion.getItemAnimator()).setChangeDuration(0);
    }

    /**
     * With a result present, code "8888" fills the list and any other code only stops the loading
     * indicators. With no result, the list is cleared and the empty view is shown.
     */
    @Override
    public void getNewCommissionListData(NewCommissionListBean obj) {
        if (obj != null) {
            if (obj.getResult() != null) {
                // Any result code stops the indicator and the refresh animation. Only "8888" goes
                // on to fill the list.
                if (obj.getResult().getResult_code().equals("8888")) {
                    avi.smoothToHide();
                    nrfNewcommisssion.refreshFinish();
                    srcollListener.finished();
                    List<NewCommissionListBean.ResultBean.BodyBean> body = obj.getResult().getBody();
                    // An empty body on page 1 swaps the list for the empty view. On a later page
                    // it means the end was reached, so paging stops and the footer shows no data.
                    // The early return skips the isShouldPull update below.
                    if (body == null || body.size() == 0) {
                        if (Commission_Page == 1) {
                            nrfNewcommisssion.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            isShouldPull = false;
                            adapter.updateFootView(nodataView);
                            srcollListener.finished();
                        }
                        return;
                    }
                    if (body != null && body.size() > 0) {
                        if (Commission_Page == 1) {
                            // A first page under 20 rows already holds the whole month, so the
                            // footer shows the no-data view right away.
                            if (body.size() < 20) {
                                adapter.updateFootView(nodataView);
                            }
                        }
                        if (Commission_Page == 1) {
                            adapter.refreshDatas(body);
                            nrfNewcommisssion.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                        } else {
                            adapter.appendDatas(body);
                        }
                    }
                    // Example: 20 rows set isShouldPull true, so the next scroll asks for the next
                    // page; 12 rows set it false.
                    if (body.size() < 20) {
                        isShouldPull = false;
                    } else {
                        isShouldPull = true;
                    }
                } else {
                    avi.smoothToHide();
                    nrfNewcommisssion.refreshFinish();
                    srcollListener.finished();
                    // A failed later page rolls the counter back so the next scroll retries it. A
                    // failure on page 3 leaves 2, and loadMore raises it to 3 again.
                    if (Commission_Page > 1) {
                        Commission_Page--;
                    }
                }
            } else {
                // A response with no result object is treated as no data: the list is emptied and
                // the empty view is shown.
                adapter.clear();
                nrfNewcommisssion.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
                avi.smoothToHide();
                nrfNewcommisssion.refreshFinish();
            }
        } else {
            avi.smoothToHide();
            nrfNewcommisssion.refreshFinish();
        }
    }

    @Override
    public void getNewCommissionSumData(NewCommissionSumBean obj) {
        if (obj != null) {
            if (obj.getResult() != null && obj.getResult().getResult_code().equals("8888")) {
                // The body value is divided by 100 before formatting, so 12345 becomes 123.45
                // before PriceFormatter formats it. Any other code, or a missing result, leaves
                // the previous text in place.
                double bodyprice = obj.getResult().getBody() / 100d;
                String formatPrice = PriceFormatter.format(bodyprice);
                tvItemMonthcommission.setText("收入：+" + formatPrice);
            }
        }
    }


}
