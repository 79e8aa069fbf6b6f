/*
 * Connects a password-entry screen's layout to its activity by looking up each view by id in the
 * source view and assigning it to the activity's fields. Two of those views also get click
 * listeners that call the activity's handler methods. The constructor must run before unbind, and
 * unbind can succeed only once. It clears the fields and detaches both listeners.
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

public class FindNewPassActivity_ViewBinding implements Unbinder {
  private FindNewPassActivity target;

  /**
   * Kept so unbind can still detach this view's listener after the activity's own field has been
   * nulled.
   */
  private View viewIvPassOneCancel;

  private View viewLlLginBtn;

  @UiThread
  public FindNewPassActivity_ViewBinding(final FindNewPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mFindSetnewpassToolbar = Utils.findRequiredViewAsType(source, R.id.find_setnewpass_toolbar, "field 'mFindSetnewpassToolbar'", Toolbar.class);
    target.mEtPassOne = Utils.findRequiredViewAsType(source, R.id.et_pass_one, "field 'mEtPassOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pass_one_cancel, "field 'mIvPassOneCancel' and method 'onMIvPassOneCancelClicked'");
    target.mIvPassOneCancel = Utils.castView(view, R.id.iv_pass_one_cancel, "field 'mIvPassOneCancel'", ImageView.class);
    viewIvPassOneCancel = view;
    // The debouncing listener lets a burst of rapid taps trigger onMIvPassOneCancelClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvPassOneCancelClicked();
      }
    });
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lgin_btn, "field 'mLlLginBtn' and method 'onMLlLginBtnClicked'");
    target.mLlLginBtn = Utils.castView(view, R.id.ll_lgin_btn, "field 'mLlLginBtn'", LinearLayout.class);
    viewLlLginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlLginBtnClicked();
      }
    });
    target.mActivityFindNewPass = Utils.findRequiredViewAsType(source, R.id.activity_find_new_pass, "field 'mActivityFindNewPass'", LinearLayout.class);
    target.ivPassEye = Utils.findRequiredViewAsType(source, R.id.iv_pass_eye, "field 'ivPassEye'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindNewPassActivity target = this.target;
    // target is nulled on the next line, so a second unbind call reaches this check and throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindSetnewpassToolbar = null;
    target.mEtPassOne = null;
    target.mIvPassOneCancel = null;
    target.mTvBtn = null;
    target.mLlLginBtn = null;
    target.mActivityFindNewPass = null;
    target.ivPassEye = null;
    target.ivBack = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    viewIvPassOneCancel.setOnClickListener(null);
    viewIvPassOneCancel = null;
    viewLlLginBtn.setOnClickListener(null);
    viewLlLginBtn = null;
  }
}
