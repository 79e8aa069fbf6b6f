/*
 * Shows the logged-in user's integral records in a paged list, grouped by month, with
 * pull-to-refresh, load-more and a month filter. initView sets up the presenter, the first load,
 * the list, the refresh callback, the broadcast receiver and the month picker. Every load comes
 * back through GetCumIntegral. That method marks the first record of each month, stores the month
 * total on it, and then either replaces or extends the list depending on Page. Page, yearMonth and
 * isShouldPull are shared by the refresh callback, the picker, the scroll listener and the
 * response handler. Views are unbound in onDestroyView, and the receiver is unregistered in
 * onDestroy.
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
import com.renbelix.qmtk.Adapter.IngetralRecordAdapter;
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

/*
  收入fragment
 */
public class NewInComeInteFragment extends BaseFragment implements CumIntegralCallback {
    /**
     * The bound view fields are filled by ButterKnife.bind and set back to null by
     * unbinder.unbind.
     */
    @BindView(R.id.rlv_incom)
    RecyclerView rlvIncom;
    @BindView(R.id.nrf_income)
    NestedRefreshLayout nrfIncome;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    Unbinder unbinder;
    private IngetralRecordAdapter adapter;
    private CumIntegralPresenter presenter;
    /**
     * Each adapter footer view is swapped in as needed: loadingView while a further page is being
     * fetched, nodataView once no more pages are expected.
     */
    View loadingView;
    View nodataView;
    /**
     * Page is the 1-based page number sent to the presenter. Refresh and month picks reset it to
     * 1, loadMore increments it, and a failed response steps it back.
     */
    private int Page = 1;
    /**
     * This flag is true only when the last response held at least 90 records. loadMore reads that
     * as a sign that another page may exist.
     */
    private boolean isShouldPull = false;
    /**
     * 收到点击日期的广播时弹出日期选择器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in registerBoradcastReceiver opens the picker. An already
            // visible picker is left alone.
            if (intent.getAction().equals("点击了收入明细日期")) {
                if (!picker.isShowing()) {
                    picker.show();
                }
            }
        }
    };
    private DateTimePicker picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_in_come_inte, container, false);
        // Binding must come before initView, because initView uses rlvIncom and nrfIncome right
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * yearMonth stays null until a month is picked. It is then passed to every later load, so
     * refresh and paging stay inside the chosen month.
     */
    private String yearMonth;

    private void initView() {
        presenter = new CumIntegralPresenter(this);
        // Without a login bean no request is made, and the list stays as it is. Every load call
        // passes the constant 1 as its third argument.
        if (MyApplication.getMyloginBean() != null) {
            Page = 1;
            presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(), MyApplication.getMyloginBean().getMobile_num(), 1, Page, yearMonth);
        }
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // The adapter field outlives the view, so a recreated view reuses it. The footer is only
        // attached the first time the adapter is created.
        if (adapter == null) {
            adapter = new IngetralRecordAdapter(R.layout.ingetral_record_item, getActivity());
            adapter.setFootView(loadingView);
        }
        rlvIncom.setAdapter(adapter);
        rlvIncom.addOnScrollListener(srcollListener);
        rlvIncom.setLayoutManager(new LinearLayoutManager(getActivity()));

