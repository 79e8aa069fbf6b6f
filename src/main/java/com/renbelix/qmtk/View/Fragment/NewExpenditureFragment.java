/*
 * Shows a paged list of records fetched through CumIntegralPresenter for the logged-in user, and
 * marks the first row of each month with that month's total. initView creates the presenter, asks
 * for page 1, and sets up the adapter, pull-to-refresh and a year-month picker. A broadcast
 * receiver registered in onStart opens that picker. Every request path (initView, refresh, picker,
 * loadMore) shares Page and yearMonth. GetCumIntegral handles each response: it groups rows by
 * month, then replaces or appends adapter data and sets isShouldPull for the next loadMore.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.IngetralExpenditureAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.CumIntegralBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.CumIntegralCallback;
import com.renbelix.qmtk.presenter.CumIntegralPresenter;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;

public class NewExpenditureFragment extends BaseFragment implements CumIntegralCallback {
    @BindView(R.id.rlv_expend)
    RecyclerView rlvExpend;
    @BindView(R.id.nrf_expend)
    NestedRefreshLayout nrfExpend;
    Unbinder unbinder;
    /**
     * Footers the adapter swaps between: loadingView while more pages may follow, nodataView when
     * a page has fewer than 90 rows or loadMore finds nothing more to load.
     */
    View loadingView, nodataView;
    /**
     * Page number sent with each request. A new view, pull-to-refresh and a month pick reset it to
     * 1, loadMore increments it, and a failed response steps it back.
     */
    private int Page = 1;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    //是否可以继续加载
    private boolean isShouldPull = false;

    /**
     * Stays null until a month is picked, so the first request and any refresh before a pick send
     * null; after a pick it keeps the picked month for refresh and load-more.
     */
    private String yearMonth;
    //选择年月
    private DateTimePicker picker;
    private CumIntegralPresenter presenter;
    /**
     * Created only when null, so one adapter and its data survive a rebuilt view of the same
     * fragment instance.
     */
    private IngetralExpenditureAdapter adapter;

    /**
     * Must run after ButterKnife.bind, because it uses the bound views; the presenter is created
     * before the first request so the response can reach GetCumIntegral.
     */
    private void initView() {
        presenter = new CumIntegralPresenter(this);
        Page = 1;
        // With no login bean no request is sent, and the list stays as the layout shows it.
        if (MyApplication.getMyloginBean() != null) {
            presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
                    MyApplication.getMyloginBean().getMobile_num(), 2, Page, yearMonth);
        }
        //适配器
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new IngetralExpenditureAdapter(R.layout.ingetral_record_item, getActivity());
            adapter.setFootView(loadingView);
        }

        rlvExpend.setAdapter(adapter);
        // This listener's loadMore is what asks for pages after the first.
        rlvExpend.addOnScrollListener(srcollListener);
        rlvExpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        nrfExpend.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                //刷新
                if (MyApplication.getMyloginBean() == null) {
                    nrfExpend.refreshFinish();
                    return;
                }
                // Resetting to 1 makes GetCumIntegral replace the adapter contents rather than
                // append.
                Page = 1;
                presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
                        MyApplication.getMyloginBean().getMobile_num(), 2, Page, yearMonth);
            }
        });
        // Year and month only, with no time columns, so the listener's day and time arguments go
        // unused.
        picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        picker.setDateRangeStart(2018, 1);
        // Calendar.MONTH counts from 0, so +1 gives the calendar month; in March it returns 2, and
        // the range ends at month 3 of the current year.
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String time) {
                // Joins the picker's year and month strings with a hyphen and reloads from page 1
                // for that month.
                yearMonth = year + "-" + month;
                Page = 1;
                if (MyApplication.getMyloginBean() != null) {
                    presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
                            MyApplication.getMyloginBean().getMobile_num(), 2, Page, yearMonth);
                }
            }
        });
    }

    //注册广播接收器
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // The receiver compares the action against this same literal, so a sender must use exactly
        // this string.
        myIntentFilter.addAction("点击了支出明细日期");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    //定义广播接收器
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("点击了支出明细日期")) {
                // picker is created in initView, which runs in onCreateView before onStart
                // registers this receiver.
                picker.show();
            }
        }
    };

    /**
     * Returns at once when the view is gone. A response whose JSON text is empty is ignored and
     * leaves Page unchanged.
     */
    @Override
    public void GetCumIntegral(JSONObject object) {
        // unbind in onDestroyView nulls the bound views, so a response that arrives later is
        // dropped.
        if (avi == null) {
            return;
        }
        avi.smoothToHide();
        nrfExpend.refreshFinish();
        if (StringHelper.hasText(object.toJSONString(), false)) {
            CumIntegralBean bean = JSONObject.parseObject(object.toJSONString(), CumIntegralBean.class);
            // A single row with no create_time counts as no records: the list is hidden, the empty
            // view is shown, and Page and isShouldPull stay unchanged.
            if (bean.getResult().getBody().size() == 1
                    && bean.getResult().getBody().get(0).getCreate_time() == null) {
                nrfExpend.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
            } else if (bean.getResult().getResult_code().equals("8888")) {
                //判断是否是同一个月，并且计算相加
                if (bean.getResult().getBody().size() > 0) {
                    String month = "";
                    int monthSum = 0;
                    int monthStart = 0;
                    // Each run of rows that share the first seven characters of create_time gets
                    // showMonth true on its first row, and that row's allIntegral holds the run's
                    // total. For months A, A, B with details 5, 3, 4: row 0 gets 5; row 1 adds 3
                    // to monthSum; row 2 starts B, so row 0 gets 3+5=8, and as the last row, row 2
                    // gets 4. The grouping covers only this page's rows.
                    for (int i = 0; i < bean.getResult().getBody().size(); i++) {
                        if (i == 0) {
                            bean.getResult().getBody().get(i).setShowMonth(true);
                            // substring(0, 7) needs a create_time of at least seven characters; a
                            // null or shorter value throws.
                            month = bean.getResult().getBody().get(i).getCreate_time().substring(0, 7);
                            int money = bean.getResult().getBody().get(i).getIntegral_detail();
                            bean.getResult().getBody().get(i).setAllIntegral(money);
                            monthStart = 0;
                            monthSum = 0;
                        } else {
                            //比较月份部分然后设置bean
                            if (month.equals(bean.getResult().getBody().get(i).getCreate_time().substring(0, 7))) {
                                bean.getResult().getBody().get(i).setShowMonth(false);
                                int money = bean.getResult().getBody().get(i).getIntegral_detail();
                                monthSum = monthSum + money;
                                if (i == bean.getResult().getBody().size() - 1) {
                                    int inteAll = bean.getResult().getBody().get(monthStart).getIntegral_detail();
                                    monthSum = monthSum + inteAll;
                                    bean.getResult().getBody().get(monthStart).setAllIntegral(monthSum);
                                }
                            } else {
                                bean.getResult().getBody().get(i).setShowMonth(true);
                                month = bean.getResult().getBody().get(i).getCreate_time().substring(0, 7);
                                int inteAll = bean.getResult().getBody().get(monthStart).getIntegral_detail();
                                monthSum = monthSum + inteAll;
                                bean.getResult().getBody().get(monthStart).setAllIntegral(monthSum);
                                monthStart = i;
                                monthSum = 0;
                                if (i == bean.getResult().getBody().size() - 1) {
                                    bean.getResult().getBody().get(i).setAllIntegral(bean.getResult().getBody().get(i).getIntegral_detail());
                                }
                            }
                        }
                    }
                }
                // Page 1 (first load, refresh or month pick) replaces the list. Later pages are
                // appended after the rows already shown.
                if (Page == 1) {
                    if (bean.getResult().getBody().size() > 0) {
                        adapter.clear();
                        adapter.refreshDatas(bean.getResult().getBody());
                        srcollListener.finished();
                        nrfExpend.refreshFinish();
                        nrfExpend.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    } else {
                        nrfExpend.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                    // Fewer than 90 rows is treated as the last page, so the footer becomes
                    // nodataView.
                    if (bean.getResult().getBody().size() < 90) {
                        adapter.updateFootView(nodataView);
                    }
                } else {
                    adapter.appendDatas(bean.getResult().getBody());
                    srcollListener.finished();
                }
                // 90 is the page size these checks assume; a full page lets the next loadMore send
                // a request.
                if (bean.getResult().getBody().size() < 90) {
                    isShouldPull = false;
                } else {
                    isShouldPull = true;
                }
            } else {
                //数据获取失败
                ToastBuilder.makeText(activity, "因网络问题，无法获取到记录，请稍后再试", Toast.LENGTH_SHORT, false).show();
                srcollListener.finished();
                // Stepping back means the next loadMore asks for the same failed page again; page
                // 1 is never lowered below 1.
                if (Page > 1) {
                    Page -= 1;
                }
            }
        }
    }

    /**
     * 上拉加载、下拉刷新监听事件
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With no further pages or no login, the footer changes to nodataView and no request
            // is sent.
            if (!isShouldPull || MyApplication.getMyloginBean() == null) {
                adapter.updateFootView(nodataView);
                return;
            } else {
                adapter.updateFootView(loadingView);
                // Page is raised before the request; a failed response lowers it again in
                // GetCumIntegral.
                Page++;
                presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
                        MyApplication.getMyloginBean().getMobile_num(), 2, Page, yearMonth);
            }
        }

        @Override
        public void refresh() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_expenditure, container, false);
        // Views must be bound before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which GetCumIntegral checks through avi.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every onStart and unregistered in onStop, so each registration has its
        // matching unregister.
        registerBoradcastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters in onStop the receiver that onStart registers.
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }
}
