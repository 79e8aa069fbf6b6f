/*
 * Binds the views of an inflated layout to the fields of a PersionalFragment, and later releases
 * them. The constructor looks up each view by resource id under the given root view and assigns
 * it, with its type, to the matching target field. unbind then nulls every one of those fields and
 * drops the target. The two calls pair up: one construction, then one unbind, after which this
 * binding can't be used again.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersionalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private PersionalFragment target;

  /**
   * Runs on the UI thread once per inflated view. source is the root view that the ids are
   * searched under.
   */
  @UiThread
  public PersionalFragment_ViewBinding(PersionalFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes the ButterKnife
    // helper fail, and the quoted string names the field in that failure message.
    target.mPersionHeardview = Utils.findRequiredViewAsType(source, R.id.persion_heardview, "field 'mPersionHeardview'", CircleImageView.class);
    target.mLlPersionHadLoginTop = Utils.findRequiredViewAsType(source, R.id.ll_persion_hadLogin_top, "field 'mLlPersionHadLoginTop'", LinearLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
    target.persionSsrl = Utils.findRequiredViewAsType(source, R.id.persion_ssrl, "field 'persionSsrl'", SuperSwipeRefreshLayout.class);
    target.ivUsername = Utils.findRequiredViewAsType(source, R.id.iv_username, "field 'ivUsername'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_InvitationCode, "field 'llInvitationCode'", LinearLayout.class);
    target.tvPersionCenterOneNum = Utils.findRequiredViewAsType(source, R.id.tv_persion_center_one_num, "field 'tvPersionCenterOneNum'", TextView.class);
    target.tvPersionCenterOnename = Utils.findRequiredViewAsType(source, R.id.tv_persion_center_onename, "field 'tvPersionCenterOnename'", TextView.class);
    target.tvPersionCenterTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_persion_center_two_num, "field 'tvPersionCenterTwoNum'", TextView.class);
    target.tvPersionCenterTwoname = Utils.findRequiredViewAsType(source, R.id.tv_persion_center_twoname, "field 'tvPersionCenterTwoname'", TextView.class);
    target.llChangeIdentity = Utils.findRequiredViewAsType(source, R.id.ll_change_identity, "field 'llChangeIdentity'", LinearLayout.class);
    target.headZoomSv = Utils.findRequiredViewAsType(source, R.id.headZoomSv, "field 'headZoomSv'", ScrollView.class);
    target.llCenterOne = Utils.findRequiredViewAsType(source, R.id.ll_center_one, "field 'llCenterOne'", LinearLayout.class);
    target.llCenterTwo = Utils.findRequiredViewAsType(source, R.id.ll_center_two, "field 'llCenterTwo'", LinearLayout.class);
    target.rlvPersionButtom = Utils.findRequiredViewAsType(source, R.id.rlv_persion_buttom, "field 'rlvPersionButtom'", RecyclerView.class);
    target.tvPersionLevel = Utils.findRequiredViewAsType(source, R.id.tv_persion_level, "field 'tvPersionLevel'", TextView.class);
    target.llPersionLevel = Utils.findRequiredViewAsType(source, R.id.ll_persion_level, "field 'llPersionLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method still
    // reaches the fragment while the binding already counts as cleared.
    PersionalFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the fragment object lives on. The
    // fragment must not touch these fields after unbind.
    target.mPersionHeardview = null;
    target.mLlPersionHadLoginTop = null;
    target.mAvi = null;
    target.llTop = null;
    target.persionSsrl = null;
    target.ivUsername = null;
    target.tvInviteNum = null;
    target.llInvitationCode = null;
    target.tvPersionCenterOneNum = null;
    target.tvPersionCenterOnename = null;
    target.tvPersionCenterTwoNum = null;
    target.tvPersionCenterTwoname = null;
    target.llChangeIdentity = null;
    target.headZoomSv = null;
    target.llCenterOne = null;
    target.llCenterTwo = null;
    target.rlvPersionButtom = null;
    target.tvPersionLevel = null;
    target.llPersionLevel = null;
  }
}
