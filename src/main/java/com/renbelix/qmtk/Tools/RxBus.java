/*
 * Provides a process-wide event bus: post pushes any object into a serialized PublishSubject, and
 * toObservable filters that stream by type. Subscribers only receive events posted after they
 * subscribe, and post may be called from several threads.
 */
package com.renbelix.qmtk.Tools;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    private final Subject subject;

    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public RxBus() {
        subject = new SerializedSubject<>(PublishSubject.create());
    }


    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
