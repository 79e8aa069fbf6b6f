/*
 * ButterKnife's binding for BoundAlipaySendCodeActivity. The constructor, reached through
 * ButterKnife.bind, looks up each annotated view by id in the source view and assigns it to the
 * activity's matching field. unbind sets those fields back to null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class BoundAlipaySendCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null to mark the binding as
   * cleared.
   */
  private BoundAlipaySendCodeActivity target;

  @UiThread
  public BoundAlipaySendCodeActivity_ViewBinding(BoundAlipaySendCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the description string names the field in the error raised when
    // the layout lacks that id or holds another view type there.
    target.findsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'findsendCodeToolbar'", Toolbar.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_Phonenum, "field 'etPhonenum'", EditText.class);
    target.ivPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    target.ivCodeCancel = Utils.findRequiredViewAsType(source, R.id.iv_code_cancel, "field 'ivCodeCancel'", ImageView.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llGetCodeBg = Utils.findRequiredViewAsType(source, R.id.ll_getCode_bg, "field 'llGetCodeBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundAlipaySendCodeActivity target = this.target;
    // Because target is cleared right after this check, a second unbind finds it null and throws,
    // so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findsendCodeToolbar = null;
    target.etPhonenum = null;
    target.ivPhoneCancel = null;
    target.etPhonecode = null;
    target.ivCodeCancel = null;
    target.tvGetcode = null;
    target.tvBtn = null;
    target.llGetCodeBg = null;
  }
}
