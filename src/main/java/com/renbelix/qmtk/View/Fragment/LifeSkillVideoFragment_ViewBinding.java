/*
 * Fills nine view fields of LifeSkillVideoFragment from its inflated layout by id, checking the
 * type of each, and clears all nine again in unbind.
 */
package com.renbelix.qmtk.View.Fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class LifeSkillVideoFragment_ViewBinding implements Unbinder {
  private LifeSkillVideoFragment target;

  @UiThread
  public LifeSkillVideoFragment_ViewBinding(LifeSkillVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not of the
    // expected class, including the video player and the circle image view.
    target.tvBitmapJhm = Utils.findRequiredViewAsType(source, R.id.tv_bitmap_jhm, "field 'tvBitmapJhm'", TextView.class);
    target.llButtomBit = Utils.findRequiredViewAsType(source, R.id.ll_buttom_bit, "field 'llButtomBit'", LinearLayout.class);
    target.jzDqMv = Utils.findRequiredViewAsType(source, R.id.jz_dq_mv, "field 'jzDqMv'", JZVideoPlayerStandard.class);
    target.ivSharebtn = Utils.findRequiredViewAsType(source, R.id.iv_sharebtn, "field 'ivSharebtn'", ImageView.class);
    target.civHeardview = Utils.findRequiredViewAsType(source, R.id.civ_heardview, "field 'civHeardview'", CircleImageView.class);
    target.ivVideodown = Utils.findRequiredViewAsType(source, R.id.iv_videodown, "field 'ivVideodown'", ImageView.class);
    target.dqAvi = Utils.findRequiredViewAsType(source, R.id.dq_avi, "field 'dqAvi'", AVLoadingIndicatorView.class);
    target.tvVideotitle = Utils.findRequiredViewAsType(source, R.id.tv_videotitle, "field 'tvVideotitle'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_videoContent, "field 'tvVideoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeSkillVideoFragment target = this.target;
    // unbind may run only once per binding; a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so fragment code that runs later must not use them.
    target.tvBitmapJhm = null;
    target.llButtomBit = null;
    target.jzDqMv = null;
    target.ivSharebtn = null;
    target.civHeardview = null;
    target.ivVideodown = null;
    target.dqAvi = null;
    target.tvVideotitle = null;
    target.tvVideoContent = null;
  }
}
