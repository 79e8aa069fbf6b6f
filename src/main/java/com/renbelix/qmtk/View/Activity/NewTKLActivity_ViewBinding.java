/*
 * Fills the sixteen view fields of a NewTKLActivity from an inflated view tree and later clears
 * them. The constructor finds each view by resource id under source and assigns it, cast to the
 * field's declared type, to the matching field on the target. unbind nulls the same fields.
 * Because the target reference is dropped on unbind, each binding can be unbound only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewTKLActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set by the constructor and reset to null by unbind, and that
   * null marks the cleared state.
   */
  private NewTKLActivity target;

  @UiThread
  public NewTKLActivity_ViewBinding(NewTKLActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source, naming the quoted field in
    // its message. Any layout used with NewTKLActivity must contain all sixteen ids with views of
    // these types.
    target.ivDiss = Utils.findRequiredViewAsType(source, R.id.iv_diss, "field 'ivDiss'", ImageView.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.tvDiaGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_dia_goods_name, "field 'tvDiaGoodsName'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.flCouponLay = Utils.findRequiredViewAsType(source, R.id.fl_coupon_lay, "field 'flCouponLay'", FrameLayout.class);
    target.tvAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tvAfterPrice'", TextView.class);
    target.tvTodetail = Utils.findRequiredViewAsType(source, R.id.tv_todetail, "field 'tvTodetail'", TextView.class);
    target.llDiaContent = Utils.findRequiredViewAsType(source, R.id.ll_dia_content, "field 'llDiaContent'", LinearLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNotkldata = Utils.findRequiredViewAsType(source, R.id.ll_notkldata, "field 'llNotkldata'", LinearLayout.class);
    target.tvTklhintone = Utils.findRequiredViewAsType(source, R.id.tv_tklhintone, "field 'tvTklhintone'", TextView.class);
    target.rlvTkl = Utils.findRequiredViewAsType(source, R.id.rlv_tkl, "field 'rlvTkl'", RecyclerView.class);
    target.llTbBtn = Utils.findRequiredViewAsType(source, R.id.ll_tb_btn, "field 'llTbBtn'", LinearLayout.class);
    target.llPddBtn = Utils.findRequiredViewAsType(source, R.id.ll_pdd_btn, "field 'llPddBtn'", LinearLayout.class);
    target.llJdBtn = Utils.findRequiredViewAsType(source, R.id.ll_jd_btn, "field 'llJdBtn'", LinearLayout.class);
    target.llTklAll = Utils.findRequiredViewAsType(source, R.id.ll_tkl_all, "field 'llTklAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTKLActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException, rather than
    // nulling the fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the layout's views. Afterwards any
    // handler in NewTKLActivity that touches these fields would find them null.
    target.ivDiss = null;
    target.ivGoodImg = null;
    target.tvDiaGoodsName = null;
    target.tvCouponNum = null;
    target.flCouponLay = null;
    target.tvAfterPrice = null;
    target.tvTodetail = null;
    target.llDiaContent = null;
    target.tvNodata = null;
    target.llNotkldata = null;
    target.tvTklhintone = null;
    target.rlvTkl = null;
    target.llTbBtn = null;
    target.llPddBtn = null;
    target.llJdBtn = null;
    target.llTklAll = null;
  }
}