        // On refresh the page goes back to 1. When logged out, the spinner is stopped at once,
        // because no response will arrive to stop it.
        nrfIncome.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Page = 1;
                if (MyApplication.getMyloginBean() == null) {
                    nrfIncome.refreshFinish();
                    return;
                }
                presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(), MyApplication.getMyloginBean().getMobile_num(), 1, Page, yearMonth);
                adapter.clearOldMonth();
            }
        });
        registerBoradcastReceiver();

        //日期选择器
        picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        // The months offered run from the first month of 2018 to the current month. Calendar.MONTH
        // is 0-based, so the +1 turns its value of 2 in March into 3.
        picker.setDateRangeStart(2018, 1);
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String time) {
                // The picked month is built as year plus "-" plus month and becomes the new
                // filter. Page 1 is reloaded, and because Page is 1 the response replaces the
                // list.
                yearMonth = year + "-" + month;
                Page = 1;
                if (MyApplication.getMyloginBean() != null) {
                    presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(), MyApplication.getMyloginBean().getMobile_num(), 1, Page, yearMonth);
                }
            }
        });
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("点击了收入明细日期");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void GetCumIntegral(JSONObject cumIncome) {
        // The bound views are already null if the response arrives after onDestroyView has
        // unbound them, so the response is dropped.
        if (avi == null) {
            return;
        }
        avi.smoothToHide();
        nrfIncome.refreshFinish();
        // A blank response stops the spinners and changes nothing else.
        if (StringHelper.hasText(cumIncome.toJSONString(), false)) {
            CumIntegralBean cumIntegralBean = JSONObject.parseObject(cumIncome.toJSONString(), CumIntegralBean.class);
            // A body made of one record with no create_time counts as "no records", so the no-data
            // view is shown. This check runs before the result code is looked at.
            if (cumIntegralBean.getResult().getBody().size() == 1 && cumIntegralBean.getResult().getBody().get(0).getCreate_time() == null) {
                nrfIncome.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
            } else {
                if (cumIntegralBean.getResult().getResult_code().equals("8888")) {
                    if (cumIntegralBean.getResult().getBody().size() > 0) {
                        String defaultMonth = "";
                        int prePos = 0;
                        int preMonthIntegral = 0;
                        // Records are grouped by the first seven characters of create_time, and
                        // only neighbouring records fall into the same group. The first record of
                        // each group gets showMonth and the group's integral total. For example,
                        // values 5 and 3 in one month followed by 4 in the next give record 0 a
                        // total of 8 and record 2 a total of 4. The sums cover only this response,
                        // so a month split across two pages gets a header and a separate total on
                        // each page.
                        for (int ii = 0; ii < cumIntegralBean.getResult().getBody().size(); ii++) {
                            if (ii == 0) {
                                cumIntegralBean.getResult().getBody().get(ii).setShowMonth(true);
                                defaultMonth = cumIntegralBean.getResult().getBody().get(ii).getCreate_time().substring(0, 7);
                                preMonthIntegral = cumIntegralBean.getResult().getBody().get(ii).getIntegral_detail();
                                cumIntegralBean.getResult().getBody().get(ii).setAllIntegral(preMonthIntegral);
                                prePos = 0;
                            } else {
                                if (defaultMonth.equals(cumIntegralBean.getResult().getBody().get(ii).getCreate_time().substring(0, 7))) {
                                    cumIntegralBean.getResult().getBody().get(ii).setShowMonth(false);
                                    preMonthIntegral += cumIntegralBean.getResult().getBody().get(ii).getIntegral_detail();
                                    // The last record closes its group here, because no later
                                    // month change will write the total.
                                    if (ii == cumIntegralBean.getResult().getBody().size() - 1) {
                                        cumIntegralBean.getResult().getBody().get(prePos).setAllIntegral(preMonthIntegral);
                                    }
                                } else {
                                    cumIntegralBean.getResult().getBody().get(ii).setShowMonth(true);
                                    defaultMonth = cumIntegralBean.getResult().getBody().get(ii).getCreate_time().substring(0, 7);
                                    cumIntegralBean.getResult().getBody().get(prePos).setAllIntegral(preMonthIntegral);
                                    preMonthIntegral = cumIntegralBean.getResult().getBody().get(ii).getIntegral_detail();
                                    if (ii == cumIntegralBean.getResult().getBody().size() - 1) {
                                        cumIntegralBean.getResult().getBody().get(ii).setAllIntegral(preMonthIntegral);
                                    }
                                    prePos = ii;
                                }
                            }
                        }
                    }

                    // Page 1 replaces the list and may switch to the no-data view. Later pages are
                    // appended.
                    if (Page == 1) {
                        if (cumIntegralBean.getResult().getBody().size() > 0) {
                            adapter.clear();
                            adapter.refreshDatas(cumIntegralBean.getResult().getBody());
                            srcollListener.finished();
                            nrfIncome.refreshFinish();
                            nrfIncome.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                        } else {
                            nrfIncome.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                        }

                        // A page with fewer than 90 records is taken as the last one, so the end
                        // footer is shown.
                        if (cumIntegralBean.getResult().getBody().size() < 90) {
                            adapter.updateFootView(nodataView);
                        }
                    } else {
                        adapter.appendDatas(cumIntegralBean.getResult().getBody());
                        srcollListener.finished();
                    }
                    if (cumIntegralBean.getResult().getBody().size() < 90) {
                        isShouldPull = false;
                    } else {
                        isShouldPull = true;
                    }
                } else {
                    // For any other result code a toast is shown, the failed page is stepped back
                    // and loading may go on. The list and paging flag stay unchanged.
                    ToastBuilder.makeText(activity, "因网络问题，无法获取到记录，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    // finished lets the scroll listener call loadMore again.
                    srcollListener.finished();
                    // Stepping back means the next loadMore asks for the same page again.
                    if (Page > 1) {
                        Page -= 1;
                    }
                }
            }
        }
    }

    /**
     * 加载更多
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // When no more pages are expected, or the user is logged out, only the end footer is
            // shown and no request is sent.
            if (!isShouldPull || MyApplication.getMyloginBean() == null) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                Page++;
                presenter.loadCumIntegral(MyApplication.getMyloginBean().getTerminal_user_id(), MyApplication.getMyloginBean().getMobile_num(), 1, Page, yearMonth);
            }
        }

        // Pull-to-refresh is handled by nrfIncome's callback, so this is left empty.
        @Override
        public void refresh() {

        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null. A response that arrives late is dropped by the avi
        // check in GetCumIntegral.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch covers an unregistered receiver, which makes unregisterReceiver throw
        // IllegalArgumentException, and a fragment no longer attached to an activity.
        try {
            if (mBroadcastReceiver != null) {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
