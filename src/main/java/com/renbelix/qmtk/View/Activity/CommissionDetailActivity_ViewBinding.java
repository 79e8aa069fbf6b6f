/*
 * Binds CommissionDetailActivity's eight view fields from the inflated layout and releases them on
 * unbind. The ids match the activity's @BindView annotations field by field.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.flyco.tablayout.CommonTabLayout;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class CommissionDetailActivity_ViewBinding implements Unbinder {
  private CommissionDetailActivity target;

  @UiThread
  public CommissionDetailActivity_ViewBinding(CommissionDetailActivity target, View source) {
    this.target = target;

    target.commissionToolbar = Utils.findRequiredViewAsType(source, R.id.commission_toolbar, "field 'commissionToolbar'", Toolbar.class);
    target.commissionTopMenu = Utils.findRequiredViewAsType(source, R.id.commission_top_menu, "field 'commissionTopMenu'", CommonTabLayout.class);
    target.rlvCommisssion = Utils.findRequiredViewAsType(source, R.id.rlv_commisssion, "field 'rlvCommisssion'", RecyclerView.class);
    target.nrfCommisssion = Utils.findRequiredViewAsType(source, R.id.nrf_commisssion, "field 'nrfCommisssion'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ivTobuttom = Utils.findRequiredViewAsType(source, R.id.iv_tobuttom, "field 'ivTobuttom'", ImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commissionToolbar = null;
    target.commissionTopMenu = null;
    target.rlvCommisssion = null;
    target.nrfCommisssion = null;
    target.llNodata = null;
    target.ivTobuttom = null;
    target.avi = null;
    target.llLoading = null;
  }
}
