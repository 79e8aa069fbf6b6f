/*
 * Shows the logged-in user's fans as a paged list that grows as the user scrolls, can be pulled to
 * refresh, and can be filtered by mobile number as text is typed. onCreate binds the views, then
 * initView creates the presenter and requests page 1, and initData wires the adapter and the
 * scroll, refresh and search listeners. Each request passes the current Page value to the
 * presenter. Results come back through getFansListData, the FansListCallback method, which reads
 * that same Page field to decide whether to replace or append rows. allBean holds the rows
 * received so far and is what the search box filters.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.FansListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.FansListCallback;
import com.renbelix.qmtk.presenter.FansListPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class FansListActivity extends BaseActivity implements FansListCallback{

    /**
     * Created in initView, before initData attaches the listeners that call it.
     */
    private FansListPresenter presenter;

    /**
     * Page number of the latest request, starting at 1. loadMore increments it and pull-to-refresh
     * resets it to 1. getFansListData treats 1 as a fresh list and any higher value as an append.
     */
    private int Page = 1;

    private FansListAdapter adapter;

    @BindView(R.id.fans_toolbar)
    Toolbar mFansToolbar;

    @BindView(R.id.ll_top_search)
    LinearLayout mLlTopSearch;

    @BindView(R.id.tx_search)
    AppCompatEditText mTxSearch;

    @BindView(R.id.rlv_fans)
    RecyclerView mRlvFans;

    @BindView(R.id.nrf_fans)
    NestedRefreshLayout mNrfFans;

    @BindView(R.id.activity_fans_list)
    FrameLayout mActivityFansList;

    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;

    @BindView(R.id.ll_red_search)
    LinearLayout llRedSearch;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    View loadingView;
    View nodataView;

    /**
     * Rows received since the last page-1 response. The search filter scans this list rather than
     * the adapter, so rows hidden by an earlier filter come back when the text changes.
     */
    List<FansListBean.ResultBean.BodyBean.RowsBean> allBean = new ArrayList<>();

    /**
     * Attached to the list in initData. getFansListData calls finished() on it after a non-empty
     * first page or any later page.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // The page is raised before the request so the callback sees the new value. For
            // example, after page 1 the next scroll to the end requests page 2, and its rows are
            // appended.
            Page = Page + 1;
            presenter.loadFansList(String.valueOf(MyApplication.getMyloginBean().getTerminal_user_id()), Page);
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void initView() {

        // The activity is handed to the presenter as its FansListCallback.
        presenter = new FansListPresenter(this);

        mFansToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // Requests page 1 for the logged-in user's terminal id, sent as a decimal string.
        presenter.loadFansList(String.valueOf(MyApplication.getMyloginBean().getTerminal_user_id()), Page);

        // The indicator stays up until a non-null response reaches getFansListData.
        avi.smoothToShow();
    }

    @Override
    protected void initData() {

        // Both footers are inflated once and swapped by getFansListData: loadingView while more
        // pages may follow, and nodataView when a page comes back short.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata,null);

        llRedSearch.setVisibility(View.GONE);

        // The adapter is built only once, with loadingView as its first footer.
        if (adapter == null) {
            adapter = new FansListAdapter(this, R.layout.fans_list_item);
            adapter.setFootView(loadingView);
        }
        mRlvFans.setAdapter(adapter);
        mRlvFans.addOnScrollListener(srcollListener);
        mRlvFans.setLayoutManager(new LinearLayoutManager(this));

        mNrfFans.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response replace the list and reset allBean.
                Page = 1;
                presenter.loadFansList(String.valueOf(MyApplication.getMyloginBean().getTerminal_user_id()), Page);
            }
        });

        mTxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    Page = 1;
                    presenter.loadFansList(String.valueOf(MyApplication.getMyloginBean().getTerminal_user_id()), Page);
                } else {
                    // Keeps rows whose mobile number contains the typed text and skips rows
                    // without one. Typing 138 keeps 13812345678 and drops 15900001111. Emptying
                    // the box matches every row that has a number, since every string contains the
                    // empty text. If nothing matches, the list is left empty.
                    List<FansListBean.ResultBean.BodyBean.RowsBean> bean_rows = new ArrayList<>();
                    if (allBean.size() != 0) {
                        for (int i = 0; i < allBean.size(); i++) {
                            if (StringHelper.hasText(allBean.get(i).getMobile_num(), false) && allBean.get(i).getMobile_num().contains(s)) {
                                bean_rows.add(allBean.get(i));
                            }
                        }
                        adapter.clear();
                        if (bean_rows.size() > 0) {
                            adapter.refreshDatas(bean_rows);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getFansListData(FansListBean bean) {
        // A null bean is ignored and the indicator keeps showing.
        if (bean != null) {
            avi.smoothToHide();
            // Rows are handled only when the result code is the string "8888". Any other code
            // leaves the list unchanged.
            if (bean.getResult().getResult_code().equals("8888")) {
                if (Page == 1) {
                    // Page 1 means an initial load or a refresh, so earlier rows leave allBean
                    // here and leave the adapter just below.
                    allBean.clear();
                    if (bean.getResult().getBody().getRows().size() > 0) {

                        adapter.clear();

                        adapter.refreshDatas(bean.getResult().getBody().getRows());
                        mNrfFans.setVisibility(View.VISIBLE);
                        mLlNodata.setVisibility(View.GONE);

                        srcollListener.finished();
                        mNrfFans.refreshDelayFinish(500);

                        llRedSearch.setVisibility(View.GONE);

                    } else {
                        // An empty first page hides the list and shows the no-data panel instead.
                        mNrfFans.setVisibility(View.GONE);
                        mLlNodata.setVisibility(View.VISIBLE);

                        llRedSearch.setVisibility(View.GONE);
                    }
                } else {
                    adapter.appendDatas(bean.getResult().getBody().getRows());
                    srcollListener.finished();
                }

                // Every accepted page is added, including page 1 after the clear above, so the
                // filter covers all loaded rows.
                allBean.addAll(bean.getResult().getBody().getRows());

                // Fewer than 20 rows marks the last page. For example, 13 rows switch the footer
                // to nodataView, while exactly 20 keep loadingView so scrolling can request more.
                if (bean.getResult().getBody().getRows().size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);

        ButterKnife.bind(this);

        //切换软键盘
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // initView runs before initData so the presenter exists before any listener that uses it
        // is attached.
        initView();

        initData();
    }
}
