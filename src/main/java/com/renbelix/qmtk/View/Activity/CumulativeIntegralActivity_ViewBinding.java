/*
 * Assigns CumulativeIntegralActivity's five annotated view fields by looking up each id in the
 * given root view. unbind clears the same five fields and the target reference. The toolbar,
 * pager, root layout, tab bar and number label all come from one layout.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class CumulativeIntegralActivity_ViewBinding implements Unbinder {
  private CumulativeIntegralActivity target;

  @UiThread
  public CumulativeIntegralActivity_ViewBinding(CumulativeIntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent or the view is not of the expected class, so
    // a layout edit that drops or retypes a view fails during binding.
    target.mCumulativeToolbar = Utils.findRequiredViewAsType(source, R.id.cumulative_toolbar, "field 'mCumulativeToolbar'", Toolbar.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mActivityCumulativeIntegral = Utils.findRequiredViewAsType(source, R.id.activity_cumulative_integral, "field 'mActivityCumulativeIntegral'", LinearLayout.class);
    target.mTlCumulativeTab = Utils.findRequiredViewAsType(source, R.id.tl_cumulative_tab, "field 'mTlCumulativeTab'", TabLayout.class);
    target.mTvCumulativeNum = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeNum, "field 'mTvCumulativeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeIntegralActivity target = this.target;
    // This guards against a second unbind; only the first call clears the fields, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCumulativeToolbar = null;
    target.mVp = null;
    target.mActivityCumulativeIntegral = null;
    target.mTlCumulativeTab = null;
    target.mTvCumulativeNum = null;
  }
}
