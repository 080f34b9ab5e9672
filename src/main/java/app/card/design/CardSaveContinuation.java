/*
 * Resumption object for CardDesignKt.captureAndSaveCard: when resumed, invokeSuspend stores the
 * incoming value and calls that function again with itself as the continuation.
 */
package app.card.design;

import android.content.Context;

import app.card.CardDesignKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Continuation used by CardDesignKt.captureAndSaveCard().
 */
public final class CardSaveContinuation extends ContinuationImpl {

    public Context context;

    public Function1 onSaved;

    // result passed in on resume
    public Object result;

    // state machine label
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, before passing this object back
        // into captureAndSaveCard.
        this.label |= Integer.MIN_VALUE;
        return CardDesignKt.captureAndSaveCard(null, null, null, this);
    }

    protected CardSaveContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
