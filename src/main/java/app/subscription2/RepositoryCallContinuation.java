/*
 * Keeps the progress of a suspended BillingRepository.query call. When it resumes, invokeSuspend
 * stores the delivered result, sets the resume mark on state and calls query again with this same
 * object, so query gets the stored result and state back.
 */
package app.subscription2;

import billing.BillingRepository;
import app.coroutine.Continuation;
import coroutineimpl.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingRepository this$0;

    public RepositoryCallContinuation(BillingRepository repository, Continuation<? super RepositoryCallContinuation> continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.state |= 0x80000000;
        return this.this$0.query(null, this);
    }
}
