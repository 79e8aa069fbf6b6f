/*
 * Gathers RxJava subscriptions into a CompositeSubscription owned by each instance. Instances come
 * only from create(), since the constructor is private.
 */
package com.renbelix.qmtk.Tools;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionManager {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private SubscriptionManager() {
    }

    public static SubscriptionManager create() {
        return new SubscriptionManager();
    }

    public void addSubscription(Subscription subscription) {
        if (this.subscriptions != null) {
            this.subscriptions.add(subscription);
        }
    }
}
