/*
 * Binds the eight view fields of HelpTGPropagaActivity from its layout and clears them again.
 * Every id must be found under source with the stated type, or Butter Knife throws while the
 * binding is built. unbind may run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HelpTGPropagaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind.
   */
  private HelpTGPropagaActivity activity;

  @UiThread
  public HelpTGPropagaActivity_ViewBinding(HelpTGPropagaActivity activity, View source) {
    this.activity = activity;

    // The declared types here must match the field types in HelpTGPropagaActivity; tvToshareBtn,
    // for example, is an ImageView despite its name.
    activity.tvToshareBtn = Utils.findRequiredViewAsType(source, R.id.tv_toshare_btn, "field 'tvToshareBtn'", ImageView.class);
    activity.tgpropagaPropageToolbar = Utils.findRequiredViewAsType(source, R.id.tgpropaga_propage_toolbar, "field 'tgpropagaPropageToolbar'", Toolbar.class);
    activity.tvHelptgTime = Utils.findRequiredViewAsType(source, R.id.tv_helptg_time, "field 'tvHelptgTime'", TextView.class);
    activity.tvBtnTohelpRule = Utils.findRequiredViewAsType(source, R.id.tv_btn_tohelp_rule, "field 'tvBtnTohelpRule'", TextView.class);
    activity.tvShareYqm = Utils.findRequiredViewAsType(source, R.id.tv_share_yqm, "field 'tvShareYqm'", TextView.class);
    activity.ivToshareQr = Utils.findRequiredViewAsType(source, R.id.iv_toshare_qr, "field 'ivToshareQr'", ImageView.class);
    activity.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    activity.clHelpTgBg = Utils.findRequiredViewAsType(source, R.id.cl_help_tg_bg, "field 'clHelpTgBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpTGPropagaActivity activity = this.activity;
    // Guards against a second unbind.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later call hits the check above.
    this.activity = null;

    // Every field set in the constructor is nulled here.
    activity.tvToshareBtn = null;
    activity.tgpropagaPropageToolbar = null;
    activity.tvHelptgTime = null;
    activity.tvBtnTohelpRule = null;
    activity.tvShareYqm = null;
    activity.ivToshareQr = null;
    activity.loadingAvi = null;
    activity.clHelpTgBg = null;
  }
}
