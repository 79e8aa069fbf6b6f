/*
 * Connects MineChooseFragment's nineteen view fields to views in its inflated layout, and clears
 * them again on unbind. The constructor resolves each id under source with ButterKnife's
 * findRequiredViewAsType. That method throws when an id is absent or its view is not of the
 * requested class, so every field here is non-null after construction. The views include two
 * recycler lists, sort buttons, a refresh layout, loading and empty-state layouts, a drawer with a
 * navigation view, and share controls. unbind nulls all nineteen fields and can succeed only once
 * for each binding.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MineChooseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; clearing it is what marks the binding as used up.
   */
  private MineChooseFragment target;

  @UiThread
  public MineChooseFragment_ViewBinding(MineChooseFragment target, View source) {
    this.target = target;

    // The top-item list and the main list further down are separate RecyclerViews with different
    // ids, and each must be present in the layout.
    target.rlvMineChooseTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_mineChoose_topitem, "field 'rlvMineChooseTopitem'", RecyclerView.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.rlvMinechoose = Utils.findRequiredViewAsType(source, R.id.rlv_minechoose, "field 'rlvMinechoose'", RecyclerView.class);
    // The refresh layout and the loading indicator come from external libraries; the layout must
    // declare those classes, or subclasses of them, at these ids or the type check fails while
    // binding.
    target.nrfMinechoose = Utils.findRequiredViewAsType(source, R.id.nrf_minechoose, "field 'nrfMinechoose'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The navigation view and the drawer layout are bound separately; their parent and child
    // relationship is set only by the layout.
    target.minechooseNavigation = Utils.findRequiredViewAsType(source, R.id.minechoose_navigation, "field 'minechooseNavigation'", NavigationView.class);
    target.dlMinechoose = Utils.findRequiredViewAsType(source, R.id.dl_minechoose, "field 'dlMinechoose'", DrawerLayout.class);
    // The field name does not follow its id here: tvShareNum is bound to tv_mine_showNum, so
    // renaming either one means editing this line.
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_showNum, "field 'tvShareNum'", TextView.class);
    target.llBtnToshare = Utils.findRequiredViewAsType(source, R.id.ll_btn_toshare, "field 'llBtnToshare'", LinearLayout.class);
    target.flAddview = Utils.findRequiredViewAsType(source, R.id.fl_addview, "field 'flAddview'", FrameLayout.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.tvShareBtnJhy = Utils.findRequiredViewAsType(source, R.id.tv_share_btn_jhy, "field 'tvShareBtnJhy'", TextView.class);
    target.tvShareimgTv = Utils.findRequiredViewAsType(source, R.id.tv_shareimg_tv, "field 'tvShareimgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineChooseFragment target = this.target;
    // Throws on a second call, so the fragment must call unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; any code in the fragment that runs
    // after this sees null views.
    target.rlvMineChooseTopitem = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.rlvMinechoose = null;
    target.nrfMinechoose = null;
    target.llNodata = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.minechooseNavigation = null;
    target.dlMinechoose = null;
    target.tvShareNum = null;
    target.llBtnToshare = null;
    target.flAddview = null;
    target.rela = null;
    target.tvShareBtnJhy = null;
    target.tvShareimgTv = null;
  }
}
