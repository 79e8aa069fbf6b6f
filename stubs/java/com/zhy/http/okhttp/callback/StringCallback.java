// Stand-in for okhttputils' StringCallback: the body arrives through onResponse(Object,int), which
// hands it to onResponse(String,int) unless a subclass overrides the Object form.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public void onResponse(String response, int id) {
    }

    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }
}
