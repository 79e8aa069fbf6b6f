/*
 * Connects the four view fields of a free-order list row to the views inside an inflated row, and
 * later clears them. The constructor looks up each view by id under the given root and assigns it
 * to the holder. unbind may run only once, because the first call drops the holder reference.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class MainFreeOrderButtomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFreeOrderButtomListAdapter.ViewHolder target;

  @UiThread
  public MainFreeOrderButtomListAdapter$ViewHolder_ViewBinding(MainFreeOrderButtomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. The row layout must therefore contain all four ids.
    target.freeMainImgOne = Utils.findRequiredViewAsType(source, R.id.free_main_img_one, "field 'freeMainImgOne'", ResizableImageView.class);
    target.ivOneActFinish = Utils.findRequiredViewAsType(source, R.id.iv_one_act_finish, "field 'ivOneActFinish'", ResizableImageView.class);
    target.tvFreeModelNum = Utils.findRequiredViewAsType(source, R.id.tv_free_model_num, "field 'tvFreeModelNum'", TextView.class);
    target.clFreeOrder = Utils.findRequiredViewAsType(source, R.id.cl_freeOrder, "field 'clFreeOrder'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFreeOrderButtomListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeMainImgOne = null;
    target.ivOneActFinish = null;
    target.tvFreeModelNum = null;
    target.clFreeOrder = null;
  }
}
