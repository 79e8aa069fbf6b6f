/*
 * Wires twenty-two views of a NewCreatShareActivity onto its fields and releases them again
 * through ButterKnife's Unbinder interface. The constructor resolves each view by id inside the
 * source view, casts it to the field's declared type and stores it on the activity. unbind() then
 * nulls exactly those fields. The two calls must run in that order, and unbind() is valid only
 * once per instance.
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

public class NewCreatShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is non-null from construction until unbind(), which uses null
   * as its already-unbound marker.
   */
  private NewCreatShareActivity target;

  @UiThread
  public NewCreatShareActivity_ViewBinding(NewCreatShareActivity target, View source) {
    this.target = target;

    // The string literal names the field only for the exception text.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.creatshareToolbar = Utils.findRequiredViewAsType(source, R.id.creatshare_toolbar, "field 'creatshareToolbar'", Toolbar.class);
    target.flCreatShare = Utils.findRequiredViewAsType(source, R.id.fl_creat_share, "field 'flCreatShare'", FrameLayout.class);
    target.tvTopcommission = Utils.findRequiredViewAsType(source, R.id.tv_topcommission, "field 'tvTopcommission'", TextView.class);
    target.llShowrule = Utils.findRequiredViewAsType(source, R.id.ll_showrule, "field 'llShowrule'", LinearLayout.class);
    target.tvBeChoosenum = Utils.findRequiredViewAsType(source, R.id.tv_beChoosenum, "field 'tvBeChoosenum'", TextView.class);
    target.rlvChooseimage = Utils.findRequiredViewAsType(source, R.id.rlv_chooseimage, "field 'rlvChooseimage'", RecyclerView.class);
    target.etTextTemplate = Utils.findRequiredViewAsType(source, R.id.et_textTemplate, "field 'etTextTemplate'", EditText.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The four CheckBox fields are bound the same way as the layouts; nothing here reads or
    // changes their checked state.
    target.cbNewTkl = Utils.findRequiredViewAsType(source, R.id.cb_new_tkl, "field 'cbNewTkl'", CheckBox.class);
    target.cbNewUrl = Utils.findRequiredViewAsType(source, R.id.cb_new_url, "field 'cbNewUrl'", CheckBox.class);
    target.cbNewSharehint = Utils.findRequiredViewAsType(source, R.id.cb_new_sharehint, "field 'cbNewSharehint'", CheckBox.class);
    target.cbWordqr = Utils.findRequiredViewAsType(source, R.id.cb_wordqr, "field 'cbWordqr'", CheckBox.class);
    target.llCopytext = Utils.findRequiredViewAsType(source, R.id.ll_copytext, "field 'llCopytext'", LinearLayout.class);
    target.llSaveimg = Utils.findRequiredViewAsType(source, R.id.ll_saveimg, "field 'llSaveimg'", LinearLayout.class);
    target.tvCoyptklBtn = Utils.findRequiredViewAsType(source, R.id.tv_coyptkl_btn, "field 'tvCoyptklBtn'", TextView.class);
    target.tvCoypmiaoshuBtn = Utils.findRequiredViewAsType(source, R.id.tv_coypmiaoshu_btn, "field 'tvCoypmiaoshuBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreatShareActivity target = this.target;
    // A second call finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment mirrors one constructor lookup. A field added to the constructor needs a
    // matching null here, or the activity keeps that view reachable after unbinding.
    target.tvSkip = null;
    target.creatshareToolbar = null;
    target.flCreatShare = null;
    target.tvTopcommission = null;
    target.llShowrule = null;
    target.tvBeChoosenum = null;
    target.rlvChooseimage = null;
    target.etTextTemplate = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.cbNewTkl = null;
    target.cbNewUrl = null;
    target.cbNewSharehint = null;
    target.cbWordqr = null;
    target.llCopytext = null;
    target.llSaveimg = null;
    target.tvCoyptklBtn = null;
    target.tvCoypmiaoshuBtn = null;
  }
}
