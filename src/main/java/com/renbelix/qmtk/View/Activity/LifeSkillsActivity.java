/*
 * Lists life skill items in a two-column staggered grid, switching between a video tab and an
 * image-text tab and between the normal feed and a search by keyword. Each mode change,
 * pull-to-refresh and text edit resets skillPage to 1 and calls the presenter; scrolling to the
 * bottom increments skillPage and loads the next page. The presenter answers through
 * getLifeSkillData or getSkillVagueSearchData, which replace the list on page 1 and append on
 * later pages. The shared fields showType, skillPage, isSearchData and isShouldPull decide which
 * request is sent and whether more pages may be loaded.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.LifeSkillVideoOrImgAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.LifeSkillPresenter;
import com.renbelix.qmtk.contract.LifeSkillView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 简述:生活技能界面
 */
public class LifeSkillsActivity extends BaseActivity implements View.OnClickListener,LifeSkillView {

    @BindView(R.id.lifeskill_toolbar)
    Toolbar lifeskillToolbar;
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
    @BindView(R.id.et_searchkey)
    EditText etSearchkey;
    @BindView(R.id.rlv_lifeskill)
    RecyclerView rlvLifeskill;
    @BindView(R.id.nrf_lifeskill)
    NestedRefreshLayout nrfLifeskill;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;

