/*
 * ButterKnife view binding for the search-result row holder: the constructor looks up nine views
 * in the inflated row by id and stores them in the holder's fields, and unbind clears them again.
 * The binding keeps the holder in target until unbind, and unbind may run only once.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;

public class HomeGoodsTypeSearchAllGoodsData$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsTypeSearchAllGoodsData.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the row layout or the view
   * is not of the given class, and the quoted field name is used in that error message.
   */
  @UiThread
  public HomeGoodsTypeSearchAllGoodsData$ViewHolder_ViewBinding(
      HomeGoodsTypeSearchAllGoodsData.ViewHolder target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", NewRoundImageView.class);
    target.tvGoodsItemname = Utils.findRequiredViewAsType(source, R.id.tv_goods_itemname, "field 'tvGoodsItemname'", TextView.class);
    target.tvShowpaynum = Utils.findRequiredViewAsType(source, R.id.tv_showpaynum, "field 'tvShowpaynum'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    target.tvSortRandomnum = Utils.findRequiredViewAsType(source, R.id.tv_sort_randomnum, "field 'tvSortRandomnum'", TextView.class);
    target.llSortToshareItem = Utils.findRequiredViewAsType(source, R.id.ll_sort_toshare_item, "field 'llSortToshareItem'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.llLingquanRed = Utils.findRequiredViewAsType(source, R.id.ll_lingquan_red, "field 'llLingquanRed'", LinearLayout.class);
    target.flGoodsItemAllsearch = Utils.findRequiredViewAsType(source, R.id.fl_goods_item_allsearch, "field 'flGoodsItemAllsearch'", FrameLayout.class);
  }

  /**
   * A second call finds target already null and throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsTypeSearchAllGoodsData.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used even if a later step fails.
    this.target = null;

    // Dropping the view references lets the holder stop pinning the inflated row layout.
    target.ivGoodsImg = null;
    target.tvGoodsItemname = null;
    target.tvShowpaynum = null;
    target.tvReturnNum = null;
    target.tvSortRandomnum = null;
    target.llSortToshareItem = null;
    target.tvCouponNum = null;
    target.llLingquanRed = null;
    target.flGoodsItemAllsearch = null;
  }
}
