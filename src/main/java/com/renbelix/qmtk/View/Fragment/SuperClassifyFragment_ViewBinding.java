/*
 * Fills SuperClassifyFragment's three RecyclerView fields with views found by id under the given
 * root, and sets them back to null on unbind. The fragment calls unbind once, from onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class SuperClassifyFragment_ViewBinding implements Unbinder {
  private SuperClassifyFragment target;

  @UiThread
  public SuperClassifyFragment_ViewBinding(SuperClassifyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not a
    // RecyclerView.
    target.rlvHotsearch = Utils.findRequiredViewAsType(source, R.id.rlv_hotsearch, "field 'rlvHotsearch'", RecyclerView.class);
    target.rlvLeftClassifyMenu = Utils.findRequiredViewAsType(source, R.id.rlv_left_classify_menu, "field 'rlvLeftClassifyMenu'", RecyclerView.class);
    target.rlvRightClassifyType = Utils.findRequiredViewAsType(source, R.id.rlv_right_classify_type, "field 'rlvRightClassifyType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperClassifyFragment target = this.target;
    // Calling unbind again after target was cleared throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHotsearch = null;
    target.rlvLeftClassifyMenu = null;
    target.rlvRightClassifyType = null;
  }
}
