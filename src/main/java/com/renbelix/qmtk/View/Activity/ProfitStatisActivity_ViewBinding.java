/*
 * Fills the seven view fields of ProfitStatisActivity from a root view and clears them again in
 * unbind; there are no click listeners to set or remove. Each lookup throws if its id is missing
 * or has the wrong type, and the message names the field.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

//收益统计界面
public class ProfitStatisActivity_ViewBinding implements Unbinder {
  private ProfitStatisActivity target;

  @UiThread
  public ProfitStatisActivity_ViewBinding(ProfitStatisActivity target, View source) {
    this.target = target;

    // The activity reads these fields in initView and initData, so this constructor must finish
    // before either runs.
    target.mMyfansToolbar = Utils.findRequiredViewAsType(source, R.id.myfans_toolbar, "field 'mMyfansToolbar'", Toolbar.class);
    target.mTvCanuseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_canuseIntegral, "field 'mTvCanuseIntegral'", TextView.class);
    target.mTvAllhadIntegral = Utils.findRequiredViewAsType(source, R.id.tv_allhadIntegral, "field 'mTvAllhadIntegral'", TextView.class);
    target.mRlvProfit = Utils.findRequiredViewAsType(source, R.id.rlv_profit, "field 'mRlvProfit'", RecyclerView.class);
    target.mNrfProfit = Utils.findRequiredViewAsType(source, R.id.nrf_profit, "field 'mNrfProfit'", NestedRefreshLayout.class);
    target.mActivityProfitStatis = Utils.findRequiredViewAsType(source, R.id.activity_profit_statis, "field 'mActivityProfitStatis'", LinearLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws here instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyfansToolbar = null;
    target.mTvCanuseIntegral = null;
    target.mTvAllhadIntegral = null;
    target.mRlvProfit = null;
    target.mNrfProfit = null;
    target.mActivityProfitStatis = null;
    target.mLlNodata = null;
  }
}
