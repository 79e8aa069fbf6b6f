/*
 * Connects each annotated field of the goods row holder to its view in an inflated row, and later
 * detaches them. The constructor runs when the holder calls ButterKnife.bind and fills all eight
 * fields by resource id. It keeps the holder so that unbind can null those same fields, and unbind
 * may run only once per binding.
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

public class HomeGoodsTypeGoodsData$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsTypeGoodsData.ViewHolder target;

  @UiThread
  public HomeGoodsTypeGoodsData$ViewHolder_ViewBinding(HomeGoodsTypeGoodsData.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted field name appears in the message, so goods_item must contain all
    // eight ids.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", NewRoundImageView.class);
    target.tvGoodsItemname = Utils.findRequiredViewAsType(source, R.id.tv_goods_itemname, "field 'tvGoodsItemname'", TextView.class);
    target.tvShowpaynum = Utils.findRequiredViewAsType(source, R.id.tv_showpaynum, "field 'tvShowpaynum'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    target.llSortToshareItem = Utils.findRequiredViewAsType(source, R.id.ll_toshare_item, "field 'llSortToshareItem'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.flGoodsItemAll = Utils.findRequiredViewAsType(source, R.id.fl_goods_item_all, "field 'flGoodsItemAll'", FrameLayout.class);
    target.tv_sort_randomnum = Utils.findRequiredViewAsType(source, R.id.tv_sort_randomnum, "field 'tv_sort_randomnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsTypeGoodsData.ViewHolder target = this.target;
    // A second call throws, because the first call clears the stored holder before nulling any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsItemname = null;
    target.tvShowpaynum = null;
    target.tvReturnNum = null;
    target.llSortToshareItem = null;
    target.tvCouponNum = null;
    target.flGoodsItemAll = null;
    target.tv_sort_randomnum = null;
  }
}
