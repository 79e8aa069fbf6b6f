/*
 * Binds the single WebView field of ReceiveCouponActivity and clears it in unbind. The lookup
 * throws if wv_coupon is missing from the root view or is not a WebView.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ReceiveCouponActivity_ViewBinding implements Unbinder {
  private ReceiveCouponActivity target;

  @UiThread
  public ReceiveCouponActivity_ViewBinding(ReceiveCouponActivity target, View source) {
    this.target = target;

    target.mWvCoupon = Utils.findRequiredViewAsType(source, R.id.wv_coupon, "field 'mWvCoupon'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveCouponActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvCoupon = null;
  }
}
