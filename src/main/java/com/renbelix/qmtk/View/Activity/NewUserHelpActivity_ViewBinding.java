/*
 * Connects the toolbar and RecyclerView of the help screen to the activity's fields by id, failing
 * with the field name if either is missing or of the wrong type. unbind nulls both and its own
 * target, so a repeated unbind throws IllegalStateException.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewUserHelpActivity_ViewBinding implements Unbinder {
	private NewUserHelpActivity target;

	@UiThread
	public NewUserHelpActivity_ViewBinding(NewUserHelpActivity target, View source) {
		this.target = target;

		target.newUserHelpToolbar = Utils.findRequiredViewAsType(source, R.id.newUserHelp_toolbar, "field 'newUserHelpToolbar'", Toolbar.class);
		target.rlvNewUserHelp = Utils.findRequiredViewAsType(source, R.id.rlv_newUserHelp, "field 'rlvNewUserHelp'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewUserHelpActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields so the check above catches any later unbind call.
		this.target = null;

		target.newUserHelpToolbar = null;
		target.rlvNewUserHelp = null;
	}
}
