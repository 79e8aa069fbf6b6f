/*
 * Shows a paged list of integral records that ReturnIntegralPresenter fetches and returns as JSON
 * through getReturnIntegralList. Page and yearMonth are shared state: pull-to-refresh and a picked
 * month reset Page to 1, scrolling to the end increments it, and the reply handler uses Page to
 * decide whether to replace or append the adapter's rows. A broadcast with a fixed action opens
 * the year-month picker, and each pick sends a new request for that month. The reply handler
 * groups consecutive rows by the first seven characters of create_time, marks the first row of
 * each group and stores the group's summed estimate integral on it.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.renbelix.qmtk.Adapter.IngetralWaitReturnAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.WaitReturnInteBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.ReturnIntegralCallback;
import com.renbelix.qmtk.presenter.ReturnIntegralPresenter;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;

/**
 * 支出积分
 */

public class ExpenditureIntegralFragment extends BaseFragment implements ReturnIntegralCallback {

    @BindView(R.id.rlv_expend)
    RecyclerView mRlvExpend;
    @BindView(R.id.nrf_expend)
    NestedRefreshLayout mNrfExpend;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    private ReturnIntegralPresenter presenter;
    /**
     * Null until the picker sets it, so the first request and any refresh before a pick send a
     * null month.
     */
    private String yearMonth;
    private DateTimePicker picker;
    /**
     * One-based page number sent with every request; read again in getReturnIntegralList to choose
     * between replacing and appending rows.
     */
    private int Page = 1;
    private IngetralWaitReturnAdapter adapter;
    /**
     * True only after a reply with 20 or more rows, so loadMore stays idle once a short page has
     * arrived.
     */
    private boolean isShouldPull = false;
    View loadingView;
    View nodataView;
    Unbinder unbinder;
    /**
     * Reacts only to the action registered in registerBoradcastReceiver and does not reopen a
     * picker that is already showing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("点击了待到账积分的日期")) {
                if (!picker.isShowing())
                    picker.show();
            }
        }
    };
    public ExpenditureIntegralFragment() {
        // Required empty public constructor
    }


    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("点击了待到账积分的日期");
        // Registered on the hosting activity, which is why onDestroy unregisters through
        // getActivity().
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expenditure_integral, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new ReturnIntegralPresenter(this);
        // Sent right after the presenter is built, with Page 1 and yearMonth not yet set.
        presenter.returnExchangeResult(MyApplication.getMyloginBean().getTerminal_user_id(), Page, yearMonth);
        mAvi.smoothToShow();
        mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // The adapter outlives a recreated view; only its first creation sets loadingView as the
        // footer, while later reply handling swaps footers through updateFootView.
        if (adapter == null) {
            adapter = new IngetralWaitReturnAdapter(R.layout.ingetral_waitreturn_item, getContext());
            adapter.setFootView(loadingView);
        }
        mRlvExpend.setAdapter(adapter);
        mRlvExpend.addOnScrollListener(srcollListener);
        mRlvExpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNrfExpend.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting Page makes the reply replace the list instead of appending to it.
                Page = 1;
                presenter.returnExchangeResult(MyApplication.getMyloginBean().getTerminal_user_id(), Page, yearMonth);
            }
        });
        registerBoradcastReceiver();
        picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        picker.setDateRangeStart(2018, 1);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12; in March the range ends at 2
        // + 1 = 3.
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String s1, String s2, String s3, String s4) {
                // For picked strings "2019" and "03" this gives "2019-03"; Page goes back to 1 so
                // the month's rows replace the old list.
                yearMonth = s1 + "-" + s2;
                Page = 1;
                presenter.returnExchangeResult(MyApplication.getMyloginBean().getTerminal_user_id(), Page, yearMonth);
            }
        });
        return view;
    }

    /**
     * 下拉刷新和加载更多的监听事件
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            // Guarded so that no request for a further page is sent after a page with fewer than
            // 20 rows.
            if (isShouldPull) {
                Page++;
                presenter.returnExchangeResult(MyApplication.getMyloginBean().getTerminal_user_id(), Page, yearMonth);
            }
        }

    };
    @Override
    public void getReturnIntegralList(JSONObject json) {
        mAvi.smoothToHide();
        if (StringHelper.hasText(json.toJSONString(), false)) {
            WaitReturnInteBean integralBean = JSONObject.parseObject(json.toJSONString(), WaitReturnInteBean.class);
            // A single row without create_time is treated as an empty result and shows the no-data
            // layout, before the result code is even checked.
            if (integralBean.getResult().getBody().size() == 1 && integralBean.getResult().getBody().get(0).getCreate_time() == null){
                mNrfExpend.setVisibility(View.GONE);
                mLlNodata.setVisibility(View.VISIBLE);
            }else if (integralBean.getResult().getResult_code().equals("8888")) {
                if (integralBean.getResult().getBody().size() > 0) {
                    if (integralBean.getResult().getBody().size() > 0) {
                        String month = "";
                        int position = 0;
                        int FrontInte = 0;
                        // Example with months A, A, B and estimates 5, 3, 4: at i=0 row 0 is
                        // marked and gets 5; at i=1 the running total becomes 8; at i=2 the month
                        // changes, so row 0 gets 8, the total restarts at 4, and row 2, being
                        // last, gets 4. Totals cover only the rows of this reply, so a month that
                        // spans two pages is split into two groups.
                        for (int i = 0; i < integralBean.getResult().getBody().size(); i++) {
                            if (i == 0) {
                                integralBean.getResult().getBody().get(i).setShowMonth(true);
                                // Assumes create_time holds at least seven characters; a shorter
                                // value makes substring throw.
                                month = integralBean.getResult().getBody().get(i).getCreate_time().substring(0, 7);
                                FrontInte = integralBean.getResult().getBody().get(i).getEstimateIntegral();
                                integralBean.getResult().getBody().get(i).setAllIntegral(FrontInte);
                                position = 0;
                            } else {
                                if (month.equals(integralBean.getResult().getBody().get(i).getCreate_time().substring(0, 7))) {
                                    integralBean.getResult().getBody().get(i).setShowMonth(false);
                                    FrontInte += integralBean.getResult().getBody().get(i).getEstimateIntegral();
                                    // The last row gets no later month change to flush the total,
                                    // so it is written to the group's first row here.
                                    if (i == integralBean.getResult().getBody().size() - 1) {
                                        integralBean.getResult().getBody().get(position).setAllIntegral(FrontInte);
                                    }
                                } else {
                                    integralBean.getResult().getBody().get(i).setShowMonth(true);
                                    month = integralBean.getResult().getBody().get(i).getCreate_time().substring(0, 7);
                                    integralBean.getResult().getBody().get(position).setAllIntegral(FrontInte);
                                    FrontInte = integralBean.getResult().getBody().get(i).getEstimateIntegral();
                                    if (i == integralBean.getResult().getBody().size() - 1) {
                                        integralBean.getResult().getBody().get(i).setAllIntegral(FrontInte);
                                    }
                                    position = i;
                                }
                            }
                        }
                    }
                    // Page 1 replaces the list and ends the pull-to-refresh; later pages are
                    // appended under the existing rows.
                    if (Page == 1) {
                        adapter.clear();
                        adapter.refreshDatas(integralBean.getResult().getBody());
                        srcollListener.finished();
                        mNrfExpend.refreshFinish();
                        mNrfExpend.setVisibility(View.VISIBLE);
                        mLlNodata.setVisibility(View.GONE);
                    } else {
                        adapter.appendDatas(integralBean.getResult().getBody());
                        srcollListener.finished();
                    }
                } else {
                    // An empty body on page 1 still clears the old rows and ends the refresh, so a
                    // month without records shows an empty list.
                    if (Page == 1) {
                        adapter.clear();
                        mNrfExpend.refreshFinish();
                    }
                    adapter.appendDatas(integralBean.getResult().getBody());
                    srcollListener.finished();
                }
                // 返回不足20条时不再加载更多
                if (integralBean.getResult().getBody().size() < 20) {
                    // Disables loadMore and switches the footer to the no-data view; a full page
                    // restores the loading footer.
                    isShouldPull = false;
                    adapter.updateFootView(nodataView);
                } else {
                    isShouldPull = true;
                    adapter.updateFootView(loadingView);
                }
            } else {
                // Any result code other than "8888" ends both the refresh and the load-more state
                // and leaves the current rows in place.
                mNrfExpend.refreshFinish();
                srcollListener.finished();
                ToastBuilder.makeText(activity, "因网络问题，无法获取到记录，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        } else {
            // An empty JSON string switches to the no-data layout without touching the adapter.
            mNrfExpend.setVisibility(View.GONE);
            mLlNodata.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from unregistering are caught and printed so that destruction goes on.
        try {
            if (mBroadcastReceiver != null)
                getActivity().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
