/*
 * Binds the eleven views of a MyHelpTgListAdapter.ViewHolder to the children of an inflated list
 * row, and later releases them. The constructor looks up each view by its resource id and stores
 * it in the matching holder field. unbind clears those same fields and may succeed only once per
 * binding.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MyHelpTgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; unbind sets it to null to mark the binding as
   * cleared.
   */
  private MyHelpTgListAdapter.ViewHolder target;

  @UiThread
  public MyHelpTgListAdapter$ViewHolder_ViewBinding(MyHelpTgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error if the id is absent from source or the view has
    // another type. The quoted text names the field in that error.
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvHelpHint = Utils.findRequiredViewAsType(source, R.id.tv_help_hint, "field 'tvHelpHint'", TextView.class);
    target.tvHelpType = Utils.findRequiredViewAsType(source, R.id.tv_help_type, "field 'tvHelpType'", TextView.class);
    target.tvItemFinishPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_finish_price, "field 'tvItemFinishPrice'", TextView.class);
    target.tvBtnLookhelpdetail = Utils.findRequiredViewAsType(source, R.id.tv_btn_lookhelpdetail, "field 'tvBtnLookhelpdetail'", TextView.class);
    target.tvBtnTosharefriend = Utils.findRequiredViewAsType(source, R.id.tv_btn_tosharefriend, "field 'tvBtnTosharefriend'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.clItemIng = Utils.findRequiredViewAsType(source, R.id.cl_item_ing, "field 'clItemIng'", ConstraintLayout.class);
    target.clMainLay = Utils.findRequiredViewAsType(source, R.id.cl_main_lay, "field 'clMainLay'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared before the views are nulled. A
    // second call finds null and throws.
    MyHelpTgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivItemImg = null;
    target.tvItemName = null;
    target.tvHelpHint = null;
    target.tvHelpType = null;
    target.tvItemFinishPrice = null;
    target.tvBtnLookhelpdetail = null;
    target.tvBtnTosharefriend = null;
    target.tvItemTime = null;
    target.llTime = null;
    target.clItemIng = null;
    target.clMainLay = null;
  }
}
