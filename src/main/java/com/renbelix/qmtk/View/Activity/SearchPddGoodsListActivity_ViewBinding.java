/*
 * Binds the views of SearchPddGoodsListActivity from a root view into the activity's fields, and
 * later clears them. The constructor looks up each view by id and casts it to the field's declared
 * type. The target reference is the only state: it is set when the binding is built and cleared by
 * unbind, which may run only once. After unbind, every bound field on the activity is null, so
 * code that reads these views must not run after that point.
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

public class SearchPddGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; null means unbind has already run.
   */
  private SearchPddGoodsListActivity target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is missing from source
   * or the view cannot be cast to the given class, naming the quoted field in the message. So the
   * layout must contain all 23 ids with matching view types, or the activity fails as soon as it
   * binds.
   */
  @UiThread
  public SearchPddGoodsListActivity_ViewBinding(SearchPddGoodsListActivity target, View source) {
    this.target = target;

    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.pddsearchToolbar = Utils.findRequiredViewAsType(source, R.id.pddsearch_toolbar, "field 'pddsearchToolbar'", Toolbar.class);
    target.etSearchpdd = Utils.findRequiredViewAsType(source, R.id.et_searchpdd, "field 'etSearchpdd'", EditText.class);
    target.ivCancelBtn = Utils.findRequiredViewAsType(source, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    // ivSearchBtn is fetched as a TextView, so the view behind this id must be a TextView or a
    // subclass of it, whatever its prefix suggests.
    target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.iv_search_btn, "field 'ivSearchBtn'", TextView.class);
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
    target.rlvPddsearch = Utils.findRequiredViewAsType(source, R.id.rlv_pddsearch, "field 'rlvPddsearch'", RecyclerView.class);
    target.nrfPddSearch = Utils.findRequiredViewAsType(source, R.id.nrf_pdd_search, "field 'nrfPddSearch'", NestedRefreshLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    // The search-type button is cast to GifImageView, so the layout must declare that type for
    // this id or the cast check throws.
    target.ibSearchType = Utils.findRequiredViewAsType(source, R.id.ib_search_type, "field 'ibSearchType'", GifImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.searchGoodsNavigation = Utils.findRequiredViewAsType(source, R.id.searchGoods_navigation, "field 'searchGoodsNavigation'", NavigationView.class);
    target.Dlpddsearch = Utils.findRequiredViewAsType(source, R.id.Dlpddsearch, "field 'Dlpddsearch'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPddGoodsListActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the check above rejects any later
    // call even while this one is still running.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any access after this gives
    // a NullPointerException.
    target.tvSearchTitle = null;
    target.pddsearchToolbar = null;
    target.etSearchpdd = null;
    target.ivCancelBtn = null;
    target.ivSearchBtn = null;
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
    target.rlvPddsearch = null;
    target.nrfPddSearch = null;
    target.ibTotop = null;
    target.ibSearchType = null;
    target.avi = null;
    target.llLoading = null;
    target.searchGoodsNavigation = null;
    target.Dlpddsearch = null;
  }
}
