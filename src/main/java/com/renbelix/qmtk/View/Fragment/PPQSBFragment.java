/*
 * Shows a two-column, paged grid of goods for one category code, with a horizontal strip of
 * category tabs above it, and implements GoodsClassifyView so that GoodsClassifyPresenter can hand
 * results back through getNewGoodsClassifyData. onCreateView binds the views and then calls
 * initView, which creates the presenter, sends the first request and builds the tab strip. It then
 * calls initData, which attaches the goods adapter, the paging scroll listener and the
 * pull-to-refresh callback. Every request carries the logged-in terminal user id, the shared page
 * counter and the current type_code. The callback replaces the list on page 1 and appends on later
 * pages, then decides whether more pages may be requested.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.NewDouble11GoodsClassifyAdapter;
import com.renbelix.qmtk.Adapter.PPSQMenuClassifyMenuAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.contract.GoodsClassifyView;
import com.renbelix.qmtk.presenter.GoodsClassifyPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.GoodsClassifySizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商品数据展示
 */
public class PPQSBFragment extends BaseFragment implements GoodsClassifyView {

    @BindView(R.id.rlv_ppgsb)
    RecyclerView rlvPpgsb;
    @BindView(R.id.nrf_ppgsb)
    NestedRefreshLayout nrfPpgsb;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rlv_topmenu)
    RecyclerView rlvTopmenu;
    Unbinder unbinder;
    /**
     * Static, so all instances of this fragment share one page counter. It is reset to 1 on first
     * load, tab change and pull-to-refresh, loadMore raises it before each request, and a failed
     * response steps it back.
     */
    private static int GOODS_PAGE = 1;//商品页数
    /**
     * Created in initView; loadMore, the tab clicks and pull-to-refresh all reuse it, so initView
     * must run before any of them can fire.
     */
    private GoodsClassifyPresenter presenter;//商品列表数据
    private NewListRefreshView refreshView;
    private NewDouble11GoodsClassifyAdapter classifyAdapter;//商品列表数据适配器
    private PPSQMenuClassifyMenuAdapter menuAdapter;//顶部分类标签数据适配器
    /**
     * type_code is the category code sent with every request: initView sets the first tab's code,
     * and setMenutypeData replaces it on each tab click.
     */
    private String classify_type, type_code = "";
    private boolean isHasMore;//是否有更多
    /**
     * Set only after a successful response, to false when the returned page had fewer than 10
     * items, which makes loadMore show the no-data footer instead of requesting.
     */
    private boolean isCanRefresh = false; //是否可以有加载更多
    int click_pos;
    /**
     * Footer views inflated in initView without a parent; loadMore swaps the adapter's footer
     * between them.
     */
    View loadingView, nodataView;
    private List<String> menuTypes = new ArrayList<>();
    // 监听商品列表数据滑动监听
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With no further page known, only the footer changes and no request is sent; the flag
            // starts false, so scrolling to the end before the first response does not page.
            if (!isCanRefresh) {
                classifyAdapter.updateFootView(nodataView);
            } else {
                // The page is raised before the request, so when that page fails,
                // getNewGoodsClassifyData steps it back and the next scroll asks for it again;
                // e.g. page 3 failing returns the counter to 2.
                GOODS_PAGE += 1;
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.getGoodsClassifyData(terminalUserId, GOODS_PAGE, type_code);
                classifyAdapter.updateFootView(loadingView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    /*
     *初始化
     * */
    private void initView() {
        //列表loadingview
        loadingView = this.getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = this.getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(getContext());
        nrfPpgsb.setPullView(refreshView);
        // The first tab's code, matching setClickChoose(0) below, so the initial list and the
        // highlighted tab agree.
        type_code = "3786";
        GOODS_PAGE = 1;
        presenter = new GoodsClassifyPresenter(this);
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.getGoodsClassifyData(terminalUserId, GOODS_PAGE, type_code);

        // Tab labels, in the order setMenutypeData maps positions to type codes; adding, removing
        // or reordering a label needs the same change there.
        menuTypes.clear();
        menuTypes.add("综合");
        menuTypes.add("女装");
        menuTypes.add("家居家装");
        menuTypes.add("数码家电");
        menuTypes.add("鞋包配饰");
        menuTypes.add("美妆个护");
        menuTypes.add("男装");
        menuTypes.add("内衣");
        menuTypes.add("母婴");
        menuTypes.add("食品");
        menuTypes.add("运动户外");
        menuAdapter = new PPSQMenuClassifyMenuAdapter(getContext(), menuTypes);
        RecyclerViewHelper.setGrid(rlvTopmenu, menuAdapter, 4);
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getContext());
        menuAdapter.setClickChoose(0);
        manger.setOrientation(LinearLayout.HORIZONTAL);
        rlvTopmenu.setHasFixedSize(true);
        rlvTopmenu.setLayoutManager(manger);
        rlvTopmenu.setAdapter(menuAdapter);
        //标签点击事件
        menuAdapter.setOnItemClickListener(new PPSQMenuClassifyMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                menuAdapter.setClickChoose(postion);
                setMenutypeData(postion);
            }
        });
    }

    /*
     * 根据点击顶部分类标签进行筛选数据
     * */
    private void setMenutypeData(int postions) {
        // Maps a tab position to its category code; a position outside 0 to 10 leaves type_code
        // unchanged but still reloads page 1 of it.
        if (postions == 0) {
            type_code = "3786";
        } else if (postions == 1) {
            type_code = "3788";
        } else if (postions == 2) {
            type_code = "3792";
        } else if (postions == 3) {
            type_code = "3793";
        } else if (postions == 4) {
            type_code = "3796";
        } else if (postions == 5) {
            type_code = "3794";
        } else if (postions == 6) {
            type_code = "3790";
        } else if (postions == 7) {
            type_code = "3787";
        } else if (postions == 8) {
            type_code = "3789";
        } else if (postions == 9) {
            type_code = "3791";
        } else if (postions == 10) {
            type_code = "3795";
        }
        // Page 1 makes the response replace the list rather than append to it.
        avi.smoothToShow();
        GOODS_PAGE = 1;
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        presenter.getGoodsClassifyData(terminalUserId, GOODS_PAGE, type_code);

        if (menuAdapter != null) {
            menuAdapter.setClickChoose(postions);
            // Keeps the chosen tab in view: positions past 3 scroll two tabs further on, e.g.
            // position 5 scrolls to 7, so some following tabs show too; earlier positions return
            // to the start.
            if (postions > 3) {
                rlvTopmenu.smoothScrollToPosition(postions + 2);
            } else {
                rlvTopmenu.smoothScrollToPosition(0);
            }
        }

    }

    /*
     * 初始化数据，商品列表
     * */
    private void initData() {
        // The adapter is created once and kept on the fragment, so a recreated view reattaches the
        // same adapter with its footer.
        if (classifyAdapter == null) {
            classifyAdapter = new NewDouble11GoodsClassifyAdapter();
            classifyAdapter.setFootView(loadingView);
        }
        rlvPpgsb.setAdapter(classifyAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        GoodsClassifySizeLookUp classifySizeLookUp = new GoodsClassifySizeLookUp();
        classifySizeLookUp.setAdapter(classifyAdapter);
        classifySizeLookUp.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(classifySizeLookUp);
        rlvPpgsb.setLayoutManager(gridLayoutManager);
        rlvPpgsb.addOnScrollListener(srcollListener);  // 商品的加载更多加载
        nrfPpgsb.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Restarts at page 1 for the current type_code, so the response clears and refills
                // the list.
                GOODS_PAGE = 1;
                avi.smoothToShow();
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.getGoodsClassifyData(terminalUserId, GOODS_PAGE, type_code);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ppqsb, container, false);
        // initView must run before initData: initData sets the footer that initView inflates, and
        // its refresh callback uses the presenter that initView creates.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /*
     * 返回商品列表数据
     * */
    @Override
    public void getNewGoodsClassifyData(NewGoodsClassifyBean newGoodsClassifyData) {
        // A null bean is ignored, leaving the loading indicator and the refresh state as they are.
        if (newGoodsClassifyData != null) {
            CommonUtils.recordClassifyType(classify_type);
            // avi becomes null when the views are unbound in onDestroyView, so a response arriving
            // after that returns here before touching any view.
            if (avi == null) {
                return;
            }
            if (newGoodsClassifyData.getResult().getResult_code().equals("8888")) {
                avi.smoothToHide();
                nrfPpgsb.refreshFinish();
                srcollListener.finished();
                // Page 1 means a first load, a tab change or a refresh, so the old items are
                // cleared; later pages are appended.
                if (GOODS_PAGE == 1) {
                    classifyAdapter.clear();
                    classifyAdapter.refreshDatas(CommonUtils.convertGoodsList(newGoodsClassifyData.getResult().getBody(), getActivity()));
                } else {
                    classifyAdapter.appendDatas(CommonUtils.convertGoodsList(newGoodsClassifyData.getResult().getBody(), getActivity()));

                }
                // A page shorter than 10 counts as the last: e.g. 7 items set isCanRefresh false,
                // and the next scroll to the end only shows the no-data footer.
                if (newGoodsClassifyData.getResult().getBody().size() < 10) {
                    isCanRefresh = false;
                } else {
                    isCanRefresh = true;
                }
            } else {
                avi.smoothToHide();
                nrfPpgsb.refreshFinish();
                srcollListener.finished();
                // Undoes loadMore's increment so the failed page is asked for again; page 1 stays
                // at 1.
                if (GOODS_PAGE > 1) {
                    GOODS_PAGE -= 1;
                }
                CustomToast.makeText(getContext(), "未获取到商品信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getZeroTimeGoodsData(NewQMTKGoodsBean data) {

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
}
