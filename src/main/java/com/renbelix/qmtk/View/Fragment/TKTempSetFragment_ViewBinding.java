/*
 * Copies the template screen's two tab buttons, save button, pager and toolbar from the inflated
 * layout into the fragment's fields, then nulls them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType and fails at once if an id is missing or has the wrong type.
 * TKTempSetFragment creates this binding through ButterKnife.bind in onCreateView and releases it
 * in onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class TKTempSetFragment_ViewBinding implements Unbinder {
  private TKTempSetFragment target;

  @UiThread
  public TKTempSetFragment_ViewBinding(TKTempSetFragment target, View source) {
    this.target = target;

    target.tvBtnSetTemp = Utils.findRequiredViewAsType(source, R.id.tv_btn_setTemp, "field 'tvBtnSetTemp'", TextView.class);
    target.tvBtnShowSet = Utils.findRequiredViewAsType(source, R.id.tv_btn_showSet, "field 'tvBtnShowSet'", TextView.class);
    target.tvBtnTempsave = Utils.findRequiredViewAsType(source, R.id.tv_btn_tempsave, "field 'tvBtnTempsave'", TextView.class);
    target.tempVp = Utils.findRequiredViewAsType(source, R.id.temp_vp, "field 'tempVp'", ViewPager.class);
    target.tktempToolbar = Utils.findRequiredViewAsType(source, R.id.tktemp_toolbar, "field 'tktempToolbar'", Toolbar.class);
  }

  /**
   * Allowed once; the nulled target makes a repeat call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TKTempSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnSetTemp = null;
    target.tvBtnShowSet = null;
    target.tvBtnTempsave = null;
    target.tempVp = null;
    target.tktempToolbar = null;
  }
}
