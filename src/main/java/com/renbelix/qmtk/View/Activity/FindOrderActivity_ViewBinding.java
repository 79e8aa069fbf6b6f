/*
 * Connects the order-finding layout to FindOrderActivity's five view fields by id, and nulls them
 * again on unbind. No click listeners are attached here, because the activity sets its own in
 * initView and initData.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FindOrderActivity_ViewBinding implements Unbinder {
  private FindOrderActivity target;

  @UiThread
  public FindOrderActivity_ViewBinding(FindOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class.
    target.mFindorderToolbar = Utils.findRequiredViewAsType(source, R.id.findorder_toolbar, "field 'mFindorderToolbar'", Toolbar.class);
    target.mTvAutomaticFind = Utils.findRequiredViewAsType(source, R.id.tv_automatic_find, "field 'mTvAutomaticFind'", TextView.class);
    target.mTvHandfind = Utils.findRequiredViewAsType(source, R.id.tv_handfind, "field 'mTvHandfind'", TextView.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mTvAutohint = Utils.findRequiredViewAsType(source, R.id.tv_autohint, "field 'mTvAutohint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrderActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindorderToolbar = null;
    target.mTvAutomaticFind = null;
    target.mTvHandfind = null;
    target.mAvi = null;
    target.mTvAutohint = null;
  }
}
