/*
 * Connects FansCRCodeActivity's eight bound fields to views found in the given root. Taps on the
 * five share rows are routed to the activity's matching click handlers through debounced
 * listeners. Each share row view is also kept here so unbind can remove its listener. unbind nulls
 * the activity's fields and listeners and is single use: a second call throws because target is
 * already null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class FansCRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private FansCRCodeActivity target;

  /**
   * Share row views are held here because unbind nulls the activity's own fields before it removes
   * their listeners.
   */
  private View llShareWechatView;

  private View llShareWxFriendView;

  private View llShareQqView;

  private View llShareQqzoneView;

  private View llShareSinaView;

  @UiThread
  public FansCRCodeActivity_ViewBinding(final FansCRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and the image view are bound only as fields and get no listener here. The
    // activity sets the back-arrow handler itself.
    target.mExchangeJibaoToolbar = Utils.findRequiredViewAsType(source, R.id.exchange_jibao_toolbar, "field 'mExchangeJibaoToolbar'", Toolbar.class);
    target.mIvCrCode = Utils.findRequiredViewAsType(source, R.id.iv_crCode, "field 'mIvCrCode'", ImageView.class);
    // Found as a plain View because it serves as both a field and a click source. The description
    // names both, so an error for a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'mLlShareWechat' and method 'onMLlShareWechatClicked'");
    target.mLlShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'mLlShareWechat'", LinearLayout.class);
    llShareWechatView = view;
    // Debounced so rapid repeated taps on a share row do not start several shares at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlShareWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx_friend, "field 'mLlShareWxFriend' and method 'onMLlShareWxFriendClicked'");
    target.mLlShareWxFriend = Utils.castView(view, R.id.ll_share_wx_friend, "field 'mLlShareWxFriend'", LinearLayout.class);
    llShareWxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlShareWxFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'mLlShareQq' and method 'onMLlShareQqClicked'");
    target.mLlShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'mLlShareQq'", LinearLayout.class);
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlShareQqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqzone, "field 'mLlShareQqzone' and method 'onMLlShareQqzoneClicked'");
    target.mLlShareQqzone = Utils.castView(view, R.id.ll_share_qqzone, "field 'mLlShareQqzone'", LinearLayout.class);
    llShareQqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlShareQqzoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'mLlShareSina' and method 'onMLlShareSinaClicked'");
    target.mLlShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'mLlShareSina'", LinearLayout.class);
    llShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlShareSinaClicked();
      }
    });
    // The root layout is bound without a listener, and nothing here calls into it later.
    target.mActivityFansCrcode = Utils.findRequiredViewAsType(source, R.id.activity_fans_crcode, "field 'mActivityFansCrcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansCRCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled share row views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeJibaoToolbar = null;
    target.mIvCrCode = null;
    target.mLlShareWechat = null;
    target.mLlShareWxFriend = null;
    target.mLlShareQq = null;
    target.mLlShareQqzone = null;
    target.mLlShareSina = null;
    target.mActivityFansCrcode = null;

    // Listeners are detached through the saved views, since the activity's fields for these rows
    // are already null.
    llShareWechatView.setOnClickListener(null);
    llShareWechatView = null;
    llShareWxFriendView.setOnClickListener(null);
    llShareWxFriendView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareQqzoneView.setOnClickListener(null);
    llShareQqzoneView = null;
    llShareSinaView.setOnClickListener(null);
    llShareSinaView = null;
  }
}
