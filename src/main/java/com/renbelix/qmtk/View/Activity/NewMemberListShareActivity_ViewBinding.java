/*
 * Binds the annotated view fields of NewMemberListShareActivity to views found in a given view
 * tree and later clears them. The constructor looks up each id once and assigns the view to the
 * matching field, and unbind sets the same eighteen fields to null so the activity holds no view
 * references afterwards.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewMemberListShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the bindings as
   * already cleared.
   */
  private NewMemberListShareActivity target;

  /**
   * Must run on the UI thread; source is the view tree searched for every id below.
   */
  @UiThread
  public NewMemberListShareActivity_ViewBinding(NewMemberListShareActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view isn't of the requested type, so a layout that drops one of these ids fails when binding
    // rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvNewmemHint = Utils.findRequiredViewAsType(source, R.id.tv_newmem_hint, "field 'tvNewmemHint'", TextView.class);
    target.tvNewmemNum = Utils.findRequiredViewAsType(source, R.id.tv_newmem_num, "field 'tvNewmemNum'", TextView.class);
    target.tvItemFinishPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_finish_price, "field 'tvItemFinishPrice'", TextView.class);
    target.clTopItem = Utils.findRequiredViewAsType(source, R.id.cl_top_item, "field 'clTopItem'", ConstraintLayout.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    target.ivShareQr = Utils.findRequiredViewAsType(source, R.id.iv_shareQr, "field 'ivShareQr'", ImageView.class);
    target.tvShareYqm = Utils.findRequiredViewAsType(source, R.id.tv_share_yqm, "field 'tvShareYqm'", TextView.class);
    target.clToshareMain = Utils.findRequiredViewAsType(source, R.id.cl_toshare_main, "field 'clToshareMain'", ConstraintLayout.class);
    target.clNewshareAll = Utils.findRequiredViewAsType(source, R.id.cl_newshare_all, "field 'clNewshareAll'", ConstraintLayout.class);
    target.tvShareHint = Utils.findRequiredViewAsType(source, R.id.tv_share_hint, "field 'tvShareHint'", TextView.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.clButtomShareBtn = Utils.findRequiredViewAsType(source, R.id.cl_buttom_share_btn, "field 'clButtomShareBtn'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberListShareActivity target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Every field assigned in the constructor is set to null here; a field added to one list must
    // be added to the other as well.
    target.ivBack = null;
    target.ivItemImg = null;
    target.tvItemName = null;
    target.tvNewmemHint = null;
    target.tvNewmemNum = null;
    target.tvItemFinishPrice = null;
    target.clTopItem = null;
    target.tvShareTime = null;
    target.ivShareQr = null;
    target.tvShareYqm = null;
    target.clToshareMain = null;
    target.clNewshareAll = null;
    target.tvShareHint = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.clButtomShareBtn = null;
  }
}
