/*
 * Same unwrap step on ContinuationImpl: a failed Result is rethrown by ResultKt.throwOnFailure,
 * any other value is returned as is.
 */
package app.functions;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckedIdentityFunction extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }

    protected CheckedIdentityFunction() {
        super(null);
    }
}
