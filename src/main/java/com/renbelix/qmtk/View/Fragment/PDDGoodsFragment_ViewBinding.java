/*
 * Copies PDDGoodsFragment's bound view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and assigns the typed view to the matching fragment
 * field. unbind nulls the same fields, so the fragment holds no view references after
 * onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class PDDGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null on unbind, which marks this binding as released.
   */
  private PDDGoodsFragment target;

  @UiThread
  public PDDGoodsFragment_ViewBinding(PDDGoodsFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has a different type, and the quoted
    // field name is used in that failure's message.
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvYongjinSort = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_sort, "field 'tvYongjinSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.llSearchType = Utils.findRequiredViewAsType(source, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    target.swSearchpdd = Utils.findRequiredViewAsType(source, R.id.sw_searchpdd, "field 'swSearchpdd'", Switch.class);
    target.llSearchyhqChoose = Utils.findRequiredViewAsType(source, R.id.ll_searchyhq_choose, "field 'llSearchyhqChoose'", LinearLayout.class);
    target.rlvPddtype = Utils.findRequiredViewAsType(source, R.id.rlv_pddtype, "field 'rlvPddtype'", RecyclerView.class);
    target.nrfPddTypegood = Utils.findRequiredViewAsType(source, R.id.nrf_pdd_typegood, "field 'nrfPddTypegood'", NestedRefreshLayout.class);
    target.aviPddgood = Utils.findRequiredViewAsType(source, R.id.avi_pddgood, "field 'aviPddgood'", AVLoadingIndicatorView.class);
    target.dlPddtype = Utils.findRequiredViewAsType(source, R.id.dl_pddtype, "field 'dlPddtype'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDDGoodsFragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned.
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvYongjinSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.llSearchType = null;
    target.swSearchpdd = null;
    target.llSearchyhqChoose = null;
    target.rlvPddtype = null;
    target.nrfPddTypegood = null;
    target.aviPddgood = null;
    target.dlPddtype = null;
  }
}
