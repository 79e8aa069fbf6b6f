/*
 * Connects the goods classification screen to its inflated layout by looking up each required view
 * in the source view hierarchy and storing it in a field of the target activity. Eight of these
 * views, the default, sales, price and screen controls plus a parallel set whose ids carry a hide
 * prefix, also get click listeners that all forward to the activity's single onViewClicked(View)
 * method. The constructor must run before the activity reads any of these fields. unbind()
 * reverses the work: it clears the activity fields, detaches the eight listeners and makes the
 * binding unusable for a second call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ClassifyScollView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release every view
 * reference through one unbind() call. The binding holds the activity, and the activity's fields
 * hold the views until unbind() runs.
 */
public class GoodsClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value marks a binding that
   * has already been released, which unbind() uses to reject a repeat call.
   */
  private GoodsClassifyActivity target;

  /**
   * Each of these eight fields keeps the raw view that received a click listener, so unbind() can
   * detach that listener even after the activity's typed field for the same view has been nulled.
   * Only views with a click handler are kept here; views that are only looked up need no such
   * field.
   */
  private View tvDefaultSortView;
  private View tvSaleSortView;
  private View tvPriceSortView;
  private View llScreenView;
  private View tvHideDefaultSortView;
  private View tvHideSaleSortView;
  private View tvHidePriceSortView;
  private View llHideScreenView;

  /**
   * Must be called on the UI thread with a source that already contains every id below. Each
   * lookup is required, so a missing id or a view of the wrong class makes ButterKnife throw, and
   * the description string such as "field 'tvToolbarName'" goes into that exception's message to
   * show which binding failed.
   */
  @UiThread
  public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the clickable views: each one is found once, cast into the
    // activity field, saved for unbind() and then given its listener.
    View view;
    target.tvToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_name, "field 'tvToolbarName'", TextView.class);
    target.myfansToolbar = Utils.findRequiredViewAsType(source, R.id.myfans_toolbar, "field 'myfansToolbar'", Toolbar.class);
    target.goodsClassifyTopBg = Utils.findRequiredViewAsType(source, R.id.goods_classify_top_bg, "field 'goodsClassifyTopBg'", ImageView.class);
    target.rlvClassifyTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_classify_topitem, "field 'rlvClassifyTopitem'", RecyclerView.class);
    // The view is fetched untyped first so the same instance can be both cast for the field and
    // given a listener. If R.id.tv_default_sort is absent, the error names both the field and
    // onViewClicked, because both depend on it.
    view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onViewClicked'");
    target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    tvDefaultSortView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap does not run onViewClicked twice. Its doClick holds the
    // actual work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the eight listeners calls this same method with the clicked view, so
        // onViewClicked must tell the controls apart by the view it receives, for example by its
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'tvSaleSort' and method 'onViewClicked'");
    target.tvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    tvSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort' and method 'onViewClicked'");
    target.tvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    tvPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only the price and screen views around it react to clicks.
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llScreenMenu = Utils.findRequiredViewAsType(source, R.id.ll_screenMenu, "field 'llScreenMenu'", LinearLayout.class);
    target.tvButtomMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_buttom_menu_one, "field 'tvButtomMenuOne'", TextView.class);
    // The four background views of this menu are found with findRequiredView and no cast, so any
    // View subclass in the layout satisfies them.
    target.buttomMenuOnebg = Utils.findRequiredView(source, R.id.buttom_menu_onebg, "field 'buttomMenuOnebg'");
    target.llButtomMenuOne = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu_one, "field 'llButtomMenuOne'", LinearLayout.class);
    target.tvButtomMenuTwo = Utils.findRequiredViewAsType(source, R.id.tv_buttom_menu_two, "field 'tvButtomMenuTwo'", TextView.class);
    target.buttomMenuTwobg = Utils.findRequiredView(source, R.id.buttom_menu_twobg, "field 'buttomMenuTwobg'");
    target.llButtomMenuTwo = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu_two, "field 'llButtomMenuTwo'", LinearLayout.class);
    target.tvButtomMenuThree = Utils.findRequiredViewAsType(source, R.id.tv_buttom_menu_three, "field 'tvButtomMenuThree'", TextView.class);
    target.buttomMenuThreebg = Utils.findRequiredView(source, R.id.buttom_menu_threebg, "field 'buttomMenuThreebg'");
    target.llButtomMenuThree = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu_three, "field 'llButtomMenuThree'", LinearLayout.class);
    target.tvButtomMenuFour = Utils.findRequiredViewAsType(source, R.id.tv_buttom_menu_four, "field 'tvButtomMenuFour'", TextView.class);
    target.buttomMenuFourbg = Utils.findRequiredView(source, R.id.buttom_menu_fourbg, "field 'buttomMenuFourbg'");
    target.llButtomMenuFour = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu_four, "field 'llButtomMenuFour'", LinearLayout.class);
    target.llButtonMenu = Utils.findRequiredViewAsType(source, R.id.ll_button_menu, "field 'llButtonMenu'", LinearLayout.class);
    target.llScrollMenu = Utils.findRequiredViewAsType(source, R.id.ll_scroll_menu, "field 'llScrollMenu'", LinearLayout.class);
    target.rlvClassifty = Utils.findRequiredViewAsType(source, R.id.rlv_classifty, "field 'rlvClassifty'", RecyclerView.class);
    // From here the hide-prefixed set repeats the earlier pattern: the same kinds of sort and
    // screen views with their own ids, each clickable one wired to the same onViewClicked.
    target.rlvHideTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_hide_topitem, "field 'rlvHideTopitem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hide_default_sort, "field 'tvHideDefaultSort' and method 'onViewClicked'");
    target.tvHideDefaultSort = Utils.castView(view, R.id.tv_hide_default_sort, "field 'tvHideDefaultSort'", TextView.class);
    tvHideDefaultSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_sale_sort, "field 'tvHideSaleSort' and method 'onViewClicked'");
    target.tvHideSaleSort = Utils.castView(view, R.id.tv_hide_sale_sort, "field 'tvHideSaleSort'", TextView.class);
    tvHideSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_price_sort, "field 'tvHidePriceSort' and method 'onViewClicked'");
    target.tvHidePriceSort = Utils.castView(view, R.id.tv_hide_price_sort, "field 'tvHidePriceSort'", TextView.class);
    tvHidePriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHidePricIcon = Utils.findRequiredViewAsType(source, R.id.iv_hide_pric_icon, "field 'ivHidePricIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hide_screen, "field 'llHideScreen' and method 'onViewClicked'");
    target.llHideScreen = Utils.castView(view, R.id.ll_hide_screen, "field 'llHideScreen'", LinearLayout.class);
    llHideScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHideScreenMenu = Utils.findRequiredViewAsType(source, R.id.ll_hide_screenMenu, "field 'llHideScreenMenu'", LinearLayout.class);
    target.tvHideButtomMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_hide_buttom_menu_one, "field 'tvHideButtomMenuOne'", TextView.class);
    target.hideButtomMenuOnebg = Utils.findRequiredView(source, R.id.hide_buttom_menu_onebg, "field 'hideButtomMenuOnebg'");
    target.llHideButtomMenuOne = Utils.findRequiredViewAsType(source, R.id.ll_hide_buttom_menu_one, "field 'llHideButtomMenuOne'", LinearLayout.class);
    target.tvHideButtomMenuTwo = Utils.findRequiredViewAsType(source, R.id.tv_hide_buttom_menu_two, "field 'tvHideButtomMenuTwo'", TextView.class);
    target.hideButtomMenuTwobg = Utils.findRequiredView(source, R.id.hide_buttom_menu_twobg, "field 'hideButtomMenuTwobg'");
    target.llHideButtomMenuTwo = Utils.findRequiredViewAsType(source, R.id.ll_hide_buttom_menu_two, "field 'llHideButtomMenuTwo'", LinearLayout.class);
    target.tvHideButtomMenuThree = Utils.findRequiredViewAsType(source, R.id.tv_hide_buttom_menu_three, "field 'tvHideButtomMenuThree'", TextView.class);
    target.hideButtomMenuThreebg = Utils.findRequiredView(source, R.id.hide_buttom_menu_threebg, "field 'hideButtomMenuThreebg'");
    target.llButtomHideMenuThree = Utils.findRequiredViewAsType(source, R.id.ll_buttom_hide_menu_three, "field 'llButtomHideMenuThree'", LinearLayout.class);
    target.tvHideButtomMenuFour = Utils.findRequiredViewAsType(source, R.id.tv_hide_buttom_menu_four, "field 'tvHideButtomMenuFour'", TextView.class);
    target.hideButtomMenuFourbg = Utils.findRequiredView(source, R.id.hide_buttom_menu_fourbg, "field 'hideButtomMenuFourbg'");
    target.llHideButtomMenuFour = Utils.findRequiredViewAsType(source, R.id.ll_hide_buttom_menu_four, "field 'llHideButtomMenuFour'", LinearLayout.class);
    target.llHideButtonMenu = Utils.findRequiredViewAsType(source, R.id.ll_hide_button_menu, "field 'llHideButtonMenu'", LinearLayout.class);
    // These last bindings cover the refresh layout, loading indicator, drawer, navigation view,
    // custom scroll view and empty-state views; none of them gets a listener here.
    target.ssrlClassify = Utils.findRequiredViewAsType(source, R.id.ssrl_classify, "field 'ssrlClassify'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.classiftyNavigation = Utils.findRequiredViewAsType(source, R.id.classifty_navigation, "field 'classiftyNavigation'", NavigationView.class);
    target.dlGoodsClassify = Utils.findRequiredViewAsType(source, R.id.dl_goods_classify, "field 'dlGoodsClassify'", DrawerLayout.class);
    target.svClassify = Utils.findRequiredViewAsType(source, R.id.sv_classify, "field 'svClassify'", ClassifyScollView.class);
    target.llHideAllmenu = Utils.findRequiredViewAsType(source, R.id.ll_hide_allmenu, "field 'llHideAllmenu'", LinearLayout.class);
    target.tvNoDataBtn = Utils.findRequiredViewAsType(source, R.id.tv_noData_btn, "field 'tvNoDataBtn'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.llGoodsloading = Utils.findRequiredViewAsType(source, R.id.ll_goodsloading, "field 'llGoodsloading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsClassifyActivity target = this.target;
    // Reading this.target into a local and nulling the field before any other work means a second
    // unbind() always hits this check and throws, instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from holding views of the released layout;
    // code that touches these fields after unbind() will see null.
    target.tvToolbarName = null;
    target.myfansToolbar = null;
    target.goodsClassifyTopBg = null;
    target.rlvClassifyTopitem = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.llScreenMenu = null;
    target.tvButtomMenuOne = null;
    target.buttomMenuOnebg = null;
    target.llButtomMenuOne = null;
    target.tvButtomMenuTwo = null;
    target.buttomMenuTwobg = null;
    target.llButtomMenuTwo = null;
    target.tvButtomMenuThree = null;
    target.buttomMenuThreebg = null;
    target.llButtomMenuThree = null;
    target.tvButtomMenuFour = null;
    target.buttomMenuFourbg = null;
    target.llButtomMenuFour = null;
    target.llButtonMenu = null;
    target.llScrollMenu = null;
    target.rlvClassifty = null;
    target.rlvHideTopitem = null;
    target.tvHideDefaultSort = null;
    target.tvHideSaleSort = null;
    target.tvHidePriceSort = null;
    target.ivHidePricIcon = null;
    target.llHideScreen = null;
    target.llHideScreenMenu = null;
    target.tvHideButtomMenuOne = null;
    target.hideButtomMenuOnebg = null;
    target.llHideButtomMenuOne = null;
    target.tvHideButtomMenuTwo = null;
    target.hideButtomMenuTwobg = null;
    target.llHideButtomMenuTwo = null;
    target.tvHideButtomMenuThree = null;
    target.hideButtomMenuThreebg = null;
    target.llButtomHideMenuThree = null;
    target.tvHideButtomMenuFour = null;
    target.hideButtomMenuFourbg = null;
    target.llHideButtomMenuFour = null;
    target.llHideButtonMenu = null;
    target.ssrlClassify = null;
    target.avi = null;
    target.classiftyNavigation = null;
    target.dlGoodsClassify = null;
    target.svClassify = null;
    target.llHideAllmenu = null;
    target.tvNoDataBtn = null;
    target.llNodata = null;
    target.ibTotop = null;
    target.llGoodsloading = null;

    // Listener removal runs last and uses the saved raw views, because the matching activity
    // fields are already null at this point. Removing the listener also drops the anonymous
    // class's reference back to the activity.
    tvDefaultSortView.setOnClickListener(null);
    tvDefaultSortView = null;
    tvSaleSortView.setOnClickListener(null);
    tvSaleSortView = null;
    tvPriceSortView.setOnClickListener(null);
    tvPriceSortView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    tvHideDefaultSortView.setOnClickListener(null);
    tvHideDefaultSortView = null;
    tvHideSaleSortView.setOnClickListener(null);
    tvHideSaleSortView = null;
    tvHidePriceSortView.setOnClickListener(null);
    tvHidePriceSortView = null;
    llHideScreenView.setOnClickListener(null);
    llHideScreenView = null;
  }
}
