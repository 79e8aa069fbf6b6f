/*
 * Looks up the nineteen views of HomeGoodsTypeVpFragment's layout by id and stores each in the
 * matching field of that fragment; unbind releases them by setting every field and the target to
 * null. The constructor runs on the UI thread once the layout is inflated, and unbind may be
 * called only once.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the fragment between the constructor and unbind; a null target marks the bindings as
 * cleared.
 */
public class HomeGoodsTypeVpFragment_ViewBinding implements Unbinder {
  private HomeGoodsTypeVpFragment target;

  @UiThread
  public HomeGoodsTypeVpFragment_ViewBinding(HomeGoodsTypeVpFragment target, View source) {
    this.target = target;

    // Every id must exist in source: a missing view, or one of another class, makes the lookup
    // fail, so a layout change that drops or retypes any of these ids breaks the fragment at bind
    // time.
    target.llHomeTopview = Utils.findRequiredViewAsType(source, R.id.ll_home_topview, "field 'llHomeTopview'", LinearLayout.class);
    target.ivTopHomeSaoIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_home_sao_icon, "field 'ivTopHomeSaoIcon'", ImageView.class);
    target.txSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'txSearch'", TextView.class);
    target.llHomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    target.ivTomess = Utils.findRequiredViewAsType(source, R.id.iv_tomess, "field 'ivTomess'", ImageView.class);
    target.rlvTopmenu = Utils.findRequiredViewAsType(source, R.id.rlv_topmenu, "field 'rlvTopmenu'", RecyclerView.class);
    target.llHomeTopall = Utils.findRequiredViewAsType(source, R.id.ll_home_topall, "field 'llHomeTopall'", LinearLayout.class);
    // This field is typed as GifImageView, so the view with this id must be that class or a
    // subclass, not a plain ImageView.
    target.ibSearchType = Utils.findRequiredViewAsType(source, R.id.ib_search_type, "field 'ibSearchType'", GifImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.tvTophidedefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_tophidedefault_sort, "field 'tvTophidedefaultSort'", TextView.class);
    target.tvTophidesaleSort = Utils.findRequiredViewAsType(source, R.id.tv_tophidesale_sort, "field 'tvTophidesaleSort'", TextView.class);
    target.tvTophidepriceSort = Utils.findRequiredViewAsType(source, R.id.tv_tophideprice_sort, "field 'tvTophidepriceSort'", TextView.class);
    target.ivTophidepricIcon = Utils.findRequiredViewAsType(source, R.id.iv_tophidepric_icon, "field 'ivTophidepricIcon'", ImageView.class);
    target.llTophidescreen = Utils.findRequiredViewAsType(source, R.id.ll_tophidescreen, "field 'llTophidescreen'", LinearLayout.class);
    target.llTopHintmenu = Utils.findRequiredViewAsType(source, R.id.ll_top_hintmenu, "field 'llTopHintmenu'", LinearLayout.class);
    target.rlvHometypegoods = Utils.findRequiredViewAsType(source, R.id.rlv_hometypegoods, "field 'rlvHometypegoods'", RecyclerView.class);
    // A lookup that fails stops the constructor, leaving the fields after it, such as these,
    // unset.
    target.nrfHomeType = Utils.findRequiredViewAsType(source, R.id.nrf_home_type, "field 'nrfHomeType'", NestedRefreshLayout.class);
    target.llHomegoodtype = Utils.findRequiredViewAsType(source, R.id.ll_homegoodtype, "field 'llHomegoodtype'", LinearLayout.class);
    target.ivTopyellowbg = Utils.findRequiredViewAsType(source, R.id.iv_topyellowbg, "field 'ivTopyellowbg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsTypeVpFragment target = this.target;
    // Reading the target into a local and then nulling the field before clearing the views makes a
    // repeated unbind throw here, rather than clearing the fields of a fragment it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared in the order it was bound, so the fragment no longer holds the old
    // layout's views through these fields.
    target.llHomeTopview = null;
    target.ivTopHomeSaoIcon = null;
    target.txSearch = null;
    target.llHomeSearch = null;
    target.ivTomess = null;
    target.rlvTopmenu = null;
    target.llHomeTopall = null;
    target.ibSearchType = null;
    target.avi = null;
    target.tvTophidedefaultSort = null;
    target.tvTophidesaleSort = null;
    target.tvTophidepriceSort = null;
    target.ivTophidepricIcon = null;
    target.llTophidescreen = null;
    target.llTopHintmenu = null;
    target.rlvHometypegoods = null;
    target.nrfHomeType = null;
    target.llHomegoodtype = null;
    target.ivTopyellowbg = null;
  }
}
