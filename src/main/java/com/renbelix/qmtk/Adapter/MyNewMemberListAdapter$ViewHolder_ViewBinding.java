/*
 * Connects the views of one member-list row to the fields of MyNewMemberListAdapter.ViewHolder and
 * later releases them. ButterKnife.bind in that holder's constructor reaches this class by its
 * name, which is the holder's class name plus _ViewBinding.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MyNewMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNewMemberListAdapter.ViewHolder target;

  @UiThread
  public MyNewMemberListAdapter$ViewHolder_ViewBinding(MyNewMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the layout lacks that
    // id or the view has a different type. A layout change therefore fails at bind time instead of
    // later as a null field.
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvNewmemHint = Utils.findRequiredViewAsType(source, R.id.tv_newmem_hint, "field 'tvNewmemHint'", TextView.class);
    target.tvNewmemNum = Utils.findRequiredViewAsType(source, R.id.tv_newmem_num, "field 'tvNewmemNum'", TextView.class);
    target.tvItemFinishPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_finish_price, "field 'tvItemFinishPrice'", TextView.class);
    target.tvBtnTosharefriend = Utils.findRequiredViewAsType(source, R.id.tv_btn_tosharefriend, "field 'tvBtnTosharefriend'", TextView.class);
    target.clMainLay = Utils.findRequiredViewAsType(source, R.id.cl_main_lay, "field 'clMainLay'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewMemberListAdapter.ViewHolder target = this.target;
    // unbind works only once. The target reference is cleared first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImg = null;
    target.tvItemName = null;
    target.tvNewmemHint = null;
    target.tvNewmemNum = null;
    target.tvItemFinishPrice = null;
    target.tvBtnTosharefriend = null;
    target.clMainLay = null;
  }
}
