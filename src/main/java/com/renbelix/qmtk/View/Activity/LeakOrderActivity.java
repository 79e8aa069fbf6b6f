/*
 * Shows the orders returned by LeakOrderPresenter for the logged-in user's terminal id in a
 * two-column grid with pull-to-refresh. onCreate binds the views, then runs initView, which
 * creates the presenter, starts the first load and inflates the footer views, then runs initData,
 * which builds the adapter and grid. The presenter reports back through getLeakOrderData. A result
 * code of "8888" hides the empty view and the spinner and shows the list. On page 1 the list is
 * replaced, and on any other page the results are appended. Pulling down sets the page back to 1
 * and loads again.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.LeakOrderListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LeakOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.LeakOrderPresenter;
import com.renbelix.qmtk.contract.LeakOrderView;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class LeakOrderActivity extends BaseActivity implements LeakOrderView {

    @BindView(R.id.rlv_leaklist)
    RecyclerView rlvLeaklist;
    @BindView(R.id.nrf_leaklist)
    NestedRefreshLayout nrfLeaklist;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.leakorder_toolbar)
    Toolbar leakorderToolbar;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    /**
     * Decides whether a response replaces or extends the list. It starts at 1 and is set to 1
     * again on every refresh.
     */
    private int leakPage = 1;
    private LeakOrderPresenter presenter;
    private boolean isShouldPull = true;
    private LeakOrderListAdapter listAdapter;
    private NewListRefreshView refreshView;
    View nodataView;
    View loadingView;

    @Override
    public void getLeakOrderData(LeakOrderBean leakOrderBean) {
        if (leakOrderBean!= null){
            // Only "8888" counts as a usable result. Any other code, like a null bean, just stops
            // the refresh animation and leaves the list and spinner as they are.
            if (leakOrderBean.getResult().getResultCode().equals("8888")){
                llNodata.setVisibility(View.GONE);
                nrfLeaklist.setVisibility(View.VISIBLE);
                aviLoading.smoothToHide();
                if (leakPage==1) {
                    nrfLeaklist.refreshFinish();
                    // The list is cleared before the new page-1 body is set, so old rows do not
                    // survive a refresh.
                    listAdapter.clear();
                    List<LeakOrderBean.ResultBean.BodyBean> body = leakOrderBean.getResult().getBody();
                    listAdapter.refreshDatas(body);

                }else {
                    List<LeakOrderBean.ResultBean.BodyBean> body = leakOrderBean.getResult().getBody();
                    listAdapter.appendDatas(body);

                }

            }else {
                nrfLeaklist.refreshFinish();
            }
        }else {
            nrfLeaklist.refreshFinish();
        }
    }

    @Override
    protected void initData() {
        // The adapter is built only once. Its footer is the "no data" view, which initView must
        // already have inflated, so initView has to run before initData.
        if (listAdapter==null) {
            listAdapter = new LeakOrderListAdapter(R.layout.leakorder_list_layout, this);
            listAdapter.setFootView(nodataView);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The span lookup receives both the adapter and the two-column manager, so it can pick a
        // span size for each position, footer included.
        HFGridSpanSizeLookup spanSizeLookup = new HFGridSpanSizeLookup();
        spanSizeLookup.setAdapter(listAdapter);
        spanSizeLookup.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        rlvLeaklist.setLayoutManager(gridLayoutManager);
        rlvLeaklist.setAdapter(listAdapter);
        nrfLeaklist.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                leakPage = 1;
              // The refresh reads the terminal user id from the global login bean, so it assumes a
              // user is logged in.
              int organizationid =  MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadLeakOrders(organizationid);
            }
        });

    }

    @Override
    protected void initView() {
        leakorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new LeakOrderPresenter(this);
        refreshView = new NewListRefreshView(this);
        int organizationid =  MyApplication.getMyloginBean().getTerminalUserId();
        // The first request starts here, before initData has created the adapter. The results
        // arrive later through getLeakOrderData.
        presenter.loadLeakOrders(organizationid);
         // Both views are inflated without a parent, because they are attached later, for example
         // as the adapter's footer.
         loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,
                 null);
         nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata,
                 null);
        nrfLeaklist.setPullView(refreshView);
        // The spinner stays visible until a successful response hides it in getLeakOrderData.
        aviLoading.smoothToShow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leak_order);
        ButterKnife.bind(this);
        initView();
        initData();
    }

}
