/*
 * Binds the three views of ImgShareSolveActivity from its layout and clears them on unbind. A
 * missing id or wrong view type makes Butter Knife throw during construction, and a second unbind
 * throws IllegalStateException.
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

public class ImgShareSolveActivity_ViewBinding implements Unbinder {
  private ImgShareSolveActivity activity;

  @UiThread
  public ImgShareSolveActivity_ViewBinding(ImgShareSolveActivity activity, View source) {
    this.activity = activity;

    activity.solveToolbar = Utils.findRequiredViewAsType(source, R.id.solve_toolbar, "field 'solveToolbar'", Toolbar.class);
    activity.tvBtnConyAndroid = Utils.findRequiredViewAsType(source, R.id.tv_btn_cony_android, "field 'tvBtnConyAndroid'", TextView.class);
    activity.tvBtnIosCopy = Utils.findRequiredViewAsType(source, R.id.tv_btn_ios_copy, "field 'tvBtnIosCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgShareSolveActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so the null check above catches any
    // repeat call.
    this.activity = null;

    activity.solveToolbar = null;
    activity.tvBtnConyAndroid = null;
    activity.tvBtnIosCopy = null;
  }
}
