/*
 * Looks up the fan screen's views in a view tree and stores them in the activity's fields. It also
 * attaches debouncing click listeners to four rows, which call the activity's matching @OnClick
 * methods. The four clickable views are kept in their own fields so that unbind can detach their
 * listeners after nulling the activity fields. unbind may run once; a second call throws.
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

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * The clickable views are held here, not only in the activity, so that unbind can still reach
   * them after the activity fields are nulled.
   */
  private View viewProfitStatis;

  private View viewMfans;

  private View viewOrderQuery;

  private View viewFansCode;

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    target.mMyfansToolbar = Utils.findRequiredViewAsType(source, R.id.myfans_toolbar, "field 'mMyfansToolbar'", Toolbar.class);
    target.mTvCanuseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_canuseIntegral, "field 'mTvCanuseIntegral'", TextView.class);
    // The view is found untyped first so it can be both cast into the activity field and kept as
    // the view that gets the listener; the message names the field and the method for the error a
    // missing id raises.
    view = Utils.findRequiredView(source, R.id.ll_profit_statis, "field 'mLlProfitStatis' and method 'onMLlProfitStatisClicked'");
    target.mLlProfitStatis = Utils.castView(view, R.id.ll_profit_statis, "field 'mLlProfitStatis'", LinearLayout.class);
    viewProfitStatis = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlProfitStatisClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mfans, "field 'mLlMfans' and method 'onMLlMfansClicked'");
    target.mLlMfans = Utils.castView(view, R.id.ll_mfans, "field 'mLlMfans'", LinearLayout.class);
    viewMfans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlMfansClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_query, "field 'mLlOrderQuery' and method 'onMLlOrderQueryClicked'");
    target.mLlOrderQuery = Utils.castView(view, R.id.ll_order_query, "field 'mLlOrderQuery'", LinearLayout.class);
    viewOrderQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlOrderQueryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_code, "field 'mLlFansCode' and method 'onMLlFansCodeClicked'");
    target.mLlFansCode = Utils.castView(view, R.id.ll_fans_code, "field 'mLlFansCode'", LinearLayout.class);
    viewFansCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLlFansCodeClicked();
      }
    });
    // This root container has no click method, so it is only cast and stored.
    target.mActivityMyFans = Utils.findRequiredViewAsType(source, R.id.activity_my_fans, "field 'mActivityMyFans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work makes a repeated unbind throw at the check above.
    this.target = null;

    target.mMyfansToolbar = null;
    target.mTvCanuseIntegral = null;
    target.mLlProfitStatis = null;
    target.mLlMfans = null;
    target.mLlOrderQuery = null;
    target.mLlFansCode = null;
    target.mActivityMyFans = null;

    // Removing each listener stops the rows from calling into the activity after unbind, and
    // nulling the fields releases the views.
    viewProfitStatis.setOnClickListener(null);
    viewProfitStatis = null;
    viewMfans.setOnClickListener(null);
    viewMfans = null;
    viewOrderQuery.setOnClickListener(null);
    viewOrderQuery = null;
    viewFansCode.setOnClickListener(null);
    viewFansCode = null;
  }
}
