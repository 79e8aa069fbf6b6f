/*
 * ButterKnife view binding for DistributionOrderActivity. The constructor looks up each bound id
 * in the source view and assigns it, cast to the field's type, to the matching activity field;
 * unbind sets those fields back to null. A missing view or one of the wrong type makes
 * findRequiredViewAsType throw an exception that names the field.
 */
package com.renbelix.qmtk.Ui;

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

public class DistributionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; it is cleared in unbind, and that clearing is what marks the bindings as
   * released.
   */
  private DistributionOrderActivity target;

  @UiThread
  public DistributionOrderActivity_ViewBinding(DistributionOrderActivity target, View source) {
    this.target = target;

    target.topRightChooseday = Utils.findRequiredViewAsType(source, R.id.top_right_chooseday, "field 'topRightChooseday'", ImageView.class);
    target.distriorderToolbar = Utils.findRequiredViewAsType(source, R.id.distriorder_toolbar, "field 'distriorderToolbar'", Toolbar.class);
    target.tvMenuAll = Utils.findRequiredViewAsType(source, R.id.tv_menu_all, "field 'tvMenuAll'", TextView.class);
    target.tvMenuWaittrack = Utils.findRequiredViewAsType(source, R.id.tv_menu_waittrack, "field 'tvMenuWaittrack'", TextView.class);
    target.tvMenuWaitgrant = Utils.findRequiredViewAsType(source, R.id.tv_menu_waitgrant, "field 'tvMenuWaitgrant'", TextView.class);
    target.tvGrantOver = Utils.findRequiredViewAsType(source, R.id.tv_grant_over, "field 'tvGrantOver'", TextView.class);
    target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", RecyclerView.class);
    target.nrfDistributionorder = Utils.findRequiredViewAsType(source, R.id.nrf_distributionorder, "field 'nrfDistributionorder'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOrderActivity target = this.target;
    // Only the first call succeeds; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call is caught by the check above.
    this.target = null;

    target.topRightChooseday = null;
    target.distriorderToolbar = null;
    target.tvMenuAll = null;
    target.tvMenuWaittrack = null;
    target.tvMenuWaitgrant = null;
    target.tvGrantOver = null;
    target.rlvOrder = null;
    target.nrfDistributionorder = null;
    target.llNodata = null;
    target.avi = null;
    target.llLoading = null;
  }
}
