/*
 * Looks up the six views that NewCabbagePriceFragment needs by id in the inflated layout and
 * stores them in its fields; unbind sets them back to null.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NewCabbagePriceFragment_ViewBinding implements Unbinder {
  private NewCabbagePriceFragment target;

  @UiThread
  public NewCabbagePriceFragment_ViewBinding(NewCabbagePriceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.newCabbageToolbar = Utils.findRequiredViewAsType(source, R.id.new_cabbage_toolbar, "field 'newCabbageToolbar'", Toolbar.class);
    target.rlvNewcabbage = Utils.findRequiredViewAsType(source, R.id.rlv_newcabbage, "field 'rlvNewcabbage'", RecyclerView.class);
    target.nrlCabbage = Utils.findRequiredViewAsType(source, R.id.nrl_cabbage, "field 'nrlCabbage'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCabbagePriceFragment target = this.target;
    // A second unbind throws. The fragment calls it once in onDestroyView for each view it bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any repeat call is caught by the check above.
    this.target = null;

    target.newCabbageToolbar = null;
    target.rlvNewcabbage = null;
    target.nrlCabbage = null;
    target.avi = null;
    target.llLoading = null;
    target.ibTotop = null;
  }
}
