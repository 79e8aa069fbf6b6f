/*
 * Looks up the activity's nine category image views, its toolbar and its search icon by id in the
 * source view and stores each in a field of the given activity. unbind() sets all eleven fields
 * back to null. The constructor must run before the activity touches those fields. unbind() works
 * only once, because a second call throws.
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

public class JDMainClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null. A null value is how unbind() tells that the
   * bindings are already cleared.
   */
  private JDMainClassifyActivity target;

  @UiThread
  public JDMainClassifyActivity_ViewBinding(JDMainClassifyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from the source
    // view or the view found is not of the given class. Binding therefore fails early instead of
    // leaving a null field.
    target.ivJdHqsp = Utils.findRequiredViewAsType(source, R.id.iv_jd_hqsp, "field 'ivJdHqsp'", ImageView.class);
    target.ivJdDktj = Utils.findRequiredViewAsType(source, R.id.iv_jd_dktj, "field 'ivJdDktj'", ImageView.class);
    target.ivJdFzyd = Utils.findRequiredViewAsType(source, R.id.iv_jd_fzyd, "field 'ivJdFzyd'", ImageView.class);
    target.ivJdJzsh = Utils.findRequiredViewAsType(source, R.id.iv_jd_jzsh, "field 'ivJdJzsh'", ImageView.class);
    target.ivJdClf = Utils.findRequiredViewAsType(source, R.id.iv_jd_clf, "field 'ivJdClf'", ImageView.class);
    target.ivJdJjsh = Utils.findRequiredViewAsType(source, R.id.iv_jd_jjsh, "field 'ivJdJjsh'", ImageView.class);
    target.ivJdJxjd = Utils.findRequiredViewAsType(source, R.id.iv_jd_jxjd, "field 'ivJdJxjd'", ImageView.class);
    target.ivJd9k9 = Utils.findRequiredViewAsType(source, R.id.iv_jd_9k9, "field 'ivJd9k9'", ImageView.class);
    target.ivJdSmxf = Utils.findRequiredViewAsType(source, R.id.iv_jd_smxf, "field 'ivJdSmxf'", ImageView.class);
    target.jdToolbar = Utils.findRequiredViewAsType(source, R.id.jd_toolbar, "field 'jdToolbar'", Toolbar.class);
    target.ivTopTosearch = Utils.findRequiredViewAsType(source, R.id.iv_top_tosearch, "field 'ivTopTosearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDMainClassifyActivity target = this.target;
    // Once the first unbind() has nulled the target, a repeated call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference keeps the activity from holding the old view hierarchy after
    // unbinding.
    target.ivJdHqsp = null;
    target.ivJdDktj = null;
    target.ivJdFzyd = null;
    target.ivJdJzsh = null;
    target.ivJdClf = null;
    target.ivJdJjsh = null;
    target.ivJdJxjd = null;
    target.ivJd9k9 = null;
    target.ivJdSmxf = null;
    target.jdToolbar = null;
    target.ivTopTosearch = null;
  }
}
