package com.renbelix.qmtk.network;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for the ApiClient requests. Callers override onNext and onError and call super;
 * the result and the error arrive on the main thread.
 */
public class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("QMTK_LOG", "ApiSubscriber: " + e);
    }

    @Override
    public void onNext(T t) {
    }
}
