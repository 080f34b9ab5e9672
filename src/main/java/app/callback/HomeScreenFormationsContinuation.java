/*
 * Resume frame for HomeScreenViewModel.loadFormations. invokeSuspend records the result of the
 * suspended call and reenters loadFormations with this frame.
 */
package app.callback;

import com.teldenia.football.viewmodel.HomeScreenViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeScreenFormationsContinuation extends ContinuationImpl {
    /**
     * A slot loadFormations can fill to carry the view model over a suspension.
     */
    public HomeScreenViewModel L$0;
    public int label;
    public Object result;
    public final HomeScreenViewModel this$0;

    public HomeScreenFormationsContinuation(HomeScreenViewModel $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so loadFormations continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFormations(this);
    }
}
