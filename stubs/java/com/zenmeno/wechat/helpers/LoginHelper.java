// Stand-in for the private web-WeChat client's login helper. There are no web-WeChat servers here:
// syncCheck reports "not logged in", login reports onError, and the contact list stays empty until a test
// fills the list getContacts returns, as a log-in would.
package com.zenmeno.wechat.helpers;

import com.zenmeno.wechat.beans.Contact;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoginHelper {
    private final List<Contact> contacts = new ArrayList<>();

    public interface LoginListener {
        void onRefetchUUid();

        void onUUid(String uuid);

        void onSuccess();

        void onError(Throwable e);
    }

    public interface SyncCheckListener {
        void onReturn(boolean success, String message);
    }

    public void login(final LoginListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new IOException("web WeChat login server not reachable"));
            }
        });
    }

    public void syncCheck(final SyncCheckListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturn(false, "not logged in");
            }
        });
    }

    public void initLogin() {
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
