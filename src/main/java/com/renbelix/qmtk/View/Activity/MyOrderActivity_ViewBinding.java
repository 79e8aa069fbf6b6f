/*
 * Connects MyOrderActivity's annotated view fields to the inflated layout and routes clicks on the
 * find-order row to onViewClicked through a debouncing listener. Unbind nulls every field,
 * detaches that listener and can run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View tofindOrderView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mMyorderToolbar = Utils.findRequiredViewAsType(source, R.id.myorder_toolbar, "field 'mMyorderToolbar'", Toolbar.class);
    // Looked up as a plain View first, because the same view is used both for the field and for
    // the click binding, then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_tofindOrder, "field 'mLlTofindOrder' and method 'onViewClicked'");
    target.mLlTofindOrder = Utils.castView(view, R.id.ll_tofindOrder, "field 'mLlTofindOrder'", LinearLayout.class);
    tofindOrderView = view;
    // DebouncingOnClickListener ignores a click that arrives while one is already being handled,
    // so quick repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'mRlvOrder'", RecyclerView.class);
    target.mNrfMyorder = Utils.findRequiredViewAsType(source, R.id.nrf_myorder, "field 'mNrfMyorder'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mActivityMyOrder = Utils.findRequiredViewAsType(source, R.id.activity_my_order, "field 'mActivityMyOrder'", FrameLayout.class);
    target.tvMenuAll = Utils.findRequiredViewAsType(source, R.id.tv_menu_all, "field 'tvMenuAll'", TextView.class);
    target.tvMenuWaittrack = Utils.findRequiredViewAsType(source, R.id.tv_menu_waittrack, "field 'tvMenuWaittrack'", TextView.class);
    target.tvMenuWaitgrant = Utils.findRequiredViewAsType(source, R.id.tv_menu_waitgrant, "field 'tvMenuWaitgrant'", TextView.class);
    target.tvGrantOver = Utils.findRequiredViewAsType(source, R.id.tv_grant_over, "field 'tvGrantOver'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyorderToolbar = null;
    target.mLlTofindOrder = null;
    target.mRlvOrder = null;
    target.mNrfMyorder = null;
    target.mLlNodata = null;
    target.mActivityMyOrder = null;
    target.tvMenuAll = null;
    target.tvMenuWaittrack = null;
    target.tvMenuWaitgrant = null;
    target.tvGrantOver = null;
    target.avi = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tofindOrderView.setOnClickListener(null);
    tofindOrderView = null;
  }
}
