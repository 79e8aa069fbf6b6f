/*
 * Looks up the toolbar and ten image views of ExtensionMaterielActivity in a source view and
 * stores them in the activity's fields, then clears those fields again on unbind. The constructor
 * does every lookup at once, so it can only run after the activity's layout has been inflated.
 * Each binding can be unbound once; a null target marks it as spent.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ExtensionMaterielActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which lets a second unbind
   * be detected.
   */
  private ExtensionMaterielActivity target;

  @UiThread
  public ExtensionMaterielActivity_ViewBinding(ExtensionMaterielActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type. A layout lacking any of these eleven views therefore stops the
    // binding here rather than leaving a null field.
    target.extensionMaterielToolbar = Utils.findRequiredViewAsType(source, R.id.extension_materiel_toolbar, "field 'extensionMaterielToolbar'", Toolbar.class);
    target.ivMaterOne = Utils.findRequiredViewAsType(source, R.id.iv_mater_one, "field 'ivMaterOne'", ImageView.class);
    target.ivMaterTwo = Utils.findRequiredViewAsType(source, R.id.iv_mater_two, "field 'ivMaterTwo'", ImageView.class);
    target.ivMaterThree = Utils.findRequiredViewAsType(source, R.id.iv_mater_three, "field 'ivMaterThree'", ImageView.class);
    target.ivMaterFour = Utils.findRequiredViewAsType(source, R.id.iv_mater_four, "field 'ivMaterFour'", ImageView.class);
    target.ivMaterFive = Utils.findRequiredViewAsType(source, R.id.iv_mater_five, "field 'ivMaterFive'", ImageView.class);
    target.ivMaterSix = Utils.findRequiredViewAsType(source, R.id.iv_mater_six, "field 'ivMaterSix'", ImageView.class);
    target.ivMaterSeven = Utils.findRequiredViewAsType(source, R.id.iv_mater_seven, "field 'ivMaterSeven'", ImageView.class);
    target.ivMaterEight = Utils.findRequiredViewAsType(source, R.id.iv_mater_eight, "field 'ivMaterEight'", ImageView.class);
    target.ivMaterNine = Utils.findRequiredViewAsType(source, R.id.iv_mater_nine, "field 'ivMaterNine'", ImageView.class);
    target.ivMaterTen = Utils.findRequiredViewAsType(source, R.id.iv_mater_ten, "field 'ivMaterTen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionMaterielActivity target = this.target;
    // Reading and clearing target before touching the fields means a repeated call throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from keeping references to the released layout.
    target.extensionMaterielToolbar = null;
    target.ivMaterOne = null;
    target.ivMaterTwo = null;
    target.ivMaterThree = null;
    target.ivMaterFour = null;
    target.ivMaterFive = null;
    target.ivMaterSix = null;
    target.ivMaterSeven = null;
    target.ivMaterEight = null;
    target.ivMaterNine = null;
    target.ivMaterTen = null;
  }
}
