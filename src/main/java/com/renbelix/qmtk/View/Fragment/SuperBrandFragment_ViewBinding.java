/*
 * Binds SuperBrandFragment's pager, its two tab text views and the loading layout by id, and nulls
 * them on unbind, which SuperBrandFragment calls from onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class SuperBrandFragment_ViewBinding implements Unbinder {
  private SuperBrandFragment target;

  @UiThread
  public SuperBrandFragment_ViewBinding(SuperBrandFragment target, View source) {
    this.target = target;

    // Each view must exist in the layout with the given class, or binding fails at once when
    // onCreateView runs.
    target.vpSuperbrand = Utils.findRequiredViewAsType(source, R.id.vp_superbrand, "field 'vpSuperbrand'", ViewPager.class);
    target.tvSupleftmenu = Utils.findRequiredViewAsType(source, R.id.tv_supleftmenu, "field 'tvSupleftmenu'", TextView.class);
    target.tvSuprightmenu = Utils.findRequiredViewAsType(source, R.id.tv_suprightmenu, "field 'tvSuprightmenu'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperBrandFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSuperbrand = null;
    target.tvSupleftmenu = null;
    target.tvSuprightmenu = null;
    target.llLoading = null;
  }
}
