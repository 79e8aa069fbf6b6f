/*
 * Connects ExemptionMainActivity's @BindView fields to views found under a source view, and clears
 * them again. The constructor runs when ButterKnife.bind is called and looks up each id. unbind
 * nulls the same fields and can succeed only once per instance.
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
import com.youth.banner.Banner;

public class ExemptionMainActivity_ViewBinding implements Unbinder {
  private ExemptionMainActivity target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the named class;
   * the quoted string names the field in that error.
   */
  @UiThread
  public ExemptionMainActivity_ViewBinding(ExemptionMainActivity target, View source) {
    this.target = target;

    target.llTomyexe = Utils.findRequiredViewAsType(source, R.id.ll_tomyexe, "field 'llTomyexe'", LinearLayout.class);
    target.exemptionToolbar = Utils.findRequiredViewAsType(source, R.id.exemption_toolbar, "field 'exemptionToolbar'", Toolbar.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.ivDmHeardview = Utils.findRequiredViewAsType(source, R.id.iv_dm_heardview, "field 'ivDmHeardview'", ImageView.class);
    target.tvDmTs = Utils.findRequiredViewAsType(source, R.id.tv_dm_ts, "field 'tvDmTs'", TextView.class);
    target.llBannerDm = Utils.findRequiredViewAsType(source, R.id.ll_banner_dm, "field 'llBannerDm'", LinearLayout.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", ConstraintLayout.class);
    target.tvTextone = Utils.findRequiredViewAsType(source, R.id.tv_textone, "field 'tvTextone'", TextView.class);
    target.lvButtomMain = Utils.findRequiredViewAsType(source, R.id.lv_buttom_main, "field 'lvButtomMain'", MyExemptionListView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExemptionMainActivity target = this.target;
    // The target is detached before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTomyexe = null;
    target.exemptionToolbar = null;
    target.homeBanner = null;
    target.ivDmHeardview = null;
    target.tvDmTs = null;
    target.llBannerDm = null;
    target.clBanner = null;
    target.tvTextone = null;
    target.lvButtomMain = null;
    target.loadingAvi = null;
    target.llLoading = null;
  }
}
