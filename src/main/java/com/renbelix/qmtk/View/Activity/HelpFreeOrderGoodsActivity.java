/*
 * Shows the goods of the current free-order activity in a two-column grid and pages through them,
 * treating a full page as twenty rows. onCreate runs initView first, which inflates the footers,
 * builds the presenter and asks for page 1, then initData, which creates the adapter and wires up
 * the grid, the scroll listener and pull-to-refresh. The presenter answers through
 * getFreeOrderListGoodsData, which fills or extends the adapter and sets HasMore and the page
 * counter that loadMore and onRefresh read. Every request needs the activity id from
 * MyApplication.getHelpOrderMember(), and initView and onRefresh skip the request while that is
 * null.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.FreeOrderGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.GoodsDataHelper;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.GridDecoration;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.NewMemberHFSpanSizeLookUp;
import com.renbelix.qmtk.presenter.FreeOrderGoodsPresenter;
import com.renbelix.qmtk.contract.FreeOrderGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

import java.util.List;

/**
 * 免单活动的商品列表
 */

public class HelpFreeOrderGoodsActivity extends BaseActivity implements FreeOrderGoodsView {


    @BindView(R.id.help_goods_toolbar)
    Toolbar helpGoodsToolbar;
    @BindView(R.id.rlv_help_goods)
    RecyclerView rlvHelpGoods;
    @BindView(R.id.nrl_newmem_goods)
    NestedRefreshLayout nrlNewmemGoods;
    @BindView(R.id.tv_btn_myorder)
    TextView tvBtnMyorder;
    @BindView(R.id.tv_btn_rule)
    TextView tvBtnRule;
    /**
     * Page last requested, starting at 1. loadMore raises it before it sends a request, and a
     * failed response on a later page lowers it again, so the next scroll asks for the same page.
     */
    private int HelpGoods_Page = 1;
    private FreeOrderGoodsAdapter adapter;
    /**
     * Held per instance of this screen. It is written only from a response or on the first page.
     */
    private boolean HasMore;
    private FreeOrderGoodsPresenter presenter;
    private NewListRefreshView refreshView;
    /**
     * Footers swapped into the adapter. They are inflated in initView, so initView must run before
     * initData attaches loadingView.
     */
    View loadingView;
    View nodataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_free_order_goods);
        ButterKnife.bind(this);
        initView();
        initData();


    }

    @Override
    public void getFreeOrderListGoodsData(FreeOrderListBean bean) {
        if (bean != null) {
            // Only result code "8888" is handled as success. Any other code falls through to the
            // rollback below.
            if (bean.getResult().getResult_code().equals("8888")) {
                List<FreeOrderListBean.ResultBean.BodyBean.RowsBean> datas = bean.getResult().getBody().getRows();
                if (datas.size() > 0) {
                    // A first row with an empty title is dropped and the footer switches to the
                    // no-data view. Dropping it also lowers the count used for HasMore: a 20-row
                    // page with an untitled first row yields 19 rows and HasMore false.
                    if (!StringUtils.isNotEmpty(datas.get(0).getTitle())) {
                        datas.remove(0);
                        adapter.updateFootView(nodataView);
                    }

                }

                // Page 1 replaces the list in this order: clear, re-add the head items, then add
                // the goods, so the head stays first. An empty first page leaves the current items
                // in place.
                if (HelpGoods_Page == 1) {
                    if (datas.size() < 20) {
                        HasMore = false;
                    }
                    nrlNewmemGoods.refreshDelayFinish(500);
                    if (datas.size() > 0) {
                        adapter.clear();

                        adapter.refreshDatas(GoodsDataHelper.getHeadDatas(this));
                        adapter.appendDatas(GoodsDataHelper.toFreeOrderDatas(datas, this));

                    }
                } else {
                    adapter.appendDatas(GoodsDataHelper.toFreeOrderDatas(datas, this));
                    refreshView.finishRefresh();
                }
                // Only exactly 20 rows means another page may exist, and this overrides the page-1
                // assignment above. For example, 12 rows sets HasMore false, so the next loadMore
                // only shows the no-data footer.
                if (datas.size() == 20) {
                    HasMore = true;
                } else {
                    HasMore = false;
                }
            }
        }

        // On a null response or a non-success code, page 1 just ends the refresh animation, while
        // a later page rolls the counter back. A failed page 3 leaves the counter at 2 and HasMore
        // unchanged.
        if (bean == null || !bean.getResult().getResult_code().equals("8888")) {
            if (HelpGoods_Page == 1) {
                nrlNewmemGoods.refreshDelayFinish(500);
            } else {
                HelpGoods_Page -= 1;
            }
        }

        // Signals the scroll listener after every response, whether it succeeded or not.
        srcollListener.finished();
    }


    @Override
    protected void initData() {
        // The adapter is created once and starts with the loading footer. The head items are set
        // below, so the grid shows them before any goods arrive.
        if (adapter == null) {
            adapter = new FreeOrderGoodsAdapter();
            adapter.setFootView(loadingView);
        }
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        NewMemberHFSpanSizeLookUp headSpanSizeLookUp = new NewMemberHFSpanSizeLookUp();
        headSpanSizeLookUp.setAdapter(adapter);
        headSpanSizeLookUp.setLayoutManager(manager);
        manager.setSpanSizeLookup(headSpanSizeLookUp);
        GridDecoration decoration = new GridDecoration(this);
        rlvHelpGoods.addItemDecoration(decoration);
        rlvHelpGoods.setLayoutManager(manager);
        rlvHelpGoods.addOnScrollListener(srcollListener);
        rlvHelpGoods.setAdapter(adapter);
        if (adapter != null) {
            adapter.refreshDatas(GoodsDataHelper.getHeadDatas(this));
        }
        nrlNewmemGoods.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // 未获取到活动详情时无法刷新
                if (MyApplication.getHelpOrderMember() == null) {
                    nrlNewmemGoods.refreshDelayFinish(500);
                    return;
                }
                // A pull resets to page 1 so the response replaces the list, and it restores the
                // loading footer in case the no-data view was showing.
                HelpGoods_Page =1;
                int activity_id = MyApplication.getHelpOrderMember().getActivity_id();
                presenter.getFreeOrderListGoods(HelpGoods_Page,activity_id);
                adapter.updateFootView(loadingView);
            }
        });
        tvBtnRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(HelpFreeOrderGoodsActivity.this, HelpOrderRuleActivity.class, null);
            }
        });
        tvBtnMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(HelpFreeOrderGoodsActivity.this, MyExemptionActivity.class, null);
            }
        });
    }

    @Override
    protected void initView() {
        helpGoodsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new FreeOrderGoodsPresenter(this);
        refreshView = new NewListRefreshView(this);
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        nrlNewmemGoods.setPullView(refreshView);
        // Without activity details, only a toast is shown and no first page is requested. The list
        // keeps just its head items until a pull succeeds.
        if (MyApplication.getHelpOrderMember() == null) {
            Toast.makeText(this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        int activity_id = MyApplication.getHelpOrderMember().getActivity_id();
        presenter.getFreeOrderListGoods(HelpGoods_Page, activity_id);

        helpGoodsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Drives pagination from scrolling. refresh is empty because pulls are handled by the
     * NestedRefreshLayout callback set in initData.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With no further page, only the no-data footer is shown. Otherwise the page is
            // advanced before the request, and getFreeOrderListGoodsData rolls it back if the
            // request fails.
            if (!HasMore) {
                adapter.updateFootView(nodataView);
            } else {
                HelpGoods_Page += 1;
                int activity_id = MyApplication.getHelpOrderMember().getActivity_id();
                presenter.getFreeOrderListGoods(HelpGoods_Page, activity_id);
                adapter.updateFootView(loadingView);
            }

        }

        @Override
        public void refresh() {


        }
    };
}
