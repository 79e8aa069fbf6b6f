/*
 * Finds FSBActivity's back and search buttons, its tab strip and its pager in a source view and
 * stores them in the activity's fields, clearing them again on unbind. FSBActivity's initView and
 * initData rely on these fields being set by this binding first.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class FSBActivity_ViewBinding implements Unbinder {
  private FSBActivity target;

  @UiThread
  public FSBActivity_ViewBinding(FSBActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent or refers to a view of
    // a different type.
    target.ivFsbBack = Utils.findRequiredViewAsType(source, R.id.iv_fsb_back, "field 'ivFsbBack'", ImageView.class);
    target.ivFsbSearch = Utils.findRequiredViewAsType(source, R.id.iv_fsb_search, "field 'ivFsbSearch'", ImageView.class);
    target.tltFsb = Utils.findRequiredViewAsType(source, R.id.tlt_fsb, "field 'tltFsb'", TabLayout.class);
    target.vpFsnMain = Utils.findRequiredViewAsType(source, R.id.vp_fsn_main, "field 'vpFsnMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSBActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFsbBack = null;
    target.ivFsbSearch = null;
    target.tltFsb = null;
    target.vpFsnMain = null;
  }
}
