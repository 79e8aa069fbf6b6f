/*
 * Binds CommonQuestionActivity's four annotated view fields by looking each id up in the given
 * root view. unbind nulls those fields again and drops the target reference.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class CommonQuestionActivity_ViewBinding implements Unbinder {
  private CommonQuestionActivity target;

  @UiThread
  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails loudly here.
    target.commonquestionToolbar = Utils.findRequiredViewAsType(source, R.id.commonquestion_toolbar, "field 'commonquestionToolbar'", Toolbar.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.llHasdata = Utils.findRequiredViewAsType(source, R.id.ll_hasdata, "field 'llHasdata'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestionActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonquestionToolbar = null;
    target.lvComment = null;
    target.llHasdata = null;
    target.llNodata = null;
  }
}
