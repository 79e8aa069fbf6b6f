/*
 * Fills the view fields of a HelpOrderRuleActivity from a root view and clears them again on
 * unbind. The fields must not be used before construction, and unbind works only once because it
 * clears the stored activity first.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class HelpOrderRuleActivity_ViewBinding implements Unbinder {
  private HelpOrderRuleActivity target;

  /**
   * Each of the nine ids must exist under source as the named class, or the lookup throws. The
   * scroll view and rule text view set here are the ones onCreate scrolls and the touch listener
   * acts on.
   */
  @UiThread
  public HelpOrderRuleActivity_ViewBinding(HelpOrderRuleActivity target, View source) {
    this.target = target;

    target.helporderruleToolbar = Utils.findRequiredViewAsType(source, R.id.helporderrule_toolbar, "field 'helporderruleToolbar'", Toolbar.class);
    target.resizableImageView = Utils.findRequiredViewAsType(source, R.id.resizableImageView, "field 'resizableImageView'", ResizableImageView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvActTimeoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timeone_title, "field 'tvActTimeoneTitle'", TextView.class);
    target.tvActTimetwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timetwo_title, "field 'tvActTimetwoTitle'", TextView.class);
    target.tvActTimethreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timethree_title, "field 'tvActTimethreeTitle'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.tvHelporderRule = Utils.findRequiredViewAsType(source, R.id.tv_helporder_rule, "field 'tvHelporderRule'", TextView.class);
    target.scHelpOrder = Utils.findRequiredViewAsType(source, R.id.sc_help_order, "field 'scHelpOrder'", ScrollView.class);
  }

  /**
   * Subclasses that override this must call it. Clearing this.target before the fields makes a
   * repeated call throw rather than run twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpOrderRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference, so the activity no longer keeps its view tree alive; each of
    // these fields stays null from here on.
    target.helporderruleToolbar = null;
    target.resizableImageView = null;
    target.tvRuleTitle = null;
    target.tvActTimeoneTitle = null;
    target.tvActTimetwoTitle = null;
    target.tvActTimethreeTitle = null;
    target.constraintLayout = null;
    target.tvHelporderRule = null;
    target.scHelpOrder = null;
  }
}
