/*
 * Finds each view of the fragment's layout under a root view and stores it in the matching field
 * of a MyFragment instance, then later clears those same fields. The constructor does all lookups
 * at once, so every listed id must exist in the inflated layout or construction fails. unbind
 * reverses this by nulling each field and dropping its reference to the fragment. The two methods
 * share only the target field, and the required order is construct first, then unbind exactly
 * once.
 */
package com.renbelix.qmtk.View.Fragment;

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
import com.renbelix.qmtk.Ui.MarqueeTextView;
import com.renbelix.qmtk.Ui.NumRuningTV.NumberRunningTextView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.loopeer.shadow.ShadowView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeping the target and implementing Unbinder lets the fragment hold this object and release its
 * view references when its view is torn down.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings are already
   * cleared.
   */
  private MyFragment target;

  /**
   * Marked for the main thread because it reads the view hierarchy. source is the root view that
   * is searched, and target receives the views found.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    // Set before the lookups. If a lookup throws partway, the fields already assigned stay set on
    // target, but no binding object reaches the caller.
    this.target = target;

    // Each call searches source by id, checks that the view is of the given class, casts it and
    // assigns it. A missing id or a wrong view type throws, and the message includes the quoted
    // field name so the failing field can be traced. For example, if R.id.tv_looknotice were
    // missing from the layout, construction would fail at the next line with a message naming
    // tvLooknotice.
    target.mtvMeNotice = Utils.findRequiredViewAsType(source, R.id.mtv_me_notice, "field 'mtvMeNotice'", MarqueeTextView.class);
    target.tvLooknotice = Utils.findRequiredViewAsType(source, R.id.tv_looknotice, "field 'tvLooknotice'", TextView.class);
    target.llMeTopNotice = Utils.findRequiredViewAsType(source, R.id.ll_me_top_notice, "field 'llMeTopNotice'", LinearLayout.class);
    target.civLoginHeard = Utils.findRequiredViewAsType(source, R.id.civ_login_heard, "field 'civLoginHeard'", CircleImageView.class);
    target.tvPersionName = Utils.findRequiredViewAsType(source, R.id.tv_persion_name, "field 'tvPersionName'", TextView.class);
    target.ivLevelBg = Utils.findRequiredViewAsType(source, R.id.iv_level_bg, "field 'ivLevelBg'", ImageView.class);
    target.ivMelevel = Utils.findRequiredViewAsType(source, R.id.iv_melevel, "field 'ivMelevel'", ImageView.class);
    target.tvMeLevel = Utils.findRequiredViewAsType(source, R.id.tv_me_level, "field 'tvMeLevel'", TextView.class);
    target.clMeLevel = Utils.findRequiredViewAsType(source, R.id.cl_me_level, "field 'clMeLevel'", ConstraintLayout.class);
    target.tvMeYqm = Utils.findRequiredViewAsType(source, R.id.tv_me_yqm, "field 'tvMeYqm'", TextView.class);
    target.tvCopyBtn = Utils.findRequiredViewAsType(source, R.id.tv_copy_btn, "field 'tvCopyBtn'", TextView.class);
    target.ivSignIcon = Utils.findRequiredViewAsType(source, R.id.iv_sign_icon, "field 'ivSignIcon'", ImageView.class);
    target.clSignAll = Utils.findRequiredViewAsType(source, R.id.cl_sign_all, "field 'clSignAll'", ConstraintLayout.class);
    target.llTopDetail = Utils.findRequiredViewAsType(source, R.id.ll_top_detail, "field 'llTopDetail'", LinearLayout.class);
    target.tvTodayYgNum = Utils.findRequiredViewAsType(source, R.id.tv_today_yg_num, "field 'tvTodayYgNum'", TextView.class);
    target.llTodayYg = Utils.findRequiredViewAsType(source, R.id.ll_today_yg, "field 'llTodayYg'", LinearLayout.class);
    target.tvMonthYgNum = Utils.findRequiredViewAsType(source, R.id.tv_month_yg_num, "field 'tvMonthYgNum'", TextView.class);
    target.llTomonthYg = Utils.findRequiredViewAsType(source, R.id.ll_tomonth_yg, "field 'llTomonthYg'", LinearLayout.class);
    target.tvBeforemonthJsNum = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_js_num, "field 'tvBeforemonthJsNum'", TextView.class);
    target.llLastmonthJs = Utils.findRequiredViewAsType(source, R.id.ll_lastmonth_js, "field 'llLastmonthJs'", LinearLayout.class);
    target.tvBeforemonthYgNum = Utils.findRequiredViewAsType(source, R.id.tv_beforemonth_yg_num, "field 'tvBeforemonthYgNum'", TextView.class);
    target.llLastmonthYg = Utils.findRequiredViewAsType(source, R.id.ll_lastmonth_yg, "field 'llLastmonthYg'", LinearLayout.class);
    target.llMoneyAll = Utils.findRequiredViewAsType(source, R.id.ll_money_all, "field 'llMoneyAll'", LinearLayout.class);
    // The layout view at this id must be a NumberRunningTextView or a subclass of it. A plain
    // TextView there would fail the type check.
    target.tvMeMyallmoney = Utils.findRequiredViewAsType(source, R.id.tv_me_myallmoney, "field 'tvMeMyallmoney'", NumberRunningTextView.class);
    target.tvBtnWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_btn_withdraw, "field 'tvBtnWithdraw'", TextView.class);
    target.llMeMyorder = Utils.findRequiredViewAsType(source, R.id.ll_me_myorder, "field 'llMeMyorder'", LinearLayout.class);
    target.llMeDatacenter = Utils.findRequiredViewAsType(source, R.id.ll_me_datacenter, "field 'llMeDatacenter'", LinearLayout.class);
    target.llMePoster = Utils.findRequiredViewAsType(source, R.id.ll_me_poster, "field 'llMePoster'", LinearLayout.class);
    // cvTx, cvChoose and cvHelpmenu are bound as ShadowView, so their layout entries must be that
    // view type.
    target.cvTx = Utils.findRequiredViewAsType(source, R.id.cv_tx, "field 'cvTx'", ShadowView.class);
    target.llMeMyfans = Utils.findRequiredViewAsType(source, R.id.ll_me_myfans, "field 'llMeMyfans'", LinearLayout.class);
    target.llMeIncome = Utils.findRequiredViewAsType(source, R.id.ll_me_income, "field 'llMeIncome'", LinearLayout.class);
    target.llMakemoney = Utils.findRequiredViewAsType(source, R.id.ll_makemoney, "field 'llMakemoney'", LinearLayout.class);
    target.llApplyHhr = Utils.findRequiredViewAsType(source, R.id.ll_apply_hhr, "field 'llApplyHhr'", LinearLayout.class);
    target.llApplySuphhr = Utils.findRequiredViewAsType(source, R.id.ll_apply_suphhr, "field 'llApplySuphhr'", LinearLayout.class);
    target.llMetopFdzs = Utils.findRequiredViewAsType(source, R.id.ll_metop_fdzs, "field 'llMetopFdzs'", LinearLayout.class);
    target.cvChoose = Utils.findRequiredViewAsType(source, R.id.cv_choose, "field 'cvChoose'", ShadowView.class);
    // The RecyclerView is only located here. No adapter or layout manager is set by this binding.
    target.rlvButtomMenu = Utils.findRequiredViewAsType(source, R.id.rlv_buttom_menu, "field 'rlvButtomMenu'", RecyclerView.class);
    target.tvNotxbtn = Utils.findRequiredViewAsType(source, R.id.tv_notxbtn, "field 'tvNotxbtn'", TextView.class);
    target.cvHelpmenu = Utils.findRequiredViewAsType(source, R.id.cv_helpmenu, "field 'cvHelpmenu'", ShadowView.class);
    target.ssrMy = Utils.findRequiredViewAsType(source, R.id.ssr_my, "field 'ssrMy'", SuperSwipeRefreshLayout.class);
    target.llMetopMycoll = Utils.findRequiredViewAsType(source, R.id.ll_metop_mycoll, "field 'llMetopMycoll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first, while the clearing below works through
    // the local.
    MyFragment target = this.target;
    // Guards against a second call. After the first unbind this.target is null, so calling again
    // throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected after the fragment's view is
    // destroyed, even though the fragment itself lives on. Code in MyFragment that reads these
    // fields after unbind gets null.
    target.mtvMeNotice = null;
    target.tvLooknotice = null;
    target.llMeTopNotice = null;
    target.civLoginHeard = null;
    target.tvPersionName = null;
    target.ivLevelBg = null;
    target.ivMelevel = null;
    target.tvMeLevel = null;
    target.clMeLevel = null;
    target.tvMeYqm = null;
    target.tvCopyBtn = null;
    target.ivSignIcon = null;
    target.clSignAll = null;
    target.llTopDetail = null;
    target.tvTodayYgNum = null;
    target.llTodayYg = null;
    target.tvMonthYgNum = null;
    target.llTomonthYg = null;
    target.tvBeforemonthJsNum = null;
    target.llLastmonthJs = null;
    target.tvBeforemonthYgNum = null;
    target.llLastmonthYg = null;
    target.llMoneyAll = null;
    target.tvMeMyallmoney = null;
    target.tvBtnWithdraw = null;
    target.llMeMyorder = null;
    target.llMeDatacenter = null;
    target.llMePoster = null;
    target.cvTx = null;
    target.llMeMyfans = null;
    target.llMeIncome = null;
    target.llMakemoney = null;
    target.llApplyHhr = null;
    target.llApplySuphhr = null;
    target.llMetopFdzs = null;
    target.cvChoose = null;
    target.rlvButtomMenu = null;
    target.tvNotxbtn = null;
    target.cvHelpmenu = null;
    target.ssrMy = null;
    // The fields cleared here match the constructor's lookups one for one. A field added only to
    // the constructor stays bound after unbind, and one added only here is never set by this
    // class.
    target.llMetopMycoll = null;
  }
}
