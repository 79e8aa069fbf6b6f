/*
 * Shows a paged list of the logged-in terminal user's withdrawal records, with pull-to-refresh and
 * load-more on scroll. onCreate binds the views, then initView creates the presenter and the
 * footer views, then initData sets up the list, requests page 1 and wires the refresh callback, so
 * this call order must hold. Each request goes through presenter.loadWithDraw with the user id and
 * detail_page. Results come back in getDataDetail, which replaces or appends rows, switches the
 * empty-state view and sets isHasMore, which the scroll listener reads before asking for the next
 * page.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.WithdrawDetailAdapter;
import com.renbelix.qmtk.Adapter.WithdrawDetailBean;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.WithdrawDetailCallback;
import com.renbelix.qmtk.presenter.WithDrawDetailPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class WithdrawDetailActivity extends BaseActivity implements WithdrawDetailCallback {


    @BindView(R.id.withdraw_detail_toolbar)
    Toolbar withdrawDetailToolbar;
    @BindView(R.id.rlv_withdraw_detail)
    RecyclerView rlvWithdrawDetail;
    @BindView(R.id.nrf_withdraw_detail)
    NestedRefreshLayout nrfWithdrawDetail;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;


    /**
     * Page last requested; raised before a load-more request, lowered again if that request fails,
     * and reset to 1 on refresh.
     */
    private int detail_page = 1;

    private WithdrawDetailAdapter detailAdapter;
    private WithDrawDetailPresenter presenter;
    /**
     * Stays false until a full page arrives, so a scroll to the end before any result only shows
     * the end footer.
     */
    private boolean isHasMore;
    View loadingView;
    View nodataView;

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {

            // With no more pages the end footer is shown and nothing is requested.
            if (!isHasMore) {
                detailAdapter.updateFootView(nodataView);
            } else {
                detailAdapter.updateFootView(loadingView);
                // Raising the page first makes getDataDetail see a value above 1 and append, e.g.
                // 1 becomes 2 and the second page is fetched.
                detail_page++;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadWithDraw(terminal_user_id, detail_page);
            }

        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void getMyWithdrawDetailData() {


    }


    @Override
    protected void initData() {
        int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        presenter.loadWithDraw(terminal_user_id,detail_page);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlvWithdrawDetail.setLayoutManager(manager);
        rlvWithdrawDetail.setHasFixedSize(true);
        rlvWithdrawDetail.addOnScrollListener(srcollListener);
        // The adapter is built once; its first footer is the loading view, which initView must
        // already have inflated.
        if (detailAdapter == null){
            detailAdapter = new WithdrawDetailAdapter(this,R.layout.withdraw_detail_item);
            detailAdapter.setFootView(loadingView);
        }
        rlvWithdrawDetail.setAdapter(detailAdapter);
        nrfWithdrawDetail.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the result replace the list instead of being
                // appended.
                detail_page = 1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadWithDraw(terminal_user_id,detail_page);
            }
        });
    }

    @Override
    protected void initView() {
        withdrawDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        // Both footers are inflated without a parent and swapped in and out of the adapter's
        // footer.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata,null);

        presenter = new WithDrawDetailPresenter(this);

    }


    @Override
    public void getDataDetail(WithdrawDetailBean bean) {
        avi.smoothToHide();
        // Failure path: no bean, or a result code other than the one accepted below.
        if (bean == null || !"8888".equals(bean.getResult().getResult_code())){
            if (detail_page > 1){
                // Rolling the page back lets the next scroll retry it, e.g. a failed page 3
                // returns to 2 and the next load-more asks for 3 again.
                detail_page--;
                srcollListener.finished();
            }else {
                // A failed first page only ends the refresh spinner, after 500 ms.
                nrfWithdrawDetail.refreshDelayFinish(500);
            }
            return;
        }
        if (bean != null){
            if (bean.getResult().getResult_code().equals("8888")){
                if (detail_page == 1){
                    // An empty first page, whether rows are null or zero-length, hides the list
                    // and shows the no-data layout.
                    if (bean.getResult().getBody().getRows() == null){
                        nrfWithdrawDetail.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        nrfWithdrawDetail.refreshDelayFinish(500);
                        return;
                    }else {
                        if (bean.getResult().getBody().getRows().size() > 0){
                            // Clearing first makes a refresh replace the old rows rather than add
                            // to them.
                            detailAdapter.clear();
                            detailAdapter.refreshDatas(bean.getResult().getBody().getRows());
                            nrfWithdrawDetail.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                            srcollListener.finished();
                            nrfWithdrawDetail.refreshDelayFinish(500);

                            // A short first page, e.g. 12 rows, shows the end footer at once.
                            if (bean.getResult().getBody().getRows().size() < 20){
                                detailAdapter.updateFootView(nodataView);
                            }

                        }else {
                            nrfWithdrawDetail.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            nrfWithdrawDetail.refreshDelayFinish(500);
                        }
                    }

                }else {
                    // Later pages append their rows and always end the load-more state, even with
                    // null rows.
                    if (bean.getResult().getBody().getRows() != null){
                        detailAdapter.appendDatas(bean.getResult().getBody().getRows());
                    }
                    srcollListener.finished();
                    if (bean.getResult().getBody().getRows() == null || bean.getResult().getBody().getRows().size() < 20){
                        detailAdapter.updateFootView(nodataView);
                    }
                }
                // A page with fewer than 20 rows is the last one
                if (bean.getResult().getBody().getRows() == null || bean.getResult().getBody().getRows().size() < 20){
                    isHasMore = false;
                }else {
                    // Exactly 20 rows keeps this true, so the next scroll requests another page,
                    // which may come back empty and then sets it false.
                    isHasMore = true;
                }
            }
            
        }

    }


}
