/*
 * Binds each view field of MyTeamActivity to its view under a given root, then clears those fields
 * again on unbind. The constructor looks up twenty-six views by layout id and checks each one
 * against the field's declared type. It writes the results straight into the activity's fields, so
 * those fields must not be private. unbind clears the same fields and drops the held activity, and
 * it may be called only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind. A null target is what marks the binding
 * as already used.
 */
public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Must run on the main thread, after the activity's content view exists under source. Every
   * lookup is required, so a missing id or a view of another class ends construction with an
   * exception. That exception's message carries the quoted field description.
   */
  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the lookup fails. The class argument
    // is the type the found view is cast to before it is stored.
    target.ivMyteamBack = Utils.findRequiredViewAsType(source, R.id.iv_myteam_back, "field 'ivMyteamBack'", ImageView.class);
    target.clMytemTop = Utils.findRequiredViewAsType(source, R.id.cl_mytem_top, "field 'clMytemTop'", ConstraintLayout.class);
    target.tvAllBtn = Utils.findRequiredViewAsType(source, R.id.tv_all_btn, "field 'tvAllBtn'", TextView.class);
    target.tvOnelevelBtn = Utils.findRequiredViewAsType(source, R.id.tv_onelevel_btn, "field 'tvOnelevelBtn'", TextView.class);
    target.tvTwolevelBtn = Utils.findRequiredViewAsType(source, R.id.tv_twolevel_btn, "field 'tvTwolevelBtn'", TextView.class);
    target.llTeamType = Utils.findRequiredViewAsType(source, R.id.ll_team_type, "field 'llTeamType'", LinearLayout.class);
    target.llSxBtn = Utils.findRequiredViewAsType(source, R.id.ll_sx_btn, "field 'llSxBtn'", LinearLayout.class);
    target.llAddtimeBtn = Utils.findRequiredViewAsType(source, R.id.ll_addtime_btn, "field 'llAddtimeBtn'", LinearLayout.class);
    target.llTimesxBtn = Utils.findRequiredViewAsType(source, R.id.ll_timesx_btn, "field 'llTimesxBtn'", LinearLayout.class);
    target.rlvMyteam = Utils.findRequiredViewAsType(source, R.id.rlv_myteam, "field 'rlvMyteam'", RecyclerView.class);
    target.nrfMyteam = Utils.findRequiredViewAsType(source, R.id.nrf_myteam, "field 'nrfMyteam'", NestedRefreshLayout.class);
    target.toYqBtn = Utils.findRequiredViewAsType(source, R.id.to_yq_btn, "field 'toYqBtn'", TextView.class);
    target.tvNoteamToinvite = Utils.findRequiredViewAsType(source, R.id.tv_noteam_toinvite, "field 'tvNoteamToinvite'", TextView.class);
    target.llNoteamAll = Utils.findRequiredViewAsType(source, R.id.ll_noteam_all, "field 'llNoteamAll'", LinearLayout.class);
    target.llHavedate = Utils.findRequiredViewAsType(source, R.id.ll_havedate, "field 'llHavedate'", LinearLayout.class);
    target.ivTimeStatus = Utils.findRequiredViewAsType(source, R.id.iv_time_status, "field 'ivTimeStatus'", ImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.civRecommTeam = Utils.findRequiredViewAsType(source, R.id.civ_recomm_team, "field 'civRecommTeam'", CircleImageView.class);
    target.tvRecommendPhone = Utils.findRequiredViewAsType(source, R.id.tv_recommend_phone, "field 'tvRecommendPhone'", TextView.class);
    target.ivWhiteBg = Utils.findRequiredViewAsType(source, R.id.iv_white_bg, "field 'ivWhiteBg'", ImageView.class);
    target.ivWxIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'ivWxIcon'", ImageView.class);
    target.tvWxNum = Utils.findRequiredViewAsType(source, R.id.tv_wx_num, "field 'tvWxNum'", TextView.class);
    target.clTopRecommendAll = Utils.findRequiredViewAsType(source, R.id.cl_top_recommend_all, "field 'clTopRecommendAll'", ConstraintLayout.class);
    target.tvCopywxnum = Utils.findRequiredViewAsType(source, R.id.tv_copywxnum, "field 'tvCopywxnum'", TextView.class);
    target.clWxnumAll = Utils.findRequiredViewAsType(source, R.id.cl_wxnum_all, "field 'clWxnumAll'", ConstraintLayout.class);
  }

  /**
   * Releases the activity's view references so the views can be collected after the screen goes
   * away. Because of CallSuper, any subclass that overrides this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the field be nulled before the activity's fields are
    // cleared. A repeat call then sees null and throws instead of clearing twice.
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the set the constructor assigned, so every bound field reads null afterwards.
    // Activity code that touches these views after unbind gets null.
    target.ivMyteamBack = null;
    target.clMytemTop = null;
    target.tvAllBtn = null;
    target.tvOnelevelBtn = null;
    target.tvTwolevelBtn = null;
    target.llTeamType = null;
    target.llSxBtn = null;
    target.llAddtimeBtn = null;
    target.llTimesxBtn = null;
    target.rlvMyteam = null;
    target.nrfMyteam = null;
    target.toYqBtn = null;
    target.tvNoteamToinvite = null;
    target.llNoteamAll = null;
    target.llHavedate = null;
    target.ivTimeStatus = null;
    target.avi = null;
    target.llTopView = null;
    target.civRecommTeam = null;
    target.tvRecommendPhone = null;
    target.ivWhiteBg = null;
    target.ivWxIcon = null;
    target.tvWxNum = null;
    target.clTopRecommendAll = null;
    target.tvCopywxnum = null;
    target.clWxnumAll = null;
  }
}
