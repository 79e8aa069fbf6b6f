/*
 * Fills and clears nineteen view fields of NewJHSGoodsShareActivity. These are a toolbar and skip
 * text, a frame, a commission text and rule row, an image list with its count text, an editable
 * text template with a copy button, four share rows, a loading indicator with its container, and
 * four check boxes. The constructor looks each view up by id in the given root and assigns it.
 * unbind drops the activity reference first and then nulls the same fields, so the activity holds
 * no view afterwards.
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

public class NewJHSGoodsShareActivity_ViewBinding implements Unbinder {
  private NewJHSGoodsShareActivity target;

  @UiThread
  public NewJHSGoodsShareActivity_ViewBinding(NewJHSGoodsShareActivity target, View source) {
    // The activity is kept only so that unbind can reach it; the views themselves are stored on
    // its fields.
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type in source, makes
    // construction fail, so the layout must contain all nineteen ids with these widget types.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.creatshareToolbar = Utils.findRequiredViewAsType(source, R.id.creatshare_toolbar, "field 'creatshareToolbar'", Toolbar.class);
    target.flCreatShare = Utils.findRequiredViewAsType(source, R.id.fl_creat_share, "field 'flCreatShare'", FrameLayout.class);
    target.tvTopcommission = Utils.findRequiredViewAsType(source, R.id.tv_topcommission, "field 'tvTopcommission'", TextView.class);
    target.llShowrule = Utils.findRequiredViewAsType(source, R.id.ll_showrule, "field 'llShowrule'", LinearLayout.class);
    target.tvBeChoosenum = Utils.findRequiredViewAsType(source, R.id.tv_beChoosenum, "field 'tvBeChoosenum'", TextView.class);
    target.rlvChooseimage = Utils.findRequiredViewAsType(source, R.id.rlv_chooseimage, "field 'rlvChooseimage'", RecyclerView.class);
    target.etTextTemplate = Utils.findRequiredViewAsType(source, R.id.et_textTemplate, "field 'etTextTemplate'", EditText.class);
    target.tvCopytext = Utils.findRequiredViewAsType(source, R.id.tv_copytext, "field 'tvCopytext'", TextView.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_friend, "field 'llShareWxFriend'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    // The loading indicator is a library view class, so the layout must declare that exact class
    // for the type check to pass.
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The four check boxes are bound like the other views; their checked state is not touched
    // here.
    target.cbJhstkl = Utils.findRequiredViewAsType(source, R.id.cb_jhstkl, "field 'cbJhstkl'", CheckBox.class);
    target.cbJhsurl = Utils.findRequiredViewAsType(source, R.id.cb_jhsurl, "field 'cbJhsurl'", CheckBox.class);
    target.cbJhssharehint = Utils.findRequiredViewAsType(source, R.id.cb_jhssharehint, "field 'cbJhssharehint'", CheckBox.class);
    target.cbJhwordqr = Utils.findRequiredViewAsType(source, R.id.cb_jhwordqr, "field 'cbJhwordqr'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewJHSGoodsShareActivity target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the once-only check holds, while the local copy is still used
    // below.
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order, so none is left pointing at
    // a view.
    target.tvSkip = null;
    target.creatshareToolbar = null;
    target.flCreatShare = null;
    target.tvTopcommission = null;
    target.llShowrule = null;
    target.tvBeChoosenum = null;
    target.rlvChooseimage = null;
    target.etTextTemplate = null;
    target.tvCopytext = null;
    target.llShareWechat = null;
    target.llShareWxFriend = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.cbJhstkl = null;
    target.cbJhsurl = null;
    target.cbJhssharehint = null;
    target.cbJhwordqr = null;
  }
}
