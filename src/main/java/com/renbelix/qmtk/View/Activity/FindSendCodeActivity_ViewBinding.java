/*
 * Connects FindSendCodeActivity's annotated fields and click handlers to its layout, and later
 * releases them. The constructor, run through ButterKnife.bind, finds each view by id in source,
 * stores it in the activity's field and attaches debounced listeners that call onMTvGetcodeClicked
 * and onMLlGetCodeBgClicked. unbind nulls those fields and detaches the listeners, and it may be
 * called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class FindSendCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FindSendCodeActivity target;

  /**
   * Kept only so unbind can remove the listeners attached to these two views.
   */
  private View tvGetcodeView;
  private View llGetCodeBgView;

  @UiThread
  public FindSendCodeActivity_ViewBinding(final FindSendCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws with the quoted field name
    // in the message, so the layout must contain every bound id.
    target.mFindsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'mFindsendCodeToolbar'", Toolbar.class);
    target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bindPhone, "field 'mTvBindPhone'", EditText.class);
    target.mEtPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'mEtPhonecode'", EditText.class);
    // This view is found untyped first because it serves both the field and the click handler,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onMTvGetcodeClicked'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    tvGetcodeView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap sends one phone check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetcodeClicked();
      }
    });
    target.mLlOneregister = Utils.findRequiredViewAsType(source, R.id.ll_oneregister, "field 'mLlOneregister'", LinearLayout.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_getCode_bg, "field 'mLlGetCodeBg' and method 'onMLlGetCodeBgClicked'");
    target.mLlGetCodeBg = Utils.castView(view, R.id.ll_getCode_bg, "field 'mLlGetCodeBg'", LinearLayout.class);
    llGetCodeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlGetCodeBgClicked();
      }
    });
    target.mActivityFindSendCode = Utils.findRequiredViewAsType(source, R.id.activity_find_send_code, "field 'mActivityFindSendCode'", LinearLayout.class);
    target.ivPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
    target.ivCodeCancel = Utils.findRequiredViewAsType(source, R.id.iv_code_cancel, "field 'ivCodeCancel'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSendCodeActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindsendCodeToolbar = null;
    target.mTvBindPhone = null;
    target.mEtPhonecode = null;
    target.mTvGetcode = null;
    target.mLlOneregister = null;
    target.mTvBtn = null;
    target.mLlGetCodeBg = null;
    target.mActivityFindSendCode = null;
    target.ivPhoneCancel = null;
    target.ivCodeCancel = null;
    target.ivBack = null;

    // Listeners are removed so these views no longer hold a reference to the released activity.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llGetCodeBgView.setOnClickListener(null);
    llGetCodeBgView = null;
  }
}
