/*
 * Connects HelpOrderGoodsDetailActivity's fields to the views in its layout. The constructor looks
 * up twenty-seven ids in the source view, checks each against the expected class and stores it on
 * the activity, and unbind releases the activity and nulls every one of those fields. Construction
 * must run on the UI thread with the inflated layout as source, and unbind may be called only
 * once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HelpOrderGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind and serves as the
   * marker that the bindings are live.
   */
  private HelpOrderGoodsDetailActivity target;

  /**
   * An id that is absent from source, or that belongs to a view of another class, makes its lookup
   * fail with a message built from the quoted field name. The layout and the field types must
   * therefore change together.
   */
  @UiThread
  public HelpOrderGoodsDetailActivity_ViewBinding(HelpOrderGoodsDetailActivity target,
      View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.flTopImg = Utils.findRequiredViewAsType(source, R.id.fl_top_img, "field 'flTopImg'", FrameLayout.class);
    target.tvHelpGoodeName = Utils.findRequiredViewAsType(source, R.id.tv_help_goode_name, "field 'tvHelpGoodeName'", TextView.class);
    target.tvHelpReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_help_reserve_price, "field 'tvHelpReservePrice'", TextView.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.clYj = Utils.findRequiredViewAsType(source, R.id.cl_yj, "field 'clYj'", ConstraintLayout.class);
    target.tvHelpGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_goods_after_price, "field 'tvHelpGoodsAfterPrice'", TextView.class);
    // ivOrderStatusNum is bound as a TextView despite its prefix, so the view with this id must be
    // a TextView.
    target.ivOrderStatusNum = Utils.findRequiredViewAsType(source, R.id.iv_order_statusNum, "field 'ivOrderStatusNum'", TextView.class);
    target.clQhj = Utils.findRequiredViewAsType(source, R.id.cl_qhj, "field 'clQhj'", ConstraintLayout.class);
    target.tvOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_price, "field 'tvOrderCouponsPrice'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.llDetailTopTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_totaobao, "field 'llDetailTopTotaobao'", LinearLayout.class);
    target.llTopLay = Utils.findRequiredViewAsType(source, R.id.ll_top_lay, "field 'llTopLay'", LinearLayout.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_detail_btn, "field 'llDetailBtn'", LinearLayout.class);
    target.llImgTextDetailOrder = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail_order, "field 'llImgTextDetailOrder'", LinearLayout.class);
    target.nsvOrderDetail = Utils.findRequiredViewAsType(source, R.id.nsv_order_detail, "field 'nsvOrderDetail'", NestedScrollView.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.tvToshareBtn = Utils.findRequiredViewAsType(source, R.id.tv_toshare_btn, "field 'tvToshareBtn'", TextView.class);
    target.tvQhjHint = Utils.findRequiredViewAsType(source, R.id.tv_qhj_hint, "field 'tvQhjHint'", TextView.class);
    // loadingAvi must be an AVLoadingIndicatorView from the com.wang.avi library, not a plain
    // Android view.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ivDmHeardview = Utils.findRequiredViewAsType(source, R.id.iv_dm_heardview, "field 'ivDmHeardview'", ImageView.class);
    target.tvDmTs = Utils.findRequiredViewAsType(source, R.id.tv_dm_ts, "field 'tvDmTs'", TextView.class);
    target.llBannerDm = Utils.findRequiredViewAsType(source, R.id.ll_banner_dm, "field 'llBannerDm'", LinearLayout.class);
    target.tvBottumTobuy = Utils.findRequiredViewAsType(source, R.id.tv_bottum_tobuy, "field 'tvBottumTobuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpOrderGoodsDetailActivity target = this.target;
    // The target is read and cleared before any field is nulled, so a repeated call throws
    // IllegalStateException instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.flTopImg = null;
    target.tvHelpGoodeName = null;
    target.tvHelpReservePrice = null;
    target.tvDetailStatus = null;
    target.clYj = null;
    target.tvHelpGoodsAfterPrice = null;
    target.ivOrderStatusNum = null;
    target.clQhj = null;
    target.tvOrderCouponsPrice = null;
    target.tvCouponsEndTime = null;
    target.llDetailTopTotaobao = null;
    target.llTopLay = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llDetailBtn = null;
    target.llImgTextDetailOrder = null;
    target.nsvOrderDetail = null;
    target.ivDetailBack = null;
    target.tvToshareBtn = null;
    target.tvQhjHint = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.ivDmHeardview = null;
    target.tvDmTs = null;
    target.llBannerDm = null;
    target.tvBottumTobuy = null;
  }
}
