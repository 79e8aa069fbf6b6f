/*
 * Assigns CurrencyWebActivity's five view fields from a root view by resource ID.
 * Utils.findRequiredViewAsType checks that each view is present and has the expected type. unbind
 * sets the same fields back to null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.X5WebView;

public class CurrencyWebActivity_ViewBinding implements Unbinder {
  private CurrencyWebActivity target;

  @UiThread
  public CurrencyWebActivity_ViewBinding(CurrencyWebActivity target, View source) {
    this.target = target;

    // The descriptive string names the field, so a missing or wrongly typed view can be reported
    // under that field's name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTopRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
    target.currentToolbar = Utils.findRequiredViewAsType(source, R.id.current_toolbar, "field 'currentToolbar'", Toolbar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.wvCurrencyWeb = Utils.findRequiredViewAsType(source, R.id.wv_currencyWeb, "field 'wvCurrencyWeb'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyWebActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTopRightIcon = null;
    target.currentToolbar = null;
    target.pbLoading = null;
    target.wvCurrencyWeb = null;
  }
}
