/*
 * A shared stream that emits no values. Each subscriber gets an empty subscription and then
 * completion at once, and the scalar call() returns null to report that there is no value.
 */
package app.rx;

import app.fusion.ScalarCallable;
import app.reactive.Flowable;
import app.reactive.Subscriber;
import app.subscriptions.EmptySubscription;

public final class EmptyFlow extends Flowable implements ScalarCallable {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onComplete();
    }
}
