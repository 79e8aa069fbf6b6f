/*
 * Binds BusRegisActivity's twelve view fields. The constructor looks up each id in the given view
 * tree, casts the view to the field's type and stores it in the activity, and unbind clears those
 * fields again. Each lookup passes the field's name so that a missing or mistyped view can be
 * reported.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class BusRegisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind, so unbind can null the same activity's fields.
   */
  private BusRegisActivity target;

  @UiThread
  public BusRegisActivity_ViewBinding(BusRegisActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the binding fail,
    // naming the quoted field, instead of leaving a null.
    target.busregisToolbar = Utils.findRequiredViewAsType(source, R.id.busregis_toolbar, "field 'busregisToolbar'", Toolbar.class);
    target.rivTopimg = Utils.findRequiredViewAsType(source, R.id.riv_topimg, "field 'rivTopimg'", ResizableImageView.class);
    target.etBusName = Utils.findRequiredViewAsType(source, R.id.et_bus_name, "field 'etBusName'", EditText.class);
    target.etBusPhone = Utils.findRequiredViewAsType(source, R.id.et_bus_phone, "field 'etBusPhone'", EditText.class);
    target.etBusPhoneMsg = Utils.findRequiredViewAsType(source, R.id.et_bus_phoneMsg, "field 'etBusPhoneMsg'", EditText.class);
    target.tvTosendMsg = Utils.findRequiredViewAsType(source, R.id.tv_tosendMsg, "field 'tvTosendMsg'", TextView.class);
    target.etBusBz = Utils.findRequiredViewAsType(source, R.id.et_bus_bz, "field 'etBusBz'", EditText.class);
    target.tvRecommendBtn = Utils.findRequiredViewAsType(source, R.id.tv_recommend_btn, "field 'tvRecommendBtn'", TextView.class);
    target.ivNameCancel = Utils.findRequiredViewAsType(source, R.id.iv_name_cancel, "field 'ivNameCancel'", ImageView.class);
    target.ivPhoneCancel = Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
    target.ivPhonemsgCancel = Utils.findRequiredViewAsType(source, R.id.iv_phonemsg_cancel, "field 'ivPhonemsgCancel'", ImageView.class);
    target.tvBtnSjbm = Utils.findRequiredViewAsType(source, R.id.tv_btn_sjbm, "field 'tvBtnSjbm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusRegisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding holds no activity
    // after this point.
    this.target = null;

    target.busregisToolbar = null;
    target.rivTopimg = null;
    target.etBusName = null;
    target.etBusPhone = null;
    target.etBusPhoneMsg = null;
    target.tvTosendMsg = null;
    target.etBusBz = null;
    target.tvRecommendBtn = null;
    target.ivNameCancel = null;
    target.ivPhoneCancel = null;
    target.ivPhonemsgCancel = null;
    target.tvBtnSjbm = null;
  }
}
