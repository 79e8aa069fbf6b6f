/*
 * Fills PromotionRulesActivity's toolbar and text fields from its layout and clears them again on
 * unbind. Each lookup throws if the id is missing or holds another view type, and unbind throws if
 * the binding was already cleared.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class PromotionRulesActivity_ViewBinding implements Unbinder {
  private PromotionRulesActivity target;

  @UiThread
  public PromotionRulesActivity_ViewBinding(PromotionRulesActivity target, View source) {
    this.target = target;

    target.promotionToolbar = Utils.findRequiredViewAsType(source, R.id.promotion_toolbar, "field 'promotionToolbar'", Toolbar.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.promotionToolbar = null;
    target.tvPromotion = null;
  }
}
