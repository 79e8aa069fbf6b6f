/*
 * Wires a GuessLikeGoodsAdapter.ViewHolder to its item layout for Butter Knife: the constructor
 * looks up twelve views in the source view by resource id and assigns them to the holder's fields,
 * and unbind clears the same fields again. The target reference also records whether the holder is
 * still bound, so unbind can run only once per construction.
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

public class GuessLikeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private GuessLikeGoodsAdapter.ViewHolder target;

  @UiThread
  public GuessLikeGoodsAdapter$ViewHolder_ViewBinding(GuessLikeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the quoted field, if the id is missing from the
    // layout or the view is not of the requested class. A layout edit that drops or retypes one of
    // these ids therefore fails at bind time instead of leaving a null field.
    target.guessgoodsImg = Utils.findRequiredViewAsType(source, R.id.guessgoods_img, "field 'guessgoodsImg'", ImageView.class);
    target.ivHomeGradle = Utils.findRequiredViewAsType(source, R.id.iv_home_gradle, "field 'ivHomeGradle'", ImageView.class);
    target.tvGuessgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_guessgoods_name, "field 'tvGuessgoodsName'", TextView.class);
    target.tvGuessgoodsZz = Utils.findRequiredViewAsType(source, R.id.tv_guessgoods_zz, "field 'tvGuessgoodsZz'", TextView.class);
    target.tvGuessgoodsYj = Utils.findRequiredViewAsType(source, R.id.tv_guessgoods_yj, "field 'tvGuessgoodsYj'", TextView.class);
    target.tvGuessgoodsKzyj = Utils.findRequiredViewAsType(source, R.id.tv_guessgoods_kzyj, "field 'tvGuessgoodsKzyj'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvGuessgoodsPaynum = Utils.findRequiredViewAsType(source, R.id.tv_guessgoods_paynum, "field 'tvGuessgoodsPaynum'", TextView.class);
    target.llGuessgoodsToshare = Utils.findRequiredViewAsType(source, R.id.ll_guessgoods_toshare, "field 'llGuessgoodsToshare'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.llTopCoupon = Utils.findRequiredViewAsType(source, R.id.ll_top_coupon, "field 'llTopCoupon'", LinearLayout.class);
    target.clGuessgoodsAll = Utils.findRequiredViewAsType(source, R.id.cl_guessgoods_all, "field 'clGuessgoodsAll'", ConstraintLayout.class);
  }

  /**
   * Subclasses that override this must call it. Clearing this.target before the fields makes a
   * repeated call throw rather than release an already released holder. Nulling the fields lets
   * the holder drop its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuessLikeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guessgoodsImg = null;
    target.ivHomeGradle = null;
    target.tvGuessgoodsName = null;
    target.tvGuessgoodsZz = null;
    target.tvGuessgoodsYj = null;
    target.tvGuessgoodsKzyj = null;
    target.llPrice = null;
    target.tvGuessgoodsPaynum = null;
    target.llGuessgoodsToshare = null;
    target.tvCouponNum = null;
    target.llTopCoupon = null;
    target.clGuessgoodsAll = null;
  }
}
