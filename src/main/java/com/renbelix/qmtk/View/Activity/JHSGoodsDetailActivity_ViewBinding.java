/*
 * Looks up the views of the goods detail activity by id in the source view and assigns each one to
 * the activity field of the same name, cast to the class given in the call. The views cover the
 * product image, name and price texts, coupon texts, collection and share controls, the bottom buy
 * bar, the scroll container and a loading indicator. unbind() clears all of these fields and drops
 * the activity reference. The constructor has to finish before the activity reads any of these
 * fields, because until then they are null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class JHSGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(). After unbind() it is null, and that
   * null is what the guard in unbind() checks.
   */
  private JHSGoodsDetailActivity target;

  @UiThread
  public JHSGoodsDetailActivity_ViewBinding(JHSGoodsDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks the id, or the view found is not of the stated
    // class, the call throws with the quoted field name in its message. In that case the
    // constructor never completes.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvNewGoodeName = Utils.findRequiredViewAsType(source, R.id.tv_new_goode_name, "field 'tvNewGoodeName'", TextView.class);
    target.tvHelpGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_goods_after_price, "field 'tvHelpGoodsAfterPrice'", TextView.class);
    target.tvNewReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_new_reserve_price, "field 'tvNewReservePrice'", TextView.class);
    // The field receives a TextView, because the class argument decides the cast whatever the
    // field's prefix. Changing the layout element's type means changing this argument and the
    // field's declared type together.
    target.ivOrderStatusNum = Utils.findRequiredViewAsType(source, R.id.iv_order_statusNum, "field 'ivOrderStatusNum'", TextView.class);
    target.llPriceall = Utils.findRequiredViewAsType(source, R.id.ll_priceall, "field 'llPriceall'", LinearLayout.class);
    target.tvOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_price, "field 'tvOrderCouponsPrice'", TextView.class);
    target.tvYhqHint = Utils.findRequiredViewAsType(source, R.id.tv_yhq_hint, "field 'tvYhqHint'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.tvCenterTotaobao = Utils.findRequiredViewAsType(source, R.id.tv_center_totaobao, "field 'tvCenterTotaobao'", TextView.class);
    target.llDetailTopTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_totaobao, "field 'llDetailTopTotaobao'", LinearLayout.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_detail_btn, "field 'llDetailBtn'", LinearLayout.class);
    target.llImgTextDetailOrder = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail_order, "field 'llImgTextDetailOrder'", LinearLayout.class);
    // A NestedScrollView from the support library is the scroll container. The field's declared
    // type must stay compatible with this class.
    target.nsvNewgoodsDetail = Utils.findRequiredViewAsType(source, R.id.nsv_newgoods_detail, "field 'nsvNewgoodsDetail'", NestedScrollView.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.ivCollectionIcon = Utils.findRequiredViewAsType(source, R.id.iv_collection_icon, "field 'ivCollectionIcon'", ImageView.class);
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_collection_text, "field 'tvCollectionText'", TextView.class);
    target.llTocollection = Utils.findRequiredViewAsType(source, R.id.ll_tocollection, "field 'llTocollection'", LinearLayout.class);
    target.tvButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttom_money, "field 'tvButtomMoney'", TextView.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.tvBottumTobuy = Utils.findRequiredViewAsType(source, R.id.tv_bottum_tobuy, "field 'tvBottumTobuy'", TextView.class);
    target.llButtomTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_buttom_totaobao, "field 'llButtomTotaobao'", LinearLayout.class);
    // The loading indicator comes from a third-party library. Its class, like the others, must
    // match the layout element with this id.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JHSGoodsDetailActivity target = this.target;
    // The guard turns a second unbind() into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding object no longer keeps the
    // activity alive.
    this.target = null;

    // All twenty-six fields are reset to null, so the activity stops holding views from the
    // destroyed layout. Code that reads these fields after unbinding receives null.
    target.ivGoodsImg = null;
    target.tvNewGoodeName = null;
    target.tvHelpGoodsAfterPrice = null;
    target.tvNewReservePrice = null;
    target.ivOrderStatusNum = null;
    target.llPriceall = null;
    target.tvOrderCouponsPrice = null;
    target.tvYhqHint = null;
    target.tvCouponsEndTime = null;
    target.tvCenterTotaobao = null;
    target.llDetailTopTotaobao = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llDetailBtn = null;
    target.llImgTextDetailOrder = null;
    target.nsvNewgoodsDetail = null;
    target.ivDetailBack = null;
    target.ivCollectionIcon = null;
    target.tvCollectionText = null;
    target.llTocollection = null;
    target.tvButtomMoney = null;
    target.llDetailShare = null;
    target.tvBottumTobuy = null;
    target.llButtomTotaobao = null;
    target.loadingAvi = null;
    target.llLoading = null;
  }
}
