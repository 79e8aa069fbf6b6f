/*
 * Copies the fragment's goods-list views (sort tabs, two lists, refresh layout, drawer, toolbar,
 * empty and loading panels) from an inflated layout into the fragment's fields, and clears them
 * again on unbind. The constructor does every lookup at once through Utils.findRequiredViewAsType,
 * so a missing id or a view of another type fails right away with an exception. unbind may run
 * only once per binding.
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

public class TKChooseGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which unbind checks.
   */
  private TKChooseGoodsFragment target;

  /**
   * Must run on the UI thread, with source being a root view that contains every id below; the
   * quoted field name is used in the error message when a lookup fails.
   */
  @UiThread
  public TKChooseGoodsFragment_ViewBinding(TKChooseGoodsFragment target, View source) {
    this.target = target;

    target.rlvTkChoosegoodTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_tk_choosegood_topitem, "field 'rlvTkChoosegoodTopitem'", RecyclerView.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.rlvTkChooselist = Utils.findRequiredViewAsType(source, R.id.rlv_tk_chooselist, "field 'rlvTkChooselist'", RecyclerView.class);
    target.nrfTkChoosegoods = Utils.findRequiredViewAsType(source, R.id.nrf_tk_choosegoods, "field 'nrfTkChoosegoods'", NestedRefreshLayout.class);
    target.classiftyNavigation = Utils.findRequiredViewAsType(source, R.id.classifty_navigation, "field 'classiftyNavigation'", NavigationView.class);
    target.dlChooseGoods = Utils.findRequiredViewAsType(source, R.id.dl_chooseGoods, "field 'dlChooseGoods'", DrawerLayout.class);
    target.tkhelperToolbar = Utils.findRequiredViewAsType(source, R.id.tkhelper_toolbar, "field 'tkhelperToolbar'", Toolbar.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  /**
   * Clears this.target before touching the fragment, so a second call throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TKChooseGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object itself lives
    // on.
    target.rlvTkChoosegoodTopitem = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.rlvTkChooselist = null;
    target.nrfTkChoosegoods = null;
    target.classiftyNavigation = null;
    target.dlChooseGoods = null;
    target.tkhelperToolbar = null;
    target.llNodata = null;
    target.loadingAvi = null;
    target.llLoading = null;
  }
}
