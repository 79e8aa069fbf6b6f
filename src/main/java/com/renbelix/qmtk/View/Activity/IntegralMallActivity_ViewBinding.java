/*
 * Binds IntegralMallActivity's view fields to views in its inflated layout, including the refresh
 * layout and the loading indicator, and clears them on unbind. The constructor fills each field
 * from the source view. unbind nulls every field and may run only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the named class. The quoted field name
    // labels the error raised when the view is missing or has another type, so a layout mismatch
    // fails during binding.
    target.mIntegralMailToolbar = Utils.findRequiredViewAsType(source, R.id.integralMail_toolbar, "field 'mIntegralMailToolbar'", Toolbar.class);
    target.mTvAllIntegral = Utils.findRequiredViewAsType(source, R.id.tv_allIntegral, "field 'mTvAllIntegral'", TextView.class);
    target.mRlvIntegralMail = Utils.findRequiredViewAsType(source, R.id.rlv_integralMail, "field 'mRlvIntegralMail'", RecyclerView.class);
    target.mActivityIntegralMall = Utils.findRequiredViewAsType(source, R.id.activity_integral_mall, "field 'mActivityIntegralMall'", FrameLayout.class);
    target.mIbTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'mIbTotop'", ImageButton.class);
    // The refresh layout and the loading indicator are found and cast in the same way as the
    // platform views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", NestedRefreshLayout.class);
    target.llLuckdraw = Utils.findRequiredViewAsType(source, R.id.ll_luckdraw, "field 'llLuckdraw'", LinearLayout.class);
    target.luckdrawNum = Utils.findRequiredViewAsType(source, R.id.luckdraw_num, "field 'luckdrawNum'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // A second call finds target already null and throws, so clearing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared through the local copy.
    this.target = null;

    // Nulling each bound field stops the activity from holding its views after unbinding.
    target.mIntegralMailToolbar = null;
    target.mTvAllIntegral = null;
    target.mRlvIntegralMail = null;
    target.mActivityIntegralMall = null;
    target.mIbTotop = null;
    target.mRefreshLayout = null;
    target.llLuckdraw = null;
    target.luckdrawNum = null;
    target.llNodata = null;
    target.avi = null;
  }
}
