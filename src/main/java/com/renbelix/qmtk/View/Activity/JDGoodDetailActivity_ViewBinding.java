/*
 * Binds the JD goods detail screen's views into the matching fields of a JDGoodDetailActivity and
 * later clears them. The constructor fills each field from the root view by resource id, checking
 * that the view exists and has the expected type. unbind() sets every one of those fields back to
 * null. The two must be called in that order, and the binding serves only one target. A second
 * unbind() call throws instead of running again.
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
 * Implements the Unbinder contract for one activity instance. The target reference is the only
 * state, and it is non-null from construction until the first unbind().
 */
public class JDGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() knows which activity's fields to clear. Setting it to null also marks
   * this binding as spent.
   */
  private JDGoodDetailActivity target;

  /**
   * Each findRequiredViewAsType call finds the view under source by id and casts it to the given
   * class. If the id is absent or the type differs, it fails with an exception naming the quoted
   * field. So a layout that drops or retypes one of these ids stops the screen at bind time rather
   * than later with a null view.
   */
  @UiThread
  public JDGoodDetailActivity_ViewBinding(JDGoodDetailActivity target, View source) {
    this.target = target;

    target.ivJdgoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_jdgoods_img, "field 'ivJdgoodsImg'", ImageView.class);
    target.ivDmHeardview = Utils.findRequiredViewAsType(source, R.id.iv_dm_heardview, "field 'ivDmHeardview'", ImageView.class);
    target.tvDmTs = Utils.findRequiredViewAsType(source, R.id.tv_dm_ts, "field 'tvDmTs'", TextView.class);
    target.llJdgoodsDm = Utils.findRequiredViewAsType(source, R.id.ll_jdgoods_dm, "field 'llJdgoodsDm'", LinearLayout.class);
    target.tvJdgoodeName = Utils.findRequiredViewAsType(source, R.id.tv_jdgoode_name, "field 'tvJdgoodeName'", TextView.class);
    target.tvHelpGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_goods_after_price, "field 'tvHelpGoodsAfterPrice'", TextView.class);
    target.tvNewReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_new_reserve_price, "field 'tvNewReservePrice'", TextView.class);
    // Bound as a TextView, so the activity's field and the layout element for this id must both be
    // text views, whatever the field's prefix suggests.
    target.ivOrderStatusNum = Utils.findRequiredViewAsType(source, R.id.iv_order_statusNum, "field 'ivOrderStatusNum'", TextView.class);
    target.llJdprice = Utils.findRequiredViewAsType(source, R.id.ll_jdprice, "field 'llJdprice'", LinearLayout.class);
    target.tvOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_price, "field 'tvOrderCouponsPrice'", TextView.class);
    target.tvYhqHint = Utils.findRequiredViewAsType(source, R.id.tv_yhq_hint, "field 'tvYhqHint'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.tvCenterTojd = Utils.findRequiredViewAsType(source, R.id.tv_center_tojd, "field 'tvCenterTojd'", TextView.class);
    target.llDetailTopTojd = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_tojd, "field 'llDetailTopTojd'", LinearLayout.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_detail_btn, "field 'llDetailBtn'", LinearLayout.class);
    target.llImgTextDetailOrder = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail_order, "field 'llImgTextDetailOrder'", LinearLayout.class);
    target.nsvJdDetail = Utils.findRequiredViewAsType(source, R.id.nsv_jd_detail, "field 'nsvJdDetail'", NestedScrollView.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.tvButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttom_money, "field 'tvButtomMoney'", TextView.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.tvBottumTobuy = Utils.findRequiredViewAsType(source, R.id.tv_bottum_tobuy, "field 'tvBottumTobuy'", TextView.class);
    target.llButtomTojd = Utils.findRequiredViewAsType(source, R.id.ll_buttom_tojd, "field 'llButtomTojd'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvApplyhint = Utils.findRequiredViewAsType(source, R.id.tv_applyhint, "field 'tvApplyhint'", TextView.class);
    target.tvPanterMoney = Utils.findRequiredViewAsType(source, R.id.tv_panter_money, "field 'tvPanterMoney'", TextView.class);
    target.tvApplyhintTwo = Utils.findRequiredViewAsType(source, R.id.tv_applyhint_two, "field 'tvApplyhintTwo'", TextView.class);
    target.tvApplyhineThree = Utils.findRequiredViewAsType(source, R.id.tv_applyhine_three, "field 'tvApplyhineThree'", TextView.class);
    target.tvApplyYj = Utils.findRequiredViewAsType(source, R.id.tv_apply_yj, "field 'tvApplyYj'", TextView.class);
    // The only view here bound as a ConstraintLayout. Changing the layout root for this id to
    // another container type would make the cast fail.
    target.llDetailApply = Utils.findRequiredViewAsType(source, R.id.ll_detail_apply, "field 'llDetailApply'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDGoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call sees null and throws rather
    // than clearing an already released activity twice.
    this.target = null;

    // Dropping each view reference stops the activity from holding the old view tree after
    // unbinding.
    target.ivJdgoodsImg = null;
    target.ivDmHeardview = null;
    target.tvDmTs = null;
    target.llJdgoodsDm = null;
    target.tvJdgoodeName = null;
    target.tvHelpGoodsAfterPrice = null;
    target.tvNewReservePrice = null;
    target.ivOrderStatusNum = null;
    target.llJdprice = null;
    target.tvOrderCouponsPrice = null;
    target.tvYhqHint = null;
    target.tvCouponsEndTime = null;
    target.tvCenterTojd = null;
    target.llDetailTopTojd = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llDetailBtn = null;
    target.llImgTextDetailOrder = null;
    target.nsvJdDetail = null;
    target.ivDetailBack = null;
    target.tvButtomMoney = null;
    target.llDetailShare = null;
    target.tvBottumTobuy = null;
    target.llButtomTojd = null;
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
