/*
 * Wires the login screen's views into fields of a LoginActivity and later clears them. The
 * constructor looks up each view under the root view back by its resource id, checks its type and
 * assigns it to the matching activity field. unbind then drops the stored activity and nulls every
 * one of those fields. The calls must come in that order, and unbind only once, since a second
 * unbind throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity whose fields were filled. It is null after unbind, which is how a
     * repeated unbind is detected.
     */
    private LoginActivity activity;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity, View back) {
        this.activity = activity;

        // Utils.findRequiredViewAsType throws an exception whose message includes the quoted field
        // description when back has no view with this id or the view is not of the given class.
        // The layout must therefore hold all fifteen ids below.
        activity.mBindphoneToolbar = Utils.findRequiredViewAsType(back, R.id.bindphone_toolbar, "field 'mBindphoneToolbar'", Toolbar.class);
        activity.mEtLoginPhone = Utils.findRequiredViewAsType(back, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
        activity.mIvPhoneCancel = Utils.findRequiredViewAsType(back, R.id.iv_phone_cancel, "field 'mIvPhoneCancel'", ImageView.class);
        activity.mEtLoginPass = Utils.findRequiredViewAsType(back, R.id.et_login_pass, "field 'mEtLoginPass'", EditText.class);
        activity.mIvPassCancel = Utils.findRequiredViewAsType(back, R.id.iv_pass_cancel, "field 'mIvPassCancel'", ImageView.class);
        activity.mTvBtn = Utils.findRequiredViewAsType(back, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
        activity.mLlLoginBg = Utils.findRequiredViewAsType(back, R.id.ll_login_bg, "field 'mLlLoginBg'", LinearLayout.class);
        activity.tv_forgetpass = Utils.findRequiredViewAsType(back, R.id.tv_forgetpass, "field 'tv_forgetpass'", TextView.class);
        activity.iv_btn_wx = Utils.findRequiredViewAsType(back, R.id.iv_btn_wx, "field 'iv_btn_wx'", ImageView.class);
        activity.iv_btn_qq = Utils.findRequiredViewAsType(back, R.id.iv_btn_qq, "field 'iv_btn_qq'", ImageView.class);
        activity.iv_btn_taobao = Utils.findRequiredViewAsType(back, R.id.iv_btn_taobao, "field 'iv_btn_taobao'", ImageView.class);
        activity.tv_register = Utils.findRequiredViewAsType(back, R.id.tv_register, "field 'tv_register'", TextView.class);
        activity.mLoadingAvi = Utils.findRequiredViewAsType(back, R.id.loading_avi, "field 'mLoadingAvi'", AVLoadingIndicatorView.class);
        activity.ivPassEye = Utils.findRequiredViewAsType(back, R.id.iv_pass_eye, "field 'ivPassEye'", ImageView.class);
        activity.ivBack = Utils.findRequiredViewAsType(back, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity activity = this.activity;
        // A second call finds the reference null and throws instead of clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the activity reachable.
        this.activity = null;
        activity.mBindphoneToolbar = null;
        activity.mEtLoginPhone = null;
        activity.mIvPhoneCancel = null;
        activity.mEtLoginPass = null;
        activity.mIvPassCancel = null;
        activity.mTvBtn = null;
        activity.mLlLoginBg = null;
        activity.tv_forgetpass = null;
        activity.iv_btn_wx = null;
        activity.iv_btn_qq = null;
        activity.iv_btn_taobao = null;
        activity.tv_register = null;
        activity.mLoadingAvi = null;
        activity.ivPassEye = null;
        activity.ivBack = null;
    }
}
