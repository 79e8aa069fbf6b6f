/*
 * Connects the share screen's widgets to the fields of a PddGoodsShareImgActivity. The constructor
 * finds each view by id under the root view and stores it in the activity. unbind later sets those
 * same fields back to null. The fields are usable only between the two calls, and unbind may run
 * just once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One instance serves one activity; the caller keeps it as an Unbinder so it can release the views
 * later.
 */
public class PddGoodsShareImgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on that to reject a second call.
   */
  private PddGoodsShareImgActivity target;

  /**
   * Every lookup below throws if its id is absent from source or the view there has another class,
   * so a layout missing any of these widgets cannot be bound at all.
   */
  @UiThread
  public PddGoodsShareImgActivity_ViewBinding(PddGoodsShareImgActivity target, View source) {
    this.target = target;

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // The toolbar class comes from the support library, so the layout must use that same class for
    // this id.
    target.pddcreatshareToolbar = Utils.findRequiredViewAsType(source, R.id.pddcreatshare_toolbar, "field 'pddcreatshareToolbar'", Toolbar.class);
    target.flCreatShare = Utils.findRequiredViewAsType(source, R.id.fl_creat_share, "field 'flCreatShare'", FrameLayout.class);
    target.tvTopcommission = Utils.findRequiredViewAsType(source, R.id.tv_topcommission, "field 'tvTopcommission'", TextView.class);
    target.llShowrule = Utils.findRequiredViewAsType(source, R.id.ll_showrule, "field 'llShowrule'", LinearLayout.class);
    target.tvBeChoosenum = Utils.findRequiredViewAsType(source, R.id.tv_beChoosenum, "field 'tvBeChoosenum'", TextView.class);
    // Only the RecyclerView itself is stored; nothing here sets its adapter or layout manager.
    target.rlvChooseimage = Utils.findRequiredViewAsType(source, R.id.rlv_chooseimage, "field 'rlvChooseimage'", RecyclerView.class);
    target.etTextTemplate = Utils.findRequiredViewAsType(source, R.id.et_textTemplate, "field 'etTextTemplate'", EditText.class);
    target.cbNewUrl = Utils.findRequiredViewAsType(source, R.id.cb_new_url, "field 'cbNewUrl'", CheckBox.class);
    target.cbNewSharehint = Utils.findRequiredViewAsType(source, R.id.cb_new_sharehint, "field 'cbNewSharehint'", CheckBox.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llSaveimg = Utils.findRequiredViewAsType(source, R.id.ll_saveimg, "field 'llSaveimg'", LinearLayout.class);
    target.llCopytext = Utils.findRequiredViewAsType(source, R.id.ll_copytext, "field 'llCopytext'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind have to call this version, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is read, checked and cleared before any field is touched, so a repeated call
    // throws at once.
    PddGoodsShareImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One null per field set in the constructor; keep the two lists matched when a view is added
    // or removed.
    target.tvSkip = null;
    target.pddcreatshareToolbar = null;
    target.flCreatShare = null;
    target.tvTopcommission = null;
    target.llShowrule = null;
    target.tvBeChoosenum = null;
    target.rlvChooseimage = null;
    target.etTextTemplate = null;
    target.cbNewUrl = null;
    target.cbNewSharehint = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.llSaveimg = null;
    target.llCopytext = null;
  }
}
