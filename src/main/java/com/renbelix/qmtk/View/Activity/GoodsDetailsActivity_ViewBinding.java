/*
 * Connects the goods details screen to its inflated layout by looking up each required view in the
 * source hierarchy and writing it into a field of the target activity. No listeners are attached
 * here, so the activity has to wire any clicks on these views itself. The constructor fills the
 * fields, and unbind() nulls the same set and marks the binding as released so it cannot be used
 * twice.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.flyco.tablayout.CommonTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds only the target activity; with no click listeners bound, unbind() needs no saved view
 * references beyond that.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Must run on the UI thread with a source holding every listed id. Each lookup is required, so a
   * missing id or a view of the wrong class makes ButterKnife throw, naming the field from its
   * description string.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and casts it to the class given as the last argument,
    // so changing a view's type in the layout requires changing that class here and in the
    // activity field.
    target.ivTopDetails = Utils.findRequiredViewAsType(source, R.id.iv_top_details, "field 'ivTopDetails'", ImageView.class);
    target.tvGoodeName = Utils.findRequiredViewAsType(source, R.id.tv_goode_name, "field 'tvGoodeName'", TextView.class);
    target.tvGoodsAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_after_price, "field 'tvGoodsAfterPrice'", TextView.class);
    target.tvCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_content, "field 'tvGoodsDetailsContent'", TextView.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.rlvDetail = Utils.findRequiredViewAsType(source, R.id.rlv_detail, "field 'rlvDetail'", RecyclerView.class);
    target.btnToTaobao = Utils.findRequiredViewAsType(source, R.id.btn_toTaobao, "field 'btnToTaobao'", Button.class);
    target.llImgTextDetail = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail, "field 'llImgTextDetail'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.nsvDetail = Utils.findRequiredViewAsType(source, R.id.nsv_detail, "field 'nsvDetail'", NestedScrollView.class);
    target.toTaobaoLoadingAvi = Utils.findRequiredViewAsType(source, R.id.to_taobao_loading_avi, "field 'toTaobaoLoadingAvi'", AVLoadingIndicatorView.class);
    target.llListtop = Utils.findRequiredViewAsType(source, R.id.ll_listtop, "field 'llListtop'", LinearLayout.class);
    target.llNolistdata = Utils.findRequiredViewAsType(source, R.id.ll_nolistdata, "field 'llNolistdata'", LinearLayout.class);
    target.ctyTop = Utils.findRequiredViewAsType(source, R.id.cty_top, "field 'ctyTop'", CommonTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_reserve_price, "field 'tvReservePrice'", TextView.class);
    target.tvVolumeNum = Utils.findRequiredViewAsType(source, R.id.tv_volume_num, "field 'tvVolumeNum'", TextView.class);
    target.tvCouponsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_endTime, "field 'tvCouponsEndTime'", TextView.class);
    target.llDetailTopTotaobao = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_totaobao, "field 'llDetailTopTotaobao'", LinearLayout.class);
    target.ivCollectionIcon = Utils.findRequiredViewAsType(source, R.id.iv_collection_icon, "field 'ivCollectionIcon'", ImageView.class);
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_collection_text, "field 'tvCollectionText'", TextView.class);
    target.llTocollection = Utils.findRequiredViewAsType(source, R.id.ll_tocollection, "field 'llTocollection'", LinearLayout.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.llTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_top_menu, "field 'llTopMenu'", LinearLayout.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    // The cast is to FrameLayout, so the view with id iv_test_img must be a FrameLayout or a
    // subclass of it for the lookup to succeed.
    target.ivTestImg = Utils.findRequiredViewAsType(source, R.id.iv_test_img, "field 'ivTestImg'", FrameLayout.class);
    target.tvNodataDetail = Utils.findRequiredViewAsType(source, R.id.tv_nodata_detail, "field 'tvNodataDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // The target is copied and then cleared before the fields are nulled, so any later call finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so none of them can be used after
    // unbind().
    target.ivTopDetails = null;
    target.tvGoodeName = null;
    target.tvGoodsAfterPrice = null;
    target.tvCouponsPrice = null;
    target.tvIntegralNum = null;
    target.tvGoodsDetailsContent = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.rlvDetail = null;
    target.btnToTaobao = null;
    target.llImgTextDetail = null;
    target.llNodata = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.ibTotop = null;
    target.nsvDetail = null;
    target.toTaobaoLoadingAvi = null;
    target.llListtop = null;
    target.llNolistdata = null;
    target.ctyTop = null;
    target.ivBack = null;
    target.tvReservePrice = null;
    target.tvVolumeNum = null;
    target.tvCouponsEndTime = null;
    target.llDetailTopTotaobao = null;
    target.ivCollectionIcon = null;
    target.tvCollectionText = null;
    target.llTocollection = null;
    target.llDetailShare = null;
    target.llTopMenu = null;
    target.llTopMain = null;
    target.ivTestImg = null;
    target.tvNodataDetail = null;
  }
}
