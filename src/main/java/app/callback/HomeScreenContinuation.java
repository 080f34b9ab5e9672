/*
 * Resume frame that reenters HomeScreenViewModel.loadSavedTeam with the stored result.
 */
package app.callback;

import com.teldenia.football.viewmodel.HomeScreenViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeScreenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomeScreenViewModel this$0;

    public HomeScreenContinuation(HomeScreenViewModel $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells loadSavedTeam that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        // On resume the team id is fetched again from getSavedTeamId rather than kept in this
        // frame.
        return this.this$0.loadSavedTeam(this.this$0.getSavedTeamId(), this);
    }
}
