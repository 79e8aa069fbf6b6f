/*
 * Binds the views of a fragment's layout to fields of NewPersionFragment, and later releases them.
 * The constructor looks up each view by its resource id inside a given root view and stores it
 * directly in the matching field of the target. Those fields must therefore be reachable from this
 * package, and each id must exist in the inflated layout. The constructor must run before any code
 * reads the fields. unbind clears the stored target and then nulls every one of those fields, and
 * it may run only once per binding object.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.MarqueeTextView;
import com.renbelix.qmtk.Ui.NumRuningTV.NumberRunningTextView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the butterknife Unbinder contract, so the fragment can hold this object and call
 * unbind when its view goes away.
 */
public class NewPersionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled in. It is set in the constructor and set to null
   * by unbind, which treats the null as its sign that the bindings were already cleared.
   */
  private NewPersionFragment target;

  /**
   * The annotation marks the constructor for calls on the UI thread, where the view lookups and
   * field writes happen alongside the fragment's other UI code.
   */
  @UiThread
  public NewPersionFragment_ViewBinding(NewPersionFragment target, View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts the result to the given class.
    // It throws if the view is absent or of another type. The quoted text names the field in that
    // error, so a layout mismatch points straight at the failing field. One missing id aborts the
    // whole constructor, leaving the earlier fields set and the rest untouched.
    target.ivNewpersionTopBg = Utils.findRequiredViewAsType(source, R.id.iv_newpersion_top_bg, "field 'ivNewpersionTopBg'", ImageView.class);
    target.llNologin = Utils.findRequiredViewAsType(source, R.id.ll_nologin, "field 'llNologin'", LinearLayout.class);
    target.civLoginHeard = Utils.findRequiredViewAsType(source, R.id.civ_login_heard, "field 'civLoginHeard'", CircleImageView.class);
    target.tvPersionName = Utils.findRequiredViewAsType(source, R.id.tv_persion_name, "field 'tvPersionName'", TextView.class);
    target.tvNewpersionYqm = Utils.findRequiredViewAsType(source, R.id.tv_newpersion_yqm, "field 'tvNewpersionYqm'", TextView.class);
    target.tvCopyBtn = Utils.findRequiredViewAsType(source, R.id.tv_copy_btn, "field 'tvCopyBtn'", TextView.class);
    target.tvPersionLevel = Utils.findRequiredViewAsType(source, R.id.tv_persion_level, "field 'tvPersionLevel'", TextView.class);
    target.llTopHadlogin = Utils.findRequiredViewAsType(source, R.id.ll_top_hadlogin, "field 'llTopHadlogin'", ConstraintLayout.class);
    target.tvYeHint = Utils.findRequiredViewAsType(source, R.id.tv_ye_hint, "field 'tvYeHint'", TextView.class);
    target.ivTotxBtn = Utils.findRequiredViewAsType(source, R.id.iv_totx_btn, "field 'ivTotxBtn'", ImageView.class);
    target.tvWhiteLine = Utils.findRequiredViewAsType(source, R.id.tv_white_line, "field 'tvWhiteLine'", TextView.class);
    target.tvTodayYgHint = Utils.findRequiredViewAsType(source, R.id.tv_today_yg_hint, "field 'tvTodayYgHint'", TextView.class);
    target.tvTodayYgNum = Utils.findRequiredViewAsType(source, R.id.tv_today_yg_num, "field 'tvTodayYgNum'", TextView.class);
    target.tvMonthYgHint = Utils.findRequiredViewAsType(source, R.id.tv_month_yg_hint, "field 'tvMonthYgHint'", TextView.class);
    target.tvMonthYgNum = Utils.findRequiredViewAsType(source, R.id.tv_month_yg_num, "field 'tvMonthYgNum'", TextView.class);
    target.llDataCenter = Utils.findRequiredViewAsType(source, R.id.ll_dataCenter, "field 'llDataCenter'", LinearLayout.class);
    target.llMyorder = Utils.findRequiredViewAsType(source, R.id.ll_myorder, "field 'llMyorder'", LinearLayout.class);
    target.llMyteam = Utils.findRequiredViewAsType(source, R.id.ll_myteam, "field 'llMyteam'", LinearLayout.class);
    target.llMyposter = Utils.findRequiredViewAsType(source, R.id.ll_myposter, "field 'llMyposter'", LinearLayout.class);
    target.llPhoneSendorder = Utils.findRequiredViewAsType(source, R.id.ll_phone_sendorder, "field 'llPhoneSendorder'", LinearLayout.class);
    target.llApplyHhr = Utils.findRequiredViewAsType(source, R.id.ll_apply_hhr, "field 'llApplyHhr'", LinearLayout.class);
    target.llApplySuphhr = Utils.findRequiredViewAsType(source, R.id.ll_apply_suphhr, "field 'llApplySuphhr'", LinearLayout.class);
    target.llMycollect = Utils.findRequiredViewAsType(source, R.id.ll_mycollect, "field 'llMycollect'", LinearLayout.class);
    target.llMyFoot = Utils.findRequiredViewAsType(source, R.id.ll_my_foot, "field 'llMyFoot'", LinearLayout.class);
    target.llHelpUs = Utils.findRequiredViewAsType(source, R.id.ll_help_us, "field 'llHelpUs'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.headZoomSv = Utils.findRequiredViewAsType(source, R.id.headZoomSv, "field 'headZoomSv'", ScrollView.class);
    // The refresh layout is a class from an external library. The layout must declare that class,
    // or a subclass of it, for this id, since the cast is checked at lookup.
    target.newpersionSsrl = Utils.findRequiredViewAsType(source, R.id.newpersion_ssrl, "field 'newpersionSsrl'", SuperSwipeRefreshLayout.class);
    target.llTodayToyj = Utils.findRequiredViewAsType(source, R.id.ll_today_toyj, "field 'llTodayToyj'", LinearLayout.class);
    target.llMonthToyj = Utils.findRequiredViewAsType(source, R.id.ll_month_toyj, "field 'llMonthToyj'", LinearLayout.class);
    // The balance value uses a custom view class of this project. The layout must declare
    // NumberRunningTextView for this id, not a plain TextView, or the lookup throws.
    target.tvYeNum = Utils.findRequiredViewAsType(source, R.id.tv_ye_num, "field 'tvYeNum'", NumberRunningTextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.clTopAll = Utils.findRequiredViewAsType(source, R.id.cl_top_all, "field 'clTopAll'", ConstraintLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_Customer_Service, "field 'llCustomerService'", LinearLayout.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.ivTomoneyschool = Utils.findRequiredViewAsType(source, R.id.iv_tomoneyschool, "field 'ivTomoneyschool'", ImageView.class);
    target.mtvPersionNotice = Utils.findRequiredViewAsType(source, R.id.mtv_persion_notice, "field 'mtvPersionNotice'", MarqueeTextView.class);
    target.tvLooknotice = Utils.findRequiredViewAsType(source, R.id.tv_looknotice, "field 'tvLooknotice'", TextView.class);
    target.llPersionTopNotice = Utils.findRequiredViewAsType(source, R.id.ll_persion_top_notice, "field 'llPersionTopNotice'", LinearLayout.class);
    target.llPersionBlack = Utils.findRequiredViewAsType(source, R.id.ll_persion_black, "field 'llPersionBlack'", LinearLayout.class);
    target.llTonewCommission = Utils.findRequiredViewAsType(source, R.id.ll_tonewCommission, "field 'llTonewCommission'", LinearLayout.class);
    target.tvBeforemonthJsHint = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_js_hint, "field 'tvBeforemonthJsHint'", TextView.class);
    target.tvBeforemonthJsNum = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_js_num, "field 'tvBeforemonthJsNum'", TextView.class);
    target.tvBeforemonthYjHint = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_yj_hint, "field 'tvBeforemonthYjHint'", TextView.class);
    target.tvBeforemonthYgNum = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_yg_num, "field 'tvBeforemonthYgNum'", TextView.class);
    // This is the last lookup. Once it returns, every field assigned above refers to a view from
    // source.
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersionFragment target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    // This surfaces unbalanced bind and unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields. After this, the binding no longer keeps the
    // fragment reachable, and the check above trips on any later call.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so the old view tree can be
    // garbage collected while the fragment instance lives on. Code that reads these fields after
    // unbind will see null.
    target.ivNewpersionTopBg = null;
    target.llNologin = null;
    target.civLoginHeard = null;
    target.tvPersionName = null;
    target.tvNewpersionYqm = null;
    target.tvCopyBtn = null;
    target.tvPersionLevel = null;
    target.llTopHadlogin = null;
    target.tvYeHint = null;
    target.ivTotxBtn = null;
    target.tvWhiteLine = null;
    target.tvTodayYgHint = null;
    target.tvTodayYgNum = null;
    target.tvMonthYgHint = null;
    target.tvMonthYgNum = null;
    target.llDataCenter = null;
    target.llMyorder = null;
    target.llMyteam = null;
    target.llMyposter = null;
    target.llPhoneSendorder = null;
    target.llApplyHhr = null;
    target.llApplySuphhr = null;
    target.llMycollect = null;
    target.llMyFoot = null;
    target.llHelpUs = null;
    target.llAboutUs = null;
    target.headZoomSv = null;
    target.newpersionSsrl = null;
    target.llTodayToyj = null;
    target.llMonthToyj = null;
    target.tvYeNum = null;
    target.llSign = null;
    target.clTopAll = null;
    target.llCustomerService = null;
    target.ivLevelIcon = null;
    target.ivTomoneyschool = null;
    target.mtvPersionNotice = null;
    target.tvLooknotice = null;
    target.llPersionTopNotice = null;
    target.llPersionBlack = null;
    target.llTonewCommission = null;
    target.tvBeforemonthJsHint = null;
    target.tvBeforemonthJsNum = null;
    target.tvBeforemonthYjHint = null;
    target.tvBeforemonthYgNum = null;
    // The fields nulled here mirror the list assigned in the constructor. Adding a bound field
    // means adding it in both places.
    target.llIncome = null;
  }
}
