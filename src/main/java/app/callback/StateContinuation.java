package app.callback;

import app.billing.SubscriptionStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SubscriptionStatusCollector.handleSubscriptionStatus; L$0 and L$1 hold its
 * locals across a suspension.
 */
public final class StateContinuation extends ContinuationImpl {
    public SubscriptionStatusCollector L$0;
    public SubscriptionStatus L$1;
    public int label;
    public Object result;
    public final SubscriptionStatusCollector this$0;

    public StateContinuation(SubscriptionStatusCollector $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as resuming, so handleSubscriptionStatus continues from
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSubscriptionStatus(null, this);
    }
}
