/*
 * Keeps the progress of a suspended SubscriptionSource.load call. When it resumes, invokeSuspend
 * stores the delivered result, sets the resume mark on state and calls load again with this same
 * object, so load gets them back.
 */
package app.subscription2;

import app.coroutine.Continuation;
import coroutineimpl.ContinuationImpl;

public final class SourceCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SubscriptionSource this$0;

    public SourceCallContinuation(SubscriptionSource source, Continuation<? super SourceCallContinuation> continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.state |= 0x80000000;
        return this.this$0.load(this);
    }
}
