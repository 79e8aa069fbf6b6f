/*
 * Looks up the five views of the login screen by id and stores them in TKWXLoginActivity's fields,
 * and unbind clears them. unbind may run only once per instance.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TKWXLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so that a repeat call can be detected.
   */
  private TKWXLoginActivity target;

  @UiThread
  public TKWXLoginActivity_ViewBinding(TKWXLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or has the wrong view type, and the
    // quoted field name identifies which view failed.
    target.toolWxlogin = Utils.findRequiredViewAsType(source, R.id.tool_wxlogin, "field 'toolWxlogin'", Toolbar.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.tvBtnRefresh = Utils.findRequiredViewAsType(source, R.id.tv_btn_refresh, "field 'tvBtnRefresh'", TextView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.tvShareToQQ = Utils.findRequiredViewAsType(source, R.id.tv_shareToQQ, "field 'tvShareToQQ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TKWXLoginActivity target = this.target;
    // Rejects a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolWxlogin = null;
    target.ivQrCode = null;
    target.tvBtnRefresh = null;
    target.loadingAvi = null;
    target.tvShareToQQ = null;
  }
}
