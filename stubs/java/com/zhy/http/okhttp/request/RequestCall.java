// Stand-in for okhttputils' RequestCall: enqueues the request on the shared OkHttpClient and delivers
// the body (or the failure) to the StringCallback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final StringCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                fail(utils, callback, c, e);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(utils, callback, c, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        fail(utils, callback, c, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    final String body = response.body().string();
                    utils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // The id handed to the callback is always 0 here, while the
                                // library passes the id set on the builder. No onBefore or onAfter
                                // calls surround the delivery either, unlike the library.
                                callback.onResponse((Object) body, 0);
                            }
                        }
                    });
                } catch (final Exception e) {
                    fail(utils, callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(OkHttpUtils utils, final StringCallback callback, final Call c, final Exception e) {
        utils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(c, e, 0);
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
