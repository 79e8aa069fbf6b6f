// Stand-in for the private web-WeChat client's message helper. There are no web-WeChat servers here, so a
// send to a contact the login helper holds (matched by UserName) is kept in this helper's outbox and
// reported as sent; a send to any other contact is reported as failed. Listeners run on the main thread.
package com.zenmeno.wechat.helpers;

import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.beans.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgHelper {
    private final LoginHelper loginHelper;
    private final Map<String, List<MessageInfo>> outbox = new HashMap<>();

    public interface SendMsgListener {
        void onSended(boolean isSuccess, String statusMessage, MessageInfo msgInfo);
    }

    MsgHelper(LoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    public void startCheckMsg() {
    }

    public void sendTextMsg(MessageInfo info, Contact to, SendMsgListener listener) {
        send(info, to, listener);
    }

    public void sendImage(MessageInfo info, Contact to, SendMsgListener listener) {
        send(info, to, listener);
    }

    /** The messages sent to the contact of this UserName, oldest first. */
    public synchronized List<MessageInfo> getOutbox(String userName) {
        List<MessageInfo> sent = outbox.get(userName);
        return sent == null ? new ArrayList<MessageInfo>() : new ArrayList<>(sent);
    }

    private synchronized void send(final MessageInfo info, Contact to, final SendMsgListener listener) {
        final boolean held = holds(to);
        if (held) {
            if (!outbox.containsKey(to.getUserName())) {
                outbox.put(to.getUserName(), new ArrayList<MessageInfo>());
            }
            outbox.get(to.getUserName()).add(info);
        }
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onSended(held, held ? "sent" : "no such contact", info);
            }
        });
    }

    private boolean holds(Contact to) {
        for (Contact c : loginHelper.getContacts()) {
            if (c.getUserName().equals(to.getUserName())) {
                return true;
            }
        }
        return false;
    }
}
