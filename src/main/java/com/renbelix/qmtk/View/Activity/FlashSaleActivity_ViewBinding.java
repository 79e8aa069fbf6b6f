/*
 * Connects the activity's view fields to the views in its layout. The constructor looks up each id
 * in the source view and assigns the typed view to the matching field, and unbind clears those
 * fields again. The activity is held only until unbind runs.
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
import com.wang.avi.AVLoadingIndicatorView;

public class FlashSaleActivity_ViewBinding implements Unbinder {
  private FlashSaleActivity activity;

  @UiThread
  public FlashSaleActivity_ViewBinding(FlashSaleActivity activity, View source) {
    this.activity = activity;

    activity.flashsaleToolbar = Utils.findRequiredViewAsType(source, R.id.flashsale_toolbar, "field 'flashsaleToolbar'", Toolbar.class);
    activity.rlvActivityFsTime = Utils.findRequiredViewAsType(source, R.id.rlv_activity_fs_time, "field 'rlvActivityFsTime'", RecyclerView.class);
    activity.tvActivitFlashTime = Utils.findRequiredViewAsType(source, R.id.tv_activit_flash_time, "field 'tvActivitFlashTime'", TextView.class);
    activity.rlvFlashsaleData = Utils.findRequiredViewAsType(source, R.id.rlv_flashsale_data, "field 'rlvFlashsaleData'", RecyclerView.class);
    activity.nrlFalshsale = Utils.findRequiredViewAsType(source, R.id.nrl_falshsale, "field 'nrlFalshsale'", NestedRefreshLayout.class);
    activity.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    activity.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    activity.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    activity.llLasttime = Utils.findRequiredViewAsType(source, R.id.ll_lasttime, "field 'llLasttime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored activity first makes a second unbind call throw instead of running
    // again. Nulling the fields drops the activity's references to its views.
    FlashSaleActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.flashsaleToolbar = null;
    target.rlvActivityFsTime = null;
    target.tvActivitFlashTime = null;
    target.rlvFlashsaleData = null;
    target.nrlFalshsale = null;
    target.avi = null;
    target.llLoading = null;
    target.llNodata = null;
    target.llLasttime = null;
  }
}
