/*
 * Binds the 15 view fields of NewMemberPropagaActivity to views found by id under the given root
 * view, and clears them again on unbind. Each lookup requires the view to exist and have the
 * stated type. The target reference also marks whether the bindings are still live, so a second
 * unbind fails.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class NewMemberPropagaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private NewMemberPropagaActivity target;

  @UiThread
  public NewMemberPropagaActivity_ViewBinding(NewMemberPropagaActivity target, View source) {
    this.target = target;

    target.tvToshareBtn = Utils.findRequiredViewAsType(source, R.id.tv_toshare_btn, "field 'tvToshareBtn'", ImageView.class);
    target.newmemberPropageToolbar = Utils.findRequiredViewAsType(source, R.id.newmember_propage_toolbar, "field 'newmemberPropageToolbar'", Toolbar.class);
    target.rivPropagaTop = Utils.findRequiredViewAsType(source, R.id.riv_propaga_top, "field 'rivPropagaTop'", ResizableImageView.class);
    target.rlvPropaga = Utils.findRequiredViewAsType(source, R.id.rlv_propaga, "field 'rlvPropaga'", RecyclerView.class);
    target.tvPropagaTitleone = Utils.findRequiredViewAsType(source, R.id.tv_propaga_titleone, "field 'tvPropagaTitleone'", TextView.class);
    target.tvPropageTwotitle = Utils.findRequiredViewAsType(source, R.id.tv_propage_twotitle, "field 'tvPropageTwotitle'", TextView.class);
    target.ivMemberQrcode = Utils.findRequiredViewAsType(source, R.id.iv_member_qrcode, "field 'ivMemberQrcode'", ImageView.class);
    target.llMemberQr = Utils.findRequiredViewAsType(source, R.id.ll_member_qr, "field 'llMemberQr'", LinearLayout.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvRuleIntroOne = Utils.findRequiredViewAsType(source, R.id.tv_rule_intro_one, "field 'tvRuleIntroOne'", TextView.class);
    target.tvRuleIntroTwo = Utils.findRequiredViewAsType(source, R.id.tv_rule_intro_two, "field 'tvRuleIntroTwo'", TextView.class);
    target.tvTonewmemberRule = Utils.findRequiredViewAsType(source, R.id.tv_tonewmember_rule, "field 'tvTonewmemberRule'", TextView.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.clvProgagaMain = Utils.findRequiredViewAsType(source, R.id.clv_progaga_main, "field 'clvProgagaMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // later call sees null and throws.
    NewMemberPropagaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToshareBtn = null;
    target.newmemberPropageToolbar = null;
    target.rivPropagaTop = null;
    target.rlvPropaga = null;
    target.tvPropagaTitleone = null;
    target.tvPropageTwotitle = null;
    target.ivMemberQrcode = null;
    target.llMemberQr = null;
    target.tvRuleTitle = null;
    target.tvRuleIntroOne = null;
    target.tvRuleIntroTwo = null;
    target.tvTonewmemberRule = null;
    target.tvYqm = null;
    target.loadingAvi = null;
    target.clvProgagaMain = null;
  }
}
