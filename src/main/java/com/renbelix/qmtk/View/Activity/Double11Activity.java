/*
 * Shows an event goods list in a RecyclerView, loaded page by page through Double11Presenter.
 * initView starts page 1, initData sets up the adapter, grid layout, pull-to-refresh and the
 * scroll listener that asks for the next page, and getDouble11MainData takes each answer. Page 1
 * replaces the list and triggers a top image request, whose banner URL is posted over RxBus as a
 * Double11TopBean, as is a marker when the activity is destroyed. The isCanRefresh flag and
 * DOUBLE_PAGE are shared state between the scroll listener and the result callback.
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

import com.renbelix.qmtk.Adapter.Double11mainAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.Double11TopBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.GoodsListConverter;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.GoodsClassifySizeLookUp;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.Double11Presenter;
import com.renbelix.qmtk.contract.Double11View;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class Double11Activity extends BaseActivity implements Double11View {


    @BindView(R.id.double11main_toolbar)
    Toolbar double11mainToolbar;
    @BindView(R.id.rlv_double11)
    RecyclerView rlvDouble11;
    @BindView(R.id.nrl_double11)
    NestedRefreshLayout nrlDouble11;
    @BindView(R.id.tv_largeTitle)
    TextView tvLargeTitle;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Set while the first page or a next-page request is pending, so scroll events do not start
     * another load.
     */
    private boolean isCanRefresh = false;
    /**
     * Page most recently asked for: set to 1 for the first load and for pull-to-refresh, and
     * raised by one each time the scroll listener asks for more. getDouble11MainData reads it to
     * decide between replacing and appending.
     */
    private int DOUBLE_PAGE = 1;
    /**
     * Two footer views swapped at the bottom of the list: loadingView while more pages may follow,
     * nodataView once a page comes back short.
     */
    View nodataView;
    View loadingView;
    private NewListRefreshView refreshView;
    private Double11mainAdapter mainAdapter;

    @Override
    protected void initView() {
        double11mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        refreshView = new NewListRefreshView(this);
        nrlDouble11.setPullView(refreshView);


        // isCanRefresh is set before the first request so a scroll event during that load cannot
        // ask for page 2 too early.
        DOUBLE_PAGE = 1;
        int userID = MyApplication.getMyloginBean().getTerminalUserId();
        presenter = new Double11Presenter(this);
        isCanRefresh = true;
        presenter.loadMainData(userID, DOUBLE_PAGE);
    }

    @Override
    protected void initData() {
        // The adapter is created only once and starts with the loading footer.
        if (mainAdapter == null) {
            mainAdapter = new Double11mainAdapter();
            mainAdapter.setFootView(loadingView);
        }
        rlvDouble11.setAdapter(mainAdapter);
        // A one-column grid whose span sizes come from GoodsClassifySizeLookUp, which is given
        // both the adapter and the layout manager it works with.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        GoodsClassifySizeLookUp sizeLookUp = new GoodsClassifySizeLookUp();
        sizeLookUp.setAdapter(mainAdapter);
        sizeLookUp.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(sizeLookUp);
        rlvDouble11.setLayoutManager(layoutManager);


        nrlDouble11.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1; the answer then replaces the list rather
                // than appending.
                DOUBLE_PAGE = 1;
                int userID = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadMainData(userID, DOUBLE_PAGE);
            }
        });

        rlvDouble11.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.findFirstVisibleItemPosition();
                //得到当前界面，最后一个子项的position
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //通过LayoutManager找到当前界面所有Item的数目
                int visibleItemNum = layoutManager.getChildCount();
                //通过LayoutManager找到RecyclerView中一共的Item的数目
                int totalItemNum = layoutManager.getItemCount();

                // Skips the check while no children are laid out, such as before the first data
                // arrives.
                if (visibleItemNum > 0) {//前提条件
                    //最后可见的是倒数第4项时加载下一页
                    int trueNum = totalItemNum - 4;
                    // Fires once the last visible item reaches the fourth from the end.
                    // Example: with 24 items it fires at position 20 or any later position.
                    if (lastVisibleItemPosition >= trueNum) {
                        // Only one next-page request at a time: the flag stays set until
                        // getDouble11MainData clears it.
                        if (!isCanRefresh) {
                            isCanRefresh = true;
                            DOUBLE_PAGE = DOUBLE_PAGE + 1;
                            int userID = MyApplication.getMyloginBean().getTerminalUserId();
                            presenter.loadMainData(userID, DOUBLE_PAGE);

                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double11);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void getDouble11MainData(Double11MainBean beanMain) {

        if (beanMain != null) {
            // isCanRefresh is reset and the refresh state is finished for every result code.
            if (beanMain.getResult().getResult_code().equals("8888")) {//正常获取
                isCanRefresh = false;//重置
                avi.smoothToHide();
                //结束刷新状态
                nrlDouble11.refreshFinish();

                // DOUBLE_PAGE still holds the page just asked for, so page 1 replaces the list and
                // later pages are appended.
                if (DOUBLE_PAGE == 1) {
                    List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows = beanMain.getResult().getBody().getRows();

                    if (rows.size() > 0) {
                        // Removes rows with one fixed title. The i-- after remove makes the loop
                        // look at the row that moved into the freed index. Example: removing index
                        // 2 of 5 rows sets i to 1, and the next pass checks the row now at index
                        // 2.
                        for (int i = 0; i < rows.size(); i++) {
                            if (StringUtils.isNotBlank(rows.get(i).getTitle())) {
                                if (rows.get(i).getTitle().equals("天猫618全球尖货-主会场")) {
                                    rows.remove(i);
                                    i--;

                                }
                            }
                        }
                    }

                    //刷新
                    mainAdapter.refreshDatas(GoodsListConverter.convert(Double11Activity.this, rows));

                    //刷新完成，加载顶部图片
                    presenter.loadTopImage();

                } else {
                    mainAdapter.appendDatas(GoodsListConverter.convert(beanMain.getResult().getBody().getRows(), Double11Activity.this));

                }

                //如果小于20条 更新上拉加载
                if (beanMain.getResult().getBody().getRows().size() < 20) {
                    mainAdapter.updateFootView(nodataView);
                } else {
                    mainAdapter.updateFootView(loadingView);
                }
            } else {
                // On any other result code the spinner is left as it is, but the flag and refresh
                // state are cleared and a toast tells the user no event data was found.
                isCanRefresh = false;
                nrlDouble11.refreshFinish();
                CustomToast.makeText(Double11Activity.this, "未查询到活动信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }


    private Double11Presenter presenter;

    @Override
    protected void onDestroy() {
        // Posts a Double11TopBean with a fixed marker text instead of a URL over the same RxBus
        // channel as the banner, so subscribers learn this screen is gone.
        super.onDestroy();

        //发通知，告诉销毁
        RxBus.getInstance().post(new Double11TopBean("销毁"));
    }

    /**
     * Called after a page-1 load. Only the banner URL of the first body entry is used, and nothing
     * is posted for a missing or empty body or a result code other than "8888".
     */
    @Override
    public void setDoube11TopImgData(HomeActivityImgBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getResult().getResultCode().equals("8888")) {
            if (bean.getResult().getBody() != null && bean.getResult().getBody().size() > 0) {
                String bannerImgUrl = bean.getResult().getBody().get(0).getBannerImgUrl();
                //发送通知
                RxBus.getInstance().post(new Double11TopBean(bannerImgUrl));
            }

        }
    }
}
