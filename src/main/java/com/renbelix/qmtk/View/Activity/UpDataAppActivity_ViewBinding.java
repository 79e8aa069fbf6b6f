/*
 * Assigns the toolbar, version label, button text and clickable background of UpDataAppActivity's
 * layout to its fields, and nulls them on unbind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class UpDataAppActivity_ViewBinding implements Unbinder {
  private UpDataAppActivity target;

  /**
   * Any missing id or wrong view class makes the constructor throw with the quoted field text, so
   * binding fails at startup rather than later.
   */
  @UiThread
  public UpDataAppActivity_ViewBinding(UpDataAppActivity target, View source) {
    this.target = target;

    target.mShopcartToolbar = Utils.findRequiredViewAsType(source, R.id.shopcart_toolbar, "field 'mShopcartToolbar'", Toolbar.class);
    target.mTvUpdataCode = Utils.findRequiredViewAsType(source, R.id.tv_updataCode, "field 'mTvUpdataCode'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mLlUpdataBg = Utils.findRequiredViewAsType(source, R.id.ll_updata_bg, "field 'mLlUpdataBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataAppActivity target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopcartToolbar = null;
    target.mTvUpdataCode = null;
    target.mTvBtn = null;
    target.mLlUpdataBg = null;
  }
}
