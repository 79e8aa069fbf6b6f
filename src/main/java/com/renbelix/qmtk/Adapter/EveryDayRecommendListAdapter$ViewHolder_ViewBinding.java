/*
 * Links EveryDayRecommendListAdapter.ViewHolder's two fields to views found in a row by id, and
 * clears them again on unbind.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class EveryDayRecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EveryDayRecommendListAdapter.ViewHolder target;

  @UiThread
  public EveryDayRecommendListAdapter$ViewHolder_ViewBinding(EveryDayRecommendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.llCopyRecommend = Utils.findRequiredViewAsType(source, R.id.ll_copy_recommend, "field 'llCopyRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRecommendListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendContent = null;
    target.llCopyRecommend = null;
  }
}
