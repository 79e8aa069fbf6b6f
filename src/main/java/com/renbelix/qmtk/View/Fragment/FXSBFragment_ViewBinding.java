/*
 * Fills the fragment's three bound view fields from an inflated layout and clears them again on
 * unbind.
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

public class FXSBFragment_ViewBinding implements Unbinder {
  private FXSBFragment target;

  @UiThread
  public FXSBFragment_ViewBinding(FXSBFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type; the quoted text
    // names the field when the view is absent or of the wrong type.
    target.rlvFxsb = Utils.findRequiredViewAsType(source, R.id.rlv_fxsb, "field 'rlvFxsb'", RecyclerView.class);
    target.nrfFxsb = Utils.findRequiredViewAsType(source, R.id.nrf_fxsb, "field 'nrfFxsb'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FXSBFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of touching
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFxsb = null;
    target.nrfFxsb = null;
    target.avi = null;
  }
}
