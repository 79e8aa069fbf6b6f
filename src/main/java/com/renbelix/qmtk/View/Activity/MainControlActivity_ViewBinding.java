/*
 * ButterKnife view binding for MainControlActivity. The constructor finds each @BindView id in the
 * source view and assigns it to the activity's matching field, and unbind sets those fields back
 * to null. ButterKnife.bind in the activity's onCreate creates this binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MainControlActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MainControlActivity target;

  @UiThread
  public MainControlActivity_ViewBinding(MainControlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong view
    // type, and names the field in its message, so a layout change that drops one of these ids
    // fails when the activity binds.
    target.mContentFragment = Utils.findRequiredViewAsType(source, R.id.contentFragment, "field 'mContentFragment'", FrameLayout.class);
    target.mImHome = Utils.findRequiredViewAsType(source, R.id.im_home, "field 'mImHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mLlHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    target.mIvClassif = Utils.findRequiredViewAsType(source, R.id.iv_classif, "field 'mIvClassif'", ImageView.class);
    target.mTvBottomClassif = Utils.findRequiredViewAsType(source, R.id.tv_bottom_classif, "field 'mTvBottomClassif'", TextView.class);
    target.mLlImageClassif = Utils.findRequiredViewAsType(source, R.id.ll_image_classif, "field 'mLlImageClassif'", LinearLayout.class);
    target.mIvRebate = Utils.findRequiredViewAsType(source, R.id.iv_rebate, "field 'mIvRebate'", ImageView.class);
    target.mTvBottomRebate = Utils.findRequiredViewAsType(source, R.id.tv_bottom_rebate, "field 'mTvBottomRebate'", TextView.class);
    target.mLlImageRebate = Utils.findRequiredViewAsType(source, R.id.ll_image_rebate, "field 'mLlImageRebate'", LinearLayout.class);
    target.mImPersion = Utils.findRequiredViewAsType(source, R.id.im_persion, "field 'mImPersion'", ImageView.class);
    target.mTvPersion = Utils.findRequiredViewAsType(source, R.id.tv_persion, "field 'mTvPersion'", TextView.class);
    target.mLlPersion = Utils.findRequiredViewAsType(source, R.id.ll_persion, "field 'mLlPersion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Can be called only once: target is set to null before the fields are cleared, so a second
    // call finds null and throws IllegalStateException.
    MainControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFragment = null;
    target.mImHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mIvClassif = null;
    target.mTvBottomClassif = null;
    target.mLlImageClassif = null;
    target.mIvRebate = null;
    target.mTvBottomRebate = null;
    target.mLlImageRebate = null;
    target.mImPersion = null;
    target.mTvPersion = null;
    target.mLlPersion = null;
  }
}
