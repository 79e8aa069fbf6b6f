/*
 * Connects the search activity to the views in its layout, following the Butter Knife Unbinder
 * pattern. The constructor looks up each view by resource id under a source view and writes it
 * into the matching field of the activity. unbind() later sets those same fields back to null. The
 * target reference is shared between the two, so unbind() can only run once after construction.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the one activity it binds, so that unbind() can reach the same instance the constructor
 * filled in.
 */
public class SearchJDGoodListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null means the bindings are already
   * cleared.
   */
  private SearchJDGoodListActivity target;

  /**
   * Must run on the UI thread. source is the root searched for every id, usually the activity's
   * decor view. Each lookup fails with an exception naming the quoted field if the id is absent or
   * the view is not of the given class.
   */
  @UiThread
  public SearchJDGoodListActivity_ViewBinding(SearchJDGoodListActivity target, View source) {
    this.target = target;

    // Lookups run one at a time, so a failure partway leaves the earlier fields assigned and the
    // later ones untouched.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.jdsearchToolbar = Utils.findRequiredViewAsType(source, R.id.jdsearch_toolbar, "field 'jdsearchToolbar'", Toolbar.class);
    target.etSearchjd = Utils.findRequiredViewAsType(source, R.id.et_searchjd, "field 'etSearchjd'", EditText.class);
    target.ivCancelBtn = Utils.findRequiredViewAsType(source, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    target.ivSearchjdBtn = Utils.findRequiredViewAsType(source, R.id.iv_searchjd_btn, "field 'ivSearchjdBtn'", TextView.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvYongjinSort = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_sort, "field 'tvYongjinSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.swSearchall = Utils.findRequiredViewAsType(source, R.id.sw_searchall, "field 'swSearchall'", Switch.class);
    target.llSearchallChoose = Utils.findRequiredViewAsType(source, R.id.ll_searchall_choose, "field 'llSearchallChoose'", LinearLayout.class);
    target.tvNosearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_nosearch_title, "field 'tvNosearchTitle'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.rlvJdsearch = Utils.findRequiredViewAsType(source, R.id.rlv_jdsearch, "field 'rlvJdsearch'", RecyclerView.class);
    target.nrfJdSearch = Utils.findRequiredViewAsType(source, R.id.nrf_jd_search, "field 'nrfJdSearch'", NestedRefreshLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.ibSearchType = Utils.findRequiredViewAsType(source, R.id.ib_search_type, "field 'ibSearchType'", GifImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.searchGoodsNavigation = Utils.findRequiredViewAsType(source, R.id.searchGoods_navigation, "field 'searchGoodsNavigation'", NavigationView.class);
    // The drawer layout is bound last, after the navigation view it hosts; order is irrelevant
    // unless a lookup fails.
    target.activitySearchGoodsList = Utils.findRequiredViewAsType(source, R.id.activity_search_goods_list, "field 'activitySearchGoodsList'", DrawerLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so it can be nulled before the view fields are cleared.
    SearchJDGoodListActivity target = this.target;
    // A second unbind() lands here because the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks the binding as cleared even while the activity's fields are still being
    // reset below.
    this.target = null;

    // Clears the same 23 fields the constructor set, so the activity keeps no view references
    // after unbinding.
    target.tvSearchTitle = null;
    target.jdsearchToolbar = null;
    target.etSearchjd = null;
    target.ivCancelBtn = null;
    target.ivSearchjdBtn = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvYongjinSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.swSearchall = null;
    target.llSearchallChoose = null;
    target.tvNosearchTitle = null;
    target.llNodata = null;
    target.rlvJdsearch = null;
    target.nrfJdSearch = null;
    target.ibTotop = null;
    target.ibSearchType = null;
    target.avi = null;
    target.llLoading = null;
    target.searchGoodsNavigation = null;
    target.activitySearchGoodsList = null;
  }
}
