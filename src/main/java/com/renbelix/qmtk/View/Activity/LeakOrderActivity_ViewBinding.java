/*
 * Looks up the list, refresh layout, empty view, toolbar and loading indicator of the order-list
 * activity by id and stores them in the activity's fields. unbind() nulls the fields and the
 * activity reference.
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

public class LeakOrderActivity_ViewBinding implements Unbinder {
  private LeakOrderActivity target;

  @UiThread
  public LeakOrderActivity_ViewBinding(LeakOrderActivity target, View source) {
    this.target = target;

    // Each view is required. A missing id, or a mismatched class such as a layout element that is
    // not a NestedRefreshLayout, throws with the field name in the message.
    target.rlvLeaklist = Utils.findRequiredViewAsType(source, R.id.rlv_leaklist, "field 'rlvLeaklist'", RecyclerView.class);
    target.nrfLeaklist = Utils.findRequiredViewAsType(source, R.id.nrf_leaklist, "field 'nrfLeaklist'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.leakorderToolbar = Utils.findRequiredViewAsType(source, R.id.leakorder_toolbar, "field 'leakorderToolbar'", Toolbar.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeakOrderActivity target = this.target;
    // A second unbind() finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLeaklist = null;
    target.nrfLeaklist = null;
    target.llNodata = null;
    target.leakorderToolbar = null;
    target.aviLoading = null;
  }
}
