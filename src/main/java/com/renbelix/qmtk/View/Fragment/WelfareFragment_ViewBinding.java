/*
 * Connects each view field of WelfareFragment to its view in the inflated layout and clears the
 * fields again on unbind. The constructor looks up every id under the given root and assigns the
 * view to the matching field. unbind nulls the same fields and its own target, so a second call
 * throws. WelfareFragment reaches this class through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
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
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class WelfareFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value marks the bindings as cleared.
   */
  private WelfareFragment target;

  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted description, if the id is missing under
    // source or the view is not of the given class, so the layout must contain all eighteen views.
    target.tvTopCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_top_countDownTime, "field 'tvTopCountDownTime'", TextView.class);
    target.llToxyb = Utils.findRequiredViewAsType(source, R.id.ll_toxyb, "field 'llToxyb'", LinearLayout.class);
    target.llCzzx = Utils.findRequiredViewAsType(source, R.id.ll_czzx, "field 'llCzzx'", LinearLayout.class);
    target.llShjq = Utils.findRequiredViewAsType(source, R.id.ll_shjq, "field 'llShjq'", LinearLayout.class);
    target.llTpp = Utils.findRequiredViewAsType(source, R.id.ll_tpp, "field 'llTpp'", LinearLayout.class);
    target.rlvWelfareHeard = Utils.findRequiredViewAsType(source, R.id.rlv_welfare_heard, "field 'rlvWelfareHeard'", RecyclerView.class);
    target.sslWelfrefresh = Utils.findRequiredViewAsType(source, R.id.ssl_welfrefresh, "field 'sslWelfrefresh'", SuperSwipeRefreshLayout.class);
    target.givBtnTocj = Utils.findRequiredViewAsType(source, R.id.giv_btn_tocj, "field 'givBtnTocj'", GifImageView.class);
    target.tvJoinUserNum = Utils.findRequiredViewAsType(source, R.id.tv_joinUserNum, "field 'tvJoinUserNum'", TextView.class);
    target.ivDjsBg = Utils.findRequiredViewAsType(source, R.id.iv_djs_bg, "field 'ivDjsBg'", ImageView.class);
    target.tvNowcyNum = Utils.findRequiredViewAsType(source, R.id.tv_nowcy_num, "field 'tvNowcyNum'", TextView.class);
    target.ivNowcyHeardone = Utils.findRequiredViewAsType(source, R.id.iv_nowcy_heardone, "field 'ivNowcyHeardone'", CircleImageView.class);
    target.ivNowcyHeardtwo = Utils.findRequiredViewAsType(source, R.id.iv_nowcy_heardtwo, "field 'ivNowcyHeardtwo'", CircleImageView.class);
    target.ivNowcyHeardthree = Utils.findRequiredViewAsType(source, R.id.iv_nowcy_heardthree, "field 'ivNowcyHeardthree'", CircleImageView.class);
    target.ivNowcyHeardfour = Utils.findRequiredViewAsType(source, R.id.iv_nowcy_heardfour, "field 'ivNowcyHeardfour'", CircleImageView.class);
    target.tvNowcyHint = Utils.findRequiredViewAsType(source, R.id.tv_nowcy_hint, "field 'tvNowcyHint'", TextView.class);
    target.clWelfDm = Utils.findRequiredViewAsType(source, R.id.cl_welf_dm, "field 'clWelfDm'", ConstraintLayout.class);
    target.ivWelfBg = Utils.findRequiredViewAsType(source, R.id.iv_welf_bg, "field 'ivWelfBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    // Makes a second unbind call fail instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eighteen fields that the constructor sets; a field added there needs a
    // matching line here.
    target.tvTopCountDownTime = null;
    target.llToxyb = null;
    target.llCzzx = null;
    target.llShjq = null;
    target.llTpp = null;
    target.rlvWelfareHeard = null;
    target.sslWelfrefresh = null;
    target.givBtnTocj = null;
    target.tvJoinUserNum = null;
    target.ivDjsBg = null;
    target.tvNowcyNum = null;
    target.ivNowcyHeardone = null;
    target.ivNowcyHeardtwo = null;
    target.ivNowcyHeardthree = null;
    target.ivNowcyHeardfour = null;
    target.tvNowcyHint = null;
    target.clWelfDm = null;
    target.ivWelfBg = null;
  }
}
