/*
 * Binds the result screen's toolbar and logout text to ApplicationAgentResultActivity's fields.
 * Construction fails if either id is missing or has another type. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ApplicationAgentResultActivity_ViewBinding implements Unbinder {
  private ApplicationAgentResultActivity target;

  @UiThread
  public ApplicationAgentResultActivity_ViewBinding(ApplicationAgentResultActivity target,
      View source) {
    this.target = target;

    target.resultToolbar = Utils.findRequiredViewAsType(source, R.id.result_toolbar, "field 'resultToolbar'", Toolbar.class);
    target.tvAgetLoginout = Utils.findRequiredViewAsType(source, R.id.tv_aget_loginout, "field 'tvAgetLoginout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationAgentResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the guard above catches any repeated
    // call.
    this.target = null;

    target.resultToolbar = null;
    target.tvAgetLoginout = null;
  }
}
