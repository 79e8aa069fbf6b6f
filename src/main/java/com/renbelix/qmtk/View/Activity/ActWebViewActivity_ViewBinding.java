/*
 * Binds six views of a web-page screen from a source view hierarchy into fields of
 * ActWebViewActivity, and clears them again. The constructor looks up each view by resource id
 * with ButterKnife's required-view helper, which throws if a view is missing or has the wrong
 * type; the quoted field name goes into that error message. unbind nulls the same six fields and
 * can succeed only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.X5WebView;
import com.wang.avi.AVLoadingIndicatorView;

public class ActWebViewActivity_ViewBinding implements Unbinder {
  private ActWebViewActivity target;

  @UiThread
  public ActWebViewActivity_ViewBinding(ActWebViewActivity target, View source) {
    // The target is kept so that unbind can later reach the same activity's fields.
    this.target = target;

    target.wvActWeb = Utils.findRequiredViewAsType(source, R.id.wv_actWeb, "field 'wvActWeb'", X5WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivTljBack = Utils.findRequiredViewAsType(source, R.id.iv_tlj_back, "field 'ivTljBack'", ImageView.class);
    target.llTopTitile = Utils.findRequiredViewAsType(source, R.id.ll_top_titile, "field 'llTopTitile'", LinearLayout.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.wvActloading = Utils.findRequiredViewAsType(source, R.id.wv_actloading, "field 'wvActloading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the fields can still be
    // cleared after this binding drops its reference.
    ActWebViewActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvActWeb = null;
    target.pbLoading = null;
    target.ivTljBack = null;
    target.llTopTitile = null;
    target.tvTitlename = null;
    target.wvActloading = null;
  }
}
