/*
 * Rethrows a failed Kotlin Result passed to invokeSuspend and otherwise returns the value
 * unchanged; it is built with a null completion.
 */
package app.functions;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class CheckedIdentityConsumer extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }

    protected CheckedIdentityConsumer() {
        super(null);
    }
}
