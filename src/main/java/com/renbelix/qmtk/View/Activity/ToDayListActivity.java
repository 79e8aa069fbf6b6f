/*
 * Shows a two-column grid of goods details for goods passed in by the launching Intent. onCreate
 * binds the views, then initView reads the "todayList" parcelable extra, turns each item's qmtk
 * good id into a string and asks EveDayRecommendPresenter for all of their details in one call.
 * The presenter answers through getSomeGoodsDetailData, which builds the adapter, spacing and
 * grid. An empty extra shows a short toast and finishes the activity without making a request.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.TodayListAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RecyclerViewSpacesItemDecoration;
import com.renbelix.qmtk.presenter.EveDayRecommendPresenter;
import com.renbelix.qmtk.contract.EveDayRecommendView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ToDayListActivity extends BaseActivity implements EveDayRecommendView2 {
    @BindView(R.id.tool_wxlogin)
    Toolbar toolWxlogin;
    @BindView(R.id.rlv_todayList)
    RecyclerView rlvTodayList;

    private List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> todaylist = new ArrayList<>();
    private EveDayRecommendPresenter eveDayRecommendPresenter;

    @Override
    public void getEveDayRecommendData(EveDayRecommendBean eveDayRecommendBean) {

    }

    @Override
    public void getSomeGoodsDetailData(GetSomeGoodsDetailBean getSomeGoodsDetailBean) {
        // Only a non-null response whose result code equals "8888" fills the grid. Any other
        // response leaves the list empty and shows no message.
        if (getSomeGoodsDetailBean != null && getSomeGoodsDetailBean.getResult().getResult_code().equals("8888")) {
            TodayListAdapter todayListAdapter = new TodayListAdapter(getSomeGoodsDetailBean.getResult().getBody(), this);
            // Sets a spacing of 5 on each of the four sides of every cell, keyed by side name.
            HashMap<String, Integer> decoration = new HashMap<>();
            decoration.put("top_decoration", 5);
            decoration.put("bottom_decoration", 5);
            decoration.put("left_decoration", 5);
            decoration.put("right_decoration", 5);
            rlvTodayList.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
            // Attaches the adapter to the recycler view as a grid with 2 columns.
            RecyclerViewHelper.setGrid(rlvTodayList, todayListAdapter, 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_day_list);
        // Binding must happen before initView, because initView sets a listener on the bound
        // toolbar.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        eveDayRecommendPresenter = new EveDayRecommendPresenter(this);
        // Ids are collected in list order. For example, goods with ids 11, 12 and 13 become the
        // list ["11", "12", "13"], which is sent in a single request.
        ArrayList<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> goodsList = getIntent().getParcelableArrayListExtra("todayList");
        if (goodsList.size() == 0) {
            Toast.makeText(this, "未获取到数据", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            List<String> splits = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                splits.add(String.valueOf(goodsList.get(i).getQmtkGoodId()));
            }
            eveDayRecommendPresenter.getSomeGoodsDetail(splits);
        }
        toolWxlogin.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
