/*
 * Assigns DaRenGoodPoolActivity's five view fields from a root view by resource ID.
 * Utils.findRequiredViewAsType checks that each view is present and has the expected type. unbind
 * sets the same fields back to null.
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

public class DaRenGoodPoolActivity_ViewBinding implements Unbinder {
  private DaRenGoodPoolActivity target;

  @UiThread
  public DaRenGoodPoolActivity_ViewBinding(DaRenGoodPoolActivity target, View source) {
    this.target = target;

    // Each descriptive string names its field, so a missing or wrongly typed view is reported
    // under that field's name.
    target.darenToolbar = Utils.findRequiredViewAsType(source, R.id.daren_toolbar, "field 'darenToolbar'", Toolbar.class);
    target.rlvDr = Utils.findRequiredViewAsType(source, R.id.rlv_dr, "field 'rlvDr'", RecyclerView.class);
    target.nrlDr = Utils.findRequiredViewAsType(source, R.id.nrl_dr, "field 'nrlDr'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llDrloading = Utils.findRequiredViewAsType(source, R.id.ll_drloading, "field 'llDrloading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaRenGoodPoolActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here and leaves the activity
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.darenToolbar = null;
    target.rlvDr = null;
    target.nrlDr = null;
    target.avi = null;
    target.llDrloading = null;
  }
}
