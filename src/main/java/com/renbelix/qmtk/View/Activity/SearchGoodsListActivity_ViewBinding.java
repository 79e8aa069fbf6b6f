/*
 * Binds each view in a source hierarchy to a field of SearchGoodsListActivity by resource id, and
 * later clears those fields. The constructor looks up every view with
 * Utils.findRequiredViewAsType, which casts it to the listed class; the quoted string names the
 * field in the failure message when a required view is absent or has another type. unbind must run
 * at most once after binding: it drops its own target reference first, then nulls every view
 * field, so a second call finds nothing to clear and throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set from construction until unbind, and null here
   * means the bindings are already gone.
   */
  private SearchGoodsListActivity target;

  @UiThread
  public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target, View source) {
    // The target is stored before any lookup, so unbind can reach it even when the activity's
    // fields are only partly used.
    this.target = target;

    target.mFindsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'mFindsendCodeToolbar'", Toolbar.class);
    target.mTvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'mTvDefaultSort'", TextView.class);
    target.mTvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'mTvSaleSort'", TextView.class);
    target.mTvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'mTvPriceSort'", TextView.class);
    target.mIvPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'mIvPricIcon'", ImageView.class);
    target.mLlScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    target.mRlvClassifty = Utils.findRequiredViewAsType(source, R.id.rlv_classifty, "field 'mRlvClassifty'", RecyclerView.class);
    target.mNrfClassifty = Utils.findRequiredViewAsType(source, R.id.nrf_classifty, "field 'mNrfClassifty'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mSearchGoodsNavigation = Utils.findRequiredViewAsType(source, R.id.searchGoods_navigation, "field 'mSearchGoodsNavigation'", NavigationView.class);
    // The drawer root is bound like any other view; its id is looked up inside the same source
    // that holds the toolbar and list.
    target.mActivitySearchGoodsList = Utils.findRequiredViewAsType(source, R.id.activity_search_goods_list, "field 'mActivitySearchGoodsList'", DrawerLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    // The view is cast to TextView, so only TextView methods are reachable through etSearchRebate.
    target.etSearchRebate = Utils.findRequiredViewAsType(source, R.id.et_searchRebate, "field 'etSearchRebate'", TextView.class);
    target.ivCancelBtn = Utils.findRequiredViewAsType(source, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    target.llTopTosearch = Utils.findRequiredViewAsType(source, R.id.ll_top_tosearch, "field 'llTopTosearch'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.tvNosearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_nosearch_title, "field 'tvNosearchTitle'", TextView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before clearing means a repeated call sees null
    // at once and fails with IllegalStateException instead of clearing twice.
    SearchGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the activity from holding views after it is unbound.
    target.mFindsendCodeToolbar = null;
    target.mTvDefaultSort = null;
    target.mTvSaleSort = null;
    target.mTvPriceSort = null;
    target.mIvPricIcon = null;
    target.mLlScreen = null;
    target.mRlvClassifty = null;
    target.mNrfClassifty = null;
    target.mLlNodata = null;
    target.mSearchGoodsNavigation = null;
    target.mActivitySearchGoodsList = null;
    target.mAvi = null;
    target.etSearchRebate = null;
    target.ivCancelBtn = null;
    target.llTopTosearch = null;
    target.ibTotop = null;
    target.llLoading = null;
    target.tvNosearchTitle = null;
    target.tvSearchTitle = null;
  }
}
