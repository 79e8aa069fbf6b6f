/*
 * Attaches the eleven views of the life skills screen to the activity's fields: the constructor
 * looks up each id in the source view, casts it to the field's type and assigns it. unbind sets
 * the same eleven fields back to null, so the activity no longer holds those views.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class LifeSkillsActivity_ViewBinding implements Unbinder {
  private LifeSkillsActivity target;

  @UiThread
  public LifeSkillsActivity_ViewBinding(LifeSkillsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has a
    // different type, and the quoted field name appears in that error message.
    target.lifeskillToolbar = Utils.findRequiredViewAsType(source, R.id.lifeskill_toolbar, "field 'lifeskillToolbar'", Toolbar.class);
    target.tvVideotext = Utils.findRequiredViewAsType(source, R.id.tv_videotext, "field 'tvVideotext'", TextView.class);
    target.ivVideoline = Utils.findRequiredViewAsType(source, R.id.iv_videoline, "field 'ivVideoline'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvImgtext = Utils.findRequiredViewAsType(source, R.id.tv_imgtext, "field 'tvImgtext'", TextView.class);
    target.ivImgtextline = Utils.findRequiredViewAsType(source, R.id.iv_imgtextline, "field 'ivImgtextline'", ImageView.class);
    target.llImgtext = Utils.findRequiredViewAsType(source, R.id.ll_imgtext, "field 'llImgtext'", LinearLayout.class);
    target.etSearchkey = Utils.findRequiredViewAsType(source, R.id.et_searchkey, "field 'etSearchkey'", EditText.class);
    target.rlvLifeskill = Utils.findRequiredViewAsType(source, R.id.rlv_lifeskill, "field 'rlvLifeskill'", RecyclerView.class);
    target.nrfLifeskill = Utils.findRequiredViewAsType(source, R.id.nrf_lifeskill, "field 'nrfLifeskill'", NestedRefreshLayout.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeSkillsActivity target = this.target;
    // The target reference is the guard against a second unbind: once it is null, a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null.
    target.lifeskillToolbar = null;
    target.tvVideotext = null;
    target.ivVideoline = null;
    target.llVideo = null;
    target.tvImgtext = null;
    target.ivImgtextline = null;
    target.llImgtext = null;
    target.etSearchkey = null;
    target.rlvLifeskill = null;
    target.nrfLifeskill = null;
    target.aviLoading = null;
  }
}
