/*
 * Copies view references from an inflated layout into the fields of NewGoodsClassifyActivity, and
 * later clears them. The constructor looks up each view by its resource id under the given source
 * view and assigns it to the matching activity field, so the layout must already exist. unbind()
 * then sets every one of those fields to null and drops the binding's own reference to the
 * activity. The binding holds the activity only between these two calls, and unbind() succeeds
 * only once.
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

/**
 * As an Unbinder, an instance can be kept by whoever created it and later asked to release every
 * bound view with a single call.
 */
public class NewGoodsClassifyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets this to null, and that is how a
     * second unbind call is detected.
     */
    private NewGoodsClassifyActivity target;

    /**
     * Must run on the UI thread. Each Utils.findRequiredView* call fails with an exception whose
     * message includes the description string naming the field. This happens when the id is absent
     * from source or the view has another type. A layout change that drops or retypes any of these
     * ids therefore breaks binding at once instead of leaving a null field.
     */
    @UiThread
    public NewGoodsClassifyActivity_ViewBinding(NewGoodsClassifyActivity target, View source) {
        this.target = target;

        target.tvToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_name, "field 'tvToolbarName'", TextView.class);
        target.goodsclassifyToolbar = Utils.findRequiredViewAsType(source, R.id.goodsclassify_toolbar, "field 'goodsclassifyToolbar'", Toolbar.class);
        target.rlvGoodsclassify = Utils.findRequiredViewAsType(source, R.id.rlv_goodsclassify, "field 'rlvGoodsclassify'", RecyclerView.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.llGoodsloading = Utils.findRequiredViewAsType(source, R.id.ll_goodsloading, "field 'llGoodsloading'", LinearLayout.class);
        target.rlvHideTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_hide_topitem, "field 'rlvHideTopitem'", RecyclerView.class);
        target.tvHideDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_hide_default_sort, "field 'tvHideDefaultSort'", TextView.class);
        target.tvHideSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_hide_sale_sort, "field 'tvHideSaleSort'", TextView.class);
        target.tvHidePriceSort = Utils.findRequiredViewAsType(source, R.id.tv_hide_price_sort, "field 'tvHidePriceSort'", TextView.class);
        target.ivHidePricIcon = Utils.findRequiredViewAsType(source, R.id.iv_hide_pric_icon, "field 'ivHidePricIcon'", ImageView.class);
        target.llHideScreen = Utils.findRequiredViewAsType(source, R.id.ll_hide_screen, "field 'llHideScreen'", LinearLayout.class);
        target.llHideScreenMenu = Utils.findRequiredViewAsType(source, R.id.ll_hide_screenMenu, "field 'llHideScreenMenu'", LinearLayout.class);
        target.tvHideButtomMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_hide_buttom_menu_one, "field 'tvHideButtomMenuOne'", TextView.class);
        // This view is fetched with findRequiredView and no type check, so the field receives a
        // plain View. The other three background views below are bound the same way.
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
        target.llHideAllmenu = Utils.findRequiredViewAsType(source, R.id.ll_hide_allmenu, "field 'llHideAllmenu'", LinearLayout.class);
        target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
        target.nrlGoodsclssify = Utils.findRequiredViewAsType(source, R.id.nrl_goodsclssify, "field 'nrlGoodsclssify'", NestedRefreshLayout.class);
        target.classiftyNavigation = Utils.findRequiredViewAsType(source, R.id.classifty_navigation, "field 'classiftyNavigation'", NavigationView.class);
        target.dlGoodsClassify = Utils.findRequiredViewAsType(source, R.id.dl_goods_classify, "field 'dlGoodsClassify'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local first, so the field can be cleared before the views are
        // nulled. A second call finds null and throws IllegalStateException instead of touching
        // the activity again.
        NewGoodsClassifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected along with the layout even if the
        // activity object stays alive. Any field added to the constructor must also be cleared
        // here.
        target.tvToolbarName = null;
        target.goodsclassifyToolbar = null;
        target.rlvGoodsclassify = null;
        target.avi = null;
        target.llGoodsloading = null;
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
        target.llHideAllmenu = null;
        target.ibTotop = null;
        target.nrlGoodsclssify = null;
        target.classiftyNavigation = null;
        target.dlGoodsClassify = null;
    }
}
