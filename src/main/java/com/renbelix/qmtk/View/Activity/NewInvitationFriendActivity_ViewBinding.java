/*
 * Connects each view field of NewInvitationFriendActivity to its view in the layout and releases
 * them again. The constructor looks up every id in source through findRequiredViewAsType, which
 * throws when the view is missing or has another type, so layout and fields must agree. unbind
 * nulls the same fields and clears target, and a second call throws IllegalStateException.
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
import com.renbelix.qmtk.Ui.VPTransForm.ViewPagerTransform;
import com.wang.avi.AVLoadingIndicatorView;

public class NewInvitationFriendActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private NewInvitationFriendActivity target;

  @UiThread
  public NewInvitationFriendActivity_ViewBinding(NewInvitationFriendActivity target, View source) {
    this.target = target;

    target.newinvitTool = Utils.findRequiredViewAsType(source, R.id.newinvit_tool, "field 'newinvitTool'", Toolbar.class);
    target.ivInvitbg = Utils.findRequiredViewAsType(source, R.id.iv_invitbg, "field 'ivInvitbg'", ImageView.class);
    target.vpTrans = Utils.findRequiredViewAsType(source, R.id.vp_trans, "field 'vpTrans'", ViewPagerTransform.class);
    target.ivCircleOne = Utils.findRequiredViewAsType(source, R.id.iv_circle_one, "field 'ivCircleOne'", ImageView.class);
    target.ivCircleTwo = Utils.findRequiredViewAsType(source, R.id.iv_circle_two, "field 'ivCircleTwo'", ImageView.class);
    target.ivCircleThree = Utils.findRequiredViewAsType(source, R.id.iv_circle_three, "field 'ivCircleThree'", ImageView.class);
    target.ivCircleFour = Utils.findRequiredViewAsType(source, R.id.iv_circle_four, "field 'ivCircleFour'", ImageView.class);
    target.ivCircleFive = Utils.findRequiredViewAsType(source, R.id.iv_circle_five, "field 'ivCircleFive'", ImageView.class);
    target.ivCircleSix = Utils.findRequiredViewAsType(source, R.id.iv_circle_six, "field 'ivCircleSix'", ImageView.class);
    target.ivCircleSeven = Utils.findRequiredViewAsType(source, R.id.iv_circle_seven, "field 'ivCircleSeven'", ImageView.class);
    target.ivCircleEight = Utils.findRequiredViewAsType(source, R.id.iv_circle_eight, "field 'ivCircleEight'", ImageView.class);
    target.llNewshareWechat = Utils.findRequiredViewAsType(source, R.id.ll_newshare_wechat, "field 'llNewshareWechat'", LinearLayout.class);
    target.llNewshareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_newshare_wx_friend, "field 'llNewshareWxFriend'", LinearLayout.class);
    target.llNewshareQq = Utils.findRequiredViewAsType(source, R.id.ll_newshare_qq, "field 'llNewshareQq'", LinearLayout.class);
    target.llNewshareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_newshare_qqzone, "field 'llNewshareQqzone'", LinearLayout.class);
    target.ivLocationshareBtn = Utils.findRequiredViewAsType(source, R.id.iv_locationshare_btn, "field 'ivLocationshareBtn'", TextView.class);
    target.ivYybshareBtn = Utils.findRequiredViewAsType(source, R.id.iv_yybshare_btn, "field 'ivYybshareBtn'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.llShareBtn = Utils.findRequiredViewAsType(source, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    target.llButtomShare = Utils.findRequiredViewAsType(source, R.id.ll_buttom_share, "field 'llButtomShare'", LinearLayout.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.av_loading, "field 'avLoading'", AVLoadingIndicatorView.class);
    // Each lookup is independent, so the order of these assignments does not matter.
    target.llDwonimg = Utils.findRequiredViewAsType(source, R.id.ll_dwonimg, "field 'llDwonimg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching any field, so a second unbind fails at once instead
    // of nulling the fields again.
    NewInvitationFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this the activity
    // must not use any of them, or it gets a NullPointerException.
    target.newinvitTool = null;
    target.ivInvitbg = null;
    target.vpTrans = null;
    target.ivCircleOne = null;
    target.ivCircleTwo = null;
    target.ivCircleThree = null;
    target.ivCircleFour = null;
    target.ivCircleFive = null;
    target.ivCircleSix = null;
    target.ivCircleSeven = null;
    target.ivCircleEight = null;
    target.llNewshareWechat = null;
    target.llNewshareWxFriend = null;
    target.llNewshareQq = null;
    target.llNewshareQqzone = null;
    target.ivLocationshareBtn = null;
    target.ivYybshareBtn = null;
    target.tvLine = null;
    target.llCircle = null;
    target.llShareBtn = null;
    target.llShareSina = null;
    target.llButtomShare = null;
    target.avLoading = null;
    target.llDwonimg = null;
  }
}
