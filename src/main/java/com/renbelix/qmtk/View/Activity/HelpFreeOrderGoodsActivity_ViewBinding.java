/*
 * Connects the views of HelpFreeOrderGoodsActivity to its fields. The constructor finds each id in
 * the source view and assigns it with the expected type, and unbind clears those fields again. The
 * quoted description names the field in the error raised when a required view is missing or has
 * another type.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class HelpFreeOrderGoodsActivity_ViewBinding implements Unbinder {
  private HelpFreeOrderGoodsActivity target;

  @UiThread
  public HelpFreeOrderGoodsActivity_ViewBinding(HelpFreeOrderGoodsActivity target, View source) {
    this.target = target;

    target.helpGoodsToolbar = Utils.findRequiredViewAsType(source, R.id.help_goods_toolbar, "field 'helpGoodsToolbar'", Toolbar.class);
    target.rlvHelpGoods = Utils.findRequiredViewAsType(source, R.id.rlv_help_goods, "field 'rlvHelpGoods'", RecyclerView.class);
    target.nrlNewmemGoods = Utils.findRequiredViewAsType(source, R.id.nrl_newmem_goods, "field 'nrlNewmemGoods'", NestedRefreshLayout.class);
    target.tvBtnMyorder = Utils.findRequiredViewAsType(source, R.id.tv_btn_myorder, "field 'tvBtnMyorder'", TextView.class);
    target.tvBtnRule = Utils.findRequiredViewAsType(source, R.id.tv_btn_rule, "field 'tvBtnRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFreeOrderGoodsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpGoodsToolbar = null;
    target.rlvHelpGoods = null;
    target.nrlNewmemGoods = null;
    target.tvBtnMyorder = null;
    target.tvBtnRule = null;
  }
}
