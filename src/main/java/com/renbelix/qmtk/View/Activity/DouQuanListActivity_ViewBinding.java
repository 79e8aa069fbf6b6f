/*
 * Binds the six views of DouQuanListActivity from a layout root into its fields and clears them on
 * unbind. The constructor fills each field by resource id and type, and unbind nulls the same
 * fields, so code in the activity must not touch them after unbind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class DouQuanListActivity_ViewBinding implements Unbinder {
  private DouQuanListActivity target;

  /**
   * Each lookup names its field in the message string, so a missing id or a view of the wrong
   * class fails here at binding time with that field named, not later at first use.
   */
  @UiThread
  public DouQuanListActivity_ViewBinding(DouQuanListActivity target, View source) {
    this.target = target;

    target.rlvDqgoods = Utils.findRequiredViewAsType(source, R.id.rlv_dqgoods, "field 'rlvDqgoods'", RecyclerView.class);
    target.nrfDouquanlist = Utils.findRequiredViewAsType(source, R.id.nrf_douquanlist, "field 'nrfDouquanlist'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.dqgoodsToolbar = Utils.findRequiredViewAsType(source, R.id.dqgoods_toolbar, "field 'dqgoodsToolbar'", Toolbar.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
  }

  /**
   * Works only once per binding: the first call nulls the stored target and every view field, and
   * a second call finds the target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DouQuanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDqgoods = null;
    target.nrfDouquanlist = null;
    target.llNodata = null;
    target.dqgoodsToolbar = null;
    target.aviLoading = null;
    target.ibTotop = null;
  }
}
