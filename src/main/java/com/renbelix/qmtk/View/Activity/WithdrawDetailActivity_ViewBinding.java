/*
 * Connects the activity's six view fields to views in a given source view and later clears them.
 * The constructor looks up each id with findRequiredViewAsType, which fails when the layout lacks
 * that id or holds a view of another type. unbind drops its target reference before nulling the
 * fields, so it can run only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    target.withdrawDetailToolbar = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_toolbar, "field 'withdrawDetailToolbar'", Toolbar.class);
    target.rlvWithdrawDetail = Utils.findRequiredViewAsType(source, R.id.rlv_withdraw_detail, "field 'rlvWithdrawDetail'", RecyclerView.class);
    target.nrfWithdrawDetail = Utils.findRequiredViewAsType(source, R.id.nrf_withdraw_detail, "field 'nrfWithdrawDetail'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawDetailToolbar = null;
    target.rlvWithdrawDetail = null;
    target.nrfWithdrawDetail = null;
    target.llNodata = null;
    target.avi = null;
    target.llLoading = null;
  }
}
