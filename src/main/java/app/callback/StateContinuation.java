package app.callback;

import app.billing.PurchaseFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SubscriptionStatusCollector.collectStatus; L$0 and L$1 hold its locals across a
 * suspension.
 */
public final class StateContinuation extends ContinuationImpl {
    public SubscriptionStatusCollector L$0;
    public PurchaseFlow L$1;
    public int label;
    public Object result;
    public final SubscriptionStatusCollector this$0;

    public StateContinuation(SubscriptionStatusCollector $receiver, Continuation continuation) {
        this.this$0 = $receiver;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as resuming, so collectStatus continues from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectStatus(null, this);
    }
}
