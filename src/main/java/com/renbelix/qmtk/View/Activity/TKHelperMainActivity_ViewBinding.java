/*
 * Binds views from a source hierarchy into fields of TKHelperMainActivity by resource id, and
 * clears those fields again. The constructor looks each view up and assigns it to the activity;
 * unbind nulls the same eleven fields and forgets the activity. Construct the binding before the
 * activity reads these fields, and call unbind at most once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class TKHelperMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private TKHelperMainActivity target;

  @UiThread
  public TKHelperMainActivity_ViewBinding(TKHelperMainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an exception, and the
    // quoted text names the field in that message.
    target.tkhelperContentFragment = Utils.findRequiredViewAsType(source, R.id.tkhelper_contentFragment, "field 'tkhelperContentFragment'", FrameLayout.class);
    target.imTkChoosegoods = Utils.findRequiredViewAsType(source, R.id.im_tk_choosegoods, "field 'imTkChoosegoods'", ImageView.class);
    target.tvTkChoosegoods = Utils.findRequiredViewAsType(source, R.id.tv_tk_choosegoods, "field 'tvTkChoosegoods'", TextView.class);
    target.llTkChoosegoods = Utils.findRequiredViewAsType(source, R.id.ll_tk_choosegoods, "field 'llTkChoosegoods'", LinearLayout.class);
    target.ivTkSuregoods = Utils.findRequiredViewAsType(source, R.id.iv_tk_suregoods, "field 'ivTkSuregoods'", ImageView.class);
    target.tvTkSuregoods = Utils.findRequiredViewAsType(source, R.id.tv_tk_suregoods, "field 'tvTkSuregoods'", TextView.class);
    target.llTkSuregoods = Utils.findRequiredViewAsType(source, R.id.ll_tk_suregoods, "field 'llTkSuregoods'", LinearLayout.class);
    target.ivTkTemp = Utils.findRequiredViewAsType(source, R.id.iv_tk_temp, "field 'ivTkTemp'", ImageView.class);
    target.tvTkTemp = Utils.findRequiredViewAsType(source, R.id.tv_tk_temp, "field 'tvTkTemp'", TextView.class);
    target.llTkTemp = Utils.findRequiredViewAsType(source, R.id.ll_tk_temp, "field 'llTkTemp'", LinearLayout.class);
    target.llAlltest = Utils.findRequiredViewAsType(source, R.id.ll_alltest, "field 'llAlltest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TKHelperMainActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds the old view hierarchy.
    target.tkhelperContentFragment = null;
    target.imTkChoosegoods = null;
    target.tvTkChoosegoods = null;
    target.llTkChoosegoods = null;
    target.ivTkSuregoods = null;
    target.tvTkSuregoods = null;
    target.llTkSuregoods = null;
    target.ivTkTemp = null;
    target.tvTkTemp = null;
    target.llTkTemp = null;
    target.llAlltest = null;
  }
}
