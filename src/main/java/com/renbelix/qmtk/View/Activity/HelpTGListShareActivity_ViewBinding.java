/*
 * Wires the views of the share screen's layout into the matching fields of HelpTGListShareActivity
 * and later clears them. The constructor runs on the UI thread with the activity and the root view
 * to search, and it fills every field before it returns, so the activity can use them right after
 * binding. unbind may be called only once; after it the activity's view fields are null and this
 * object no longer refers to the activity.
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

/**
 * Butter Knife's Unbinder contract: whoever creates this object keeps it and calls unbind once the
 * activity's views are no longer used.
 */
public class HelpTGListShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private HelpTGListShareActivity activity;

  /**
   * source is the view tree that is searched for each id, typically the activity's content view.
   */
  @UiThread
  public HelpTGListShareActivity_ViewBinding(HelpTGListShareActivity activity, View source) {
    this.activity = activity;

    // Each lookup finds the view by id under source and casts it to the given class. Butter
    // Knife's Utils throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view has another type, so removing or retyping any of these ids in the layout makes
    // binding fail here rather than later.
    activity.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    activity.helptgShareToolbar = Utils.findRequiredViewAsType(source, R.id.helptg_share_toolbar, "field 'helptgShareToolbar'", Toolbar.class);
    activity.tvShareGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_share_goods_name, "field 'tvShareGoodsName'", TextView.class);
    activity.ivHelpGoods = Utils.findRequiredViewAsType(source, R.id.iv_help_goods_, "field 'ivHelpGoods'", ImageView.class);
    activity.tvShareitemName = Utils.findRequiredViewAsType(source, R.id.tv_shareitem_name, "field 'tvShareitemName'", TextView.class);
    activity.tvShouldhelpNum = Utils.findRequiredViewAsType(source, R.id.tv_shouldhelp_num, "field 'tvShouldhelpNum'", TextView.class);
    activity.tvShouldhelpPrice = Utils.findRequiredViewAsType(source, R.id.tv_shouldhelp_price, "field 'tvShouldhelpPrice'", TextView.class);
    activity.ivShouldpayQr = Utils.findRequiredViewAsType(source, R.id.iv_shouldpay_qr, "field 'ivShouldpayQr'", ImageView.class);
    activity.tvShowYqm = Utils.findRequiredViewAsType(source, R.id.tv_show_yqm, "field 'tvShowYqm'", TextView.class);
    activity.clShareMain = Utils.findRequiredViewAsType(source, R.id.cl_share_main, "field 'clShareMain'", ConstraintLayout.class);
    activity.tvShareHint = Utils.findRequiredViewAsType(source, R.id.tv_share_hint, "field 'tvShareHint'", TextView.class);
    activity.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    activity.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    activity.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    activity.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    activity.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    activity.clButtomShareBtn = Utils.findRequiredViewAsType(source, R.id.cl_buttom_share_btn, "field 'clButtomShareBtn'", ConstraintLayout.class);
    activity.ivBackicon = Utils.findRequiredViewAsType(source, R.id.iv_backicon, "field 'ivBackicon'", ImageView.class);
    activity.tvShouldhelpButtomNum = Utils.findRequiredViewAsType(source, R.id.tv_shouldhelp_buttom_num, "field 'tvShouldhelpButtomNum'", TextView.class);
    activity.tvRemainHour = Utils.findRequiredViewAsType(source, R.id.tv_remain_hour, "field 'tvRemainHour'", TextView.class);
    activity.tvRemainMinute = Utils.findRequiredViewAsType(source, R.id.tv_remain_minute, "field 'tvRemainMinute'", TextView.class);
    activity.tvRemainSecond = Utils.findRequiredViewAsType(source, R.id.tv_remain_second, "field 'tvRemainSecond'", TextView.class);
    activity.llBlackTime = Utils.findRequiredViewAsType(source, R.id.ll_black_time, "field 'llBlackTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpTGListShareActivity activity = this.activity;
    // A second call fails loudly instead of clearing the fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the check above sees null on any
    // later call.
    this.activity = null;

    // Every field set in the constructor is nulled here, so the activity stops holding the views
    // once its view lifetime ends.
    activity.titleName = null;
    activity.helptgShareToolbar = null;
    activity.tvShareGoodsName = null;
    activity.ivHelpGoods = null;
    activity.tvShareitemName = null;
    activity.tvShouldhelpNum = null;
    activity.tvShouldhelpPrice = null;
    activity.ivShouldpayQr = null;
    activity.tvShowYqm = null;
    activity.clShareMain = null;
    activity.tvShareHint = null;
    activity.llShareWechat = null;
    activity.llShareWxFriend = null;
    activity.llShareQq = null;
    activity.llShareQqzone = null;
    activity.llShareSina = null;
    activity.clButtomShareBtn = null;
    activity.ivBackicon = null;
    activity.tvShouldhelpButtomNum = null;
    activity.tvRemainHour = null;
    activity.tvRemainMinute = null;
    activity.tvRemainSecond = null;
    activity.llBlackTime = null;
  }
}
