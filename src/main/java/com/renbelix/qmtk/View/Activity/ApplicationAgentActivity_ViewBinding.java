/*
 * Connects ApplicationAgentActivity's @BindView fields to the views in its layout and releases
 * them again. The constructor looks up each id under the given source view and casts the view to
 * the field's type. unbind drops the held target first and then sets every field back to null, so
 * a second unbind call fails instead of running twice.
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

public class ApplicationAgentActivity_ViewBinding implements Unbinder {
  private ApplicationAgentActivity target;

  @UiThread
  public ApplicationAgentActivity_ViewBinding(ApplicationAgentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted field name is used in that error message.
    target.applicationToolbar = Utils.findRequiredViewAsType(source, R.id.application_toolbar, "field 'applicationToolbar'", Toolbar.class);
    target.etApplicationWechat = Utils.findRequiredViewAsType(source, R.id.et_application_wechat, "field 'etApplicationWechat'", EditText.class);
    target.ivWechatCancel = Utils.findRequiredViewAsType(source, R.id.iv_wechat_cancel, "field 'ivWechatCancel'", ImageView.class);
    target.etApplicationQq = Utils.findRequiredViewAsType(source, R.id.et_application_qq, "field 'etApplicationQq'", EditText.class);
    target.ivQqCancel = Utils.findRequiredViewAsType(source, R.id.iv_qq_cancel, "field 'ivQqCancel'", ImageView.class);
    target.etApplicationPhone = Utils.findRequiredViewAsType(source, R.id.et_application_phone, "field 'etApplicationPhone'", EditText.class);
    target.ivPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
    target.etApplicationContent = Utils.findRequiredViewAsType(source, R.id.et_application_content, "field 'etApplicationContent'", EditText.class);
    target.llAgentBg = Utils.findRequiredViewAsType(source, R.id.ll_agent_bg, "field 'llAgentBg'", LinearLayout.class);
    target.tvAgentBg = Utils.findRequiredViewAsType(source, R.id.tv_agent_bg, "field 'tvAgentBg'", TextView.class);
    target.tvAgentFail = Utils.findRequiredViewAsType(source, R.id.tv_agent_fail, "field 'tvAgentFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationAgentActivity target = this.target;
    // Guards against a repeated unbind; the target is detached before its fields are cleared, so
    // the second call finds null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null and must not be used.
    target.applicationToolbar = null;
    target.etApplicationWechat = null;
    target.ivWechatCancel = null;
    target.etApplicationQq = null;
    target.ivQqCancel = null;
    target.etApplicationPhone = null;
    target.ivPhoneCancel = null;
    target.etApplicationContent = null;
    target.llAgentBg = null;
    target.tvAgentBg = null;
    target.tvAgentFail = null;
  }
}
