/*
 * Finds each view of TBShopsWebActivity by id under the given root view and stores it in the
 * matching annotated field; unbind later sets all of them back to null. ButterKnife.bind(this) in
 * onCreate creates it, so the fields can be used only after that call.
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

public class TBShopsWebActivity_ViewBinding implements Unbinder {
  private TBShopsWebActivity target;

  @UiThread
  public TBShopsWebActivity_ViewBinding(TBShopsWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.ivTljBack = Utils.findRequiredViewAsType(source, R.id.iv_tlj_back, "field 'ivTljBack'", ImageView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.llTopTitile = Utils.findRequiredViewAsType(source, R.id.ll_top_titile, "field 'llTopTitile'", LinearLayout.class);
    target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ProgressBar.class);
    target.ivToprefresh = Utils.findRequiredViewAsType(source, R.id.iv_toprefresh, "field 'ivToprefresh'", ImageView.class);
    target.tvTopclose = Utils.findRequiredViewAsType(source, R.id.tv_topclose, "field 'tvTopclose'", TextView.class);
    target.wvShopWeb = Utils.findRequiredViewAsType(source, R.id.wv_shopWeb, "field 'wvShopWeb'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBShopsWebActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTljBack = null;
    target.tvTitlename = null;
    target.llTopTitile = null;
    target.webLoading = null;
    target.ivToprefresh = null;
    target.tvTopclose = null;
    target.wvShopWeb = null;
  }
}
