/*
 * Fills the five view fields of a PddWebViewActivity by id from its root view and nulls them again
 * in unbind. A missing or wrongly typed view makes construction throw, and a second unbind throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class PddWebViewActivity_ViewBinding implements Unbinder {
  private PddWebViewActivity target;

  @UiThread
  public PddWebViewActivity_ViewBinding(PddWebViewActivity target, View source) {
    this.target = target;

    target.ivPddwebBack = Utils.findRequiredViewAsType(source, R.id.iv_pddweb_back, "field 'ivPddwebBack'", ImageView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.llTopTitile = Utils.findRequiredViewAsType(source, R.id.ll_top_titile, "field 'llTopTitile'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    // This is the web view that the activity configures and loads pages into, so it must be a
    // WebView in the layout.
    target.wvPddWeb = Utils.findRequiredViewAsType(source, R.id.wv_pddWeb, "field 'wvPddWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later call hit the check and throw.
    PddWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPddwebBack = null;
    target.tvTitlename = null;
    target.llTopTitile = null;
    target.pbLoading = null;
    target.wvPddWeb = null;
  }
}
