/*
 * Binds the views of ShopIntegralActivity's layout into the activity's fields and routes clicks on
 * two rows to its handler methods. The constructor resolves each id within source and assigns it
 * directly to the target. unbind undoes this by nulling every field, detaching both listeners and
 * clearing target, so a second unbind throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ShopIntegralActivity_ViewBinding implements Unbinder {
  private ShopIntegralActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View cumulativeIntegralView;
  private View stayBackView;

  /**
   * Each lookup throws, quoting the field text, if the id is absent from source or the view has
   * another class.
   */
  @UiThread
  public ShopIntegralActivity_ViewBinding(ShopIntegralActivity target, View source) {
    this.target = target;

    target.mShopcartToolbar = Utils.findRequiredViewAsType(source, R.id.shopcart_toolbar, "field 'mShopcartToolbar'", Toolbar.class);
    target.mTvCumTop = Utils.findRequiredViewAsType(source, R.id.tv_cum_top, "field 'mTvCumTop'", TextView.class);
    target.mTvCumNum = Utils.findRequiredViewAsType(source, R.id.tv_cum_num, "field 'mTvCumNum'", TextView.class);
    target.mIvCumButtom = Utils.findRequiredViewAsType(source, R.id.iv_cum_buttom, "field 'mIvCumButtom'", ImageView.class);
    // Looked up untyped first because one view serves both the field and the click method;
    // castView then enforces LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_cumulativeIntegral, "field 'mLlCumulativeIntegral' and method 'onMLlCumulativeIntegralClicked'");
    target.mLlCumulativeIntegral = Utils.castView(view, R.id.ll_cumulativeIntegral, "field 'mLlCumulativeIntegral'", LinearLayout.class);
    cumulativeIntegralView = view;
    // The debouncing listener drops clicks until a re-enable posted after this one runs, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlCumulativeIntegralClicked();
      }
    });
    target.mTvStaybackTop = Utils.findRequiredViewAsType(source, R.id.tv_stayback_top, "field 'mTvStaybackTop'", TextView.class);
    target.mTvStaybackNum = Utils.findRequiredViewAsType(source, R.id.tv_stayback_num, "field 'mTvStaybackNum'", TextView.class);
    target.mIvBackButtom = Utils.findRequiredViewAsType(source, R.id.iv_back_buttom, "field 'mIvBackButtom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_stayBack, "field 'mLlStayBack' and method 'onMLlStayBackClicked'");
    target.mLlStayBack = Utils.castView(view, R.id.ll_stayBack, "field 'mLlStayBack'", LinearLayout.class);
    stayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlStayBackClicked();
      }
    });
    target.mIntegralFragment = Utils.findRequiredViewAsType(source, R.id.integralFragment, "field 'mIntegralFragment'", FrameLayout.class);
    target.mActivityShopIntegral = Utils.findRequiredViewAsType(source, R.id.activity_shop_integral, "field 'mActivityShopIntegral'", LinearLayout.class);
    target.tvTopCanuseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_top_canuseIntegral, "field 'tvTopCanuseIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntegralActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than touch a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopcartToolbar = null;
    target.mTvCumTop = null;
    target.mTvCumNum = null;
    target.mIvCumButtom = null;
    target.mLlCumulativeIntegral = null;
    target.mTvStaybackTop = null;
    target.mTvStaybackNum = null;
    target.mIvBackButtom = null;
    target.mLlStayBack = null;
    target.mIntegralFragment = null;
    target.mActivityShopIntegral = null;
    target.tvTopCanuseIntegral = null;

    // Detaching drops the anonymous listeners that capture target, so these views no longer keep
    // the activity reachable.
    cumulativeIntegralView.setOnClickListener(null);
    cumulativeIntegralView = null;
    stayBackView.setOnClickListener(null);
    stayBackView = null;
  }
}
