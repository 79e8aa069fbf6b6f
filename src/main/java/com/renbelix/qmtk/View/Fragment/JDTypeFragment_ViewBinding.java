/*
 * Looks up each of JDTypeFragment's twelve @BindView views by id in the inflated layout, checks
 * its type and stores it in the matching field. unbind later sets all twelve fields back to null,
 * and it is called from the fragment's onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class JDTypeFragment_ViewBinding implements Unbinder {
  private JDTypeFragment target;

  @UiThread
  public JDTypeFragment_ViewBinding(JDTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvSaleSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    target.tvYongjinSort = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_sort, "field 'tvYongjinSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'ivPricIcon'", ImageView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.swSearchall = Utils.findRequiredViewAsType(source, R.id.sw_searchall, "field 'swSearchall'", Switch.class);
    target.llSearchyhqChoose = Utils.findRequiredViewAsType(source, R.id.ll_searchyhq_choose, "field 'llSearchyhqChoose'", LinearLayout.class);
    target.rlvJdtype = Utils.findRequiredViewAsType(source, R.id.rlv_jdtype, "field 'rlvJdtype'", RecyclerView.class);
    target.nrfJdTypegood = Utils.findRequiredViewAsType(source, R.id.nrf_jd_typegood, "field 'nrfJdTypegood'", NestedRefreshLayout.class);
    target.aviPddjd = Utils.findRequiredViewAsType(source, R.id.avi_pddjd, "field 'aviPddjd'", AVLoadingIndicatorView.class);
    target.dlJdtype = Utils.findRequiredViewAsType(source, R.id.dl_jdtype, "field 'dlJdtype'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDTypeFragment target = this.target;
    // A second unbind call throws instead of doing nothing, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer refers to the fragment after unbind.
    this.target = null;

    // With these fields null, the old view tree is not referenced from the fragment, which itself
    // may outlive its view.
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvYongjinSort = null;
    target.tvPriceSort = null;
    target.ivPricIcon = null;
    target.llScreen = null;
    target.swSearchall = null;
    target.llSearchyhqChoose = null;
    target.rlvJdtype = null;
    target.nrfJdTypegood = null;
    target.aviPddjd = null;
    target.dlJdtype = null;
  }
}
