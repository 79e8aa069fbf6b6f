/*
 * Wires SetPassActivity's layout views into its fields and routes clicks on the two clear icons
 * and the confirm button to onViewClicked. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. unbind undoes this: it nulls the activity fields and
 * removes the three click listeners, reaching them through the view fields kept here.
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
import com.wang.avi.AVLoadingIndicatorView;

public class SetPassActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private SetPassActivity target;

  private View viewLoginBtn;

  private View viewPassOneCancel;

  private View viewPassTwoCancel;

  @UiThread
  public SetPassActivity_ViewBinding(final SetPassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field, so a failure message points at the
    // missing or mistyped view.
    target.mSetpassToolbar = Utils.findRequiredViewAsType(source, R.id.setpass_toolbar, "field 'mSetpassToolbar'", Toolbar.class);
    target.mEtPassOne = Utils.findRequiredViewAsType(source, R.id.et_pass_one, "field 'mEtPassOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pass_one_cancel, "field 'mIvPassOneCancel' and method 'onViewClicked'");
    target.mIvPassOneCancel = Utils.castView(view, R.id.iv_pass_one_cancel, "field 'mIvPassOneCancel'", ImageView.class);
    viewPassOneCancel = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until the main
    // thread has run once more, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPassTwo = Utils.findRequiredViewAsType(source, R.id.et_pass_two, "field 'mEtPassTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pass_two_cancel, "field 'mIvPassTwoCancel' and method 'onViewClicked'");
    target.mIvPassTwoCancel = Utils.castView(view, R.id.iv_pass_two_cancel, "field 'mIvPassTwoCancel'", ImageView.class);
    viewPassTwoCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lgin_btn, "field 'mLlLginBtn' and method 'onViewClicked'");
    target.mLlLginBtn = Utils.castView(view, R.id.ll_lgin_btn, "field 'mLlLginBtn'", LinearLayout.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'mLoadingAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpassToolbar = null;
    target.mEtPassOne = null;
    target.mIvPassOneCancel = null;
    target.mEtPassTwo = null;
    target.mIvPassTwoCancel = null;
    target.mTvBtn = null;
    target.mLlLginBtn = null;
    target.mLoadingAvi = null;

    // The listeners are removed through the fields held here, because the activity's own fields
    // were nulled just above.
    viewPassOneCancel.setOnClickListener(null);
    viewPassOneCancel = null;
    viewPassTwoCancel.setOnClickListener(null);
    viewPassTwoCancel = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
  }
}
