/*
 * Binds the views of NewDouble11ClassifyActivity's layout to its fields and later clears them. The
 * constructor looks up each id in the source view and writes the cast result straight into the
 * activity's fields, so those fields cannot be private. unbind reverses this by nulling the same
 * fields and dropping the held activity. The instance holds the activity reference between the two
 * calls, and unbind may run only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NewDouble11ClassifyActivity_ViewBinding implements Unbinder {
  private NewDouble11ClassifyActivity target;

  @UiThread
  public NewDouble11ClassifyActivity_ViewBinding(NewDouble11ClassifyActivity target, View source) {
    // Stored so unbind can later reach the same activity; a null value here also marks the binding
    // as already cleared.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout missing any of these eleven views stops binding at
    // that point.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.newclassifydouble11Toolbar = Utils.findRequiredViewAsType(source, R.id.newclassifydouble11_toolbar, "field 'newclassifydouble11Toolbar'", Toolbar.class);
    target.rlvGoodsclassify = Utils.findRequiredViewAsType(source, R.id.rlv_goodsclassify, "field 'rlvGoodsclassify'", RecyclerView.class);
    target.nrlNewgoodsclssify = Utils.findRequiredViewAsType(source, R.id.nrl_newgoodsclssify, "field 'nrlNewgoodsclssify'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llGoodsloading = Utils.findRequiredViewAsType(source, R.id.ll_goodsloading, "field 'llGoodsloading'", LinearLayout.class);
    target.rlvHideMenu = Utils.findRequiredViewAsType(source, R.id.rlv_hide_menu, "field 'rlvHideMenu'", RecyclerView.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
    target.clHiteMenu = Utils.findRequiredViewAsType(source, R.id.cl_hiteMenu, "field 'clHiteMenu'", ConstraintLayout.class);
    target.ivHideDown = Utils.findRequiredViewAsType(source, R.id.iv_hide_down, "field 'ivHideDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDouble11ClassifyActivity target = this.target;
    // A second call finds the reference already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not held after unbinding.
    target.tvSkip = null;
    target.newclassifydouble11Toolbar = null;
    target.rlvGoodsclassify = null;
    target.nrlNewgoodsclssify = null;
    target.avi = null;
    target.llGoodsloading = null;
    target.rlvHideMenu = null;
    target.ibTotop = null;
    target.tvToolName = null;
    target.clHiteMenu = null;
    target.ivHideDown = null;
  }
}
