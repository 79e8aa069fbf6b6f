/*
 * Connects NewGoodsDetailActivity's layout to its forty-three view fields and releases them again.
 * The constructor resolves each id against the source view, casts it to the declared widget class
 * and stores it directly on the activity. A missing or mistyped view in the layout aborts binding
 * with an exception naming the field. unbind clears the stored activity reference before nulling
 * every field in the same order they were assigned, which makes a second unbind throw.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NewGoodsDetailActivity_ViewBinding implements Unbinder {
  private NewGoodsDetailActivity target;

  @UiThread
  public NewGoodsDetailActivity_ViewBinding(NewGoodsDetailActivity target, View source) {
    // Saved for unbind; a null value later marks this binding as already cleared.
    this.target = target;

    // Lookups run in sequence, so the first absent view stops the constructor with the fields
    // before it already assigned and the rest left unchanged.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.ivDmHeardview = Utils.findRequiredViewAsType(source, R.id.iv_dm_heardview, "field 'ivDmHeardview'", ImageView.class);
    target.tvDmTs = Utils.findRequiredViewAsType(source, R.id.tv_dm_ts, "field 'tvDmTs'", TextView.class);
    target.llGoodsDm = Utils.findRequiredViewAsType(source, R.id.ll_goods_dm, "field 'llGoodsDm'", LinearLayout.class);
    target.tvNewGoodeName = Utils.findRequiredViewAsType(source, R.id.tv_new_goode_name, "field 'tvNewGoodeName'", TextView.class);
    target.tvHelpGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_goods_after_price, "field 'tvHelpGoodsAfterPrice'", TextView.class);
    target.tvNewReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_new_reserve_price, "field 'tvNewReservePrice'", TextView.class);
    // Bound as a TextView, so the view with this id must be a TextView or a subclass, or this
    // lookup throws.
    target.ivOrderStatusNum = Utils.findRequiredViewAsType(source, R.id.iv_order_statusNum, "field 'ivOrderStatusNum'", TextView.class);
    target.llPricedata = Utils.findRequiredViewAsType(source, R.id.ll_pricedata, "field 'llPricedata'", LinearLayout.class);
    target.tvApplyhint = Utils.findRequiredViewAsType(source, R.id.tv_applyhint, "field 'tvApplyhint'", TextView.class);
    target.tvPanterMoney = Utils.findRequiredViewAsType(source, R.id.tv_panter_money, "field 'tvPanterMoney'", TextView.class);
    target.tvApplyYj = Utils.findRequiredViewAsType(source, R.id.tv_apply_yj, "field 'tvApplyYj'", TextView.class);
    // This lookup expects a ConstraintLayout, so the container with id ll_detail_apply must stay
    // one for binding to succeed.
    target.llDetailApply = Utils.findRequiredViewAsType(source, R.id.ll_detail_apply, "field 'llDetailApply'", ConstraintLayout.class);
    target.tvOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_price, "field 'tvOrderCouponsPrice'", TextView.class);
    target.tvYhqHint = Utils.findRequiredViewAsType(source, R.id.tv_yhq_hint, "field 'tvYhqHint'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.tvCenterTotaobao = Utils.findRequiredViewAsType(source, R.id.tv_center_totaobao, "field 'tvCenterTotaobao'", TextView.class);
    target.llDetailTopTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_totaobao, "field 'llDetailTopTotaobao'", LinearLayout.class);
    target.tvCenterline = Utils.findRequiredViewAsType(source, R.id.tv_centerline, "field 'tvCenterline'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvShoptype = Utils.findRequiredViewAsType(source, R.id.tv_shoptype, "field 'tvShoptype'", TextView.class);
    target.clShopall = Utils.findRequiredViewAsType(source, R.id.cl_shopall, "field 'clShopall'", ConstraintLayout.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_detail_btn, "field 'llDetailBtn'", LinearLayout.class);
    target.llImgTextDetailOrder = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail_order, "field 'llImgTextDetailOrder'", LinearLayout.class);
    // The scroll container is bound as the support NestedScrollView, so the layout must use that
    // class or one derived from it.
    target.nsvNewgoodsDetail = Utils.findRequiredViewAsType(source, R.id.nsv_newgoods_detail, "field 'nsvNewgoodsDetail'", NestedScrollView.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.ivCollectionIcon = Utils.findRequiredViewAsType(source, R.id.iv_collection_icon, "field 'ivCollectionIcon'", ImageView.class);
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_collection_text, "field 'tvCollectionText'", TextView.class);
    target.llTocollection = Utils.findRequiredViewAsType(source, R.id.ll_tocollection, "field 'llTocollection'", LinearLayout.class);
    target.tvButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttom_money, "field 'tvButtomMoney'", TextView.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.tvButtomGms = Utils.findRequiredViewAsType(source, R.id.tv_buttom_gms, "field 'tvButtomGms'", TextView.class);
    target.llButtomTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_buttom_totaobao, "field 'llButtomTotaobao'", LinearLayout.class);
    // The loading indicator is a library view type; the lookup casts to it the same way as the
    // platform widgets, so the layout must declare that class or a subclass.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // The id and field name tvqhhint are matched exactly as written in R.id and in the activity.
    target.tvqhhint = Utils.findRequiredViewAsType(source, R.id.tvqhhint, "field 'tvqhhint'", TextView.class);
    target.tvApplyhintTwo = Utils.findRequiredViewAsType(source, R.id.tv_applyhint_two, "field 'tvApplyhintTwo'", TextView.class);
    target.tvApplyhineThree = Utils.findRequiredViewAsType(source, R.id.tv_applyhine_three, "field 'tvApplyhineThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsDetailActivity target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that from here on this binding holds no reference to the activity and any
    // repeat call is rejected above.
    this.target = null;

    // Every field set in the constructor is nulled here so the activity keeps no view references
    // after unbinding; a field added to the constructor needs a matching line in this list.
    target.ivGoodsImg = null;
    target.ivDmHeardview = null;
    target.tvDmTs = null;
    target.llGoodsDm = null;
    target.tvNewGoodeName = null;
    target.tvHelpGoodsAfterPrice = null;
    target.tvNewReservePrice = null;
    target.ivOrderStatusNum = null;
    target.llPricedata = null;
    target.tvApplyhint = null;
    target.tvPanterMoney = null;
    target.tvApplyYj = null;
    target.llDetailApply = null;
    target.tvOrderCouponsPrice = null;
    target.tvYhqHint = null;
    target.tvCouponsEndTime = null;
    target.tvCenterTotaobao = null;
    target.llDetailTopTotaobao = null;
    target.tvCenterline = null;
    target.ivShop = null;
    target.tvShopname = null;
    target.tvShoptype = null;
    target.clShopall = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llDetailBtn = null;
    target.llImgTextDetailOrder = null;
    target.nsvNewgoodsDetail = null;
    target.ivDetailBack = null;
    target.ivFeedback = null;
    target.ivCollectionIcon = null;
    target.tvCollectionText = null;
    target.llTocollection = null;
    target.tvButtomMoney = null;
    target.llDetailShare = null;
    target.tvButtomGms = null;
    target.llButtomTotaobao = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.llNodata = null;
    target.tvqhhint = null;
    target.tvApplyhintTwo = null;
    // Last of the forty-three fields; this list mirrors the constructor one for one.
    target.tvApplyhineThree = null;
  }
}
