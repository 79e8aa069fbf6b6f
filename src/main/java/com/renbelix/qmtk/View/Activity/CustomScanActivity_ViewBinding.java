/*
 * ButterKnife-style binder for CustomScanActivity: it fills the toolbar and scanner-view fields
 * from the root view. unbind nulls both fields and releases the activity reference.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.mylhyl.zxing.scanner.ScannerView;

public class CustomScanActivity_ViewBinding implements Unbinder {
  private CustomScanActivity target;

  @UiThread
  public CustomScanActivity_ViewBinding(CustomScanActivity target, View source) {
    this.target = target;

    target.mCustomerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_toolbar, "field 'mCustomerToolbar'", Toolbar.class);
    // This throws if sv_findfriend is missing or is not a ScannerView.
    target.mSvFindfriend = Utils.findRequiredViewAsType(source, R.id.sv_findfriend, "field 'mSvFindfriend'", ScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomScanActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerToolbar = null;
    target.mSvFindfriend = null;
  }
}
