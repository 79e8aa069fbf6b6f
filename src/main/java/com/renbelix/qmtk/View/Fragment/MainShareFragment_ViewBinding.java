/*
 * Connects MainShareFragment's nine view fields to views found by id in the inflated layout, and
 * clears them again. The constructor looks up each id under source and casts the view to the
 * field's type. ButterKnife's findRequiredViewAsType throws when an id is missing or has another
 * type, and its message names the field. unbind nulls the same fields and can succeed only once
 * for each binding.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class MainShareFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the binding as cleared.
   */
  private MainShareFragment target;

  @UiThread
  public MainShareFragment_ViewBinding(MainShareFragment target, View source) {
    this.target = target;

    // Each lookup searches only below source, so these ids must exist in the fragment's own
    // layout.
    target.tabMainShare = Utils.findRequiredViewAsType(source, R.id.tab_main_share, "field 'tabMainShare'", TabLayout.class);
    target.vpShareMain = Utils.findRequiredViewAsType(source, R.id.vp_share_main, "field 'vpShareMain'", ViewPager.class);
    target.llStatusTop = Utils.findRequiredViewAsType(source, R.id.ll_statusTop, "field 'llStatusTop'", LinearLayout.class);
    target.tvCenbtnOne = Utils.findRequiredViewAsType(source, R.id.tv_cenbtn_one, "field 'tvCenbtnOne'", TextView.class);
    target.tvCenbtnTwo = Utils.findRequiredViewAsType(source, R.id.tv_cenbtn_two, "field 'tvCenbtnTwo'", TextView.class);
    target.tvCenbtnThree = Utils.findRequiredViewAsType(source, R.id.tv_cenbtn_three, "field 'tvCenbtnThree'", TextView.class);
    target.llCentermenu = Utils.findRequiredViewAsType(source, R.id.ll_centermenu, "field 'llCentermenu'", LinearLayout.class);
    target.ivTopzqxt = Utils.findRequiredViewAsType(source, R.id.iv_topzqxt, "field 'ivTopzqxt'", ResizableImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShareFragment target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves and their listeners are left as
    // they are.
    target.tabMainShare = null;
    target.vpShareMain = null;
    target.llStatusTop = null;
    target.tvCenbtnOne = null;
    target.tvCenbtnTwo = null;
    target.tvCenbtnThree = null;
    target.llCentermenu = null;
    target.ivTopzqxt = null;
    target.llLoading = null;
  }
}
