/*
 * Binds the toolbar of the shopping-cart layout into ShopCartActivity's field, failing at
 * construction if the view is missing or is not a Toolbar, and nulls that field on unbind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    target.mShopcartToolbar = Utils.findRequiredViewAsType(source, R.id.shopcart_toolbar, "field 'mShopcartToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopcartToolbar = null;
  }
}
