/*
 * Looks up the back icon, title text, title bar, progress bar and WebView of the web activity by
 * id and stores them in the activity's fields. unbind() nulls the fields again and throws if it is
 * called a second time.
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

public class JDWebActivity_ViewBinding implements Unbinder {
  private JDWebActivity target;

  @UiThread
  public JDWebActivity_ViewBinding(JDWebActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once with the field name in the message.
    target.ivjdwebBack = Utils.findRequiredViewAsType(source, R.id.iv_jdweb_back, "field 'ivjdwebBack'", ImageView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.llTopTitile = Utils.findRequiredViewAsType(source, R.id.ll_top_titile, "field 'llTopTitile'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.wvJdWeb = Utils.findRequiredViewAsType(source, R.id.wv_jdWeb, "field 'wvJdWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDWebActivity target = this.target;
    // A null target means unbind() already ran, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivjdwebBack = null;
    target.tvTitlename = null;
    target.llTopTitile = null;
    target.pbLoading = null;
    target.wvJdWeb = null;
  }
}
