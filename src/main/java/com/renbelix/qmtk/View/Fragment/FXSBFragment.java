/*
 * Shows a two-column grid of goods for the logged-in terminal user, loaded page by page, with
 * pull-to-refresh and load-more on scroll. onCreateView binds the views. initView then creates the
 * presenter, requests page 1 and inflates the footers, and initData builds the adapter and grid;
 * the presenter answers through getFxsbData. fxsb_page is shared by the scroll listener, the
 * refresh callback and getFxsbData, where page 1 replaces the list and higher pages append.
 * isShouldPull, set by each reply, decides whether reaching the end of the list asks for more.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.FxsbGoodsListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.FxsbDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.FxsbPresenter;
import com.renbelix.qmtk.contract.FxsbView;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class FXSBFragment extends BaseFragment implements FxsbView {
    @BindView(R.id.rlv_fxsb)
    RecyclerView rlvFxsb;
    @BindView(R.id.nrf_fxsb)
    NestedRefreshLayout nrfFxsb;
    Unbinder unbinder;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    private NewListRefreshView refreshView;
    private boolean isShouldPull = true;
    View loadingView;
    View nodataView;
    /**
     * Raised before each load-more request, so getFxsbData checks the page in flight rather than
     * the one already shown.
     */
    private int fxsb_page = 1;
    FxsbPresenter presenter;
    FxsbGoodsListAdapter fxsbGoodsListAdapter;

    /**
     * Example: page 1 returns 20 items, so isShouldPull is true; reaching the end requests page 2
     * and shows the loading footer; a page 2 of 5 items is appended and clears isShouldPull, so
     * the next end shows the no-data footer and sends nothing.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (isShouldPull) {
                fxsb_page++;
                presenter.loadData(String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()), fxsb_page);
                fxsbGoodsListAdapter.updateFootView(loadingView);
            } else {
                fxsbGoodsListAdapter.updateFootView(nodataView);
            }
        }

        // Left empty: pulls are handled by the callback set on nrfFxsb in initData.
        @Override
        public void refresh() {

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fxsb, container, false);
        // Binding comes first because initView and initData use the bound views; initView runs
        // before initData because the adapter's first footer is the loadingView that initView
        // inflates.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Kept in the fragment, so a rebuilt view reuses the adapter and its items.
        if (fxsbGoodsListAdapter == null) {
            fxsbGoodsListAdapter = new FxsbGoodsListAdapter(R.layout.fxsn_list_layout, getContext());
            fxsbGoodsListAdapter.setFootView(loadingView);
        }
        GridLayoutManager gm=new GridLayoutManager(getContext(),2);
        HFGridSpanSizeLookup lookup=new HFGridSpanSizeLookup();
        lookup.setAdapter(fxsbGoodsListAdapter);
        lookup.setLayoutManager(gm);
        gm.setSpanSizeLookup(lookup);
        rlvFxsb.setLayoutManager(gm);
        rlvFxsb.setAdapter(fxsbGoodsListAdapter);
        nrfFxsb.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Back to page 1 so getFxsbData clears and replaces the list instead of appending.
                fxsb_page = 1;
                int userID = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadData(String.valueOf(userID), fxsb_page);
            }
        });
    }

    private void initView() {
        presenter = new FxsbPresenter(this);
        refreshView = new NewListRefreshView(getContext());
        // A rebuilt view starts again from page 1, whose response replaces the kept items.
        fxsb_page = 1;
        int userID = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.loadData(String.valueOf(userID), fxsb_page);
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        nrfFxsb.setPullView(refreshView);
        rlvFxsb.addOnScrollListener(srcollListener);
        avi.smoothToShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getFxsbData(FxsbDataBean bean) {
        if (bean != null) {
            // Any other result code leaves the list unchanged.
            if (bean.getResult().getResultCode().equals("8888")) {
                nrfFxsb.setVisibility(View.VISIBLE);
                if (fxsb_page == 1) {
                    fxsbGoodsListAdapter.clear();
                    fxsbGoodsListAdapter.refreshDatas(bean.getResult().getBody());
                } else {
                    fxsbGoodsListAdapter.appendDatas(bean.getResult().getBody());
                }

            }
        }
        // Runs for every reply, null or failed ones included, so the scroll listener is told the
        // load ended and the spinner is hidden.
        srcollListener.finished();
        avi.smoothToHide();
        if (fxsb_page == 1) {
            // Only an initial load or a pull asks for page 1, so only then is the refresh header
            // closed.
            nrfFxsb.refreshFinish();
        }
        // The null and result-code checks short-circuit before the body is read. A page of 12
        // items ends paging; exactly 20 keeps it on.
        if (bean == null || !bean.getResult().getResultCode().equals("8888") || bean.getResult().getBody().size() < 20) {
            isShouldPull = false;
        } else {
            isShouldPull = true;
        }    }
}
