/*
 * Binds four views of an EveDayRecommendFragment by id: a recycler list, a loading indicator, a
 * nested refresh layout and a frame layout. Unbind nulls them again, and the stored target makes a
 * repeated unbind fail.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class EveDayRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind clears it.
   */
  private EveDayRecommendFragment target;

  @UiThread
  public EveDayRecommendFragment_ViewBinding(EveDayRecommendFragment target, View source) {
    this.target = target;

    // Fails at once if rlv_evedayrecomm is missing from source or is not a RecyclerView.
    target.rlvEvedayrecomm = Utils.findRequiredViewAsType(source, R.id.rlv_evedayrecomm, "field 'rlvEvedayrecomm'", RecyclerView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.nrfEveday = Utils.findRequiredViewAsType(source, R.id.nrf_eveday, "field 'nrfEveday'", NestedRefreshLayout.class);
    target.flToaddview = Utils.findRequiredViewAsType(source, R.id.fl_toaddview, "field 'flToaddview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveDayRecommendFragment target = this.target;
    // Guards against clearing twice; the target field is nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields the constructor assigned.
    target.rlvEvedayrecomm = null;
    target.avi = null;
    target.nrfEveday = null;
    target.flToaddview = null;
  }
}
