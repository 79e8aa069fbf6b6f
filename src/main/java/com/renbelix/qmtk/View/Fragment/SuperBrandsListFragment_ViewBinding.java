/*
 * Fills SuperBrandsListFragment's five view fields with views found by id under the given root,
 * and sets them back to null on unbind. The fragment keeps the returned Unbinder and calls unbind
 * once, in onDestroyView.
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
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

public class SuperBrandsListFragment_ViewBinding implements Unbinder {
  private SuperBrandsListFragment target;

  @UiThread
  public SuperBrandsListFragment_ViewBinding(SuperBrandsListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type.
    target.rlvTmgf = Utils.findRequiredViewAsType(source, R.id.rlv_tmgf, "field 'rlvTmgf'", RecyclerView.class);
    target.rlvSuperbrandMenu = Utils.findRequiredViewAsType(source, R.id.rlv_superbrand_menu, "field 'rlvSuperbrandMenu'", RecyclerView.class);
    target.rlvSuperbrand = Utils.findRequiredViewAsType(source, R.id.rlv_superbrand, "field 'rlvSuperbrand'", RecyclerView.class);
    target.ssrSupBrandsTop = Utils.findRequiredViewAsType(source, R.id.ssr_supBrandsTop, "field 'ssrSupBrandsTop'", SuperSwipeRefreshLayout.class);
    target.llTmgf = Utils.findRequiredViewAsType(source, R.id.ll_tmgf, "field 'llTmgf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperBrandsListFragment target = this.target;
    // Clearing target on the first call makes a second unbind detectable, and that second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTmgf = null;
    target.rlvSuperbrandMenu = null;
    target.rlvSuperbrand = null;
    target.ssrSupBrandsTop = null;
    target.llTmgf = null;
  }
}
