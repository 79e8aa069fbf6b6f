/*
 * ButterKnife binding for ADActivity: the constructor fills the activity's two view fields from
 * the given root view, and unbind sets them back to null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted
    // field name is only used in that error message.
    target.rivAdbg = Utils.findRequiredViewAsType(source, R.id.riv_adbg, "field 'rivAdbg'", ResizableImageView.class);
    target.tvAdcount = Utils.findRequiredViewAsType(source, R.id.tv_adcount, "field 'tvAdcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is detected by the check above.
    this.target = null;

    target.rivAdbg = null;
    target.tvAdcount = null;
  }
}
