/*
 * Shows a two-column staggered list of prize entries that can switch between a video tab and an
 * image-text tab, loading pages through LifeSkillPresenter. Tab clicks, pull-to-refresh and
 * scrolling to the bottom all call presenter.loadData with the shared prizeShowPage and showType
 * fields. Results come back through getLifeSkillData, which replaces the list when the page is 1
 * and appends to it otherwise. isShouldPull, set from the size of each response, decides whether
 * the next scroll to the bottom asks for another page or only shows the no-data footer.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.PrizeShowVideoOrImgAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.LifeSkillPresenter;
import com.renbelix.qmtk.contract.LifeSkillView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

public class PrizeShowActivity extends BaseActivity implements View.OnClickListener,LifeSkillView {

    @BindView(R.id.prizeshow_toolbar)
    Toolbar prizeshowToolbar;
    @BindView(R.id.tv_videotext)
    TextView tvVideotext;
    @BindView(R.id.iv_videoline)
    ImageView ivVideoline;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_imgtext)
    TextView tvImgtext;
    @BindView(R.id.iv_imgtextline)
    ImageView ivImgtextline;
    @BindView(R.id.ll_imgtext)
    LinearLayout llImgtext;
    @BindView(R.id.rlv_prizeShow)
    RecyclerView rlvPrizeShow;
    @BindView(R.id.nrf_prizeShow)
    NestedRefreshLayout nrfPrizeShow;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;

    private NewListRefreshView refreshView;
    private PrizeShowVideoOrImgAdapter rlvAdapter;
    private LifeSkillPresenter presenter;
    /**
     * Passed to both the presenter and the adapter; setMenuColor overwrites it, so the initial 2
     * matches the video tab that initView selects.
     */
    private int showType = 2;  //1--图文，2- 视频
    /**
     * Page requested next; it is reset to 1 on a tab change or pull-to-refresh, and a page of 1
     * makes the response replace the list instead of appending to it.
     */
    private int prizeShowPage = 1;
    /**
     * Set after each successful response: true only when that response held at least 20 items.
     */
    private boolean isShouldPull = true;  //-是否还要继续加载更多

    View loadingView;
    View nodataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_show);
        ButterKnife.bind(this);
        // initView must run first, because it builds the presenter and adapter and triggers the
        // first load through setMenuColor(1); initData only registers the refresh listener.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        //本地化标题栏设置
        prizeshowToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created before the setMenuColor call below, which calls presenter.loadData straight
        // away.
        presenter = new LifeSkillPresenter(this);
        //设置刷新视图
        refreshView =new NewListRefreshView(this);
        nrfPrizeShow.setPullView(refreshView);
        rlvPrizeShow.addOnScrollListener(srcollListener);
        loadingView =getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        // The guard keeps a single adapter, and its footer starts as the loading view.
        if (rlvAdapter ==null){
            rlvAdapter = new PrizeShowVideoOrImgAdapter(R.layout.lifeskill_videoitem_layout,this,showType);
            rlvAdapter.setFootView(loadingView);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvPrizeShow.setLayoutManager(staggeredGridLayoutManager);
        rlvPrizeShow.setItemAnimator(new DefaultItemAnimator());
        rlvPrizeShow.setAdapter(rlvAdapter);
        aviLoading.smoothToShow();
        // Selects the video tab and issues the page-1 request.
        setMenuColor(1);
        llImgtext.setOnClickListener(this);
        llVideo.setOnClickListener(this);
        ((SimpleItemAnimator)rlvPrizeShow.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public RecycleScrollListener srcollListener =new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // Example: if page 1 returned 20 items, isShouldPull is true and this asks for page 2;
            // if it returned 12, the no-data footer is shown and no request is made.
            if(isShouldPull){   //判断是否有下一页
                prizeShowPage++;
                presenter.loadData(prizeShowPage,1,showType);
                rlvAdapter.updateFootView(loadingView);
            }else{
                rlvAdapter.updateFootView(nodataView);
            }
        }

        // Left empty because pull-to-refresh is handled by the NestedRefreshLayout listener in
        // initData.
        @Override
        public void refresh() {
        }
    };
    @Override
    protected void initData() {

        nrfPrizeShow.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getLifeSkillData clear the list and end the refresh
                // animation.
                prizeShowPage =1;
                presenter.loadData(prizeShowPage,1,showType);
            }
        });
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.ll_imgtext:   //图文分享
                setMenuColor(2);

                break;
            case R.id.ll_video:    //视频分享
                setMenuColor(1);
                break;
        }
    }

    /**
     * Resets both tabs to the unselected colour and hides both underlines, then highlights only
     * the chosen tab; 1 picks video (showType 2) and any other value picks image-text (showType
     * 1).
     */
    private void setMenuColor(int menunum) {
        tvVideotext.setTextColor(getResources().getColor(R.color.btn_unclick_bg));
        tvImgtext.setTextColor(getResources().getColor(R.color.btn_unclick_bg));
        ivImgtextline.setVisibility(View.INVISIBLE);
        ivVideoline.setVisibility(View.INVISIBLE);


        switch (menunum){
            case 1:
                //给点击的标题改变颜色
                tvVideotext.setTextColor(getResources().getColor(R.color.buttom_text_blace));
                ivVideoline.setVisibility(View.VISIBLE);
                showType = 2;   //视频
                break;
            default:
                tvImgtext.setTextColor(getResources().getColor(R.color.buttom_text_blace));
                ivImgtextline.setVisibility(View.VISIBLE);
                showType = 1; //图文
                break;
        }

        // A tab switch always restarts at page 1, so the response replaces the previous tab's
        // items.
        prizeShowPage =1;
        presenter.loadData(prizeShowPage,1,showType);
    }

    @Override
    public void getLifeSkillData(LifeSkillDataBean dataBean) {
        // A response that is null, or whose result code is not the string 8888, is dropped, and
        // the list, footers and loading indicator stay as they were.
        if(dataBean !=null && dataBean.getResult().getResultCode().equals("8888")){
            aviLoading.smoothToHide();
            rlvAdapter.upTypeData(showType);//记录选择类型
            srcollListener.finished();//关闭加载更多动画
            // Page 1 means a first load, a tab switch or a refresh: the old items are cleared and
            // the footer is chosen from the body size.
            if(prizeShowPage ==1){
                nrfPrizeShow.refreshFinish();//关闭下拉刷新事件
                rlvAdapter.clear();
                rlvAdapter.refreshDatas(dataBean.getResult().getBody());
                if(dataBean.getResult().getBody().size() <20){
                    rlvAdapter.setFootView(nodataView);
                }else{
                    rlvAdapter.setFootView(loadingView);
                }

            }else{
                // Later pages are appended, and the footer is left for loadMore to set.
                rlvAdapter.appendDatas(dataBean.getResult().getBody());
            }
            // 20 is treated as the full page size, so a shorter body means the last page has been
            // reached.
            if(dataBean.getResult().getBody().size() <20){
                isShouldPull =false;
            }else{
                isShouldPull =true;
            }
        }
    }

    @Override
    public void getSkillVagueSearchData(LifeSkillDataBean dataBean) {

    }
}
