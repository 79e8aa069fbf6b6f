/*
 * Shows a two-column paged list of goods for one of two types, chosen by the ToYXBean passed as
 * "MarkType", with a banner image heading the first page. initView reads the type, sets the title
 * and asks MarkTypePresenter for the banner. getMarkTopImg then starts the first list request, and
 * getMarkListDatas fills the adapter. Scrolling to the end loads the next page, and
 * pull-to-refresh starts again at page 1. List_Page, isCanRefresh and Mark_Type are shared by
 * these paths, with the first type mapped to list type 1 and any other to 2.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.MarkTypeListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.Bean.ToYXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.GoodsDataHelper;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.MarkTypeSizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.MarkTypePresenter;
import com.renbelix.qmtk.contract.MarkTypeView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 营销商品、热销商品列表界面
 */
public class MarkTypeActivity extends BaseActivity implements MarkTypeView{

    @BindView(R.id.tv_toolbar_name)
    TextView tvToolbarName;
    @BindView(R.id.goodsmarktype_toolbar)
    Toolbar goodsmarktypeToolbar;
    @BindView(R.id.rlv_markgoods)
    RecyclerView rlvMarkgoods;
    @BindView(R.id.nrl_mark)
    NestedRefreshLayout nrlMark;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_goodsloading)
    LinearLayout llGoodsloading;

    /**
     * True only after a page of 20 or more rows, meaning another page may exist.
     */
    private boolean isCanRefresh = false;
    View loadingView;
    View nodataView;
    private NewListRefreshView refreshView;
    private MarkTypeListAdapter listAdapter;
    /**
     * 1-based number of the last requested page.
     */
    private int List_Page = 1;
    /**
     * Stays empty unless the passed type matches one of the two known names.
     */
    private String Mark_Type = "";
    private MarkTypePresenter presenter;
    /**
     * Banner URL taken from the first banner entry and placed above the page 1 rows.
     */
    private String markTopImg;
    @Override
    protected void initData() {
        // The adapter is created once, and its footer starts as the loading view. initView must
        // already have inflated that view, which is why onCreate runs initView before initData.
        if (listAdapter == null) {
            listAdapter = new MarkTypeListAdapter();
            listAdapter.setFootView(loadingView);
        }
        rlvMarkgoods.setAdapter(listAdapter);

        // MarkTypeSizeLookUp is given the adapter and the manager so it can return a span size per
        // position in the 2-column grid.
        final GridLayoutManager mgr = new GridLayoutManager(this, 2);
        MarkTypeSizeLookUp sizeLookUp = new MarkTypeSizeLookUp();
        sizeLookUp.setAdapter(listAdapter);
        sizeLookUp.setLayoutManager(mgr);
        mgr.setSpanSizeLookup(sizeLookUp);
        rlvMarkgoods.setLayoutManager(mgr);

        rlvMarkgoods.addOnScrollListener(srcollListener);
        nrlMark.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so the response replaces the list instead
                // of appending to it.
                List_Page = 1;
                avi.smoothToShow();
                int TerminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                if (Mark_Type.equals("营销商品")) {
                    presenter.loadMarkList(1, List_Page, TerminalUserId);
                } else {
                    presenter.loadMarkList(2, List_Page, TerminalUserId);
                }
            }
        });
    }

    @Override
    protected void initView() {
        presenter = new MarkTypePresenter(this);
        goodsmarktypeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The screen closes when no bean is passed or its type is empty. The toolbar shows the
        // title if one is set, otherwise the type.
        ToYXBean mMarkType = getIntent().getParcelableExtra("MarkType");

        if (mMarkType == null) {
            finish();
            return;
        } else {
            if (StringUtils.isNotEmpty(mMarkType.getYx_type())) {
                if (StringUtils.isNotEmpty(mMarkType.getYx_title())) {
                    tvToolbarName.setText(mMarkType.getYx_title());
                } else {
                    tvToolbarName.setText(mMarkType.getYx_type());
                }

                // Each known type asks for its own banner key, and the list is requested only once
                // that banner returns.
                JSONObject object = null;
                JSONArray array = null;
                if (mMarkType.getYx_type().equals("营销商品")) {
                    object = new JSONObject();
                    array = new JSONArray();
                    array.add("lib_goods_yingxiao_top");
                    object.put("bannerKeys", array);
                    presenter.loadMarkTopImg(object);
                    Mark_Type = mMarkType.getYx_type();

                } else if (mMarkType.getYx_type().equals("热销商品")) {
                    object = new JSONObject();
                    array = new JSONArray();
                    array.add("lib_goods_rexiao_top");
                    object.put("bannerKeys", array);
                    presenter.loadMarkTopImg(object);
                    Mark_Type = mMarkType.getYx_type();

                }
            } else {
                finish();
            }
        }

        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(this);
        nrlMark.setPullView(refreshView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_type);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With no further page, the footer switches to the no-data view and nothing is
            // requested.
            if (!isCanRefresh) {
                listAdapter.updateFootView(nodataView);
                return;
            }
            listAdapter.updateFootView(loadingView);
            // A user who is not logged in sends user id 0.
            int TerminalUserId = 0;
            if (MyApplication.isLogin()) {
                TerminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            }
            // The page is advanced before the request, and a failed response steps it back.
            List_Page++;
            if (Mark_Type.equals("营销商品")) {
                presenter.loadMarkList(1, List_Page, TerminalUserId);
            } else {
                presenter.loadMarkList(2, List_Page, TerminalUserId);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    public void getMarkListDatas(MarkListDataBean dataBean) {
        // Null or non-"8888" responses stop the indicators and undo the page advance. For example,
        // a failed page 3 leaves List_Page at 2, so the next scroll asks for page 3 again; page 1
        // is never lowered.
        if (dataBean == null || !dataBean.getResult().getResult_code().equals("8888")) {
            avi.smoothToHide();
            nrlMark.refreshDelayFinish(1000);
            srcollListener.finished();
            if (List_Page > 1) {
                List_Page--;
            }
            return;
        }
        if (dataBean != null) {
            if (dataBean.getResult().getResult_code().equals("8888")) {
                // Further loads are blocked while this response is handled, then the flag is
                // recomputed below.
                isCanRefresh = false;
                avi.smoothToHide();
                nrlMark.refreshDelayFinish(1000);
                srcollListener.finished();
                // Page 1 replaces the list with the banner item first, and later pages are
                // appended.
                if (List_Page == 1) {
                    if (dataBean.getResult().getBody().getRows().size() < 20) {
                        listAdapter.updateFootView(nodataView);
                    }
                    listAdapter.refreshDatas(GoodsDataHelper.buildListWithTopImg(MarkTypeActivity.this, markTopImg, dataBean.getResult().getBody().getRows()));
                } else {
                    listAdapter.appendDatas(GoodsDataHelper.buildList(MarkTypeActivity.this, dataBean.getResult().getBody().getRows()));
                }
                // Only a full page of 20 allows another load. For example, 20 rows sets true,
                // while 13 rows sets false and the next scroll only shows the no-data footer.
                if (dataBean.getResult().getBody().getRows().size() < 20) {
                    this.isCanRefresh = false;
                } else {
                    this.isCanRefresh = true;
                }
            }
        }
    }

    @Override
    public void getMarkTopImg(HomeActivityImgBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getResult().getResultCode().equals("8888")) {
                int TerminalUserId = MyApplication.getMyloginBean().getTerminalUserId();

                if (dataBean.getResult().getBody() != null && dataBean.getResult().getBody().size() > 0) {
                    markTopImg = dataBean.getResult().getBody().get(0).getBannerImgUrl();

                    if (StringUtils.isNotEmpty(Mark_Type)) {
                        if (Mark_Type.equals("营销商品")) {
                            presenter.loadMarkList(1, List_Page, TerminalUserId);
                        } else {
                            presenter.loadMarkList(2, List_Page, TerminalUserId);

                        }
                    }
                }
            }
        }
    }

}
