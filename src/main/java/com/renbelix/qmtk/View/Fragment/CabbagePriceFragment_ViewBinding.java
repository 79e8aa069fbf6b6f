/*
 * Binds the fragment's annotated view fields. The constructor looks up each id in the inflated
 * layout and assigns it to the matching field of the target fragment. unbind sets all of those
 * fields back to null and forgets the target. A second call to unbind throws an exception.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class CabbagePriceFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are still live; unbind sets it to null to mark them
   * cleared.
   */
  private CabbagePriceFragment target;

  @UiThread
  public CabbagePriceFragment_ViewBinding(CabbagePriceFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type; the
    // quoted field name identifies it in the error.
    target.ivCabNine = Utils.findRequiredViewAsType(source, R.id.iv_cab_nine, "field 'ivCabNine'", ImageView.class);
    target.ivCabNineteen = Utils.findRequiredViewAsType(source, R.id.iv_cab_nineteen, "field 'ivCabNineteen'", ImageView.class);
    target.ivCabMostdiscount = Utils.findRequiredViewAsType(source, R.id.iv_cab_mostdiscount, "field 'ivCabMostdiscount'", ImageView.class);
    target.rlvCab = Utils.findRequiredViewAsType(source, R.id.rlv_cab, "field 'rlvCab'", RecyclerView.class);
    target.ssrlCabbage = Utils.findRequiredViewAsType(source, R.id.ssrl_cabbage, "field 'ssrlCabbage'", SuperSwipeRefreshLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.nsvCabbage = Utils.findRequiredViewAsType(source, R.id.nsv_cabbage, "field 'nsvCabbage'", NestedScrollView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.productDetailToolbar = Utils.findRequiredViewAsType(source, R.id.product_detail_toolbar, "field 'productDetailToolbar'", Toolbar.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabbagePriceFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets CabbagePriceFragment detect a destroyed view by finding
    // ssrlCabbage null.
    target.ivCabNine = null;
    target.ivCabNineteen = null;
    target.ivCabMostdiscount = null;
    target.rlvCab = null;
    target.ssrlCabbage = null;
    target.ibTotop = null;
    target.nsvCabbage = null;
    target.avi = null;
    target.llLoading = null;
    target.productDetailToolbar = null;
    target.llNodata = null;
  }
}
