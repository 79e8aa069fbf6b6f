/*
 * Binds CanUseIntegralActivity's toolbar, balance text and three clickable rows to views found by
 * id in the source. Each row gets a debounced click listener that calls the activity's matching
 * handler. The row views are kept in fields so unbind can detach their listeners as well as null
 * the activity's fields.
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

public class CanUseIntegralActivity_ViewBinding implements Unbinder {
  private CanUseIntegralActivity target;

  private View billView;

  private View goodsView;

  private View integralBabyView;

  @UiThread
  public CanUseIntegralActivity_ViewBinding(final CanUseIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mCanuseToolbar = Utils.findRequiredViewAsType(source, R.id.canuse_toolbar, "field 'mCanuseToolbar'", Toolbar.class);
    target.mTvCanuseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_canuseIntegral, "field 'mTvCanuseIntegral'", TextView.class);
    // The view is found once and then cast, so the same object serves as the activity field and as
    // the click source; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_Bill, "field 'mLlBill' and method 'onMLlBillClicked'");
    target.mLlBill = Utils.castView(view, R.id.ll_Bill, "field 'mLlBill'", LinearLayout.class);
    billView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until the current one has been
    // dispatched, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlBillClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'mLlGoods' and method 'onMLlGoodsClicked'");
    target.mLlGoods = Utils.castView(view, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlGoodsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integralbaby, "field 'mLlIntegralbaby' and method 'onMLlIntegralbabyClicked'");
    target.mLlIntegralbaby = Utils.castView(view, R.id.ll_integralbaby, "field 'mLlIntegralbaby'", LinearLayout.class);
    integralBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlIntegralbabyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and then nulled, so a repeated unbind reaches the exception
    // instead of touching views.
    CanUseIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCanuseToolbar = null;
    target.mTvCanuseIntegral = null;
    target.mLlBill = null;
    target.mLlGoods = null;
    target.mLlIntegralbaby = null;

    // Removing the listeners stops the rows from calling handlers on the activity after unbind.
    billView.setOnClickListener(null);
    billView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    integralBabyView.setOnClickListener(null);
    integralBabyView = null;
  }
}
