/*
 * Fills the activity's fifteen annotated view fields by looking up each id in the given root view
 * and casting it to the declared type, then nulls them on unbind. Because lookup uses
 * findRequiredViewAsType, a layout lacking any of these ids fails during ButterKnife.bind in
 * onCreate, before initView or initData can touch a null field. The activity's other state, such
 * as the entry list, the display type and the adapter field, is never touched here.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PartnerDetailActivity target;

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into a package-visible field of the activity, which is why
    // those fields are not private and why this class shares their package.
    target.tvLargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_largeTitle, "field 'tvLargeTitle'", TextView.class);
    target.partnerDetailToolbar = Utils.findRequiredViewAsType(source, R.id.partner_detail_toolbar, "field 'partnerDetailToolbar'", Toolbar.class);
    target.tvAgentDialogOne = Utils.findRequiredViewAsType(source, R.id.tv_agent_dialog_one, "field 'tvAgentDialogOne'", TextView.class);
    target.tvAgentDialogTwo = Utils.findRequiredViewAsType(source, R.id.tv_agent_dialog_two, "field 'tvAgentDialogTwo'", TextView.class);
    target.tvAgentDialogThree = Utils.findRequiredViewAsType(source, R.id.tv_agent_dialog_three, "field 'tvAgentDialogThree'", TextView.class);
    target.tvBtnTodyMoney = Utils.findRequiredViewAsType(source, R.id.tv_btn_tody_money, "field 'tvBtnTodyMoney'", TextView.class);
    target.tvBtnSevendayMoney = Utils.findRequiredViewAsType(source, R.id.tv_btn_sevenday_money, "field 'tvBtnSevendayMoney'", TextView.class);
    // The view for this id must be a NewListView or a subclass of it, or the cast fails at bind
    // time.
    target.lvPartnerButtom = Utils.findRequiredViewAsType(source, R.id.lv_partner_buttom, "field 'lvPartnerButtom'", NewListView.class);
    target.toApplyAgent = Utils.findRequiredViewAsType(source, R.id.to_applyAgent, "field 'toApplyAgent'", LinearLayout.class);
    target.tvListoneMoney = Utils.findRequiredViewAsType(source, R.id.tv_listone_money, "field 'tvListoneMoney'", TextView.class);
    target.tvListonePhone = Utils.findRequiredViewAsType(source, R.id.tv_listone_phone, "field 'tvListonePhone'", TextView.class);
    target.llListTop = Utils.findRequiredViewAsType(source, R.id.ll_list_top, "field 'llListTop'", LinearLayout.class);
    target.ivVideoOne = Utils.findRequiredViewAsType(source, R.id.iv_video_one, "field 'ivVideoOne'", ImageView.class);
    target.ivVideoTwo = Utils.findRequiredViewAsType(source, R.id.iv_video_two, "field 'ivVideoTwo'", ImageView.class);
    target.llPartnerList = Utils.findRequiredViewAsType(source, R.id.ll_partnerList, "field 'llPartnerList'", LinearLayout.class);
  }

  /**
   * Clears the reference first, then each field, so the activity no longer holds the views after
   * its bindings are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; any view field added to the activity
    // needs a matching line both here and in the constructor.
    target.tvLargeTitle = null;
    target.partnerDetailToolbar = null;
    target.tvAgentDialogOne = null;
    target.tvAgentDialogTwo = null;
    target.tvAgentDialogThree = null;
    target.tvBtnTodyMoney = null;
    target.tvBtnSevendayMoney = null;
    target.lvPartnerButtom = null;
    target.toApplyAgent = null;
    target.tvListoneMoney = null;
    target.tvListonePhone = null;
    target.llListTop = null;
    target.ivVideoOne = null;
    target.ivVideoTwo = null;
    target.llPartnerList = null;
  }
}
