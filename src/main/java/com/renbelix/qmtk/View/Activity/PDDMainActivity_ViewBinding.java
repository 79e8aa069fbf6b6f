/*
 * Fills the activity's four annotated view fields by looking up each id in the given root view and
 * casting it to the declared type, and clears them again on unbind. Lookup goes through
 * findRequiredViewAsType, so a layout missing any of these ids fails at bind time rather than
 * later with a null field. The adapter and scroll-direction fields are left to the activity.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class PDDMainActivity_ViewBinding implements Unbinder {
  private PDDMainActivity target;

  @UiThread
  public PDDMainActivity_ViewBinding(PDDMainActivity target, View source) {
    this.target = target;

    target.ivTopTosearch = Utils.findRequiredViewAsType(source, R.id.iv_top_tosearch, "field 'ivTopTosearch'", ImageView.class);
    target.paddmainToolbar = Utils.findRequiredViewAsType(source, R.id.paddmain_toolbar, "field 'paddmainToolbar'", Toolbar.class);
    target.rlvPddtopmenu = Utils.findRequiredViewAsType(source, R.id.rlv_pddtopmenu, "field 'rlvPddtopmenu'", RecyclerView.class);
    target.vpPddtype = Utils.findRequiredViewAsType(source, R.id.vp_pddtype, "field 'vpPddtype'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDDMainActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopTosearch = null;
    target.paddmainToolbar = null;
    target.rlvPddtopmenu = null;
    target.vpPddtype = null;
  }
}
