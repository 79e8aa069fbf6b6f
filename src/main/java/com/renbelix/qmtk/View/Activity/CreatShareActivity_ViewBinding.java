/*
 * Binds twenty-two view fields of CreatShareActivity. The constructor finds each id in the source
 * view tree, casts the view to the declared type and stores it in the activity, and unbind clears
 * the same fields. The views are a toolbar, a RecyclerView, an EditText, a FrameLayout, four
 * checkboxes, a loading indicator, eight LinearLayouts and five TextViews. The constructor is
 * marked to run on the UI thread.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CreatShareActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and null once unbind has run.
   */
  private CreatShareActivity target;

  @UiThread
  public CreatShareActivity_ViewBinding(CreatShareActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent from the source view or its view has a
    // different class, binding fails with an error naming the quoted field instead of storing
    // null.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.creatshareToolbar = Utils.findRequiredViewAsType(source, R.id.creatshare_toolbar, "field 'creatshareToolbar'", Toolbar.class);
    target.tvTopcommission = Utils.findRequiredViewAsType(source, R.id.tv_topcommission, "field 'tvTopcommission'", TextView.class);
    target.rlvChooseimage = Utils.findRequiredViewAsType(source, R.id.rlv_chooseimage, "field 'rlvChooseimage'", RecyclerView.class);
    target.etTextTemplate = Utils.findRequiredViewAsType(source, R.id.et_textTemplate, "field 'etTextTemplate'", EditText.class);
    // Each lookup is independent of the others, so the order of these assignments has no effect on
    // the result.
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.tvBeChoosenum = Utils.findRequiredViewAsType(source, R.id.tv_beChoosenum, "field 'tvBeChoosenum'", TextView.class);
    target.flCreatShare = Utils.findRequiredViewAsType(source, R.id.fl_creat_share, "field 'flCreatShare'", FrameLayout.class);
    target.llShowrule = Utils.findRequiredViewAsType(source, R.id.ll_showrule, "field 'llShowrule'", LinearLayout.class);
    // The loading indicator comes from its own library class, so the cast uses
    // AVLoadingIndicatorView and not a platform view type.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // Only the view references are stored; no checked state or listener is set here.
    target.cbTkl = Utils.findRequiredViewAsType(source, R.id.cb_tkl, "field 'cbTkl'", CheckBox.class);
    target.cbUrl = Utils.findRequiredViewAsType(source, R.id.cb_url, "field 'cbUrl'", CheckBox.class);
    target.cbSharehint = Utils.findRequiredViewAsType(source, R.id.cb_sharehint, "field 'cbSharehint'", CheckBox.class);
    target.cbWrodqr = Utils.findRequiredViewAsType(source, R.id.cb_wrodqr, "field 'cbWrodqr'", CheckBox.class);
    target.llCopytext = Utils.findRequiredViewAsType(source, R.id.ll_copytext, "field 'llCopytext'", LinearLayout.class);
    target.llSaveimg = Utils.findRequiredViewAsType(source, R.id.ll_saveimg, "field 'llSaveimg'", LinearLayout.class);
    target.tvCopytklBtn = Utils.findRequiredViewAsType(source, R.id.tv_copytkl_btn, "field 'tvCopytklBtn'", TextView.class);
    target.tvCopyMiaoshubtn = Utils.findRequiredViewAsType(source, R.id.tv_copy_miaoshubtn, "field 'tvCopyMiaoshubtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatShareActivity target = this.target;
    // Calling unbind twice throws, so each binding can be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Nulling every field lets the activity's views be collected even if the activity object
    // itself lives on.
    target.tvSkip = null;
    target.creatshareToolbar = null;
    target.tvTopcommission = null;
    target.rlvChooseimage = null;
    target.etTextTemplate = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.tvBeChoosenum = null;
    target.flCreatShare = null;
    target.llShowrule = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.cbTkl = null;
    target.cbUrl = null;
    target.cbSharehint = null;
    target.cbWrodqr = null;
    target.llCopytext = null;
    target.llSaveimg = null;
    target.tvCopytklBtn = null;
    target.tvCopyMiaoshubtn = null;
  }
}
