/*
 * Shows a paged list of profit-integral records with totals, loading pages through a
 * ProfitPresenter that calls back into setProfitData. initView requests the first page.
 * Pull-to-refresh resets to page 1, and scrolling to the bottom asks for the next page only while
 * the last response held at least 20 records. setProfitData marks which rows start a new month and
 * fills the totals. It then replaces the list on page 1 or appends to it, and switches between the
 * list and the empty-state layout.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.ProfitAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.ProfitPresenter;
import com.renbelix.qmtk.contract.ProfitCallback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

//收益统计界面
public class ProfitStatisActivity extends BaseActivity implements ProfitCallback {

  @BindView(R.id.myfans_toolbar) Toolbar mMyfansToolbar;
  @BindView(R.id.tv_canuseIntegral) TextView mTvCanuseIntegral;
  @BindView(R.id.tv_allhadIntegral) TextView mTvAllhadIntegral;
  @BindView(R.id.rlv_profit) RecyclerView mRlvProfit;
  @BindView(R.id.nrf_profit) NestedRefreshLayout mNrfProfit;
  @BindView(R.id.activity_profit_statis) LinearLayout mActivityProfitStatis;
  @BindView(R.id.ll_nodata) LinearLayout mLlNodata;
  private ProfitPresenter profitPresenter;
  private ProfitAdapter adapter;
  /**
   * Footer views swapped into the adapter: loadingView while more pages may come, nodataView once
   * paging has ended.
   */
  View loadingView, nodataView;
  /**
   * One-based page number sent with each request. Refresh resets it to 1, and setProfitData reads
   * it to choose between replacing and appending rows.
   */
  private int Page = 1;
  /**
   * True when the last response was a full page of 20 records, so another page may exist; loadMore
   * checks it before requesting.
   */
  private boolean isShouldPull = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profit_statis);
    // Binding has to come before initView and initData, because both use the bound views.
    ButterKnife.bind(this);
    initView();
    initData();
  }

  @Override protected void initView() {
    mMyfansToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
      }
    });
    StatusBarUtils.setTranslucent(this, 0);
    profitPresenter = new ProfitPresenter(this);
    // Each request parses the login's mobile number with Long.parseLong, which throws
    // NumberFormatException unless the string is an optional sign followed by digits.
    profitPresenter.loadProfitIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
        Long.parseLong(MyApplication.getMyloginBean().getMobile_num()), Page);
  }

  @Override protected void initData() {
    loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
    nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
    // The footer is set only when the adapter is first created.
    if (adapter == null) {
      adapter = new ProfitAdapter(R.layout.profit_item);
      adapter.setFootView(loadingView);
    }
    mRlvProfit.setAdapter(adapter);
    mRlvProfit.addOnScrollListener(srcollListener);
    mRlvProfit.setLayoutManager(new LinearLayoutManager(this));

    mNrfProfit.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
      @Override public void onRefresh() {
        isShouldPull = true;
        // Page 1 makes setProfitData clear and replace the list instead of appending to it.
        Page = 1;
        profitPresenter.loadProfitIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
            Long.parseLong(MyApplication.getMyloginBean().getMobile_num()), Page);
      }
    });
  }

  public RecycleScrollListener srcollListener = new RecycleScrollListener() {
    @Override public void loadMore() {
      // Example: a 20-row response leaves isShouldPull true, so reaching the bottom shows
      // loadingView and requests Page 2. A 7-row response sets it false, and the bottom then only
      // shows nodataView.
      if (isShouldPull == false) {
        adapter.updateFootView(nodataView);
      } else {
        adapter.updateFootView(loadingView);
        Page = Page + 1;
        profitPresenter.loadProfitIntegral(MyApplication.getMyloginBean().getTerminal_user_id(),
            Long.parseLong(MyApplication.getMyloginBean().getMobile_num()), Page);
      }
    }

    @Override public void refresh() {
    }
  };

  /**
   * Only a non-null bean with result code "8888" is processed. Any other code shows a toast, and a
   * null bean or null body changes nothing.
   */
  @Override public void setProfitData(ProfitBean profitBean) {
    if (profitBean != null) {
      if (profitBean.getResult().getResult_code().equals("8888")) {
        ProfitBean.ResultBean.BodyBean bodyBean = profitBean.getResult().getBody();
        if (bodyBean != null) {
          //遍历list，得到本月的显示为月份，其他的时间隐藏
          String time = "";
          // A row shows its month header only when the first seven characters of its create_time
          // differ from the previous row's. For example, prefixes A, A, B, A give true, false,
          // true, true. substring(0, 7) throws StringIndexOutOfBoundsException for a create_time
          // shorter than seven characters.
          for (int i = 0; bodyBean.getFanList() != null && i < profitBean.getResult().getBody().getFanList().size(); i++) {
            if (i == 0) {
              profitBean.getResult().getBody().getFanList().get(i).setShowMonth(true);
              time = profitBean.getResult().getBody().getFanList().get(i).getCreate_time().substring(0, 7);
            } else {
              if (time.equals(profitBean.getResult().getBody().getFanList().get(i).getCreate_time().substring(0, 7))) {
                profitBean.getResult().getBody().getFanList().get(i).setShowMonth(false);
              } else {
                profitBean.getResult().getBody().getFanList().get(i).setShowMonth(true);
                time = profitBean.getResult().getBody().getFanList().get(i).getCreate_time().substring(0, 7);
              }
            }
          }
          //给页面设置赋值
          if (StringHelper.hasText(String.valueOf(bodyBean.getUseable_integral_sum()), false)) {
            mTvCanuseIntegral.setText(String.valueOf(bodyBean.getUseable_integral_sum()));
          }
          if (StringHelper.hasText(String.valueOf(bodyBean.getUseable_integral_sum()), false)) {
            mTvAllhadIntegral.setText("累计到账积分： " + String.valueOf(bodyBean.getUseable_integral_sum()));
          }

          if (bodyBean.getFanList() != null) {
            // On page 1, a non-empty list replaces the adapter contents and ends the refresh
            // animation after a delay of 500. An empty list hides the list and shows the
            // empty-state layout.
            if (Page == 1) {
              if (bodyBean.getFanList().size() > 0) {
                adapter.clear();
                adapter.refreshDatas(bodyBean.getFanList());
                mNrfProfit.setVisibility(View.VISIBLE);
                mLlNodata.setVisibility(View.GONE);
                mNrfProfit.refreshDelayFinish(500);
                srcollListener.finished();
              } else {
                mNrfProfit.setVisibility(View.GONE);
                mLlNodata.setVisibility(View.VISIBLE);
              }
              // A short first page also puts nodataView in the footer, since no further page will
              // be requested.
              if (bodyBean.getFanList().size() < 20) {
                adapter.updateFootView(nodataView);
              }
            } else {
              // Later pages are appended and leave the empty-state layout untouched, even when
              // they hold no rows.
              adapter.appendDatas(bodyBean.getFanList());
              srcollListener.finished();
            }
            // 20 is the page size assumed here: a full page allows another loadMore request, and a
            // shorter one ends paging.
            if (bodyBean.getFanList().size() < 20) {
              isShouldPull = false;
            } else {
              isShouldPull = true;
            }
          } else {
            mNrfProfit.setVisibility(View.GONE);
            mLlNodata.setVisibility(View.VISIBLE);
          }
        }
      } else {
        ToastBuilder.make(this, "抱歉，因网络问题，无法获取到数据，请稍后再试", Toast.LENGTH_SHORT, false).show();
      }
    }
  }
}
