/*
 * Paged two-column goods list for the new-member activity, filled by NewMemberGoodsPresenter with
 * 20 rows per page. initView() requests page 1 for the activity id held by MyApplication.
 * initData() sets up the grid, the adapter and the listeners. Pull-to-refresh restarts at page 1,
 * and scrolling to the end requests the next page while HasMore is true. getNewMemGoodsDatas()
 * merges each reply into the adapter, swaps the footer between loading and no-data views, and
 * updates the page counter and HasMore, which all of these paths share.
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

import com.renbelix.qmtk.Adapter.NewMemberGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.GoodsDataHelper;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.GridDecoration;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.NewMemberHFSpanSizeLookUp;
import com.renbelix.qmtk.presenter.NewMemberGoodsPresenter;
import com.renbelix.qmtk.contract.NewMemberGoodsView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

import java.util.List;

/**
 * Decsrpiction:新人专享
 */
public class NewMemberGoodsMainActivity extends BaseActivity implements NewMemberGoodsView{

    //定义当前页面辅助变量
    private static int MemberOrder_Page=1;
    /**
     * The page counter and the more-pages flag are static, so they outlive this instance and are
     * shared with any other instance; onCreate resets both.
     */
    private static boolean HasMore=false;

    private NewMemberGoodsPresenter presenter;
    private NewMemberGoodsAdapter adapter;
    @BindView(R.id.freeorder_toolbar)Toolbar freeorderToolbar;
    @BindView(R.id.rlv_newmem_goods)RecyclerView rlvNewmemGoods;
    @BindView(R.id.nrl_newmem_goods)NestedRefreshLayout nrlNewmemGoods;
    @BindView(R.id.tv_btn_myorder)TextView tvBtnMyorder;
    @BindView(R.id.tv_btn_rule)TextView tvBtnRule;
    //定义刷新关闭控件
    private NewListRefreshView refreshView;
    View loadingView,nodataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_goods_main);
        ButterKnife.bind(this);
        // Without this reset, reopening the screen would continue from the page where a previous
        // instance stopped.
        MemberOrder_Page=1;
        HasMore=false;
        initView();
        initData();
    }

    @Override
    protected void initView() {
        presenter = new NewMemberGoodsPresenter(this);
        refreshView=new NewListRefreshView(this);
        //脚布局
        loadingView=getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview,null);
        // The loading and no-data views are swapped into the adapter footer as paging state
        // changes.
        nodataView=getLayoutInflater().inflate(R.layout.layout_list_nodata,null);
        nrlNewmemGoods.setPullView(refreshView);
        // If no activity details are loaded yet, only a toast is shown and no request is made; the
        // list then shows only the local data that initData() adds.
        if(MyApplication.getNewMember()==null){
            Toast.makeText(NewMemberGoodsMainActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
        }else {
            //获取当前活动ID
            int activity_id=MyApplication.getNewMember().getActivity_id();
            // This request is sent before initData() creates the adapter, so its reply must come
            // back asynchronously, after the adapter exists.
            presenter.loadMemberGoods(MemberOrder_Page,activity_id);
        }
        freeorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        if(adapter==null){
            adapter=new NewMemberGoodsAdapter();
            adapter.setFootView(loadingView);
        }
        // Two columns; the span lookup has access to the adapter so header and footer rows can be
        // given their own span.
        final GridLayoutManager layoutManager=new GridLayoutManager(NewMemberGoodsMainActivity.this,2);
        NewMemberHFSpanSizeLookUp spanSizeLookUp=new NewMemberHFSpanSizeLookUp();
        spanSizeLookUp.setAdapter(adapter);
        spanSizeLookUp.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(spanSizeLookUp);
        GridDecoration decoration=new GridDecoration(NewMemberGoodsMainActivity.this);
        rlvNewmemGoods.addItemDecoration(decoration);
        rlvNewmemGoods.setLayoutManager(layoutManager);
        rlvNewmemGoods.addOnScrollListener(srcollListener);
        rlvNewmemGoods.setAdapter(adapter);
        if(adapter!=null){
            // Local entries from GoodsDataHelper are shown first; a page-1 reply rebuilds the list
            // with these entries followed by the fetched rows.
            adapter.refreshDatas(GoodsDataHelper.getLocalDatas(this));
        }

        nrlNewmemGoods.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // A refresh always restarts paging from page 1 before the activity check, even
                // when no request follows.
                MemberOrder_Page = 1;
                if(MyApplication.getNewMember()==null){
                    Toast.makeText(NewMemberGoodsMainActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    // Ends the pull animation after 500 ms, because no reply will arrive to close
                    // it.
                    nrlNewmemGoods.refreshDelayFinish(500);
                    return;
                }
                int activity_id=MyApplication.getNewMember().getActivity_id();
                presenter.loadMemberGoods(MemberOrder_Page,activity_id);
                // Resets the footer to the loading view in case an earlier reply had switched it
                // to the no-data view.
                adapter.updateFootView(loadingView);
            }
        });

        tvBtnRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(NewMemberGoodsMainActivity.this,NewMemberRuleActivity.class,null);
            }
        });

        tvBtnMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(NewMemberGoodsMainActivity.this,MyExemptionActivity.class,null);
            }
        });

    }


    /**
     * Invoked when the list is scrolled to its end; finished() at the end of each reply lets it
     * fire again.
     */
    public RecycleScrollListener srcollListener =new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // With HasMore false, the footer just switches to no-data and no request is sent.
            if(!HasMore){
                adapter.updateFootView(nodataView);
            }else {
                // The page is advanced before the request; a failed reply steps it back in
                // getNewMemGoodsDatas().
                MemberOrder_Page++;
                int activity_id=MyApplication.getNewMember().getActivity_id();
                presenter.loadMemberGoods(MemberOrder_Page,activity_id);
                adapter.updateFootView(loadingView);
            }
        }

        @Override
        public void refresh() {
        }

    };

    @Override
    public void getNewMemGoodsDatas(NewMemberGoodsBean result) {
        // Rows are handled only when the reply exists and its result code equals the string
        // "8888"; any other reply goes to the page-rollback branch.
        if (result != null && result.getResult().getResult_code().equals("8888")){
            List<NewMemberGoodsBean.ResultBean.BodyBean.RowsBean> rows= result.getResult().getBody().getRows();
            if(rows.size()>0){
                // If the first row has an empty title, that row is dropped and the footer shows
                // no-data. The removal lowers the count used below: for example, 20 rows with an
                // empty first title leave 19, so HasMore ends up false.
                if(!StringUtils.isNotEmpty(rows.get(0).getTitle())){
                    rows.remove(0);
                    adapter.updateFootView(nodataView);
                }
            }
            // A page-1 reply ends the pull animation after 500 ms and, when it has rows, rebuilds
            // the list with local entries plus the new rows. An empty page-1 reply leaves the
            // current items in place.
            if(MemberOrder_Page==1){
                if(rows.size()<20){
                    HasMore=false;
                }
                nrlNewmemGoods.refreshDelayFinish(500);
                if(rows.size()>0){
                    adapter.clear();
                    adapter.refreshDatas(GoodsDataHelper.getLocalDatas(this));
                    adapter.appendDatas(GoodsDataHelper.convertDatas(rows,this));
                }
            }else {
                // Later pages are appended after the existing items.
                adapter.appendDatas(GoodsDataHelper.convertDatas(rows,this));
                refreshView.finishRefresh();
            }
            // Only a full page of exactly 20 rows suggests another page. For example, page 2
            // returning 20 rows sets HasMore to true, so the next scroll to the end requests page
            // 3, while 13 rows stop paging.
            if(rows.size()==20){
                HasMore=true;
            }else {
                HasMore=false;
            }
        }else if(MemberOrder_Page>1){
            MemberOrder_Page--;
        }
        // Runs on success and failure alike, so the scroll listener is re-armed after every reply.
        srcollListener.finished();
    }


}
