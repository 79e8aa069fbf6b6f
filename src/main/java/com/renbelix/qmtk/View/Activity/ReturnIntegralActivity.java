/*
 * Shows the list of points still waiting to be returned to the logged-in user. onCreate binds the
 * views, then calls initView and initData. initView sets up the toolbar, the header total and the
 * presenter. initData asks that presenter for page Page of the list and attaches the adapter to
 * the RecyclerView. The presenter answers through getReturnIntegralList, which parses the JSON
 * into WaitReturnInteBean and then either fills the adapter or switches to the no-data layout.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.IngetralWaitReturnAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.WaitReturnInteBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.ReturnIntegralCallback;
import com.renbelix.qmtk.presenter.ReturnIntegralPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

/**
 * 待返积分详情
 */

public class ReturnIntegralActivity extends BaseActivity implements ReturnIntegralCallback {

    @BindView(R.id.return_toolbar)
    Toolbar mReturnToolbar;
    @BindView(R.id.tv_returnIntegral)
    TextView mTvReturnIntegral;
    @BindView(R.id.rlv_returnintegral)
    RecyclerView mRlvReturnintegral;
    @BindView(R.id.nrf_returnintegral)
    NestedRefreshLayout mNrfReturnintegral;
    @BindView(R.id.activity_return_integral)
    LinearLayout mActivityReturnIntegral;
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNodata;
    private IngetralWaitReturnAdapter adapter;
    private ReturnIntegralPresenter presenter;
    /**
     * Page number sent to the presenter; 1 means the first page, whose reply replaces the rows
     * instead of appending to them.
     */
    private int Page = 1;
    /**
     * Footer views: loadingView sits under the list while more rows may follow, and nodataView
     * replaces it once a short page arrives.
     */
    View loadingView, nodataView;

    @Override
    protected void initData() {
        // The reply handler uses adapter and nodataView, which are created in the lines below this
        // request.
        presenter.loadWaitReturnList(MyApplication.getMyloginBean().getTerminal_user_id(), Page,null);
        loadingView = this.getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new IngetralWaitReturnAdapter(R.layout.ingetral_waitreturn_item, this);
            adapter.setFootView(loadingView);
        }
        mRlvReturnintegral.setAdapter(adapter);
        mRlvReturnintegral.addOnScrollListener(srcollListener);
        mRlvReturnintegral.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initView() {
        mReturnToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The header total arrives as a ready-made string in the WaitReturn extra; when it is
        // missing or blank, the layout's own text stays.
        String waitReturn = getIntent().getStringExtra("WaitReturn");
        if (StringHelper.hasText(waitReturn, false)) {
            mTvReturnIntegral.setText(waitReturn);
        }

        StatusBarUtils.setTranslucent(this, 0);
        presenter = new ReturnIntegralPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_integral);
        ButterKnife.bind(this);
        // initView must run before initData because it creates the presenter that initData calls;
        // swapping them would call the request on a null presenter.
        initView();
        initData();
    }

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {

        }
    };

    @Override
    public void getReturnIntegralList(JSONObject jsonObject) {
        // A reply whose JSON text is empty is ignored without any message.
        if (StringHelper.hasText(jsonObject.toJSONString(), false)) {
            WaitReturnInteBean waitReturnInteBean = JSONObject.parseObject(jsonObject.toJSONString(), WaitReturnInteBean.class);
            // Only result code 8888 counts as success; any other code shows the network-error
            // toast and leaves the list as it was.
            if (waitReturnInteBean.getResult().getResult_code().equals("8888")) {
                // On the first page an empty body means there are no records at all, so the
                // refresh layout is hidden and the no-data block shown. A non-empty body clears
                // old rows first so that a reload does not duplicate them.
                if (Page == 1) {
                    if (waitReturnInteBean.getResult().getBody().size() > 0) {
                        adapter.clear();
                        adapter.refreshDatas(waitReturnInteBean.getResult().getBody());
                        srcollListener.finished();
                        mNrfReturnintegral.setVisibility(View.VISIBLE);
                        mLlNodata.setVisibility(View.GONE);
                    } else {
                        mNrfReturnintegral.setVisibility(View.GONE);
                        mLlNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.appendDatas(waitReturnInteBean.getResult().getBody());
                }
                // 20 acts as the page size: a page with fewer rows, for example 7, is taken as the
                // last one, so the footer changes to nodataView. A page of exactly 20 keeps the
                // loading footer.
                if (waitReturnInteBean.getResult().getBody().size() < 20) {
                    adapter.updateFootView(nodataView);
                }

            } else {
                ToastBuilder.make(this, "因网络问题，无法获取到记录，请稍后再试", Toast.LENGTH_SHORT, false)
                        .show();
            }
        }
    }
}
