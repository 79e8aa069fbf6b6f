/*
 * Butter Knife-style view binding for NewMemberGoodsMainActivity: the constructor resolves the
 * toolbar, the goods RecyclerView, the NestedRefreshLayout and the two text buttons from the root
 * view into the activity's fields. unbind() clears those fields and drops the activity reference,
 * so it may be called only once per binder.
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

public class NewMemberGoodsMainActivity_ViewBinding implements Unbinder {
  private NewMemberGoodsMainActivity target;

  /**
   * Each view is required: a missing id or a view of the wrong class throws immediately, naming
   * the field in the message.
   */
  @UiThread
  public NewMemberGoodsMainActivity_ViewBinding(NewMemberGoodsMainActivity target, View source) {
    this.target = target;

    target.freeorderToolbar = Utils.findRequiredViewAsType(source, R.id.freeorder_toolbar, "field 'freeorderToolbar'", Toolbar.class);
    target.rlvNewmemGoods = Utils.findRequiredViewAsType(source, R.id.rlv_newmem_goods, "field 'rlvNewmemGoods'", RecyclerView.class);
    target.nrlNewmemGoods = Utils.findRequiredViewAsType(source, R.id.nrl_newmem_goods, "field 'nrlNewmemGoods'", NestedRefreshLayout.class);
    target.tvBtnMyorder = Utils.findRequiredViewAsType(source, R.id.tv_btn_myorder, "field 'tvBtnMyorder'", TextView.class);
    target.tvBtnRule = Utils.findRequiredViewAsType(source, R.id.tv_btn_rule, "field 'tvBtnRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberGoodsMainActivity target = this.target;
    // Calling unbind() again after a successful unbind throws, because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure partway through the field resets still leaves the
    // binder marked as unbound.
    this.target = null;

    target.freeorderToolbar = null;
    target.rlvNewmemGoods = null;
    target.nrlNewmemGoods = null;
    target.tvBtnMyorder = null;
    target.tvBtnRule = null;
  }
}
