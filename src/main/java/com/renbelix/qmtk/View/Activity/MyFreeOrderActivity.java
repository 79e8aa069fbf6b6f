/*
 * Shows the user's free-order records in pages through MyFreeOrderPresenter, filtered by a tab:
 * all, awaiting cashback, or cashback returned. initView builds the list and tabs and requests the
 * first page. Tab selection, pull-to-refresh and scrolling to the end each call loadFreeOrders.
 * getMyFreeListOrder then replaces the list on page 1 or appends to it, switches the footer
 * between the loading view and the no-more view, and refreshes the tab counts. The page and status
 * are static fields, so their values outlive this activity. OrderPage is a second counter, used
 * only by the first load and by refresh.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.MyFreeOrderListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.Bean.TabEntity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.MyFreeOrderPresenter;
import com.renbelix.qmtk.contract.MyFreeOrderView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class MyFreeOrderActivity extends BaseActivity implements MyFreeOrderView {
    @BindView(R.id.myfreeorder_toolbar)
    Toolbar myfreeorderToolbar;
    @BindView(R.id.ns_freeorder)
    NestedRefreshLayout nsFreeorder;
    @BindView(R.id.ct_freeorder_top)
    CommonTabLayout ctFreeorderTop;
    @BindView(R.id.rlv_freeorder)
    RecyclerView rlvFreeorder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_btn_addtborder)
    TextView tvBtnAddtborder;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_tosetzfb)
    TextView tvTosetzfb;
    @BindView(R.id.tv_nextTofree)
    TextView tvNextTofree;

    private MyFreeOrderPresenter presenter;
    private MyFreeOrderListAdapter adapter;
    /**
     * Being static, the status stays after the activity closes. initView resets it to 0 for each
     * new instance.
     */
    private static int Order_status = 0;  //0为全部 1为待返现 2为已返现
    /**
     * The callback reads this page to choose between replacing the list (page 1) and appending to
     * it. loadMore increments it, and tab selection, initView and refresh reset it to 1.
     */
    private static int Order_Page = 1;
    View nodataView, loadingView;
    /**
     * Set to true only when the last response had exactly 20 rows. When false, loadMore makes no
     * request.
     */
    private boolean isHasMore;
    private int OrderPage = 1;
    private NewListRefreshView refreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_free_order);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        ctFreeorderTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The page is reset and the adapter cleared before the request, so the response
                // replaces the rows instead of appending to those of the old tab.
                Order_Page = 1;
                avi.smoothToShow();
                if (adapter != null) {
                    adapter.clear();
                }
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                // Tab positions map directly to status codes. Any other position keeps the
                // previous status.
                if (position == 0) {
                    Order_status = 0;
                } else if (position == 1) {
                    Order_status = 1;
                } else if (position == 2) {
                    Order_status = 2;
                }
                presenter.loadFreeOrders(Order_Page, Order_status, terminalUserId);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tvNextTofree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClassClose(MyFreeOrderActivity.this,ExemptionMainActivity.class,null);
            }
        });
    }

    @Override
    protected void initView() {
        // The extra defaults to 0, and only the value 2 hides the "next" button.
        int free_type = getIntent().getIntExtra("free_intotype",0);
        if (free_type == 2){
            tvNextTofree.setVisibility(View.GONE);
        }else {
            tvNextTofree.setVisibility(View.VISIBLE);
        }
        myfreeorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTosetzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(MyFreeOrderActivity.this, BoundAlipaySendCodeActivity.class, null);
            }
        });
        presenter = new MyFreeOrderPresenter(this);
        tvBtnAddtborder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(MyFreeOrderActivity.this, SearchTBOrderActivity.class, null);
            }
        });

        // Both views are inflated without a parent and used as the list footer, which
        // updateFootView swaps between them.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvFreeorder.setLayoutManager(linearLayoutManager);
        rlvFreeorder.setHasFixedSize(true);
        rlvFreeorder.addOnScrollListener(srcollListener);
        if (adapter == null) {
            adapter = new MyFreeOrderListAdapter(R.layout.myfree_order_list_lay, this);
            adapter.setFootView(loadingView);
        } else {
            adapter.notifyDataSetChanged();
        }

        rlvFreeorder.setAdapter(adapter);
        refreshView = new NewListRefreshView(this);
        nsFreeorder.setPullView(refreshView);

        // The counts read 0 until the first response rebuilds the tabs with real numbers.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] titles = new String[]{"全部", "待返现(0)", "已返现(0)"};
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(i, new TabEntity(titles[i]));
        }
        ctFreeorderTop.setTabData(tabEntities);

        avi.smoothToHide();
        llNodata.setVisibility(View.VISIBLE);
        //默认
        Order_status = 0;
        // The static page may still hold a value from an earlier instance, so it is reset to 1.
        // This makes the first response replace the list, even though the request itself sends
        // OrderPage, which is also 1.
        Order_Page = 1;
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.loadFreeOrders(OrderPage, Order_status, terminalUserId);
        nsFreeorder.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Both counters are reset, so the request asks for page 1 and the callback
                // replaces the list instead of appending to it.
                OrderPage = 1;
                Order_Page = 1;
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadFreeOrders(OrderPage, Order_status, terminalUserId);
            }
        });
    }

    @Override
    public void getMyFreeListOrder(MyFreeOrderListBean listBean) {
        avi.smoothToHide();
        // Ends the pull-to-refresh animation one second later. This runs on every response,
        // including a null one.
        nsFreeorder.refreshDelayFinish(1000);
        // The panel is hidden first, then shown again below for a failed code or an empty first
        // page.
        llNodata.setVisibility(View.GONE);
        if (listBean != null) {
            if (listBean.getResult().getResult_code().equals("8888")) {
                List<MyFreeOrderListBean.ResultBean.BodyBean.RowsBean> rows = listBean.getResult().getBody().getRows();
                int pageSize = rows.size();
                if (rows.size() > 0) {
                    // The first row is dropped when its title fails StringHelper.hasText(…,
                    // false). The size checks use the count from before the drop, so a full page
                    // of 20 with one row dropped still counts as 20.
                    if (!StringHelper.hasText(rows.get(0).getTitle(), false)) {
                        rows.remove(0);
                    }
                }
                // For example, if page 1 brings 12 rows, they replace the list, the footer becomes
                // the no-more view and isHasMore is false. If page 2 brings 20 rows, they are
                // appended and isHasMore becomes true.
                if (rows.size() > 0) {
                    if (Order_Page == 1) {
                        adapter.clear();
                        adapter.refreshDatas(rows);
                        if (pageSize < 20) {
                            adapter.updateFootView(nodataView);
                            isHasMore = false;
                        }
                    } else {
                        adapter.appendDatas(rows);
                    }
                    if (pageSize == 20) {
                        isHasMore = true;
                    } else {
                        isHasMore = false;
                    }
                } else if (Order_Page == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                } else {
                    isHasMore = false;
                    adapter.updateFootView(nodataView);
                }

                //已返现
                String returnStatusYesNum = String.valueOf(listBean.getResult().getBody().getReturnStatusYesNum());
                //未返现
                String returnStatusNotNum = String.valueOf(listBean.getResult().getBody().getReturnStatusNotNum());
                ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
                // The counts come from the response body whatever tab is selected, so every
                // response rewrites both tab titles.
                String[] titles = new String[]{"全部", "待返现(" + returnStatusNotNum + ")", "已返现(" + returnStatusYesNum + ")"};
                for (int i = 0; i < titles.length; i++) {
                    tabEntities.add(i, new TabEntity(titles[i]));
                }
                ctFreeorderTop.setTabData(tabEntities);
            } else {
                llNodata.setVisibility(View.VISIBLE);
            }
        }
        // Called after every response, whether or not it succeeded, so the scroll listener is told
        // the request has finished.
        srcollListener.finished();
    }

    /**
     * Its refresh is empty, because pull-to-refresh is handled by nsFreeorder's own callback.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {
        }

        @Override
        public void loadMore() {
            // With no more pages, the footer shows the no-more view and no request is sent.
            if (isHasMore == false) {
                adapter.updateFootView(nodataView);
                return;
            } else {
                adapter.updateFootView(loadingView);
                // Load-more sends user id 0 when nobody is logged in, while the other request
                // paths read the login bean directly.
                int userId = 0;
                if (MyApplication.isLogin()) {
                    userId = MyApplication.getMyloginBean().getTerminalUserId();
                } else {
                    userId = 0;
                }
                // The page is advanced before the request, so the callback sees a page above 1 and
                // appends. For example, after a first page of 20 rows, scrolling to the end
                // requests page 2.
                Order_Page = Order_Page + 1;
                presenter.loadFreeOrders(Order_Page, Order_status, userId);
            }
        }
    };
}
