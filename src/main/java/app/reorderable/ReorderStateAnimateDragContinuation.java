/*
 * Carries ReorderState.animateDrag's working values across a suspension. result takes the resumed
 * value, and invokeSuspend sets the top bit of label before calling animateDrag again with this
 * object.
 */
package app.reorderable;

public final class ReorderStateAnimateDragContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Integer previousIndex;
    public ReorderState lastState;
    public int index;
    public Object result;
    public int label;
    public final ReorderState state;


    public ReorderStateAnimateDragContinuation(ReorderState state, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return state.animateDrag(0, 0.0f, this);
    }
}
