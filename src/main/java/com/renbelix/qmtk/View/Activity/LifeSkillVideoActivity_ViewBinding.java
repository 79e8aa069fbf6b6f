/*
 * Attaches the video activity's two views: the constructor finds each one by id in the source
 * view, casts it to the declared type and stores it in the target's field, and unbind clears those
 * fields. unbind works once per binding, because it drops the target reference and throws
 * IllegalStateException if called again.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class LifeSkillVideoActivity_ViewBinding implements Unbinder {
  private LifeSkillVideoActivity target;

  @UiThread
  public LifeSkillVideoActivity_ViewBinding(LifeSkillVideoActivity target, View source) {
    this.target = target;

    target.vvpDqmv = Utils.findRequiredViewAsType(source, R.id.vvp_dqmv, "field 'vvpDqmv'", VerticalViewPager.class);
    target.ivMvback = Utils.findRequiredViewAsType(source, R.id.iv_mvback, "field 'ivMvback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeSkillVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvpDqmv = null;
    target.ivMvback = null;
  }
}
