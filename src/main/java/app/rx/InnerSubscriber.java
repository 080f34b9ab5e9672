/*
 * Answers whether any upstream value passes a predicate, as a single Boolean. The first match
 * cancels upstream and answers TRUE, and completion without a match answers FALSE. Mode 0 delivers
 * the answer to a Subscriber as one onNext followed by onComplete. Any other mode delivers it to a
 * SingleObserver through onSuccess. The done flag lets only the first terminal outcome through;
 * later values and completions are dropped, and later errors go to reportUncaughtError.
 */
package app.rx;

import app.disposables.Subscription;
import app.football.ui.ScreenComposablesKt;
import app.functions.Predicate;
import app.reactive.SingleObserver;
import app.reactive.Subscriber;
import app.subscriptions.SubscriptionHelper;

import app.card.CardDesignKt;

public final class InnerSubscriber implements Subscriber, Subscription {
    public final Object downstream;
    public final Predicate mapper;
    public boolean done;
    // Mode 0 signals a Subscriber, any other mode a SingleObserver.
    public final int mode;
    public Subscription upstream;

    public InnerSubscriber(Object obj, Predicate predicate, int i10) {
        this.mode = i10;
        this.downstream = obj;
        this.mapper = predicate;
    }

    @Override
    public final void cancel() {
        // Both modes cancel upstream in the same way; the switch only mirrors the shape of the
        // other methods.
        switch (this.mode) {
            case 0:
                this.upstream.cancel();
                return;
            default:
                this.upstream.cancel();
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                if (this.done) {
                    return;
                }
                this.done = true;
                Subscriber subscriber = (Subscriber) this.downstream;
                // Reaching completion means no value matched, so the answer is FALSE.
                subscriber.onNext(Boolean.FALSE);
                subscriber.onComplete();
                return;
            default:
                if (this.done) {
                    return;
                }
                this.done = true;
                ((SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        switch (this.mode) {
            case 0:
                // validate rejects a second subscription. Only the first one is stored, and this
                // object is handed downstream as the handle for cancellation.
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    ((Subscriber) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                if (this.done) {
                    return;
                }
                // Example: with the predicate x > 2 and upstream 1, 2, 3, 4, values 1 and 2 are
                // skipped and 3 gives TRUE. Upstream is then cancelled, and 4 would be ignored
                // because done is set.
                try {
                    if (!this.mapper.test(obj)) {
                        return;
                    }
                } catch (Throwable th2) {
                    // A fatal error is rethrown. Any other predicate failure cancels upstream and
                    // ends the stream with that error.
                    ScreenComposablesKt.rethrowFatal(th2);
                    this.upstream.cancel();
                    onError(th2);
                    return;
                }
                // done is set before cancelling, so any signal that arrives afterwards is ignored.
                this.done = true;
                this.upstream.cancel();
                Subscriber subscriber = (Subscriber) this.downstream;
                subscriber.onNext(Boolean.TRUE);
                subscriber.onComplete();
                return;
            default:
                if (this.done) {
                    return;
                }
                try {
                    if (!this.mapper.test(obj)) {
                        return;
                    }
                } catch (Throwable th3) {
                    ScreenComposablesKt.rethrowFatal(th3);
                    this.upstream.cancel();
                    onError(th3);
                    return;
                }
                this.done = true;
                this.upstream.cancel();
                ((SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onError(Throwable th2) {
        switch (this.mode) {
            case 0:
                if (this.done) {
                    // An error after the answer was sent can no longer go downstream, so it is
                    // passed to reportUncaughtError.
                    CardDesignKt.reportUncaughtError(th2);
                    return;
                } else {
                    this.done = true;
                    ((Subscriber) this.downstream).onError(th2);
                    return;
                }
            default:
                if (this.done) {
                    CardDesignKt.reportUncaughtError(th2);
                    return;
                } else {
                    this.done = true;
                    ((SingleObserver) this.downstream).onError(th2);
                    return;
                }
        }
    }
}
