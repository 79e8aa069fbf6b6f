/*
 * Butter Knife binding for NewExpenditureFragment. The constructor looks up four views in source
 * by id and assigns them to the fragment's fields. unbind nulls those fields and drops the target,
 * so a second unbind throws IllegalStateException.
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

public class NewExpenditureFragment_ViewBinding implements Unbinder {
  private NewExpenditureFragment target;

  @UiThread
  public NewExpenditureFragment_ViewBinding(NewExpenditureFragment target, View source) {
    this.target = target;

    // Fails the bind with an exception naming the field if the id is missing or the view has
    // another type.
    target.rlvExpend = Utils.findRequiredViewAsType(source, R.id.rlv_expend, "field 'rlvExpend'", RecyclerView.class);
    target.nrfExpend = Utils.findRequiredViewAsType(source, R.id.nrf_expend, "field 'nrfExpend'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExpenditureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvExpend = null;
    target.nrfExpend = null;
    target.llNodata = null;
    target.avi = null;
  }
}
