/*
 * Fills the activity's eight view fields from the content view by id and casts each one to its
 * declared type. It is the binding that ButterKnife.bind(this) in the activity's onCreate uses.
 * unbind nulls those same fields, and calling it a second time throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class InvitationFriendActivity_ViewBinding implements Unbinder {
  private InvitationFriendActivity target;

  @UiThread
  public InvitationFriendActivity_ViewBinding(InvitationFriendActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
    // field name in the message.
    target.mInvitToolbar = Utils.findRequiredViewAsType(source, R.id.invit_toolbar, "field 'mInvitToolbar'", Toolbar.class);
    target.vpInvitation = Utils.findRequiredViewAsType(source, R.id.vp_invitation, "field 'vpInvitation'", ViewPager.class);
    target.ivButtomDot = Utils.findRequiredViewAsType(source, R.id.iv_buttom_dot, "field 'ivButtomDot'", ImageView.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so its click and page handlers must not
    // touch them.
    target.mInvitToolbar = null;
    target.vpInvitation = null;
    target.ivButtomDot = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.llShareSina = null;
  }
}
