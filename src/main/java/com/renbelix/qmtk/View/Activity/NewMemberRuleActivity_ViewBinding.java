/*
 * Fills the view fields of a NewMemberRuleActivity from an inflated view tree and later clears
 * them. The constructor looks up each of the twelve views by resource id under source and assigns
 * it, cast to the field's declared type, to the matching field on the target. unbind reverses this
 * by nulling the same fields. The binding holds the target only between these two calls, so each
 * binding can be unbound once.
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

public class NewMemberRuleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private NewMemberRuleActivity target;

  @UiThread
  public NewMemberRuleActivity_ViewBinding(NewMemberRuleActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is not found under source,
    // and the quoted field name goes into that error message. Layout ids and these field names
    // must therefore stay in step.
    target.myfreeorderToolbar = Utils.findRequiredViewAsType(source, R.id.myfreeorder_toolbar, "field 'myfreeorderToolbar'", Toolbar.class);
    target.resizableImageView = Utils.findRequiredViewAsType(source, R.id.resizableImageView, "field 'resizableImageView'", ResizableImageView.class);
    target.tvActTimeoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timeone_title, "field 'tvActTimeoneTitle'", TextView.class);
    target.tvActTimetwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timetwo_title, "field 'tvActTimetwoTitle'", TextView.class);
    target.tvActTimethreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_timethree_title, "field 'tvActTimethreeTitle'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.tvActTimeoneContent = Utils.findRequiredViewAsType(source, R.id.tv_act_timeone_content, "field 'tvActTimeoneContent'", TextView.class);
    target.tvActTimetwoContent = Utils.findRequiredViewAsType(source, R.id.tv_act_timetwo_content, "field 'tvActTimetwoContent'", TextView.class);
    target.tvActTimethreeContont = Utils.findRequiredViewAsType(source, R.id.tv_act_timethree_contont, "field 'tvActTimethreeContont'", TextView.class);
    target.tvNewmemberRule = Utils.findRequiredViewAsType(source, R.id.tv_newmember_rule, "field 'tvNewmemberRule'", TextView.class);
    target.tvRuleTtitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTtitle'", TextView.class);
    target.slMember = Utils.findRequiredViewAsType(source, R.id.sl_member, "field 'slMember'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberRuleActivity target = this.target;
    // Reading and clearing the target before touching the views makes a repeated unbind throw
    // instead of quietly running again on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer keeps its layout's views reachable
    // after unbinding.
    target.myfreeorderToolbar = null;
    target.resizableImageView = null;
    target.tvActTimeoneTitle = null;
    target.tvActTimetwoTitle = null;
    target.tvActTimethreeTitle = null;
    target.constraintLayout = null;
    target.tvActTimeoneContent = null;
    target.tvActTimetwoContent = null;
    target.tvActTimethreeContont = null;
    target.tvNewmemberRule = null;
    target.tvRuleTtitle = null;
    target.slMember = null;
  }
}
