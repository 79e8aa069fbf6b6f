/*
 * Wires nine views of a NewCommissionDetailActivity onto its fields and releases them later
 * through ButterKnife's Unbinder interface. The constructor looks up each view by id inside the
 * source view and stores it on the activity, and unbind() nulls those same nine fields; unbind()
 * may run only once per instance.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NewCommissionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets this to null, so null means the bindings are
   * already cleared.
   */
  private NewCommissionDetailActivity target;

  /**
   * The source view's hierarchy must hold every id below, because each lookup throws on a missing
   * or wrongly typed view, and fields assigned before the failure stay set.
   */
  @UiThread
  public NewCommissionDetailActivity_ViewBinding(NewCommissionDetailActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message for a missing or mistyped view.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.commissionToolbar = Utils.findRequiredViewAsType(source, R.id.commission_toolbar, "field 'commissionToolbar'", Toolbar.class);
    target.rlvNewcommisssion = Utils.findRequiredViewAsType(source, R.id.rlv_newcommisssion, "field 'rlvNewcommisssion'", RecyclerView.class);
    target.nrfNewcommisssion = Utils.findRequiredViewAsType(source, R.id.nrf_newcommisssion, "field 'nrfNewcommisssion'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ivDatachoose = Utils.findRequiredViewAsType(source, R.id.iv_datachoose, "field 'ivDatachoose'", ImageView.class);
    target.tvMonthItem = Utils.findRequiredViewAsType(source, R.id.tv_month_item, "field 'tvMonthItem'", TextView.class);
    target.tvItemMonthcommission = Utils.findRequiredViewAsType(source, R.id.tv_item_monthcommission, "field 'tvItemMonthcommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommissionDetailActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line clears one field the constructor set.
    target.tvTitleName = null;
    target.commissionToolbar = null;
    target.rlvNewcommisssion = null;
    target.nrfNewcommisssion = null;
    target.llNodata = null;
    target.avi = null;
    target.ivDatachoose = null;
    target.tvMonthItem = null;
    target.tvItemMonthcommission = null;
  }
}
