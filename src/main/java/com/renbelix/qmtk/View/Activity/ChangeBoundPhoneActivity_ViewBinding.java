/*
 * Binds ChangeBoundPhoneActivity's toolbar, phone text, button text, clickable background and root
 * layout by id, and wires the background's debounced click to onViewClicked. Unbind nulls all five
 * fields and detaches that one listener.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ChangeBoundPhoneActivity_ViewBinding implements Unbinder {
  private ChangeBoundPhoneActivity target;

  private View changeBoundBgView;

  @UiThread
  public ChangeBoundPhoneActivity_ViewBinding(final ChangeBoundPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mFindBoundphoneToolbar = Utils.findRequiredViewAsType(source, R.id.find_boundphone_toolbar, "field 'mFindBoundphoneToolbar'", Toolbar.class);
    target.mTvBoundPhone = Utils.findRequiredViewAsType(source, R.id.tv_boundPhone, "field 'mTvBoundPhone'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_changeBound_bg, "field 'mLlChangeBoundBg' and method 'onViewClicked'");
    target.mLlChangeBoundBg = Utils.castView(view, R.id.ll_changeBound_bg, "field 'mLlChangeBoundBg'", LinearLayout.class);
    // Kept so unbind can remove its listener; no other view here gets one.
    changeBoundBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mActivityChangeBoundPhone = Utils.findRequiredViewAsType(source, R.id.activity_change_bound_phone, "field 'mActivityChangeBoundPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBoundPhoneActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindBoundphoneToolbar = null;
    target.mTvBoundPhone = null;
    target.mTvBtn = null;
    target.mLlChangeBoundBg = null;
    target.mActivityChangeBoundPhone = null;

    // Detaching the listener stops a late click from calling onViewClicked after the bindings are
    // cleared.
    changeBoundBgView.setOnClickListener(null);
    changeBoundBgView = null;
  }
}
