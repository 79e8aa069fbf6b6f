/*
 * Binds ten views of a WelfareWebActivity, among them an X5WebView, a progress bar, a loading
 * indicator and two top bars, by id from a root view, and clears them on unbind. Construction and
 * unbind must pair up: the constructor stores the activity and fills its fields, and unbind nulls
 * both once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.X5WebView;
import com.wang.avi.AVLoadingIndicatorView;

public class WelfareWebActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind call and serves as the flag for that
   * state.
   */
  private WelfareWebActivity target;

  /**
   * The source view must already contain every id below, since each lookup is required and fails
   * rather than leaving a field null.
   */
  @UiThread
  public WelfareWebActivity_ViewBinding(WelfareWebActivity target, View source) {
    this.target = target;

    target.ivWelfwebBack = Utils.findRequiredViewAsType(source, R.id.iv_welfweb_back, "field 'ivWelfwebBack'", ImageView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.llTopTitile = Utils.findRequiredViewAsType(source, R.id.ll_top_titile, "field 'llTopTitile'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    // The view behind wv_welfweb must be this app's X5WebView type, or the typed lookup fails.
    target.wvWelfweb = Utils.findRequiredViewAsType(source, R.id.wv_welfweb, "field 'wvWelfweb'", X5WebView.class);
    target.wvActloading = Utils.findRequiredViewAsType(source, R.id.wv_actloading, "field 'wvActloading'", AVLoadingIndicatorView.class);
    target.flAddview = Utils.findRequiredViewAsType(source, R.id.fl_addview, "field 'flAddview'", FrameLayout.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    target.ivWhiteShare = Utils.findRequiredViewAsType(source, R.id.iv_white_share, "field 'ivWhiteShare'", ImageView.class);
    target.rlWhitetop = Utils.findRequiredViewAsType(source, R.id.rl_whitetop, "field 'rlWhitetop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareWebActivity target = this.target;
    // Reading the field into a local first lets the method clear this.target and still null the
    // activity's fields through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so a field added to one list must be added
    // to the other.
    target.ivWelfwebBack = null;
    target.tvTitlename = null;
    target.llTopTitile = null;
    target.pbLoading = null;
    target.wvWelfweb = null;
    target.wvActloading = null;
    target.flAddview = null;
    target.ivWhiteBack = null;
    target.ivWhiteShare = null;
    target.rlWhitetop = null;
  }
}
