/*
 * Connects the web view and progress bar of the web screen to the activity's fields by id. unbind
 * clears both and its target, and throws IllegalStateException if it is called twice.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.X5WebView;

public class NewWebViewActivity_ViewBinding implements Unbinder {
	private NewWebViewActivity target;

	@UiThread
	public NewWebViewActivity_ViewBinding(NewWebViewActivity target, View source) {
		this.target = target;

		// Fails with the quoted field name when the id is missing or the view is not an X5WebView.
		target.wvMy = Utils.findRequiredViewAsType(source, R.id.wv_my, "field 'wvMy'", X5WebView.class);
		target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewWebViewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wvMy = null;
		target.pbLoading = null;
	}
}
