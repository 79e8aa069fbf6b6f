/*
 * Connects MessageDetailActivity's toolbar and message-text fields to views found by id under the
 * given root view, and clears them again on unbind. The lookup uses findRequiredViewAsType, which
 * fails when a view is absent or has the wrong type.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.messagedetailToolbar = Utils.findRequiredViewAsType(source, R.id.messagedetail_toolbar, "field 'messagedetailToolbar'", Toolbar.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagedetailToolbar = null;
    target.tvMessageContent = null;
  }
}
