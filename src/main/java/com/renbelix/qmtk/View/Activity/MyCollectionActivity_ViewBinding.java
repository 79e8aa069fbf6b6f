/*
 * Looks up the collection screen's toolbar, list, refresh layout, loading indicator and the
 * loading and no-data containers in a given view tree, and stores them in the matching activity
 * fields; unbind clears them again. The constructor fills the fields, and unbind may then run
 * once, since a second call throws.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mycollecitonToolbar = Utils.findRequiredViewAsType(source, R.id.mycolleciton_toolbar, "field 'mycollecitonToolbar'", Toolbar.class);
    target.rlvCollection = Utils.findRequiredViewAsType(source, R.id.rlv_collection, "field 'rlvCollection'", RecyclerView.class);
    target.nrfMycollection = Utils.findRequiredViewAsType(source, R.id.nrf_mycollection, "field 'nrfMycollection'", NestedRefreshLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second call hits the check above
    // instead of touching the activity again.
    this.target = null;

    target.mycollecitonToolbar = null;
    target.rlvCollection = null;
    target.nrfMycollection = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.llNodata = null;
  }
}
