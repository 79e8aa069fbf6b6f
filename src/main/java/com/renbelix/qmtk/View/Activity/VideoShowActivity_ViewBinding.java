/*
 * Finds eight views of a VideoShowActivity inside a given root view and stores them in that
 * activity's fields, then nulls those fields again on unbind. The constructor does every lookup at
 * once, and unbind undoes them, so the binding holds the activity only between these two calls.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VideoShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private VideoShowActivity target;

  @UiThread
  public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the failure message when the id is missing from source
    // or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivVideoSharebtn = Utils.findRequiredViewAsType(source, R.id.iv_video_sharebtn, "field 'ivVideoSharebtn'", ImageView.class);
    target.ivVideoSharesave = Utils.findRequiredViewAsType(source, R.id.iv_video_sharesave, "field 'ivVideoSharesave'", ImageView.class);
    target.tvBitmapJhm = Utils.findRequiredViewAsType(source, R.id.tv_bitmap_jhm, "field 'tvBitmapJhm'", TextView.class);
    target.llButtomBit = Utils.findRequiredViewAsType(source, R.id.ll_buttom_bit, "field 'llButtomBit'", LinearLayout.class);
    target.jzVideoshow = Utils.findRequiredViewAsType(source, R.id.jz_videoshow, "field 'jzVideoshow'", JZVideoPlayerStandard.class);
    target.aivLoading = Utils.findRequiredViewAsType(source, R.id.aiv_loading, "field 'aivLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShowActivity target = this.target;
    // A second unbind call ends here with an exception, because the first call nulled the field on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding none of its former views after
    // unbinding.
    target.ivBack = null;
    target.tvSave = null;
    target.ivVideoSharebtn = null;
    target.ivVideoSharesave = null;
    target.tvBitmapJhm = null;
    target.llButtomBit = null;
    target.jzVideoshow = null;
    target.aivLoading = null;
  }
}
