/*
 * Binds ChangeNameActivity's four view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.commonquestionToolbar = Utils.findRequiredViewAsType(source, R.id.commonquestion_toolbar, "field 'commonquestionToolbar'", Toolbar.class);
    target.llSaveBg = Utils.findRequiredViewAsType(source, R.id.ll_save_bg, "field 'llSaveBg'", LinearLayout.class);
    target.etChange = Utils.findRequiredViewAsType(source, R.id.et_change, "field 'etChange'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.commonquestionToolbar = null;
    target.llSaveBg = null;
    target.etChange = null;
  }
}
