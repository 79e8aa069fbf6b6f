/*
 * Assigns NewFreeOrderIntroduceActivity's three annotated view fields from the given source view
 * and clears them again in unbind.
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

public class NewFreeOrderIntroduceActivity_ViewBinding implements Unbinder {
  private NewFreeOrderIntroduceActivity target;

  @UiThread
  public NewFreeOrderIntroduceActivity_ViewBinding(NewFreeOrderIntroduceActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.freeOrderInteToolbar = Utils.findRequiredViewAsType(source, R.id.freeOrderInte_toolbar, "field 'freeOrderInteToolbar'", Toolbar.class);
    target.tvButtomTx = Utils.findRequiredViewAsType(source, R.id.tv_buttom_tx, "field 'tvButtomTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFreeOrderIntroduceActivity target = this.target;
    // Because target is cleared before the fields, any later unbind call fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.freeOrderInteToolbar = null;
    target.tvButtomTx = null;
  }
}
