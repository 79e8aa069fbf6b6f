// Stand-in for the private web-WeChat client's message helper: with no web-WeChat session nothing can
// be sent, so each send reports failure to its listener on the main thread.
package com.zenmeno.wechat.helpers;

import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.beans.MessageInfo;

public class MsgHelper {
    public interface SendMsgListener {
        void onSended(boolean isSuccess, String statusMessage, MessageInfo msgInfo);
    }

    public void startCheckMsg() {
    }

    public void sendTextMsg(MessageInfo info, Contact to, SendMsgListener listener) {
        fail(info, listener);
    }

    public void sendImage(MessageInfo info, Contact to, SendMsgListener listener) {
        fail(info, listener);
    }

    private static void fail(final MessageInfo info, final SendMsgListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onSended(false, "not logged in", info);
            }
        });
    }
}
