/*
 * Binds the fragment's four annotated view fields from its inflated root view and clears them
 * again on unbind. The constructor looks up each id as a required view of the declared type.
 * unbind works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ExpenditureIntegralFragment_ViewBinding implements Unbinder {
  private ExpenditureIntegralFragment target;

  @UiThread
  public ExpenditureIntegralFragment_ViewBinding(ExpenditureIntegralFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, and the message
    // names the field.
    target.mRlvExpend = Utils.findRequiredViewAsType(source, R.id.rlv_expend, "field 'mRlvExpend'", RecyclerView.class);
    target.mNrfExpend = Utils.findRequiredViewAsType(source, R.id.nrf_expend, "field 'mNrfExpend'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureIntegralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeated unbind hits the check above.
    this.target = null;

    target.mRlvExpend = null;
    target.mNrfExpend = null;
    target.mLlNodata = null;
    target.mAvi = null;
  }
}
