/*
 * Fills BoundWXActivity's toolbar and background layout fields from views found by id in the
 * source, and nulls them again on unbind; findRequiredViewAsType throws when an id is missing or
 * has another view type.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class BoundWXActivity_ViewBinding implements Unbinder {
  private BoundWXActivity target;

  @UiThread
  public BoundWXActivity_ViewBinding(BoundWXActivity target, View source) {
    this.target = target;

    target.boundwxToolbar = Utils.findRequiredViewAsType(source, R.id.boundwx_toolbar, "field 'boundwxToolbar'", Toolbar.class);
    target.llBoundwxBg = Utils.findRequiredViewAsType(source, R.id.ll_boundwx_bg, "field 'llBoundwxBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundWXActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boundwxToolbar = null;
    target.llBoundwxBg = null;
  }
}
