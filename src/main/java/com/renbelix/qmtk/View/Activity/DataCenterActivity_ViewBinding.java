/*
 * Binds the views of the DataCenterActivity layout to that activity's fields and later releases
 * them. The constructor looks up each view by resource id inside the given source view, checks it
 * against the field's declared type and stores it directly on the activity, so the source must
 * already contain the whole layout. unbind() reverses this by nulling the same fields and dropping
 * the stored activity reference. The stored reference also records whether the binding is still
 * active, so unbind() can run only once. The two halves must stay in step: a field added to the
 * constructor needs a matching null assignment in unbind().
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind() when its
 * views go away; it holds no views itself, only the activity whose fields it fills.
 */
public class DataCenterActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are written; non-null means bound, null means unbind() has already run and
   * another call will throw.
   */
  private DataCenterActivity activity;

  @UiThread
  public DataCenterActivity_ViewBinding(DataCenterActivity activity, View source) {
    // Kept so unbind() can reach the same activity later without being given it again.
    this.activity = activity;

    // Each assignment writes straight into a field of the activity from another class, so these
    // fields cannot be private; making one private would stop this class compiling.
    activity.datacenterToolbar = Utils
        .findRequiredViewAsType(source, R.id.datacenter_toolbar, "field 'datacenterToolbar'", Toolbar.class);
    // The view found under this id must be an instance of ResizableImageView, the class passed
    // here, or the type check fails with an exception.
    activity.ivTopbg = Utils
        .findRequiredViewAsType(source, R.id.iv_topbg, "field 'ivTopbg'", ResizableImageView.class);
    activity.ivSyClose = Utils
        .findRequiredViewAsType(source, R.id.iv_sy_close, "field 'ivSyClose'", ImageView.class);
    activity.llSy = Utils
        .findRequiredViewAsType(source, R.id.ll_sy, "field 'llSy'", LinearLayout.class);
    activity.llActualExplain = Utils
        .findRequiredViewAsType(source, R.id.ll_actual_explain, "field 'llActualExplain'", LinearLayout.class);
    // The sixteen tvSj lookups form four groups with the today, yesday, thmonth and lamonth
    // prefixes, four text views each. Ids differ only by those prefixes and the sy, gr, 1jtd and
    // 2jtd parts, so a wrong but existing id makes a field point at a neighbouring view without
    // any error.
    activity.tvSjTodaySyNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_today_sy_num, "field 'tvSjTodaySyNum'", TextView.class);
    activity.tvSjTodayGrNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_today_gr_num, "field 'tvSjTodayGrNum'", TextView.class);
    activity.tvSjToday1jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_today_1jtd_num, "field 'tvSjToday1jtdNum'", TextView.class);
    activity.tvSjToday2jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_today_2jtd_num, "field 'tvSjToday2jtdNum'", TextView.class);
    activity.tvSjYesdaySyNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_yesday_sy_num, "field 'tvSjYesdaySyNum'", TextView.class);
    activity.tvSjYesdayGrNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_yesday_gr_num, "field 'tvSjYesdayGrNum'", TextView.class);
    activity.tvSjYesday1jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_yesday_1jtd_num, "field 'tvSjYesday1jtdNum'", TextView.class);
    activity.tvSjYesday2jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_yesday_2jtd_num, "field 'tvSjYesday2jtdNum'", TextView.class);
    activity.tvSjThmonthSyNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_thmonth_sy_num, "field 'tvSjThmonthSyNum'", TextView.class);
    activity.tvSjThmonthGrNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_thmonth_gr_num, "field 'tvSjThmonthGrNum'", TextView.class);
    activity.tvSjThmonth1jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_thmonth_1jtd_num, "field 'tvSjThmonth1jtdNum'", TextView.class);
    activity.tvSjThmonth2jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_thmonth_2jtd_num, "field 'tvSjThmonth2jtdNum'", TextView.class);
    activity.tvSjLamonthSyNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_lamonth_sy_num, "field 'tvSjLamonthSyNum'", TextView.class);
    activity.tvSjLamonthGrNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_lamonth_gr_num, "field 'tvSjLamonthGrNum'", TextView.class);
    activity.tvSjLamonth1jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_lamonth_1jtd_num, "field 'tvSjLamonth1jtdNum'", TextView.class);
    activity.tvSjLamonth2jtdNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sj_lamonth_2jtd_num, "field 'tvSjLamonth2jtdNum'", TextView.class);
    // The ordernum section binds its explain container, close icon and ll_ordernum_dia container
    // before any of its number views.
    activity.llOrdernumExplain = Utils
        .findRequiredViewAsType(source, R.id.ll_ordernum_explain, "field 'llOrdernumExplain'", LinearLayout.class);
    activity.ivOrdernumClose = Utils
        .findRequiredViewAsType(source, R.id.iv_ordernum_close, "field 'ivOrdernumClose'", ImageView.class);
    activity.llOrdernumDia = Utils
        .findRequiredViewAsType(source, R.id.ll_ordernum_dia, "field 'llOrdernumDia'", LinearLayout.class);
    // From here each period gets one total text view, followed by three triples (gr, 1jtd, 2jtd)
    // of an orderpro count text, a second text and a progress LinearLayout. That makes ten lookups
    // per period, and the yesday, thmonth and lamonth blocks below repeat the same shape.
    activity.tvOrdernumTodayNum = Utils
        .findRequiredViewAsType(source, R.id.tv_ordernum_today_num, "field 'tvOrdernumTodayNum'", TextView.class);
    activity.tvTodayGrOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_today_gr_orderpro_num, "field 'tvTodayGrOrderproNum'", TextView.class);
    activity.tvTodayGrBule = Utils
        .findRequiredViewAsType(source, R.id.tv_today_gr_bule, "field 'tvTodayGrBule'", TextView.class);
    activity.llTodayGrProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_today_gr_progress, "field 'llTodayGrProgress'", LinearLayout.class);
    activity.tvToday1jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_today_1jtd_orderpro_num, "field 'tvToday1jtdOrderproNum'", TextView.class);
    activity.tvToday1jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_today_1jtd_blue, "field 'tvToday1jtdBlue'", TextView.class);
    activity.llToday1jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_today_1jtd_progress, "field 'llToday1jtdProgress'", LinearLayout.class);
    activity.tvToday2jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_today_2jtd_orderpro_num, "field 'tvToday2jtdOrderproNum'", TextView.class);
    activity.tvToday2jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_today_2jtd_blue, "field 'tvToday2jtdBlue'", TextView.class);
    activity.llToday2jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_today_2jtd_progress, "field 'llToday2jtdProgress'", LinearLayout.class);
    activity.tvOrdernumYesdayNum = Utils
        .findRequiredViewAsType(source, R.id.tv_ordernum_yesday_num, "field 'tvOrdernumYesdayNum'", TextView.class);
    activity.tvYesdayGrOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_gr_orderpro_num, "field 'tvYesdayGrOrderproNum'", TextView.class);
    activity.tvYesdayGrBule = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_gr_bule, "field 'tvYesdayGrBule'", TextView.class);
    activity.llYesdayGrProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_yesday_gr_progress, "field 'llYesdayGrProgress'", LinearLayout.class);
    activity.tvYesday1jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_1jtd_orderpro_num, "field 'tvYesday1jtdOrderproNum'", TextView.class);
    activity.tvYesday1jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_1jtd_blue, "field 'tvYesday1jtdBlue'", TextView.class);
    activity.llYesday1jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_yesday_1jtd_progress, "field 'llYesday1jtdProgress'", LinearLayout.class);
    activity.tvYesday2jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_2jtd_orderpro_num, "field 'tvYesday2jtdOrderproNum'", TextView.class);
    activity.tvYesday2jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_yesday_2jtd_blue, "field 'tvYesday2jtdBlue'", TextView.class);
    activity.llYesday2jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_yesday_2jtd_progress, "field 'llYesday2jtdProgress'", LinearLayout.class);
    activity.tvOrdernumThmonthNum = Utils
        .findRequiredViewAsType(source, R.id.tv_ordernum_thmonth_num, "field 'tvOrdernumThmonthNum'", TextView.class);
    activity.tvThmonthGrOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_gr_orderpro_num, "field 'tvThmonthGrOrderproNum'", TextView.class);
    activity.tvThmonthGrBule = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_gr_bule, "field 'tvThmonthGrBule'", TextView.class);
    activity.llThmonthGrProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_thmonth_gr_progress, "field 'llThmonthGrProgress'", LinearLayout.class);
    activity.tvThmonth1jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_1jtd_orderpro_num, "field 'tvThmonth1jtdOrderproNum'", TextView.class);
    activity.tvThmonth1jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_1jtd_blue, "field 'tvThmonth1jtdBlue'", TextView.class);
    activity.llThmonth1jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_thmonth_1jtd_progress, "field 'llThmonth1jtdProgress'", LinearLayout.class);
    activity.tvThmonth2jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_2jtd_orderpro_num, "field 'tvThmonth2jtdOrderproNum'", TextView.class);
    activity.tvThmonth2jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_thmonth_2jtd_blue, "field 'tvThmonth2jtdBlue'", TextView.class);
    activity.llThmonth2jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_thmonth_2jtd_progress, "field 'llThmonth2jtdProgress'", LinearLayout.class);
    activity.tvOrdernumLamonthNum = Utils
        .findRequiredViewAsType(source, R.id.tv_ordernum_lamonth_num, "field 'tvOrdernumLamonthNum'", TextView.class);
    activity.tvLamonthGrOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_gr_orderpro_num, "field 'tvLamonthGrOrderproNum'", TextView.class);
    activity.tvLamonthGrBule = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_gr_bule, "field 'tvLamonthGrBule'", TextView.class);
    activity.llLamonthGrProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_lamonth_gr_progress, "field 'llLamonthGrProgress'", LinearLayout.class);
    activity.tvLamonth1jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_1jtd_orderpro_num, "field 'tvLamonth1jtdOrderproNum'", TextView.class);
    activity.tvLamonth1jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_1jtd_blue, "field 'tvLamonth1jtdBlue'", TextView.class);
    activity.llLamonth1jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_lamonth_1jtd_progress, "field 'llLamonth1jtdProgress'", LinearLayout.class);
    activity.tvLamonth2jtdOrderproNum = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_2jtd_orderpro_num, "field 'tvLamonth2jtdOrderproNum'", TextView.class);
    activity.tvLamonth2jtdBlue = Utils
        .findRequiredViewAsType(source, R.id.tv_lamonth_2jtd_blue, "field 'tvLamonth2jtdBlue'", TextView.class);
    activity.llLamonth2jtdProgress = Utils
        .findRequiredViewAsType(source, R.id.ll_lamonth_2jtd_progress, "field 'llLamonth2jtdProgress'", LinearLayout.class);
    // The team section pairs an explain container and close icon with a contribution container and
    // a RecyclerView. This binding sets no adapter or layout manager on the RecyclerView.
    activity.llMyteamExplain = Utils
        .findRequiredViewAsType(source, R.id.ll_myteam_explain, "field 'llMyteamExplain'", LinearLayout.class);
    activity.ivMytemContributionClose = Utils
        .findRequiredViewAsType(source, R.id.iv_mytem_contribution_close, "field 'ivMytemContributionClose'", ImageView.class);
    activity.llMyteamContribution = Utils
        .findRequiredViewAsType(source, R.id.ll_myteam_contribution, "field 'llMyteamContribution'", LinearLayout.class);
    activity.rlvMyteamContribution = Utils
        .findRequiredViewAsType(source, R.id.rlv_myteam_contribution, "field 'rlvMyteamContribution'", RecyclerView.class);
    // The refresh layout and loading indicator come from external libraries; the view in the XML
    // must be an instance of the exact class passed, or the lookup throws.
    activity.ssrlDataCenter = Utils
        .findRequiredViewAsType(source, R.id.ssrl_data_center, "field 'ssrlDataCenter'", SuperSwipeRefreshLayout.class);
    // The only lookup on a single line; the layout id and the field share the short name avi.
    activity.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // The three trailing containers are bound like the rest and are also the last entries cleared
    // in unbind(), so both lists keep the same order for side-by-side checking.
    activity.datacentTbType = Utils
        .findRequiredViewAsType(source, R.id.datacent_tb_type, "field 'datacentTbType'", LinearLayout.class);
    activity.datacentJdType = Utils
        .findRequiredViewAsType(source, R.id.datacent_jd_type, "field 'datacentJdType'", LinearLayout.class);
    activity.datacentPddType = Utils
        .findRequiredViewAsType(source, R.id.datacent_pdd_type, "field 'datacentPddType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the instance field can be cleared first while the fields below are
    // still reached through the local.
    DataCenterActivity activity = this.activity;
    // A second call finds null here and throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference lets the activity be garbage-collected even if this binder object is
    // still held somewhere.
    this.activity = null;

    // Releases each of the 73 views assigned in the constructor, in the same order, so the
    // activity no longer keeps the old view tree reachable; a field bound above but missing here
    // would keep its view referenced.
    activity.datacenterToolbar = null;
    activity.ivTopbg = null;
    activity.ivSyClose = null;
    activity.llSy = null;
    activity.llActualExplain = null;
    activity.tvSjTodaySyNum = null;
    activity.tvSjTodayGrNum = null;
    activity.tvSjToday1jtdNum = null;
    activity.tvSjToday2jtdNum = null;
    activity.tvSjYesdaySyNum = null;
    activity.tvSjYesdayGrNum = null;
    activity.tvSjYesday1jtdNum = null;
    activity.tvSjYesday2jtdNum = null;
    activity.tvSjThmonthSyNum = null;
    activity.tvSjThmonthGrNum = null;
    activity.tvSjThmonth1jtdNum = null;
    activity.tvSjThmonth2jtdNum = null;
    activity.tvSjLamonthSyNum = null;
    activity.tvSjLamonthGrNum = null;
    activity.tvSjLamonth1jtdNum = null;
    activity.tvSjLamonth2jtdNum = null;
    activity.llOrdernumExplain = null;
    activity.ivOrdernumClose = null;
    activity.llOrdernumDia = null;
    activity.tvOrdernumTodayNum = null;
    activity.tvTodayGrOrderproNum = null;
    activity.tvTodayGrBule = null;
    activity.llTodayGrProgress = null;
    activity.tvToday1jtdOrderproNum = null;
    activity.tvToday1jtdBlue = null;
    activity.llToday1jtdProgress = null;
    activity.tvToday2jtdOrderproNum = null;
    activity.tvToday2jtdBlue = null;
    activity.llToday2jtdProgress = null;
    activity.tvOrdernumYesdayNum = null;
    activity.tvYesdayGrOrderproNum = null;
    activity.tvYesdayGrBule = null;
    activity.llYesdayGrProgress = null;
    activity.tvYesday1jtdOrderproNum = null;
    activity.tvYesday1jtdBlue = null;
    activity.llYesday1jtdProgress = null;
    activity.tvYesday2jtdOrderproNum = null;
    activity.tvYesday2jtdBlue = null;
    activity.llYesday2jtdProgress = null;
    activity.tvOrdernumThmonthNum = null;
    activity.tvThmonthGrOrderproNum = null;
    activity.tvThmonthGrBule = null;
    activity.llThmonthGrProgress = null;
    activity.tvThmonth1jtdOrderproNum = null;
    activity.tvThmonth1jtdBlue = null;
    activity.llThmonth1jtdProgress = null;
    activity.tvThmonth2jtdOrderproNum = null;
    activity.tvThmonth2jtdBlue = null;
    activity.llThmonth2jtdProgress = null;
    activity.tvOrdernumLamonthNum = null;
    activity.tvLamonthGrOrderproNum = null;
    activity.tvLamonthGrBule = null;
    activity.llLamonthGrProgress = null;
    activity.tvLamonth1jtdOrderproNum = null;
    activity.tvLamonth1jtdBlue = null;
    activity.llLamonth1jtdProgress = null;
    activity.tvLamonth2jtdOrderproNum = null;
    activity.tvLamonth2jtdBlue = null;
    activity.llLamonth2jtdProgress = null;
    activity.llMyteamExplain = null;
    activity.ivMytemContributionClose = null;
    activity.llMyteamContribution = null;
    activity.rlvMyteamContribution = null;
    activity.ssrlDataCenter = null;
    activity.avi = null;
    activity.datacentTbType = null;
    activity.datacentJdType = null;
    activity.datacentPddType = null;
  }
}
