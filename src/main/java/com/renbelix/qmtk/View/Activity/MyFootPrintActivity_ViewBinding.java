/*
 * Connects MyFootPrintActivity's annotated view fields to the views in the inflated layout, and
 * clears them again on unbind. The constructor looks each view up by id and checks its type.
 * Unbind nulls every field and can run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class MyFootPrintActivity_ViewBinding implements Unbinder {
  private MyFootPrintActivity target;

  @UiThread
  public MyFootPrintActivity_ViewBinding(MyFootPrintActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.mRlvFootprint = Utils.findRequiredViewAsType(source, R.id.rlv_footprint, "field 'mRlvFootprint'", RecyclerView.class);
    target.mNrfFootprint = Utils.findRequiredViewAsType(source, R.id.nrf_footprint, "field 'mNrfFootprint'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mActivityMyFootPrint = Utils.findRequiredViewAsType(source, R.id.activity_my_foot_print, "field 'mActivityMyFootPrint'", LinearLayout.class);
    target.mFootprintToolbar = Utils.findRequiredViewAsType(source, R.id.footprint_toolbar, "field 'mFootprintToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootPrintActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvFootprint = null;
    target.mNrfFootprint = null;
    target.mLlNodata = null;
    target.mActivityMyFootPrint = null;
    target.mFootprintToolbar = null;
  }
}
