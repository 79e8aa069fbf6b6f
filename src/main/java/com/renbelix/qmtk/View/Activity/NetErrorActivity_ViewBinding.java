/*
 * Connects NetErrorActivity's single retry TextView to the layout, and nulls it again on an unbind
 * that can run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NetErrorActivity_ViewBinding implements Unbinder {
  private NetErrorActivity target;

  @UiThread
  public NetErrorActivity_ViewBinding(NetErrorActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_restartTesting or the view there is not a TextView.
    target.tvRestartTesting = Utils.findRequiredViewAsType(source, R.id.tv_restartTesting, "field 'tvRestartTesting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRestartTesting = null;
  }
}
