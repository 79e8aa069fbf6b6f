/*
 * Shows the logged-in user's allies in a paged list, filtered by tab (all, level one, level two),
 * by a year-month picker and by a name search box. The filter fields ALLY_TYPE, ally_name and
 * creat_time are shared state. Tab selection, the picker, pull-to-refresh, the search button and
 * the watcher's reload all reset All_Page to 1 and call presenter.loadMyAlly with these fields.
 * Scrolling to the bottom requests the next page instead. Results arrive in getMyAllyData, which
 * replaces the list on page 1, appends on later pages, and records whether more pages may exist.
 * initView must run before initData, because initData's listeners use the picker and presenter
 * created there.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.renbelix.qmtk.Adapter.AllyListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.Bean.TabEntity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.MyAllyCallback;
import com.renbelix.qmtk.presenter.AllyPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AllyActivity extends BaseActivity implements View.OnClickListener, MyAllyCallback {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tx_usersearch)
    AppCompatEditText txUsersearch;
    @BindView(R.id.tv_topsearch_btn)
    TextView tvTopsearchBtn;
    @BindView(R.id.ally_toolbar)
    Toolbar allyToolbar;
    @BindView(R.id.cty_ally_top)
    CommonTabLayout ctyAllyTop;
    @BindView(R.id.rlv_ally)
    RecyclerView rlvAlly;
    @BindView(R.id.nrf_ally)
    NestedRefreshLayout nrfAlly;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_chooseday)
    ImageView ivChooseday;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private AllyPresenter presenter;
    /**
     * Changed only by tab selection. Every later load, including load-more, reuses the last value.
     */
    int ALLY_TYPE = 3;//默认3   1一级 2二级 3全部
    int CHECK_ONE_CLASS = 1;
    int CHECK_TWO_CLASS = 2;
    int CHECK_ALL_CLASS = 3;
    /**
     * Page number, starting at 1. Each filter change sets it back to 1, and loadMore increments
     * it. getMyAllyData reads it to choose between replacing and appending.
     */
    int All_Page = 1;
    private DateTimePicker picker;
    private String ally_name;
    /**
     * Starts false and becomes true only when a response returns 20 rows.
     */
    private boolean isHasMore;
    /**
     * This footer and loadingView are inflated in initData and swapped in as the adapter's footer
     * view.
     */
    View nodataView;
    View loadingView;
    private AllyListAdapter allyListAdapter;

    /**
     * 上拉加载更多监听
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With no more pages, it only shows the no-data footer and sends no request. For
            // example, page 1 returning 20 rows sets isHasMore to true, so scrolling to the bottom
            // requests page 2.
            if (!isHasMore) {
                allyListAdapter.updateFootView(nodataView);
            } else {
                //加载数据
                allyListAdapter.updateFootView(loadingView);
                All_Page++;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ally);
        ButterKnife.bind(this);
        // initView must run first, so that picker and presenter exist before initData attaches
        // listeners to them.
        initView();//1.初始化组建
        initData();//2.设置监听，数据绑定



    }


    @Override
    protected void initData() {
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        //设置list adapter Layout
        if (allyListAdapter == null) {
            allyListAdapter = new AllyListAdapter(this, R.layout.ally_list_item);
            allyListAdapter.setFootView(loadingView);
        }
        //1.设置监听
        rlvAlly.addOnScrollListener(srcollListener);        //上拉监听，上拉加载
        rlvAlly.setLayoutManager(new LinearLayoutManager(this));
        rlvAlly.setAdapter(allyListAdapter);
        //2.设置监听
        ctyAllyTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                All_Page = 1;
                avi.smoothToShow();

                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                // The All tab also clears creat_time, dropping the month filter. Tabs 1 and 2 keep
                // the currently chosen month.
                if (position == 0) {
                    ALLY_TYPE = CHECK_ALL_CLASS;
                    creat_time = "";
                    presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                } else if (position == 1) {
                    ALLY_TYPE = CHECK_ONE_CLASS;
                    presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                } else if (position == 2) {
                    ALLY_TYPE = CHECK_TWO_CLASS;
                    presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                }

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting reloads only for the All tab. Reselecting the other tabs does
                // nothing.
                All_Page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                if (position == 0) {
                    avi.smoothToShow();
                    ALLY_TYPE = CHECK_ALL_CLASS;
                    creat_time = "";
                    presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                }

            }
        });
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String selectedText) {
                All_Page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                // The month filter is the picked year and month joined with a hyphen. For example,
                // "2019" and "05" give "2019-05".
                creat_time = year + "-" + month;
                presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                avi.smoothToShow();
            }
        });

        nrfAlly.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current filters and does not show the
                // spinner.
                All_Page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();

                presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);

            }
        });

        //监听输入框的值


        txUsersearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // ally_name is updated on every edit, so any later load uses the typed text even
                // before the search button is pressed.
                ally_name = txUsersearch.getText().toString();
                // A reload happens at once only when StringHelper.hasText returns false for the
                // new text. Otherwise the text waits for the search button.
                if (!StringHelper.hasText(ally_name, false)) {
                    All_Page = 1;
                    int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                    presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
                }
            }
        });

        tvTopsearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the ally_name already captured by the text watcher.
                All_Page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
            }
        });



    }

    @Override
    protected void initView() {
        ivWhiteBack.setOnClickListener(this);
        ivChooseday.setOnClickListener(this);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The title order must match positions 0, 1 and 2 as handled in onTabSelect.
        String[] tabTitles = new String[]{"全部", "一级盟友", "二级盟友"};
        int length = tabTitles.length;
        for (int i = 0; i < length; i++) {
            tabEntities.add(i, new TabEntity(tabTitles[i]));
        }
        ctyAllyTop.setTabData(tabEntities);
        picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        // The range runs from 2018-01 to the current month. Calendar.MONTH is zero-based, so in
        // December it is 11, and adding 1 gives 12.
        picker.setDateRangeStart(2018, 1);
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        //加载网络数据
        presenter = new AllyPresenter(this);
        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();

        // The first load uses type 3, page 1, and null ally_name and creat_time, since neither has
        // been set yet.
        presenter.loadMyAlly(terminal_user_id, ALLY_TYPE, ally_name, creat_time, All_Page);
        avi.smoothToShow();

    }

    /**
     * Month filter in "year-month" form. It is null until a month is picked, and the All tab sets
     * it to "".
     */
    String creat_time;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_white_back:
                finish();
                break;
            case R.id.iv_chooseday:
                //选择器
                picker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMyAllyData(MyAllyBean bean) {
        // A null bean leaves the spinner showing. Any non-null response hides it, even one whose
        // code is not "8888".
        if (bean != null) {
            avi.smoothToHide();
            if (bean.getResult().getResult_code().equals("8888")) {
                //list DAta
                List<MyAllyBean.ResultBean.BodyBean.RowsBean> rows = bean.getResult().getBody().getRows();
                if (All_Page == 1) {
                    // Null rows on page 1 show the no-data layout and return early, so isHasMore
                    // keeps its previous value.
                    if (rows == null) {
                        nrfAlly.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (rows.size() > 0) {
                        // The old rows are cleared before the new page is set. The scroll listener
                        // is marked finished, and the refresh layout is asked to finish after a
                        // delay of 500.
                        allyListAdapter.clear();
                        allyListAdapter.refreshDatas(rows);
                        nrfAlly.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                        srcollListener.finished();
                        nrfAlly.refreshDelayFinish(500);

                    } else {
                        nrfAlly.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                    // Fewer than 20 rows means no further page, so the no-data footer replaces the
                    // loading footer. For example, 7 rows shows it at once.
                    if (rows.size() < 20) {
                        allyListAdapter.updateFootView(nodataView);
                    }
                } else {
                    //追加下一页数据
                    if (rows == null) {
                        // Null rows on a later page stop paging. The page number stays advanced.
                        isHasMore = false;
                        allyListAdapter.updateFootView(nodataView);
                        srcollListener.finished();
                        return;
                    }
                    // Later pages are added after the existing rows.
                    allyListAdapter.appendDatas(rows);
                    srcollListener.finished();

                }

                // Exactly 20 rows counts as having more. So when the last page is full, one more
                // request is sent, and it returns fewer rows and ends paging.
                if (bean.getResult().getBody().getRows().size() < 20) {
                    isHasMore = false;
                } else {
                    isHasMore = true;
                }

            }
        }

    }

}
