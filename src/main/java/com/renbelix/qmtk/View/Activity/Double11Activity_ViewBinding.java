/*
 * Binds the five views of Double11Activity by resource id into its fields and nulls them again on
 * unbind. Each lookup checks both presence and class, so a layout mismatch fails when binding with
 * the field named.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class Double11Activity_ViewBinding implements Unbinder {
  private Double11Activity target;

  /**
   * Runs before the activity's initView and initData use these fields, since both read the
   * toolbar, list and refresh layout directly.
   */
  @UiThread
  public Double11Activity_ViewBinding(Double11Activity target, View source) {
    this.target = target;

    target.tvLargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_largeTitle, "field 'tvLargeTitle'", TextView.class);
    target.double11mainToolbar = Utils.findRequiredViewAsType(source, R.id.double11main_toolbar, "field 'double11mainToolbar'", Toolbar.class);
    target.rlvDouble11 = Utils.findRequiredViewAsType(source, R.id.rlv_double11, "field 'rlvDouble11'", RecyclerView.class);
    target.nrlDouble11 = Utils.findRequiredViewAsType(source, R.id.nrl_double11, "field 'nrlDouble11'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Double11Activity target = this.target;
    // The stored target doubles as the bound marker: once it is null, unbind has already run, and
    // calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLargeTitle = null;
    target.double11mainToolbar = null;
    target.rlvDouble11 = null;
    target.nrlDouble11 = null;
    target.avi = null;
  }
}
