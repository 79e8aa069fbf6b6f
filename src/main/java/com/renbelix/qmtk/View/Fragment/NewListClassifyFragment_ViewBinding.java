/*
 * ButterKnife binder for NewListClassifyFragment. The constructor looks up each of the sixteen
 * view fields by id in the inflated view and assigns it to the fragment. unbind sets those same
 * fields to null and drops its reference to the fragment, so a second unbind throws
 * IllegalStateException. The fragment's unbinder field is not bound here; it holds this object.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewListClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewListClassifyFragment target;

  @UiThread
  public NewListClassifyFragment_ViewBinding(NewListClassifyFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field if the id is missing
    // from the layout or the view is not of the given type.
    target.rlvLeftClassifyMenu = Utils.findRequiredViewAsType(source, R.id.rlv_left_classify_menu, "field 'rlvLeftClassifyMenu'", RecyclerView.class);
    target.rlvRightClassifyType = Utils.findRequiredViewAsType(source, R.id.rlv_right_classify_type, "field 'rlvRightClassifyType'", RecyclerView.class);
    target.tvTitStb = Utils.findRequiredViewAsType(source, R.id.tv_tit_stb, "field 'tvTitStb'", TextView.class);
    target.tvStbLine = Utils.findRequiredViewAsType(source, R.id.tv_stb_line, "field 'tvStbLine'", TextView.class);
    target.llTitSearchtb = Utils.findRequiredViewAsType(source, R.id.ll_tit_searchtb, "field 'llTitSearchtb'", LinearLayout.class);
    target.tvTitSpdd = Utils.findRequiredViewAsType(source, R.id.tv_tit_spdd, "field 'tvTitSpdd'", TextView.class);
    target.tvTitSpddLine = Utils.findRequiredViewAsType(source, R.id.tv_tit_spdd_line, "field 'tvTitSpddLine'", TextView.class);
    target.llTitSearchpdd = Utils.findRequiredViewAsType(source, R.id.ll_tit_searchpdd, "field 'llTitSearchpdd'", LinearLayout.class);
    target.tvTitSjd = Utils.findRequiredViewAsType(source, R.id.tv_tit_sjd, "field 'tvTitSjd'", TextView.class);
    target.tvTitSjdLine = Utils.findRequiredViewAsType(source, R.id.tv_tit_sjd_line, "field 'tvTitSjdLine'", TextView.class);
    target.llTitSearchjd = Utils.findRequiredViewAsType(source, R.id.ll_tit_searchjd, "field 'llTitSearchjd'", LinearLayout.class);
    target.llTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_top_menu, "field 'llTopMenu'", LinearLayout.class);
    target.etSearchRebate = Utils.findRequiredViewAsType(source, R.id.et_searchRebate, "field 'etSearchRebate'", EditText.class);
    target.ivCancelBtn = Utils.findRequiredViewAsType(source, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.rlvHotsearch = Utils.findRequiredViewAsType(source, R.id.rlv_hotsearch, "field 'rlvHotsearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewListClassifyFragment target = this.target;
    // unbind may run only once per binding; after it, target is null and any further call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields the constructor set, so the fragment holds no views from the
    // destroyed layout.
    target.rlvLeftClassifyMenu = null;
    target.rlvRightClassifyType = null;
    target.tvTitStb = null;
    target.tvStbLine = null;
    target.llTitSearchtb = null;
    target.tvTitSpdd = null;
    target.tvTitSpddLine = null;
    target.llTitSearchpdd = null;
    target.tvTitSjd = null;
    target.tvTitSjdLine = null;
    target.llTitSearchjd = null;
    target.llTopMenu = null;
    target.etSearchRebate = null;
    target.ivCancelBtn = null;
    target.tvSearchBtn = null;
    target.rlvHotsearch = null;
  }
}
