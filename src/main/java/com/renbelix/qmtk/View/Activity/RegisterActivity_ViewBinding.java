/*
 * Fills twenty-one view fields of RegisterActivity from a root view and clears the same twenty-one
 * in unbind; no click listeners are set here. Every lookup is required: a missing id or a view of
 * another type throws at bind time, and the message names the field.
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
import com.wang.avi.AVLoadingIndicatorView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Runs on the UI thread. Lookups happen in declaration order, so if several ids are missing only
   * the first one is reported.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mRegisterToolbar = Utils.findRequiredViewAsType(source, R.id.register_toolbar, "field 'mRegisterToolbar'", Toolbar.class);
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
    target.mIvPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'mIvPhoneCancel'", ImageView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mLlRegisterNextBg = Utils.findRequiredViewAsType(source, R.id.ll_register_next_bg, "field 'mLlRegisterNextBg'", LinearLayout.class);
    target.ll_oneregister = Utils.findRequiredViewAsType(source, R.id.ll_oneregister, "field 'll_oneregister'", LinearLayout.class);
    target.ll_tworegister = Utils.findRequiredViewAsType(source, R.id.ll_tworegister, "field 'll_tworegister'", LinearLayout.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
    target.ivPassCancel = Utils.findRequiredViewAsType(source, R.id.iv_pass_cancel, "field 'ivPassCancel'", ImageView.class);
    target.ivPassEye = Utils.findRequiredViewAsType(source, R.id.iv_pass_eye, "field 'ivPassEye'", ImageView.class);
    target.etRegisterInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_register_invitationCode, "field 'etRegisterInvitationCode'", EditText.class);
    // tvAgreement is typed LinearLayout, so the tv_agreement view in the layout must be a
    // LinearLayout or subclass, or this lookup throws, whatever the field's prefix suggests.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", LinearLayout.class);
    target.ivBtnWx = Utils.findRequiredViewAsType(source, R.id.iv_btn_wx, "field 'ivBtnWx'", ImageView.class);
    // Both avi here and mAvi in the personal-data binding use the id R.id.avi. Each id is looked
    // up within its own source view, so the two do not clash.
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.et_Image_code, "field 'etImageCode'", EditText.class);
    target.ivGetImageCode = Utils.findRequiredViewAsType(source, R.id.iv_getImageCode, "field 'ivGetImageCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is the only bound-state flag: it is nulled before the fields, so calling unbind twice
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order, so a view added to one list
    // must be added to the other as well.
    target.mRegisterToolbar = null;
    target.mEtRegisterPhone = null;
    target.mIvPhoneCancel = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.mTvBtn = null;
    target.mLlRegisterNextBg = null;
    target.ll_oneregister = null;
    target.ll_tworegister = null;
    target.et_phone_code = null;
    target.tv_getcode = null;
    target.etRegisterPass = null;
    target.ivPassCancel = null;
    target.ivPassEye = null;
    target.etRegisterInvitationCode = null;
    target.tvAgreement = null;
    target.ivBtnWx = null;
    target.avi = null;
    target.ivBack = null;
    target.etImageCode = null;
    target.ivGetImageCode = null;
  }
}
