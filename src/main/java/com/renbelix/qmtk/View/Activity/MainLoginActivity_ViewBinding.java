/*
 * Generated ButterKnife binding that fills the seven view fields of MainLoginActivity from the
 * inflated layout and clears them again. The constructor looks up each id with
 * findRequiredViewAsType, which throws an exception naming the field when a view is missing or of
 * another type. unbind nulls every field and can run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  @UiThread
  public MainLoginActivity_ViewBinding(MainLoginActivity target, View source) {
    this.target = target;

    target.llStatusTop = Utils.findRequiredViewAsType(source, R.id.ll_statusTop, "field 'llStatusTop'", LinearLayout.class);
    target.ivMainloginBack = Utils.findRequiredViewAsType(source, R.id.iv_mainlogin_back, "field 'ivMainloginBack'", ImageView.class);
    target.llWxLogin = Utils.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'llWxLogin'", LinearLayout.class);
    target.tvUseragree = Utils.findRequiredViewAsType(source, R.id.tv_useragree, "field 'tvUseragree'", TextView.class);
    target.llMainloginTologin = Utils.findRequiredViewAsType(source, R.id.ll_mainlogin_tologin, "field 'llMainloginTologin'", LinearLayout.class);
    target.llMainloginToregister = Utils.findRequiredViewAsType(source, R.id.ll_mainlogin_toregister, "field 'llMainloginToregister'", LinearLayout.class);
    target.tvLoginprivacy = Utils.findRequiredViewAsType(source, R.id.tv_loginprivacy, "field 'tvLoginprivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLoginActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStatusTop = null;
    target.ivMainloginBack = null;
    target.llWxLogin = null;
    target.tvUseragree = null;
    target.llMainloginTologin = null;
    target.llMainloginToregister = null;
    target.tvLoginprivacy = null;
  }
}
