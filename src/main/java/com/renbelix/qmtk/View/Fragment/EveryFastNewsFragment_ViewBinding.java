/*
 * Finds the list and refresh layout of an EveryFastNewsFragment in its root view and assigns them
 * to the fragment's fields. Unbind clears both fields and then refuses any later call.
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

public class EveryFastNewsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private EveryFastNewsFragment target;

  @UiThread
  public EveryFastNewsFragment_ViewBinding(EveryFastNewsFragment target, View source) {
    this.target = target;

    // Both ids must exist in source with the given types, or construction fails with a message
    // naming the field.
    target.rlvEvedayFastNews = Utils.findRequiredViewAsType(source, R.id.rlv_evedayFastNews, "field 'rlvEvedayFastNews'", RecyclerView.class);
    target.nrfEvedayFastNews = Utils.findRequiredViewAsType(source, R.id.nrf_evedayFastNews, "field 'nrfEvedayFastNews'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryFastNewsFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEvedayFastNews = null;
    target.nrfEvedayFastNews = null;
  }
}
