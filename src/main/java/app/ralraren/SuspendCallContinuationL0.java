package app.ralraren;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationL0 extends ContinuationImpl {
    public final CardAssetSeedCheck seedCheck;
    public Object result;
    public int label;

    public SuspendCallContinuationL0(CardAssetSeedCheck cardAssetSeedCheck, Continuation continuation) {
        super(continuation);
        this.seedCheck = cardAssetSeedCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so isRalraRenSeeded continues this frame; result holds the
        // resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.seedCheck.isRalraRenSeeded(this);
    }
}
