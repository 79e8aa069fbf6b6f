/*
 * Assigns NewClassifyButtomAdapter.ViewHolder's two fields from views found under source, and
 * clears them again in unbind. Utils.findRequiredView and findRequiredViewAsType throw when an id
 * is absent, naming the field in the message. unbind works only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewClassifyButtomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewClassifyButtomAdapter.ViewHolder target;

  @UiThread
  public NewClassifyButtomAdapter$ViewHolder_ViewBinding(NewClassifyButtomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleCategore = Utils.findRequiredViewAsType(source, R.id.tv_title_categore, "field 'tvTitleCategore'", TextView.class);
    target.buttomBg = Utils.findRequiredView(source, R.id.buttom_bg, "field 'buttomBg'");
  }

  @Override
  @CallSuper public void unbind() {
    NewClassifyButtomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCategore = null;
    target.buttomBg = null;

    this.target = null;
  }
}
