/*
 * Looks up ten views by resource id in an inflated layout, stores them in fields of
 * MyFreeOrderActivity, and clears those fields again on unbind. Build it once with the root view,
 * then call unbind at most once; the held activity reference is the only state, and a second
 * unbind throws.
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
import com.flyco.tablayout.CommonTabLayout;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MyFreeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private MyFreeOrderActivity activity;

  @UiThread
  public MyFreeOrderActivity_ViewBinding(MyFreeOrderActivity activity, View view) {
    this.activity = activity;
    // Each lookup fails with an exception if the id is missing or the view has another type, and
    // the quoted description names the field in the error.
    activity.tvTosetzfb = Utils.findRequiredViewAsType(view, R.id.tv_tosetzfb, "field 'tvTosetzfb'", TextView.class);
    activity.myfreeorderToolbar = Utils.findRequiredViewAsType(view, R.id.myfreeorder_toolbar, "field 'myfreeorderToolbar'", Toolbar.class);
    activity.rlvFreeorder = Utils.findRequiredViewAsType(view, R.id.rlv_freeorder, "field 'rlvFreeorder'", RecyclerView.class);
    activity.llNodata = Utils.findRequiredViewAsType(view, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    activity.avi = Utils.findRequiredViewAsType(view, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    activity.llLoading = Utils.findRequiredViewAsType(view, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    activity.tvBtnAddtborder = Utils.findRequiredViewAsType(view, R.id.tv_btn_addtborder, "field 'tvBtnAddtborder'", TextView.class);
    activity.tvNextTofree = Utils.findRequiredViewAsType(view, R.id.tv_nextTofree, "field 'tvNextTofree'", TextView.class);
    activity.nsFreeorder = Utils.findRequiredViewAsType(view, R.id.ns_freeorder, "field 'nsFreeorder'", NestedRefreshLayout.class);
    activity.ctFreeorderTop = Utils.findRequiredViewAsType(view, R.id.ct_freeorder_top, "field 'ctFreeorderTop'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFreeOrderActivity activity = this.activity;
    // Guards against a second unbind, since the reference is cleared on the first.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first sends any later unbind to the guard above.
    this.activity = null;
    // Nulling each field stops the activity from keeping the views alive after unbind.
    activity.tvTosetzfb = null;
    activity.myfreeorderToolbar = null;
    activity.rlvFreeorder = null;
    activity.llNodata = null;
    activity.avi = null;
    activity.llLoading = null;
    activity.tvBtnAddtborder = null;
    activity.tvNextTofree = null;
    activity.nsFreeorder = null;
    activity.ctFreeorderTop = null;
  }
}
