/*
 * Shows a paged list of news items with pull-to-refresh and load-more on scroll, and opens a goods
 * link for a tapped item. onCreateView binds the views and then calls initView, which builds the
 * adapter and the presenter and requests page 1. The presenter answers through
 * getEveryFastNewsData and getFastDayItemLinkData. News_Page and isHasMore are shared by the
 * refresh callback, the scroll listener and the response handler, and they decide whether a
 * response replaces or extends the list and whether another page is requested.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.renbelix.qmtk.Adapter.EveDayFastNewsListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.Bean.FastDayItemLinkDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.EveryFastNewsPresenter;
import com.renbelix.qmtk.contract.EveryFastNewsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

import java.util.HashMap;

/**
 * 天天快报
 */

public class EveryFastNewsFragment extends BaseFragment implements EveryFastNewsView {

    /**
     * Set by ButterKnife.bind in onCreateView and nulled by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.rlv_evedayFastNews)
    RecyclerView rlvEvedayFastNews;
    @BindView(R.id.nrf_evedayFastNews)
    NestedRefreshLayout nrfEvedayFastNews;
    Unbinder unbinder;
    /**
     * The two footers the adapter swaps between: a loading row while more pages may come, and a
     * no-data row once they stop.
     */
    View loadingView;
    View nodataView;

    /**
     * True only after a successful page of exactly 20 items; loadMore requests another page only
     * when it is true.
     */
    private boolean isHasMore;
    private EveryFastNewsPresenter presenter;
    private EveDayFastNewsListAdapter adapter;
    private NewListRefreshView refreshView;
    /**
     * One-based page number: set to 1 on pull refresh and raised by loadMore; the value 1 tells
     * the response handler to replace the list instead of appending.
     */
    private int News_Page = 1;
    private String TaoBaoType = "1";
    public EveryFastNewsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_every_fast_news, container, false);
        // Binding must come before initView, which uses the bound list and refresh layout.
        unbinder = ButterKnife.bind(this, itemView);
        initView();
        initData();
        return itemView;
    }

    private void initData() {

    }

    private void initView() {
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvEvedayFastNews.setLayoutManager(manager);
        rlvEvedayFastNews.setHasFixedSize(true);
        rlvEvedayFastNews.addOnScrollListener(srcollListener);
        // The fragment can keep its adapter when its view is rebuilt; a kept adapter is only
        // notified, keeps its footer and items, and does not trigger a new page-1 load below.
        boolean isNewAdapter = adapter == null;
        if (isNewAdapter) {
            adapter = new EveDayFastNewsListAdapter(R.layout.fast_news_item_layout, getActivity());
            adapter.setFootView(loadingView);
        } else {
            adapter.notifyDataSetChanged();
        }
        rlvEvedayFastNews.setAdapter(adapter);
        refreshView = new NewListRefreshView(getActivity());
        nrfEvedayFastNews.setPullView(refreshView);
        // A new presenter is made on every initView, so later loads and link requests go through
        // the latest one.
        presenter = new EveryFastNewsPresenter(this);
        if (isNewAdapter) {
            presenter.loadNews(News_Page, TaoBaoType);
        }
        nrfEvedayFastNews.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {//下拉刷新
                // Resetting the page first makes the response take the replace branch.
                News_Page = 1;
                presenter.loadNews(News_Page, TaoBaoType);
            }
        });
    }


    @Override
    public void getEveryFastNewsData(EveryFastNewsBean everyFastNewsBean) {
        if (everyFastNewsBean != null) {
            // isHasMore is reset and both loading states end before the result code is checked, so
            // a failed result also stops further paging.
            isHasMore = false;
            srcollListener.finished();
            nrfEvedayFastNews.refreshFinish();
            // Items are used only when the result code equals the string tested here; any other
            // code leaves the list unchanged.
            if (everyFastNewsBean.getResult().getResultCode().equals("8888")) {
                if (News_Page == 1) {
                    adapter.clear();
                    adapter.refreshDatas(everyFastNewsBean.getResult().getBody());
                    // A first page of under 10 items shows the no-data footer at once; for example
                    // 15 items keep the loading footer, and since 15 is not 20, the next loadMore
                    // swaps in no-data.
                    if (everyFastNewsBean.getResult().getBody().size() < 10) {
                        adapter.updateFootView(nodataView);
                    }
                } else
                    adapter.appendDatas(everyFastNewsBean.getResult().getBody());
                if (everyFastNewsBean.getResult().getBody().size() == 20)
                    isHasMore = true;
                else
                    isHasMore = false;
            }
        }
        // The click listener is set again on every response, including a null one.
        adapter.setItemListener(new EveDayFastNewsListAdapter.ItemListener() {
            @Override
            public void onItemClick(EveryFastNewsBean.ResultBean.BodyBean bodyBean) {
                if (bodyBean != null) {
                    // Guests get a login prompt; logged-in users send the item's goods id and
                    // their terminal user id, both as strings.
                    if (MyApplication.isLogin()) {
                        int i = MyApplication.getMyloginBean().getTerminalUserId();
                        presenter.getFastDayItemLink(String.valueOf(bodyBean.getDailyGoodsId()), i + "");
                    } else
                        CustomToast.showLoginTip(getContext(), false);
                }
            }
        });
    }

    @Override
    public void getFastDayItemLinkData(FastDayItemLinkDataBean fastDayItemLinkDataBean) {
        if (fastDayItemLinkDataBean != null) {
            if (fastDayItemLinkDataBean.getResult().getResultCode().equals("8888")) {
                // A success with an empty coupon URL does nothing; only other result codes show
                // the toast below.
                if (StringUtils.isNotEmpty(fastDayItemLinkDataBean.getResult().getBody().getCouponClickUrl())) {
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    // Opens the coupon URL natively with the taobao client type. The taoke
                    // parameters and tracking map are empty, and both trade callbacks are empty,
                    // so the outcome is ignored.
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    HashMap<String, String> trackParams = new HashMap<>();
                    AlibcTrade.openByUrl(getActivity(), "", fastDayItemLinkDataBean.getResult().getBody().getCouponClickUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                        }

                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
                }
            } else {
                CustomToast.makeText(getContext(), "高佣已过期或未获取到商品链接,请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls the bound list and refresh layout; it throws if run twice.
        unbinder.unbind();
    }

    /**
     * Created with the fragment, so initView can register it; refresh is empty because pull
     * refresh goes through the NestedRefreshLayout callback.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {

        @Override
        public void refresh() {
        }

        @Override
        public void loadMore() {
            // With no more pages it only shows the no-data footer and sends no request.
            if (!isHasMore) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                // The page is raised before the request, so the response sees a page above 1 and
                // appends.
                News_Page++;
                presenter.loadNews(News_Page, TaoBaoType);
            }
        }

    };
}
