/*
 * Looks up the five views of the group chooser by id and stores them in TKWxChatGroupActivity's
 * fields, and unbind sets them back to null. unbind may run only once per instance.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TKWxChatGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; null after unbind, which marks the bindings as cleared.
   */
  private TKWxChatGroupActivity target;

  @UiThread
  public TKWxChatGroupActivity_ViewBinding(TKWxChatGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, and the quoted field name
    // is reported in that error.
    target.toolChoosewxgroup = Utils.findRequiredViewAsType(source, R.id.tool_choosewxgroup, "field 'toolChoosewxgroup'", Toolbar.class);
    target.lvWechatGroup = Utils.findRequiredViewAsType(source, R.id.lv_wechat_group, "field 'lvWechatGroup'", ListView.class);
    target.tvBtnRefresh = Utils.findRequiredViewAsType(source, R.id.tv_btn_refresh, "field 'tvBtnRefresh'", TextView.class);
    target.tvBtnSure = Utils.findRequiredViewAsType(source, R.id.tv_btn_sure, "field 'tvBtnSure'", TextView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TKWxChatGroupActivity target = this.target;
    // A repeated unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolChoosewxgroup = null;
    target.lvWechatGroup = null;
    target.tvBtnRefresh = null;
    target.tvBtnSure = null;
    target.loadingAvi = null;
  }
}
