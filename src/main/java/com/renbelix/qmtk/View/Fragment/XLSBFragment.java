/*
 * Shows a two-column grid of hot-list items for the logged-in terminal user, loaded page by page
 * through HotListPresenter, which reports each result back through getHomeHotListBean.
 * onCreateView binds the views, then initView creates the presenter and footer views and requests
 * page 1, then initData builds the adapter and grid and attaches pull-to-refresh. hotPage and
 * isShouldPull are shared between the requesters and the response handler. Scrolling to the end
 * asks for the next page while isShouldPull allows it, and pull-to-refresh resets to page 1. The
 * handler replaces the list for page 1, appends for later pages, and decides whether more pages
 * follow.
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

import com.renbelix.qmtk.Adapter.UserHotListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.HotListPresenter;
import com.renbelix.qmtk.contract.FlashSaleView2;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class XLSBFragment extends BaseFragment implements FlashSaleView2 {

    Unbinder unbinder;

    @BindView(R.id.rlv_xlsb)
    RecyclerView rlvXlsb;
    @BindView(R.id.nrf_xlsb)
    NestedRefreshLayout nrfXlsb;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    private HotListPresenter listPresenter;
    /**
     * 1-based number of the page last requested; the response handler reads it to choose between
     * replacing and appending, and to end the refresh animation only for page 1.
     */
    private int hotPage = 1;
    /**
     * Only used as the end-of-list threshold in the response handler; the requests themselves pass
     * a literal 20.
     */
    private int hotPageSize = 20;

    /**
     * Set by every "8888" response; while false, loadMore shows the no-data footer instead of
     * requesting another page.
     */
    private boolean isShouldPull = true;

    private NewListRefreshView refreshView;

    /**
     * Both footers are inflated with no parent and swapped in and out as the adapter's single
     * footer.
     */
    View loadingView;
    View nodataView;

    private UserHotListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlsb, container, false);

        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        return view;
    }

    private void initData() {

        // The adapter lives in a field, so if the fragment's view is created again the existing
        // adapter and its items are reused rather than rebuilt.
        if (listAdapter == null) {
            listAdapter = new UserHotListAdapter(R.layout.userhot_list_layout, getContext());
            listAdapter.setFootView(loadingView);
        }
        // Two spans, so an ordinary item takes half the width; the lookup is linked to both the
        // adapter and this manager before it is installed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        HFGridSpanSizeLookup lookup = new HFGridSpanSizeLookup();
        lookup.setAdapter(listAdapter);
        lookup.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(lookup);

        rlvXlsb.setLayoutManager(gridLayoutManager);
        rlvXlsb.setAdapter(listAdapter);

        // pull-to-refresh reloads the first page
        nrfXlsb.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                hotPage = 1;
                // The user id is read from the login bean on every refresh rather than cached in
                // the fragment.
                int myTerminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                listPresenter.loadHotList(myTerminalUserId, hotPage, 20);
            }
        });
    }


    private void initView() {
        listPresenter = new HotListPresenter(this);
        refreshView = new NewListRefreshView(getContext());

        hotPage = 1;
        int myTerminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        listPresenter.loadHotList(myTerminalUserId, hotPage, 20);

        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        nrfXlsb.setPullView(refreshView);

        rlvXlsb.addOnScrollListener(srcollListener);

        // The spinner stays up until the first response hides it.
        avi.smoothToShow();
    }

    /**
     * loadMore is driven by the RecycleScrollListener; the response handler calls finished() on it
     * after every result.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (isShouldPull) {
                // The page number advances before the response arrives, so the handler sees the
                // new page and appends rather than replaces.
                hotPage++;
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                listPresenter.loadHotList(terminalUserId, hotPage, 20);
                listAdapter.updateFootView(loadingView);
            } else {
                listAdapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    public void getHomeHotListBean(HomeHotListBean bean) {

        if (bean != null) {
            // Only this result code changes the visible list. Any other code leaves it as it was,
            // and also skips the end-of-list check below.
            if (bean.getResult().getResultCode().equals("8888")) {
                nrfXlsb.setVisibility(View.VISIBLE);
                if (hotPage == 1) {
                    listAdapter.clear();
                    listAdapter.refreshDatas(bean.getResult().getBody());

                } else {

                    listAdapter.appendDatas(bean.getResult().getBody());
                }
            }

        }

        // Runs for every response, including null or other result codes, so the load-more state
        // and the spinner always end even when the list is unchanged.
        srcollListener.finished();
        avi.smoothToHide();
        // Page 1 covers both the first load and a pull-to-refresh, so the refresh animation ends
        // in either case.
        if (hotPage == 1) {
            nrfXlsb.refreshFinish();
        }

        if (bean == null) {
            return;
        }

        if (!bean.getResult().getResultCode().equals("8888")) {
            return;
        }

        // With hotPageSize 20, a page of 20 keeps paging on and a page of 7 marks the end. The
        // check runs only for result code "8888".
        if (bean.getResult().getBody().size() < hotPageSize) {
            isShouldPull = false;

        } else {
            isShouldPull = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so code running after this point must not touch rlvXlsb,
        // nrfXlsb or avi.
        unbinder.unbind();
    }
}
