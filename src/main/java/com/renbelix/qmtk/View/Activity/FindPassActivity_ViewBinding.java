/*
 * Connects the phone-entry layout to FindPassActivity's view fields by id. The clear icon and the
 * next button both get debounced listeners that forward the clicked view to the activity's single
 * onClick method. unbind may run only once; it nulls the seven fields and detaches both listeners,
 * and both listener views are retained here for that purpose.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  private View viewIvPhoneCancel;

  private View viewLlFindpassNextBg;

  @UiThread
  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    target.mFindPassToolbar = Utils.findRequiredViewAsType(source, R.id.findPass_toolbar, "field 'mFindPassToolbar'", Toolbar.class);
    target.mEtFindSetPhone = Utils.findRequiredViewAsType(source, R.id.et_find_set_phone, "field 'mEtFindSetPhone'", EditText.class);
    // The description text names both the field and the method, so a missing view produces an
    // error that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_phone_cancel, "field 'mIvPhoneCancel' and method 'onClick'");
    target.mIvPhoneCancel = Utils.castView(view, R.id.iv_phone_cancel, "field 'mIvPhoneCancel'", ImageView.class);
    viewIvPhoneCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so onClick can branch on its id.
        target.onClick(clickedView);
      }
    });
    target.mLlOneregister = Utils.findRequiredViewAsType(source, R.id.ll_oneregister, "field 'mLlOneregister'", LinearLayout.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_findpass_next_bg, "field 'mLlFindpassNextBg' and method 'onClick'");
    target.mLlFindpassNextBg = Utils.castView(view, R.id.ll_findpass_next_bg, "field 'mLlFindpassNextBg'", LinearLayout.class);
    viewLlFindpassNextBg = view;
    // This uses the same onClick entry point as the clear icon, and onClick tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mActivityFindPass = Utils.findRequiredViewAsType(source, R.id.activity_find_pass, "field 'mActivityFindPass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassActivity target = this.target;
    // Throws on a repeat call, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindPassToolbar = null;
    target.mEtFindSetPhone = null;
    target.mIvPhoneCancel = null;
    target.mLlOneregister = null;
    target.mTvBtn = null;
    target.mLlFindpassNextBg = null;
    target.mActivityFindPass = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewIvPhoneCancel.setOnClickListener(null);
    viewIvPhoneCancel = null;
    viewLlFindpassNextBg.setOnClickListener(null);
    viewLlFindpassNextBg = null;
  }
}
