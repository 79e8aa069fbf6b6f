/*
 * Binds MailIntegralDetailActivity's fields to views found by id in the given root and routes
 * clicks on the customer and exchange rows to the activity's handlers. unbind reverses this by
 * nulling every field and detaching both listeners. Each id must exist with the expected type, or
 * the find call throws while binding.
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
import com.wang.avi.AVLoadingIndicatorView;

public class MailIntegralDetailActivity_ViewBinding implements Unbinder {
  private MailIntegralDetailActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been nulled.
   */
  private View viewCustomer;

  private View viewExchange;

  @UiThread
  public MailIntegralDetailActivity_ViewBinding(final MailIntegralDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mProductDetailToolbar = Utils.findRequiredViewAsType(source, R.id.product_detail_toolbar, "field 'mProductDetailToolbar'", Toolbar.class);
    target.mIvProductbg = Utils.findRequiredViewAsType(source, R.id.iv_productbg, "field 'mIvProductbg'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvHmIntegral = Utils.findRequiredViewAsType(source, R.id.tv_hm_integral, "field 'mTvHmIntegral'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'mLlCustomer' and method 'onMLlCustomerClicked'");
    target.mLlCustomer = Utils.castView(view, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
    viewCustomer = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not open the customer screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlCustomerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'mLlExchange' and method 'onMLlExchangeClicked'");
    target.mLlExchange = Utils.castView(view, R.id.ll_exchange, "field 'mLlExchange'", LinearLayout.class);
    viewExchange = view;
    // Same debounce for the exchange row, which stops a double tap from starting two exchange
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlExchangeClicked();
      }
    });
    target.mActivityProductDetail = Utils.findRequiredViewAsType(source, R.id.activity_product_detail, "field 'mActivityProductDetail'", FrameLayout.class);
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'mBtnText'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailIntegralDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.mProductDetailToolbar = null;
    target.mIvProductbg = null;
    target.mTvProductName = null;
    target.mTvHmIntegral = null;
    target.mTvMarket = null;
    target.mTvProductDetail = null;
    target.mLlCustomer = null;
    target.mLlExchange = null;
    target.mActivityProductDetail = null;
    target.mBtnText = null;
    target.avi = null;

    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
