/*
 * Looks up the distribution screen's toolbar, four summary text fields, five navigation rows,
 * integral text, loading indicator and loading container in a view tree, and stores them in the
 * activity's fields. unbind nulls the same fields once, and a second call throws. Click handling
 * for the rows is not set here; the activity itself registers as their listener.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MyDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the bindings as already
   * cleared.
   */
  private MyDistributionActivity target;

  @UiThread
  public MyDistributionActivity_ViewBinding(MyDistributionActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at construction,
    // naming the field in the message.
    target.mydistributionToolbar = Utils.findRequiredViewAsType(source, R.id.mydistribution_toolbar, "field 'mydistributionToolbar'", Toolbar.class);
    target.tvTodayEstimate = Utils.findRequiredViewAsType(source, R.id.tv_todayEstimate, "field 'tvTodayEstimate'", TextView.class);
    target.tvTodayarrivalnum = Utils.findRequiredViewAsType(source, R.id.tv_todayarrivalnum, "field 'tvTodayarrivalnum'", TextView.class);
    target.tvTomorrowEstimatenum = Utils.findRequiredViewAsType(source, R.id.tv_tomorrowEstimatenum, "field 'tvTomorrowEstimatenum'", TextView.class);
    target.tvTomorrowarrival = Utils.findRequiredViewAsType(source, R.id.tv_tomorrowarrival, "field 'tvTomorrowarrival'", TextView.class);
    target.llCommissionDetail = Utils.findRequiredViewAsType(source, R.id.ll_commissionDetail, "field 'llCommissionDetail'", LinearLayout.class);
    target.llDeistriOrder = Utils.findRequiredViewAsType(source, R.id.ll_deistriOrder, "field 'llDeistriOrder'", LinearLayout.class);
    target.llMyAlly = Utils.findRequiredViewAsType(source, R.id.ll_myAlly, "field 'llMyAlly'", LinearLayout.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.tvTopCanuserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_top_canuserIntegral, "field 'tvTopCanuserIntegral'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistributionActivity target = this.target;
    // Reading and clearing target first makes any later unbind fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; after this, any activity
    // code that uses them would get null.
    target.mydistributionToolbar = null;
    target.tvTodayEstimate = null;
    target.tvTodayarrivalnum = null;
    target.tvTomorrowEstimatenum = null;
    target.tvTomorrowarrival = null;
    target.llCommissionDetail = null;
    target.llDeistriOrder = null;
    target.llMyAlly = null;
    target.llPoster = null;
    target.llWithdraw = null;
    target.tvTopCanuserIntegral = null;
    target.avi = null;
    target.llLoading = null;
  }
}
