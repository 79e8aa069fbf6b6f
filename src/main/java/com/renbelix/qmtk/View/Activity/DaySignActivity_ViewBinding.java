/*
 * Wires a DaySignActivity to its layout. The constructor finds each view by id in source, stores
 * it in the activity's fields and makes the fl_sign_btn view call onViewClicked when clicked.
 * unbind clears those fields and the listener, and it can run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class DaySignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private DaySignActivity target;

  /**
   * Kept so unbind can detach the click listener after target.flSignBtn has been nulled.
   */
  private View flSignBtnView;

  @UiThread
  public DaySignActivity_ViewBinding(final DaySignActivity target, View source) {
    this.target = target;

    View view;
    target.mDaysignToolbar = Utils.findRequiredViewAsType(source, R.id.daysign_toolbar, "field 'mDaysignToolbar'", Toolbar.class);
    target.ivSignBg = Utils.findRequiredViewAsType(source, R.id.iv_sign_bg, "field 'ivSignBg'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // One lookup feeds both the field and the click handler. A missing id or a wrong view type
    // throws an exception with this description.
    view = Utils.findRequiredView(source, R.id.fl_sign_btn, "field 'flSignBtn' and method 'onViewClicked'");
    target.flSignBtn = Utils.castView(view, R.id.fl_sign_btn, "field 'flSignBtn'", FrameLayout.class);
    flSignBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySignActivity target = this.target;
    // A second call fails here rather than on a nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaysignToolbar = null;
    target.ivSignBg = null;
    target.tvResult = null;
    target.flSignBtn = null;
    target.tvSignNum = null;

    // Removing the listener ends the view's reference to the activity held by the anonymous
    // listener.
    flSignBtnView.setOnClickListener(null);
    flSignBtnView = null;
  }
}
