/*
 * Resume frame for SubscriptionCollector.collectSubscription, with slots for the collector and a
 * SubscriptionStatus across a suspension.
 */
package app.callback;

import app.billing.SubscriptionStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopFlowContinuation extends ContinuationImpl {
    public SubscriptionCollector L$0;
    public SubscriptionStatus L$1;
    public int label;
    public Object result;
    public final SubscriptionCollector this$0;

    public ShopFlowContinuation(SubscriptionCollector $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // collectSubscription is reentered with null as its first argument and this frame, whose
        // sign bit marks a resume.
        return this.this$0.collectSubscription(null, this);
    }
}
