/*
 * Connects a NewInComeInteFragment to its layout by looking up its list, refresh layout, no-data
 * container and loading indicator by id when the binding is constructed. unbind sets these four
 * fields back to null and can be called only once.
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

public class NewInComeInteFragment_ViewBinding implements Unbinder {
  private NewInComeInteFragment target;

  @UiThread
  public NewInComeInteFragment_ViewBinding(NewInComeInteFragment target, View source) {
    this.target = target;

    // A missing id, or a view that cannot be cast to the given class, makes this lookup throw an
    // IllegalStateException that names the field.
    target.rlvIncom = Utils.findRequiredViewAsType(source, R.id.rlv_incom, "field 'rlvIncom'", RecyclerView.class);
    target.nrfIncome = Utils.findRequiredViewAsType(source, R.id.nrf_income, "field 'nrfIncome'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewInComeInteFragment target = this.target;
    // This guard makes a second unbind fail loudly. Nulling target first drops the binding's
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvIncom = null;
    target.nrfIncome = null;
    target.llNodata = null;
    target.avi = null;
  }
}
