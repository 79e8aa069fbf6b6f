/*
 * Looks up the three views of XLSBFragment by id in the inflated layout and stores them in its
 * fields, and unbind sets those fields back to null. The fragment calls the binding through
 * ButterKnife.bind in onCreateView and unbind in onDestroyView.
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

public class XLSBFragment_ViewBinding implements Unbinder {
  private XLSBFragment target;

  @UiThread
  public XLSBFragment_ViewBinding(XLSBFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name goes into that message.
    target.rlvXlsb = Utils.findRequiredViewAsType(source, R.id.rlv_xlsb, "field 'rlvXlsb'", RecyclerView.class);
    target.nrfXlsb = Utils.findRequiredViewAsType(source, R.id.nrf_xlsb, "field 'nrfXlsb'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XLSBFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvXlsb = null;
    target.nrfXlsb = null;
    target.avi = null;
  }
}
