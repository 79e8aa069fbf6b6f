/*
 * Looks up nine views of a TKSendWxSureActivity layout by id and stores each in the matching
 * activity field, then clears those fields again when unbind is called. The constructor must run
 * first, and unbind may run only once per instance.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class TKSendWxSureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which marks the bindings as
   * cleared.
   */
  private TKSendWxSureActivity target;

  @UiThread
  public TKSendWxSureActivity_ViewBinding(TKSendWxSureActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted field name goes into that error message. So a layout without one of
    // these nine views fails here and not later with a null field.
    target.toolMessageTosend = Utils.findRequiredViewAsType(source, R.id.tool_messageTosend, "field 'toolMessageTosend'", Toolbar.class);
    target.etImgtextIntervalTime = Utils.findRequiredViewAsType(source, R.id.et_imgtext_interval_time, "field 'etImgtextIntervalTime'", EditText.class);
    target.etTwowxgroupIntervalTime = Utils.findRequiredViewAsType(source, R.id.et_twowxgroup_interval_time, "field 'etTwowxgroupIntervalTime'", EditText.class);
    target.btnSaveSet = Utils.findRequiredViewAsType(source, R.id.btn_save_set, "field 'btnSaveSet'", TextView.class);
    target.tvStopSend = Utils.findRequiredViewAsType(source, R.id.tv_stop_send, "field 'tvStopSend'", TextView.class);
    target.tvStartSend = Utils.findRequiredViewAsType(source, R.id.tv_start_send, "field 'tvStartSend'", TextView.class);
    target.tvNowState = Utils.findRequiredViewAsType(source, R.id.tv_now_state, "field 'tvNowState'", TextView.class);
    target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", FrameLayout.class);
    target.etTwogoodsIntervalTime = Utils.findRequiredViewAsType(source, R.id.et_twogoods_interval_time, "field 'etTwogoodsIntervalTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TKSendWxSureActivity target = this.target;
    // A second unbind call fails at this check instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object cannot clear or
    // refill the activity afterwards.
    this.target = null;

    target.toolMessageTosend = null;
    target.etImgtextIntervalTime = null;
    target.etTwowxgroupIntervalTime = null;
    target.btnSaveSet = null;
    target.tvStopSend = null;
    target.tvStartSend = null;
    target.tvNowState = null;
    target.flShare = null;
    target.etTwogoodsIntervalTime = null;
  }
}
