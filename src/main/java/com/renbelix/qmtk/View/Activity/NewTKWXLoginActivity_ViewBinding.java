/*
 * Connects the five views of the login screen to the activity's fields and clears them again. The
 * constructor finds each view by id in source and casts it, failing with the quoted field name if
 * a view is missing or has the wrong type. unbind nulls the same fields and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NewTKWXLoginActivity_ViewBinding implements Unbinder {
	private NewTKWXLoginActivity activity;

	@UiThread
	public NewTKWXLoginActivity_ViewBinding(NewTKWXLoginActivity target, View source) {
		// Kept only so unbind can reach the fields; it is set to null on the first unbind to mark
		// the bindings as cleared.
		this.activity = target;

		target.toolWxlogin = Utils.findRequiredViewAsType(source, R.id.tool_wxlogin, "field 'toolWxlogin'", Toolbar.class);
		target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
		target.tvBtnRefresh = Utils.findRequiredViewAsType(source, R.id.tv_btn_refresh, "field 'tvBtnRefresh'", TextView.class);
		target.tvShareToQQ = Utils.findRequiredViewAsType(source, R.id.tv_shareToQQ, "field 'tvShareToQQ'", TextView.class);
		target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewTKWXLoginActivity target = this.activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.activity = null;

		target.toolWxlogin = null;
		target.ivQrCode = null;
		target.tvBtnRefresh = null;
		target.tvShareToQQ = null;
		target.loadingAvi = null;
	}
}