    View loadingView;//列表底部加载中视图
    View nodataView;//列表底部无更多数据视图
    private NewListRefreshView refreshView;//下拉刷新View
    private LifeSkillVideoOrImgAdapter rlvAdapter;
    /**
     * Holds the latest search text; refresh and loadMore reuse it while search mode is on.
     */
    private String searchKey;
    private int showType=2,skillPage=1;//1:图文，2：视频模式
    private boolean isSearchData=false,isShouldPull=true;//是否加载搜索的数据，是否应该加载更多
    LifeSkillPresenter presenter;
    @Override
    protected void initView() {
        lifeskillToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llVideo.setOnClickListener(this);
        llImgtext.setOnClickListener(this);
        // The presenter must exist before setMenuColor, called at the end of initView, sends the
        // first request.
        presenter=new LifeSkillPresenter(this);

        refreshView=new NewListRefreshView(this);
        nrfLifeskill .setPullView(refreshView);
        // The scroll listener calls loadMore when the list reaches its end and drives paging.
        rlvLifeskill.addOnScrollListener(srcollListener);
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata,null);
        // The adapter starts in video mode (showType 2) with the loading footer; the first
        // response picks the right footer.
        if (rlvAdapter==null){
            rlvAdapter = new LifeSkillVideoOrImgAdapter(R.layout.lifeskill_videoitem_layout,this,showType);
            rlvAdapter.setFootView(loadingView);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns scroll vertically, and GAP_HANDLING_NONE keeps the layout from moving items
        // to fill gaps between the columns.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvLifeskill.setLayoutManager(staggeredGridLayoutManager);
        rlvLifeskill.setItemAnimator(new DefaultItemAnimator());
        rlvLifeskill.setAdapter(rlvAdapter);
        // The spinner stays visible until a response with code "8888" hides it.
        aviLoading.smoothToShow();
        // Selects the video tab and sends the first page-1 request, so no other initial load is
        // needed.
        setMenuColor(1);
        ((SimpleItemAnimator) rlvLifeskill.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    @Override
    protected void initData() {
        nrfLifeskill.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 in the current mode; in search mode with an empty key no
                // request is sent, and the refresh is left unfinished.
                if (!isSearchData){
                    skillPage=1;
                    presenter.loadLifeSkillData(skillPage,2,showType);
                }else {
                    skillPage=1;
                    if (StringUtils.isNotEmpty(searchKey))
                        presenter.loadSkillVagueSearchData(skillPage,2,searchKey,showType);
                }
            }
        });
        etSearchkey.addTextChangedListener(new TextWatcher() {//搜索监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a request: non-empty text starts a page-1 search, and clearing
                // the text goes back to the normal feed.
                searchKey=s.toString();
                if (StringUtils.isNotEmpty(s.toString())){
                    isSearchData=true;
                    skillPage=1;
                    presenter.loadSkillVagueSearchData(skillPage,2,s.toString(),showType);
                }else {
                    isSearchData=false;
                    skillPage=1;
                    presenter.loadLifeSkillData(skillPage,2,showType);
                }
            }
        });
    }

    //滑动监听//RecyclerView滑动事件
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (!isSearchData){
                // isShouldPull is false after a page of fewer than 20 items, so the footer changes
                // to the no-data view and no request is sent.
                if (!isShouldPull){
                    rlvAdapter.updateFootView(nodataView);
                }else {
                    // skillPage is raised before the request, so the callback sees a value above 1
                    // and appends rather than replaces.
                    skillPage++;
                    presenter.loadLifeSkillData(skillPage,2,showType);
                    rlvAdapter.updateFootView(loadingView);

                }
            }else {
                if (!isShouldPull){
                    rlvAdapter.updateFootView(nodataView);
                }else {
                    skillPage++;
                    presenter.loadSkillVagueSearchData(skillPage,2,searchKey,showType);
                    rlvAdapter.updateFootView(loadingView);
                }
            }
        }
        @Override
        public void refresh() { }
    };

    //设置顶部菜单的点击
    private void setMenuColor(int type){ // type:1->video; 2->img
        // Both tabs are reset to the unselected colour and hidden underline before one is
        // highlighted.
        tvVideotext.setTextColor(getResources().getColor(R.color.btn_unclick_bg));
        tvImgtext.setTextColor(getResources().getColor(R.color.btn_unclick_bg));
        ivImgtextline.setVisibility(View.INVISIBLE);
        ivVideoline.setVisibility(View.INVISIBLE);
        if (type==1){
            tvVideotext.setTextColor(getResources().getColor(R.color.buttom_text_blace));
            ivVideoline.setVisibility(View.VISIBLE);
            // The tab number and the request type are reversed: tab 1 (video) sends showType 2,
            // and tab 2 (image-text) sends showType 1.
            showType=2;
        }else {
            tvImgtext.setTextColor(getResources().getColor(R.color.buttom_text_blace));
            ivImgtextline.setVisibility(View.VISIBLE);
            showType=1;
        }
        // Switching tabs always leaves search mode and loads page 1 of the normal feed, even if
        // text is still in the search box.
        isSearchData=false;
        skillPage=1;
        presenter.loadLifeSkillData(skillPage,2,showType);

    }
    @Override
    public void onClick(View v) {
        int videoType=0;
        switch (v.getId()){
            case R.id.ll_video://视频icon点击
                videoType=1;
                setMenuColor(videoType);
                break;
            case R.id.ll_imgtext://文章icon点击
                videoType=2;
                setMenuColor(videoType);
                break;
        }
    }

    @Override
    public void getLifeSkillData(LifeSkillDataBean dataBean) {//普通的数据请求
        if (dataBean!=null) {
            // Responses with any other code change nothing: the spinner stays, and the scroll
            // listener is not told that loading has finished.
            if (dataBean.getResult().getResultCode().equals("8888")) {
                aviLoading.smoothToHide();
                srcollListener.finished();
                // The adapter gets the current mode before its data changes, so the new items are
                // shown for the selected tab.
                rlvAdapter.upTypeData(showType);
                if (skillPage == 1) {//如果是第一页
                    nrfLifeskill.refreshFinish();
                    rlvAdapter.clear();
                    rlvAdapter.refreshDatas(dataBean.getResult().getBody());
                    // 20 is the page size: a first page of 12 items shows the no-data footer, and
                    // one of 20 keeps the loading footer.
                    if (dataBean.getResult().getBody().size()<20){//数据小于20条时,显示没有更多数据
                        rlvAdapter.setFootView(nodataView);
                    }else {
                        rlvAdapter.setFootView(loadingView);
                    }
                } else {//如果大于一页，采用添加的形式
                    rlvAdapter.appendDatas(dataBean.getResult().getBody());
                }
                // For example, if page 3 returns 7 items, isShouldPull becomes false and the next
                // loadMore only shows the no-data footer.
                if (dataBean.getResult().getBody().size()<20){
                    isShouldPull=false;
                }else {
                    isShouldPull=true;
                }
            }
        }
    }

    @Override
    public void getSkillVagueSearchData(LifeSkillDataBean dataBean) {
        if (dataBean!=null){
            if (dataBean.getResult().getResultCode().equals("8888")) {
                aviLoading.smoothToHide();
                rlvAdapter.upTypeData(showType);
                if (skillPage == 1) {//如果是第一页
                    nrfLifeskill.refreshFinish();
                    rlvAdapter.clear();
                    rlvAdapter.refreshDatas(dataBean.getResult().getBody());
                    if (dataBean.getResult().getBody().size()<20){
                        rlvAdapter.setFootView(nodataView);
                    }else {
                        rlvAdapter.setFootView(loadingView);
                    }
                } else {//如果大于一页，采用添加的形式
                    rlvAdapter.appendDatas(dataBean.getResult().getBody());
                }
                srcollListener.finished();
                if (dataBean.getResult().getBody().size()<20){
                    isShouldPull=false;
                }else {
                    isShouldPull=true;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_skills);
        ButterKnife.bind(this);
        // Views are bound first because initView and initData both use them.
        initView();
        initData();
    }
}
