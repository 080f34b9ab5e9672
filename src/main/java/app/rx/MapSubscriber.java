/*
 * Serves two operators selected by mode: mode 0 filters values with a Predicate, and any other
 * mode transforms them with a Function that must not return null. It supports fusion. When the
 * upstream queue agrees to fuse, onNext carries no value and downstream pulls processed items
 * through poll() instead. Fusion requests with the 4 bit set are always declined.
 */
package app.rx;

import app.football.ui.ScreenComposablesKt;
import app.functions.Function;
import app.functions.Predicate;
import app.fusion.PlayerImageSource;
import app.observers.BasicFuseableSubscriber;
import app.reactive.Subscriber;

import app.card.ObjectHelper;

public final class MapSubscriber extends BasicFuseableSubscriber {
    // Mode 0 filters with a Predicate, any other mode maps with a Function.
    public final int mode;
    public final Object operator;

    public MapSubscriber(Subscriber subscriber, Object obj, int i10) {
        super(subscriber);
        this.mode = i10;
        this.operator = obj;
    }

    @Override
    public final int requestFusion(int i10) {
        switch (this.mode) {
            case 0:
                PlayerImageSource playerImageSource = this.queue;
                // A request with the 4 bit set gets 0. Otherwise the upstream queue decides, and a
                // nonzero answer is recorded as this subscriber's fusion mode.
                if (playerImageSource != null && (i10 & 4) == 0) {
                    int requestFusion = playerImageSource.requestFusion(i10);
                    if (requestFusion != 0) {
                        this.fusionMode = requestFusion;
                    }
                    return requestFusion;
                }
                return 0;
            default:
                PlayerImageSource playerImageSource2 = this.queue;
                if (playerImageSource2 != null && (i10 & 4) == 0) {
                    int requestFusion2 = playerImageSource2.requestFusion(i10);
                    if (requestFusion2 != 0) {
                        this.fusionMode = requestFusion2;
                    }
                    return requestFusion2;
                }
                return 0;
        }
    }

    @Override
    public final void onNext(Object obj) {
        int i10 = this.mode;
        Subscriber subscriber = this.downstream;
        Object obj2 = this.operator;
        switch (i10) {
            case 0:
                // Without fusion each value is tested here, and a rejected value is dropped
                // without any signal downstream.
                if (this.fusionMode == 0) {
                    try {
                        if (!((Predicate) obj2).test(obj)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        // A fatal error is rethrown. Any other predicate failure cancels upstream
                        // and terminates through onError.
                        ScreenComposablesKt.rethrowFatal(th2);
                        this.upstream.cancel();
                        onError(th2);
                        return;
                    }
                } else {
                    // In fused mode the values are taken through poll(), so only a signal is passed on.
                    obj = null;
                }
                subscriber.onNext(obj);
                return;
            default:
                // Unlike the filter branch, the map branch checks done first, so values arriving
                // after termination are dropped.
                if (this.done) {
                    return;
                }
                int i11 = this.fusionMode;
                if (i11 != 0) {
                    // In fused mode null only tells downstream to call poll().
                    subscriber.onNext(null);
                    return;
                }
                Object apply;
                try {
                    apply = ((Function) obj2).apply(obj);
                    // A null result is turned into an error, so downstream never receives null as
                    // a value. Example: a function that maps every input to null ends the stream
                    // with an error on the first value.
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th3) {
                    ScreenComposablesKt.rethrowFatal(th3);
                    this.upstream.cancel();
                    onError(th3);
                    return;
                }
                subscriber.onNext(apply);
                return;
        }
    }

    @Override
    public final Object poll() {
        int i10 = this.mode;
        Object obj = this.operator;
        switch (i10) {
            case 0:
                Object poll;
                // Polling continues until a value passes the predicate or the queue runs empty; an
                // empty queue yields null. Example: with queue 1, 2, 3 and the predicate "is
                // even", the call returns 2 and leaves 3 queued.
                do {
                    poll = this.queue.poll();
                } while (poll != null && !((Predicate) obj).test(poll));
                return poll;
            default:
                Object poll2 = this.queue.poll();
                if (poll2 != null) {
                    // Errors thrown by the function here are not caught and reach the caller of
                    // poll().
                    Object apply = ((Function) obj).apply(poll2);
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                    return apply;
                }
                return null;
        }
    }
}
