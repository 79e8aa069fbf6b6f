/*
 * A ButterKnife binding for MyExemptionActivity. The constructor looks up each view by id in
 * source and assigns it to the activity's matching field, and unbind sets all those fields back to
 * null. findRequiredViewAsType fails when a view is missing or has another type, and its error
 * message uses the quoted field name. The constructor must run before any code reads the fields,
 * and unbind may be called only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.MyExemptionListView;
import com.wang.avi.AVLoadingIndicatorView;

public class MyExemptionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private MyExemptionActivity target;

  /**
   * Annotated for the UI thread, because it reads and assigns views.
   */
  @UiThread
  public MyExemptionActivity_ViewBinding(MyExemptionActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id of the given class. The quoted text names the field
    // in the error message when the lookup fails.
    target.myexemptionlistToolbar = Utils.findRequiredViewAsType(source, R.id.myexemptionlist_toolbar, "field 'myexemptionlistToolbar'", Toolbar.class);
    target.ivNewmenMylistIcon = Utils.findRequiredViewAsType(source, R.id.iv_newmen_mylist_icon, "field 'ivNewmenMylistIcon'", ImageView.class);
    target.tvBtnTonewmemrule = Utils.findRequiredViewAsType(source, R.id.tv_btn_tonewmemrule, "field 'tvBtnTonewmemrule'", TextView.class);
    target.llNewremeTop = Utils.findRequiredViewAsType(source, R.id.ll_newreme_top, "field 'llNewremeTop'", ConstraintLayout.class);
    target.lvNewremeOrder = Utils.findRequiredViewAsType(source, R.id.lv_newreme_order, "field 'lvNewremeOrder'", MyExemptionListView.class);
    target.ivHelptgIcon = Utils.findRequiredViewAsType(source, R.id.iv_helptg_icon, "field 'ivHelptgIcon'", ImageView.class);
    target.tvTohelptgRule = Utils.findRequiredViewAsType(source, R.id.tv_tohelptg_rule, "field 'tvTohelptgRule'", TextView.class);
    target.llHelporderTop = Utils.findRequiredViewAsType(source, R.id.ll_helporder_top, "field 'llHelporderTop'", ConstraintLayout.class);
    target.lvHelpOrder = Utils.findRequiredViewAsType(source, R.id.lv_help_order, "field 'lvHelpOrder'", MyExemptionListView.class);
    target.tvBtnTofreeorder = Utils.findRequiredViewAsType(source, R.id.tv_btn_tofreeorder, "field 'tvBtnTofreeorder'", TextView.class);
    target.noIv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'noIv'", ImageView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", ConstraintLayout.class);
    target.tvNodataHint = Utils.findRequiredViewAsType(source, R.id.tv_nodata_hint, "field 'tvNodataHint'", TextView.class);
    target.tvNodataBtn = Utils.findRequiredViewAsType(source, R.id.tv_nodata_btn, "field 'tvNodataBtn'", TextView.class);
    target.tvLineColor = Utils.findRequiredViewAsType(source, R.id.tv_line_color, "field 'tvLineColor'", TextView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExemptionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to the views. Any later use of these
    // fields in the activity gets null.
    target.myexemptionlistToolbar = null;
    target.ivNewmenMylistIcon = null;
    target.tvBtnTonewmemrule = null;
    target.llNewremeTop = null;
    target.lvNewremeOrder = null;
    target.ivHelptgIcon = null;
    target.tvTohelptgRule = null;
    target.llHelporderTop = null;
    target.lvHelpOrder = null;
    target.tvBtnTofreeorder = null;
    target.noIv = null;
    target.llNodata = null;
    target.tvNodataHint = null;
    target.tvNodataBtn = null;
    target.tvLineColor = null;
    target.loadingAvi = null;
    target.llLoading = null;
  }
}
