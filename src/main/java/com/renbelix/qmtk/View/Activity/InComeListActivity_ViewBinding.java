/*
 * Connects the fifteen annotated view fields of InComeListActivity to views in an inflated layout
 * and later clears them. The constructor looks up each view by id under source and casts it to the
 * field's type. unbind may be called once; after it, the activity's fields are null and any use of
 * them throws NullPointerException.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class InComeListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; it is null afterwards, which is how unbind
   * detects a second call.
   */
  private InComeListActivity target;

  @UiThread
  public InComeListActivity_ViewBinding(InComeListActivity target, View source) {
    this.target = target;

    // The layout must already be inflated, as InComeListActivity does with setContentView before
    // ButterKnife.bind. A missing id or a view of the wrong class throws IllegalStateException
    // naming the field from the description string, and fields after that point stay unassigned.
    target.llIncometopView = Utils.findRequiredViewAsType(source, R.id.ll_incometop_view, "field 'llIncometopView'", LinearLayout.class);
    target.ivIncomeBack = Utils.findRequiredViewAsType(source, R.id.iv_income_back, "field 'ivIncomeBack'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvOnecupRmb = Utils.findRequiredViewAsType(source, R.id.tv_onecup_rmb, "field 'tvOnecupRmb'", TextView.class);
    target.tvOnecupPhone = Utils.findRequiredViewAsType(source, R.id.tv_onecup_phone, "field 'tvOnecupPhone'", TextView.class);
    target.llOnecup = Utils.findRequiredViewAsType(source, R.id.ll_onecup, "field 'llOnecup'", LinearLayout.class);
    target.tvTwocupRmb = Utils.findRequiredViewAsType(source, R.id.tv_twocup_rmb, "field 'tvTwocupRmb'", TextView.class);
    target.tvTwocupPhone = Utils.findRequiredViewAsType(source, R.id.tv_twocup_phone, "field 'tvTwocupPhone'", TextView.class);
    target.tvThreecupRmb = Utils.findRequiredViewAsType(source, R.id.tv_threecup_rmb, "field 'tvThreecupRmb'", TextView.class);
    target.tvThreecupPhone = Utils.findRequiredViewAsType(source, R.id.tv_threecup_phone, "field 'tvThreecupPhone'", TextView.class);
    target.clIncomeTopview = Utils.findRequiredViewAsType(source, R.id.cl_income_topview, "field 'clIncomeTopview'", ConstraintLayout.class);
    target.tvIncomeTodaybtn = Utils.findRequiredViewAsType(source, R.id.tv_income_todaybtn, "field 'tvIncomeTodaybtn'", TextView.class);
    target.tvSevendayBtn = Utils.findRequiredViewAsType(source, R.id.tv_sevenday_btn, "field 'tvSevendayBtn'", TextView.class);
    target.llCenterLay = Utils.findRequiredViewAsType(source, R.id.ll_center_lay, "field 'llCenterLay'", LinearLayout.class);
    target.rlvIncome = Utils.findRequiredViewAsType(source, R.id.rlv_income, "field 'rlvIncome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding releases the activity while the
    // local copy is still used below.
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object itself is
    // still referenced.
    target.llIncometopView = null;
    target.ivIncomeBack = null;
    target.rlToolbar = null;
    target.tvOnecupRmb = null;
    target.tvOnecupPhone = null;
    target.llOnecup = null;
    target.tvTwocupRmb = null;
    target.tvTwocupPhone = null;
    target.tvThreecupRmb = null;
    target.tvThreecupPhone = null;
    target.clIncomeTopview = null;
    target.tvIncomeTodaybtn = null;
    target.tvSevendayBtn = null;
    target.llCenterLay = null;
    target.rlvIncome = null;
  }
}
