/*
 * Binds the activity's six view fields from the inflated layout and clears them again. The
 * constructor looks each view up by id under source and casts it to the field's type;
 * findRequiredViewAsType fails with the quoted field description when an id is missing or the view
 * has another type. unbind drops the activity reference and nulls the same six fields.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class ReturnIntegralActivity_ViewBinding implements Unbinder {
  private ReturnIntegralActivity target;

  @UiThread
  public ReturnIntegralActivity_ViewBinding(ReturnIntegralActivity target, View source) {
    this.target = target;

    target.mReturnToolbar = Utils.findRequiredViewAsType(source, R.id.return_toolbar, "field 'mReturnToolbar'", Toolbar.class);
    target.mTvReturnIntegral = Utils.findRequiredViewAsType(source, R.id.tv_returnIntegral, "field 'mTvReturnIntegral'", TextView.class);
    target.mRlvReturnintegral = Utils.findRequiredViewAsType(source, R.id.rlv_returnintegral, "field 'mRlvReturnintegral'", RecyclerView.class);
    target.mNrfReturnintegral = Utils.findRequiredViewAsType(source, R.id.nrf_returnintegral, "field 'mNrfReturnintegral'", NestedRefreshLayout.class);
    target.mActivityReturnIntegral = Utils.findRequiredViewAsType(source, R.id.activity_return_integral, "field 'mActivityReturnIntegral'", LinearLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnIntegralActivity target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so afterwards this binding no longer
    // holds the activity.
    this.target = null;

    target.mReturnToolbar = null;
    target.mTvReturnIntegral = null;
    target.mRlvReturnintegral = null;
    target.mNrfReturnintegral = null;
    target.mActivityReturnIntegral = null;
    target.mLlNodata = null;
  }
}
