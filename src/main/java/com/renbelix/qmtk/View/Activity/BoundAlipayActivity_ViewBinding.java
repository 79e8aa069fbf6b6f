/*
 * Connects BoundAlipayActivity's @BindView fields to its layout and routes clicks on the
 * ll_boundAlipay_bg view to onViewClicked. The constructor finds and casts each view, failing if
 * one is missing or has another type. It keeps a reference to the clickable view so that unbind
 * can remove that view's listener after nulling the activity's fields. A second unbind call
 * throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class BoundAlipayActivity_ViewBinding implements Unbinder {
  private BoundAlipayActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View boundAlipayBgView;

  @UiThread
  public BoundAlipayActivity_ViewBinding(final BoundAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.mLlAlipayAccount = Utils.findRequiredViewAsType(source, R.id.ll_alipayAccount, "field 'mLlAlipayAccount'", LinearLayout.class);
    target.mTvBoundBtn = Utils.findRequiredViewAsType(source, R.id.tv_bound_btn, "field 'mTvBoundBtn'", TextView.class);
    // Found without a type first, so the same view can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_boundAlipay_bg, "field 'mLlBoundAlipayBg' and method 'onViewClicked'");
    target.mLlBoundAlipayBg = Utils.castView(view, R.id.ll_boundAlipay_bg, "field 'mLlBoundAlipayBg'", LinearLayout.class);
    boundAlipayBgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread; otherwise it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mActivityBoundAlipay = Utils.findRequiredViewAsType(source, R.id.activity_bound_alipay, "field 'mActivityBoundAlipay'", LinearLayout.class);
    target.mEtBoundAlipay = Utils.findRequiredViewAsType(source, R.id.et_boundAlipay, "field 'mEtBoundAlipay'", EditText.class);
    target.mLlNoBoundAlipay = Utils.findRequiredViewAsType(source, R.id.ll_noBoundAlipay, "field 'mLlNoBoundAlipay'", LinearLayout.class);
    target.mTvHadBoundAccount = Utils.findRequiredViewAsType(source, R.id.tv_hadBoundAccount, "field 'mTvHadBoundAccount'", TextView.class);
    target.mLlHadBoundAlipay = Utils.findRequiredViewAsType(source, R.id.ll_hadBoundAlipay, "field 'mLlHadBoundAlipay'", LinearLayout.class);
    target.mBoundAlipayToolbar = Utils.findRequiredViewAsType(source, R.id.boundAlipay_toolbar, "field 'mBoundAlipayToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAlipayAccount = null;
    target.mTvBoundBtn = null;
    target.mLlBoundAlipayBg = null;
    target.mActivityBoundAlipay = null;
    target.mEtBoundAlipay = null;
    target.mLlNoBoundAlipay = null;
    target.mTvHadBoundAccount = null;
    target.mLlHadBoundAlipay = null;
    target.mBoundAlipayToolbar = null;

    // Removing the listener drops its captured reference to the activity, which the anonymous
    // class holds through target.
    boundAlipayBgView.setOnClickListener(null);
    boundAlipayBgView = null;
  }
}
