/*
 * Wires the views of one hot-goods row into the holder's fields, and later clears them. The
 * constructor looks up each required view by id in the row view and casts it to the field's type.
 * unbind nulls the same twelve fields so the holder no longer references the row's views. A
 * binding can be cleared only once: a second unbind finds target already null and throws.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class HomeHotGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private HomeHotGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeHotGoodsAdapter$ViewHolder_ViewBinding(HomeHotGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source lacks the id or the view has another type.
    // A layout that drops one of these ids therefore fails at row creation instead of leaving a
    // null field that breaks binding later.
    target.hotgoodsImg = Utils.findRequiredViewAsType(source, R.id.hotgoods_img, "field 'hotgoodsImg'", ImageView.class);
    target.tvHotgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_hotgoods_name, "field 'tvHotgoodsName'", TextView.class);
    target.tvHotgoodsZz = Utils.findRequiredViewAsType(source, R.id.tv_hotgoods_zz, "field 'tvHotgoodsZz'", TextView.class);
    target.tvHotgoodsYj = Utils.findRequiredViewAsType(source, R.id.tv_hotgoods_yj, "field 'tvHotgoodsYj'", TextView.class);
    target.tvHotgoodsKzyj = Utils.findRequiredViewAsType(source, R.id.tv_hotgoods_kzyj, "field 'tvHotgoodsKzyj'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvHomegoodsPaynum = Utils.findRequiredViewAsType(source, R.id.tv_homegoods_paynum, "field 'tvHomegoodsPaynum'", TextView.class);
    target.llHomegoodsToshare = Utils.findRequiredViewAsType(source, R.id.ll_homegoods_toshare, "field 'llHomegoodsToshare'", LinearLayout.class);
    target.iv_home_gradle = Utils.findRequiredViewAsType(source, R.id.iv_home_gradle, "field 'iv_home_gradle'", ImageView.class);
    target.cl_hot_all = Utils.findRequiredViewAsType(source, R.id.cl_hot_all, "field 'cl_hot_all'", ConstraintLayout.class);
    target.ll_top_coupon = Utils.findRequiredViewAsType(source, R.id.ll_top_coupon, "field 'll_top_coupon'", LinearLayout.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field is touched, so a repeated call is rejected by
    // the null check without side effects.
    HomeHotGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotgoodsImg = null;
    target.tvHotgoodsName = null;
    target.tvHotgoodsZz = null;
    target.tvHotgoodsYj = null;
    target.tvHotgoodsKzyj = null;
    target.llPrice = null;
    target.tvHomegoodsPaynum = null;
    target.llHomegoodsToshare = null;
    target.iv_home_gradle = null;
    target.cl_hot_all = null;
    target.ll_top_coupon = null;
    target.tv_coupon_num = null;
  }
}
