/*
 * Generated ButterKnife binding for MarkTypeActivity that looks up its six bound views by id when
 * the activity calls ButterKnife.bind. Each lookup goes through findRequiredViewAsType, so a
 * missing or wrongly typed view throws with the field name in the message. unbind nulls all six
 * fields and the stored target, and a second call throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MarkTypeActivity_ViewBinding implements Unbinder {
  private MarkTypeActivity target;

  @UiThread
  public MarkTypeActivity_ViewBinding(MarkTypeActivity target, View source) {
    this.target = target;

    target.tvToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_name, "field 'tvToolbarName'", TextView.class);
    target.goodsmarktypeToolbar = Utils.findRequiredViewAsType(source, R.id.goodsmarktype_toolbar, "field 'goodsmarktypeToolbar'", Toolbar.class);
    target.rlvMarkgoods = Utils.findRequiredViewAsType(source, R.id.rlv_markgoods, "field 'rlvMarkgoods'", RecyclerView.class);
    target.nrlMark = Utils.findRequiredViewAsType(source, R.id.nrl_mark, "field 'nrlMark'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llGoodsloading = Utils.findRequiredViewAsType(source, R.id.ll_goodsloading, "field 'llGoodsloading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkTypeActivity target = this.target;
    // Clearing the target is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarName = null;
    target.goodsmarktypeToolbar = null;
    target.rlvMarkgoods = null;
    target.nrlMark = null;
    target.avi = null;
    target.llGoodsloading = null;
  }
}
