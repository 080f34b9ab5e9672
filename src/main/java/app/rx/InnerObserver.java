/*
 * Receives values from one upstream on behalf of a parent operator. Each value either goes
 * straight to the parent's downstream or is buffered in this object's own queue for the parent's
 * drain loop. The parent's atomic counter serializes emissions across all its inner sources. When
 * the upstream agrees to fusion, the upstream itself replaces the local queue.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Subscription;
import app.errors.AtomicThrowable;
import app.errors.ExceptionHelper;
import app.fusion.QueueSubscriber;
import app.fusion.SimpleQueue;
import app.queues.SpscQueue;
import app.reactive.Subscriber;
import app.subscriptions.SubscriptionHelper;

import app.card.CardDesignKt;

public final class InnerObserver extends AtomicReference implements Subscriber {
    public final long index;
    public volatile boolean done;
    public int fusionMode;
    public final UiActionLambda parent;
    public volatile SimpleQueue queue;

    public InnerObserver(UiActionLambda uiActionLambda, long j10) {
        this.index = j10;
        this.parent = uiActionLambda;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce keeps only the first subscription, and fusion is attempted only when the
        // upstream can also act as a queue.
        if (SubscriptionHelper.setOnce(this, subscription) && (subscription instanceof QueueSubscriber)) {
            QueueSubscriber queueSubscriber = (QueueSubscriber) subscription;
            int requestFusion = queueSubscriber.requestFusion(7);
            // A result of 1 means the upstream queue already holds every value, so this source is
            // marked done and the parent drains it at once. A result of 2 keeps the queue and
            // relies on later onNext calls as drain signals.
            if (requestFusion == 1) {
                this.fusionMode = requestFusion;
                this.queue = queueSubscriber;
                this.done = true;
                this.parent.drain();
                return;
            }
            if (requestFusion == 2) {
                this.fusionMode = requestFusion;
                this.queue = queueSubscriber;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Once fused, onNext carries no usable value; it only tells the parent to drain from the
        // fused queue.
        if (this.fusionMode != 0) {
            this.parent.drain();
            return;
        }
        UiActionLambda uiActionLambda = this.parent;
        // Emit directly when no other emission is in progress, otherwise queue the value.
        if (uiActionLambda.get() == 0 && uiActionLambda.compareAndSet(0, 1)) {
            uiActionLambda.downstream.onNext(obj);
            // If other emissions were counted while this one ran, control falls through to
            // drainLoop to handle them; a drop to zero means nothing is pending.
            if (uiActionLambda.decrementAndGet() == 0) {
                return;
            }
        } else {
            SimpleQueue simpleQueue = this.queue;
            if (simpleQueue == null) {
                // The queue is created lazily on the first contended emission and sized by the
                // parent's buffer size.
                simpleQueue = new SpscQueue(uiActionLambda.bufferSize);
                this.queue = simpleQueue;
            }
            simpleQueue.offer(obj);
            // Only the call that raises the counter from zero runs the drain loop; every other
            // call leaves its value queued for that loop.
            if (uiActionLambda.getAndIncrement() != 0) {
                return;
            }
        }
        uiActionLambda.drainLoop();
    }

    @Override
    public final void onError(Throwable th2) {
        AtomicThrowable atomicThrowable = this.parent.errors;
        // The error is added to the parent's shared error holder; if that holder is already
        // terminated, the error is passed to reportUncaughtError instead.
        if (ExceptionHelper.addThrowable(atomicThrowable, th2)) {
            UiActionLambda uiActionLambda = this.parent;
            // The other sources are cancelled unless the parent has already finished.
            if (!uiActionLambda.done) {
                uiActionLambda.cancelAll();
            }
            this.done = true;
            this.parent.drain();
            return;
        }
        CardDesignKt.reportUncaughtError(th2);
    }
}
