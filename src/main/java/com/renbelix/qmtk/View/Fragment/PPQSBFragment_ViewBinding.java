/*
 * Binds PPQSBFragment's four annotated view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class PPQSBFragment_ViewBinding implements Unbinder {
  private PPQSBFragment target;

  @UiThread
  public PPQSBFragment_ViewBinding(PPQSBFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type, so a
    // layout that drops one of these ids breaks at bind time.
    target.rlvPpgsb = Utils.findRequiredViewAsType(source, R.id.rlv_ppgsb, "field 'rlvPpgsb'", RecyclerView.class);
    target.nrfPpgsb = Utils.findRequiredViewAsType(source, R.id.nrf_ppgsb, "field 'nrfPpgsb'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlvTopmenu = Utils.findRequiredViewAsType(source, R.id.rlv_topmenu, "field 'rlvTopmenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPQSBFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPpgsb = null;
    target.nrfPpgsb = null;
    target.avi = null;
    target.rlvTopmenu = null;
  }
}
