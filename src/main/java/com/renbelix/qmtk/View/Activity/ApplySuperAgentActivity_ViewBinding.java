/*
 * Binds the eleven view fields of ApplySuperAgentActivity from a source view hierarchy and clears
 * them again. The constructor looks up each view by resource id with ButterKnife's required-view
 * helper, which throws if a view is missing or has the wrong type. No click handling is wired
 * here; the activity adds its own listeners to the submit panel and toolbar. unbind nulls all
 * eleven fields and can succeed only once.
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

public class ApplySuperAgentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same activity's fields can be cleared.
   */
  private ApplySuperAgentActivity target;

  @UiThread
  public ApplySuperAgentActivity_ViewBinding(ApplySuperAgentActivity target, View source) {
    this.target = target;

    target.superParnterApplyToolbar = Utils.findRequiredViewAsType(source, R.id.superParnter_apply_toolbar, "field 'superParnterApplyToolbar'", Toolbar.class);
    target.tvAgentFail = Utils.findRequiredViewAsType(source, R.id.tv_agent_fail, "field 'tvAgentFail'", TextView.class);
    target.etApplicationWechat = Utils.findRequiredViewAsType(source, R.id.et_application_wechat, "field 'etApplicationWechat'", EditText.class);
    target.ivWechatCancel = Utils.findRequiredViewAsType(source, R.id.iv_wechat_cancel, "field 'ivWechatCancel'", ImageView.class);
    target.etApplicationQq = Utils.findRequiredViewAsType(source, R.id.et_application_qq, "field 'etApplicationQq'", EditText.class);
    target.ivQqCancel = Utils.findRequiredViewAsType(source, R.id.iv_qq_cancel, "field 'ivQqCancel'", ImageView.class);
    // The phone field is bound as a TextView, matching the activity's field type, although the
    // others are EditText.
    target.etApplicationPhone = Utils.findRequiredViewAsType(source, R.id.et_application_phone, "field 'etApplicationPhone'", TextView.class);
    target.ivPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
    target.etApplicationContent = Utils.findRequiredViewAsType(source, R.id.et_application_content, "field 'etApplicationContent'", EditText.class);
    target.tvAgentBg = Utils.findRequiredViewAsType(source, R.id.tv_agent_bg, "field 'tvAgentBg'", TextView.class);
    target.llAgentBg = Utils.findRequiredViewAsType(source, R.id.ll_agent_bg, "field 'llAgentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuperAgentActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled, so any code running after unbind that touches these views will
    // hit null references.
    target.superParnterApplyToolbar = null;
    target.tvAgentFail = null;
    target.etApplicationWechat = null;
    target.ivWechatCancel = null;
    target.etApplicationQq = null;
    target.ivQqCancel = null;
    target.etApplicationPhone = null;
    target.ivPhoneCancel = null;
    target.etApplicationContent = null;
    target.tvAgentBg = null;
    target.llAgentBg = null;
  }
}
