/*
 * Copies the pending-send goods views into the fragment's fields and clears them on unbind. These
 * include the sort tabs, two lists, refresh layout, drawer, toolbar, the three bulk-action buttons
 * (choose all, delete all, send all), and the empty and loading panels. All lookups happen in the
 * constructor through Utils.findRequiredViewAsType, which fails at once on a missing or wrongly
 * typed id. unbind may be called only once.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TKSureGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a repeat unbind throw.
   */
  private TKSureGoodsFragment target;

  /**
   * Run on the UI thread after inflation; every listed id must exist under source.
   */
  @UiThread
  public TKSureGoodsFragment_ViewBinding(TKSureGoodsFragment target, View source) {
    this.target = target;

    // Fields reused from the choose-goods screen (sort tabs, ll_screen, classifty_navigation,
    // ll_nodata, loading views) look up the same ids here, so both layouts must declare them.
    target.rlvTkSuregoodTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_tk_suregood_topitem, "field 'rlvTkSuregoodTopitem'", RecyclerView.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.rlvTkSurelist = Utils.findRequiredViewAsType(source, R.id.rlv_tk_surelist, "field 'rlvTkSurelist'", RecyclerView.class);
    target.nrfTkSuregoods = Utils.findRequiredViewAsType(source, R.id.nrf_tk_suregoods, "field 'nrfTkSuregoods'", NestedRefreshLayout.class);
    target.classiftyNavigation = Utils.findRequiredViewAsType(source, R.id.classifty_navigation, "field 'classiftyNavigation'", NavigationView.class);
    target.dlSureGoods = Utils.findRequiredViewAsType(source, R.id.dl_sureGoods, "field 'dlSureGoods'", DrawerLayout.class);
    // Only this screen binds these three action buttons and its own toolbar id.
    target.tvBtnChooseall = Utils.findRequiredViewAsType(source, R.id.tv_btn_chooseall, "field 'tvBtnChooseall'", TextView.class);
    target.tvBtnDeleall = Utils.findRequiredViewAsType(source, R.id.tv_btn_deleall, "field 'tvBtnDeleall'", TextView.class);
    target.tvTosendall = Utils.findRequiredViewAsType(source, R.id.tv_tosendall, "field 'tvTosendall'", TextView.class);
    target.tktosendpoolToolbar = Utils.findRequiredViewAsType(source, R.id.tktosendpool_toolbar, "field 'tktosendpoolToolbar'", Toolbar.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  /**
   * Reads and nulls this.target first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TKSureGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the destroyed view tree is not kept alive through the
    // fragment.
    target.rlvTkSuregoodTopitem = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.rlvTkSurelist = null;
    target.nrfTkSuregoods = null;
    target.classiftyNavigation = null;
    target.dlSureGoods = null;
    target.tvBtnChooseall = null;
    target.tvBtnDeleall = null;
    target.tvTosendall = null;
    target.tktosendpoolToolbar = null;
    target.llNodata = null;
    target.loadingAvi = null;
    target.llLoading = null;
  }
}
