/*
 * Binds the nine view fields of RegisterSetPassActivity from a root view and clears them again.
 * The constructor looks up each id in the source view and casts the result to the field's type,
 * failing if a required view is missing. unbind sets every field back to null and can succeed only
 * once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RegisterSetPassActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private RegisterSetPassActivity target;

  @UiThread
  public RegisterSetPassActivity_ViewBinding(RegisterSetPassActivity target, View source) {
    this.target = target;

    target.ivSetpassBack = Utils.findRequiredViewAsType(source, R.id.iv_setpass_back, "field 'ivSetpassBack'", ImageView.class);
    target.clTopRed = Utils.findRequiredViewAsType(source, R.id.cl_top_red, "field 'clTopRed'", ConstraintLayout.class);
    target.etPassone = Utils.findRequiredViewAsType(source, R.id.et_passone, "field 'etPassone'", EditText.class);
    target.ivPassoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_passone_cancel, "field 'ivPassoneCancel'", ImageView.class);
    target.etPasstwo = Utils.findRequiredViewAsType(source, R.id.et_passtwo, "field 'etPasstwo'", EditText.class);
    target.ivPasstwoCancel = Utils.findRequiredViewAsType(source, R.id.iv_passtwo_cancel, "field 'ivPasstwoCancel'", ImageView.class);
    target.llSetpassContent = Utils.findRequiredViewAsType(source, R.id.ll_setpass_content, "field 'llSetpassContent'", LinearLayout.class);
    target.llSetpassBtn = Utils.findRequiredViewAsType(source, R.id.ll_setpass_btn, "field 'llSetpassBtn'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSetPassActivity target = this.target;
    // A second call throws, so the fields are cleared at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.ivSetpassBack = null;
    target.clTopRed = null;
    target.etPassone = null;
    target.ivPassoneCancel = null;
    target.etPasstwo = null;
    target.ivPasstwoCancel = null;
    target.llSetpassContent = null;
    target.llSetpassBtn = null;
    target.loadingAvi = null;
  }
}
