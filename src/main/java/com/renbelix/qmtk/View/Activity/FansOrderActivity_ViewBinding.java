/*
 * Assigns a FansOrderActivity's toolbar, list, refresh layout and no-data panel from the source
 * view by id, and unbind clears those same four fields.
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

public class FansOrderActivity_ViewBinding implements Unbinder {
  private FansOrderActivity target;

  @UiThread
  public FansOrderActivity_ViewBinding(FansOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a different view type fails at bind time rather
    // than leaving a null field.
    target.mFansorderToolbar = Utils.findRequiredViewAsType(source, R.id.fansorder_toolbar, "field 'mFansorderToolbar'", Toolbar.class);
    target.mRlvFansorder = Utils.findRequiredViewAsType(source, R.id.rlv_fansorder, "field 'mRlvFansorder'", RecyclerView.class);
    target.mNrfFansorder = Utils.findRequiredViewAsType(source, R.id.nrf_fansorder, "field 'mNrfFansorder'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansOrderActivity target = this.target;
    // unbind can succeed only once. After it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFansorderToolbar = null;
    target.mRlvFansorder = null;
    target.mNrfFansorder = null;
    target.mLlNodata = null;
  }
}
