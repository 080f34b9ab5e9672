/*
 * Continuation frame for a suspending MultiStepCollector.emit call. It holds the collector, the
 * last resume result and a state label.
 */
package app.ralraren;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.MultiStepCollector;

public final class SuspendCallContinuationH extends ContinuationImpl {
    public final MultiStepCollector collector;
    public Object result;
    public int label;

    public SuspendCallContinuationH(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume before emit is entered again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
