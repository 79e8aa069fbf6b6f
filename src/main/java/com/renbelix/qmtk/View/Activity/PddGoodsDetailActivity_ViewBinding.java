/*
 * Wires the product detail screen's widgets into the fields of a PddGoodsDetailActivity, then
 * releases them again. The constructor looks up each view by resource id under the given root view
 * and stores it straight into the activity's field. The activity can use those fields only after
 * this object is built. unbind first drops its activity reference, then nulls every field it
 * filled, so the activity no longer holds the view tree. Construction comes first, and unbind may
 * run only once; a second call fails.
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

/**
 * Serves one activity; as an Unbinder, the caller can release every binding through the single
 * unbind method.
 */
public class PddGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null here as a sign that it
   * already ran.
   */
  private PddGoodsDetailActivity target;

  /**
   * Must run on the UI thread. Each lookup below throws if its id is missing under source or the
   * view has another class, and the quoted text names the field in that error.
   */
  @UiThread
  public PddGoodsDetailActivity_ViewBinding(PddGoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup returns the view already cast to the class passed last, so a layout that changes
    // a widget's type fails here rather than later in the activity.
    target.ivPddgoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_pddgoods_img, "field 'ivPddgoodsImg'", ImageView.class);
    target.ivDmHeardview = Utils.findRequiredViewAsType(source, R.id.iv_dm_heardview, "field 'ivDmHeardview'", ImageView.class);
    target.tvDmTs = Utils.findRequiredViewAsType(source, R.id.tv_dm_ts, "field 'tvDmTs'", TextView.class);
    target.llPddgoodsDm = Utils.findRequiredViewAsType(source, R.id.ll_pddgoods_dm, "field 'llPddgoodsDm'", LinearLayout.class);
    target.tvPddgoodeName = Utils.findRequiredViewAsType(source, R.id.tv_pddgoode_name, "field 'tvPddgoodeName'", TextView.class);
    target.tvHelpGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_goods_after_price, "field 'tvHelpGoodsAfterPrice'", TextView.class);
    target.tvNewReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_new_reserve_price, "field 'tvNewReservePrice'", TextView.class);
    // Looked up as a TextView, so the view under iv_order_statusNum must be a TextView or binding
    // throws.
    target.ivOrderStatusNum = Utils.findRequiredViewAsType(source, R.id.iv_order_statusNum, "field 'ivOrderStatusNum'", TextView.class);
    target.llPriceall = Utils.findRequiredViewAsType(source, R.id.ll_priceall, "field 'llPriceall'", LinearLayout.class);
    target.tvOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_price, "field 'tvOrderCouponsPrice'", TextView.class);
    target.tvYhqHint = Utils.findRequiredViewAsType(source, R.id.tv_yhq_hint, "field 'tvYhqHint'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.tvCenterTopdd = Utils.findRequiredViewAsType(source, R.id.tv_center_topdd, "field 'tvCenterTopdd'", TextView.class);
    target.llDetailTopTopdd = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_topdd, "field 'llDetailTopTopdd'", LinearLayout.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_detail_btn, "field 'llDetailBtn'", LinearLayout.class);
    target.llImgTextDetailOrder = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail_order, "field 'llImgTextDetailOrder'", LinearLayout.class);
    target.nsvPddDetail = Utils.findRequiredViewAsType(source, R.id.nsv_pdd_detail, "field 'nsvPddDetail'", NestedScrollView.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.tvButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttom_money, "field 'tvButtomMoney'", TextView.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.tvBottumTobuy = Utils.findRequiredViewAsType(source, R.id.tv_bottum_tobuy, "field 'tvBottumTobuy'", TextView.class);
    target.llButtomTopdd = Utils.findRequiredViewAsType(source, R.id.ll_buttom_topdd, "field 'llButtomTopdd'", LinearLayout.class);
    // The loading indicator is a class from an outside view library, so the layout must use that
    // class for this id.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvApplyhint = Utils.findRequiredViewAsType(source, R.id.tv_applyhint, "field 'tvApplyhint'", TextView.class);
    target.tvPanterMoney = Utils.findRequiredViewAsType(source, R.id.tv_panter_money, "field 'tvPanterMoney'", TextView.class);
    target.tvApplyhintTwo = Utils.findRequiredViewAsType(source, R.id.tv_applyhint_two, "field 'tvApplyhintTwo'", TextView.class);
    target.tvApplyhineThree = Utils.findRequiredViewAsType(source, R.id.tv_applyhine_three, "field 'tvApplyhineThree'", TextView.class);
    target.tvApplyYj = Utils.findRequiredViewAsType(source, R.id.tv_apply_yj, "field 'tvApplyYj'", TextView.class);
    // Bound as a ConstraintLayout, the only widget of that type on this screen, so the activity's
    // field must accept one.
    target.llDetailApply = Utils.findRequiredViewAsType(source, R.id.ll_detail_apply, "field 'llDetailApply'", ConstraintLayout.class);
  }

  /**
   * Any subclass that overrides this must call it, or the fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PddGoodsDetailActivity target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order; a view added above needs
    // a matching line here, or it stays referenced after unbind.
    target.ivPddgoodsImg = null;
    target.ivDmHeardview = null;
    target.tvDmTs = null;
    target.llPddgoodsDm = null;
    target.tvPddgoodeName = null;
    target.tvHelpGoodsAfterPrice = null;
    target.tvNewReservePrice = null;
    target.ivOrderStatusNum = null;
    target.llPriceall = null;
    target.tvOrderCouponsPrice = null;
    target.tvYhqHint = null;
    target.tvCouponsEndTime = null;
    target.tvCenterTopdd = null;
    target.llDetailTopTopdd = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llDetailBtn = null;
    target.llImgTextDetailOrder = null;
    target.nsvPddDetail = null;
    target.ivDetailBack = null;
    target.tvButtomMoney = null;
    target.llDetailShare = null;
    target.tvBottumTobuy = null;
    target.llButtomTopdd = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.llNodata = null;
    target.tvApplyhint = null;
    target.tvPanterMoney = null;
    target.tvApplyhintTwo = null;
    target.tvApplyhineThree = null;
    target.tvApplyYj = null;
    target.llDetailApply = null;
  }
}
